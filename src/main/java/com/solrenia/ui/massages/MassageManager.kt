/*
 * Holds one shared cursor over a massage's steps: a process-wide instance made lazily under a
 * lock, a MassageModel built by MassageInitHelper.Factory, and an index into its steps.
 * massageModel is lateinit, so initMassage has to run before any step query, and the init block
 * does this with the modeling id. nextStep, backStep, goToFirstStep and selectStep move the index
 * and push the new step to the one subscribed listener, if there is one. The last massage step
 * reached is stored per massage id in PrefsStore, with "non" meaning nothing to resume.
 */
package com.solrenia.ui.massages

import com.solrenia.models.StepType
import com.solrenia.models.massage.MassageModel
import com.solrenia.models.massage.MassageStepModel
import app.massage.MassageId
import app.massage.PrefsStore

class MassageManager {
    lateinit var massageModel: MassageModel
    var currentPosition: Int = 0
        private set
    var massageId: Int = MassageId.MODELING_MASSAGE_ID.massageId
    private var currentListener: GetCurrentStepsListener? = null

    companion object {
        /**
         * Volatile so the unlocked first read in getInstance sees a fully built instance from
         * another thread.
         */
        @Volatile
        private var instance: MassageManager? = null

        @JvmStatic
        fun getInstance(): MassageManager = instance ?: synchronized(MassageManager::class.java) {
            // Checked again inside the lock so two threads racing past the first check don't each
            // create a manager.
            instance ?: MassageManager().also {
                instance = it
            }
        }

        @JvmStatic
        fun setInstance(newInstance: MassageManager?) {
            // Passing null makes the next getInstance build a new manager, which starts on the
            // modeling massage again.
            instance = newInstance
        }
    }

    init {
        initMassage(massageId, false)
    }

    fun backStep() {
        // Already at the first step, so nothing moves and the listener isn't called.
        if (currentPosition == 0) {
            return
        }
        --currentPosition
        currentListener?.currentStep(massageModel.steps[currentPosition])
    }

    fun getCurrentStep(): MassageStepModel {
        return massageModel.steps[currentPosition]
    }

    fun goToFirstStep() {
        currentPosition = 0
        currentListener?.currentStep(massageModel.steps[currentPosition])
    }

    fun initMassage(massageId: Int, isAdditionalHelp: Boolean, stepKeys: List<String> = emptyList()) {
        // The position is reset before the new model is built, so it never points past the new
        // step list.
        currentPosition = 0
        this.massageId = massageId
        massageModel = MassageInitHelper.Factory.createMassage(massageId, isAdditionalHelp, stepKeys)
    }

    // True on a prepare step when no massage step follows it
    fun isClosingProcedures(): Boolean {
        // With steps PREPARE, MASSAGE, PREPARE: at index 2 this is the end, so the result is true;
        // at index 0 a massage step follows, so it is false.
        val isPrepareType = getCurrentStep().type.equals(StepType.PREPARE_TYPE)
        if (isEndPosition()) {
            return isPrepareType
        }
        val lastMassage = massageModel.steps.subList(currentPosition + 1, massageModel.steps.size).lastOrNull {
            it.type.equals(StepType.MASSAGE_TYPE)
        }
        return isPrepareType && lastMassage == null
    }

    fun isCourse(): Boolean {
        return massageModel.massageId == MassageId.YOUR_COURSE_ID.massageId
    }

    fun isEndPosition(): Boolean {
        return currentPosition == massageModel.steps.count() - 1
    }

    fun isMassageStart(): Boolean {
        // True from the fourth step, index 3, onward.
        return currentPosition > 2
    }

    fun isNotificationSet(): Boolean {
        return getCurrentStep().type.equals(StepType.NOTIF_TYPE)
    }

    fun nextStep() {
        // At the last step nothing moves and no notification is sent.
        if (currentPosition == massageModel.steps.size - 1) {
            return
        }
        ++currentPosition
        currentListener?.currentStep(massageModel.steps[currentPosition])
    }

    fun removeSubscribeSteps() {
        currentListener = null
    }

    fun saveLastStep() {
        // Only massage steps are stored for resuming; any other type stores "non", which
        // MassagesViewModel.checkHelp treats as nothing to resume.
        if (massageModel.steps[currentPosition].type.equals(StepType.MASSAGE_TYPE)) {
            PrefsStore.instance.setEndMassageStepId(massageModel.massageId, massageModel.steps[currentPosition].stepId)
        } else {
            PrefsStore.instance.setEndMassageStepId(massageModel.massageId, "non")
        }
    }

    fun selectStep(stepModel: MassageStepModel) {
        for (index in massageModel.steps.indices) {
            // The first step with the same stepId wins; if none matches, the position stays where
            // it was but the listener still gets the given step.
            if (stepModel.stepId == massageModel.steps[index].stepId) {
                currentPosition = index
                break
            }
        }
        currentListener?.currentStep(stepModel)
    }

    fun start() {
        // Clears any saved resume point for the current massage.
        PrefsStore.instance.setEndMassageStepId(massageId, "non")
    }

    fun subscribeSteps(listener: GetCurrentStepsListener) {
        // Replaces any earlier listener, since only one is kept.
        currentListener = listener
    }

    interface GetCurrentStepsListener {
        fun currentStep(step: MassageStepModel)
    }
}
