/*
 * Runs one guided massage session on top of an AR base activity. onCreate reads the massage id,
 * course step keys and notification extras from the launching Intent, starts the shared
 * MassageManager session, loads each step's texture, and wires the buttons, the bottom-sheet step
 * list, the mini controller and the timer. Step changes come from MassageManager into
 * bindStepListener, which updates the step popup (showStepOf), the timer and the completion
 * counters kept in PrefsStore. Popup answers go to handleAnswer, which can move the stored total
 * by five, and finishWithResult packs massageCount, the stored total and a done flag into the
 * result Intent. Several boolean fields are shared by these callbacks, so the order in which the
 * session reaches its closing step, resets and closes decides the result.
 */
package com.solrenia.ui.massages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;
import analytics.AnalyticsEvents;

import app.foryou.R;

import app.zalletix.ar.BaseARActivity;

import com.solrenia.ui.view.MassageMiniControllerView;
import com.solrenia.ui.view.TimerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.solrenia.models.massage.MassageModel;
import com.solrenia.models.massage.MassageStepModel;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogType;
import app.dialog.MassageDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.JobKt;

import app.solrenia.content.ContentAdapter;

import com.solrenia.models.CompletePopupAnswer;
import com.solrenia.models.DescriptionNumberImageModel;
import com.solrenia.models.NeckModel;
import com.solrenia.models.StepType;

import notifications.NotifType;

import app.massage.popup.MassageStepPopup;

import app.massage.MassageId;
import app.massage.PrefsStore;
import app.massage.ShareHelper;

/**
 * Screen state lives partly in the fields below and partly in the MassageManager singleton and
 * PrefsStore, which outlive this activity and are reset or unsubscribed in onDestroy.
 */
public final class MassageARActivity extends BaseARActivity {

    /**
     * Shared Launcher holding the Intent extra keys and the builders that start this screen.
     */
    public static final Launcher Companion = new Launcher();

    public static final String TAG = MassageARActivity.class.getSimpleName();

    /**
     * Kotlin notNull delegate backing massageId. Reading it through getMassageId before
     * setMassageId has run throws IllegalStateException.
     */
    private final ReadWriteProperty<Object, Integer> massageIdHolder = Delegates.INSTANCE.notNull();
    /**
     * Last answer from the step popup. It starts as NOTHING, which handleAnswer treats the same as
     * YES.
     */
    private CompletePopupAnswer answer = CompletePopupAnswer.NOTHING;
    private MassagesViewModel viewModel;
    /**
     * Controls the bottom sheet with the step list. It starts hidden, and its callback reacts only
     * to the hidden state.
     */
    private BottomSheetBehavior<View> behavior;
    private boolean miniControllerActive;

    /**
     * Wall-clock milliseconds at onCreate. It is compared with a three-minute threshold both when
     * counting a finished massage and before sending the end analytics event.
     */
    private long startTime;

    /**
     * The one step popup currently on screen. It stays null until the first step is shown, and
     * onResume uses that null to decide whether to post the first step.
     */
    private MassageStepPopup hintPopup;
    /**
     * Set true when the user closes the popup and false when the hint is shown. It picks the hint
     * button icon, is passed to the popup when shown, and its negation turns the timer's
     * preparation mode on or off.
     */
    private boolean hintInfoShown;
    /**
     * Created in onStart through setupMusic, then released and set to null in onStop, so each
     * return to the foreground builds a new player.
     */
    private MediaPlayer musicPlayer;


    @Override
    public int getControllerLayoutRes() {
        // Layout resource handed to BaseARActivity for the on-screen controls.
        return R.layout.massage_global_controller;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity and must exist before observeFaceState
        // registers its observer below.
        viewModel = new ViewModelProvider(this).get(MassagesViewModel.class);
        // The screen stays on while this window is shown, so the display does not sleep during
        // timed steps the user follows without touching it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startTime = System.currentTimeMillis();
        // When the extra is missing, the massage id falls back to the modeling massage.
        setMassageId(getIntent().getIntExtra(Launcher.EXTRA_MASSAGE_ID, MassageId.MODELING_MASSAGE_ID.getMassageId()));
        List<String> courseStepsKeys = getIntent().getStringArrayListExtra(Launcher.EXTRA_COURSE_STEPS_KEYS);
        // createIntent sets only the massage id, so this list is null for those launches. An empty
        // list is passed on instead.
        if (courseStepsKeys == null) {
            courseStepsKeys = CollectionsKt.emptyList();
        }
        final boolean fromNotification = getIntent().getBooleanExtra(Launcher.EXTRA_OPEN_FROM_NOTIFICATION, false);
        // Defaults to index 0, so a launch without this extra reads the first NotifType constant.
        // It is only used for analytics when the notification flag is set.
        final int notifTypeIndex = getIntent().getIntExtra(Launcher.EXTRA_NOTIFICATION_TYPE, 0);
        NotifType notifType = NotifType.values()[notifTypeIndex];
        MassageManager initSession = MassageManager.getInstance();
        if (initSession != null) {
            // isStepComplete runs here while massageCompleted is still false, so it compares the
            // flutter count with the stored total minus one.
            initSession.initMassage(getMassageId(), isStepComplete(getMassageId()), courseStepsKeys);
        }
        if (fromNotification) {
            Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createMassageNotifOpenEvent(getMassageId(), PrefsStore.instance.getFlutterMassageMakeCount(getMassageId())));
            Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createNotifOpenEvent(notifType));
        }

        MassageManager session = MassageManager.getInstance();
        if (session != null) {
            MassageModel massageModel = session.getMassageModel();
            if (massageModel != null) {
                final List<MassageStepModel> steps = massageModel.getSteps();
                if (steps != null) {
                    // Pre-sizes the list to the step count. Each step adds its texture resource id
                    // in step order, and duplicate ids are kept.
                    ArrayList<Integer> stepIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                    for (MassageStepModel massageStep : steps) {
                        stepIds.add(massageStep.getTextureRes());
                    }
                    // The completion callback does nothing. Textures load while the rest of the
                    // setup continues.
                    loadTextures(stepIds, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        }
        final ImageButton buttonIncompatible = (ImageButton) findViewCached(R.id.noARButton);
        // The no-AR button appears only when AR is unsupported, and tapping it opens an
        // explanatory dialog.
        buttonIncompatible.setVisibility(isArSupported() ? View.GONE : View.VISIBLE);
        buttonIncompatible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogFragment(
                        R.string.alert_dialog_no_ar_title,
                        R.string.alert_dialog_no_ar_description,
                        0, 4, null
                ).show(getSupportFragmentManager(), "NoARDialog");
            }
        });
        final ImageButton buttonHint = (ImageButton) findViewCached(R.id.hintInfoButton);
        // hintInfoShown is still false at this point, so the button starts with the hover_on icon.
        buttonHint.setImageResource(hintInfoShown ? R.drawable.ic_massage_info_hover_off : R.drawable.ic_massage_info_hover_on);

        final ImageButton buttonClose = (ImageButton) findViewCached(R.id.closeButton);
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestClose();
            }
        });
        final View bottomSheet = findViewById(R.id.bottomSheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet is hideable and starts hidden. The callback added here is removed again in
        // onDestroy.
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.addBottomSheetCallback(bottomSheetCallback);
        final ImageButton buttonList = (ImageButton) findViewCached(R.id.burgerInfo);
        buttonList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the list opens, the current step is selected and scrolled to, and the
                // popup is dismissed so it does not cover the sheet. The hint button is made
                // visible for every step type; the hidden-state callback later restores it from
                // massageStep.
                scrollToCurrentStep();
                final MassageStepPopup hintPopup = MassageARActivity.this.hintPopup;
                if (hintPopup != null) {
                    hintPopup.dismissPopup();
                }
                final ImageButton hintButton = (ImageButton) findViewCached(R.id.hintInfoButton);
                hintButton.setVisibility(View.VISIBLE);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // The result of isReady() is remembered at the moment the list opens. When
                // the sheet closes, the massage is resumed only if this was true.
                miniControllerActive = isReady();
                ((MassageMiniControllerView) findViewCached(R.id.massageMiniController)).pauseMassage();
            }
        });
        final ImageButton buttonBack = (ImageButton) findViewCached(R.id.closeDetails);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resumes only if the massage was playing when the list opened and is not already
                // playing. Setting STATE_HIDDEN also fires the sheet callback, which runs the same
                // check, and the isMassaging test skips the second resume.
                if (miniControllerActive) {
                    if (!((MassageMiniControllerView) findViewCached(R.id.massageMiniController)).isMassaging()) {
                        ((MassageMiniControllerView) findViewCached(R.id.massageMiniController)).resumeMassage();
                    }
                }
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        final ImageButton shareButton = (ImageButton) findViewCached(R.id.shareButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper.instance.shareLink(MassageARActivity.this, "https://app.links.example/Share_detail");
            }
        });
        // Reset is offered only when a session exists and is not fresh (a massage has been made).
        if (session == null || PrefsStore.instance.getFlutterMassageMakeCount(session.getMassageId()) == 0) {
            final ImageButton resetButton = (ImageButton) findViewCached(R.id.resetButton);
            resetButton.setVisibility(View.GONE);
        } else {
            final ImageButton resetButton = (ImageButton) findViewCached(R.id.resetButton);
            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On confirm, the flutter count is set to zero and the total to the model's
                    // session count, and massageCount is cleared. resetRequested makes
                    // finishWithResult return RESULT_OK with done set to false and skip the end
                    // analytics. The sheet is then hidden and the session goes back to its first
                    // step. Declining does nothing.
                    new MassageDialogFragment(
                            DialogType.RESET,
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    MassageManager session = MassageManager.getInstance();
                                    if (session != null) {
                                        final int massageId = session.getMassageId();
                                        PrefsStore.instance.setFlutterMassageMakeCount(massageId, 0);
                                        PrefsStore.instance.setTotalMassageMakeCount(massageId, session.getMassageModel().getSessionCount());
                                        massageCount = 0;
                                        resetRequested = true;
                                        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                                        session.goToFirstStep();
                                    }
                                    return Unit.INSTANCE;
                                }
                            },
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    return Unit.INSTANCE;
                                }
                            }
                    ).show(getSupportFragmentManager(), "ResetDialog");
                }
            });
        }
        // Top padding of the sheet is cleared on every insets pass.
        ignoreTopInset(findViewById(R.id.bottomSheet));
        // The command observer, step listener and mini controller are all in place before
        // viewModel.getSteps is called on the last line.
        observeFaceState();
        bindStepListener();
        setupMiniController();
        viewModel.getSteps();
    }

    /**
     * Maps mini controller events (play state, next, back) onto the timer and the MassageManager
     * session.
     */
    public final void setupMiniController() {
        final MassageMiniControllerView miniController = (MassageMiniControllerView) findViewCached(R.id.massageMiniController);
        miniController.setMiniControllerListener(new MassageMiniControllerView.MassageMiniControllerListener() {
            @Override
            public void onPlayStateChanged(boolean isPlaying) {
                // setReady mirrors the play state. isReady is read later by bindStepListener and
                // when the list opens.
                setReady(isPlaying);
                if (isPlaying) {
                    MassageManager session = MassageManager.getInstance();
                    MassageStepModel currentStep = session.getCurrentStep();
                    showTimerForStep(currentStep);
                    // Once set here, autoStartTimer stays true for the rest of the activity, so
                    // bindStepListener stops calling startAnimateBack for timed steps.
                    autoStartTimer = true;
                    if (session != null) {
                        session.start();
                    }
                } else {
                    // Pausing cancels the running countdown; it does not move the session.
                    TimerView timerView = (TimerView) findViewCached(R.id.timerView);
                    timerView.cancel();
                }
            }
            @Override
            public void onNextClicked() {
                // The timer is reset on every tap. At the last position, next asks to close
                // (possibly through the confirm dialog) instead of advancing.
                TimerView timerView = (TimerView) findViewCached(R.id.timerView);
                timerView.reset();
                MassageManager session = MassageManager.getInstance();
                if (session != null) {
                    if (session.isEndPosition()) {
                        requestClose();
                    } else {
                        session.nextStep();
                    }
                }
            }
            @Override
            public void onBackClicked() {
                TimerView timerView = (TimerView) findViewCached(R.id.timerView);
                timerView.reset();
                MassageManager session = MassageManager.getInstance();
                StepType type = null;
                if (session != null) {
                    session.backStep();
                    MassageStepModel currentStep = session.getCurrentStep();
                    if (currentStep != null) {
                        type = currentStep.getType();
                    }
                }
                // Moving back onto the complete step while a NO answer is still applied undoes the
                // plus five through rewindProgress.
                if (type == StepType.COMPLETE_TYPE && stepAdjusting) {
                    rewindProgress();
                }
            }
        });
    }

    public final void setMassageId(int massageId) {
        // Writes through the delegate, using the reflected massageId property as its KProperty
        // argument.
        massageIdHolder.setValue(this, MASSAGE_ID_PROPERTIES[0], massageId);
    }

    /**
     * Property metadata that the notNull delegate requires. Index 0 is the massageId property used
     * by both the getter and the setter.
     */
    public static final KProperty<?>[] MASSAGE_ID_PROPERTIES = new KProperty<?>[] {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(MassageARActivity.class, "massageId", "getMassageId()I", 0))
    };

    public final void setupMusic() {
        // Background music volume on a logarithmic scale
        // 1 - log(40)/log(100) is about 1 - 0.80 = 0.20. Both channels get about a fifth of full
        // volume.
        float volume = (float) (1 - Math.log(40) / Math.log(100));
        // MediaPlayer.create returns null when the player cannot be created, so every use below
        // checks for null.
        this.musicPlayer = MediaPlayer.create(this, R.raw.back_music);
        final MediaPlayer musicPlayer = this.musicPlayer;
        if (musicPlayer != null) {
            musicPlayer.setVolume(volume, volume);
            musicPlayer.setLooping(true);
        }
        // The player is created even when music is disabled, so the music button can start it
        // later.
        if (PrefsStore.instance.isMusicEnabled()) {
            if (musicPlayer != null) {
                musicPlayer.start();
            }
        }
        // The button icon mirrors the stored preference, not the player state.
        if (PrefsStore.instance.isMusicEnabled()) {
            ImageButton musicButton = (ImageButton) findViewCached(R.id.musicButton);
            musicButton.setImageResource(R.drawable.ic_music_on);
        } else {
            ImageButton musicButton = (ImageButton) findViewCached(R.id.musicButton);
            musicButton.setImageResource(R.drawable.ic_music_off);
        }
        final ImageButton musicButton = (ImageButton) findViewCached(R.id.musicButton);
        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Toggles playback: pause if the player is playing, otherwise start it. The
                // preference is saved in both cases, so the next setupMusic honours it. A null
                // player still flips the icon and the preference.
                MediaPlayer player = MassageARActivity.this.musicPlayer;
                if (player != null && player.isPlaying()) {
                    player.pause();
                    ImageButton imageButton = (ImageButton) (!(view instanceof ImageButton) ? null : view);
                    if (imageButton != null) {
                        imageButton.setImageResource(R.drawable.ic_music_off);
                    }
                    PrefsStore.instance.setMusicEnabled(false);
                } else {
                    if (player != null) {
                        player.start();
                    }
                    ImageButton imageButton = (ImageButton) (!(view instanceof ImageButton) ? null : view);
                    if (imageButton != null) {
                        imageButton.setImageResource(R.drawable.ic_music_on);
                    }
                    PrefsStore.instance.setMusicEnabled(true);
                }
            }
        });
    }

    public final int getMassageId() {
        return massageIdHolder.getValue(this, MASSAGE_ID_PROPERTIES[0]).intValue();
    }

    /**
     * Handles only the content-list and restart-dialog commands. Null values and other command
     * types are ignored.
     */
    public final void observeFaceState() {
        viewModel.getCommandData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                if (value == null) {
                    return;
                }
                final MassagesViewModel.FaceViewCommand command = (MassagesViewModel.FaceViewCommand) value;
                if (command instanceof MassagesViewModel.FaceViewCommand.GetContentList) {
                    // Fills the step list adapter from the command, hides the timer, then asks the
                    // view model to check for help.
                    RecyclerView recyclerViewProgram = (RecyclerView) findViewCached(R.id.recyclerView);
                    recyclerViewProgram.setAdapter(new ContentAdapter(((MassagesViewModel.FaceViewCommand.GetContentList) command).getContentList()));
                    View timerView = findViewCached(R.id.timerView);
                    timerView.setVisibility(View.GONE);
                    viewModel.checkHelp();
                } else if (command instanceof MassagesViewModel.FaceViewCommand.ShowRestartMassageDialog) {
                    // Confirming goes to the saved step. Declining clears
                    // the stored end step for that model.
                    new MassageDialogFragment(DialogType.RESTART, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            MassageManager session = MassageManager.getInstance();
                            if (session != null) {
                                session.selectStep(((MassagesViewModel.FaceViewCommand.ShowRestartMassageDialog) command).getMassageStepModel());
                            }
                            return Unit.INSTANCE;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // In the Kotlin $default helper, mask 2 makes the second parameter
                            // take its declared default, so the null passed here is ignored.
                            PrefsStore.setEndMassageStepId$default(
                                    PrefsStore.instance, ((MassagesViewModel.FaceViewCommand.ShowRestartMassageDialog) command).getMassageModel().getMassageId(), null, 2, null);
                            return Unit.INSTANCE;
                        }
                    }).show(getSupportFragmentManager(), "ContinueDialog");
                }
            }
        });
    }

    public final void bindStepListener() {

        // Without a session no listener is registered, and the screen never reacts to step
        // changes.
        final MassageManager session = MassageManager.getInstance();
        if (session != null) {
            session.subscribeSteps(new MassageManager.GetCurrentStepsListener() {
                @Override
                public void currentStep(final MassageStepModel stepModel) {
                    // The index of the step in the model's list (-1 if it is absent) selects the
                    // AR mode.
                    MassageARActivity.this.setMassageMode(session.getMassageModel().getSteps().indexOf(stepModel));
                    // massageStep is kept so the sheet's hidden callback can restore the hint
                    // button's visibility.
                    massageStep = stepModel.getType() == StepType.MASSAGE_TYPE;
                    ImageButton hintButton = (ImageButton) findViewCached(R.id.hintInfoButton);
                    hintButton.setVisibility(massageStep ? View.VISIBLE : View.GONE);

                    MassageARActivity.this.showStepOf(stepModel);

                    MassageMiniControllerView miniController = (MassageMiniControllerView) findViewCached(R.id.massageMiniController);
                    miniController.setType(stepModel.getType());

                    // Before the first play, timed steps animate the controller back. Steps with
                    // zero duration skip this.
                    if (!autoStartTimer && stepModel.getDuration() != 0) {
                        miniController.startAnimateBack();
                    }
                    // While playing, a timed massage step starts its countdown and other timed
                    // steps hide the timer. Otherwise, a massage step shows the timer preset to
                    // its duration without starting it. For example, a zero-duration massage step
                    // while playing takes the preset branch.
                    if (isReady() && stepModel.getDuration() != 0) {
                        if (stepModel.getType() == StepType.MASSAGE_TYPE) {
                            MassageARActivity.this.showTimerForStep(stepModel);
                            TimerView timerView = (TimerView) findViewCached(R.id.timerView);
                            timerView.setVisibility(View.VISIBLE);
                        } else {
                            TimerView timerView = (TimerView) findViewCached(R.id.timerView);
                            timerView.setVisibility(View.GONE);
                        }
                    } else if (stepModel.getType() == StepType.MASSAGE_TYPE) {
                        TimerView timerView = (TimerView) findViewCached(R.id.timerView);
                        timerView.setVisibility(View.VISIBLE);
                        timerView.setMassageTime(stepModel.getDuration(), stepModel.getPopupContent() instanceof NeckModel);
                    } else {
                        TimerView timerView = (TimerView) findViewCached(R.id.timerView);
                        timerView.setVisibility(View.GONE);
                    }
                    // The massageCompleted latch makes this counting run at most once per
                    // activity.
                    if (session.isClosingProcedures() && !massageCompleted) {
                        MassageModel model = session.getMassageModel();
                        massageCompleted = true;
                        PrefsStore prefs = PrefsStore.instance;
                        int flutterCount = prefs.getFlutterMassageMakeCount(model.getMassageId());
                        // If the stored total already equals the flutter count, massageCount takes
                        // that count unchanged. Otherwise, with flutter 4 and total 10, a
                        // five-minute session stores 5, while a two-minute session writes 4 back
                        // unchanged.
                        if (prefs.getTotalMassageMakeCount(session.getMassageId()) == flutterCount) {
                            massageCount = flutterCount;
                        } else {
                            // A session of at least three minutes counts as one more massage
                            massageCount = flutterCount + ((System.currentTimeMillis() - startTime) >= TimeUnit.MINUTES.toMillis(3) ? 1 : 0);
                            prefs.setFlutterMassageMakeCount(model.getMassageId(), massageCount);
                        }
                    }
                }
            });
        }
    }

    /**
     * Keeps at most one popup. If the current one already shows this step, the method returns;
     * otherwise that popup is dismissed and replaced. Any exception ends the call and leaves the
     * screen without a new popup.
     */
    public final void showStepOf(MassageStepModel stepModel) {
        try {
            final View contentView = findViewById(android.R.id.content);
            View rootView = contentView.getRootView();
            final MassageStepPopup currentPopup = hintPopup;
            if (currentPopup != null) {
                if (currentPopup.isShowing(stepModel)) {
                    return;
                }
                currentPopup.dismissPopup();
            }
            hintPopup = new MassageStepPopup(stepModel);
            MassageStepPopup popup = hintPopup;
            popup.setListener(new MassageStepPopup.PopupCallback() {
                @Override
                public void onHintShown() {
                    // A shown hint clears hintInfoShown, which switches the timer into preparation
                    // mode. Closing the popup sets the flag and switches that mode off.
                    hintInfoShown = false;
                    ((ImageButton) findViewCached(R.id.hintInfoButton)).setImageResource(R.drawable.ic_massage_info_hover_on);
                    ((TimerView) findViewCached(R.id.timerView)).setWithPreparation(!hintInfoShown);
                }
                @Override
                public void close() {
                    hintInfoShown = true;
                    ((ImageButton) findViewCached(R.id.hintInfoButton)).setImageResource(R.drawable.ic_massage_info_hover_off);
                    ((TimerView) findViewCached(R.id.timerView)).setWithPreparation(!hintInfoShown);
                }
                @Override
                public void onAnswered(CompletePopupAnswer answer) {
                    // The answer is stored first because handleAnswer reads the field, not a
                    // parameter.
                    MassageARActivity.this.answer = answer;
                    handleAnswer();
                }
                @Override
                public void onShareClicked() {
                    ShareHelper.instance.shareLink(MassageARActivity.this, "https://app.links.example/share_massage");
                }
                @Override
                public void onSettingChanged() {
                    RecyclerView recycler = (RecyclerView) findViewCached(R.id.recyclerView);
                    RecyclerView.Adapter adapter = recycler.getAdapter();
                    if (adapter != null) {
                        // Only the first row of the list is redrawn after a setting changes.
                        adapter.notifyItemChanged(0);
                    }
                }
                @Override
                public void onProClicked() {
                    // Finishes with whatever result the current flags produce.
                    finishWithResult();
                }
            });
            // hintInfoShown tells the popup whether the user closed a hint earlier.
            hintPopup.show(rootView, getWindowManager().getDefaultDisplay(), hintInfoShown);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Reverses advanceProgress by clearing stepAdjusting and subtracting five from the stored
     * total, for example 15 back to 10. The total is read under the activity's id and written
     * under the model's id.
     */
    public final void rewindProgress() {
        stepAdjusting = false;
        MassageManager session = MassageManager.getInstance();
        if (session != null) {
            MassageModel model = session.getMassageModel();
            if (model != null) {
                PrefsStore prefs = PrefsStore.instance;
                int totalMassageMakeCount = prefs.getTotalMassageMakeCount(getMassageId());
                prefs.setTotalMassageMakeCount(model.getMassageId(), totalMassageMakeCount - 5);
            }
        }
    }

    /**
     * When confirmation is needed, the dialog's confirm finishes the activity and decline keeps
     * the session open. Otherwise it finishes at once.
     */
    public final void requestClose() {
        if (needsCloseConfirm()) {
            new MassageDialogFragment(DialogType.CLOSE, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    finishWithResult();
                    return Unit.INSTANCE;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return Unit.INSTANCE;
                }
            }).show(getSupportFragmentManager(), "ContinueDialog");
        } else {
            finishWithResult();
        }
    }

    /**
     * Evaluates as (started and massage step) or preparation step. A preparation step therefore
     * asks for confirmation even before the massage starts, while an unstarted massage step does
     * not.
     */
    public final boolean needsCloseConfirm() {
        MassageManager session = MassageManager.getInstance();
        if (session == null) {
            return false;
        }
        StepType type = session.getCurrentStep().getType();
        return session.isMassageStart() && type == StepType.MASSAGE_TYPE || type == StepType.PREPARE_TYPE;
    }

    public final void handleAnswer() {
        // Acts only while the stored counts mark the massage complete. A NO answer calls
        // advanceProgress.
        if (isStepComplete(getMassageId())) {
            switch (answer) {
                case YES:
                case NOTHING:
                    advanceStep();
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
     * Starts the countdown for the step's duration, with the neck flag from the popup content.
     * When the timer stops, the mini controller is notified.
     */
    public final void showTimerForStep(final MassageStepModel stepModel) {
        final TimerView timerView = (TimerView) findViewCached(R.id.timerView);
        timerView.startTimer(stepModel.getDuration(), stepModel.getPopupContent() instanceof NeckModel, new TimerView.UpdateTimerListener() {
            @Override
            public void onTimerStopped() {
                final MassageMiniControllerView miniController = (MassageMiniControllerView) findViewCached(R.id.massageMiniController);
                miniController.notifyStart();
            }
        }, false);
    }

    /**
     * Highlights the current step in the list and scrolls it to the top. Massage steps whose
     * content is a DescriptionNumberImageModel select that item; any other step clears the
     * selection and scrolls to position 0.
     */
    public final void scrollToCurrentStep() {
        MassageManager session = MassageManager.getInstance();
        MassageStepModel currentStep = session != null ? session.getCurrentStep() : null;
        final RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerView);
        RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
        ContentAdapter contentAdapter = currentAdapter instanceof ContentAdapter ? (ContentAdapter) currentAdapter : null;
        if (contentAdapter == null) return;
        int stepPosition;
        if ((currentStep != null ? currentStep.getType() : null) == StepType.MASSAGE_TYPE && currentStep.getPopupContent() instanceof DescriptionNumberImageModel) {
            contentAdapter.setSelectedItem((DescriptionNumberImageModel) currentStep.getPopupContent());
            stepPosition = contentAdapter.getContentList().indexOf(currentStep.getPopupContent());
        } else {
            contentAdapter.setSelectedItem(null);
            stepPosition = 0;
        }
        // A full rebind lets the adapter redraw the old and new selection.
        contentAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        final LinearLayoutManager linearLayoutManager = manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(stepPosition, 0);
        }
    }

    public final void advanceProgress() {
        // stepAdjusting blocks repeat calls, so several NO answers add five only once until
        // rewindProgress clears it. Example: total 10 becomes 15.
        if (stepAdjusting) return;
        stepAdjusting = true;
        MassageManager session = MassageManager.getInstance();
        MassageModel model;
        if (session != null && (model = session.getMassageModel()) != null) {
            final PrefsStore prefs = PrefsStore.instance;
            int massageMakeCount = prefs.getTotalMassageMakeCount(getMassageId());
            prefs.setTotalMassageMakeCount(model.getMassageId(), massageMakeCount + 5);
        }
    }

    public final void advanceStep() {
        return;
    }

    /**
     * Before massageCompleted is set, the flutter count must equal total minus one; afterwards it
     * must equal the total. With total 10, a flutter count of 9 counts before completion and 10
     * after. Without a session or model it returns false.
     */
    public final boolean isStepComplete(int massageId) {
        MassageManager session = MassageManager.getInstance();
        if (session != null && session.getMassageModel() != null) {
            PrefsStore prefs = PrefsStore.instance;
            int flutterCount = prefs.getFlutterMassageMakeCount(massageId);
            int totalMakeCount = prefs.getTotalMassageMakeCount(massageId);
            return flutterCount == (massageCompleted ? totalMakeCount : totalMakeCount - 1);
        }
        return false;
    }

    /**
     * Chooses the result. If completed: RESULT_OK with done true. If neither completed nor reset:
     * RESULT_CANCELED with no data. If reset but not completed: RESULT_OK with done false.
     */
    public final void finishWithResult() {
        Intent intent = null;
        if (massageCompleted) {
            intent = buildResultIntent(true);
            setResult(Activity.RESULT_OK, intent);
        } else if (!resetRequested) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            intent = buildResultIntent(false);
            setResult(Activity.RESULT_OK, intent);
        }
        // The end analytics event is sent only when no reset happened, a current step exists and
        // at least three minutes have passed since onCreate.
        if (!resetRequested) {
            MassageManager session = MassageManager.getInstance();
            if (session == null) return;
            MassageStepModel currentStep = session.getCurrentStep();
            if (currentStep == null) return;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - startTime >= TimeUnit.MINUTES.toMillis(3)) {
                Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createMassageEndEvent(getMassageId(), currentStep.getStepId(), currentStep.getType(), PrefsStore.instance.isMusicEnabled(), hintInfoShown, PrefsStore.instance.getFlutterMassageMakeCount(getMassageId())));
            }
        }
        finish();
    }

    public final Intent buildResultIntent(boolean isComplete) {
        // The total is read under the session model's id. massageCount comes from the completion
        // counting or from a reset.
        final int totalCount = PrefsStore.instance.getTotalMassageMakeCount(MassageManager.getInstance().getMassageModel().getMassageId());
        final Bundle bundle = new Bundle();
        bundle.putInt(Launcher.MASSAGE_COUNT_INDICATION, massageCount);
        bundle.putInt(Launcher.MASSAGE_TOTAL_COUNT_INDICATION, totalCount);
        bundle.putBoolean(Launcher.MASSAGE_IS_DONE, isComplete);
        final Intent intent = new Intent();
        intent.putExtras(bundle);
        return intent;
    }

    // Caches view lookups by id
    public View findViewCached(int id) {
        // The map is created on first use. A null lookup is stored, but it is looked up again next
        // time, because get cannot tell a stored null from a missing key.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final void ignoreTopInset(final View bottomSheet) {
        bottomSheet.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                // Only the top padding is forced to zero. The insets are returned unchanged, so
                // child views still receive them.
                bottomSheet.setPadding(bottomSheet.getPaddingLeft(), 0, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
                return insets;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open list, using the same resume rule as the back arrow. Otherwise
        // it goes through the close-confirm path.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            if (miniControllerActive) {
                MassageMiniControllerView miniController = (MassageMiniControllerView) findViewCached(R.id.massageMiniController);
                if (!miniController.isMassaging()) {
                    miniController.resumeMassage();
                }
            }
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            requestClose();
        }
    }

    @Override
    public void onDestroy() {
        ((TimerView) findViewCached(R.id.timerView)).reset();
        ((MassageMiniControllerView) findViewCached(R.id.massageMiniController)).stopAnimateBack();
        behavior.removeBottomSheetCallback(bottomSheetCallback);
        MassageManager session = MassageManager.getInstance();
        if (session != null) {
            session.goToFirstStep();
            session.removeSubscribeSteps();
        }
        MassageStepPopup popup = hintPopup;
        if (popup != null) {
            popup.dismissPopup();
        }
        JobKt.cancel(getCoroutineContext(), null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((MassageMiniControllerView) findViewCached(R.id.massageMiniController)).pauseMassage();
        MassageManager session = MassageManager.getInstance();
        if (session != null) {
            session.saveLastStep();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the list is closed and no popup exists yet, the first step is posted to the root view
        // and shown on a later pass of the UI thread. If the list is open, any popup is dismissed
        // instead.
        if (behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            if (hintPopup == null) {
                View contentView = findViewById(android.R.id.content);
                contentView.getRootView().post(new Runnable() {
                    @Override
                    public final void run() {
                        MassageManager session = MassageManager.getInstance();
                        MassageModel model = session != null ? session.getMassageModel() : null;
                        showStepOf(model.getSteps().get(0));
                    }
                });
            }
        } else {
            MassageStepPopup popup = hintPopup;
            if (popup != null) {
                popup.dismissPopup();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop sets the player to null, so each start after a stop builds a new one.
        if (musicPlayer == null) {
            setupMusic();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaPlayer player = musicPlayer;
        if (player != null) {
            // Releasing frees the native player; setting the field to null lets onStart recreate
            // it.
            player.release();
        }
        musicPlayer = null;
    }

    /**
     * Holds the extra keys for launching and for the result bundle. Only startForResult passes
     * course step keys, and neither builder sets the notification extras.
     */
    public static final class Launcher {
        private static final String EXTRA_MASSAGE_ID = "extra_massage_id";
        private static final String EXTRA_COURSE_STEPS_KEYS = "extra_course_steps_keys";
        private static final String EXTRA_OPEN_FROM_NOTIFICATION = "foryou.app.extra_open_from_notif";
        private static final String EXTRA_NOTIFICATION_TYPE = "foryou.app.extra_notif_type";
        private static final String MASSAGE_COUNT_INDICATION = "massageCount";
        private static final String MASSAGE_TOTAL_COUNT_INDICATION = "massageTotalCount";
        private static final String MASSAGE_IS_DONE = "massageIsDone";

        public Launcher() {
        }

        /**
         * Sets only the massage id, so onCreate falls back to an empty course list.
         */
        public final Intent createIntent(Context context, int massageId) {
            final Intent intent = new Intent(context, MassageARActivity.class);
            intent.putExtra(EXTRA_MASSAGE_ID, massageId);
            return intent;
        }

        /**
         * The caller receives the result Intent built in finishWithResult under requestCode.
         */
        public final void startForResult(Activity context, int requestCode, int massageId, ArrayList<String> courseStepsKeys) {
            final Intent activityIntent = new Intent(context, MassageARActivity.class);
            activityIntent.putExtra(EXTRA_MASSAGE_ID, massageId);
            activityIntent.putExtra(EXTRA_COURSE_STEPS_KEYS, courseStepsKeys);
            context.startActivityForResult(activityIntent, requestCode);
        }
    }

    @Override
    public void onArReady() {
    }

    /**
     * Only the hidden state is acted on; slides and other states are ignored.
     */
    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // When the list hides, the hint button is restored, the popup dismissed on opening is
            // shown again for the current step, and playback resumes if it was playing when the
            // list opened.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                ImageButton hintButton = (ImageButton) findViewCached(R.id.hintInfoButton);
                hintButton.setVisibility(massageStep ? View.VISIBLE : View.GONE);
                MassageManager session = MassageManager.getInstance();
                MassageStepModel currentStep = session != null ? session.getCurrentStep() : null;
                if (currentStep != null) {
                    showStepOf(currentStep);
                }
                if (miniControllerActive) {
                    MassageMiniControllerView miniController = (MassageMiniControllerView) findViewCached(R.id.massageMiniController);
                    if (!miniController.isMassaging()) {
                        miniController.resumeMassage();
                    }
                }
            }
        }
    };

    /**
     * True between a NO answer handled by advanceProgress and the rewind on moving back to the
     * complete step.
     */
    private boolean stepAdjusting;
    /**
     * True when the current step is a massage step; it sets the hint button's visibility.
     */
    private boolean massageStep;
    /**
     * Count reported in the result. It is set once when the session reaches its closing
     * procedures, and cleared by a reset.
     */
    private int massageCount;
    private HashMap<Integer, View> viewCache;
    /**
     * Becomes true on the first play and is never cleared.
     */
    private boolean autoStartTimer;
    /**
     * Set by the reset dialog. It makes the result RESULT_OK with done false and suppresses the
     * end analytics.
     */
    private boolean resetRequested;
    /**
     * Latched true the first time closing procedures are reached. It moves the isStepComplete
     * comparison from total minus one to total.
     */
    private boolean massageCompleted;
}
