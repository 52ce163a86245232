/*
 * Builds a fixed catalog of massage step constants once, during class initialization, and hands
 * out the same instances on every later call. Each step combines an id string,
 * StepType.MASSAGE_TYPE, a drawable, an item describing the exercise (a MassageItem, or a NeckStep
 * for the neck step) and two long values. Trailing int masks choose which constructor parameters
 * take their defaults. Static initializers run top to bottom: the neck step first, then the field
 * initializers, then the id map. Callers reach a step through a static getter, the matching
 * Companion getter, or, for most steps, the stepsById map.
 */
package content;

import android.net.Uri;

import java.util.Map;

import app.foryou.R;

import exercise.MassageItem;
import exercise.NeckStep;
import exercise.StepType;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import model.MassageStep;
import model.PressureLevel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds 83 public static final MassageStep fields. A field read directly, its getter and its
 * stepsById entry all yield one object, so identity comparison between a step taken from the map
 * and one taken from a getter holds for each mapped step.
 */
public final class MassageSteps {

    /**
     * Like every getter in this block, it returns the field reference and builds nothing. The
     * first use of any static member runs every static initializer in the class, so an exception
     * thrown by any one constructor call below surfaces at that first use as an
     * ExceptionInInitializerError.
     */
    public static final MassageStep getPinchSidesRight() {
        return pinchSidesRight;
    }

    public static final MassageStep getPinchSidesLeft() {
        return pinchSidesLeft;
    }

    public static final MassageStep getPinchCheekBoneRight() {
        return pinchCheekBoneRight;
    }

    public static final MassageStep getPinchCheekBoneLeft() {
        return pinchCheekBoneLeft;
    }

    public static final MassageStep getPinchNasolabial() {
        return pinchNasolabial;
    }

    public static final MassageStep getPinchCheekRight() {
        return pinchCheekRight;
    }

    public static final MassageStep getPinchCheekLeft() {
        return pinchCheekLeft;
    }

    public static final MassageStep getPinchEye() {
        return pinchEye;
    }

    public static final MassageStep getPushChin() {
        return pushChin;
    }

    public static final MassageStep getPushUnderlips() {
        return pushUnderlips;
    }

    public static final MassageStep getPushAroundLips() {
        return pushAroundLips;
    }

    public static final MassageStep getPushCheek() {
        return pushCheek;
    }

    public static final MassageStep getPushOtherCheek() {
        return pushOtherCheek;
    }

    public static final MassageStep getPushEyeBrows() {
        return pushEyeBrows;
    }

    public static final MassageStep getPushTripleForehead() {
        return pushTripleForehead;
    }

    public static final MassageStep getModelingByPalm() {
        return modelingByPalm;
    }

    public static final MassageStep getModelingForehead() {
        return modelingForehead;
    }

    public static final MassageStep getModelingEyeBrow() {
        return modelingEyeBrow;
    }

    public static final MassageStep getModelingUnderEyes() {
        return modelingUnderEyes;
    }

    public static final MassageStep getModelingBetweenEyeBrows() {
        return modelingBetweenEyeBrows;
    }

    public static final MassageStep getModelingNose() {
        return modelingNose;
    }

    public static final MassageStep getModelingSides() {
        return modelingSides;
    }

    public static final MassageStep getCheekboneCircularLeft() {
        return cheekboneCircularLeft;
    }

    public static final MassageStep getCheekboneCircularRight() {
        return cheekboneCircularRight;
    }

    public static final MassageStep getCheekboneSidesLeft() {
        return cheekboneSidesLeft;
    }

    public static final MassageStep getCheekboneSidesRight() {
        return cheekboneSidesRight;
    }

    public static final MassageStep getCheekboneUnderEyesRight() {
        return cheekboneUnderEyesRight;
    }

    public static final MassageStep getCheekboneUnderEyesLeft() {
        return cheekboneUnderEyesLeft;
    }

    public static final MassageStep getRollerForehead() {
        return rollerForehead;
    }

    public static final MassageStep getRollerUnderNose() {
        return rollerUnderNose;
    }

    public static final MassageStep getRollerEyeBrowRight() {
        return rollerEyeBrowRight;
    }

    public static final MassageStep getRollerEyeBrowLeft() {
        return rollerEyeBrowLeft;
    }

    public static final MassageStep getRollerUnderEyeLeft() {
        return rollerUnderEyeLeft;
    }

    public static final MassageStep getRollerUnderEyeRight() {
        return rollerUnderEyeRight;
    }

    public static final MassageStep getRollerFoldLeft() {
        return rollerFoldLeft;
    }

    public static final MassageStep getRollerFoldRight() {
        return rollerFoldRight;
    }

    public static final MassageStep getRollerJawLeft() {
        return rollerJawLeft;
    }

    public static final MassageStep getRollerJawRight() {
        return rollerJawRight;
    }

    public static final MassageStep getRollerSideLeft() {
        return rollerSideLeft;
    }

    public static final MassageStep getRollerSideRight() {
        return rollerSideRight;
    }

    public static final MassageStep getGuacheJawLeft() {
        return guacheJawLeft;
    }

    public static final MassageStep getGuacheJawRight() {
        return guacheJawRight;
    }

    public static final MassageStep getGuacheSideLeft() {
        return guacheSideLeft;
    }

    public static final MassageStep getGuacheSideRight() {
        return guacheSideRight;
    }

    public static final MassageStep getGuacheUnderEyeLeft() {
        return guacheUnderEyeLeft;
    }

    public static final MassageStep getGuacheUnderEyeRight() {
        return guacheUnderEyeRight;
    }

    public static final MassageStep getGuacheNose() {
        return guacheNose;
    }

    public static final MassageStep getGuacheForehead() {
        return guacheForehead;
    }

    public static final MassageStep getGuacheBrowLeft() {
        return guacheBrowLeft;
    }

    public static final MassageStep getGuacheBrowRight() {
        return guacheBrowRight;
    }

    public static final MassageStep getGuacheCheekboneLeft() {
        return guacheCheekboneLeft;
    }

    public static final MassageStep getGuacheCheekboneRight() {
        return guacheCheekboneRight;
    }

    public static final MassageStep getGuacheEndLeft() {
        return guacheEndLeft;
    }

    public static final MassageStep getGuacheEndRight() {
        return guacheEndRight;
    }

    /**
     * stepsById has no entry for this step, so this getter, the field itself and the Companion
     * getter are the only ways to obtain it.
     */
    public static final MassageStep getNeckMassage() {
        return neckMassage;
    }

    public static final MassageStep getAsahiNose() {
        return asahiNose;
    }

    public static final MassageStep getAsahiForehead() {
        return asahiForehead;
    }

    public static final MassageStep getAsahiJaw() {
        return asahiJaw;
    }

    public static final MassageStep getGuashaLipsUnderLeft() {
        return guashaLipsUnderLeft;
    }

    public static final MassageStep getGuashaLipsUnderRight() {
        return guashaLipsUnderRight;
    }

    public static final MassageStep getGuashaLipsOverLeft() {
        return guashaLipsOverLeft;
    }

    public static final MassageStep getGuashaLipsOverRight() {
        return guashaLipsOverRight;
    }

    public static final MassageStep getForeheadHair() {
        return foreheadHair;
    }

    public static final MassageStep getForeheadWrinkle() {
        return foreheadWrinkle;
    }

    public static final MassageStep getModelingEyeCycle() {
        return modelingEyeCycle;
    }

    public static final MassageStep getModelingEyePinchLeft() {
        return modelingEyePinchLeft;
    }

    public static final MassageStep getModelingEyePinchRight() {
        return modelingEyePinchRight;
    }

    public static final MassageStep getModelingEyeLeft() {
        return modelingEyeLeft;
    }

    public static final MassageStep getModelingEyeRight() {
        return modelingEyeRight;
    }

    public static final MassageStep getModelingEyeCornerLeft() {
        return modelingEyeCornerLeft;
    }

    public static final MassageStep getModelingEyeCornerRight() {
        return modelingEyeCornerRight;
    }

    /**
     * Like getNeckMassage, this is one of only two getters whose step cannot be found through
     * stepsById.
     */
    public static final MassageStep getModelingProByPalm() {
        return modelingProByPalm;
    }

    public static final MassageStep getPinchproChin() {
        return pinchproChin;
    }

    public static final MassageStep getPinchproTemple() {
        return pinchproTemple;
    }

    public static final MassageStep getPinchproInterbrow() {
        return pinchproInterbrow;
    }

    public static final MassageStep getPinchproForehead() {
        return pinchproForehead;
    }

    public static final MassageStep getPinchproUndereyes() {
        return pinchproUndereyes;
    }

    public static final MassageStep getPinchproFace() {
        return pinchproFace;
    }

    public static final MassageStep getGlabellarInterbreedingForehead() {
        return glabellarInterbreedingForehead;
    }

    public static final MassageStep getGlabellarInterbreedingBrows() {
        return glabellarInterbreedingBrows;
    }

    public static final MassageStep getEyelidTemple() {
        return eyelidTemple;
    }

    public static final MassageStep getEyelidBrows() {
        return eyelidBrows;
    }

    public static final MassageStep getEyelidBridgenose() {
        return eyelidBridgenose;
    }

    /**
     * Declared blank and assigned exactly once in the static block that follows. Java requires a
     * blank static final field to be definitely assigned by the end of static initialization, so
     * removing that assignment, or adding a second one, stops the class from compiling.
     */
    public static final MassageStep neckMassage;


    // The trailing int and null arguments are Kotlin default-argument masks:
    // every parameter flagged in the mask takes its default value.
    static {
        // Kept in a local only to feed the constructor below; it is the same StepType.MASSAGE_TYPE
        // value that every other step passes inline.
        StepType stepType = StepType.MASSAGE_TYPE;

        // Mask 96 is 64 + 32, which sets bits 5 and 6 (counting from zero). The sixth and seventh
        // parameters therefore take their defaults, and the 0L and null written here are
        // placeholders that never reach the step. The 120000L in the fifth position is kept. The
        // other masked steps pass 64, which leaves their sixth value in effect. The NeckStep
        // receives each of three description resources twice in a row, then three drawables.
        neckMassage = new MassageStep(
                "neck_massage_step_id",
                stepType,
                R.drawable.step_space,
                new NeckStep(
                        R.string.massage_neck_step_1_description,
                        R.string.massage_neck_step_1_description,
                        R.string.massage_neck_step_2_description,
                        R.string.massage_neck_step_2_description,
                        R.string.massage_neck_step_3_description,
                        R.string.massage_neck_step_3_description,
                        R.drawable.ic_neck_massage1,
                        R.drawable.ic_neck_massage2,
                        R.drawable.ic_neck_massage3
                ),
                120000L,
                0L,
                null,
                96,
                null
        );
    }

    /**
     * Step mask 64 is bit 6 alone, so only the seventh parameter takes its default; 40000L and 70L
     * are used as written. In the item, mask 24 is 8 + 16, bits 3 and 4, so the false and null in
     * the fourth and fifth slots are ignored and both parameters default. The item keeps 1, its
     * drawable, its description and R.string.effect_1. The step drawable carries the side word
     * opposite to the id, and the item drawable carries the same one.
     */
    public static final MassageStep pinchSidesRight = new MassageStep(
            "pinch_sides_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinch_leftside,
            new MassageItem(
                    1,
                    R.drawable.pinch_step_side_right,
                    R.string.massage_pinch_side_description,
                    false,
                    null,
                    R.string.effect_1,
                    24,
                    null
            ),
            40000L,
            70L,
            null,
            64,
            null
    );
    /**
     * Item mask 16 is bit 4 only, so the literal true in the fourth slot reaches the item while
     * the null pressure is defaulted. The right twin above defaults both parameters. The two steps
     * share their description and effect and differ in id, drawables and first item argument (2
     * versus 1).
     */
    public static final MassageStep pinchSidesLeft = new MassageStep(
            "pinch_sides_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinch_rightside,
            new MassageItem(
                    2,
                    R.drawable.pinch_step_side_left,
                    R.string.massage_pinch_side_description,
                    true,
                    null,
                    R.string.effect_1,
                    16,
                    null
            ),
            40000L,
            70L,
            null,
            64,
            null
    );
    /**
     * Same shape as pinchSidesRight: step mask 64 and item mask 24, so the item's fourth and fifth
     * parameters both default. The id says right, the step drawable says left, and the item
     * drawable repeats the id's side.
     */
    public static final MassageStep pinchCheekBoneRight = new MassageStep(
            "pinch_cheek_bone_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinch_leftcheekbone,
            new MassageItem(
                    3,
                    R.drawable.pinch_step_cheek_bone_right,
                    R.string.massage_pinch_cheek_bone_description,
                    false,
                    null,
                    R.string.effect_2,
                    24,
                    null
            ),
            40000L,
            70L,
            null,
            64,
            null
    );
    /**
     * Left counterpart: mask 16 keeps true and defaults only the pressure. It shares its
     * description and R.string.effect_2 with the right step, so a wording change to either
     * resource shows on both sides.
     */
    public static final MassageStep pinchCheekBoneLeft = new MassageStep(
            "pinch_cheek_bone_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinch_rightcheekbone,
            new MassageItem(
                    4,
                    R.drawable.pinch_step_cheek_bone_left,
                    R.string.massage_pinch_cheek_bone_description,
                    true,
                    null,
                    R.string.effect_2,
                    16,
                    null
            ),
            40000L,
            70L,
            null,
            64,
            null
    );
    /**
     * A single step with no side twin; item mask 24 defaults its fourth and fifth parameters.
     * R.string.effect_39 is also passed by foreheadWrinkle, so both steps show one effect text.
     */
    public static final MassageStep pinchNasolabial = new MassageStep(
            "pinch_nasolabial_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinch_nasolabial,
            new MassageItem(
                    5,
                    R.drawable.pinch_step_nasolabia,
                    R.string.massage_pinch_nasolabia_description,
                    false,
                    null,
                    R.string.effect_39,
                    24,
                    null
            ),
            40000L,
            70L,
            null,
            64,
            null
    );
    /**
     * Right cheek pinch, built like the other right-named pinch steps with item mask 24. The step
     * drawable carries the opposite side word and the item drawable the same one.
     */
    public static final MassageStep pinchCheekRight = new MassageStep(
            "pinch_cheek_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinch_leftcheek,
            new MassageItem(
                    6,
                    R.drawable.pinch_step_cheek_right,
                    R.string.massage_pinch_cheek_description,
                    false,
                    null,
                    R.string.effect_3,
                    24,
                    null
            ),
            40000L,
            70L,
            null,
            64,
            null
    );
    /**
     * Left cheek pinch: mask 16, so true reaches the item. It and pinchCheekRight pass 7 and 6 as
     * first item arguments, which keeps the pinch group's first arguments running 1 to 8 in
     * declaration order.
     */
    public static final MassageStep pinchCheekLeft = new MassageStep(
            "pinch_cheek_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinch_rightcheek,
            new MassageItem(
                    7,
                    R.drawable.pinch_step_cheek_left,
                    R.string.massage_pinch_cheek_description,
                    true,
                    null,
                    R.string.effect_3,
                    16,
                    null
            ),
            40000L,
            70L,
            null,
            64,
            null
    );
    /**
     * Last pinch step, first item argument 8. R.string.effect_4 is shared with the six side steps
     * of the modelingEye group further down, so editing that resource changes their text too.
     */
    public static final MassageStep pinchEye = new MassageStep(
            "pinch_eye_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinch_eyes,
            new MassageItem(
                    8,
                    R.drawable.pinch_step_eye,
                    R.string.massage_pinch_eye_description,
                    false,
                    null,
                    R.string.effect_4,
                    24,
                    null
            ),
            40000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Opens the push group. All seven push steps pass 60000L and 140L, and 140L is the largest
     * sixth value in this file, against 70L in the pinch group. Item mask 8 is bit 3 alone, so the
     * false in the fourth slot is replaced by its default while PressureLevel.STRONG in the fifth
     * slot is kept.
     */
    public static final MassageStep pushChin = new MassageStep(
            "push_chin_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.push_chin00,
            new MassageItem(
                    1,
                    R.drawable.push_step_chin,
                    R.string.massage_push_chin_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_5,
                    8,
                    null
            ),
            60000L,
            140L,
            null,
            64,
            null
    );

    /**
     * Second push step. Like each push step, it defaults the item's fourth parameter through mask
     * 8 and keeps STRONG, differing from its neighbours only in resources and first item argument.
     */
    public static final MassageStep pushUnderlips = new MassageStep(
            "push_underlips_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.push_underlips00,
            new MassageItem(
                    2,
                    R.drawable.push_step_underlips,
                    R.string.massage_push_underlips_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_6,
                    8,
                    null
            ),
            60000L,
            140L,
            null,
            64,
            null
    );

    /**
     * Third push step, first item argument 3. Its timing, pressure and masks match the rest of the
     * group, so only its id and resources set it apart.
     */
    public static final MassageStep pushAroundLips = new MassageStep(
            "push_around_lips_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.push_aroundlips00,
            new MassageItem(
                    3,
                    R.drawable.push_step_around_lips,
                    R.string.massage_push_aroundlips_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_7,
                    8,
                    null
            ),
            60000L,
            140L,
            null,
            64,
            null
    );


    /**
     * Matches pushOtherCheek except for id, drawables, description and first item argument. Both
     * pass R.string.effect_8, so their effect text is one resource.
     */
    public static final MassageStep pushCheek = new MassageStep(
            "push_cheek_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.push_cheek00,
            new MassageItem(
                    4,
                    R.drawable.push_step_cheek,
                    R.string.massage_push_cheek_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_8,
                    8,
                    null
            ),
            60000L,
            140L,
            null,
            64,
            null

    );

    /**
     * Counterpart of pushCheek, with its own description but the shared R.string.effect_8 and
     * identical timing, pressure and masks.
     */
    public static final MassageStep pushOtherCheek = new MassageStep(
            "push_other_cheek_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.push_othercheek00,
            new MassageItem(
                    5,
                    R.drawable.push_step_other_cheek,
                    R.string.massage_push_othercheek_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_8,
                    8,
                    null
            ),
            60000L,
            140L,
            null,
            64,
            null
    );

    /**
     * Sixth push step. R.string.effect_9 is passed by no other step in this file, so this is the
     * only step affected by that resource.
     */
    public static final MassageStep pushEyeBrows = new MassageStep(
            "push_eye_brows_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.push_eyebrows00,
            new MassageItem(
                    6,
                    R.drawable.push_step_eyebrows,
                    R.string.massage_push_eyebrows_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_9,
                    8,
                    null
            ),
            60000L,
            140L,
            null,
            64,
            null
    );

    /**
     * Closes the push group with first item argument 7. The group runs 1 to 7 in declaration
     * order, and stepsById lists the push steps in that same order.
     */
    public static final MassageStep pushTripleForehead = new MassageStep(
            "push_triple_forehead_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.push_tripleforehead00,
            new MassageItem(
                    7,
                    R.drawable.push_step_triple_forehead,
                    R.string.massage_push_triple_forehead_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_10,
                    8,
                    null
            ),
            60000L,
            140L,
            null,
            64,
            null
    );

    /**
     * The outer call passes seven values with no mask, so the seventh argument is the result of
     * CollectionsKt.listOf rather than a default. "modeling_bypalm" contains no colon, so Uri.parse returns a
     * relative URI with no scheme whose path is that string. Only this step and modelingProByPalm
     * fill the seventh position this way.
     */
    public static final MassageStep modelingByPalm = new MassageStep(
            "modeling_by_palm_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.modeling_bypalm,
            new MassageItem(
                    1,
                    R.drawable.preview_modeling_by_palm,
                    R.string.massage_modeling_step_byplam_description,
                    false,
                    PressureLevel.WEAK,
                    R.string.effect_11,
                    8,
                    null
            ),
            60000L,
            70L,
            CollectionsKt.listOf(Uri.parse("modeling_bypalm"))
    );

    /**
     * Shares every drawable, the description, the effect, the first item argument and both long
     * values with modelingByPalm. It differs only in id and in passing PressureLevel.STRONG
     * instead of WEAK. Its step constructor takes seven values and no mask, so 70L and the
     * one-element list are both used. Its item mask 8 defaults the fourth parameter. It is not a
     * key in stepsById, so a lookup there by its id returns null.
     */
    public static final MassageStep modelingProByPalm = new MassageStep(
            "modeling_pro_by_palm_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.modeling_bypalm,
            new MassageItem(
                    1,
                    R.drawable.preview_modeling_by_palm,
                    R.string.massage_modeling_step_byplam_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_11,
                    8,
                    null
            ),
            60000L,
            70L,
            CollectionsKt.listOf(Uri.parse("modeling_bypalm"))
    );

    /**
     * The sixth step argument is 90L, shared only with modelingEyeBrow and modelingUnderEyes; the
     * other modeling steps pass 70L. The item keeps STRONG and defaults its fourth parameter
     * through mask 8.
     */
    public static final MassageStep modelingForehead = new MassageStep(
            "modeling_forehead_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.modeling_forehead,
            new MassageItem(
                    2,
                    R.drawable.preview_modeling_forehead,
                    R.string.massage_modeling_step_forehead_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_12,
                    8,
                    null
            ),
            60000L,
            90L,
            null,
            64,
            null
    );

    /**
     * The only step among the eight modeling fields whose item uses mask 24, so both its fourth
     * and fifth parameters default and no explicit pressure level is set. Its 90L sixth argument
     * matches modelingForehead.
     */
    public static final MassageStep modelingEyeBrow = new MassageStep(
            "modeling_eye_brow_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.modeling_eyebrows,
            new MassageItem(
                    3,
                    R.drawable.preview_modeling_eyebrows,
                    R.string.massage_modeling_step_eyebrows_description,
                    false,
                    null,
                    R.string.effect_13,
                    24,
                    null
            ),
            60000L,
            90L,
            null,
            64,
            null
    );

    /**
     * Passes WEAK pressure; modelingByPalm is the only other step in the modeling group to do so.
     * It shares R.string.effect_13 with modelingEyeBrow, and its item mask 8 keeps the pressure
     * while defaulting the fourth parameter.
     */
    public static final MassageStep modelingUnderEyes = new MassageStep(
            "modeling_under_eyes_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.modeling_chin,
            new MassageItem(
                    4,
                    R.drawable.preview_modeling_chin,
                    R.string.massage_modeling_step_under_eyes_description,
                    false,
                    PressureLevel.WEAK,
                    R.string.effect_13,
                    8,
                    null
            ),
            60000L,
            90L,
            null,
            64,
            null
    );

    /**
     * First item argument 5. From here to modelingSides the sixth step argument returns to 70L
     * after the three 90L steps above.
     */
    public static final MassageStep modelingBetweenEyeBrows = new MassageStep(
            "modeling_between_eye_brows_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.modeling_betweeneyebrows,
            new MassageItem(
                    5,
                    R.drawable.preview_modeling_betweeneyebrows,
                    R.string.massage_modeling_step_betweeneyebrows_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_14,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * The item keeps STRONG through mask 8. R.string.effect_15 appears nowhere else in this file.
     */
    public static final MassageStep modelingNose = new MassageStep(
            "modeling_nose_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.modeling_nose,
            new MassageItem(
                    6,
                    R.drawable.preview_modeling_nose,
                    R.string.massage_modeling_step_nose_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_15,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * The only modeling step with MEDIUM pressure, and the last of that group with first item
     * argument 7. Its R.string.effect_16 is reused by both cheekbone sides steps.
     */
    public static final MassageStep modelingSides = new MassageStep(
            "modeling_sides_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.modeling_sides,
            new MassageItem(
                    7,
                    R.drawable.preview_modeling_sides,
                    R.string.massage_modeling_step_sides_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_16,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );
    /**
     * Its item uses the six-argument constructor with no mask, so every value is taken as written,
     * including true and STRONG. The right counterpart passes false with mask 8, which defaults
     * that fourth parameter instead. To change what either side receives, change the constructor
     * form or the mask, not only the literal. The cheekbone group's first item arguments run 2 to
     * 7.
     */
    public static final MassageStep cheekboneCircularLeft = new MassageStep(
            "cheekbone_circular_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.circular_right,
            new MassageItem(
                    2,
                    R.drawable.cheekbone_circular_left,
                    R.string.massage_cheekbones_step_circular_description,
                    true,
                    PressureLevel.STRONG,
                    R.string.effect_17
            ),
            60000L,
            70L,
            null,
            64,
            null
    );
    /**
     * Mask 8 sets bit 3, so editing the false below has no effect on the built item; its fourth
     * parameter takes the default. STRONG and R.string.effect_17 are kept and match the left step.
     */
    public static final MassageStep cheekboneCircularRight = new MassageStep(
            "cheekbone_circular_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.circular_left,
            new MassageItem(
                    3,
                    R.drawable.cheekbone_circular_right,
                    R.string.massage_cheekbones_step_circular_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_17,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );
    /**
     * Six-argument item, so true and STRONG are used as written. R.string.effect_16 is shared with
     * cheekboneSidesRight and modelingSides.
     */
    public static final MassageStep cheekboneSidesLeft = new MassageStep(
            "cheekbone_sides_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.circular_sidesright,
            new MassageItem(
                    4,
                    R.drawable.cheekbone_sides_left,
                    R.string.massage_cheekbones_step_sides_description,
                    true,
                    PressureLevel.STRONG,
                    R.string.effect_16
            ),
            60000L,
            70L,
            null,
            64,
            null
    );
    /**
     * Right member of the cheekbone sides pair, first item argument 5. Mask 8 defaults the fourth
     * item parameter and keeps STRONG.
     */
    public static final MassageStep cheekboneSidesRight = new MassageStep(
            "cheekbone_sides_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.circular_sidesleft,
            new MassageItem(
                    5,
                    R.drawable.cheekbone_sides_right,
                    R.string.massage_cheekbones_step_sides_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_16,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );
    /**
     * Declared before its right twin, while stepsById lists the right one first. Entry order does
     * not affect lookups but does set that map's iteration order. R.string.effect_18 is shared
     * with both guache cheekbone steps.
     */
    public static final MassageStep cheekboneUnderEyesLeft = new MassageStep(
            "cheekbone_under_eyes_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.circular_undereyesright,
            new MassageItem(
                    6,
                    R.drawable.cheekbone_undereyes_left,
                    R.string.massage_cheekbones_step_undereyes_description,
                    true,
                    PressureLevel.STRONG,
                    R.string.effect_18
            ),
            60000L,
            70L,
            null,
            64,
            null
    );
    /**
     * Last cheekbone step, first item argument 7. The step drawable carries the side word opposite
     * to the id, and the item drawable carries the same one, as in the other cheekbone pairs.
     */
    public static final MassageStep cheekboneUnderEyesRight = new MassageStep(
            "cheekbone_under_eyes_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.circular_undereyesleft,
            new MassageItem(
                    7,
                    R.drawable.cheekbone_undereyes_right,
                    R.string.massage_cheekbones_step_undereyes_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_18,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Opens the roller group of twelve steps, whose first item arguments run 1 to 12 in
     * declaration order. It uses 60000L and 70L, and item mask 8 keeps MEDIUM.
     */
    public static final MassageStep rollerForehead = new MassageStep(
            "roller_forehead_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_forehead,
            new MassageItem(
                    1,
                    R.drawable.roller_step_forehead,
                    R.string.massage_roller_step_forehead_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_19,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * A single step with no side twin. Like rollerForehead, it keeps MEDIUM and defaults the
     * fourth item parameter through mask 8.
     */
    public static final MassageStep rollerUnderNose = new MassageStep(
            "roller_under_nose_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_undernose,
            new MassageItem(
                    2,
                    R.drawable.roller_step_undernose,
                    R.string.massage_roller_step_undernose_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_20,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Built with the six-argument item, so true and WEAK are used as written; its twin below
     * passes false under mask 8. Both eyebrow steps pass the same description resource, so one
     * text serves both.
     */
    public static final MassageStep rollerEyeBrowRight = new MassageStep(
            "roller_eye_brow_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_browsleft,
            new MassageItem(
                    3,
                    R.drawable.roller_step_eye_brow_right,
                    R.string.massage_roller_step_eye_brow_left_description,
                    true,
                    PressureLevel.WEAK,
                    R.string.effect_21
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Mask 8 defaults the fourth item parameter, so this item does not receive the literal false.
     * WEAK pressure is kept.
     */
    public static final MassageStep rollerEyeBrowLeft = new MassageStep(
            "roller_eye_brow_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_browsright,
            new MassageItem(
                    4,
                    R.drawable.roller_step_eye_brow_left,
                    R.string.massage_roller_step_eye_brow_left_description,
                    false,
                    PressureLevel.WEAK,
                    R.string.effect_21,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Six-argument item, with true and WEAK used as written. Its step drawable,
     * R.drawable.roll_undereyeright, is also the step drawable of guacheUnderEyeLeft, so changing
     * that resource changes both.
     */
    public static final MassageStep rollerUnderEyeLeft = new MassageStep(
            "roller_under_eye_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_undereyeright,
            new MassageItem(
                    5,
                    R.drawable.roller_step_under_eye_left,
                    R.string.massage_roller_step_under_eye_left_description,
                    true,
                    PressureLevel.WEAK,
                    R.string.effect_22
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Twin of rollerUnderEyeLeft under item mask 8. Its step drawable,
     * R.drawable.roll_undereyeleft, is shared with guacheUnderEyeRight.
     */
    public static final MassageStep rollerUnderEyeRight = new MassageStep(
            "roller_under_eye_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_undereyeleft,
            new MassageItem(
                    6,
                    R.drawable.roller_step_under_eye_right,
                    R.string.massage_roller_step_under_eye_left_description,
                    false,
                    PressureLevel.WEAK,
                    R.string.effect_22,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Fold pair, with first item arguments 7 and 8. This left step passes every item value
     * explicitly, and both steps share one description and R.string.effect_23.
     */
    public static final MassageStep rollerFoldLeft = new MassageStep(
            "roller_fold_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_foldright,
            new MassageItem(
                    7,
                    R.drawable.roller_step_fold_left,
                    R.string.massage_roller_step_fold_left_description,
                    true,
                    PressureLevel.MEDIUM,
                    R.string.effect_23
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Defaults its fourth item parameter through mask 8 and keeps MEDIUM; otherwise it matches
     * rollerFoldLeft apart from id, drawables and first argument.
     */
    public static final MassageStep rollerFoldRight = new MassageStep(
            "roller_fold_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_foldleft,
            new MassageItem(
                    8,
                    R.drawable.roller_step_fold_right,
                    R.string.massage_roller_step_fold_left_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_23,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Jaw pair. Both steps pass R.string.effect_24, which the side pair below also uses, so four
     * roller steps share one effect text.
     */
    public static final MassageStep rollerJawLeft = new MassageStep(
            "roller_jaw_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_jawright,
            new MassageItem(
                    9,
                    R.drawable.roller_step_jaw_left,
                    R.string.massage_roller_step_jaw_left_description,
                    true,
                    PressureLevel.MEDIUM,
                    R.string.effect_24
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * First item argument 10. Apart from id, drawables, that number and the item's constructor
     * form, it matches rollerJawLeft.
     */
    public static final MassageStep rollerJawRight = new MassageStep(
            "roller_jaw_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_jawleft,
            new MassageItem(
                    10,
                    R.drawable.roller_step_jaw_right,
                    R.string.massage_roller_step_jaw_left_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_24,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Reuses R.string.effect_24 from the jaw pair while keeping its own description. Its
     * six-argument item passes true and MEDIUM as written.
     */
    public static final MassageStep rollerSideLeft = new MassageStep(
            "roller_side_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_sideright,
            new MassageItem(
                    11,
                    R.drawable.roller_step_side_left,
                    R.string.massage_roller_step_side_left_description,
                    true,
                    PressureLevel.MEDIUM,
                    R.string.effect_24
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Closes the roller group with first item argument 12. stepsById lists all twelve roller steps
     * in declaration order.
     */
    public static final MassageStep rollerSideRight = new MassageStep(
            "roller_side_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_sideleft,
            new MassageItem(
                    12,
                    R.drawable.roller_step_side_right,
                    R.string.massage_roller_step_side_left_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_24,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Opens the guache group of fourteen steps, with first item arguments 1 to 14. Most left-named
     * steps here pass a six-argument item, so their true and pressure are used as written;
     * guacheUnderEyeLeft uses mask 16 instead.
     */
    public static final MassageStep guacheJawLeft = new MassageStep(
            "guache_jaw_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guasha_downright,
            new MassageItem(
                    1,
                    R.drawable.guache_step_jaw_left,
                    R.string.massage_guache_step_jaw_left_description,
                    true,
                    PressureLevel.STRONG,
                    R.string.effect_32
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * STRONG is kept under mask 8. It shares the jaw description and R.string.effect_32 with
     * guacheJawLeft, and no other step passes effect_32.
     */
    public static final MassageStep guacheJawRight = new MassageStep(
            "guache_jaw_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guasha_downleft,
            new MassageItem(
                    2,
                    R.drawable.guache_step_jaw_right,
                    R.string.massage_guache_step_jaw_left_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_32,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );
    /**
     * The side pair uses MEDIUM where the jaw pair uses STRONG. R.string.effect_28 belongs to this
     * pair alone.
     */
    public static final MassageStep guacheSideLeft = new MassageStep(
            "guache_side_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guasha_sideright,
            new MassageItem(
                    3,
                    R.drawable.guache_step_side_left,
                    R.string.massage_guache_step_side_left_description,
                    true,
                    PressureLevel.MEDIUM,
                    R.string.effect_28
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Right side step, first item argument 4, with the fourth item parameter defaulted by mask 8.
     */
    public static final MassageStep guacheSideRight = new MassageStep(
            "guache_side_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guasha_sideleft,
            new MassageItem(
                    4,
                    R.drawable.guache_step_side_right,
                    R.string.massage_guache_step_side_left_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_28,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Item mask 16 keeps true and defaults the pressure, so unlike most guache steps it carries no
     * explicit PressureLevel. Its step drawable is R.drawable.roll_undereyeright, the same
     * resource rollerUnderEyeLeft uses.
     */
    public static final MassageStep guacheUnderEyeLeft = new MassageStep(
            "guache_under_eye_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_undereyeright,
            new MassageItem(
                    5,
                    R.drawable.guache_step_under_eye_left,
                    R.string.massage_guache_step_under_eye_left_description,
                    true,
                    null,
                    R.string.effect_31,
                    16,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Item mask 24 defaults both the fourth and fifth parameters, so the false and null here never
     * reach the item; its left twin defaults only the fifth. Its step drawable is shared with
     * rollerUnderEyeRight.
     */
    public static final MassageStep guacheUnderEyeRight = new MassageStep(
            "guache_under_eye_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_undereyeleft,
            new MassageItem(
                    6,
                    R.drawable.guache_step_under_eye_right,
                    R.string.massage_guache_step_under_eye_left_description,
                    false,
                    null,
                    R.string.effect_31,
                    24,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * A single step without a side twin, first item argument 7, keeping STRONG under mask 8.
     * R.string.effect_29 is passed only here.
     */
    public static final MassageStep guacheNose = new MassageStep(
            "guache_nose_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guasha_overnose,
            new MassageItem(
                    7,
                    R.drawable.guache_step_nouse,
                    R.string.massage_guache_step_undernose_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_29,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Its step drawable is R.drawable.roll_forehead, also used by rollerForehead.
     * R.string.effect_30 is specific to this step.
     */
    public static final MassageStep guacheForehead = new MassageStep(
            "guache_forehead_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.roll_forehead,
            new MassageItem(
                    8,
                    R.drawable.guache_step_forehead,
                    R.string.massage_guache_step_forehead_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_30,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Brow pair, with first item arguments 9 and 10. The left step's six-argument item keeps true
     * and MEDIUM as written.
     */
    public static final MassageStep guacheBrowLeft = new MassageStep(
            "guache_brow_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guasha_browsright,
            new MassageItem(
                    9,
                    R.drawable.guache_step_brow_left,
                    R.string.massage_guache_step_brow_left_description,
                    true,
                    PressureLevel.MEDIUM,
                    R.string.effect_26
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Mask 8 defaults the fourth item parameter. R.string.effect_26 is shared only with
     * guacheBrowLeft.
     */
    public static final MassageStep guacheBrowRight = new MassageStep(
            "guache_brow_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guasha_browsleft,
            new MassageItem(
                    10,
                    R.drawable.guache_step_brow_right,
                    R.string.massage_guache_step_brow_left_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_26,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Shares R.string.effect_18 with the cheekbone under-eye pair, so their effect text is one
     * resource. Its six-argument item passes true and MEDIUM as written.
     */
    public static final MassageStep guacheCheekboneLeft = new MassageStep(
            "guache_cheekbone_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guasha_cheekboneright,
            new MassageItem(
                    11,
                    R.drawable.guache_step_cheekbone_left,
                    R.string.massage_guache_step_cheekbone_left_description,
                    true,
                    PressureLevel.MEDIUM,
                    R.string.effect_18
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * First item argument 12, with item mask 8 defaulting the fourth parameter and MEDIUM kept.
     */
    public static final MassageStep guacheCheekboneRight = new MassageStep(
            "guache_cheekbone_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guasha_cheekboneleft,
            new MassageItem(
                    12,
                    R.drawable.guache_step_cheekbone_right,
                    R.string.massage_guache_step_cheekbone_left_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_18,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * The end pair closes the guache group at 13 and 14. Both steps pass R.string.effect_27 and
     * the same description.
     */
    public static final MassageStep guacheEndLeft = new MassageStep(
            "guache_end_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guasha_endright,
            new MassageItem(
                    13,
                    R.drawable.guache_step_end_left,
                    R.string.massage_guache_step_end_left_description,
                    true,
                    PressureLevel.MEDIUM,
                    R.string.effect_27
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Last guache step. stepsById lists the fourteen guache steps in declaration order.
     */
    public static final MassageStep guacheEndRight = new MassageStep(
            "guache_end_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guasha_endleft,
            new MassageItem(
                    14,
                    R.drawable.guache_step_end_right,
                    R.string.massage_guache_step_end_left_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_27,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * The three asahi steps pass first item arguments 2, 3 and 8, not a run from 1. All three keep
     * STRONG under item mask 8. R.string.effect_33 is also passed by both glabellar steps.
     */
    public static final MassageStep asahiNose = new MassageStep(
            "asahi_nose_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.asahi_nose,
            new MassageItem(
                    2,
                    R.drawable.asahi_step_nouse,
                    R.string.massage_asahi_step_nouse_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_33,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Middle asahi step. R.string.effect_34 is passed only here.
     */
    public static final MassageStep asahiForehead = new MassageStep(
            "asahi_forehead_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.asahi_forehead,
            new MassageItem(
                    3,
                    R.drawable.asahi_step_forehead,
                    R.string.massage_asahi_step_forehead_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_34,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * First item argument 8. R.string.effect_35 is passed only here.
     */
    public static final MassageStep asahiJaw = new MassageStep(
            "asahi_jaw_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.asahi_jaw,
            new MassageItem(
                    8,
                    R.drawable.asahi_step_jaw,
                    R.string.massage_asahi_step_jaw_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_35,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Opens four guasha lips steps, all with item mask 8 and MEDIUM; none of them uses the
     * six-argument item. Here the step drawable carries the id's side word and the item drawable
     * carries the other one, the reverse of the pinch and roller pairs.
     */
    public static final MassageStep guashaLipsUnderLeft = new MassageStep(
            "guasha_lips_under_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guashalips_underleft,
            new MassageItem(
                    1,
                    R.drawable.guasha_step_lips_under_right,
                    R.string.massage_guasha_lips_step_lips_under_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_36,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * The two under steps share one description, and all four lips steps pass R.string.effect_36.
     */
    public static final MassageStep guashaLipsUnderRight = new MassageStep(
            "guasha_lips_under_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guashalips_underright,
            new MassageItem(
                    2,
                    R.drawable.guasha_step_lips_under_left,
                    R.string.massage_guasha_lips_step_lips_under_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_36,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * The over pair shares a description distinct from the under pair's, while keeping the common
     * effect and MEDIUM.
     */
    public static final MassageStep guashaLipsOverLeft = new MassageStep(
            "guasha_lips_over_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guashalips_overleft,
            new MassageItem(
                    3,
                    R.drawable.guasha_step_lips_over_right,
                    R.string.massage_guasha_lips_step_lips_over_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_36,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Last lips step, first item argument 4. stepsById lists the four in declaration order.
     */
    public static final MassageStep guashaLipsOverRight = new MassageStep(
            "guasha_lips_over_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.guashalips_overright,
            new MassageItem(
                    4,
                    R.drawable.guasha_step_lips_over_left,
                    R.string.massage_guasha_lips_step_lips_over_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_36,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Its step drawable, R.drawable.step_space, is the one neckMassage uses. The first item
     * argument is 2.
     */
    public static final MassageStep foreheadHair = new MassageStep(
            "forehead_hair_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.step_space,
            new MassageItem(
                    2,
                    R.drawable.forehead_step_hair,
                    R.string.massage_forehead_step_hair_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_38,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * R.string.effect_39 is shared with pinchNasolabial. The first item argument is 7.
     */
    public static final MassageStep foreheadWrinkle = new MassageStep(
            "forehead_wrinkle_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.forehead_wrinkle,
            new MassageItem(
                    7,
                    R.drawable.forehead_step_wrinkle,
                    R.string.massage_forehead_step_wrinkle_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_39,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * All seven modelingEye steps pass 4 as first item argument, so that value does not tell them
     * apart. This step alone in the group passes STRONG and R.string.effect_37.
     */
    public static final MassageStep modelingEyeCycle = new MassageStep(
            "modeling_eye_cycle_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.eye_cycle,
            new MassageItem(
                    4,
                    R.drawable.modeling_eye_step_cycle,
                    R.string.massage_modeling_eye_step_eye_cycle_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_37,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Six-argument item, so true and MEDIUM are used as written. It and the five other side steps
     * of this group pass R.string.effect_4, the effect of pinchEye.
     */
    public static final MassageStep modelingEyePinchLeft = new MassageStep(
            "modeling_eye_pinch_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.eye_cornerright,
            new MassageItem(
                    4,
                    R.drawable.modeling_eye_step_pinchleft,
                    R.string.massage_modeling_eye_step_eye_pinch_description,
                    true,
                    PressureLevel.MEDIUM,
                    R.string.effect_4
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Mask 8 on the item defaults the fourth parameter, and MEDIUM pressure is kept.
     */
    public static final MassageStep modelingEyePinchRight = new MassageStep(
            "modeling_eye_pinch_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.eye_cornerleft,
            new MassageItem(
                    4,
                    R.drawable.modeling_eye_step_pinchright,
                    R.string.massage_modeling_eye_step_eye_pinch_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_4,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Left eye step; its six-argument item passes true and MEDIUM as written.
     */
    public static final MassageStep modelingEyeLeft = new MassageStep(
            "modeling_eye_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.eye_right,
            new MassageItem(
                    4,
                    R.drawable.modeling_eye_step_left,
                    R.string.massage_modeling_eye_step_eye_description,
                    true,
                    PressureLevel.MEDIUM,
                    R.string.effect_4
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Right eye step under item mask 8, sharing the description of modelingEyeLeft.
     */
    public static final MassageStep modelingEyeRight = new MassageStep(
            "modeling_eye_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.eye_left,
            new MassageItem(
                    4,
                    R.drawable.modeling_eye_step_right,
                    R.string.massage_modeling_eye_step_eye_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_4,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * The corner pair shares one description. This left step passes all six item values.
     */
    public static final MassageStep modelingEyeCornerLeft = new MassageStep(
            "modeling_eye_corner_left_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.eye_pinchright,
            new MassageItem(
                    4,
                    R.drawable.modeling_eye_step_cornerleft,
                    R.string.massage_modeling_eye_step_corner_description,
                    true,
                    PressureLevel.MEDIUM,
                    R.string.effect_4
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Last modelingEye step. stepsById lists all seven in declaration order.
     */
    public static final MassageStep modelingEyeCornerRight = new MassageStep(
            "modeling_eye_corner_right_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.eye_pinchleft,
            new MassageItem(
                    4,
                    R.drawable.modeling_eye_step_cornerright,
                    R.string.massage_modeling_eye_step_corner_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_4,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Opens the six pinchpro steps, each with item mask 24, so no pinchpro item receives the false
     * or null written here. Their fifth step arguments differ: 40000L for chin, temple, under-eyes
     * and face, 30000L for interbrow, and 60000L for forehead. First item arguments run 1, 2, 4,
     * 5, 6, 7.
     */
    public static final MassageStep pinchproChin = new MassageStep(
            "pinchpro_chin_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinchpro_chin00,
            new MassageItem(
                    1,
                    R.drawable.pinchpro_step_chin,
                    R.string.massage_pinchpro_step_chin_description,
                    false,
                    null,
                    R.string.effect_41,
                    24,
                    null
            ),
            40000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Temple step. R.string.effect_42 is passed only here.
     */
    public static final MassageStep pinchproTemple = new MassageStep(
            "pinchpro_temple_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinchpro_temple000,
            new MassageItem(
                    2,
                    R.drawable.pinchpro_step_temple,
                    R.string.massage_pinchpro_step_temple_description,
                    false,
                    null,
                    R.string.effect_42,
                    24,
                    null
            ),
            40000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Its 30000L fifth argument is shared only with eyelidTemple among all steps.
     */
    public static final MassageStep pinchproInterbrow = new MassageStep(
            "pinchpro_interbrow_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinchpro_interbrow00,
            new MassageItem(
                    4,
                    R.drawable.pinchpro_step_interbrow,
                    R.string.massage_pinchpro_step_interbrow_description,
                    false,
                    null,
                    R.string.effect_43,
                    24,
                    null
            ),
            30000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Passes 60000L, where the other pinchpro steps pass 40000L or 30000L. R.string.effect_19 is
     * also rollerForehead's effect.
     */
    public static final MassageStep pinchproForehead = new MassageStep(
            "pinchpro_forehead_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinchpro_forehead000,
            new MassageItem(
                    5,
                    R.drawable.pinchpro_step_forehead,
                    R.string.massage_pinchpro_step_forehead_description,
                    false,
                    null,
                    R.string.effect_19,
                    24,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Under-eyes pinchpro step, with 40000L and item mask 24 like chin and temple.
     */
    public static final MassageStep pinchproUndereyes = new MassageStep(
            "pinchpro_undereyes_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinchpro_undereyes00,
            new MassageItem(
                    6,
                    R.drawable.pinchpro_step_undereyes,
                    R.string.massage_pinchpro_step_undereyes_description,
                    false,
                    null,
                    R.string.effect_44,
                    24,
                    null
            ),
            40000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Last pinchpro step. R.string.effect_45 is passed only here.
     */
    public static final MassageStep pinchproFace = new MassageStep(
            "pinchpro_face_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.pinchpro_face,
            new MassageItem(
                    7,
                    R.drawable.pinchpro_step_face,
                    R.string.massage_pinchpro_step_face_description,
                    false,
                    null,
                    R.string.effect_45,
                    24,
                    null
            ),
            40000L,
            70L,
            null,
            64,
            null
    );

    /**
     * The glabellar pair passes first item arguments 3 and 5. Both pass R.string.effect_33, the
     * effect of asahiNose, and keep STRONG under mask 8.
     */
    public static final MassageStep glabellarInterbreedingForehead = new MassageStep(
            "glabellar_interbreeding_forehead_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.interbreeding_forehead,
            new MassageItem(
                    3,
                    R.drawable.glabellar_step_interbreeding_forehead,
                    R.string.massage_glabellar_step_interbreeding_forehead_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_33,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Second glabellar step, identical to the first apart from id, drawables, description and
     * first item argument.
     */
    public static final MassageStep glabellarInterbreedingBrows = new MassageStep(
            "glabellar_interbreeding_brows_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.interbreeding_brows,
            new MassageItem(
                    5,
                    R.drawable.glabellar_step_interbreeding_brows,
                    R.string.massage_glabellar_step_interbreeding_brows_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_33,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * The only eyelid step with item mask 24 and a 30000L fifth argument; its two siblings pass an
     * explicit pressure and 60000L.
     */
    public static final MassageStep eyelidTemple = new MassageStep(
            "eyelid_temple_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.eyelid_temple,
            new MassageItem(
                    1,
                    R.drawable.eyelid_step_temple,
                    R.string.massage_eyelid_step_temple_description,
                    false,
                    null,
                    R.string.effect_46,
                    24,
                    null
            ),
            30000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Passes MEDIUM and shares R.string.effect_47 with eyelidBridgenose.
     */
    public static final MassageStep eyelidBrows = new MassageStep(
            "eyelid_brows_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.eyelid_brows,
            new MassageItem(
                    6,
                    R.drawable.eyelid_step_brows_forehead,
                    R.string.massage_eyelid_step_brows_description,
                    false,
                    PressureLevel.MEDIUM,
                    R.string.effect_47,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Passes STRONG where eyelidBrows passes MEDIUM. It is the last step field and the last entry
     * of stepsById.
     */
    public static final MassageStep eyelidBridgenose = new MassageStep(
            "eyelid_bridgenose_step_id",
            StepType.MASSAGE_TYPE,
            R.drawable.eyelid_bridgenose,
            new MassageItem(
                    7,
                    R.drawable.eyelid_step_bridgenose_forehead,
                    R.string.massage_eyelid_step_bridgenose_description,
                    false,
                    PressureLevel.STRONG,
                    R.string.effect_47,
                    8,
                    null
            ),
            60000L,
            70L,
            null,
            64,
            null
    );

    /**
     * Returns the same map on every call, typed here as a raw Map; the Companion getter exposes it
     * as Map<String, MassageStep>. The map holds 81 entries, one for each step field except
     * neckMassage and modelingProByPalm. get() with either of their ids, or with any unknown id,
     * returns null.
     */
    public static final Map getStepsById() {
        return stepsById;
    }

    /**
     * Built with a null marker, which the marker constructor never reads. The Companion holds no
     * state, so this instance only forwards to the static getters.
     */
    public static final MassageSteps.Companion Companion = new MassageSteps.Companion(null);
    /**
     * Declared after all step fields so that the static block below can read them, and assigned
     * exactly once there.
     */
    private static final Map<String, MassageStep> stepsById;

    static {
        // Kotlin's mapOf over pairs builds a map that keeps insertion order and, for a repeated
        // key, keeps the last pair's value. The ids listed here are all distinct, so each listed
        // step can be found. This block must stay after every field it reads: placed above a
        // field, its reference by simple name becomes an illegal forward reference and the class
        // stops compiling.
        stepsById = MapsKt.mapOf(
                TuplesKt.to(pinchSidesRight.getId(), pinchSidesRight),//Щипки Сторона
                TuplesKt.to(pinchSidesLeft.getId(), pinchSidesLeft),//Щипки Сторона

                TuplesKt.to(pinchCheekBoneRight.getId(), pinchCheekBoneRight),//Щипки Скулы
                TuplesKt.to(pinchCheekBoneLeft.getId(), pinchCheekBoneLeft),//Щипки Скулы

                TuplesKt.to(pinchNasolabial.getId(), pinchNasolabial),//Щипки Носогубки

                TuplesKt.to(pinchCheekRight.getId(), pinchCheekRight),//Щипки Щеки
                TuplesKt.to(pinchCheekLeft.getId(), pinchCheekLeft),//Щипки Щеки

                TuplesKt.to(pinchEye.getId(), pinchEye),//Щипки Вокруг глаз

                TuplesKt.to(pushChin.getId(), pushChin),//Нажатия Подбородок
                TuplesKt.to(pushUnderlips.getId(), pushUnderlips),//Нажатия Нижняя губа
                TuplesKt.to(pushAroundLips.getId(), pushAroundLips),//Нажатия Вокруг губ
                TuplesKt.to(pushCheek.getId(), pushCheek),//Нажатия Щека
                TuplesKt.to(pushOtherCheek.getId(), pushOtherCheek),//Нажатия Щека
                TuplesKt.to(pushEyeBrows.getId(), pushEyeBrows),//Нажатия Бровь
                TuplesKt.to(pushTripleForehead.getId(), pushTripleForehead),//Нажатия Тройной лоб

                TuplesKt.to(modelingByPalm.getId(), modelingByPalm),//Лепка Ладошкой

                TuplesKt.to(modelingForehead.getId(), modelingForehead),//Лепка Лоб
                TuplesKt.to(modelingEyeBrow.getId(), modelingEyeBrow),//Лепка Бровь
                TuplesKt.to(modelingUnderEyes.getId(), modelingUnderEyes),//Лепка Под глаза
                TuplesKt.to(modelingBetweenEyeBrows.getId(), modelingBetweenEyeBrows),//Лепка Между бровей
                TuplesKt.to(modelingNose.getId(), modelingNose),//Лепка Нос
                TuplesKt.to(modelingSides.getId(), modelingSides),//Лепка Бока

                TuplesKt.to(cheekboneCircularLeft.getId(), cheekboneCircularLeft),//Скулы круг Лев
                TuplesKt.to(cheekboneCircularRight.getId(), cheekboneCircularRight),//Скулы круг Прав
                TuplesKt.to(cheekboneSidesLeft.getId(), cheekboneSidesLeft),//Скулы Бок Левая
                TuplesKt.to(cheekboneSidesRight.getId(), cheekboneSidesRight),//Скулы Бок Правая
                TuplesKt.to(cheekboneUnderEyesRight.getId(), cheekboneUnderEyesRight),//Скулы Под глаза
                TuplesKt.to(cheekboneUnderEyesLeft.getId(), cheekboneUnderEyesLeft),//Скулы Под глаза

                TuplesKt.to(rollerForehead.getId(), rollerForehead),//Ролики Лоб
                TuplesKt.to(rollerUnderNose.getId(), rollerUnderNose),//Ролики Под нос
                TuplesKt.to(rollerEyeBrowRight.getId(), rollerEyeBrowRight),//Ролики Бровь
                TuplesKt.to(rollerEyeBrowLeft.getId(), rollerEyeBrowLeft),//Ролики Бровь
                TuplesKt.to(rollerUnderEyeLeft.getId(), rollerUnderEyeLeft),//Ролики под глаз левая
                TuplesKt.to(rollerUnderEyeRight.getId(), rollerUnderEyeRight),//Ролики под глаз правая
                TuplesKt.to(rollerFoldLeft.getId(), rollerFoldLeft),//Ролики Лев носогубка
                TuplesKt.to(rollerFoldRight.getId(), rollerFoldRight),//Ролики Прав носогубка
                TuplesKt.to(rollerJawLeft.getId(), rollerJawLeft),//Ролики Челюсть лев
                TuplesKt.to(rollerJawRight.getId(), rollerJawRight),//Ролики Челюсть прав
                TuplesKt.to(rollerSideLeft.getId(), rollerSideLeft),//Ролики Бока Левая
                TuplesKt.to(rollerSideRight.getId(), rollerSideRight),//Ролики Бока Правая

                TuplesKt.to(guacheJawLeft.getId(), guacheJawLeft),//Гуаша Челюсть Левая
                TuplesKt.to(guacheJawRight.getId(), guacheJawRight),//Гуаша Челюсть Правая
                TuplesKt.to(guacheSideLeft.getId(), guacheSideLeft),//Гуаша Бока Левая
                TuplesKt.to(guacheSideRight.getId(), guacheSideRight),//Гуаша Бока Правая
                TuplesKt.to(guacheUnderEyeLeft.getId(), guacheUnderEyeLeft),//Гуаша Под глаз Левая
                TuplesKt.to(guacheUnderEyeRight.getId(), guacheUnderEyeRight),//Гуаша Под глаз Правая
                TuplesKt.to(guacheNose.getId(), guacheNose),//Гуаша нос
                TuplesKt.to(guacheForehead.getId(), guacheForehead),//Гуаша Лоб
                TuplesKt.to(guacheBrowLeft.getId(), guacheBrowLeft),//Гуаша Бровь левая
                TuplesKt.to(guacheBrowRight.getId(), guacheBrowRight),//Гуаша Бровь прав
                TuplesKt.to(guacheCheekboneLeft.getId(), guacheCheekboneLeft),//Гуаша Скуло Левая
                TuplesKt.to(guacheCheekboneRight.getId(), guacheCheekboneRight),//Гуаша Скуло правая
                TuplesKt.to(guacheEndLeft.getId(), guacheEndLeft),//Гуаша край Левая
                TuplesKt.to(guacheEndRight.getId(), guacheEndRight),//Гуаша край правая

                TuplesKt.to(asahiNose.getId(), asahiNose),//Асахи Нос
                TuplesKt.to(asahiForehead.getId(), asahiForehead),//Асахи Лоб
                TuplesKt.to(asahiJaw.getId(), asahiJaw),//Асахи Челюсть

                TuplesKt.to(guashaLipsUnderLeft.getId(), guashaLipsUnderLeft),//Гуаша губы левая
                TuplesKt.to(guashaLipsUnderRight.getId(), guashaLipsUnderRight),//Гуаша губы правая
                TuplesKt.to(guashaLipsOverLeft.getId(), guashaLipsOverLeft),//Гуаша губы левая
                TuplesKt.to(guashaLipsOverRight.getId(), guashaLipsOverRight),//Гуаша губы правая

                TuplesKt.to(foreheadHair.getId(), foreheadHair),//Массаж Лоба
                TuplesKt.to(foreheadWrinkle.getId(), foreheadWrinkle),//Массаж Лоб от морщин

                TuplesKt.to(modelingEyeCycle.getId(), modelingEyeCycle),//Лепка Глаз по кругу
                TuplesKt.to(modelingEyePinchLeft.getId(), modelingEyePinchLeft),//Лепка глаз щипки левая
                TuplesKt.to(modelingEyePinchRight.getId(), modelingEyePinchRight),//Лепка глаз щипки правая
                TuplesKt.to(modelingEyeLeft.getId(), modelingEyeLeft),//Лепка глаз левая
                TuplesKt.to(modelingEyeRight.getId(), modelingEyeRight),//Лепка глаз правая
                TuplesKt.to(modelingEyeCornerLeft.getId(), modelingEyeCornerLeft),//Лепка глаз угол левая
                TuplesKt.to(modelingEyeCornerRight.getId(), modelingEyeCornerRight),//Лепка глаз угол правая

                TuplesKt.to(pinchproChin.getId(), pinchproChin),//Щипки подбородок
                TuplesKt.to(pinchproTemple.getId(), pinchproTemple),//Щипки у виска
                TuplesKt.to(pinchproInterbrow.getId(), pinchproInterbrow),//Щипки Межбровье
                TuplesKt.to(pinchproForehead.getId(), pinchproForehead),//Щипки Лоб
                TuplesKt.to(pinchproUndereyes.getId(), pinchproUndereyes),//Щипки Под глаза
                TuplesKt.to(pinchproFace.getId(), pinchproFace),//Щипки всем лицо

                TuplesKt.to(glabellarInterbreedingForehead.getId(), glabellarInterbreedingForehead),//Глабеллярное Межбровное
                TuplesKt.to(glabellarInterbreedingBrows.getId(), glabellarInterbreedingBrows),//Глабеллярное Межбровное

                TuplesKt.to(eyelidTemple.getId(), eyelidTemple),//Верхнее веко
                TuplesKt.to(eyelidBrows.getId(), eyelidBrows),//Верхнее веко
                TuplesKt.to(eyelidBridgenose.getId(), eyelidBridgenose)//Верхнее веко Переносица
        );
    }

    /**
     * Each getter in this nested holder calls the static getter of the same name.
     * MassageSteps.Companion.getPushChin() and MassageSteps.getPushChin(), for example, return one
     * instance. It adds no state and no lookup logic.
     */
    public static final class Companion {
        /**
         * Nothing needs setting up, since the Companion holds no fields.
         */
        public Companion() {
        }

        /**
         * The DefaultConstructorMarker only gives this constructor a distinct signature and is
         * never read, so the null passed by the Companion field has no effect.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same map object as MassageSteps.getStepsById(), viewed as Map<String,
         * MassageStep>. The entries were built with String keys and MassageStep values, so the
         * typed view matches their contents.
         */
        public final Map<String, MassageStep> getStepsById() {
            return MassageSteps.getStepsById();
        }

        /**
         * Gives Companion callers the neck step, which stepsById does not contain.
         */
        public final MassageStep getNeckMassage() {
            return MassageSteps.getNeckMassage();
        }

        /**
         * From here on, each getter forwards to its static twin, so the result is the shared field
         * instance, created once at class initialization.
         */
        public final MassageStep getPinchSidesRight() {
            return MassageSteps.getPinchSidesRight();
        }

        public final MassageStep getPinchSidesLeft() {
            return MassageSteps.getPinchSidesLeft();
        }

        public final MassageStep getPinchCheekBoneRight() {
            return MassageSteps.getPinchCheekBoneRight();
        }

        public final MassageStep getPinchCheekBoneLeft() {
            return MassageSteps.getPinchCheekBoneLeft();
        }

        public final MassageStep getPinchNasolabial() {
            return MassageSteps.getPinchNasolabial();
        }

        public final MassageStep getPinchCheekRight() {
            return MassageSteps.getPinchCheekRight();
        }

        public final MassageStep getPinchCheekLeft() {
            return MassageSteps.getPinchCheekLeft();
        }

        public final MassageStep getPinchEye() {
            return MassageSteps.getPinchEye();
        }

        public final MassageStep getPushChin() {
            return MassageSteps.getPushChin();
        }

        public final MassageStep getPushUnderlips() {
            return MassageSteps.getPushUnderlips();
        }

        public final MassageStep getPushAroundLips() {
            return MassageSteps.getPushAroundLips();
        }

        public final MassageStep getPushCheek() {
            return MassageSteps.getPushCheek();
        }

        public final MassageStep getPushOtherCheek() {
            return MassageSteps.getPushOtherCheek();
        }

        public final MassageStep getPushEyeBrows() {
            return MassageSteps.getPushEyeBrows();
        }

        public final MassageStep getPushTripleForehead() {
            return MassageSteps.getPushTripleForehead();
        }

        /**
         * Returns the WEAK-pressure palm step; the STRONG variant has its own getter just below.
         */
        public final MassageStep getModelingByPalm() {
            return MassageSteps.getModelingByPalm();
        }

        /**
         * Companion route to modelingProByPalm, the other step missing from stepsById.
         */
        public final MassageStep getModelingProByPalm() {
            return MassageSteps.getModelingProByPalm();
        }

        public final MassageStep getModelingForehead() {
            return MassageSteps.getModelingForehead();
        }

        public final MassageStep getModelingEyeBrow() {
            return MassageSteps.getModelingEyeBrow();
        }

        public final MassageStep getModelingUnderEyes() {
            return MassageSteps.getModelingUnderEyes();
        }

        public final MassageStep getModelingBetweenEyeBrows() {
            return MassageSteps.getModelingBetweenEyeBrows();
        }

        public final MassageStep getModelingNose() {
            return MassageSteps.getModelingNose();
        }

        public final MassageStep getModelingSides() {
            return MassageSteps.getModelingSides();
        }

        /**
         * The cheekbone getters return steps whose left and right members use different item
         * constructor forms, so their fourth item parameter can differ even though the visible
         * literals suggest a simple flip.
         */
        public final MassageStep getCheekboneCircularLeft() {
            return MassageSteps.getCheekboneCircularLeft();
        }

        public final MassageStep getCheekboneCircularRight() {
            return MassageSteps.getCheekboneCircularRight();
        }

        public final MassageStep getCheekboneSidesLeft() {
            return MassageSteps.getCheekboneSidesLeft();
        }

        public final MassageStep getCheekboneSidesRight() {
            return MassageSteps.getCheekboneSidesRight();
        }

        public final MassageStep getCheekboneUnderEyesRight() {
            return MassageSteps.getCheekboneUnderEyesRight();
        }

        public final MassageStep getCheekboneUnderEyesLeft() {
            return MassageSteps.getCheekboneUnderEyesLeft();
        }

        public final MassageStep getRollerForehead() {
            return MassageSteps.getRollerForehead();
        }

        public final MassageStep getRollerUnderNose() {
            return MassageSteps.getRollerUnderNose();
        }

        public final MassageStep getRollerEyeBrowRight() {
            return MassageSteps.getRollerEyeBrowRight();
        }

        public final MassageStep getRollerEyeBrowLeft() {
            return MassageSteps.getRollerEyeBrowLeft();
        }

        public final MassageStep getRollerUnderEyeLeft() {
            return MassageSteps.getRollerUnderEyeLeft();
        }

        public final MassageStep getRollerUnderEyeRight() {
            return MassageSteps.getRollerUnderEyeRight();
        }

        public final MassageStep getRollerFoldLeft() {
            return MassageSteps.getRollerFoldLeft();
        }

        public final MassageStep getRollerFoldRight() {
            return MassageSteps.getRollerFoldRight();
        }

        public final MassageStep getRollerJawLeft() {
            return MassageSteps.getRollerJawLeft();
        }

        public final MassageStep getRollerJawRight() {
            return MassageSteps.getRollerJawRight();
        }

        public final MassageStep getRollerSideLeft() {
            return MassageSteps.getRollerSideLeft();
        }

        public final MassageStep getRollerSideRight() {
            return MassageSteps.getRollerSideRight();
        }

        public final MassageStep getGuacheJawLeft() {
            return MassageSteps.getGuacheJawLeft();
        }

        public final MassageStep getGuacheJawRight() {
            return MassageSteps.getGuacheJawRight();
        }

        public final MassageStep getGuacheSideLeft() {
            return MassageSteps.getGuacheSideLeft();
        }

        public final MassageStep getGuacheSideRight() {
            return MassageSteps.getGuacheSideRight();
        }

        /**
         * Returns the guache under-eye step whose item keeps true but defaults its pressure
         * through mask 16.
         */
        public final MassageStep getGuacheUnderEyeLeft() {
            return MassageSteps.getGuacheUnderEyeLeft();
        }

        public final MassageStep getGuacheUnderEyeRight() {
            return MassageSteps.getGuacheUnderEyeRight();
        }

        public final MassageStep getGuacheNose() {
            return MassageSteps.getGuacheNose();
        }

        public final MassageStep getGuacheForehead() {
            return MassageSteps.getGuacheForehead();
        }

        public final MassageStep getGuacheBrowLeft() {
            return MassageSteps.getGuacheBrowLeft();
        }

        public final MassageStep getGuacheBrowRight() {
            return MassageSteps.getGuacheBrowRight();
        }

        public final MassageStep getGuacheCheekboneLeft() {
            return MassageSteps.getGuacheCheekboneLeft();
        }

        public final MassageStep getGuacheCheekboneRight() {
            return MassageSteps.getGuacheCheekboneRight();
        }

        public final MassageStep getGuacheEndLeft() {
            return MassageSteps.getGuacheEndLeft();
        }

        public final MassageStep getGuacheEndRight() {
            return MassageSteps.getGuacheEndRight();
        }

        public final MassageStep getAsahiNose() {
            return MassageSteps.getAsahiNose();
        }

        public final MassageStep getAsahiForehead() {
            return MassageSteps.getAsahiForehead();
        }

        public final MassageStep getAsahiJaw() {
            return MassageSteps.getAsahiJaw();
        }

        public final MassageStep getGuashaLipsUnderLeft() {
            return MassageSteps.getGuashaLipsUnderLeft();
        }

        public final MassageStep getGuashaLipsUnderRight() {
            return MassageSteps.getGuashaLipsUnderRight();
        }

        public final MassageStep getGuashaLipsOverLeft() {
            return MassageSteps.getGuashaLipsOverLeft();
        }

        public final MassageStep getGuashaLipsOverRight() {
            return MassageSteps.getGuashaLipsOverRight();
        }

        public final MassageStep getForeheadHair() {
            return MassageSteps.getForeheadHair();
        }

        public final MassageStep getForeheadWrinkle() {
            return MassageSteps.getForeheadWrinkle();
        }

        /**
         * Returns the only modelingEye step with STRONG pressure and its own effect resource.
         */
        public final MassageStep getModelingEyeCycle() {
            return MassageSteps.getModelingEyeCycle();
        }

        public final MassageStep getModelingEyePinchLeft() {
            return MassageSteps.getModelingEyePinchLeft();
        }

        public final MassageStep getModelingEyePinchRight() {
            return MassageSteps.getModelingEyePinchRight();
        }

        public final MassageStep getModelingEyeLeft() {
            return MassageSteps.getModelingEyeLeft();
        }

        public final MassageStep getModelingEyeRight() {
            return MassageSteps.getModelingEyeRight();
        }

        public final MassageStep getModelingEyeCornerLeft() {
            return MassageSteps.getModelingEyeCornerLeft();
        }

        public final MassageStep getModelingEyeCornerRight() {
            return MassageSteps.getModelingEyeCornerRight();
        }

        public final MassageStep getPinchproChin() {
            return MassageSteps.getPinchproChin();
        }

        public final MassageStep getPinchproTemple() {
            return MassageSteps.getPinchproTemple();
        }

        /**
         * Returns the pinchpro step with the 30000L fifth argument.
         */
        public final MassageStep getPinchproInterbrow() {
            return MassageSteps.getPinchproInterbrow();
        }

        public final MassageStep getPinchproForehead() {
            return MassageSteps.getPinchproForehead();
        }

        public final MassageStep getPinchproUndereyes() {
            return MassageSteps.getPinchproUndereyes();
        }

        public final MassageStep getPinchproFace() {
            return MassageSteps.getPinchproFace();
        }

        public final MassageStep getGlabellarInterbreedingForehead() {
            return MassageSteps.getGlabellarInterbreedingForehead();
        }

        public final MassageStep getGlabellarInterbreedingBrows() {
            return MassageSteps.getGlabellarInterbreedingBrows();
        }

        public final MassageStep getEyelidTemple() {
            return MassageSteps.getEyelidTemple();
        }

        public final MassageStep getEyelidBrows() {
            return MassageSteps.getEyelidBrows();
        }

        /**
         * Last forwarding getter. Every other step follows the same pattern: a field, a static
         * getter, a forwarding getter here and, if it should be found by id, an entry in the map
         * block placed after its field declaration.
         */
        public final MassageStep getEyelidBridgenose() {
            return MassageSteps.getEyelidBridgenose();
        }

    }
}
