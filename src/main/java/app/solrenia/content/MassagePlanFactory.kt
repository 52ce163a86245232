/*
 * Assembles guided massage plans as MassageModel objects. Each builder fills a fresh list with an
 * intro step, the neckMassage step, a run of technique steps taken from MassageSteps, an
 * after-care step and closing steps, then wraps the list with a title, a description preview,
 * timing values and minWater. buildPlan is the entry point: it picks a builder by id, can insert a
 * course completion step, numbers the numbered steps in final list order and stores a total count
 * in PrefsStore the first time. Calling a builder directly skips all of that post-processing.
 * compactLayout, read once from BuildFlags, replaces the timing values of every plan.
 */
package app.solrenia.content

import app.foryou.R
import app.massage.BuildFlags
import app.massage.MassageId
import app.massage.PrefsStore
import com.solrenia.models.CompleteStep
import com.solrenia.models.CourseParagraphStep
import com.solrenia.models.DescriptionNumberImageModel
import com.solrenia.models.EndStep
import com.solrenia.models.NotifStep
import com.solrenia.models.ParagraphStep
import com.solrenia.models.SingleImageStep
import com.solrenia.models.StepPreview
import com.solrenia.models.StepType
import com.solrenia.models.TapeTitle
import com.solrenia.plan.MassageModel
import com.solrenia.plan.MassageStep

/**
 * Has no instance state. All builders live in the companion object, so callers use
 * MassagePlanFactory.buildPlan(...) without creating an instance.
 */
class MassagePlanFactory {
    companion object {
        /**
         * Read from BuildFlags.isStage() once, when the companion object is first initialised, so
         * the value is fixed for the rest of the process. When true, every builder sets duration
         * to 0, and all except buildYourCoursePlan set minInterval to 2 instead of their normal
         * value.
         */
        private val compactLayout = BuildFlags.isStage()

        /**
         * Returns a finished plan for massageId. stepKeys is used only on the YOUR_COURSE_ID
         * branch, and isOurCourse only controls the completion step. The order of the steps here
         * matters: build, then insert, then number, then store. Numbering walks the list as it
         * stands, so a step inserted after it would get no number, and totalCount is read only
         * once the list is final.
         */
        fun buildPlan(massageId: Int, isOurCourse: Boolean, stepKeys: List<String>): MassageModel {
            // Four branches pass massageId on and their builders stamp it on the model; the rest
            // use builders that stamp their own fixed MassageId. An id that matches no branch
            // falls through to buildGuachePlan with that id, so the result has guache content but
            // carries the unrecognised id.
            val model = when (massageId) {
                MassageId.YOUR_COURSE_ID.massageId -> buildYourCoursePlan(stepKeys)
                MassageId.PLUNKED_MASSAGE_ID.massageId -> buildPinchPlan()
                MassageId.PUSH_MASSAGE_ID.massageId -> buildPushPlan()
                MassageId.MODELING_MASSAGE_ID.massageId -> buildModelingPlan()
                MassageId.CHEEKBONE_MASSAGE_ID.massageId -> buildCheekbonePlan()
                MassageId.ROLLER_MASSAGE_ID.massageId -> buildRollerPlan(massageId)
                MassageId.GUACHE_MASSAGE_ID.massageId -> buildGuachePlan(massageId)
                MassageId.GUACHE_PRO_MASSAGE_ID.massageId -> buildGuacheProPlan(massageId)
                MassageId.ASAHI_MASSAGE_ID.massageId -> buildAsahiPlan(massageId)
                MassageId.GUACHE_LIPS_MASSAGE_ID.massageId -> buildLipsPlan()
                MassageId.FOREHEAD_MASSAGE_ID.massageId -> buildForeheadPlan()
                MassageId.NASOLABIALS_MASSAGE_ID.massageId -> buildNasolabialsPlan()
                MassageId.EYE_MODELING_MASSAGE_ID.massageId -> buildEyePlan()
                MassageId.MODELING_PRO_MASSAGE_ID.massageId -> buildModelingProPlan()
                MassageId.PINCH_PRO_MASSAGE_ID.massageId -> buildPinchProPlan()
                MassageId.GLABELLAR_MASSAGE_ID.massageId -> buildGlabellarPlan()
                MassageId.EYELID_MASSAGE_ID.massageId -> buildEyelidPlan()
                else -> buildGuachePlan(massageId)
            }

            // The insertion runs before the numbering pass below. The numbers therefore reflect
            // the list with the completion step already in place.
            if (isOurCourse) {
                // The completion step goes right before the last notification step
                var posPrepareStep: Int? = null
                // posPrepareStep is overwritten on each match, so it ends as the index of the last
                // NOTIF_TYPE step. With no such step it stays null and nothing is inserted.
                model.steps.forEachIndexed { index, massageStep ->
                    if (massageStep.type == StepType.NOTIF_TYPE) posPrepareStep = index
                }

                // add(pos, ...) shifts the notification step and everything after it one place to
                // the right, so the end step stays last. Example for the eyelid plan, assuming
                // none of its shared steps is a notification step: start 0, shared steps 1 to 8,
                // post 9, notification 10, end 11. The completion step goes in at 10, the
                // notification step moves to 11 and the end step to 12.
                posPrepareStep?.let { pos ->
                    model.steps.add(
                        pos,
                        MassageStep(
                            stepId = "complete_course_massage_step_id",
                            StepType.COMPLETE_TYPE,
                            R.drawable.step_space,
                            CompleteStep(),
                            waterAmount = 0L
                        )
                    )
                }
            }

            // Numbered steps are counted from 1 in plan order
            var count = 1
            // Steps whose content is not DescriptionNumberImageModel are skipped and do not use up
            // a number. Example: numbered content at indices 1, 2 and 4 gets 1, 2 and 3. setNumber
            // writes into the content object itself, so anything else holding the same object sees
            // the newest number.
            model.steps.forEach {
                // If one content object sits in two entries of the list, both entries show the
                // later number. The asahi builder copies its repeated palm step for this case.
                if (it.content is DescriptionNumberImageModel) {
                    (it.content as DescriptionNumberImageModel).setNumber(count++)
                }
            }

            // model.totalCount is written only while PrefsStore still returns -1 for this id. Once
            // a value is stored, later builds leave it unchanged even if totalCount differs. For
            // an unrecognised id routed to the guache builder, the stored key is that unrecognised
            // id.
            if (PrefsStore.getTotalMassageMakeCount(massageId) == -1) {
                PrefsStore.setTotalMassageMakeCount(massageId, model.totalCount)
            }
            // The returned model holds the same list that was mutated above, with the completion
            // step and the numbers already applied.
            return model
        }

        /**
         * Builds the eyelid plan: intro paragraph, neckMassage, seven more MassageSteps entries,
         * then the after-care, notification and end steps. The model always carries
         * EYELID_MASSAGE_ID, whoever calls it.
         */
        fun buildEyelidPlan(): MassageModel {
            val steps = arrayListOf<MassageStep>()

            // Every builder in this class opens its list with a START_TYPE step holding the plan's
            // intro paragraph.
            steps.add(
                MassageStep(
                    stepId = "eyelid_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_eyelid_description_paragraph),
                )
            )

            // neckMassage comes directly after the intro step in every plan built here.
            steps.add(MassageSteps.neckMassage)
            steps.add(MassageSteps.eyelidBridgenose)
            steps.add(MassageSteps.pushForehead)
            steps.add(MassageSteps.asahiNose)
            steps.add(MassageSteps.modelingEyeBrow)
            steps.add(MassageSteps.modelingUnderEyes)
            steps.add(MassageSteps.eyelidBrows)
            steps.add(MassageSteps.eyelidTemple)

            // The PREPARE_TYPE after-care step uses the same string and drawable resources in
            // every builder. Only its stepId changes from plan to plan.
            steps.add(
                MassageStep(
                    stepId = "eyelid_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // This is the step that buildPlan finds as the last NOTIF_TYPE entry. When isOurCourse
            // is true, the completion step is inserted in front of it.
            steps.add(
                MassageStep(
                    stepId = "eyelid_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep(),
                )
            )
            // END_TYPE closes the list. Because the completion step goes in front of the
            // notification step, the end step stays last after insertion.
            steps.add(
                MassageStep(
                    stepId = "eyelid_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )


            // Under compactLayout, duration is 0 and minInterval is 2; otherwise they are 24 and
            // 21. minWater is 16 in both cases, the same as the glabellar, push and pinch plans.
            val model = MassageModel(MassageId.EYELID_MASSAGE_ID.massageId, title = TapeTitle(R.string.massage_eyelid_title),
                descriptionPreview = StepPreview(R.string.massage_eyelid_description), duration = if (compactLayout) 0 else 24, minInterval = if (compactLayout) 2 else 21, minWater=16, steps = steps)
            return model
        }

        /**
         * Follows the same shape as buildEyelidPlan, with six MassageSteps entries including
         * neckMassage. pushForehead, asahiNose and eyelidBrows appear in both plans. The model
         * always carries GLABELLAR_MASSAGE_ID.
         */
        fun buildGlabellarPlan(): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "glabellar_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_glabellar_description_paragraph),
                )
            )

            // pushForehead and asahiNose come right after neckMassage here, in the same order as
            // in the eyelid plan.
            steps.add(MassageSteps.neckMassage)
            steps.add(MassageSteps.pushForehead)
            steps.add(MassageSteps.asahiNose)

            steps.add(MassageSteps.glabellarInterbreedingForehead)
            steps.add(MassageSteps.eyelidBrows)
            steps.add(MassageSteps.glabellarInterbreedingBrows)

            // This is the same after-care content as in the other plans, under a glabellar stepId.
            steps.add(
                MassageStep(
                    stepId = "glabellar_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // This is where a course completion step lands when isOurCourse is set.
            steps.add(
                MassageStep(
                    stepId = "glabellar_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep(),
                )
            )
            // This is the final step of the glabellar list.
            steps.add(
                MassageStep(
                    stepId = "glabellar_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )


            // Same timing as the eyelid plan: 24 and 21, or 0 and 2 under compactLayout, with
            // minWater 16.
            val model = MassageModel(MassageId.GLABELLAR_MASSAGE_ID.massageId, title = TapeTitle(R.string.massage_glabellar_title),
                descriptionPreview = StepPreview(R.string.massage_glabellar_description), duration = if (compactLayout) 0 else 24, minInterval = if (compactLayout) 2 else 21, minWater=16, steps = steps)
            return model
        }

        /**
         * Extends the buildGuachePlan sequence. It adds a jaw pair before it and brow, cheekbone
         * and end pairs after it, all as left and right MassageSteps entries, for fourteen
         * technique steps after neckMassage. It uses the same stepIds, intro, title and
         * description resources as buildGuachePlan, so anything that keys on those sees the two
         * plans alike. The model carries the massageId passed in.
         */
        fun buildGuacheProPlan(massageId: Int): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(MassageStep(stepId = "guache_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                ParagraphStep(R.string.massage_guache_description_paragraph),
            ))

            // The six steps shared with buildGuachePlan keep the same relative order here, from
            // guacheSideLeft through guacheForehead.
            steps.add(MassageSteps.neckMassage)
            steps.add(MassageSteps.guacheJawLeft)
            steps.add(MassageSteps.guacheJawRight)
            steps.add(MassageSteps.guacheSideLeft)
            steps.add(MassageSteps.guacheSideRight)
            steps.add(MassageSteps.guacheUnderEyeLeft)
            steps.add(MassageSteps.guacheUnderEyeRight)
            steps.add(MassageSteps.guacheNose)
            steps.add(MassageSteps.guacheForehead)
            steps.add(MassageSteps.guacheBrowLeft)
            steps.add(MassageSteps.guacheBrowRight)
            steps.add(MassageSteps.guacheCheekboneLeft)
            steps.add(MassageSteps.guacheCheekboneRight)
            steps.add(MassageSteps.guacheEndLeft)
            steps.add(MassageSteps.guacheEndRight)
            // This has the same stepId as the guache plan's after-care step.
            steps.add(MassageStep(stepId = "guache_post_massage_step_id",
                StepType.PREPARE_TYPE,
                R.drawable.step_space,
                SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
            ))
            // buildPlan's completion step is inserted in front of this notification step.
            steps.add(MassageStep(stepId = "guache_notif_step_id",
                StepType.NOTIF_TYPE,
                R.drawable.step_space,
                NotifStep(),
            ))
            // This is the last step of the list.
            steps.add(MassageStep(stepId = "guache_end_step_id",
                StepType.END_TYPE,
                R.drawable.step_space,
                EndStep(),
            ))
            // Timing matches buildGuachePlan: duration 72 and minInterval 10 unless compactLayout
            // gives 0 and 2; minWater 10.
            val model = MassageModel(massageId, title = TapeTitle(R.string.massage_guache_title),
                descriptionPreview = StepPreview(R.string.massage_guache_description), duration = if (compactLayout) 0 else 72, minInterval = if (compactLayout) 2 else 10, minWater=10, steps = steps)
            return model
        }

        /**
         * Builds the asahi plan. modelingByPalm appears twice: once right after neckMassage and
         * once, as a copy, as the last technique step before after-care. The model carries the
         * massageId passed in.
         */
        fun buildAsahiPlan(massageId: Int): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "asahi_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_asahi_description_paragraph),
                )
            )

            // neckMassage comes first, as in every builder here.
            steps.add(MassageSteps.neckMassage)


            // This is the first of the two palm steps. It uses the MassageSteps entry itself.
            steps.add(MassageSteps.modelingByPalm)
            steps.add(MassageSteps.asahiNose)
            steps.add(MassageSteps.asahiForehead)
            steps.add(MassageSteps.modelingUnderEyes)
            steps.add(MassageSteps.modelingEyeBrow)
            steps.add(MassageSteps.cheekboneUnderEyesRight)
            steps.add(MassageSteps.cheekboneUnderEyesLeft)
            steps.add(MassageSteps.asahiJaw)
            // The palm step is repeated with its own content copy, so it gets its own number
            val palmContentCopy = (MassageSteps.modelingByPalm.content as? DescriptionNumberImageModel)?.copy()
            if (palmContentCopy != null) {
                // The repeat is the step's copy() with the copied content passed in place of the
                // original content.
                steps.add(MassageSteps.modelingByPalm.copy(content = palmContentCopy))
            }

            // This is the same after-care content as in the other plans.
            steps.add(
                MassageStep(
                    stepId = "asahi_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // This is the anchor for the completion step when isOurCourse is set.
            steps.add(
                MassageStep(
                    stepId = "asahi_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep(),
                )
            )
            // This is the closing step.
            steps.add(
                MassageStep(
                    stepId = "asahi_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )

            // Duration is 72 and minInterval 10 (0 and 2 under compactLayout); minWater is 10.
            val model = MassageModel(massageId, title = TapeTitle(R.string.massage_asahi_title),
                descriptionPreview = StepPreview(R.string.massage_asahi_description), duration = if (compactLayout) 0 else 72, minInterval = if (compactLayout) 2 else 10, minWater=10, steps = steps)
            return model
        }

        /**
         * Builds the guache plan: neckMassage followed by six MassageSteps entries. All six also
         * appear, in the same order, in buildGuacheProPlan. buildPlan also calls this builder for
         * any id it does not recognise. Because the passed massageId is stamped on the model, such
         * a model carries that id.
         */
        fun buildGuachePlan(massageId: Int): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(MassageStep(stepId = "guache_start_step_id",
                StepType.START_TYPE,
                R.drawable.step_space,
                ParagraphStep(R.string.massage_guache_description_paragraph),
            ))

            // This is the neck step, as in every plan.
            steps.add(MassageSteps.neckMassage)

            steps.add(MassageSteps.guacheSideLeft)
            steps.add(MassageSteps.guacheSideRight)
            steps.add(MassageSteps.guacheUnderEyeLeft)
            steps.add(MassageSteps.guacheUnderEyeRight)

            // guacheNose and guacheForehead close the technique run here, while buildGuacheProPlan
            // continues past them.
            steps.add(MassageSteps.guacheNose)
            steps.add(MassageSteps.guacheForehead)

            // The after-care step id is shared with buildGuacheProPlan.
            steps.add(MassageStep(stepId = "guache_post_massage_step_id",
                StepType.PREPARE_TYPE,
                R.drawable.step_space,
                SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
            ))
            // This is the notification step, the insertion point for a completion step.
            steps.add(MassageStep(stepId = "guache_notif_step_id",
                StepType.NOTIF_TYPE,
                R.drawable.step_space,
                NotifStep(),
            ))
            // The end step stays last.
            steps.add(MassageStep(stepId = "guache_end_step_id",
                StepType.END_TYPE,
                R.drawable.step_space,
                EndStep(),
            ))

            // Duration is 72 and minInterval 10, or 0 and 2 under compactLayout, with minWater 10.
            val model = MassageModel(massageId, title = TapeTitle(R.string.massage_guache_title),
                descriptionPreview = StepPreview(R.string.massage_guache_description), duration = if (compactLayout) 0 else 72, minInterval = if (compactLayout) 2 else 10, minWater=10, steps = steps)
            return model
        }


        /**
         * Builds the lips plan: neckMassage, modelingByPalm, the two guache side steps, then four
         * guashaLips steps in under and over pairs. The model always carries
         * GUACHE_LIPS_MASSAGE_ID.
         */
        fun buildLipsPlan(): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "lips_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_guasha_lips_description_paragraph),
                )
            )

            // The palm and guache side steps are reused from other plans before the lip-specific
            // ones.
            steps.add(MassageSteps.neckMassage)
            steps.add(MassageSteps.modelingByPalm)
            steps.add(MassageSteps.guacheSideLeft)
            steps.add(MassageSteps.guacheSideRight)
            steps.add(MassageSteps.guashaLipsUnderLeft)
            steps.add(MassageSteps.guashaLipsUnderRight)
            steps.add(MassageSteps.guashaLipsOverLeft)
            steps.add(MassageSteps.guashaLipsOverRight)

            // This is the shared after-care content.
            steps.add(
                MassageStep(
                    stepId = "lips_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // The completion step is inserted before this notification step when isOurCourse is
            // set.
            steps.add(
                MassageStep(
                    stepId = "lips_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep(),
                )
            )
            // This is the final step.
            steps.add(
                MassageStep(
                    stepId = "lips_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )

            // Duration is 24 and minInterval 21 (0 and 2 under compactLayout); minWater is 10,
            // lower than the eyelid and glabellar plans that share these timings.
            val model = MassageModel(MassageId.GUACHE_LIPS_MASSAGE_ID.massageId, title = TapeTitle(R.string.massage_guasha_lips_title),
                descriptionPreview = StepPreview(R.string.massage_guasha_lips_description), duration = if (compactLayout) 0 else 24, minInterval = if (compactLayout) 2 else 21, minWater=10, steps = steps)
            return model
        }



        /**
         * Builds the forehead plan from eight MassageSteps entries, neckMassage included. Three of
         * them are forehead steps taken from other plans (pushForehead, asahiForehead,
         * guacheForehead) and two belong to this plan, foreheadHair and foreheadFinal. The model
         * always carries FOREHEAD_MASSAGE_ID.
         */
        fun buildForeheadPlan(): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "forehead_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_forehead_description_paragraph),
                )
            )

            // This is the neck step, first after the intro as in all plans.
            steps.add(MassageSteps.neckMassage)
            steps.add(MassageSteps.pushForehead)
            steps.add(MassageSteps.foreheadHair)
            steps.add(MassageSteps.asahiNose)
            steps.add(MassageSteps.modelingBetweenEyeBrows)
            steps.add(MassageSteps.asahiForehead)
            steps.add(MassageSteps.guacheForehead)
            // foreheadFinal is the last technique step before after-care.
            steps.add(MassageSteps.foreheadFinal)

            // This is the shared after-care content.
            steps.add(
                MassageStep(
                    stepId = "forehead_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // This is the anchor for the optional completion step.
            steps.add(
                MassageStep(
                    stepId = "forehead_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep(),
                )
            )
            // This closes the list.
            steps.add(
                MassageStep(
                    stepId = "forehead_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )

            // Duration is 24 and minInterval 21 (0 and 2 under compactLayout); minWater is 10.
            val model = MassageModel(MassageId.FOREHEAD_MASSAGE_ID.massageId, title = TapeTitle(R.string.massage_forehead_title),
                descriptionPreview = StepPreview(R.string.massage_forehead_description), duration = if (compactLayout) 0 else 24, minInterval = if (compactLayout) 2 else 21, minWater=10, steps = steps)
            return model
        }


        /**
         * Builds the nasolabials plan from modeling, pinch and cheekbone entries in MassageSteps,
         * ending with pinchNasolabial. The cheekbone under-eye pair runs left then right here, the
         * reverse of the asahi and cheekbone plans. The model always carries
         * NASOLABIALS_MASSAGE_ID.
         */
        fun buildNasolabialsPlan(): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "nasolabials_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_nasolabials_description_paragraph),
                )
            )

            // This is the neck step.
            steps.add(MassageSteps.neckMassage)
            steps.add(MassageSteps.modelingByPalm)
            steps.add(MassageSteps.modelingNose)
            steps.add(MassageSteps.modelingSides)
            steps.add(MassageSteps.pinchCheekBoneRight)
            steps.add(MassageSteps.pinchCheekBoneLeft)
            steps.add(MassageSteps.cheekboneUnderEyesLeft)
            steps.add(MassageSteps.cheekboneUnderEyesRight)
            steps.add(MassageSteps.pinchNasolabial)

            // This is the shared after-care content.
            steps.add(
                MassageStep(
                    stepId = "nasolabials_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // This is the notification step used as the insertion point by buildPlan.
            steps.add(
                MassageStep(
                    stepId = "nasolabials_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep(),
                )
            )
            // This is the end step.
            steps.add(
                MassageStep(
                    stepId = "nasolabials_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )
            // Duration is 72 and minInterval 10 (0 and 2 under compactLayout), with minWater 10,
            // the same values as the guache and asahi plans.
            val model = MassageModel(MassageId.NASOLABIALS_MASSAGE_ID.massageId, title = TapeTitle(R.string.massage_nasolabials_title),
                descriptionPreview = StepPreview(R.string.massage_nasolabials_description), duration = if (compactLayout) 0 else 72, minInterval = if (compactLayout) 2 else 10, minWater=10, steps = steps)
            return model
        }


        /**
         * Builds the eye modeling plan: neckMassage, modelingByPalm, modelingUnderEyes,
         * modelingEyeBrow, then seven eye-specific modeling steps, mostly in right-then-left
         * pairs. The model always carries EYE_MODELING_MASSAGE_ID.
         */
        fun buildEyePlan(): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "eye_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_modeling_eye_description_paragraph),
                )
            )

            // This is the neck step.
            steps.add(MassageSteps.neckMassage)
            steps.add(MassageSteps.modelingByPalm)
            steps.add(MassageSteps.modelingUnderEyes)
            steps.add(MassageSteps.modelingEyeBrow)
            steps.add(MassageSteps.modelingEyeCycle)
            steps.add(MassageSteps.modelingEyePinchRight)
            steps.add(MassageSteps.modelingEyePinchLeft)
            steps.add(MassageSteps.modelingEyeRight)
            steps.add(MassageSteps.modelingEyeLeft)
            steps.add(MassageSteps.modelingEyeCornerRight)
            steps.add(MassageSteps.modelingEyeCornerLeft)

            // This is the shared after-care content.
            steps.add(
                MassageStep(
                    stepId = "eye_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // The completion step, when requested, goes in front of this one.
            steps.add(
                MassageStep(
                    stepId = "eye_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep(),
                )
            )
            // This is the last step.
            steps.add(
                MassageStep(
                    stepId = "eye_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )
            // Duration is 24 and minInterval 21 (0 and 2 under compactLayout); minWater is 10.
            val model = MassageModel(MassageId.EYE_MODELING_MASSAGE_ID.massageId, title = TapeTitle(R.string.massage_modeling_eye_title),
                descriptionPreview = StepPreview(R.string.massage_modeling_eye_description), duration = if (compactLayout) 0 else 24, minInterval = if (compactLayout) 2 else 21, minWater=10, steps = steps)
            return model
        }


        /**
         * Builds the modeling plan: neckMassage plus seven modeling entries from MassageSteps.
         * buildModelingProPlan reuses all seven and adds more. The model always carries
         * MODELING_MASSAGE_ID.
         */
        fun buildModelingPlan(): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "modeling_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_modeling_description_paragraph)
                )
            )
            // The neck step is passed with a trailing comma; it is the same single-element add as
            // in the other builders.
            steps.add(
                MassageSteps.neckMassage,
            )
            steps.add(MassageSteps.modelingByPalm)
            steps.add(MassageSteps.modelingForehead)
            steps.add(MassageSteps.modelingEyeBrow)
            steps.add(MassageSteps.modelingUnderEyes)
            steps.add(MassageSteps.modelingBetweenEyeBrows)
            steps.add(MassageSteps.modelingNose)
            steps.add(MassageSteps.modelingSides)

            // This is the shared after-care content.
            steps.add(
                MassageStep(
                    stepId = "modeling_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post)
                )
            )
            // This is the anchor for the completion step.
            steps.add(
                MassageStep(
                    stepId = "modeling_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep()
                )
            )
            // This is the closing step.
            steps.add(
                MassageStep(
                    stepId = "modeling_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep()
                )
            )

            // Duration is 48 and minInterval 10 (0 and 2 under compactLayout); minWater is 10.
            val model = MassageModel(MassageId.MODELING_MASSAGE_ID.massageId, title = TapeTitle(R.string.massage_modeling_title),
                descriptionPreview = StepPreview(R.string.massage_modeling_description), duration = if (compactLayout) 0 else 48, minInterval = if (compactLayout) 2 else 10, minWater=10, steps = steps)
            return model
        }


        /**
         * Builds the modeling pro plan. It shares its intro paragraph and title string with
         * buildModelingPlan but has its own description preview. The seven modeling steps keep
         * their order, with jaw, push and asahi forehead, and cheekbone steps mixed in, ending
         * with modelingProByPalm. The model always carries MODELING_PRO_MASSAGE_ID.
         */
        fun buildModelingProPlan(): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "modeling_pro_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_modeling_description_paragraph)
                )
            )
            steps.add(
                MassageSteps.neckMassage,
            )
            // modelingByPalm opens the technique run, while modelingProByPalm closes it.
            steps.add(MassageSteps.modelingByPalm)
            steps.add(MassageSteps.asahiJaw)
            steps.add(MassageSteps.modelingUnderEyes)
            steps.add(MassageSteps.modelingEyeBrow)
            steps.add(MassageSteps.pushForehead)
            steps.add(MassageSteps.asahiForehead)

            // These four steps follow the same order as the tail of buildModelingPlan.
            steps.add(MassageSteps.modelingForehead)
            steps.add(MassageSteps.modelingBetweenEyeBrows)
            steps.add(MassageSteps.modelingNose)
            steps.add(MassageSteps.modelingSides)

            steps.add(MassageSteps.cheekboneUnderEyesRight)
            steps.add(MassageSteps.cheekboneUnderEyesLeft)

            steps.add(MassageSteps.modelingProByPalm)

            // This is the shared after-care content.
            steps.add(
                MassageStep(
                    stepId = "modeling_pro_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post)
                )
            )
            // The completion step is inserted before this step.
            steps.add(
                MassageStep(
                    stepId = "modeling_pro_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep()
                )
            )
            // This is the final step.
            steps.add(
                MassageStep(
                    stepId = "modeling_pro_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep()
                )
            )

            // Timing is the same as buildModelingPlan: 48 and 10, or 0 and 2 under compactLayout,
            // with minWater 10.
            val model = MassageModel(MassageId.MODELING_PRO_MASSAGE_ID.massageId, title = TapeTitle(R.string.massage_modeling_title),
                descriptionPreview = StepPreview(R.string.massage_modelpro_description), duration = if (compactLayout) 0 else 48, minInterval = if (compactLayout) 2 else 10, minWater=10, steps = steps)
            return model
        }


        /**
         * Builds a plan from caller-chosen keys, looked up in MassageSteps.stepsById and added in
         * the order given. An empty stepKeys list yields only the intro, neckMassage, after-care
         * and end steps. Unlike every other builder, it adds no notification step, so buildPlan's
         * completion insertion finds nothing to anchor on unless a looked-up step has NOTIF_TYPE.
         */
        fun buildYourCoursePlan(stepKeys: List<String>): MassageModel {
            val steps = arrayListOf<MassageStep>()

            // This builder uses CourseParagraphStep for the intro, where the other builders use
            // ParagraphStep.
            steps.add(
                MassageStep(
                    stepId = "your_course_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    CourseParagraphStep(R.string.your_course_description_paragraph)
                )
            )
            steps.add(
                MassageSteps.neckMassage,
            )
            // The looked-up steps are numbered from 1 as they are added. When this is reached
            // through buildPlan, the later pass over the whole list assigns the numbers again, so
            // these values are replaced.
            var count = 1
            stepKeys.forEach {
                // An unknown key gives null and is skipped without using up a number. For example,
                // keys a, missing, b number a as 1 and b as 2.
                val massageStep = MassageSteps.stepsById[it]
                // The cast below is unchecked: a found step whose content is not
                // DescriptionNumberImageModel throws ClassCastException and ends the build. A key
                // listed twice adds whatever stepsById holds for it twice, and if that is one
                // object, its content keeps the later number.
                if (massageStep != null) {
                    (massageStep.content as DescriptionNumberImageModel).setNumber(count++)
                    steps.add(massageStep)
                }
            }
            // This is the shared after-care content. Its stepId is the same as the pinch plan's
            // after-care step.
            steps.add(
                MassageStep(
                    stepId = "pinch_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // The end step follows the after-care step directly, with no notification step in
            // between.
            steps.add(
                MassageStep(
                    stepId = "your_course_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )

            // Only duration depends on compactLayout here: 0 when it is set, 48 otherwise.
            // minInterval is fixed at 12, and the description preview reuses the intro paragraph
            // string.
            val model = MassageModel(MassageId.YOUR_COURSE_ID.massageId, title = TapeTitle(R.string.your_course_title),
                descriptionPreview = StepPreview(R.string.your_course_description_paragraph), duration = if (!compactLayout) 48 else 0, minInterval = 12, minWater=16, steps = steps)
            return model
        }

        /**
         * Builds the cheekbone plan: neckMassage, modelingByPalm, then circular, sides and
         * under-eye cheekbone pairs. The model always carries CHEEKBONE_MASSAGE_ID.
         */
        fun buildCheekbonePlan(): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "cheekbone_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_cheekbones_description_paragraph),
                )
            )

            // This is the neck step.
            steps.add(MassageSteps.neckMassage)
            steps.add(MassageSteps.modelingByPalm)
            steps.add(MassageSteps.cheekboneCircularLeft)
            steps.add(MassageSteps.cheekboneCircularRight)
            steps.add(MassageSteps.cheekboneSidesLeft)
            steps.add(MassageSteps.cheekboneSidesRight)
            // The under-eye pair runs right then left, as in the asahi plan.
            steps.add(MassageSteps.cheekboneUnderEyesRight)
            steps.add(MassageSteps.cheekboneUnderEyesLeft)

            // This is the shared after-care content.
            steps.add(
                MassageStep(
                    stepId = "cheekbone_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // This is the insertion anchor for the completion step.
            steps.add(
                MassageStep(
                    stepId = "cheekbone_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep(),
                )
            )
            // This is the end step.
            steps.add(
                MassageStep(
                    stepId = "cheekbone_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )

            // Duration is 24 and minInterval 21 (0 and 2 under compactLayout); minWater is 10.
            val model = MassageModel(MassageId.CHEEKBONE_MASSAGE_ID.massageId,
                title = TapeTitle(R.string.massage_cheekbones_title),
                descriptionPreview = StepPreview(R.string.massage_cheekbones_description), duration = if (compactLayout) 0 else 24, minInterval = if (compactLayout) 2 else 21, minWater=10, steps = steps)
            return model
        }

        /**
         * Builds the push plan: neckMassage and seven push steps from MassageSteps, ending with
         * pushForehead. The model always carries PUSH_MASSAGE_ID.
         */
        fun buildPushPlan(): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "push_post_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_push_description_paragraph),
                )
            )

            // This is the neck step.
            steps.add(MassageSteps.neckMassage)
            steps.add(MassageSteps.pushChin)
            steps.add(MassageSteps.pushUnderlips)
            steps.add(MassageSteps.pushCheek)
            steps.add(MassageSteps.pushOtherCheek)
            steps.add(MassageSteps.pushAroundLips)
            steps.add(MassageSteps.pushEyeBrows)
            steps.add(MassageSteps.pushForehead)

            // This is the shared after-care content.
            steps.add(
                MassageStep(
                    stepId = "push_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // The completion step is inserted ahead of this notification step.
            steps.add(
                MassageStep(
                    stepId = "push_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep(),
                )
            )
            // This is the final step.
            steps.add(
                MassageStep(
                    stepId = "push_end_massage_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )

            // This is the only plan with a normal minInterval of 15 (2 under compactLayout).
            // Duration is 24, or 0, and minWater is 16.
            val model = MassageModel(MassageId.PUSH_MASSAGE_ID.massageId, title = TapeTitle(R.string.massage_push_title),
                descriptionPreview = StepPreview(R.string.massage_push_description), duration = if (compactLayout) 0 else 24, minInterval = if (compactLayout) 2 else 15, minWater=16, steps = steps)
            return model
        }

        /**
         * Builds the pinch pro plan. All seven pinch steps of buildPinchPlan keep their order
         * here, with seven more entries mixed in. It shares the intro paragraph and title strings
         * with buildPinchPlan but has its own description. The model always carries
         * PINCH_PRO_MASSAGE_ID.
         */
        fun buildPinchProPlan(): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "pinchpro_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_pinch_description_paragraph),
                )
            )

            // This is the neck step.
            steps.add(MassageSteps.neckMassage)
            steps.add(MassageSteps.pinchSidesRight)
            steps.add(MassageSteps.pinchSidesLeft)
            steps.add(MassageSteps.pinchproUndereyes)
            steps.add(MassageSteps.pinchCheekBoneRight)
            steps.add(MassageSteps.pinchCheekBoneLeft)
            steps.add(MassageSteps.pinchCheekRight)
            steps.add(MassageSteps.pinchCheekLeft)
            steps.add(MassageSteps.pinchproTemple)
            steps.add(MassageSteps.pinchNasolabial)
            steps.add(MassageSteps.pinchproInterbrow)
            steps.add(MassageSteps.pinchproForehead)
            steps.add(MassageSteps.pinchEye)
            steps.add(MassageSteps.pinchproChin)
            steps.add(MassageSteps.pinchproFace)

            // This is the shared after-care content.
            steps.add(
                MassageStep(
                    stepId = "pinchpro_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // This is the anchor for buildPlan's completion step.
            steps.add(
                MassageStep(
                    stepId = "pinchpro_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep(),
                )
            )
            // This closes the list.
            steps.add(
                MassageStep(
                    stepId = "pinchpro_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )

            // Duration is 48 and minInterval 10 (0 and 2 under compactLayout); minWater is 16, as
            // in buildPinchPlan.
            val model = MassageModel(MassageId.PINCH_PRO_MASSAGE_ID.massageId, title = TapeTitle(R.string.massage_pinch_title),
                descriptionPreview = StepPreview(R.string.massage_pinchpro_description), duration = if (compactLayout) 0 else 48, minInterval = if (compactLayout) 2 else 10, minWater=16, steps = steps)
            return model
        }


        /**
         * Builds the pinch plan: neckMassage and seven pinch steps, mostly right-then-left pairs,
         * ending with pinchEye. buildPlan reaches it through the PLUNKED_MASSAGE_ID branch, and
         * the model always carries that id.
         */
        fun buildPinchPlan(): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "pinch_post_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_pinch_description_paragraph),
                )
            )

            // This is the neck step.
            steps.add(MassageSteps.neckMassage)
            steps.add(MassageSteps.pinchSidesRight)
            steps.add(MassageSteps.pinchSidesLeft)
            steps.add(MassageSteps.pinchCheekBoneRight)
            steps.add(MassageSteps.pinchCheekBoneLeft)
            steps.add(MassageSteps.pinchCheekRight)
            steps.add(MassageSteps.pinchCheekLeft)
            steps.add(MassageSteps.pinchEye)


            // This is the shared after-care content under the pinch stepId, which
            // buildYourCoursePlan also uses.
            steps.add(
                MassageStep(
                    stepId = "pinch_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // The completion step, when requested, goes before this step.
            steps.add(
                MassageStep(
                    stepId = "pinch_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep(),
                )
            )
            // This is the last step.
            steps.add(
                MassageStep(
                    stepId = "pinch_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )

            // Duration is 48 and minInterval 10 (0 and 2 under compactLayout); minWater is 16.
            val model = MassageModel(MassageId.PLUNKED_MASSAGE_ID.massageId, title = TapeTitle(R.string.massage_pinch_title),
                descriptionPreview = StepPreview(R.string.massage_pinch_description), duration = if (compactLayout) 0 else 48, minInterval = if (compactLayout) 2 else 10, minWater=16, steps = steps)
            return model
        }


        /**
         * Builds the roller plan: neckMassage, rollerForehead, rollerUnderNose, then five
         * left-then-right roller pairs. The model carries the massageId passed in.
         */
        fun buildRollerPlan(massageId: Int): MassageModel {
            val steps = arrayListOf<MassageStep>()

            steps.add(
                MassageStep(
                    stepId = "roller_start_step_id",
                    StepType.START_TYPE,
                    R.drawable.step_space,
                    ParagraphStep(R.string.massage_roller_description_paragraph),
                )
            )

            // This is the neck step.
            steps.add(MassageSteps.neckMassage)
            steps.add(MassageSteps.rollerForehead)
            steps.add(MassageSteps.rollerUnderNose)
            steps.add(MassageSteps.rollerFoldLeft)
            steps.add(MassageSteps.rollerFoldRight)

            // The under-eye, eyebrow, jaw and side steps each come as a left entry followed by a
            // right one.
            steps.add(MassageSteps.rollerUnderEyeLeft)
            steps.add(MassageSteps.rollerUnderEyeRight)
            steps.add(MassageSteps.rollerEyeBrowLeft)
            steps.add(MassageSteps.rollerEyeBrowRight)
            steps.add(MassageSteps.rollerJawLeft)
            steps.add(MassageSteps.rollerJawRight)
            steps.add(MassageSteps.rollerSideLeft)
            steps.add(MassageSteps.rollerSideRight)

            // This is the shared after-care content.
            steps.add(
                MassageStep(
                    stepId = "roller_post_massage_step_id",
                    StepType.PREPARE_TYPE,
                    R.drawable.step_space,
                    SingleImageStep(R.string.massage_step_post_description, R.drawable.preview_massage_after, R.string.massage_header_post),
                )
            )
            // This is the insertion anchor for the completion step.
            steps.add(
                MassageStep(
                    stepId = "roller_notif_step_id",
                    StepType.NOTIF_TYPE,
                    R.drawable.step_space,
                    NotifStep(),
                )
            )
            // This is the end step, last in the list.
            steps.add(
                MassageStep(
                    stepId = "roller_end_step_id",
                    StepType.END_TYPE,
                    R.drawable.step_space,
                    EndStep(),
                )
            )

            // Duration is 48 and minInterval 10 (0 and 2 under compactLayout); minWater is 10.
            val model = MassageModel(massageId, title = TapeTitle(R.string.massage_roller_title),
                descriptionPreview = StepPreview(R.string.massage_roller_description), duration = if (compactLayout) 0 else 48, minInterval = if (compactLayout) 2 else 10, minWater=10, steps = steps)
            return model
        }

    }
}
