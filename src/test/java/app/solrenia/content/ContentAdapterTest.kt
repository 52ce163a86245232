/*
 * Checks that ContentAdapter turns each kind of content model into the right row view. It builds
 * and binds one holder per position, the same way a RecyclerView would. Every model gets the same
 * string and drawable, so every bound text is compared against one resolved string. The second
 * test covers the notification row, whose switch writes through PrefsStore for the massage that
 * MassageManager currently holds. For that reason the stored prefs for that massage id are reset
 * first.
 */
package app.solrenia.content

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.foryou.R
import app.massage.PrefsStore
import com.google.android.material.switchmaterial.SwitchMaterial
import com.solrenia.models.DescriptionImageModel
import com.solrenia.models.DescriptionModel
import com.solrenia.models.DescriptionNumberImageModel
import com.solrenia.models.DescriptionNumberModel
import com.solrenia.models.DescriptionThreeImageModel
import com.solrenia.models.DescriptionTwoImageModel
import com.solrenia.models.HeaderModel
import com.solrenia.models.NeckModel
import com.solrenia.models.NotificationModel
import com.solrenia.models.PointListModel
import com.solrenia.models.PointModel
import com.solrenia.models.TitleModel
import com.solrenia.ui.massages.MassageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentAdapterTest {

    /**
     * Material widgets such as SwitchMaterial need a MaterialComponents theme to inflate, so rows
     * are inflated against this themed wrapper instead of the bare application context.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(), R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    /**
     * Any valid ids will do here: every model receives this one string and this one image.
     */
    private val s = R.string.alert_dialog_ok
    private val img = R.drawable.ic_close

    /**
     * Repeats one RecyclerView pass for a single position. The view type chosen for that position
     * decides which holder onCreateViewHolder inflates, and binding then fills it from the model
     * at the same position. A fresh FrameLayout serves as the parent.
     */
    private fun render(adapter: ContentAdapter, position: Int): RecyclerView.ViewHolder {
        val parent = FrameLayout(context)
        return adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also {
            adapter.onBindViewHolder(it, position)
        }
    }

    /**
     * The !! makes a missing view id fail the test with an exception instead of comparing against
     * null.
     */
    private fun RecyclerView.ViewHolder.text(id: Int) = itemView.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun everyRowKindRendersItsModel() {
        // Kept in a variable so the same instance can be both a row and the adapter's
        // selectedItem, which marks that row as the selected one.
        val numbered = DescriptionNumberImageModel(3, img, s, effectId = s)
        val rows = listOf(
            TitleModel(s), HeaderModel(s), DescriptionModel(s), DescriptionImageModel(s, img, 0),
            DescriptionTwoImageModel(s, img, img), DescriptionThreeImageModel(s, img, img, img),
            PointListModel(s, listOf(PointModel(img, s), PointModel(img, s))),
            DescriptionNumberModel(2, s), numbered,
            NeckModel(s, s, s, s, s, s, img, img, img)
        )
        val adapter = ContentAdapter(rows).apply { selectedItem = numbered }
        val ok = context.getString(s)
        // View types are not positions: the first nine rows are expected to map to 0 through 8,
        // while the NeckModel at index 9 maps to 10.
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 10), rows.indices.map { adapter.getItemViewType(it) })
        assertEquals(ok, render(adapter, 0).text(R.id.titleView))
        assertEquals(ok, render(adapter, 1).text(R.id.headerView))
        assertEquals(ok, render(adapter, 2).text(R.id.descriptionView))
        assertEquals(ok, render(adapter, 3).text(R.id.descriptionView))
        assertEquals(ok, render(adapter, 4).text(R.id.descriptionView))
        assertFalse(render(adapter, 5).itemView.findViewById<TextView>(R.id.headerView)!!.isShown)
        assertEquals(2, render(adapter, 6).itemView.findViewById<LinearLayout>(R.id.pointContainer)!!.childCount)
        // Numbered rows show their number followed by a period, so DescriptionNumberModel(2, …)
        // binds "2.".
        assertEquals("2.", render(adapter, 7).text(R.id.numberView))
        val selected = render(adapter, 8)
        assertEquals("3.", selected.text(R.id.numberView))
        // Only the selected numbered row is checked for the bottom-sheet background, with the
        // color resolved through the themed context.
        assertEquals(context.getColor(R.color.bottomSheetBackLight),
            (selected.itemView.findViewById<android.view.View>(R.id.root)!!.background as android.graphics.drawable.ColorDrawable).color)
        val neck = render(adapter, 9)
        // The neck row shows a fixed prepare header instead of one of its own strings, and it
        // joins three of its description strings with a blank line between each.
        assertEquals(context.getString(R.string.massage_header_prepare), neck.text(R.id.headerView))
        assertEquals("$ok\n\n$ok\n\n$ok", neck.text(R.id.descriptionView))
    }

    @Test
    fun notificationRowShowsPlaceholdersAndItsSwitchSchedulesTheReminder() {
        // The notification row works on the massage held by the MassageManager singleton. Its id
        // is read from there, and both its reminder time and its enabled flag are reset before
        // rendering. A negative time is expected to show the empty-time placeholder.
        val massageId = MassageManager.getInstance().massageModel.massageId
        PrefsStore.instance.setMassageNotifTime(massageId, -1L)
        PrefsStore.instance.setMassageNotificationsEnabled(massageId, false)
        val row = render(ContentAdapter(listOf(NotificationModel())), 0)
        assertEquals(context.getString(R.string.notification_empty_time), row.text(R.id.date))

        // Setting isChecked fires the switch's change listener as a tap would. This is expected to
        // enable reminders for the massage and store a reminder time, and only a positive value is
        // checked.
        row.itemView.findViewById<SwitchMaterial>(R.id.switchNotification)!!.isChecked = true
        assertTrue(PrefsStore.instance.isMassageNotificationsEnabled(massageId))
        assertTrue(PrefsStore.instance.getMassageNotifTime(massageId) > 0)
    }
}
