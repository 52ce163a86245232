/*
 * Supplies the eight face-area steps that TapeTemplates.buildDefaultTape places between the
 * prepare and finish steps. Callers go through the Companion, whose getters forward to the static
 * getters, which return the static fields set in the static block. TapeTemplates.createTape calls
 * setNumber on these steps' popup content, so each createTape call rewrites the numbers on these
 * very objects. Every tape built by buildDefaultTape places them in one fixed order, so the
 * numbers come out the same each time.
 */
package app.tape;

import com.solrenia.models.tapes.TapeStepModel;

import com.solrenia.models.TapeStepImageModel;
import com.solrenia.models.StepType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shared TapeStepModel instances for the eight face areas, created once in the static block. Every
 * getter returns the same object on each call, so all tapes built from them hold these instances,
 * not copies.
 */
public final class TapeTypes {

    /**
     * Each getter forwards to the matching static getter, so both paths yield the same object.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgs) {
            this();
        }

        public final TapeStepModel getCheekLeft() {
            return TapeTypes.getCheekLeft();
        }

        public final TapeStepModel getCheekRight() {
            return TapeTypes.getCheekRight();
        }

        public final TapeStepModel getCheekboneLeft() {
            return TapeTypes.getCheekboneLeft();
        }

        public final TapeStepModel getCheekboneRight() {
            return TapeTypes.getCheekboneRight();
        }

        public final TapeStepModel getChin() {
            return TapeTypes.getChin();
        }

        public final TapeStepModel getForehead() {
            return TapeTypes.getForehead();
        }

        public final TapeStepModel getUnderLipsLeft() {
            return TapeTypes.getUnderLipsLeft();
        }

        public final TapeStepModel getUnderLipsRight() {
            return TapeTypes.getUnderLipsRight();
        }
    }

    public static final Companion companion = new Companion(null);
    /**
     * These final fields are assigned only in the static block below, so the references never
     * change, though createTape rewrites the number on their popup content.
     */
    public static final TapeStepModel cheekboneLeftStep;
    public static final TapeStepModel cheekboneRightStep;
    public static final TapeStepModel cheekLeftStep;
    public static final TapeStepModel cheekRightStep;
    public static final TapeStepModel foreheadStep;
    public static final TapeStepModel chinStep;
    public static final TapeStepModel underLipsLeftStep;
    public static final TapeStepModel underLipsRightStep;

    static {
        // Every TapeStepImageModel starts at number 1. TapeTemplates.createTape assigns the real
        // number from the step's position in the tape, so changing the number here has no lasting
        // effect.
        // The three left-side steps pass true through the four-argument constructor. Forehead,
        // chin and the right-side steps use the six-argument form as written.
        cheekboneLeftStep = new TapeStepModel("tape_cheekbone_left_id", StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_cheekbone_left, new TapeStepImageModel(1, app.foryou.R.drawable.tape_cheekbone_left, app.foryou.R.string.tape_cheekbone_left, true));
        // This is the third face step in the default tape, at list index 4, so createTape numbers
        // it 3.
        cheekboneRightStep = new TapeStepModel("tape_cheekbone_right_id", StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_cheekbone_right, new TapeStepImageModel(1, app.foryou.R.drawable.tape_cheekbone_right, app.foryou.R.string.tape_cheekbone_right, false, 8, null));
        // Sits at list index 5 in the default tape and createTape numbers it 4.
        cheekLeftStep = new TapeStepModel("tape_cheek_left_id", StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_cheek_left, new TapeStepImageModel(1, app.foryou.R.drawable.tape_cheek_left, app.foryou.R.string.tape_cheek_left, true));
        // List index 6, numbered 5.
        cheekRightStep = new TapeStepModel("tape_cheek_right_id", StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_cheek_right, new TapeStepImageModel(1, app.foryou.R.drawable.tape_cheek_right, app.foryou.R.string.tape_cheek_right, false, 8, null));
        // Placed first among the face steps at list index 2, so createTape numbers it 1 even
        // though four others are assigned before it here.
        foreheadStep = new TapeStepModel("tape_forehead_id", StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_forehead, new TapeStepImageModel(1, app.foryou.R.drawable.tape_forehead, app.foryou.R.string.tape_forehead, false, 8, null));
        // Placed last at list index 9 and numbered 8; the order of assignment in this block does
        // not affect numbering.
        chinStep = new TapeStepModel("tape_chin_id", StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_chin, new TapeStepImageModel(1, app.foryou.R.drawable.tape_chin, app.foryou.R.string.tape_chin, false, 8, null));
        // List index 7, numbered 6.
        underLipsLeftStep = new TapeStepModel("tape_under_lips_left_id", StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_under_lips_left, new TapeStepImageModel(1, app.foryou.R.drawable.tape_under_lips_left, app.foryou.R.string.tape_under_lips_left, true));
        // List index 8, numbered 7.
        underLipsRightStep = new TapeStepModel("tape_under_lips_right_id", StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_under_lips_right, new TapeStepImageModel(1, app.foryou.R.drawable.tape_under_lips_right, app.foryou.R.string.tape_under_lips_right, false, 8, null));
    }

    /**
     * Returns the same object on every call, so a change made through it shows in every tape that
     * holds it.
     */
    public static final TapeStepModel getCheekLeft() {
        return cheekLeftStep;
    }

    public static final TapeStepModel getCheekRight() {
        return cheekRightStep;
    }

    public static final TapeStepModel getCheekboneLeft() {
        return cheekboneLeftStep;
    }

    public static final TapeStepModel getCheekboneRight() {
        return cheekboneRightStep;
    }

    /**
     * buildDefaultTape adds this as the last face step, after under lips right.
     */
    public static final TapeStepModel getChin() {
        return chinStep;
    }

    /**
     * buildDefaultTape adds this as the first face step.
     */
    public static final TapeStepModel getForehead() {
        return foreheadStep;
    }

    public static final TapeStepModel getUnderLipsLeft() {
        return underLipsLeftStep;
    }

    public static final TapeStepModel getUnderLipsRight() {
        return underLipsRightStep;
    }
}
