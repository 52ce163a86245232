/*
 * Turns a massage id into a ready-to-show MassageModel whose step list the app walks through in
 * order. createMassage is the one public entry. It sends the id to one private builder, which
 * returns a fresh list that mixes steps shared from MassageStepsDictionary with the builder's own
 * start, post, notification and end steps. createMassage then changes that list in a fixed order:
 * it may insert a completion step, it writes a running number into each numbered step's content,
 * and on the first call for an id it stores a total in PrefsStore. The numbering writes into step
 * content objects, so a content object that appears in more than one list keeps whatever number
 * the latest call gave it.
 */
package com.solrenia.ui.massages

import com.solrenia.R
import com.solrenia.models.CompleteModel
import com.solrenia.models.DescriptionImageModel
import com.solrenia.models.DescriptionModel
import com.solrenia.models.DescriptionNumberImageModel
import com.solrenia.models.NotificationModel
import com.solrenia.models.ShareModel
import com.solrenia.models.StartCourseModel
import com.solrenia.models.StartModel
import com.solrenia.models.StepType
import com.solrenia.models.TitleModel
import com.solrenia.models.massage.MassageModel
import com.solrenia.models.massage.MassageStepModel
import app.massage.BuildFlags
import app.massage.MassageId
import app.massage.PrefsStore

/**
 * Builds each massage's ordered step list. Every list has the same shape: a START step, the neck
 * step, the massage's own steps, a post step of PREPARE_TYPE, a NOTIF_TYPE step, and an END_TYPE
 * step. The course alone has no NOTIF_TYPE step: Flutter sets its reminders. createMassage depends
 * on that shape: it finds the NOTIF step to place the completion step, and it numbers the steps by
 * their position.
 */
class MassageInitHelper {
    /**
     * The builders live in the companion, so callers use MassageInitHelper.createMassage and need
     * no instance. Only createMassage is visible outside; it must be the caller's path, because it
     * does the completion insert, the numbering and the stored total.
     */
    companion object Factory {
        /**
         * Read once, when the companion is first initialized, and then fixed for the process. Each
         * builder uses it to pick its numbers. A stage build gets 0 and 2 for the first two of the
         * three trailing MassageModel arguments, so roller passes 0 and 2 where a normal build
         * passes 48 and 12. The third number never depends on it.
         */
        private val IS_TEST = BuildFlags.instance.isStage()

        /**
         * Builds a new MassageModel for massageId. stepKeys is read only for YOUR_COURSE_ID. When
         * isCompleteStep is true, a completion step is added where a NOTIF_TYPE step exists. The
         * first call for each id also stores the massage's total in PrefsStore.
         */
        fun createMassage(
            massageId: Int,
            isCompleteStep: Boolean,
            stepKeys: List<String> = emptyList(),
        ): MassageModel {
            // An id that matches no branch falls to createGuacheMassage with the caller's id. The
            // result has the guache steps but carries the unknown id, and that id is also the key
            // for the stored total below. Builders that take no parameter hard-code their own
            // MassageId value instead.
            val massage = when (massageId) {
                // This branch alone uses stepKeys. Its list has no NOTIF_TYPE step, so passing
                // isCompleteStep = true has no effect for the course. With the default empty
                // stepKeys, the course holds only start, neck, post and end.
                MassageId.YOUR_COURSE_ID.massageId -> createYourCourse(stepKeys)
                // The PLUNKED id leads to createPinchMassage, whose model carries
                // PLUNKED_MASSAGE_ID. PINCH_PRO_MASSAGE_ID is a separate branch further down.
                MassageId.PLUNKED_MASSAGE_ID.massageId -> createPinchMassage()
                MassageId.PUSH_MASSAGE_ID.massageId -> createPushMassage()
                MassageId.MODELING_MASSAGE_ID.massageId -> createModelingMassage()
                MassageId.CHEEKBONE_MASSAGE_ID.massageId -> createCheekbonesMassage()
                // Roller, guache, guache pro and asahi receive the id from the caller. In these
                // branches it equals the matched MassageId value.
                MassageId.ROLLER_MASSAGE_ID.massageId -> createRollerMassage(massageId)
                // This branch and the else branch call the same builder. The result differs only
                // in the id that the caller passes through.
                MassageId.GUACHE_MASSAGE_ID.massageId -> createGuacheMassage(massageId)
                MassageId.GUACHE_PRO_MASSAGE_ID.massageId -> createGuacheProMassage(massageId)
                MassageId.ASAHI_MASSAGE_ID.massageId -> createAsahiMassage(massageId)
                MassageId.GUACHE_LIPS_MASSAGE_ID.massageId -> createLipsMassage()
                MassageId.FOREHEAD_MASSAGE_ID.massageId -> createForeheadMassage()
                MassageId.NASOLABIALS_MASSAGE_ID.massageId -> createNasolabialsMassage()
                MassageId.EYE_MODELING_MASSAGE_ID.massageId -> createEyeModelingMassage()
                MassageId.MODELING_PRO_MASSAGE_ID.massageId -> createModelingProMassage()
                MassageId.PINCH_PRO_MASSAGE_ID.massageId -> createPinchProMassage()
                MassageId.GLABELLAR_MASSAGE_ID.massageId -> createGlabellarMassage()
                MassageId.EYELID_MASSAGE_ID.massageId -> createEyelidMassage()
                else -> createGuacheMassage(massageId)
            }
            // The insertion runs before the numbering pass. CompleteModel content is not a
            // DescriptionNumberImageModel, so the extra step does not shift any number.
            if (isCompleteStep) {
                // The completion step goes right before the last notification step
                val completeStepIndex =
                    massage.steps.indexOfLast { it.type == StepType.NOTIF_TYPE }
                // A result of -1 means the list has no NOTIF_TYPE step, as with YOUR_COURSE. The
                // flag is then ignored without error and the list stays as built. If a list had
                // several NOTIF steps, only the last would get a completion step in front of it.
                if (completeStepIndex != -1) {
                    // Worked trace for roller: start 0, neck 1, twelve roller steps 2 to 13, post
                    // 14, notif 15, end 16. The index is 15, so the complete step lands at 15 and
                    // notif and end move to 16 and 17. Each builder creates a new list, so
                    // repeated calls never stack completion steps.
                    massage.steps.add(completeStepIndex,
                        MassageStepModel("complete_course_massage_step_id",
                            StepType.COMPLETE_TYPE,
                            R.drawable.step_space,
                            CompleteModel(),
                            0L))
                }
            }
            // The count starts at 1 for every createMassage call and runs across the whole list,
            // after any completion step has been inserted. It overwrites any number a builder set
            // earlier, including the numbers createYourCourse assigns.
            var number = 1
            massage.steps.forEach {
                // Only steps whose content is a DescriptionNumberImageModel take part. Other steps
                // are skipped and do not advance the counter. For example, if only the twelve
                // roller steps carry numbered content, they get 1 through 12 in list order.
                if (it.popupContent is DescriptionNumberImageModel) {
                    // The post-increment gives the current value and then adds one, so the first
                    // numbered step gets 1. If the same content object appears twice in one list,
                    // it is written twice and the later number wins for both places. This is why
                    // createAsahiMassage adds a copied object for its repeated step.
                    it.popupContent.number = number++
                }
            }
            // The total is keyed by the caller's massageId, not by the id stored in the model. For
            // the ids that match a branch the two are the same.
            with(PrefsStore.instance) {
                // Only a stored value of -1 causes a write. Any other stored value, including 0,
                // is kept. Later calls therefore never refresh the total, even if the model's
                // sessionCount would now differ, for example after a stage build wrote its test
                // numbers first.
                if (getTotalMassageMakeCount(massageId) == -1) {
                    // sessionCount is read after the model is built, so the value stored is
                    // whichever count the builder chose under IS_TEST.
                    setTotalMassageMakeCount(massageId, massage.sessionCount)
                }
            }
            // The returned model holds the same mutable list that was edited above. Step objects
            // in it may also appear in lists built by other calls.
            return massage
        }

        /**
         * Takes the id from createMassage and passes it straight into the model, so the model id
         * follows the caller's value.
         */
        private fun createRollerMassage(massageId: Int): MassageModel {
            // Each builder starts from a new ArrayList. createMassage relies on it being mutable,
            // because it inserts into massage.steps.
            val steps = arrayListOf<MassageStepModel>()
            // Index 0 is the START step. Its StartModel is not numbered content, so the numbering
            // pass skips it.
            steps.add(MassageStepModel("roller_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_roller_description_paragraph)))
            // Index 1 is the shared neck step from MassageStepsDictionary. Whether it gets a
            // number depends on that step's content type.
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.rollerForehead)
            steps.add(MassageStepsDictionary.rollerUnderNose)
            steps.add(MassageStepsDictionary.rollerEyeBrowRight)
            steps.add(MassageStepsDictionary.rollerEyeBrowLeft)
            steps.add(MassageStepsDictionary.rollerUnderEyeLeft)
            steps.add(MassageStepsDictionary.rollerUnderEyeRight)
            steps.add(MassageStepsDictionary.rollerFoldLeft)
            steps.add(MassageStepsDictionary.rollerFoldRight)
            steps.add(MassageStepsDictionary.rollerJawLeft)
            steps.add(MassageStepsDictionary.rollerJawRight)
            steps.add(MassageStepsDictionary.rollerSideLeft)
            steps.add(MassageStepsDictionary.rollerSideRight)

            // The post step uses a plain DescriptionImageModel built here, so it is never
            // numbered. It stays second from the end until the NOTIF and END steps follow it.
            steps.add(MassageStepModel("roller_post_massage_step_id",
                StepType.PREPARE_TYPE,
                R.drawable.step_space,
                DescriptionImageModel(R.string.massage_step_post_description,
                    R.drawable.preview_massage_after,
                    R.string.massage_header_post)))
            // This NOTIF step is the anchor that createMassage searches with indexOfLast. Removing
            // it would make isCompleteStep have no effect for this massage.
            steps.add(MassageStepModel("roller_notif_step_id",
                StepType.NOTIF_TYPE,
                R.drawable.step_space,
                NotificationModel()))
            // The END step with ShareModel stays last, even after a completion step is inserted,
            // because that insert goes before NOTIF.
            steps.add(MassageStepModel("roller_end_step_id",
                StepType.END_TYPE,
                R.drawable.step_space,
                ShareModel()))
            // Roller passes 48, 12 and 10 in a normal build, and 0, 2 and 10 in a stage build.
            return MassageModel(massageId,
                steps,
                TitleModel(R.string.massage_roller_title),
                DescriptionModel(R.string.massage_roller_description),
                if (IS_TEST) 0 else 48,
                if (IS_TEST) 2 else 12,
                10)
        }

        /**
         * Serves both the GUACHE_MASSAGE_ID branch and every unmatched id. The model always takes
         * the id it is given, so whatever was passed comes back in massageId.
         */
        private fun createGuacheMassage(massageId: Int): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("guache_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_guache_description_paragraph)))
            // After the neck step come six shared guache steps and then the common tail. With all
            // nine steps before post counted, post sits at index 8, notif at 9 and end at 10.
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.guacheSideLeft)
            steps.add(MassageStepsDictionary.guacheSideRight)
            steps.add(MassageStepsDictionary.guacheUnderEyeLeft)
            steps.add(MassageStepsDictionary.guacheUnderEyeRight)
            steps.add(MassageStepsDictionary.guacheNose)
            steps.add(MassageStepsDictionary.guacheForehead)
            // The post, notif and end steps are built fresh here on every call, so inserting into
            // this list never affects another call's objects.
            steps.add(MassageStepModel("guache_post_massage_step_id",
                StepType.PREPARE_TYPE,
                R.drawable.step_space,
                DescriptionImageModel(R.string.massage_step_post_description,
                    R.drawable.preview_massage_after,
                    R.string.massage_header_post)))
            steps.add(MassageStepModel("guache_notif_step_id",
                StepType.NOTIF_TYPE,
                R.drawable.step_space,
                NotificationModel()))
            steps.add(MassageStepModel("guache_end_step_id",
                StepType.END_TYPE,
                R.drawable.step_space,
                ShareModel()))
            // Guache passes 72, 12 and 10 in a normal build, and 0, 2 and 10 in a stage build.
            return MassageModel(massageId,
                steps,
                TitleModel(R.string.massage_guache_title),
                DescriptionModel(R.string.massage_guache_description),
                if (IS_TEST) 0 else 72,
                if (IS_TEST) 2 else 12,
                10)
        }

        /**
         * Uses the same step ids, title and description resources as createGuacheMassage. What
         * sets it apart is the massageId from the caller and its longer list of twelve shared
         * steps after neck.
         */
        private fun createGuacheProMassage(massageId: Int): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("guache_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_guache_description_paragraph)))
            // The shared steps come in left/right pairs: jaw, side, under-eye, then nose and
            // forehead, then brow, cheekbone and end pairs.
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.guacheJawLeft)
            steps.add(MassageStepsDictionary.guacheJawRight)
            steps.add(MassageStepsDictionary.guacheSideLeft)
            steps.add(MassageStepsDictionary.guacheSideRight)
            steps.add(MassageStepsDictionary.guacheUnderEyeLeft)
            steps.add(MassageStepsDictionary.guacheUnderEyeRight)
            steps.add(MassageStepsDictionary.guacheNose)
            steps.add(MassageStepsDictionary.guacheForehead)
            steps.add(MassageStepsDictionary.guacheBrowLeft)
            steps.add(MassageStepsDictionary.guacheBrowRight)
            steps.add(MassageStepsDictionary.guacheCheekBoneLeft)
            steps.add(MassageStepsDictionary.guacheCheekBoneRight)
            steps.add(MassageStepsDictionary.guacheEndLeft)
            steps.add(MassageStepsDictionary.guacheEndRight)

            // The tail is the same as in createGuacheMassage, including the step ids guache_post,
            // guache_notif and guache_end.
            steps.add(MassageStepModel("guache_post_massage_step_id",
                StepType.PREPARE_TYPE,
                R.drawable.step_space,
                DescriptionImageModel(R.string.massage_step_post_description,
                    R.drawable.preview_massage_after,
                    R.string.massage_header_post)))
            steps.add(MassageStepModel("guache_notif_step_id",
                StepType.NOTIF_TYPE,
                R.drawable.step_space,
                NotificationModel()))
            steps.add(MassageStepModel("guache_end_step_id",
                StepType.END_TYPE,
                R.drawable.step_space,
                ShareModel()))
            // Guache pro passes the same numbers as guache: 72, 12 and 10, or 0, 2 and 10 in a
            // stage build.
            return MassageModel(massageId,
                steps,
                TitleModel(R.string.massage_guache_title),
                DescriptionModel(R.string.massage_guache_description),
                if (IS_TEST) 0 else 72,
                if (IS_TEST) 2 else 12,
                10)
        }

        /**
         * Takes its id from the caller, like roller and the guache builders. Its list repeats the
         * palm step at the end of the massage part.
         */
        private fun createAsahiMassage(massageId: Int): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("asahi_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_asahi_description_paragraph)))
            // modelingByPalm is added here as the shared object. The copy added below keeps the
            // second occurrence from sharing its content.
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.modelingByPalm)
            steps.add(MassageStepsDictionary.asahiNose)
            steps.add(MassageStepsDictionary.asahiForehead)
            steps.add(MassageStepsDictionary.modelingUnderEyes)
            steps.add(MassageStepsDictionary.modelingEyeBrows)
            steps.add(MassageStepsDictionary.cheekUnderEyesLeft)
            steps.add(MassageStepsDictionary.cheekUnderEyesRight)
            // asahiJaws is the last shared step before the repeated palm step.
            steps.add(MassageStepsDictionary.asahiJaws)
            // The repeat needs its own content object. If the same object sat in the list twice,
            // the numbering pass would give both places the later number. Worked case, assuming
            // every step from palm to jaws has numbered content: palm is 1, nose 2, forehead 3,
            // under-eyes 4, brows 5, cheek left 6, cheek right 7, jaws 8, and the copy gets 9.
            MassageStepsDictionary.modelingByPalm.popupContent.let { model ->
                if (model is DescriptionNumberImageModel) {
                    // The copy is made only when the content is a DescriptionNumberImageModel.
                    // Otherwise nothing is added and the list goes straight from jaws to post. The
                    // copied step keeps modelingByPalm's other fields and gets only the new
                    // content object.
                    model.copy().let { newModel ->
                        steps.add(MassageStepsDictionary.modelingByPalm.copy(popupContent = newModel))
                    }
                }
            }
            // The common tail follows the repeated palm step, so NOTIF is still second to last and
            // createMassage's insert works as in the other builders.
            steps.add(
                MassageStepModel(
                    "asahi_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            steps.add(
                MassageStepModel(
                    "asahi_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )
            steps.add(
                MassageStepModel(
                    "asahi_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )
            // Asahi passes 72, 12 and 10 in a normal build, and 0, 2 and 10 in a stage build.
            return MassageModel(
                massageId,
                steps,
                TitleModel(R.string.massage_asahi_title),
                DescriptionModel(R.string.massage_asahi_description),
                if (IS_TEST) 0 else 72,
                if (IS_TEST) 2 else 12,
                10
            )
        }

        /**
         * Takes no parameter. The model id is fixed inside, so it does not depend on what the
         * caller passed.
         */
        private fun createCheekbonesMassage(): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("cheekbone_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_cheekbones_description_paragraph)))
            steps.add(MassageStepsDictionary.neckMassageStep)
            // modelingByPalm opens the massage part here, as in lips, nasolabials, eye modeling
            // and modeling pro. Its content is the same shared object, so it carries the number
            // from the most recent createMassage call that numbered it.
            steps.add(MassageStepsDictionary.modelingByPalm)
            // Circular, side and under-eye steps each come as a left/right pair in that order.
            steps.add(MassageStepsDictionary.cheekBoneCircularLeft)
            steps.add(MassageStepsDictionary.cheekBoneCircularRight)
            steps.add(MassageStepsDictionary.cheekBoneSidesLeft)
            steps.add(MassageStepsDictionary.cheekBoneSidesRight)
            steps.add(MassageStepsDictionary.cheekUnderEyesLeft)
            steps.add(MassageStepsDictionary.cheekUnderEyesRight)
            steps.add(
                MassageStepModel(
                    "cheekbone_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            steps.add(
                MassageStepModel(
                    "cheekbone_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )
            // Cheekbones passes 24, 21 and 10 in a normal build, and 0, 2 and 10 in a stage build.
            steps.add(
                MassageStepModel(
                    "cheekbone_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )
            // The id comes from MassageId, not from a parameter. It matches the
            // CHEEKBONE_MASSAGE_ID branch that leads here.
            return MassageModel(
                MassageId.CHEEKBONE_MASSAGE_ID.massageId,
                steps,
                TitleModel(R.string.massage_cheekbones_title),
                DescriptionModel(R.string.massage_cheekbones_description),
                if (IS_TEST) 0 else 24,
                if (IS_TEST) 2 else 21,
                10
            )
        }

        /**
         * The model carries GUACHE_LIPS_MASSAGE_ID, which matches the branch that calls this
         * builder.
         */
        private fun createLipsMassage(): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("lips_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_guasha_lips_description_paragraph)))
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.modelingByPalm)
            // Reuses the guache side pair before the lip pairs. These objects are the same ones
            // createGuacheMassage puts in its list, so their content numbers are shared between
            // the two.
            steps.add(MassageStepsDictionary.guacheSideLeft)
            steps.add(MassageStepsDictionary.guacheSideRight)
            steps.add(MassageStepsDictionary.guashaLipsUnderLeft)
            steps.add(MassageStepsDictionary.guashaLipsUnderRight)
            steps.add(MassageStepsDictionary.guashaLipsOverLeft)
            steps.add(MassageStepsDictionary.guashaLipsOverRight)
            steps.add(
                MassageStepModel(
                    "lips_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            steps.add(
                MassageStepModel(
                    "lips_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )
            steps.add(
                MassageStepModel(
                    "lips_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )
            // Lips passes 24, 21 and 10 in a normal build, and 0, 2 and 10 in a stage build.
            return MassageModel(
                MassageId.GUACHE_LIPS_MASSAGE_ID.massageId,
                steps,
                TitleModel(R.string.massage_guasha_lips_title),
                DescriptionModel(R.string.massage_guasha_lips_description),
                if (IS_TEST) 0 else 24,
                if (IS_TEST) 2 else 21,
                10
            )
        }

        /**
         * The model carries MODELING_MASSAGE_ID. The seven shared steps after neck run from palm
         * to the sides step.
         */
        private fun createModelingMassage(): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("modeling_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_modeling_description_paragraph)))
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.modelingByPalm)
            steps.add(MassageStepsDictionary.modelingForehead)
            steps.add(MassageStepsDictionary.modelingEyeBrows)
            steps.add(MassageStepsDictionary.modelingUnderEyes)
            steps.add(MassageStepsDictionary.modelingBetweenEyeBrows)
            steps.add(MassageStepsDictionary.modelingNose)
            steps.add(MassageStepsDictionary.modelingSides)
            steps.add(
                MassageStepModel(
                    "modeling_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            steps.add(
                MassageStepModel(
                    "modeling_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )
            steps.add(
                MassageStepModel(
                    "modeling_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )
            // Modeling passes 48, 12 and 10 in a normal build, and 0, 2 and 10 in a stage build.
            // createModelingProMassage reuses its title and start paragraph.
            return MassageModel(
                MassageId.MODELING_MASSAGE_ID.massageId,
                steps,
                TitleModel(R.string.massage_modeling_title),
                DescriptionModel(R.string.massage_modeling_description),
                if (IS_TEST) 0 else 48,
                if (IS_TEST) 2 else 12,
                10
            )
        }

        /**
         * Draws its steps from several families in the dictionary: push, asahi, modeling and
         * guache, plus two forehead steps.
         */
        private fun createForeheadMassage(): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("forehead_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_forehead_description_paragraph)))
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.pushForehead)
            steps.add(MassageStepsDictionary.foreheadHair)
            steps.add(MassageStepsDictionary.asahiNose)
            steps.add(MassageStepsDictionary.modelingBetweenEyeBrows)
            steps.add(MassageStepsDictionary.asahiForehead)
            steps.add(MassageStepsDictionary.guacheForehead)
            steps.add(MassageStepsDictionary.foreheadWrinkle)
            steps.add(
                MassageStepModel(
                    "forehead_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            steps.add(
                MassageStepModel(
                    "forehead_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )
            steps.add(
                MassageStepModel(
                    "forehead_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )
            // Forehead passes 24, 21 and 10 in a normal build, and 0, 2 and 10 in a stage build.
            return MassageModel(
                MassageId.FOREHEAD_MASSAGE_ID.massageId,
                steps,
                TitleModel(R.string.massage_forehead_title),
                DescriptionModel(R.string.massage_forehead_description),
                if (IS_TEST) 0 else 24,
                if (IS_TEST) 2 else 21,
                10
            )
        }

        private fun createNasolabialsMassage(): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("nasolabials_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_nasolabials_description_paragraph)))
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.modelingByPalm)
            steps.add(MassageStepsDictionary.modelingNose)
            steps.add(MassageStepsDictionary.modelingSides)
            // Here the pinch cheekbone and under-eye pairs are added right before left. The pinch
            // and pinch pro builders also add cheekbones right first.
            steps.add(MassageStepsDictionary.pinchCheekBoneRight)
            steps.add(MassageStepsDictionary.pinchCheekBoneLeft)
            steps.add(MassageStepsDictionary.cheekUnderEyesRight)
            steps.add(MassageStepsDictionary.cheekUnderEyesLeft)
            // pinchNasolabial is the last shared step. Pinch pro also uses it.
            steps.add(MassageStepsDictionary.pinchNasolabial)
            steps.add(
                MassageStepModel(
                    "nasolabials_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            steps.add(
                MassageStepModel(
                    "nasolabials_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )
            steps.add(
                MassageStepModel(
                    "nasolabials_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )
            // Nasolabials passes 72, 12 and 10 in a normal build, and 0, 2 and 10 in a stage
            // build.
            return MassageModel(
                MassageId.NASOLABIALS_MASSAGE_ID.massageId,
                steps,
                TitleModel(R.string.massage_nasolabials_title),
                DescriptionModel(R.string.massage_nasolabials_description),
                if (IS_TEST) 0 else 72,
                if (IS_TEST) 2 else 12,
                10
            )
        }

        /**
         * The step ids use the eye prefix, while the model id is EYE_MODELING_MASSAGE_ID.
         */
        private fun createEyeModelingMassage(): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("eye_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_modeling_eye_description_paragraph)))
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.modelingByPalm)
            steps.add(MassageStepsDictionary.modelingUnderEyes)
            steps.add(MassageStepsDictionary.modelingEyeBrows)
            // The pinch, eye and corner steps come right before left.
            steps.add(MassageStepsDictionary.modelingEyeCycle)
            steps.add(MassageStepsDictionary.modelingEyePinchRight)
            steps.add(MassageStepsDictionary.modelingEyePinchLeft)
            steps.add(MassageStepsDictionary.modelingEyeRight)
            steps.add(MassageStepsDictionary.modelingEyeLeft)
            steps.add(MassageStepsDictionary.modelingEyeCornerRight)
            steps.add(MassageStepsDictionary.modelingEyeCornerLeft)
            steps.add(
                MassageStepModel(
                    "eye_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            steps.add(
                MassageStepModel(
                    "eye_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )
            steps.add(
                MassageStepModel(
                    "eye_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )
            // Eye modeling passes 24, 21 and 10 in a normal build, and 0, 2 and 10 in a stage
            // build.
            return MassageModel(
                MassageId.EYE_MODELING_MASSAGE_ID.massageId,
                steps,
                TitleModel(R.string.massage_modeling_eye_title),
                DescriptionModel(R.string.massage_modeling_eye_description),
                if (IS_TEST) 0 else 24,
                if (IS_TEST) 2 else 21,
                10
            )
        }

        /**
         * Shares the title and start paragraph resources with createModelingMassage. It has its
         * own description resource and its own step ids.
         */
        private fun createModelingProMassage(): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("modeling_pro_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_modeling_description_paragraph)))
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.modelingByPalm)
            steps.add(MassageStepsDictionary.asahiJaws)
            steps.add(MassageStepsDictionary.modelingUnderEyes)
            steps.add(MassageStepsDictionary.modelingEyeBrows)
            steps.add(MassageStepsDictionary.pushForehead)
            steps.add(MassageStepsDictionary.asahiForehead)
            steps.add(MassageStepsDictionary.modelingForehead)
            steps.add(MassageStepsDictionary.modelingBetweenEyeBrows)
            steps.add(MassageStepsDictionary.modelingNose)
            steps.add(MassageStepsDictionary.modelingSides)
            steps.add(MassageStepsDictionary.cheekUnderEyesLeft)
            steps.add(MassageStepsDictionary.cheekUnderEyesRight)
            // modelingProByPalm closes the massage part, where modeling and the others open with
            // modelingByPalm.
            steps.add(MassageStepsDictionary.modelingProByPalm)
            steps.add(
                MassageStepModel(
                    "modeling_pro_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            steps.add(
                MassageStepModel(
                    "modeling_pro_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )
            steps.add(
                MassageStepModel(
                    "modeling_pro_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )
            // Modeling pro passes 48, 12 and 10 in a normal build, and 0, 2 and 10 in a stage
            // build.
            return MassageModel(
                MassageId.MODELING_PRO_MASSAGE_ID.massageId,
                steps,
                TitleModel(R.string.massage_modeling_title),
                DescriptionModel(R.string.massage_modelpro_description),
                if (IS_TEST) 0 else 48,
                if (IS_TEST) 2 else 12,
                10
            )
        }

        /**
         * Shares the start paragraph and title with createPinchMassage. It has its own description
         * resource and fourteen shared steps after neck.
         */
        private fun createPinchProMassage(): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("pinchpro_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_pinch_description_paragraph)))
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.pinchSidesRight)
            steps.add(MassageStepsDictionary.pinchSidesLeft)
            steps.add(MassageStepsDictionary.pinchProChin)
            steps.add(MassageStepsDictionary.pinchCheekBoneRight)
            steps.add(MassageStepsDictionary.pinchCheekBoneLeft)
            steps.add(MassageStepsDictionary.pinchCheekRight)
            steps.add(MassageStepsDictionary.pinchCheekLeft)
            steps.add(MassageStepsDictionary.pinchProTemple)
            steps.add(MassageStepsDictionary.pinchNasolabial)
            steps.add(MassageStepsDictionary.pinchProInterbrow)
            steps.add(MassageStepsDictionary.pinchProForehead)
            steps.add(MassageStepsDictionary.pinchEyes)
            steps.add(MassageStepsDictionary.pinchProUndereyes)
            // pinchProFace is the last shared step, and the common tail comes after it.
            steps.add(MassageStepsDictionary.pinchProFace)
            steps.add(
                MassageStepModel(
                    "pinchpro_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            steps.add(
                MassageStepModel(
                    "pinchpro_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )
            steps.add(
                MassageStepModel(
                    "pinchpro_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )
            // Pinch pro passes 48, 12 and 16 in a normal build, and 0, 2 and 16 in a stage build.
            return MassageModel(
                MassageId.PINCH_PRO_MASSAGE_ID.massageId,
                steps,
                TitleModel(R.string.massage_pinch_title),
                DescriptionModel(R.string.massage_pinchpro_description),
                if (IS_TEST) 0 else 48,
                if (IS_TEST) 2 else 12,
                16
            )
        }

        /**
         * The model carries GLABELLAR_MASSAGE_ID and holds five shared steps after neck.
         */
        private fun createGlabellarMassage(): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("glabellar_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_glabellar_description_paragraph)))
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.pushForehead)
            steps.add(MassageStepsDictionary.asahiNose)
            // The dictionary property is named grabellarInterbreedingForehead, while the next
            // glabellar step is named glabellarInterbreedingBrows. Both names must be used exactly
            // as written.
            steps.add(MassageStepsDictionary.grabellarInterbreedingForehead)
            steps.add(MassageStepsDictionary.eyelidBrows)
            steps.add(MassageStepsDictionary.glabellarInterbreedingBrows)
            steps.add(
                MassageStepModel(
                    "glabellar_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            steps.add(
                MassageStepModel(
                    "glabellar_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )
            steps.add(
                MassageStepModel(
                    "glabellar_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )
            // Glabellar passes 24, 21 and 16 in a normal build, and 0, 2 and 16 in a stage build.
            return MassageModel(
                MassageId.GLABELLAR_MASSAGE_ID.massageId,
                steps,
                TitleModel(R.string.massage_glabellar_title),
                DescriptionModel(R.string.massage_glabellar_description),
                if (IS_TEST) 0 else 24,
                if (IS_TEST) 2 else 21,
                16
            )
        }

        /**
         * The model carries EYELID_MASSAGE_ID. eyelidBrows is also used by the glabellar builder.
         */
        private fun createEyelidMassage(): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("eyelid_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_eyelid_description_paragraph)))
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.eyelidTemple)
            steps.add(MassageStepsDictionary.pushForehead)
            steps.add(MassageStepsDictionary.asahiNose)
            steps.add(MassageStepsDictionary.modelingEyeBrows)
            steps.add(MassageStepsDictionary.modelingUnderEyes)
            steps.add(MassageStepsDictionary.eyelidBrows)
            steps.add(MassageStepsDictionary.eyelidBridgenose)
            steps.add(
                MassageStepModel(
                    "eyelid_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            steps.add(
                MassageStepModel(
                    "eyelid_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )
            steps.add(
                MassageStepModel(
                    "eyelid_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )
            // Eyelid passes 24, 21 and 16 in a normal build, and 0, 2 and 16 in a stage build.
            return MassageModel(
                MassageId.EYELID_MASSAGE_ID.massageId,
                steps,
                TitleModel(R.string.massage_eyelid_title),
                DescriptionModel(R.string.massage_eyelid_description),
                if (IS_TEST) 0 else 24,
                if (IS_TEST) 2 else 21,
                16
            )
        }

        /**
         * Serves the PLUNKED id. Its start step id is pinch_post_start_step_id, and its post step
         * id pinch_post_massage_step_id also appears in createYourCourse.
         */
        private fun createPinchMassage(): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("pinch_post_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_pinch_description_paragraph)))
            // Seven shared pinch steps follow the neck step: sides, cheekbones and cheeks right
            // before left, then eyes.
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.pinchSidesRight)
            steps.add(MassageStepsDictionary.pinchSidesLeft)
            steps.add(MassageStepsDictionary.pinchCheekBoneRight)
            steps.add(MassageStepsDictionary.pinchCheekBoneLeft)
            steps.add(MassageStepsDictionary.pinchCheekRight)
            steps.add(MassageStepsDictionary.pinchCheekLeft)
            steps.add(MassageStepsDictionary.pinchEyes)
            steps.add(
                MassageStepModel(
                    "pinch_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            steps.add(
                MassageStepModel(
                    "pinch_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )
            steps.add(
                MassageStepModel(
                    "pinch_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )
            // The model id is PLUNKED_MASSAGE_ID, not PINCH_PRO_MASSAGE_ID. The numbers are 48, 12
            // and 16 in a normal build, and 0, 2 and 16 in a stage build.
            return MassageModel(
                MassageId.PLUNKED_MASSAGE_ID.massageId,
                steps,
                TitleModel(R.string.massage_pinch_title),
                DescriptionModel(R.string.massage_pinch_description),
                if (IS_TEST) 0 else 48,
                if (IS_TEST) 2 else 12,
                16
            )
        }

        /**
         * Builds the only list whose middle steps come from the caller. stepKeys sets both the
         * steps and their order. Its start content is StartCourseModel, not StartModel.
         */
        private fun createYourCourse(stepKeys: List<String>): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("your_course_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartCourseModel(R.string.your_course_description_paragraph)))
            steps.add(MassageStepsDictionary.neckMassageStep)

            // This local count starts at 1 for the course steps alone. createMassage numbers the
            // whole list again before returning, so these values do not last.
            var number = 1
            // Keys are used in the order given. A repeated key adds the dictionary's value for
            // that key once more.
            for (key in stepKeys) {
                // An unknown key returns null and is skipped without error, and it does not use up
                // a number. For keys [a, unknown, b], a gets 1 and b gets 2.
                val step = MassageStepsDictionary.stepsDictionary[key]
                // Every step found by a key must carry DescriptionNumberImageModel content. Any
                // other content makes the cast throw ClassCastException and stops the build.
                if (step != null) {
                    (step.popupContent as DescriptionNumberImageModel).number = number++
                    steps.add(step)
                }
            }

            // The post step reuses the id pinch_post_massage_step_id. Like the other builders'
            // post steps, its content is a plain DescriptionImageModel.
            steps.add(
                MassageStepModel(
                    "pinch_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )
            // No NOTIF_TYPE step is added, so the END step follows the post step directly and
            // createMassage finds no index for a completion step.
            steps.add(
                MassageStepModel(
                    "your_course_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )

            // The model id is fixed to YOUR_COURSE_ID. The second number is 12 in both build
            // kinds, the only one not switched by IS_TEST. The result is 48, 12 and 16 in a normal
            // build, and 0, 12 and 16 in a stage build.
            return MassageModel(
                MassageId.YOUR_COURSE_ID.massageId,
                steps,
                TitleModel(R.string.your_course_title),
                DescriptionModel(R.string.your_course_description_paragraph),
                if (IS_TEST) 0 else 48,
                12,
                16
            )
        }

        /**
         * The model carries PUSH_MASSAGE_ID. Seven shared push steps run from chin up to forehead.
         */
        private fun createPushMassage(): MassageModel {
            val steps = arrayListOf<MassageStepModel>()
            steps.add(MassageStepModel("push_post_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                StartModel(R.string.massage_push_description_paragraph)))
            steps.add(MassageStepsDictionary.neckMassageStep)
            steps.add(MassageStepsDictionary.pushChin)
            steps.add(MassageStepsDictionary.pushUnderlips)
            steps.add(MassageStepsDictionary.pushAroundLips)
            steps.add(MassageStepsDictionary.pushCheek)
            steps.add(MassageStepsDictionary.pushOtherCheek)
            steps.add(MassageStepsDictionary.pushEyeBrows)
            // pushForehead is the last shared step here. Forehead, modeling pro, glabellar and
            // eyelid also use it.
            steps.add(MassageStepsDictionary.pushForehead)

            steps.add(
                MassageStepModel(
                    "push_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    DescriptionImageModel(R.string.massage_step_post_description,
                        R.drawable.preview_massage_after,
                        R.string.massage_header_post)
                )
            )

            steps.add(
                MassageStepModel(
                    "push_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotificationModel()
                )
            )

            // The end step id is push_end_massage_step_id, while the other builders use the form
            // prefix_end_step_id.
            steps.add(
                MassageStepModel(
                    "push_end_massage_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    ShareModel()
                )
            )

            // Push passes 24, 15 and 16 in a normal build, and 0, 2 and 16 in a stage build. It is
            // the only builder that uses 15.
            return MassageModel(
                MassageId.PUSH_MASSAGE_ID.massageId,
                steps,
                TitleModel(R.string.massage_push_title),
                DescriptionModel(R.string.massage_push_description),
                if (IS_TEST) 0 else 24,
                if (IS_TEST) 2 else 15,
                16
            )
        }
    }
}
