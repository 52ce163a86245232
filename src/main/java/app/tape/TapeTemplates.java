package app.tape;

import model.Tape;
import model.TapeStep;
import app.massage.BuildFlags;
import app.massage.TapeId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import steps.EndStep;
import steps.NumberedTapeStep;
import steps.StepPreview;
import steps.StepType;
import steps.TapeTitle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the fixed default tape and numbers its face steps for TapeSession.
 */
public final class TapeTemplates {
    public static final Companion companion = new Companion(null);
    public static final boolean debugMode = BuildFlags.instance.isStage();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgs) {
            this();
        }

        /**
         * Returns the default tape with every NumberedTapeStep renumbered by position, so the face
         * steps get consecutive numbers in the order added below: forehead 1, cheekbone left 2,
         * and so on to chin 8.
         */
        public final Tape createTape(int tapeId, List<String> stepKeys) {
            Intrinsics.checkNotNullParameter(stepKeys, "stepKeys");
            TapeId.FIRST_TAPES.getTapeId();
            Tape tape = buildDefaultTape();
            Iterator it = tape.getSteps().iterator();
            // Numbered steps are counted from 1 in list order.
            int i = 1;
            while (it.hasNext()) {
                TapeStep tapeStep = (TapeStep) it.next();
                if (tapeStep.getContent() instanceof NumberedTapeStep) {
                    ((NumberedTapeStep) tapeStep.getContent()).setNumber(i);
                    i++;
                }
            }
            return tape;
        }

        /**
         * Builds 12 steps, indexes 0 to 11: start, prepare, eight face steps, finish, end.
         * TapeSession depends on this order: index 0 is where start and reset land, and index 11
         * is where next stops.
         */
        public final Tape buildDefaultTape() {
            List steps = new ArrayList();
            String stepId = "tape_start_step_id";
            steps.add(new TapeStep(stepId, StepType.START_TYPE, app.foryou.R.drawable.tape_ar_default, new StepPreview(app.foryou.R.string.tape_first_name, 0, 2, null)));
            steps.add(new TapeStep(stepId = "tape_prepare_step_id", StepType.PREPARE_TYPE, app.foryou.R.drawable.step_space, new StepPreview(app.foryou.R.string.tape_first_preview, 0, 2, null)));
            // The face steps are TapeTypes' static instances, so every tape built here holds the
            // same TapeStep objects rather than new ones.
            TapeTypes.Companion companion = TapeTypes.companion;
            steps.add(companion.getForehead());
            steps.add(companion.getCheekboneLeft());
            steps.add(companion.getCheekboneRight());
            steps.add(companion.getCheekLeft());
            steps.add(companion.getCheekRight());
            steps.add(companion.getUnderLipsLeft());
            steps.add(companion.getUnderLipsRight());
            steps.add(companion.getChin());
            stepId = "tape_finish_step_id";
            // The finish step reuses PREPARE_TYPE, so TapeSession.isPreparedOnly treats it like
            // the opening prepare step.
            steps.add(new TapeStep(stepId, StepType.PREPARE_TYPE, app.foryou.R.drawable.step_space, new StepPreview(app.foryou.R.string.tape_first_post, 0, 2, null)));
            steps.add(new TapeStep(stepId = "tape_end_step_id", StepType.END_TYPE, app.foryou.R.drawable.step_space, new EndStep()));
            return new Tape(TapeId.FIRST_TAPES.getTapeId(), steps, new TapeTitle(app.foryou.R.string.tape_first_name), new StepPreview(app.foryou.R.string.tape_first_preview, 0, 2, null), 10);
        }
    }
}
