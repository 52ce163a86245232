/*
 * Checks MassageInitHelper.createMassage, which builds a MassageModel from a massage id and a flag
 * for the complete step; for the course it also takes a list of step keys. Each test first clears
 * both preference stores, since building writes the session total there. assertShape pins the
 * frame every built massage shares, while the other tests cover the course, per-massage content,
 * unknown ids and the stored total.
 */
package com.solrenia.ui.massages

import app.massage.MassageId
import app.massage.PrefsStore
import com.solrenia.models.CompleteModel
import com.solrenia.R
import com.solrenia.models.DescriptionNumberImageModel
import com.solrenia.models.StartModel
import com.solrenia.models.StepType
import com.solrenia.models.StepType.COMPLETE_TYPE
import com.solrenia.models.StepType.END_TYPE
import com.solrenia.models.StepType.MASSAGE_TYPE
import com.solrenia.models.StepType.NOTIF_TYPE
import com.solrenia.models.StepType.PREPARE_TYPE
import com.solrenia.models.StepType.START_TYPE
import com.solrenia.models.massage.MassageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MassageInitHelperTest {

    @Before
    fun clearPrefs() {
        PrefsStore.prefs.edit().clear().commit()
        PrefsStore.flutterPrefs.edit().clear().commit()
    }

    private fun types(model: MassageModel): List<StepType> = model.steps.map { it.type }

    /** START, neck, the massage's own steps, PREPARE, [COMPLETE,] NOTIF, END; numbers run 1..n. */
    private fun assertShape(model: MassageModel, withComplete: Boolean) {
        val t = types(model)
        // With the complete step the tail is PREPARE, COMPLETE, NOTIF, END; without it, PREPARE,
        // NOTIF, END.
        val tail = if (withComplete) listOf(PREPARE_TYPE, COMPLETE_TYPE, NOTIF_TYPE, END_TYPE)
        else listOf(PREPARE_TYPE, NOTIF_TYPE, END_TYPE)
        val id = model.massageId
        assertEquals("$id start", START_TYPE, t.first())
        // assertSame: index 1 is the shared neck step object from the dictionary, not a copy.
        assertSame("$id neck", MassageStepsDictionary.neckMassageStep, model.steps[1])
        assertEquals("$id tail", tail, t.takeLast(tail.size))
        // The massage's own steps are everything from index 2 up to the tail.
        val own = t.subList(2, t.size - tail.size)
        assertTrue("$id own steps", own.isNotEmpty() && own.all { it == MASSAGE_TYPE })
        // Only steps whose popup is a DescriptionNumberImageModel carry a number, and in list
        // order they must read 1..n, so five own steps give 1, 2, 3, 4, 5.
        val numbers = model.steps.mapNotNull { (it.popupContent as? DescriptionNumberImageModel)?.number }
        assertEquals("$id numbers", (1..own.size).toList(), numbers)
    }

    @Test
    fun everyMassageBuildsTheDocumentedShapeWithAndWithoutTheCompleteStep() {
        // The course is skipped here because it has no notification or complete step; it is tested
        // below.
        for (id in MassageId.values().filter { it != MassageId.YOUR_COURSE_ID }) {
            assertShape(MassageInitHelper.createMassage(id.massageId, false), false)
            val withComplete = MassageInitHelper.createMassage(id.massageId, true)
            assertShape(withComplete, true)
            // In a four-entry tail, size − 3 is the COMPLETE step, whose popup must be a
            // CompleteModel.
            assertTrue(withComplete.steps[withComplete.steps.size - 3].popupContent is CompleteModel)
        }
    }

    @Test
    fun courseTakesTheKeysInOrderSkipsUnknownOnesAndHasNoNotificationOrCompleteStep() {
        val keys = listOf("push_chin_step_id", "no_such_step", "pinch_sides_right_step_id")
        // The complete flag is true, yet the course still gets no COMPLETE or NOTIF step.
        val course = MassageInitHelper.createMassage(MassageId.YOUR_COURSE_ID.massageId, true, keys)
        // Three MASSAGE steps: the neck step plus the two known keys; "no_such_step" is dropped
        // without an error.
        assertEquals(listOf(START_TYPE, MASSAGE_TYPE, MASSAGE_TYPE, MASSAGE_TYPE, PREPARE_TYPE, END_TYPE), types(course))
        assertEquals(listOf("push_chin_step_id", "pinch_sides_right_step_id"), course.steps.subList(2, 4).map { it.stepId })
        // Numbering follows the kept steps, so it runs 1, 2 rather than leaving a gap for the
        // dropped key.
        assertEquals(listOf(1, 2), course.steps.subList(2, 4).map { (it.popupContent as DescriptionNumberImageModel).number })
    }

    @Test
    fun stepsDescribeTheirOwnMassageAndLip() {
        val nasolabials = MassageInitHelper.createMassage(MassageId.NASOLABIALS_MASSAGE_ID.massageId, false)
        val forehead = MassageInitHelper.createMassage(MassageId.FOREHEAD_MASSAGE_ID.massageId, false)
        // The start step shows the massage's own description paragraph.
        assertEquals(StartModel(R.string.massage_nasolabials_description_paragraph), nasolabials.steps[0].popupContent)
        // No framing step id of the nasolabials massage appears in the forehead massage; only
        // MASSAGE steps may share ids.
        assertTrue(nasolabials.steps.none { step -> forehead.steps.any { it.stepId == step.stepId && it.type != MASSAGE_TYPE } })
        val lips = MassageInitHelper.createMassage(MassageId.GUACHE_LIPS_MASSAGE_ID.massageId, false).steps
            .filter { it.stepId.startsWith("guasha_lips_") }
        // The lip steps run under, under, over, over, each getting the description for its side.
        assertEquals(listOf(R.string.massage_guasha_lips_step_lips_under_description, R.string.massage_guasha_lips_step_lips_under_description,
            R.string.massage_guasha_lips_step_lips_over_description, R.string.massage_guasha_lips_step_lips_over_description),
            lips.map { (it.popupContent as DescriptionNumberImageModel).description })
    }

    @Test
    fun unknownIdGetsTheGuacheStepsUnderItsOwnId() {
        val model = MassageInitHelper.createMassage(4242, false)
        val guache = MassageInitHelper.createMassage(MassageId.GUACHE_MASSAGE_ID.massageId, false)
        assertEquals(4242, model.massageId)
        // An id with no known massage falls back to the guache steps but keeps its own id.
        assertEquals(guache.steps.map { it.stepId }, model.steps.map { it.stepId })
    }

    @Test
    fun theFirstBuildStoresTheSessionTotalAndLaterBuildsKeepTheStoredOne() {
        val id = MassageId.FOREHEAD_MASSAGE_ID.massageId
        val model = MassageInitHelper.createMassage(id, false)
        // The first build stores the model's sessionCount as the total.
        assertEquals(model.sessionCount, PrefsStore.instance.getTotalMassageMakeCount(id))
        PrefsStore.instance.setTotalMassageMakeCount(id, 5)
        MassageInitHelper.createMassage(id, false)
        // A later build leaves an already stored total unchanged.
        assertEquals(5, PrefsStore.instance.getTotalMassageMakeCount(id))
    }
}
