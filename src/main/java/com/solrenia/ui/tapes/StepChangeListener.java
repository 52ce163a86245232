/*
 * Reacts to step changes of a TapeSession by updating the TapesARActivity it was built with. The
 * step's index in the tape becomes the massage mode. The tape-step flag and the hint button's
 * visibility follow the step type, the step's tip popup is shown, and the mini controller is given
 * the type. The first time the session reports prepared-only, it marks the massage done and
 * settles massageCount against the two stored counters. The activity creates it in
 * attachStepListener with the session it registers it on.
 */
package com.solrenia.ui.tapes;

import android.view.View;
import android.widget.ImageButton;

import com.solrenia.ui.view.TapesMiniControllerView;

import kotlin.jvm.internal.Intrinsics;

import app.foryou.R;
import app.massage.PrefsStore;

import com.solrenia.models.tapes.TapeModel;
import com.solrenia.models.tapes.TapeStepModel;

import app.tape.TapeSession;

import com.solrenia.models.StepType;

public final class StepChangeListener implements TapeSession.Listener {
    public final TapeSession tapeSession;
    public final TapesARActivity activity;

    public StepChangeListener(TapeSession session, TapesARActivity tapesARActivity) {
        this.tapeSession = session;
        this.activity = tapesARActivity;
    }

    @Override
    public void onStepChanged(TapeStepModel tapeStep) {
        Intrinsics.checkNotNullParameter(tapeStep, "stepModel");
        // indexOf yields -1 when the step is not in the tape's step list.
        this.activity.setMassageMode(this.tapeSession.getTapeModel().getSteps().indexOf(tapeStep));
        TapesARActivity.access$setTapeStep$p(this.activity, tapeStep.getType() == StepType.TAPE_TYPE);
        ImageButton imageButton = (ImageButton) this.activity._$_findCachedViewById(R.id.hintInfoButton);
        Intrinsics.checkNotNullExpressionValue(imageButton, "hintInfoButton");
        // The hint button is shown only on tape steps.
        imageButton.setVisibility(!TapesARActivity.access$isTapeStep$p(this.activity) ? View.GONE : View.VISIBLE);
        TapesARActivity.access$showStep(this.activity, tapeStep);
        ((TapesMiniControllerView) this.activity._$_findCachedViewById(R.id.massageMiniController)).setType(tapeStep.getType());
        // Runs at most once per activity, because massageDone is only ever set to true. If the
        // stored total differs from the flutter count, the count is raised by one and saved. For
        // example, flutter 2 and total 4 give massageCount 3. If they are equal, for example both
        // 4, massageCount takes 4 and nothing is saved.
        if (this.tapeSession.isPreparedOnly() && !TapesARActivity.access$isMassageDone$p(this.activity)) {
            TapeModel tapeModel = this.tapeSession.getTapeModel();
            TapesARActivity.access$setMassageDone$p(this.activity, true);
            PrefsStore prefsStore = PrefsStore.instance;
            int flutterTapeMakeCount = prefsStore.getFlutterTapeMakeCount(tapeModel.getTapeId());
            if (prefsStore.getTotalTapeMakeCount(this.tapeSession.getTapeId()) != flutterTapeMakeCount) {
                TapesARActivity.access$setMassageCount$p(this.activity, flutterTapeMakeCount + 1);
                prefsStore.setFlutterTapeMakeCount(tapeModel.getTapeId(), TapesARActivity.access$getMassageCount$p(this.activity));
                return;
            }
            TapesARActivity.access$setMassageCount$p(this.activity, flutterTapeMakeCount);
        }
    }
}
