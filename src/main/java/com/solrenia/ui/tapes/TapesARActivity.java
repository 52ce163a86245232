/*
 * Runs a guided tape session on an AR screen. onCreate starts the shared TapeSession for the tape
 * id from the launch intent and loads one texture per step. It then wires the close, hint, no-AR
 * and music buttons and the mini controller, and registers a StepChangeListener that reacts to
 * each step change. Progress is kept in PrefsStore as two per-tape counters, a total and a flutter
 * count, which the step listener, the popup answer and the back button adjust. Callers start it
 * through Companion.launch for a result and receive those counts when it closes. The music player
 * lives from onStart to onStop, and the session is reset and unhooked in onDestroy.
 */
package com.solrenia.ui.tapes;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import analytics.Analytics;
import analytics.AnalyticsEvents;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.foryou.R;

import app.zalletix.ar.BaseARActivity;

import com.solrenia.ui.view.TapesMiniControllerView;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogType;
import app.dialog.MassageDialogFragment;

import kotlinx.coroutines.JobKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.massage.PrefsStore;
import app.massage.ShareHelper;
import app.massage.TapeId;

import com.solrenia.models.tapes.TapeModel;
import com.solrenia.models.tapes.TapeStepModel;

import notifications.NotifType;

import app.massage.popup.MassagePopup;

import app.tape.TapeSession;
import app.tape.TapeViewModel;

import com.solrenia.models.CompletePopupAnswer;
import com.solrenia.models.StepType;

public final class TapesARActivity extends BaseARActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Property metadata for tapeId; entry 0 is passed to the delegate on every read and write.
     */
    public static final KProperty[] tapeIdProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(TapesARActivity.class, "tapeId", "getTapeId()I", 0))};
    public static final String TAG = TapesARActivity.class.getSimpleName();
    /**
     * Created on first lookup; maps a view id to the view found for it.
     */
    public HashMap _$_findViewCache;
    /**
     * Last answer from the step tip popup; the starting value NOTHING is handled like YES in
     * applyCurrentAnswer.
     */
    public CompletePopupAnswer answer = CompletePopupAnswer.NOTHING;
    /**
     * True after the tip popup was closed; it selects the hint button's off icon and is handed to
     * showPopup.
     */
    public boolean hintDismissed;
    /**
     * Completion count sent back in the result bundle; StepChangeListener sets it from the stored
     * flutter count.
     */
    public int massageCount;
    /**
     * Set once when a prepared-only step is reached; it picks the result branch in
     * setResultAndFinish and the comparison in isStepComplete.
     */
    public boolean massageDone;
    public MediaPlayer musicPlayer;
    /**
     * True while the +5 from advanceProgress is applied; it blocks a second increase and lets the
     * back button take it back.
     */
    public boolean progressAdjusted;
    public boolean resultPending;
    public TapeViewModel viewModel;
    /**
     * Not-null delegate: reading tapeId before setTapeId runs in onCreate throws
     * IllegalStateException.
     */
    public final ReadWriteProperty tapeIdDelegate = Delegates.INSTANCE.notNull();
    /**
     * True while the current step is a TAPE_TYPE step; it drives the hint button's visibility.
     */
    public boolean tapeStep = false;
    /**
     * Popup showing the current step's tip; it is replaced in showStepTip and dismissed in
     * onResume and onDestroy.
     */
    public MassagePopup tipPopup;

    /**
     * Static helpers through which StepChangeListener and the anonymous listeners below call
     * methods or read and write fields of a given activity; each one only forwards.
     */
    public static final void access$applyAnswer(TapesARActivity tapesARActivity) {
        tapesARActivity.applyCurrentAnswer();
    }

    public static final void access$finishWithResult(TapesARActivity tapesARActivity) {
        tapesARActivity.setResultAndFinish();
    }

    public static final int access$getMassageCount$p(TapesARActivity tapesARActivity) {
        return tapesARActivity.massageCount;
    }

    public static final MediaPlayer access$getMusicPlayer$p(TapesARActivity tapesARActivity) {
        return tapesARActivity.musicPlayer;
    }

    public static final MassagePopup access$getTipPopup$p(TapesARActivity tapesARActivity) {
        return tapesARActivity.tipPopup;
    }

    public static final boolean access$isMassageDone$p(TapesARActivity tapesARActivity) {
        return tapesARActivity.massageDone;
    }

    public static final boolean access$isProgressAdjusted$p(TapesARActivity tapesARActivity) {
        return tapesARActivity.progressAdjusted;
    }

    public static final boolean access$isTapeStep$p(TapesARActivity tapesARActivity) {
        return tapesARActivity.tapeStep;
    }

    public static final void access$rewind(TapesARActivity tapesARActivity) {
        tapesARActivity.rewindProgress();
    }

    public static final void access$requestClose(TapesARActivity tapesARActivity) {
        tapesARActivity.confirmClose();
    }

    public static final void access$setAnswer$p(TapesARActivity tapesARActivity, CompletePopupAnswer newAnswer) {
        tapesARActivity.answer = newAnswer;
    }

    public static final void access$setHintDismissed$p(TapesARActivity tapesARActivity, boolean value) {
        tapesARActivity.hintDismissed = value;
    }

    public static final void access$setMassageCount$p(TapesARActivity tapesARActivity, int count) {
        tapesARActivity.massageCount = count;
    }

    public static final void access$setMassageDone$p(TapesARActivity tapesARActivity, boolean value) {
        tapesARActivity.massageDone = value;
    }

    public static final void access$setTapeStep$p(TapesARActivity tapesARActivity, boolean value) {
        tapesARActivity.tapeStep = value;
    }

    public static final void access$showStep(TapesARActivity tapesARActivity, TapeStepModel step) {
        tapesARActivity.showStepTip(step);
    }

    public static final int access$tapeIdOf(TapesARActivity tapesARActivity) {
        return tapesARActivity.getTapeId();
    }

    /**
     * Looks each id up with findViewById once and reuses the cached view. A null result is stored,
     * but a null entry reads as a miss, so that id is looked up again on the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public int getControllerLayoutRes() {
        return R.layout.tapes_global_controller;
    }

    @Override
    public void onArReady() {
    }

    /**
     * Takes back advanceProgress: it clears the flag and lowers the stored total for the session's
     * tape by 5, so a total of 12 becomes 7. With no session or model, only the flag changes.
     */
    public final void rewindProgress() {
        this.progressAdjusted = false;
        TapeSession tapeSession = TapeSession.holder.get();
        TapeModel tape = tapeSession != null ? tapeSession.getTapeModel() : null;
        if (tape != null) {
            PrefsStore prefsStore = PrefsStore.instance;
            prefsStore.setTotalTapeMakeCount(tape.getTapeId(), prefsStore.getTotalTapeMakeCount(getTapeId()) - 5);
        }
    }

    /**
     * When shouldConfirmClose holds, a CLOSE dialog is shown; its confirm action finishes with a
     * result, and its other action is EmptyCallback, which does nothing. Otherwise the activity
     * finishes at once.
     */
    public final void confirmClose() {
        if (shouldConfirmClose()) {
            // Runs when the user confirms closing in the dialog
            final class CloseConfirmedCallback extends Lambda implements Function0 {
                public CloseConfirmedCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    TapesARActivity.access$finishWithResult(TapesARActivity.this);
                    return Unit.INSTANCE;
                }
            }
            new MassageDialogFragment(DialogType.CLOSE, new CloseConfirmedCallback(), EmptyCallback.INSTANCE).show(getSupportFragmentManager(), "ContinueDialog");
        } else {
            setResultAndFinish();
        }
    }

    public final void onAnswerYes() {
    }

    /**
     * Adds 5 to the stored total for the session's tape, but only once until rewindProgress clears
     * the flag. For example, a total of 7 becomes 12, and a second call before a rewind leaves it
     * at 12. The flag is set even when no tape is held.
     */
    public final void advanceProgress() {
        if (!this.progressAdjusted) {
            this.progressAdjusted = true;
            TapeModel tape = null;
            TapeSession tapeSession = TapeSession.holder.get();
            if (tapeSession != null) {
                tape = tapeSession.getTapeModel();
            }
            if (tape != null) {
                PrefsStore prefsStore = PrefsStore.instance;
                prefsStore.setTotalTapeMakeCount(tape.getTapeId(), prefsStore.getTotalTapeMakeCount(getTapeId()) + 5);
            }
        }
    }

    /**
     * A finished massage gives RESULT_OK with massageIsDone true. Otherwise the result is
     * RESULT_CANCELED, or RESULT_OK with massageIsDone false when resultPending is set. Building a
     * result intent needs a held session.
     */
    public final void setResultAndFinish() {
        Intent intent;
        if (this.massageDone) {
            intent = buildResultIntent(true);
            setResult(Activity.RESULT_OK, intent);
        } else if (!this.resultPending) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            intent = buildResultIntent(false);
            setResult(Activity.RESULT_OK, intent);
        }
        // Unless a result is pending, a tape end event is tracked for the current step first. If
        // no session or current step exists, the method returns here and finish is not called.
        if (!this.resultPending) {
            TapeSession tapeSession = TapeSession.holder.get();
            if (tapeSession == null) {
                return;
            }
            TapeStepModel step = tapeSession.currentStep();
            if (step == null) {
                return;
            }
            Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createTapeEndEvent(getTapeId(), step.getStepId(), step.getType()));
        }
        finish();
    }

    public final int getTapeId() {
        return ((Number) this.tapeIdDelegate.getValue(this, tapeIdProperties[0])).intValue();
    }

    /**
     * Acts only when isStepComplete holds. YES and NOTHING go to onAnswerYes, and NO adds progress
     * through advanceProgress.
     */
    public final void applyCurrentAnswer() {
        if (isStepComplete(getTapeId())) {
            switch (this.answer) {
                case YES:
                case NOTHING:
                    onAnswerYes();
                    break;
                case NO:
                    advanceProgress();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * When the massage is done, the stored flutter count must equal the total; otherwise it must
     * be one less. For example, total 5 and flutter 4 give true while not done and false once
     * done. Returns false when no session model is held.
     */
    public final boolean isStepComplete(int tapeId) {
        boolean complete = false;
        TapeSession tapeSession = TapeSession.holder.get();
        if ((tapeSession != null ? tapeSession.getTapeModel() : null) == null) {
            return false;
        }
        PrefsStore prefsStore = PrefsStore.instance;
        int flutterCount = prefsStore.getFlutterTapeMakeCount(tapeId);
        int totalCount = prefsStore.getTotalTapeMakeCount(tapeId);
        if (flutterCount == (this.massageDone ? totalCount : totalCount - 1)) {
            complete = true;
        }
        return complete;
    }

    /**
     * Confirmation is needed on a TAPE_TYPE step once the session is past its intro, and on any
     * PREPARE_TYPE step. It is not needed with no session or for other step types.
     */
    public final boolean shouldConfirmClose() {
        boolean confirm = true;
        TapeSession tapeSession = TapeSession.holder.get();
        if (tapeSession == null) {
            return false;
        }
        StepType type = tapeSession.currentStep().getType();
        if (tapeSession.isPastIntro() && type == StepType.TAPE_TYPE) {
            return true;
        }
        if (type != StepType.PREPARE_TYPE) {
            confirm = false;
        }
        return confirm;
    }

    public final void observeViewModel() {
        TapeViewModel tapeViewModel = this.viewModel;
        // viewModel is assigned in onCreate, so calling this before then throws.
        if (tapeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        tapeViewModel.getState().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                if (o == null) {
                    return;
                }
                TapeViewModel.UiState state = (TapeViewModel.UiState) o;
            }
        });
    }

    /**
     * Registers the listener on the shared session so step changes update this screen; onDestroy
     * removes it again.
     */
    public final void attachStepListener() {
        TapeSession tapeSession = TapeSession.holder.get();
        if (tapeSession != null) {
            tapeSession.setListener(new StepChangeListener(tapeSession, this));
        }
    }

    /**
     * On the last step, Next submits the tip popup's rating for this tape and goes through the
     * close confirmation; on earlier steps it advances the session. Back moves the session one
     * step back.
     */
    public final void setupMiniController() {
        ((TapesMiniControllerView) _$_findCachedViewById(R.id.massageMiniController)).setMiniControllerListener(new TapesMiniControllerView.TapesMiniControllerListener() {
            @Override
            public void onNextClicked() {
                TapeSession tapeSession = TapeSession.holder.get();
                if (tapeSession == null) {
                    return;
                }
                if (tapeSession.isAtEnd()) {
                    MassagePopup massagePopup = TapesARActivity.access$getTipPopup$p(TapesARActivity.this);
                    if (massagePopup != null) {
                        massagePopup.submitRating(TapesARActivity.access$tapeIdOf(TapesARActivity.this));
                    }
                    TapesARActivity.access$requestClose(TapesARActivity.this);
                } else {
                    tapeSession.next();
                }
            }

            @Override
            public void onBackClicked() {
                TapeSession.Holder holder = TapeSession.holder;
                TapeSession tapeSession = holder.get();
                if (tapeSession != null) {
                    tapeSession.previous();
                }
                // The session is read again so that the step checked is the one previous() moved
                // to.
                TapeSession tapeSession2 = holder.get();
                TapeStepModel step;
                StepType type;
                if (tapeSession2 != null && (step = tapeSession2.currentStep()) != null) {
                    type = step.getType();
                } else {
                    type = null;
                }
                // Going back onto the COMPLETE_TYPE step while the +5 is applied takes it back, so
                // a total of 12 returns to 7.
                if (type == StepType.COMPLETE_TYPE && TapesARActivity.access$isProgressAdjusted$p(TapesARActivity.this)) {
                    TapesARActivity.access$rewind(TapesARActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must be set before observeViewModel and the reset at the end, both of which throw
        // without it.
        this.viewModel = new ViewModelProvider(this).get(TapeViewModel.class);
        // The screen stays awake during the session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Falls back to FIRST_TAPES' id when the extra is absent; this must run before any
        // getTapeId call below.
        setTapeId(getIntent().getIntExtra("extra_tape_id", TapeId.FIRST_TAPES.getTapeId()));
        boolean openedFromNotification = getIntent().getBooleanExtra("foryou.app.extra_open_from_notif", false);
        // The extra is an ordinal into NotifType, 0 when absent; a value outside the enum's range
        // throws ArrayIndexOutOfBoundsException.
        NotifType notifType = NotifType.values()[getIntent().getIntExtra("foryou.app.extra_notif_type", 0)];
        TapeSession.Holder holder = TapeSession.holder;
        TapeSession tapeSession = holder.get();
        // The session is started only if the holder has one.
        if (tapeSession != null) {
            // Mask 2 leaves the step keys to start's default (an empty list), so only the id is given.
            TapeSession.startDefault$default(tapeSession, getTapeId(), null, 2, null);
        }
        // A notification open tracks two events: one with the tape id and its stored flutter
        // count, and a general open event with the notification type.
        if (openedFromNotification) {
            Analytics analytics = Analytics.INSTANCE;
            AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
            analytics.track(analyticsEvents.createMassageNotifOpenEvent(getTapeId(), PrefsStore.instance.getFlutterTapeMakeCount(getTapeId())));
            analytics.track(analyticsEvents.createNotifOpenEvent(notifType));
        }
        TapeSession tapeSession2 = holder.get();
        TapeModel tapeModel = tapeSession2 != null ? tapeSession2.getTapeModel() : null;
        if (tapeModel != null) {
            Iterable<TapeStepModel> steps = tapeModel.getSteps();
            if (steps != null) {
                // One texture resource id per step, in step order; the list is sized to the step
                // count, or 10 when steps is not a Collection.
                ArrayList<Integer> textureIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                for (TapeStepModel step : steps) {
                    textureIds.add(Integer.valueOf(step.getTextureRes()));
                }
                // EmptyListCallback does nothing once loading completes.
                loadTextures(textureIds, EmptyListCallback.INSTANCE);
            }
        }
        ImageButton noArButton = (ImageButton) _$_findCachedViewById(R.id.noARButton);
        // The no-AR button is shown only when AR is unsupported.
        noArButton.setVisibility(!isArSupported() ? View.VISIBLE : View.GONE);
        noArButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Shows the no-AR explanation dialog built from a title and a description string.
                new AlertDialogFragment(R.string.alert_dialog_no_ar_title, R.string.alert_dialog_no_ar_description, 0, 4, (DefaultConstructorMarker) null).show(TapesARActivity.this.getSupportFragmentManager(), "NoARDialog");
            }
        });
        ((ImageButton) _$_findCachedViewById(R.id.hintInfoButton)).setImageResource(this.hintDismissed ? R.drawable.ic_massage_info_hover_off : R.drawable.ic_massage_info_hover_on);
        ((ImageButton) _$_findCachedViewById(R.id.closeButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TapesARActivity.access$requestClose(TapesARActivity.this);
            }
        });
        observeViewModel();
        attachStepListener();
        setupMiniController();
        TapeViewModel tapeViewModel = this.viewModel;
        if (tapeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        tapeViewModel.reset();
    }

    /**
     * Resets the shared session and removes its listener, which holds this activity. It dismisses
     * any tip popup and cancels the jobs of this activity's coroutine context before the base
     * teardown.
     */
    @Override
    public void onDestroy() {
        TapeSession.Holder holder = TapeSession.holder;
        TapeSession tapeSession = holder.get();
        if (tapeSession != null) {
            tapeSession.reset();
        }
        TapeSession tapeSession2 = holder.get();
        if (tapeSession2 != null) {
            tapeSession2.removeListener();
        }
        MassagePopup massagePopup = this.tipPopup;
        if (massagePopup != null) {
            massagePopup.dismissPopup();
        }
        JobKt.cancel(getCoroutineContext(), null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        TapeSession tapeSession = TapeSession.holder.get();
        if (tapeSession != null) {
            // The current step is logged each time the screen leaves the foreground.
            tapeSession.logCurrentStep();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tip popup still open from before is dismissed when the screen comes back.
        MassagePopup massagePopup = this.tipPopup;
        if (massagePopup != null) {
            massagePopup.dismissPopup();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A player is built only when none exists; onStop releases and clears it, so every start
        // after a stop builds a fresh one.
        if (this.musicPlayer == null) {
            startBackgroundMusic();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing here frees the player while the screen is hidden; clearing the field makes
        // onStart build a new one.
        MediaPlayer mediaPlayer = this.musicPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.musicPlayer = null;
    }

    /**
     * Packs massageCount, the stored total for the session's tape and the done flag into the
     * result extras; checkNotNull throws if no session is held.
     */
    public final Intent buildResultIntent(boolean done) {
        PrefsStore prefsStore = PrefsStore.instance;
        TapeSession tapeSession = TapeSession.holder.get();
        Intrinsics.checkNotNull(tapeSession);
        int totalTapeMakeCount = prefsStore.getTotalTapeMakeCount(tapeSession.getTapeModel().getTapeId());
        Bundle bundle = new Bundle();
        bundle.putInt("massageCount", this.massageCount);
        bundle.putInt("massageTotalCount", totalTapeMakeCount);
        bundle.putBoolean("massageIsDone", done);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        return intent;
    }

    public final void setTapeId(int tapeId) {
        // Writes through the not-null delegate; later getTapeId calls read this value.
        this.tapeIdDelegate.setValue(this, tapeIdProperties[0], Integer.valueOf(tapeId));
    }

    public final void startBackgroundMusic() {
        ImageButton musicButton;
        int iconRes;
        // log(40)/log(100) is about 0.80, so the fixed volume is about 0.20 on both channels.
        float volume = (float) (1 - (Math.log(40.0d) / Math.log(100.0d)));
        // MediaPlayer.create returns null on failure, so every later use of the player is
        // null-checked.
        MediaPlayer player = MediaPlayer.create(this, R.raw.back_music);
        this.musicPlayer = player;
        if (player != null) {
            player.setVolume(volume, volume);
            player.setLooping(true);
        }
        PrefsStore prefsStore = PrefsStore.instance;
        // Playback starts only when music is enabled in PrefsStore, and the button icon below
        // shows the same setting.
        if (prefsStore.isMusicEnabled()) {
            if (player != null) {
                player.start();
            }
        }
        if (prefsStore.isMusicEnabled()) {
            musicButton = (ImageButton) _$_findCachedViewById(R.id.musicButton);
            iconRes = R.drawable.ic_music_on;
        } else {
            musicButton = (ImageButton) _$_findCachedViewById(R.id.musicButton);
            iconRes = R.drawable.ic_music_off;
        }
        musicButton.setImageResource(iconRes);
        // Tapping pauses a playing player and saves music as off. Otherwise it starts the player,
        // if there is one, and saves music as on. The icon changes only when the tapped view is an
        // ImageButton.
        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The player is read at tap time because onStop may have released it and onStart
                // replaced it.
                MediaPlayer player = TapesARActivity.access$getMusicPlayer$p(TapesARActivity.this);
                if (player != null && player.isPlaying()) {
                    player.pause();
                    ImageButton button = (ImageButton) (!(view instanceof ImageButton) ? null : view);
                    if (button != null) {
                        button.setImageResource(R.drawable.ic_music_off);
                    }
                    PrefsStore.instance.setMusicEnabled(false);
                } else {
                    if (player != null) {
                        player.start();
                    }
                    ImageButton button = (ImageButton) (!(view instanceof ImageButton) ? null : view);
                    if (button != null) {
                        button.setImageResource(R.drawable.ic_music_on);
                    }
                    PrefsStore.instance.setMusicEnabled(true);
                }
            }
        });
    }

    /**
     * Anchors the tip popup at the window's root view. If a popup already shows this step nothing
     * happens; otherwise the old popup is dismissed and replaced. Any exception while building or
     * showing the popup is swallowed, which leaves the screen without a tip.
     */
    public final void showStepTip(TapeStepModel step) {
        try {
            // The content view's root anchors the popup.
            View contentView = findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(contentView, "findViewById<View>(android.R.id.content)");
            View rootView = contentView.getRootView();
            Intrinsics.checkNotNullExpressionValue(rootView, "findViewById<View>(android.R.id.content).rootView");
            MassagePopup massagePopup = this.tipPopup;
            if (massagePopup != null) {
                Intrinsics.checkNotNull(massagePopup);
                if (massagePopup.isShowingStep(step)) {
                    return;
                }
                massagePopup.dismissPopup();
            }
            MassagePopup popup = new MassagePopup(step);
            this.tipPopup = popup;
            // Opening and closing the popup keep hintDismissed and the hint icon in step, and an
            // answer is stored and then applied at once.
            popup.setListener(new MassagePopup.PopupListener() {
                @Override
                public void onOpen() {
                    TapesARActivity.access$setHintDismissed$p(TapesARActivity.this, false);
                    ((ImageButton) TapesARActivity.this._$_findCachedViewById(R.id.hintInfoButton)).setImageResource(R.drawable.ic_massage_info_hover_on);
                }

                @Override
                public void onShare() {
                    // Shares a fixed link through ShareHelper.
                    ShareHelper.instance.shareLink(TapesARActivity.this, "https://share.example/share_massage");
                }

                @Override
                public void onAnswer(CompletePopupAnswer answer) {
                    Intrinsics.checkNotNullParameter(answer, "answer");
                    TapesARActivity.access$setAnswer$p(TapesARActivity.this, answer);
                    TapesARActivity.access$applyAnswer(TapesARActivity.this);
                }

                @Override
                public void close() {
                    TapesARActivity.access$setHintDismissed$p(TapesARActivity.this, true);
                    ((ImageButton) TapesARActivity.this._$_findCachedViewById(R.id.hintInfoButton)).setImageResource(R.drawable.ic_massage_info_hover_off);
                }
            });
            WindowManager windowManager = getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager, "windowManager");
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Intrinsics.checkNotNullExpressionValue(defaultDisplay, "windowManager.defaultDisplay");
            // hintDismissed tells the popup whether the tip was closed before.
            popup.showPopup(rootView, defaultDisplay, this.hintDismissed);
        } catch (Exception ignored) {
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Puts the tape id under extra_tape_id, the key onCreate reads, and starts the activity
         * for a result; the result comes back to the caller tagged with requestCode.
         */
        public final void launch(Activity context, int requestCode, int tapeId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, TapesARActivity.class);
            intent.putExtra("extra_tape_id", tapeId);
            context.startActivityForResult(intent, requestCode);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
