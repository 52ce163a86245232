/*
 * Builds a fixed catalogue of massage steps as companion-object values, each a MassageStepModel
 * made from a string id, the shared step type, a drawable, a description model and numeric
 * settings. Most steps wrap a DescriptionNumberImageModel holding a display number, an image, a
 * description string and an effect string, plus optional side and push settings. The neck step
 * wraps a NeckModel instead, passes each of its three descriptions twice, and names its duration
 * as 120_000. The steps are grouped in regions and then gathered into stepsDictionary, keyed by
 * stepId, for lookup by id. neckMassageStep and modelingProByPalm are declared here but are not
 * put into stepsDictionary.
 */
package com.solrenia.ui.massages

import android.net.Uri
import com.solrenia.R
import com.solrenia.models.DescriptionNumberImageModel
import com.solrenia.models.NeckModel
import com.solrenia.models.StepType
import com.solrenia.models.massage.MassageStepModel
import com.solrenia.models.massage.PushType

/**
 * Has no instance state: every step and the map live in the companion object. They are therefore
 * read as MassageStepsDictionary.name without constructing the class.
 */
class MassageStepsDictionary {

    /**
     * Companion initializers run top to bottom, so a value must be declared above every step that
     * reads it. strongPush, weakPush and mediumPush come before their first users, and
     * stepsDictionary comes last because it reads every step. stepsDictionary is built with mapOf,
     * which keeps the last pair when a key repeats and iterates in listed order. Each stepId string
     * must therefore be unique, or the earlier step is dropped from the map without any error. Keys
     * come from the stepId string, not from the property name.
     */
    companion object {
        /**
         * Every MassageStepModel in this object passes this as its second argument, so all steps,
         * whether or not they are in stepsDictionary, carry StepType.MASSAGE_TYPE. Being private,
         * it is read only inside this companion.
         */
        private val type = StepType.MASSAGE_TYPE

        //region Neck step
        val neckMassageStep = MassageStepModel(
            "neck_massage_step_id",
            type,
            R.drawable.step_space,
            NeckModel(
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
            duration = 120_000
        )
        //endregion

        //region Pinch steps
        val pinchSidesRight = MassageStepModel(
            "pinch_sides_right_step_id",
            type,
            R.drawable.pinch_leftside,
            DescriptionNumberImageModel(
                number = 1,
                image = R.drawable.pinch_step_side_right,
                description = R.string.massage_pinch_side_description,
                effectId = R.string.effect_1,
            ),
            40_000,
            70
        )

        /**
         * Mirrors pinchSidesRight: same description, effect_1, 40_000 and 70, but number 2, the
         * left image and isOnTheLeft = true. In every pinch pair the drawable name carries the
         * opposite side word from the property, so this step passes pinch_rightside.
         * pinchSidesRight leaves isOnTheLeft at its default.
         */
        val pinchSidesLeft = MassageStepModel(
            "pinch_sides_left_step_id",
            type,
            R.drawable.pinch_rightside,
            DescriptionNumberImageModel(
                number = 2,
                image = R.drawable.pinch_step_side_left,
                description = R.string.massage_pinch_side_description,
                effectId = R.string.effect_1,
                isOnTheLeft = true
            ),
            40_000,
            70
        )

        /**
         * Numbers run 1 to 8 through the pinch steps in declaration order, and stepsDictionary
         * lists them in that same order; this step is 3. No pinch step passes pushType, so all
         * eight take the default from DescriptionNumberImageModel.
         */
        val pinchCheekBoneRight = MassageStepModel(
            "pinch_cheek_bone_right_step_id",
            type,
            R.drawable.pinch_leftcheekbone,
            DescriptionNumberImageModel(
                number = 3,
                image = R.drawable.pinch_step_cheek_bone_right,
                description = R.string.massage_pinch_cheek_bone_description,
                effectId = R.string.effect_2
            ),
            40_000,
            70
        )

        /**
         * Shares effect_2 and the cheek-bone description with pinchCheekBoneRight. Of the pair,
         * only this step sets isOnTheLeft, and its drawable is pinch_rightcheekbone.
         */
        val pinchCheekBoneLeft = MassageStepModel(
            "pinch_cheek_bone_left_step_id",
            type,
            R.drawable.pinch_rightcheekbone,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.pinch_step_cheek_bone_left,
                description = R.string.massage_pinch_cheek_bone_description,
                effectId = R.string.effect_2,
                isOnTheLeft = true
            ),
            40_000,
            70
        )

        /**
         * Has no left or right partner and passes no isOnTheLeft. Its effect_39 resource is also
         * the effect of foreheadWrinkle, so editing that string changes both steps.
         */
        val pinchNasolabial = MassageStepModel(
            "pinch_nasolabial_step_id",
            type,
            R.drawable.pinch_nasolabial,
            DescriptionNumberImageModel(
                number = 5,
                image = R.drawable.pinch_step_nasolabia,
                description = R.string.massage_pinch_nasolabia_description,
                effectId = R.string.effect_39
            ),
            40_000,
            70
        )

        /**
         * Uses effect_3 and the cheek description, both shared with pinchCheekLeft. As with the
         * other right-named pinch steps, isOnTheLeft is left unset and takes its default.
         */
        val pinchCheekRight = MassageStepModel(
            "pinch_cheek_right_step_id",
            type,
            R.drawable.pinch_leftcheek,
            DescriptionNumberImageModel(
                number = 6,
                image = R.drawable.pinch_step_cheek_right,
                description = R.string.massage_pinch_cheek_description,
                effectId = R.string.effect_3
            ),
            40_000,
            70
        )

        /**
         * Passes isOnTheLeft before effectId, unlike the other pinch pairs. With named arguments
         * this order has no effect on the result. Number 7 places it directly after
         * pinchCheekRight.
         */
        val pinchCheekLeft = MassageStepModel(
            "pinch_cheek_left_step_id",
            type,
            R.drawable.pinch_rightcheek,
            DescriptionNumberImageModel(
                number = 7,
                image = R.drawable.pinch_step_cheek_left,
                description = R.string.massage_pinch_cheek_description,
                isOnTheLeft = true,
                effectId = R.string.effect_3
            ),
            40_000,
            70
        )

        /**
         * Last pinch step, number 8. The stepId is pinch_eye_step_id, singular, while the property
         * is pinchEyes. Lookups in stepsDictionary must use that id string.
         */
        val pinchEyes = MassageStepModel(
            "pinch_eye_step_id",
            type,
            R.drawable.pinch_eyes,
            DescriptionNumberImageModel(
                number = 8,
                image = R.drawable.pinch_step_eye,
                description = R.string.massage_pinch_eye_description,
                effectId = R.string.effect_4
            ),
            40_000,
            70
        )
        //endregion

        //region Push Steps
        private val strongPush = PushType.STRONG
        /**
         * Every push step passes 60_000 and then 140, twice the 70 used by the pinch steps. Each
         * also passes strongPush, which is PushType.STRONG.
         */
        val pushChin = MassageStepModel(
            "push_chin_step_id",
            type,
            R.drawable.push_chin00,
            DescriptionNumberImageModel(
                number = 1,
                image = R.drawable.push_step_chin,
                description = R.string.massage_push_chin_description,
                pushType = strongPush,
                effectId = R.string.effect_5
            ),
            60_000,
            140
        )

        /**
         * Push steps are numbered 1 to 7 in both declaration and map order; this is 2. Its
         * effect_6 is used by no other step.
         */
        val pushUnderlips = MassageStepModel(
            "push_underlips_step_id",
            type,
            R.drawable.push_underlips00,
            DescriptionNumberImageModel(
                number = 2,
                image = R.drawable.push_step_underlips,
                description = R.string.massage_push_underlips_description,
                pushType = strongPush,
                effectId = R.string.effect_6
            ),
            60_000,
            140
        )

        /**
         * Uses effect_7 and the aroundlips description. Every push step passes a drawable whose
         * name ends in 00, together with an image named with the push_step_ prefix.
         */
        val pushAroundLips = MassageStepModel(
            "push_around_lips_step_id",
            type,
            R.drawable.push_aroundlips00,
            DescriptionNumberImageModel(
                number = 3,
                image = R.drawable.push_step_around_lips,
                description = R.string.massage_push_aroundlips_description,
                pushType = strongPush,
                effectId = R.string.effect_7
            ),
            60_000,
            140
        )

        /**
         * pushCheek and pushOtherCheek both pass effect_8 but keep separate descriptions and
         * images. Editing effect_8 therefore changes both steps, while their instructions stay
         * apart.
         */
        val pushCheek = MassageStepModel(
            "push_cheek_step_id",
            type,
            R.drawable.push_cheek00,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.push_step_cheek,
                description = R.string.massage_push_cheek_description,
                pushType = strongPush,
                effectId = R.string.effect_8
            ),
            60_000,
            140
        )

        /**
         * Unlike the left/right pairs in other regions, neither this step nor pushCheek sets
         * isOnTheLeft, so both take the default. They differ only in id, drawable, image and
         * description.
         */
        val pushOtherCheek = MassageStepModel(
            "push_other_cheek_step_id",
            type,
            R.drawable.push_othercheek00,
            DescriptionNumberImageModel(
                number = 5,
                image = R.drawable.push_step_other_cheek,
                description = R.string.massage_push_othercheek_description,
                pushType = strongPush,
                effectId = R.string.effect_8
            ),
            60_000,
            140
        )

        /**
         * Its stepId, push_eye_brows_step_id, splits eye and brows, while the drawable
         * push_eyebrows00 does not. Only the stepId string counts for the map key.
         */
        val pushEyeBrows = MassageStepModel(
            "push_eye_brows_step_id",
            type,
            R.drawable.push_eyebrows00,
            DescriptionNumberImageModel(
                number = 6,
                image = R.drawable.push_step_eyebrows,
                description = R.string.massage_push_eyebrows_description,
                pushType = strongPush,
                effectId = R.string.effect_9
            ),
            60_000,
            140
        )

        /**
         * The property is pushForehead, but the stepId, drawable, image and description all say
         * triple forehead. A lookup must use push_triple_forehead_step_id. This is the last push
         * step, number 7.
         */
        val pushForehead = MassageStepModel(
            "push_triple_forehead_step_id",
            type,
            R.drawable.push_tripleforehead00,
            DescriptionNumberImageModel(
                number = 7,
                image = R.drawable.push_step_triple_forehead,
                description = R.string.massage_push_triple_forehead_description,
                pushType = strongPush,
                effectId = R.string.effect_10
            ),
            60_000,
            140
        )
        //endregion

        //region Modeling Steps
        private val weakPush = PushType.WEAK
        /**
         * Only this step and modelingProByPalm pass a trailing list, and it holds one Uri that
         * Uri.parse builds from a bare name with no scheme. Every other step leaves that parameter
         * at its default. Of the two, only modelingByPalm is a value in stepsDictionary, so
         * modelingProByPalm is reached only through its property. This one passes weakPush.
         */
        val modelingByPalm = MassageStepModel(
            "modeling_by_palm_step_id",
            type,
            R.drawable.modeling_bypalm,
            DescriptionNumberImageModel(
                number = 1,
                image = R.drawable.preview_modeling_by_palm,
                description = R.string.massage_modeling_step_byplam_description,
                pushType = weakPush,
                effectId = R.string.effect_11
            ),
            60_000,
            70,
            listOf(Uri.parse("modeling_bypalm"))
        )

        /**
         * Shares the drawable, image, description, effect and Uri with modelingByPalm; only the id
         * and pushType differ (strongPush, STRONG, instead of weakPush, WEAK). Changing any shared
         * resource changes both steps.
         */
        val modelingProByPalm = MassageStepModel(
            "modeling_pro_by_palm_step_id",
            type,
            R.drawable.modeling_bypalm,
            DescriptionNumberImageModel(
                number = 1,
                image = R.drawable.preview_modeling_by_palm,
                description = R.string.massage_modeling_step_byplam_description,
                pushType = strongPush,
                effectId = R.string.effect_11
            ),
            60_000,
            70,
            listOf(Uri.parse("modeling_bypalm"))
        )

        /**
         * Modeling steps pass 60_000 with either 70 or 90. This step, modelingEyeBrows and
         * modelingUnderEyes are the only three in the file that pass 90.
         */
        val modelingForehead = MassageStepModel(
            "modeling_forehead_step_id",
            type,
            R.drawable.modeling_forehead,
            DescriptionNumberImageModel(
                number = 2,
                image = R.drawable.preview_modeling_forehead,
                description = R.string.massage_modeling_step_forehead_description,
                pushType = strongPush,
                effectId = R.string.effect_12
            ),
            60_000,
            90
        )

        /**
         * Passes no pushType, the only modeling-region step that takes the default; the others
         * choose weakPush, strongPush or mediumPush. It shares effect_13 with modelingUnderEyes.
         */
        val modelingEyeBrows = MassageStepModel(
            "modeling_eye_brow_step_id",
            type,
            R.drawable.modeling_eyebrows,
            DescriptionNumberImageModel(
                number = 3,
                image = R.drawable.preview_modeling_eyebrows,
                description = R.string.massage_modeling_step_eyebrows_description,
                effectId = R.string.effect_13
            ),
            60_000,
            90
        )

        /**
         * Passes the modeling_chin drawable and the preview_modeling_chin image with the
         * under-eyes description. The resource names do not match the property name, so editing
         * those chin resources changes this step.
         */
        val modelingUnderEyes = MassageStepModel(
            "modeling_under_eyes_step_id",
            type,
            R.drawable.modeling_chin,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.preview_modeling_chin,
                description = R.string.massage_modeling_step_under_eyes_description,
                pushType = weakPush,
                effectId = R.string.effect_13
            ),
            60_000,
            90
        )

        /**
         * Number 5, with strongPush and effect_14. After the three 90 steps above, it goes back to
         * 70.
         */
        val modelingBetweenEyeBrows = MassageStepModel(
            "modeling_between_eye_brows_step_id",
            type,
            R.drawable.modeling_betweeneyebrows,
            DescriptionNumberImageModel(
                number = 5,
                image = R.drawable.preview_modeling_betweeneyebrows,
                description = R.string.massage_modeling_step_betweeneyebrows_description,
                pushType = strongPush,
                effectId = R.string.effect_14
            ),
            60_000,
            70
        )

        /**
         * Number 6, with strongPush and its own effect_15 and nose resources.
         */
        val modelingNose = MassageStepModel(
            "modeling_nose_step_id",
            type,
            R.drawable.modeling_nose,
            DescriptionNumberImageModel(
                number = 6,
                image = R.drawable.preview_modeling_nose,
                description = R.string.massage_modeling_step_nose_description,
                pushType = strongPush,
                effectId = R.string.effect_15
            ),
            60_000,
            70
        )

        /**
         * PushType.MEDIUM under a local name. It is read by modelingSides and by the roller,
         * guache, guasha lips, forehead, modeling-eye and eyelid steps, so changing this line
         * changes every one of them at once.
         */
        private val mediumPush = PushType.MEDIUM
        /**
         * The only modeling step with mediumPush. Its effect_16 is also passed by
         * cheekBoneSidesLeft and cheekBoneSidesRight, so editing that resource reaches three
         * steps.
         */
        val modelingSides = MassageStepModel(
            "modeling_sides_step_id",
            type,
            R.drawable.modeling_sides,
            DescriptionNumberImageModel(
                number = 7,
                image = R.drawable.preview_modeling_sides,
                description = R.string.massage_modeling_step_sides_description,
                pushType = mediumPush,
                effectId = R.string.effect_16
            ),
            60_000,
            70
        )
        //endregion

        //region Cheekbones Steps

        val cheekBoneCircularLeft = MassageStepModel(
            "cheekbone_circular_left_step_id",
            type,
            R.drawable.circular_right,
            DescriptionNumberImageModel(
                number = 2,
                image = R.drawable.cheekbone_circular_left,
                isOnTheLeft = true,
                description = R.string.massage_cheekbones_step_circular_description,
                pushType = strongPush,
                effectId = R.string.effect_17
            ),
            60_000,
            70
        )

        /**
         * Cheekbone numbers start at 2 here: circular 2 and 3, sides 4 and 5, under-eyes 6 and 7.
         * In each pair the first-declared step carries isOnTheLeft. Every cheekbone step passes
         * strongPush and 60_000 with 70.
         */
        val cheekBoneCircularRight = MassageStepModel(
            "cheekbone_circular_right_step_id",
            type,
            R.drawable.circular_left,
            DescriptionNumberImageModel(
                number = 3,
                image = R.drawable.cheekbone_circular_right,
                description = R.string.massage_cheekbones_step_circular_description,
                pushType = strongPush,
                effectId = R.string.effect_17
            ),
            60_000,
            70
        )

        /**
         * Passes the circular_sidesright drawable with the cheekbone_sides_left image, so within
         * one step the drawable and image names carry opposite sides. The sides description is
         * shared with cheekBoneSidesRight.
         */
        val cheekBoneSidesLeft = MassageStepModel(
            "cheekbone_sides_left_step_id",
            type,
            R.drawable.circular_sidesright,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.cheekbone_sides_left,
                isOnTheLeft = true,
                description = R.string.massage_cheekbones_step_sides_description,
                pushType = strongPush,
                effectId = R.string.effect_16
            ),
            60_000,
            70
        )

        /**
         * Right partner, number 5. It leaves isOnTheLeft unset and passes circular_sidesleft.
         */
        val cheekBoneSidesRight = MassageStepModel(
            "cheekbone_sides_right_step_id",
            type,
            R.drawable.circular_sidesleft,
            DescriptionNumberImageModel(
                number = 5,
                image = R.drawable.cheekbone_sides_right,
                description = R.string.massage_cheekbones_step_sides_description,
                pushType = strongPush,
                effectId = R.string.effect_16
            ),
            60_000,
            70
        )

        /**
         * The property says Right, but the stepId, image and isOnTheLeft all say left, so
         * stepsDictionary stores it under cheekbone_under_eyes_left_step_id. For example, looking
         * up cheekbone_under_eyes_left_step_id returns this object, not cheekUnderEyesLeft.
         */
        val cheekUnderEyesRight = MassageStepModel(
            "cheekbone_under_eyes_left_step_id",
            type,
            R.drawable.circular_undereyesright,
            DescriptionNumberImageModel(
                number = 6,
                image = R.drawable.cheekbone_undereyes_left,
                isOnTheLeft = true,
                description = R.string.massage_cheekbones_step_undereyes_description,
                pushType = strongPush,
                effectId = R.string.effect_18
            ),
            60_000,
            70
        )

        /**
         * Stored under cheekbone_under_eyes_right_step_id and sets no isOnTheLeft. stepsDictionary
         * lists this property before cheekUnderEyesRight, the reverse of declaration order, so the
         * map iterates number 7 before number 6.
         */
        val cheekUnderEyesLeft = MassageStepModel(
            "cheekbone_under_eyes_right_step_id",
            type,
            R.drawable.circular_undereyesleft,
            DescriptionNumberImageModel(
                number = 7,
                image = R.drawable.cheekbone_undereyes_right,
                description = R.string.massage_cheekbones_step_undereyes_description,
                pushType = strongPush,
                effectId = R.string.effect_18
            ),
            60_000,
            70
        )
        //endregion

        //region Roller Step
        val rollerForehead = MassageStepModel(
            "roller_forehead_step_id",
            type,
            R.drawable.roll_forehead,
            DescriptionNumberImageModel(
                number = 1,
                image = R.drawable.roller_step_forehead,
                description = R.string.massage_roller_step_forehead_description,
                pushType = mediumPush,
                effectId = R.string.effect_19
            ),
            60_000,
            70
        )

        /**
         * Roller steps are numbered 1 to 12. The forehead and under-nose steps have no partner and
         * use mediumPush; the other ten come in left/right pairs.
         */
        val rollerUnderNose = MassageStepModel(
            "roller_under_nose_step_id",
            type,
            R.drawable.roll_undernose,
            DescriptionNumberImageModel(
                number = 2,
                image = R.drawable.roller_step_undernose,
                description = R.string.massage_roller_step_undernose_description,
                pushType = mediumPush,
                effectId = R.string.effect_20
            ),
            60_000,
            70
        )

        /**
         * Unlike the other roller pairs, the step named Right here is the one that comes first and
         * sets isOnTheLeft, and its drawable is roll_browsleft. It also uses the eye_brow_left
         * description string, which both steps of the pair share.
         */
        val rollerEyeBrowRight = MassageStepModel(
            "roller_eye_brow_right_step_id",
            type,
            R.drawable.roll_browsleft,
            DescriptionNumberImageModel(
                number = 3,
                image = R.drawable.roller_step_eye_brow_right,
                isOnTheLeft = true,
                description = R.string.massage_roller_step_eye_brow_left_description,
                pushType = weakPush,
                effectId = R.string.effect_21
            ),
            60_000,
            70
        )

        /**
         * Leaves isOnTheLeft unset and passes roll_browsright. Like its partner, it reuses the
         * left description and takes weakPush and effect_21.
         */
        val rollerEyeBrowLeft = MassageStepModel(
            "roller_eye_brow_left_step_id",
            type,
            R.drawable.roll_browsright,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.roller_step_eye_brow_left,
                description = R.string.massage_roller_step_eye_brow_left_description,
                pushType = weakPush,
                effectId = R.string.effect_21
            ),
            60_000,
            70
        )

        /**
         * Its drawable roll_undereyeright is also passed by guacheUnderEyeLeft, and its partner's
         * roll_undereyeleft by guacheUnderEyeRight. Those two drawables therefore serve both
         * regions.
         */
        val rollerUnderEyeLeft = MassageStepModel(
            "roller_under_eye_left_step_id",
            type,
            R.drawable.roll_undereyeright,
            DescriptionNumberImageModel(
                number = 5,
                image = R.drawable.roller_step_under_eye_left,
                isOnTheLeft = true,
                description = R.string.massage_roller_step_under_eye_left_description,
                pushType = weakPush,
                effectId = R.string.effect_22
            ),
            60_000,
            70
        )

        /**
         * Passes the under_eye_left description, which it shares with its partner. Every right
         * roller step below does the same with its pair's left description string.
         */
        val rollerUnderEyeRight = MassageStepModel(
            "roller_under_eye_right_step_id",
            type,
            R.drawable.roll_undereyeleft,
            DescriptionNumberImageModel(
                number = 6,
                image = R.drawable.roller_step_under_eye_right,
                description = R.string.massage_roller_step_under_eye_left_description,
                pushType = weakPush,
                effectId = R.string.effect_22
            ),
            60_000,
            70
        )

        /**
         * Shares effect_23 and mediumPush with rollerFoldRight. This left step sets isOnTheLeft
         * and passes the drawable named foldright.
         */
        val rollerFoldLeft = MassageStepModel(
            "roller_fold_left_step_id",
            type,
            R.drawable.roll_foldright,
            DescriptionNumberImageModel(
                number = 7,
                image = R.drawable.roller_step_fold_left,
                isOnTheLeft = true,
                description = R.string.massage_roller_step_fold_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_23
            ),
            60_000,
            70
        )

        /**
         * Number 8, directly after its partner. The two fold steps share description, effect and
         * push type, so they are told apart only by stepId, drawable, image and isOnTheLeft.
         */
        val rollerFoldRight = MassageStepModel(
            "roller_fold_right_step_id",
            type,
            R.drawable.roll_foldleft,
            DescriptionNumberImageModel(
                number = 8,
                image = R.drawable.roller_step_fold_right,
                description = R.string.massage_roller_step_fold_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_23
            ),
            60_000,
            70
        )

        /**
         * effect_24 here is shared by four steps, both jaw rollers and both side rollers.
         */
        val rollerJawLeft = MassageStepModel(
            "roller_jaw_left_step_id",
            type,
            R.drawable.roll_jawright,
            DescriptionNumberImageModel(
                number = 9,
                image = R.drawable.roller_step_jaw_left,
                isOnTheLeft = true,
                description = R.string.massage_roller_step_jaw_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_24
            ),
            60_000,
            70
        )

        /**
         * Right jaw partner, number 10. Its drawable roll_jawleft and image roller_step_jaw_right
         * name opposite sides.
         */
        val rollerJawRight = MassageStepModel(
            "roller_jaw_right_step_id",
            type,
            R.drawable.roll_jawleft,
            DescriptionNumberImageModel(
                number = 10,
                image = R.drawable.roller_step_jaw_right,
                description = R.string.massage_roller_step_jaw_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_24
            ),
            60_000,
            70
        )

        /**
         * Uses the same effect_24 as the jaw pair but its own side description and images. Editing
         * effect_24 therefore changes all four roller steps.
         */
        val rollerSideLeft = MassageStepModel(
            "roller_side_left_step_id",
            type,
            R.drawable.roll_sideright,
            DescriptionNumberImageModel(
                number = 11,
                image = R.drawable.roller_step_side_left,
                isOnTheLeft = true,
                description = R.string.massage_roller_step_side_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_24
            ),
            60_000,
            70
        )

        /**
         * Last roller step, number 12. stepsDictionary lists the roller region in this declaration
         * order.
         */
        val rollerSideRight = MassageStepModel(
            "roller_side_right_step_id",
            type,
            R.drawable.roll_sideleft,
            DescriptionNumberImageModel(
                number = 12,
                image = R.drawable.roller_step_side_right,
                description = R.string.massage_roller_step_side_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_24
            ),
            60_000,
            70
        )
        //endregion

        //region Guache Step

        val guacheJawLeft = MassageStepModel(
            "guache_jaw_left_step_id",
            type,
            R.drawable.guasha_downright,
            DescriptionNumberImageModel(
                number = 1,
                image = R.drawable.guache_step_jaw_left,
                isOnTheLeft = true,
                description = R.string.massage_guache_step_jaw_left_description,
                pushType = strongPush,
                effectId = R.string.effect_32
            ),
            60_000,
            70
        )

        /**
         * Guache steps run 1 to 14, in six left/right pairs plus the single nose and forehead
         * steps. In each pair the left step comes first and carries isOnTheLeft. The jaw pair and
         * the nose step use strongPush.
         */
        val guacheJawRight = MassageStepModel(
            "guache_jaw_right_step_id",
            type,
            R.drawable.guasha_downleft,
            DescriptionNumberImageModel(
                number = 2,
                image = R.drawable.guache_step_jaw_right,
                description = R.string.massage_guache_step_jaw_left_description,
                pushType = strongPush,
                effectId = R.string.effect_32
            ),
            60_000,
            70
        )

        /**
         * Uses effect_28 and mediumPush. Its drawable guasha_sideright carries the opposite side
         * word from the property, as the drawable of every left guache step does.
         */
        val guacheSideLeft = MassageStepModel(
            "guache_side_left_step_id",
            type,
            R.drawable.guasha_sideright,
            DescriptionNumberImageModel(
                number = 3,
                image = R.drawable.guache_step_side_left,
                isOnTheLeft = true,
                description = R.string.massage_guache_step_side_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_28
            ),
            60_000,
            70
        )

        /**
         * Reuses the side_left description. Every right guache step likewise reuses its partner's
         * left description string.
         */
        val guacheSideRight = MassageStepModel(
            "guache_side_right_step_id",
            type,
            R.drawable.guasha_sideleft,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.guache_step_side_right,
                description = R.string.massage_guache_step_side_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_28
            ),
            60_000,
            70
        )

        /**
         * Of the guache steps, this pair alone passes no pushType, so both steps take the default.
         * effect_31 is shared with guacheUnderEyeRight.
         */
        val guacheUnderEyeLeft = MassageStepModel(
            "guache_under_eye_left_step_id",
            type,
            R.drawable.roll_undereyeright,
            DescriptionNumberImageModel(
                number = 5,
                image = R.drawable.guache_step_under_eye_left,
                isOnTheLeft = true,
                description = R.string.massage_guache_step_under_eye_left_description,
                effectId = R.string.effect_31
            ),
            60_000,
            70
        )

        /**
         * Mirrors guacheUnderEyeLeft with number 6, no isOnTheLeft and the drawable
         * roll_undereyeleft.
         */
        val guacheUnderEyeRight = MassageStepModel(
            "guache_under_eye_right_step_id",
            type,
            R.drawable.roll_undereyeleft,
            DescriptionNumberImageModel(
                number = 6,
                image = R.drawable.guache_step_under_eye_right,
                description = R.string.massage_guache_step_under_eye_left_description,
                effectId = R.string.effect_31
            ),
            60_000,
            70
        )

        /**
         * The stepId and property say nose, but the description resource is the undernose one and
         * the image is guache_step_nouse. Edits to either resource reach this step.
         */
        val guacheNose = MassageStepModel(
            "guache_nose_step_id",
            type,
            R.drawable.guasha_overnose,
            DescriptionNumberImageModel(
                number = 7,
                image = R.drawable.guache_step_nouse,
                description = R.string.massage_guache_step_undernose_description,
                pushType = strongPush,
                effectId = R.string.effect_29
            ),
            60_000,
            70
        )

        /**
         * Passes roll_forehead, the same drawable as rollerForehead, with its own image,
         * description and effect_30.
         */
        val guacheForehead = MassageStepModel(
            "guache_forehead_step_id",
            type,
            R.drawable.roll_forehead,
            DescriptionNumberImageModel(
                number = 8,
                image = R.drawable.guache_step_forehead,
                description = R.string.massage_guache_step_forehead_description,
                pushType = mediumPush,
                effectId = R.string.effect_30
            ),
            60_000,
            70
        )

        /**
         * Starts the pairs that follow the two single steps, and numbering continues at 9 with no
         * gap. Uses effect_26 and mediumPush.
         */
        val guacheBrowLeft = MassageStepModel(
            "guache_brow_left_step_id",
            type,
            R.drawable.guasha_browsright,
            DescriptionNumberImageModel(
                number = 9,
                image = R.drawable.guache_step_brow_left,
                isOnTheLeft = true,
                description = R.string.massage_guache_step_brow_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_26
            ),
            60_000,
            70
        )

        /**
         * Shares the brow_left description and effect_26 with guacheBrowLeft. Its drawable is
         * guasha_browsleft.
         */
        val guacheBrowRight = MassageStepModel(
            "guache_brow_right_step_id",
            type,
            R.drawable.guasha_browsleft,
            DescriptionNumberImageModel(
                number = 10,
                image = R.drawable.guache_step_brow_right,
                description = R.string.massage_guache_step_brow_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_26
            ),
            60_000,
            70
        )

        /**
         * effect_18 here is the same resource as in the cheekbone under-eyes pair, so editing it
         * changes steps in both regions.
         */
        val guacheCheekBoneLeft = MassageStepModel(
            "guache_cheekbone_left_step_id",
            type,
            R.drawable.guasha_cheekboneright,
            DescriptionNumberImageModel(
                number = 11,
                image = R.drawable.guache_step_cheekbone_left,
                isOnTheLeft = true,
                description = R.string.massage_guache_step_cheekbone_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_18
            ),
            60_000,
            70
        )

        /**
         * Number 12, mediumPush, right partner of guacheCheekBoneLeft with the drawable
         * guasha_cheekboneleft.
         */
        val guacheCheekBoneRight = MassageStepModel(
            "guache_cheekbone_right_step_id",
            type,
            R.drawable.guasha_cheekboneleft,
            DescriptionNumberImageModel(
                number = 12,
                image = R.drawable.guache_step_cheekbone_right,
                description = R.string.massage_guache_step_cheekbone_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_18
            ),
            60_000,
            70
        )

        /**
         * effect_27 is used only by this pair.
         */
        val guacheEndLeft = MassageStepModel(
            "guache_end_left_step_id",
            type,
            R.drawable.guasha_endright,
            DescriptionNumberImageModel(
                number = 13,
                image = R.drawable.guache_step_end_left,
                isOnTheLeft = true,
                description = R.string.massage_guache_step_end_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_27
            ),
            60_000,
            70
        )

        /**
         * Last guache step, number 14. stepsDictionary lists all fourteen in declaration order.
         */
        val guacheEndRight = MassageStepModel(
            "guache_end_right_step_id",
            type,
            R.drawable.guasha_endleft,
            DescriptionNumberImageModel(
                number = 14,
                image = R.drawable.guache_step_end_right,
                description = R.string.massage_guache_step_end_left_description,
                pushType = mediumPush,
                effectId = R.string.effect_27
            ),
            60_000,
            70
        )
        //endregion

        //region Asahi Step
        val asahiNose = MassageStepModel(
            "asahi_nose_step_id",
            type,
            R.drawable.asahi_nose,
            DescriptionNumberImageModel(
                number = 2,
                image = R.drawable.asahi_step_nouse,
                description = R.string.massage_asahi_step_nouse_description,
                pushType = strongPush,
                effectId = R.string.effect_33
            ),
            60_000,
            70
        )

        /**
         * The asahi steps carry numbers 2, 3 and 8, and all three use strongPush. Nothing in this
         * file renumbers them, so those gaps stay in the models. effect_34 is used only here.
         */
        val asahiForehead = MassageStepModel(
            "asahi_forehead_step_id",
            type,
            R.drawable.asahi_forehead,
            DescriptionNumberImageModel(
                number = 3,
                image = R.drawable.asahi_step_forehead,
                description = R.string.massage_asahi_step_forehead_description,
                pushType = strongPush,
                effectId = R.string.effect_34
            ),
            60_000,
            70
        )

        /**
         * The property is asahiJaws, while the stepId is asahi_jaw_step_id. effect_35 is used only
         * here.
         */
        val asahiJaws = MassageStepModel(
            "asahi_jaw_step_id",
            type,
            R.drawable.asahi_jaw,
            DescriptionNumberImageModel(
                number = 8,
                image = R.drawable.asahi_step_jaw,
                description = R.string.massage_asahi_step_jaw_description,
                pushType = strongPush,
                effectId = R.string.effect_35
            ),
            60_000,
            70
        )
        //endregion

        //region Guasha Lips Step
        val guashaLipsUnderLeft = MassageStepModel(
            "guasha_lips_under_left_step_id",
            type,
            R.drawable.guashalips_underleft,
            DescriptionNumberImageModel(
                number = 1,
                image = R.drawable.guasha_step_lips_under_right,
                description = R.string.massage_guasha_lips_step_lips_under_description,
                pushType = mediumPush,
                effectId = R.string.effect_36
            ),
            60_000,
            70
        )

        /**
         * In the lips steps the drawable and the image name opposite sides; for example
         * guashalips_underright goes with guasha_step_lips_under_left. None of the four sets
         * isOnTheLeft, so the side is carried only by the ids and resource names.
         */
        val guashaLipsUnderRight = MassageStepModel(
            "guasha_lips_under_right_step_id",
            type,
            R.drawable.guashalips_underright,
            DescriptionNumberImageModel(
                number = 2,
                image = R.drawable.guasha_step_lips_under_left,
                description = R.string.massage_guasha_lips_step_lips_under_description,
                pushType = mediumPush,
                effectId = R.string.effect_36
            ),
            60_000,
            70
        )

        /**
         * All four lips steps share effect_36 and mediumPush. The over pair has its own
         * description, separate from the under pair's.
         */
        val guashaLipsOverLeft = MassageStepModel(
            "guasha_lips_over_left_step_id",
            type,
            R.drawable.guashalips_overleft,
            DescriptionNumberImageModel(
                number = 3,
                image = R.drawable.guasha_step_lips_over_right,
                description = R.string.massage_guasha_lips_step_lips_over_description,
                pushType = mediumPush,
                effectId = R.string.effect_36
            ),
            60_000,
            70
        )

        /**
         * Number 4, the last of the lips region. It takes the over description, as its partner
         * does.
         */
        val guashaLipsOverRight = MassageStepModel(
            "guasha_lips_over_right_step_id",
            type,
            R.drawable.guashalips_overright,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.guasha_step_lips_over_left,
                description = R.string.massage_guasha_lips_step_lips_over_description,
                pushType = mediumPush,
                effectId = R.string.effect_36
            ),
            60_000,
            70
        )
        //endregion

        //region Forehead Step
        val foreheadHair = MassageStepModel(
            "forehead_hair_step_id",
            type,
            R.drawable.step_space,
            DescriptionNumberImageModel(
                number = 2,
                image = R.drawable.forehead_step_hair,
                description = R.string.massage_forehead_step_hair_description,
                pushType = mediumPush,
                effectId = R.string.effect_38
            ),
            60_000,
            70
        )

        /**
         * The forehead steps are numbered 2 and 7, and both use mediumPush. foreheadHair above
         * passes step_space, the same drawable the neck step passes, while this step has its own
         * forehead_wrinkle drawable.
         */
        val foreheadWrinkle = MassageStepModel(
            "forehead_wrinkle_step_id",
            type,
            R.drawable.forehead_wrinkle,
            DescriptionNumberImageModel(
                number = 7,
                image = R.drawable.forehead_step_wrinkle,
                description = R.string.massage_forehead_step_wrinkle_description,
                pushType = mediumPush,
                effectId = R.string.effect_39
            ),
            60_000,
            70
        )
        //endregion

        //region Modeling Eye Step
        val modelingEyeCycle = MassageStepModel(
            "modeling_eye_cycle_step_id",
            type,
            R.drawable.eye_cycle,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.modeling_eye_step_cycle,
                description = R.string.massage_modeling_eye_step_eye_cycle_description,
                pushType = strongPush,
                effectId = R.string.effect_37
            ),
            60_000,
            70
        )

        /**
         * Every modeling-eye step passes number = 4, so number does not tell these steps apart.
         * All six pinch, eye and corner steps share effect_4 with pinchEyes and take mediumPush. In
         * each pair only the left step sets isOnTheLeft.
         */
        val modelingEyePinchLeft = MassageStepModel(
            "modeling_eye_pinch_left_step_id",
            type,
            R.drawable.eye_cornerright,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.modeling_eye_step_pinchleft,
                description = R.string.massage_modeling_eye_step_eye_pinch_description,
                isOnTheLeft = true,
                pushType = mediumPush,
                effectId = R.string.effect_4
            ),
            60_000,
            70
        )

        /**
         * The pinch pair passes the eye_corner drawables and the corner pair passes the eye_pinch
         * drawables, each with the opposite side word. For example, this step passes
         * eye_cornerleft.
         */
        val modelingEyePinchRight = MassageStepModel(
            "modeling_eye_pinch_right_step_id",
            type,
            R.drawable.eye_cornerleft,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.modeling_eye_step_pinchright,
                description = R.string.massage_modeling_eye_step_eye_pinch_description,
                pushType = mediumPush,
                effectId = R.string.effect_4
            ),
            60_000,
            70
        )

        /**
         * Passes eye_right as its drawable and modeling_eye_step_left as its image. It shares the
         * eye description with modelingEyeRight.
         */
        val modelingEyeLeft = MassageStepModel(
            "modeling_eye_left_step_id",
            type,
            R.drawable.eye_right,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.modeling_eye_step_left,
                description = R.string.massage_modeling_eye_step_eye_description,
                isOnTheLeft = true,
                pushType = mediumPush,
                effectId = R.string.effect_4
            ),
            60_000,
            70
        )

        /**
         * Leaves isOnTheLeft unset. Apart from that, its stepId, drawable and image, it matches
         * modelingEyeLeft field for field.
         */
        val modelingEyeRight = MassageStepModel(
            "modeling_eye_right_step_id",
            type,
            R.drawable.eye_left,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.modeling_eye_step_right,
                description = R.string.massage_modeling_eye_step_eye_description,
                pushType = mediumPush,
                effectId = R.string.effect_4
            ),
            60_000,
            70
        )

        /**
         * Passes eye_pinchright as its drawable with the corner description. It has the same
         * 60_000 and 70 as the pinch and eye pairs above.
         */
        val modelingEyeCornerLeft = MassageStepModel(
            "modeling_eye_corner_left_step_id",
            type,
            R.drawable.eye_pinchright,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.modeling_eye_step_cornerleft,
                description = R.string.massage_modeling_eye_step_corner_description,
                isOnTheLeft = true,
                pushType = mediumPush,
                effectId = R.string.effect_4
            ),
            60_000,
            70
        )

        /**
         * Last of the seven modeling-eye steps in stepsDictionary. The first, modelingEyeCycle, is
         * the only one of them with strongPush and effect_37.
         */
        val modelingEyeCornerRight = MassageStepModel(
            "modeling_eye_corner_right_step_id",
            type,
            R.drawable.eye_pinchleft,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.modeling_eye_step_cornerright,
                description = R.string.massage_modeling_eye_step_corner_description,
                pushType = mediumPush,
                effectId = R.string.effect_4
            ),
            60_000,
            70
        )
        //endregion


        //region PinchPro Step

        val pinchProChin = MassageStepModel(
            "pinchpro_chin_step_id",
            type,
            R.drawable.pinchpro_chin00,
            DescriptionNumberImageModel(
                number = 1,
                image = R.drawable.pinchpro_step_chin,
                description = R.string.massage_pinchpro_step_chin_description,
                effectId = R.string.effect_41
            ),
            40_000,
            70
        )

        /**
         * PinchPro steps pass neither pushType nor isOnTheLeft, so both come from the defaults.
         * Their numbers are 1, 2, 4, 5, 6 and 7, with no 3 in this file.
         */
        val pinchProTemple = MassageStepModel(
            "pinchpro_temple_step_id",
            type,
            R.drawable.pinchpro_temple000,
            DescriptionNumberImageModel(
                number = 2,
                image = R.drawable.pinchpro_step_temple,
                description = R.string.massage_pinchpro_step_temple_description,
                effectId = R.string.effect_42
            ),
            40_000,
            70
        )

        /**
         * Passes 30_000 where the other pinchPro steps pass 40_000 or 60_000. eyelidTemple is the
         * only other step with 30_000.
         */
        val pinchProInterbrow = MassageStepModel(
            "pinchpro_interbrow_step_id",
            type,
            R.drawable.pinchpro_interbrow00,
            DescriptionNumberImageModel(
                number = 4,
                image = R.drawable.pinchpro_step_interbrow,
                description = R.string.massage_pinchpro_step_interbrow_description,
                effectId = R.string.effect_43
            ),
            30_000,
            70
        )

        /**
         * The only pinchPro step with 60_000. It reuses effect_19 from rollerForehead.
         */
        val pinchProForehead = MassageStepModel(
            "pinchpro_forehead_step_id",
            type,
            R.drawable.pinchpro_forehead000,
            DescriptionNumberImageModel(
                number = 5,
                image = R.drawable.pinchpro_step_forehead,
                description = R.string.massage_pinchpro_step_forehead_description,
                effectId = R.string.effect_19
            ),
            60_000,
            70
        )

        /**
         * Passes 40_000 and 70, like the first pinch region. effect_44 is used only here.
         */
        val pinchProUndereyes = MassageStepModel(
            "pinchpro_undereyes_step_id",
            type,
            R.drawable.pinchpro_undereyes00,
            DescriptionNumberImageModel(
                number = 6,
                image = R.drawable.pinchpro_step_undereyes,
                description = R.string.massage_pinchpro_step_undereyes_description,
                effectId = R.string.effect_44
            ),
            40_000,
            70
        )

        /**
         * Number 7, effect_45, the last of the six pinchPro steps in the map.
         */
        val pinchProFace = MassageStepModel(
            "pinchpro_face_step_id",
            type,
            R.drawable.pinchpro_face,
            DescriptionNumberImageModel(
                number = 7,
                image = R.drawable.pinchpro_step_face,
                description = R.string.massage_pinchpro_step_face_description,
                effectId = R.string.effect_45
            ),
            40_000,
            70
        )
        //endregion

        //region Glabellar Step

        val grabellarInterbreedingForehead = MassageStepModel(
            "glabellar_interbreeding_forehead_step_id",
            type,
            R.drawable.interbreeding_forehead,
            DescriptionNumberImageModel(
                number = 3,
                image = R.drawable.glabellar_step_interbreeding_forehead,
                description = R.string.massage_glabellar_step_interbreeding_forehead_description,
                pushType = strongPush,
                effectId = R.string.effect_33
            ),
            60_000,
            70
        )

        /**
         * Both glabellar steps use strongPush and effect_33, the same effect asahiNose passes. The
         * other glabellar property is spelled grabellarInterbreedingForehead while its stepId
         * begins with glabellar: code refers to it by the property name, and lookups use the
         * stepId.
         */
        val glabellarInterbreedingBrows = MassageStepModel(
            "glabellar_interbreeding_brows_step_id",
            type,
            R.drawable.interbreeding_brows,
            DescriptionNumberImageModel(
                number = 5,
                image = R.drawable.glabellar_step_interbreeding_brows,
                description = R.string.massage_glabellar_step_interbreeding_brows_description,
                pushType = strongPush,
                effectId = R.string.effect_33
            ),
            60_000,
            70
        )

        //endregion



        //region Eyelids

        val eyelidTemple = MassageStepModel(
            "eyelid_temple_step_id",
            type,
            R.drawable.eyelid_temple,
            DescriptionNumberImageModel(
                number = 1,
                image = R.drawable.eyelid_step_temple,
                description = R.string.massage_eyelid_step_temple_description,

                effectId = R.string.effect_46
            ),
            30_000,
            70
        )

        /**
         * eyelidTemple above passes 30_000 and no pushType, so it takes the default. eyelidBrows
         * and eyelidBridgenose share effect_47 but differ in pushType (mediumPush and strongPush).
         */
        val eyelidBrows = MassageStepModel(
            "eyelid_brows_step_id",
            type,
            R.drawable.eyelid_brows,
            DescriptionNumberImageModel(
                number = 6,
                image = R.drawable.eyelid_step_brows_forehead,
                description = R.string.massage_eyelid_step_brows_description,
                pushType = mediumPush,
                effectId = R.string.effect_47
            ),
            60_000,
            70
        )

        /**
         * The image names of eyelidBrows and of this step both end in _forehead, while their
         * descriptions differ. These eyelid steps are the last three entries of stepsDictionary,
         * whose argument list ends with a trailing comma that Kotlin accepts.
         */
        val eyelidBridgenose = MassageStepModel(
            "eyelid_bridgenose_step_id",
            type,
            R.drawable.eyelid_bridgenose,
            DescriptionNumberImageModel(
                number = 7,
                image = R.drawable.eyelid_step_bridgenose_forehead,
                description = R.string.massage_eyelid_step_bridgenose_description,
                pushType = strongPush,
                effectId = R.string.effect_47
            ),
            60_000,
            70
        )
        //endregion



        val stepsDictionary: Map<String, MassageStepModel> = mapOf(
            pinchSidesRight.let { Pair(it.stepId, it) },
            pinchSidesLeft.let { Pair(it.stepId, it) },
            pinchCheekBoneRight.let { Pair(it.stepId, it) },
            pinchCheekBoneLeft.let { Pair(it.stepId, it) },
            pinchNasolabial.let { Pair(it.stepId, it) },
            pinchCheekRight.let { Pair(it.stepId, it) },
            pinchCheekLeft.let { Pair(it.stepId, it) },
            pinchEyes.let { Pair(it.stepId, it) },

            pushChin.let { Pair(it.stepId, it) },
            pushUnderlips.let { Pair(it.stepId, it) },
            pushAroundLips.let { Pair(it.stepId, it) },
            pushCheek.let { Pair(it.stepId, it) },
            pushOtherCheek.let { Pair(it.stepId, it) },
            pushEyeBrows.let { Pair(it.stepId, it) },
            pushForehead.let { Pair(it.stepId, it) },

            modelingByPalm.let { Pair(it.stepId, it) },
            modelingForehead.let { Pair(it.stepId, it) },
            modelingEyeBrows.let { Pair(it.stepId, it) },
            modelingUnderEyes.let { Pair(it.stepId, it) },
            modelingBetweenEyeBrows.let { Pair(it.stepId, it) },
            modelingNose.let { Pair(it.stepId, it) },
            modelingSides.let { Pair(it.stepId, it) },

            cheekBoneCircularLeft.let { Pair(it.stepId, it) },
            cheekBoneCircularRight.let { Pair(it.stepId, it) },
            cheekBoneSidesLeft.let { Pair(it.stepId, it) },
            cheekBoneSidesRight.let { Pair(it.stepId, it) },
            cheekUnderEyesLeft.let { Pair(it.stepId, it) },
            cheekUnderEyesRight.let { Pair(it.stepId, it) },

            rollerForehead.let { Pair(it.stepId, it) },
            rollerUnderNose.let { Pair(it.stepId, it) },
            rollerEyeBrowRight.let { Pair(it.stepId, it) },
            rollerEyeBrowLeft.let { Pair(it.stepId, it) },
            rollerUnderEyeLeft.let { Pair(it.stepId, it) },
            rollerUnderEyeRight.let { Pair(it.stepId, it) },
            rollerFoldLeft.let { Pair(it.stepId, it) },
            rollerFoldRight.let { Pair(it.stepId, it) },
            rollerJawLeft.let { Pair(it.stepId, it) },
            rollerJawRight.let { Pair(it.stepId, it) },
            rollerSideLeft.let { Pair(it.stepId, it) },
            rollerSideRight.let { Pair(it.stepId, it) },

            guacheJawLeft.let { Pair(it.stepId, it) },
            guacheJawRight.let { Pair(it.stepId, it) },
            guacheSideLeft.let { Pair(it.stepId, it) },
            guacheSideRight.let { Pair(it.stepId, it) },
            guacheUnderEyeLeft.let { Pair(it.stepId, it) },
            guacheUnderEyeRight.let { Pair(it.stepId, it) },
            guacheNose.let { Pair(it.stepId, it) },
            guacheForehead.let { Pair(it.stepId, it) },
            guacheBrowLeft.let { Pair(it.stepId, it) },
            guacheBrowRight.let { Pair(it.stepId, it) },
            guacheCheekBoneLeft.let { Pair(it.stepId, it) },
            guacheCheekBoneRight.let { Pair(it.stepId, it) },
            guacheEndLeft.let { Pair(it.stepId, it) },
            guacheEndRight.let { Pair(it.stepId, it) },

            asahiNose.let { Pair(it.stepId, it) },
            asahiForehead.let { Pair(it.stepId, it) },
            asahiJaws.let { Pair(it.stepId, it) },

            guashaLipsUnderLeft.let { Pair(it.stepId, it) },
            guashaLipsUnderRight.let { Pair(it.stepId, it) },
            guashaLipsOverLeft.let { Pair(it.stepId, it) },
            guashaLipsOverRight.let { Pair(it.stepId, it) },

            foreheadHair.let { Pair(it.stepId, it) },
            foreheadWrinkle.let { Pair(it.stepId, it) },

            modelingEyeCycle.let { Pair(it.stepId, it) },
            modelingEyePinchLeft.let { Pair(it.stepId, it) },
            modelingEyePinchRight.let { Pair(it.stepId, it) },
            modelingEyeLeft.let { Pair(it.stepId, it) },
            modelingEyeRight.let { Pair(it.stepId, it) },
            modelingEyeCornerLeft.let { Pair(it.stepId, it) },
            modelingEyeCornerRight.let { Pair(it.stepId, it) },

            pinchProChin.let { Pair(it.stepId, it) },
            pinchProTemple.let { Pair(it.stepId, it) },
            pinchProInterbrow.let { Pair(it.stepId, it) },
            pinchProForehead.let { Pair(it.stepId, it) },
            pinchProUndereyes.let { Pair(it.stepId, it) },
            pinchProFace.let { Pair(it.stepId, it) },

            grabellarInterbreedingForehead.let { Pair(it.stepId, it) },
            glabellarInterbreedingBrows.let { Pair(it.stepId, it) },

            eyelidTemple.let { Pair(it.stepId, it) },
            eyelidBrows.let { Pair(it.stepId, it) },
            eyelidBridgenose.let { Pair(it.stepId, it) },
        )
    }
}
