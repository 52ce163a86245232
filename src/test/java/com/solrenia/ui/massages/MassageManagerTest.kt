/*
 * Exercises MassageManager navigation on the push massage. setUp clears both preference stores,
 * replaces the singleton, builds the model without the complete step and subscribes a listener
 * that records every step it is handed. Each test then checks both the position and what the
 * listener heard.
 */
package com.solrenia.ui.massages

import app.massage.MassageId
import app.massage.PrefsStore
import com.solrenia.models.StepType
import com.solrenia.models.massage.MassageStepModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MassageManagerTest {
    private val heard = mutableListOf<MassageStepModel>()
    private lateinit var manager: MassageManager

    @Before
    fun setUp() {
        PrefsStore.prefs.edit().clear().commit()
        PrefsStore.flutterPrefs.edit().clear().commit()
        MassageManager.setInstance(null)
        manager = MassageManager.getInstance()
        manager.initMassage(MassageId.PUSH_MASSAGE_ID.massageId, false)
        manager.subscribeSteps(object : MassageManager.GetCurrentStepsListener {
            override fun currentStep(step: MassageStepModel) {
                heard.add(step)
            }
        })
    }

    @Test
    fun nextAndBackStopAtTheEndsAndTheListenerHearsOnlyRealMoves() {
        // Going back at position 0 stays at 0 and hands nothing to the listener.
        manager.backStep()
        assertEquals(0, manager.currentPosition)
        val steps = manager.massageModel.steps
        // Two presses beyond the end add nothing: heard equals every step after the first, each
        // handed over exactly once.
        repeat(steps.size + 2) { manager.nextStep() }
        assertTrue(manager.isEndPosition())
        assertEquals(steps.drop(1), heard)
        manager.backStep()
        // Going back from the end hands over the second-to-last step.
        assertSame(steps[steps.size - 2], heard.last())
        manager.goToFirstStep()
        assertEquals(0, manager.currentPosition)
        assertSame(steps[0], heard.last())
    }

    @Test
    fun selectStepMovesToAMatchingIdAndOtherwiseOnlyHandsTheStepOn() {
        val steps = manager.massageModel.steps
        // A step that belongs to the model moves the position to its index.
        manager.selectStep(steps[4])
        assertEquals(4, manager.currentPosition)
        val stranger = MassageStepsDictionary.rollerForehead
        // A step from outside the model leaves the position at 4 but is still passed to the
        // listener.
        manager.selectStep(stranger)
        assertEquals(4, manager.currentPosition)
        assertEquals(listOf(steps[4], stranger), heard)
    }

    @Test
    fun closingProceduresStartAtThePrepareStepAfterTheLastMassageStep() {
        val steps = manager.massageModel.steps
        // The step before PREPARE is the last massage step.
        val post = steps.indexOfFirst { it.type == StepType.PREPARE_TYPE }
        manager.selectStep(steps[post - 1])
        assertFalse(manager.isClosingProcedures())
        manager.nextStep()
        assertTrue(manager.isClosingProcedures())
        // One step past PREPARE, closing procedures are over. Without a complete step this step is
        // NOTIF, so isNotificationSet is true there.
        manager.nextStep()
        assertFalse(manager.isClosingProcedures())
        assertTrue(manager.isNotificationSet())
        assertTrue(manager.isMassageStart())
        manager.goToFirstStep()
        // isMassageStart is false again once the manager is back at position 0.
        assertFalse(manager.isMassageStart())
    }

    @Test
    fun saveLastStepKeepsOnlyAMassageStepAndStartClearsIt() {
        val id = manager.massageId
        manager.selectStep(manager.massageModel.steps[3])
        // Step 3 is a massage step, so its id is stored.
        manager.saveLastStep()
        assertEquals(manager.getCurrentStep().stepId, PrefsStore.instance.getEndMassageStepId(id))
        manager.start()
        // start() clears the saved id back to "non".
        assertEquals("non", PrefsStore.instance.getEndMassageStepId(id))
        manager.saveLastStep()
        manager.goToFirstStep()
        manager.saveLastStep()
        // A save made on the first step leaves no step id stored, so the value ends as "non".
        assertEquals("non", PrefsStore.instance.getEndMassageStepId(id))
        assertFalse(manager.isCourse())
    }
}
