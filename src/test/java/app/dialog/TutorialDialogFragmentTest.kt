/*
 * Drives the tutorial dialog under Robolectric. It pages through the full tutorial with the next
 * and previous buttons, checking titles and button states. It also checks the first slide, the
 * slide count and the width of the version shown with fullTutorial false.
 */
package app.dialog

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.foryou.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TutorialDialogFragmentTest {

    private fun show(fullTutorial: Boolean): Pair<Activity, TutorialDialogFragment> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = TutorialDialogFragment(fullTutorial)
        dialog.show(activity.fragmentManager, "tutorial")
        // Runs the show transaction now so the dialog's view exists; idling the looper then runs
        // any work the dialog posted.
        activity.fragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return activity to dialog
    }

    /** The title of the pager's current page (the pager keeps its neighbours as children too). */
    private fun pageTitle(dialog: TutorialDialogFragment): String {
        val pager = dialog.view!!.findViewById<ViewPager>(R.id.viewPager)!!
        val slide = dialog.tutorialData[pager.currentItem]
        val titles = (0 until pager.childCount).map { pager.getChildAt(it)!!.findViewById<TextView>(R.id.titleText)!!.text.toString() }
        // check fails, listing the titles found, when the expected title appears on no child.
        return pager.context.getString(slide.title).also { check(it in titles) { titles } }
    }

    @Test
    fun pagesThroughTheArSlidesAndEndCloses() {
        val (activity, dialog) = show(true)
        val next = dialog.view!!.findViewById<TextView>(R.id.buttonNext)!!
        val previous = dialog.view!!.findViewById<TextView>(R.id.buttonPrevious)!!
        assertEquals(activity.getString(R.string.help_lines_title), pageTitle(dialog))
        assertFalse(previous.isEnabled)

        next.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(previous.isEnabled)
        assertEquals(activity.getString(R.string.help_info_title), pageTitle(dialog))
        previous.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, dialog.currentPage)
        assertFalse(previous.isEnabled)

        // From page 0, four presses reach page 4, where the next button reads help_end.
        repeat(4) { next.performClick(); ShadowLooper.idleMainLooper() }
        assertEquals(activity.getString(R.string.help_end), next.text.toString())
        // Pressing the end button dismisses the dialog, so once the transaction has run no
        // fragment holds the tag.
        next.performClick()
        activity.fragmentManager.executePendingTransactions()
        assertNull(activity.fragmentManager.findFragmentByTag("tutorial"))
    }

    @Test
    fun noArTutorialStartsWithTheNoArSlide() {
        val (activity, dialog) = show(false)
        assertEquals(activity.getString(R.string.help_no_ar_title), pageTitle(dialog))
        assertEquals(5, dialog.tutorialData.size)
        // Advances the main looper's clock by 100 ms so that work posted with a delay of up to
        // that much runs before the width is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // For example, a display 1080 pixels wide needs a dialog at least 540 pixels wide.
        assertTrue(dialog.view!!.width >= activity.resources.displayMetrics.widthPixels / 2)
    }
}
