/*
 * Builds MassagesViewModel on a fresh MassageManager singleton and reads the command it leaves in
 * commandData. getSteps posts GetContentList with the rows for the program list. checkHelp posts
 * ShowRestartMassageDialog only when the saved step id matches a step of the current model.
 * Preferences are cleared before each test so no saved step leaks in.
 */
package com.solrenia.ui.massages

import app.massage.MassageId
import app.massage.PrefsStore
import com.solrenia.R
import com.solrenia.models.DescriptionImageModel
import com.solrenia.models.DescriptionNumberImageModel
import com.solrenia.models.HeaderModel
import com.solrenia.models.NeckModel
import com.solrenia.models.NotificationModel
import com.solrenia.models.PointListModel
import com.solrenia.ui.massages.MassagesViewModel.FaceViewCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MassagesViewModelTest {

    @Before
    fun setUp() {
        PrefsStore.prefs.edit().clear().commit()
        PrefsStore.flutterPrefs.edit().clear().commit()
        MassageManager.setInstance(null)
    }

    private fun contentFor(id: Int, keys: List<String> = emptyList()): List<Any> {
        val manager = MassageManager.getInstance()
        // The manager is set up before the view model exists, because getSteps reads the manager's
        // model.
        manager.initMassage(id, false, keys)
        val viewModel = MassagesViewModel()
        viewModel.getSteps()
        // The cast fails the test if the command left in commandData is anything other than a
        // content list.
        return (viewModel.commandData.value as FaceViewCommand.GetContentList).contentList
    }

    @Test
    fun contentListRunsNotificationTitleDescriptionIngredientsThenHeaderBeforeStepOne() {
        val list = contentFor(MassageId.ROLLER_MASSAGE_ID.massageId)
        val model = MassageManager.getInstance().massageModel
        assertTrue(list[0] is NotificationModel)
        assertSame(model.massageTitle, list[1])
        assertSame(model.massageDescription, list[2])
        val ingredients = list[3] as PointListModel
        assertEquals(R.string.prepare_ingredients, ingredients.headerRes)
        // The roller massage lists the roller as its last ingredient.
        assertEquals(R.string.ingredient_roller, ingredients.points.last().titleRes)
        assertTrue(list[4] is NeckModel)
        assertEquals(HeaderModel(R.string.massage_header_instruction), list[5])
        assertEquals(1, (list[6] as DescriptionNumberImageModel).number)
        assertTrue(list.last() is DescriptionImageModel)
        // Seven fixed rows (notification, title, description, ingredients, neck, header and the
        // closing image) plus one per numbered step, so five numbered steps give 12 rows.
        assertEquals(model.steps.count { it.popupContent is DescriptionNumberImageModel } + 7, list.size)
    }

    @Test
    fun theCourseListHasNoNotificationRowAndThreeIngredients() {
        val list = contentFor(MassageId.YOUR_COURSE_ID.massageId, listOf("push_chin_step_id"))
        // The course has no notification row, so the title moves to index 0 and the ingredients to
        // index 2.
        assertSame(MassageManager.getInstance().massageModel.massageTitle, list[0])
        assertEquals(3, (list[2] as PointListModel).points.size)
    }

    @Test
    fun checkHelpOffersARestartOnlyForASavedStepOfThisMassage() {
        val manager = MassageManager.getInstance()
        // No initMassage here: the view model works on the model the singleton has after
        // getInstance alone.
        val viewModel = MassagesViewModel()
        viewModel.checkHelp()
        // Nothing is saved, so no command is posted and commandData stays null.
        assertNull(viewModel.commandData.value)
        val id = manager.massageModel.massageId
        PrefsStore.instance.setEndMassageStepId(id, "no_such_step")
        viewModel.checkHelp()
        // A saved id that matches no step of this model also posts nothing.
        assertNull(viewModel.commandData.value)
        val saved = manager.massageModel.steps[4]
        PrefsStore.instance.setEndMassageStepId(id, saved.stepId)
        viewModel.checkHelp()
        val restart = viewModel.commandData.value as FaceViewCommand.ShowRestartMassageDialog
        assertSame(manager.massageModel, restart.massageModel)
        // The dialog command carries the same model and step objects, not copies.
        assertSame(saved, restart.massageStepModel)
    }
}
