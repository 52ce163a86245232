/*
 * Shows MassageStepPopup for steps taken from MassageManager's models and checks the views and
 * callbacks of each popup kind. Every popup gets a listener that records its calls in answers. Its
 * content view is read from the last popup window Robolectric tracked. MassageManager is a shared
 * singleton, so each initMassage call replaces the model that later reads of massageModel see.
 */
package app.massage.popup

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.foryou.R
import app.massage.MassageId
import app.massage.PrefsStore
import com.google.android.material.switchmaterial.SwitchMaterial
import com.solrenia.models.CompleteModel
import com.solrenia.models.CompletePopupAnswer
import com.solrenia.models.DescriptionNumberImageModel
import com.solrenia.models.NeckModel
import com.solrenia.models.NotificationModel
import com.solrenia.models.ShareModel
import com.solrenia.models.StartModel
import com.solrenia.models.massage.MassageStepModel
import com.solrenia.ui.massages.MassageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MassageStepPopupTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply {
        // The popup layouts use Material widgets such as SwitchMaterial, which need a
        // MaterialComponents theme.
        setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
    }
    /**
     * An attached view tree containing a hintInfoButton, passed as the anchor to every show call.
     */
    private val anchor = FrameLayout(activity).apply {
        addView(ImageButton(activity).apply { id = R.id.hintInfoButton })
        activity.setContentView(this)
    }
    /**
     * Callback log in call order: answer names such as YES, then "share" and "setting"; all popups
     * of one test write to it.
     */
    private val answers = mutableListOf<String>()

    private fun steps(id: MassageId): List<MassageStepModel> =
        MassageManager.getInstance().run { initMassage(id.massageId, true); massageModel.steps }

    private fun show(step: MassageStepModel): View {
        MassageStepPopup(step).apply {
            listener = object : MassageStepPopup.PopupCallback {
                override fun onAnswered(answer: CompletePopupAnswer) { answers += answer.name }
                override fun onShareClicked() { answers += "share" }
                override fun onSettingChanged() { answers += "setting" }
            }
            show(anchor, activity.windowManager.defaultDisplay, false)
            assertTrue(isShowing(step))
        }
        // The content view of the popup window just shown, read through Robolectric's shadow of
        // the application.
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun startMassageAndNeckStepsShowTheirContent() {
        val massage = MassageManager.getInstance().run { initMassage(MassageId.MODELING_MASSAGE_ID.massageId, true); massageModel }
        // With the make count at 1, the start popup must show session 1 of sessionCount.
        PrefsStore.instance.setFlutterMassageMakeCount(massage.massageId, 1)
        val start = massage.steps.first { it.popupContent is StartModel }
        assertEquals(activity.getString(R.string.prepare_popup_session_number, 1, massage.sessionCount),
            show(start).text(R.id.sessionNumber))

        val item = massage.steps.first { it.popupContent is DescriptionNumberImageModel }
        val model = item.popupContent as DescriptionNumberImageModel
        val popup = show(item)
        val text = popup.text(R.id.descriptionView)
        // The text is number, slash, stepCount, a dot and the description: step 1 of 8 numbered
        // steps starts with "1/8. ".
        assertTrue(text, text.startsWith("${model.number}/${massage.stepCount()}. " + activity.getString(model.description)))
        assertTrue(text, text.endsWith(activity.getString(R.string.effect) + " " + activity.getString(model.effectId)))
        assertEquals(activity.getString(model.pushType.stringId), popup.text(R.id.pushType))

        val course = MassageManager.getInstance().run {
            // A course built from three chosen step ids numbers them by position, so its last
            // numbered step reads 3 of 3.
            initMassage(MassageId.YOUR_COURSE_ID.massageId, true, listOf("pinch_eye_step_id", "push_chin_step_id", "modeling_nose_step_id"))
            massageModel
        }
        assertTrue(show(course.steps.last { it.popupContent is DescriptionNumberImageModel }).text(R.id.descriptionView).startsWith("3/3. "))

        // flatMap initialises every massage in turn to find the first neck step, so the last
        // initMassage call is for the last MassageId.
        val neck = MassageId.values().flatMap { steps(it) }.first { it.popupContent is NeckModel }
        val neckModel = neck.popupContent as NeckModel
        assertEquals(activity.getString(neckModel.thirdDescriptionRes), show(neck).text(R.id.descriptionView3))
    }

    @Test
    fun completeReportsYesAndNoAndEndStepRatesAndShares() {
        val all = steps(MassageId.MODELING_MASSAGE_ID)
        val complete = show(all.first { it.popupContent is CompleteModel })
        // Accepting puts a view with the accept description into secondContainer and reports YES;
        // the decline click that follows reports NO.
        complete.findViewById<View>(R.id.buttonAccept)!!.performClick()
        assertEquals(activity.getString(R.string.popup_complete_accept),
            complete.findViewById<FrameLayout>(R.id.secondContainer)!!.getChildAt(0).text(R.id.acceptDescription))
        complete.findViewById<View>(R.id.buttonDecline)!!.performClick()

        val end = show(all.first { it.popupContent is ShareModel })
        // Tapping the third star fills it while the fourth star stays empty.
        end.findViewById<View>(R.id.star_three)!!.performClick()
        val filled = shadowOf(end.findViewById<ImageView>(R.id.star_three)!!.drawable).createdFromResId
        assertEquals(R.drawable.ic_star_filled, filled)
        assertEquals(R.drawable.ic_star_not_filled, shadowOf(end.findViewById<ImageView>(R.id.star_four)!!.drawable).createdFromResId)
        end.findViewById<View>(R.id.shareText)!!.performClick()
        // Exactly these three entries, in this order, show that the star tap reported nothing to
        // the listener.
        assertEquals(listOf("YES", "NO", "share"), answers)
    }

    @Test
    fun notificationStepSwitchSetsTheReminder() {
        val step = steps(MassageId.MODELING_MASSAGE_ID).first { it.popupContent is NotificationModel }
        // Read after steps(), so it is the id of the modeling massage that was just initialised.
        val massageId = MassageManager.getInstance().massageModel.massageId
        // Set before show, so the switch starts unchecked from the stored value.
        PrefsStore.instance.setMassageNotificationsEnabled(massageId, false)
        val popup = show(step)
        assertFalse(popup.findViewById<SwitchMaterial>(R.id.switchNotification)!!.isChecked)
        // Setting isChecked runs the switch listener at once, which stores the setting and calls
        // onSettingChanged exactly once.
        popup.findViewById<SwitchMaterial>(R.id.switchNotification)!!.isChecked = true
        assertTrue(PrefsStore.instance.isMassageNotificationsEnabled(massageId))
        assertEquals(listOf("setting"), answers)
    }
}
