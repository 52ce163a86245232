package app.tape;

import com.solrenia.models.tapes.TapeModel;
import com.solrenia.models.tapes.TapeStepModel;
import app.massage.BuildFlags;
import app.massage.TapeId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.solrenia.models.ShareModel;
import com.solrenia.models.TapeStepImageModel;
import com.solrenia.models.DescriptionModel;
import com.solrenia.models.StepType;
import com.solrenia.models.TitleModel;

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
         * Returns the default tape with every TapeStepImageModel renumbered by position, so the face
         * steps get consecutive numbers in the order added below: forehead 1, cheekbone left 2,
         * and so on to chin 8.
         */
        public final TapeModel createTape(int tapeId, List<String> stepKeys) {
            Intrinsics.checkNotNullParameter(stepKeys, "stepKeys");
            TapeModel tape = buildDefaultTape();
            Iterator it = tape.getSteps().iterator();
            // Numbered steps are counted from 1 in list order.
            int stepNumber = 1;
            while (it.hasNext()) {
                TapeStepModel tapeStep = (TapeStepModel) it.next();
                if (tapeStep.getPopupContent() instanceof TapeStepImageModel) {
                    ((TapeStepImageModel) tapeStep.getPopupContent()).setNumber(stepNumber);
                    stepNumber++;
                }
            }
            return tape;
        }

        /**
         * Builds 12 steps, indexes 0 to 11: start, prepare, eight face steps, finish, end.
         * TapeSession depends on this order: index 0 is where start and reset land, and index 11
         * is where next stops.
         */
        public final TapeModel buildDefaultTape() {
            List steps = new ArrayList();
            steps.add(new TapeStepModel("tape_start_step_id", StepType.START_TYPE, app.foryou.R.drawable.tape_ar_default, new DescriptionModel(app.foryou.R.string.tape_first_name, 0, 2, null)));
            steps.add(new TapeStepModel("tape_prepare_step_id", StepType.PREPARE_TYPE, app.foryou.R.drawable.step_space, new DescriptionModel(app.foryou.R.string.tape_first_preview, 0, 2, null)));
            // The face steps are TapeTypes' static instances, so every tape built here holds the
            // same TapeStepModel objects rather than new ones.
            TapeTypes.Companion companion = TapeTypes.companion;
            steps.add(companion.getForehead());
            steps.add(companion.getCheekboneLeft());
            steps.add(companion.getCheekboneRight());
            steps.add(companion.getCheekLeft());
            steps.add(companion.getCheekRight());
            steps.add(companion.getUnderLipsLeft());
            steps.add(companion.getUnderLipsRight());
            steps.add(companion.getChin());
            // The finish step reuses PREPARE_TYPE; no tape step follows it, so
            // TapeSession.isPreparedOnly counts the tape done there.
            steps.add(new TapeStepModel("tape_finish_step_id", StepType.PREPARE_TYPE, app.foryou.R.drawable.step_space, new DescriptionModel(app.foryou.R.string.tape_first_post, 0, 2, null)));
            steps.add(new TapeStepModel("tape_end_step_id", StepType.END_TYPE, app.foryou.R.drawable.step_space, new ShareModel()));
            return new TapeModel(TapeId.FIRST_TAPES.getTapeId(), steps, new TitleModel(app.foryou.R.string.tape_first_name), new DescriptionModel(app.foryou.R.string.tape_first_preview, 0, 2, null), 10);
        }
    }
}
