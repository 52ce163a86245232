/*
 * Drives TapeSession through its twelve steps and checks three things: how it moves, which step
 * counts as done, and what it writes to PrefsStore. Each test starts from a session taken from the
 * holder after the shared instance is cleared. A listener records every step change the session
 * announces.
 */
package app.tape

import app.massage.PrefsStore
import com.solrenia.models.StepType
import com.solrenia.models.tapes.TapeStepModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TapeSessionTest {
    private lateinit var session: TapeSession
    private val heard = mutableListOf<TapeStepModel>()

    @Before
    fun fresh() {
        // The shared instance is cleared before the holder is asked, so each test works on a
        // session that an earlier test has not moved.
        TapeSession.setInstance(null)
        session = TapeSession.holder.get()
        session.setListener(object : TapeSession.Listener {
            override fun onStepChanged(tapeStep: TapeStepModel) {
                heard.add(tapeStep)
            }
        })
    }

    @Test
    fun nextAndPreviousStopAtTheEndsWithoutNotifying() {
        session.previous()
        assertEquals(0, session.stepIndex)
        assertTrue(heard.isEmpty())
        // Eleven moves from index 0 reach index 11, the last step, which has the end type. Each
        // move is announced once, so 11 steps are heard.
        repeat(11) { session.next() }
        assertTrue(session.isAtEnd)
        assertEquals(StepType.END_TYPE, session.currentStep().type)
        session.next()
        assertEquals(11, session.stepIndex)
        assertEquals(11, heard.size)
        // Stepping back from the end is announced and lands on index 10, whose type is the prepare
        // type.
        session.previous()
        assertEquals(StepType.PREPARE_TYPE, heard.last().type)
    }

    @Test
    fun theTapeIsDoneOnlyAtTheFinishStep() {
        val done = (0..11).filter { i -> session.stepIndex = i; session.isPreparedOnly }
        // The opening prepare step (1) has the face steps after it; only the finish step counts.
        assertEquals(listOf(10), done)
    }

    @Test
    fun loggingKeepsTheTapeStepOrNone() {
        // Index 2 is a tape step, so its id is stored under the key for tape 101. Index 10, the
        // finish step, stores "non" instead, and nothing is written under the massage key.
        session.stepIndex = 2
        session.logCurrentStep()
        assertEquals("tape_forehead_id", PrefsStore.prefs.getString("end_tape_step_id_101", null))
        session.stepIndex = 10
        session.logCurrentStep()
        assertEquals("non", PrefsStore.prefs.getString("end_tape_step_id_101", null))
        assertFalse(PrefsStore.prefs.contains("end_massage_step_id_101"))
    }
}
