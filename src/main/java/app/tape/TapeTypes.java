package app.tape;

import model.TapeStep;

import steps.NumberedTapeStep;
import steps.StepType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shared TapeStep instances for the eight face areas, created once in the static block. Every
 * getter returns the same object on each call, so all tapes built from them hold these instances,
 * not copies.
 */
public final class TapeTypes {

    /**
     * Forwards to the static getters. TapeTemplates reaches the steps through TapeTypes.companion.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgs) {
            this();
        }

        public final TapeStep getCheekLeft() {
            return TapeTypes.getCheekLeft();
        }

        public final TapeStep getCheekRight() {
            return TapeTypes.getCheekRight();
        }

        public final TapeStep getCheekboneLeft() {
            return TapeTypes.getCheekboneLeft();
        }

        public final TapeStep getCheekboneRight() {
            return TapeTypes.getCheekboneRight();
        }

        public final TapeStep getChin() {
            return TapeTypes.getChin();
        }

        public final TapeStep getForehead() {
            return TapeTypes.getForehead();
        }

        public final TapeStep getUnderLipsLeft() {
            return TapeTypes.getUnderLipsLeft();
        }

        public final TapeStep getUnderLipsRight() {
            return TapeTypes.getUnderLipsRight();
        }
    }

    /**
     * The companion is created before the step fields are assigned. Its getters read those fields
     * on each call, so they return the built steps once class initialization has finished.
     */
    public static final Companion companion = new Companion(null);
    public static final TapeStep cheekboneLeftStep;
    public static final TapeStep cheekboneRightStep;
    public static final TapeStep cheekLeftStep;
    public static final TapeStep cheekRightStep;
    public static final TapeStep foreheadStep;
    public static final TapeStep chinStep;
    public static final TapeStep underLipsLeftStep;
    public static final TapeStep underLipsRightStep;

    static {
        // Every NumberedTapeStep starts at number 1. TapeTemplates.createTape assigns the real
        // number from the step's position in the tape, so changing the number here has no lasting
        // effect.
        String cheekboneLeftId = "tape_cheekbone_left_id";
        // The three left-side steps pass true through the four-argument constructor. Forehead,
        // chin and the right-side steps use the six-argument form as written.
        cheekboneLeftStep = new TapeStep(cheekboneLeftId, StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_cheekbone_left, new NumberedTapeStep(1, app.foryou.R.drawable.tape_cheekbone_left, app.foryou.R.string.tape_cheekbone_left, true));
        String cheekboneRightId = "tape_cheekbone_right_id";
        cheekboneRightStep = new TapeStep(cheekboneRightId, StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_cheekbone_right, new NumberedTapeStep(1, app.foryou.R.drawable.tape_cheekbone_right, app.foryou.R.string.tape_cheekbone_right, false, 8, null));
        String cheekLeftId = "tape_cheek_left_id";
        cheekLeftStep = new TapeStep(cheekLeftId, StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_cheek_left, new NumberedTapeStep(1, app.foryou.R.drawable.tape_cheek_left, app.foryou.R.string.tape_cheek_left, true));
        String cheekRightId = "tape_cheek_right_id";
        cheekRightStep = new TapeStep(cheekRightId, StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_cheek_right, new NumberedTapeStep(1, app.foryou.R.drawable.tape_cheek_right, app.foryou.R.string.tape_cheek_right, false, 8, null));
        String foreheadId = "tape_forehead_id";
        foreheadStep = new TapeStep(foreheadId, StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_forehead, new NumberedTapeStep(1, app.foryou.R.drawable.tape_forehead, app.foryou.R.string.tape_forehead, false, 8, null));
        String chinId = "tape_chin_id";
        chinStep = new TapeStep(chinId, StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_chin, new NumberedTapeStep(1, app.foryou.R.drawable.tape_chin, app.foryou.R.string.tape_chin, false, 8, null));
        String underLipsLeftId = "tape_under_lips_left_id";
        underLipsLeftStep = new TapeStep(underLipsLeftId, StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_under_lips_left, new NumberedTapeStep(1, app.foryou.R.drawable.tape_under_lips_left, app.foryou.R.string.tape_under_lips_left, true));
        String underLipsRightId = "tape_under_lips_right_id";
        underLipsRightStep = new TapeStep(underLipsRightId, StepType.TAPE_TYPE, app.foryou.R.drawable.tape_ar_under_lips_right, new NumberedTapeStep(1, app.foryou.R.drawable.tape_under_lips_right, app.foryou.R.string.tape_under_lips_right, false, 8, null));
    }

    public static final TapeStep getCheekLeft() {
        return cheekLeftStep;
    }

    public static final TapeStep getCheekRight() {
        return cheekRightStep;
    }

    public static final TapeStep getCheekboneLeft() {
        return cheekboneLeftStep;
    }

    public static final TapeStep getCheekboneRight() {
        return cheekboneRightStep;
    }

    public static final TapeStep getChin() {
        return chinStep;
    }

    public static final TapeStep getForehead() {
        return foreheadStep;
    }

    public static final TapeStep getUnderLipsLeft() {
        return underLipsLeftStep;
    }

    public static final TapeStep getUnderLipsRight() {
        return underLipsRightStep;
    }
}
