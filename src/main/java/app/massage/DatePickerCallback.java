/*
 * Handles the date half of a date-then-time pick. Once a date is set, it opens a time dialog
 * seeded with the hour, minute and clock style given at construction. It then merges both picks
 * into one Calendar and passes that to the listener, unless the result lies in the past.
 */
package app.massage;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import app.foryou.R;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
   public final Context context;
   public final DateTimePicker.DateTimeSetListener listener;
   public final int hour;
   public final int minute;
   public final boolean is24HourView;

   public DatePickerCallback(Context context, DateTimePicker.DateTimeSetListener listener, int hour, int minute, boolean is24HourView) {
      this.context = context;
      this.listener = listener;
      this.hour = hour;
      this.minute = minute;
      this.is24HourView = is24HourView;
   }

   @Override
   public final void onDateSet(DatePicker dateDialog, int yearDialog, int monthOfYearDialog, int dayOfMonthDialog) {
      // The time callback captures the date arguments, so the date is fixed once this dialog opens
      // and only the time is picked here.
      TimePickerDialog timePickerDialog = new TimePickerDialog(this.context, R.style.CustomDatePickerDialog, new TimePickerDialog.OnTimeSetListener() {
         @Override
         public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {
            Calendar calendar = Calendar.getInstance();
            // SECOND and MILLISECOND keep the values from the current clock. Picking the current
            // minute therefore gives a time at about now, which falls inside the one-second slack
            // below and still reaches the listener.
            calendar.set(yearDialog, monthOfYearDialog, dayOfMonthDialog, hourOfDay, minutes);
            Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
            // A moment more than one second in the past shows the error toast and the listener is
            // never called.
            if (calendar.getTimeInMillis() < System.currentTimeMillis() - 1000L) {
               Toast.makeText(DatePickerCallback.this.context, DatePickerCallback.this.context.getString(R.string.notification_massage_error_text), Toast.LENGTH_SHORT).show();
            } else {
               DatePickerCallback.this.listener.onDateTimeSet(calendar);
            }

         }
      }, this.hour, this.minute, this.is24HourView);
      timePickerDialog.show();
   }
}
