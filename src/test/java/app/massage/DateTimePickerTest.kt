/*
 * Works the date dialog and then the time dialog of DateTimePicker through their OK buttons and
 * checks what reaches the listener. A future moment delivers the chosen calendar; a past one
 * delivers nothing and shows a toast instead.
 */
package app.massage

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DateTimePickerTest {

    private fun pick(year: Int, month: Int, day: Int, hour: Int, minute: Int): Calendar? {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var chosen: Calendar? = null
        // The listener stores the calendar; chosen stays null if the listener is never called.
        DateTimePicker.instance.showDatePicker(activity, -1L) { chosen = it }
        val dateDialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // With the minimum at the epoch the widget itself accepts a date in 2000, so any refusal
        // comes from DateTimePicker.
        dateDialog.datePicker.minDate = 0
        dateDialog.updateDate(year, month, day)
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The time dialog opened by confirming the date is now the newest dialog.
        val timeDialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        timeDialog.updateTime(hour, minute)
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        return chosen
    }

    @Test
    fun dateThenTimeHandsTheChosenCalendarToTheListener() {
        // Using next year keeps the chosen moment in the future whatever day the test runs.
        val next = Calendar.getInstance().get(Calendar.YEAR) + 1
        val chosen = pick(next, Calendar.MARCH, 5, 14, 30)!!
        assertEquals(next, chosen.get(Calendar.YEAR))
        assertEquals(Calendar.MARCH, chosen.get(Calendar.MONTH))
        assertEquals(5, chosen.get(Calendar.DAY_OF_MONTH))
        assertEquals(14, chosen.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, chosen.get(Calendar.MINUTE))
    }

    @Test
    fun aMomentInThePastIsRefusedWithAToast() {
        assertNull(pick(2000, Calendar.JANUARY, 1, 10, 0))
        assertEquals("Choose a time in the future.", ShadowToast.getTextOfLatestToast())
    }
}
