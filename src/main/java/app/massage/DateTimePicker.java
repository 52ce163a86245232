/*
 * Date and time helpers. Three formatters render a Calendar as day.month, as a weekday or as a
 * clock time. showDatePicker starts a two-dialog pick in which the date dialog hands off to
 * DatePickerCallback, which picks the time and makes the final listener call. The start values
 * come from the given epoch milliseconds or, when that is -1, from the current moment.
 */
package app.massage;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import app.foryou.R;

import com.solrenia.ThisApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimePicker {
   public static final DateTimePicker instance = new DateTimePicker();

   // Default-argument bridge: (mask & 2) set means the start time was omitted.
   public static void showDatePicker$default(DateTimePicker picker, Context context, long startCalendarTime, DateTimePicker.DateTimeSetListener dateTimeSetListener, int mask, Object marker) {
      // When bit 2 is set, any start time the caller gave is dropped, and the -1 passed instead
      // makes showDatePicker use the current moment.
      picker.showDatePicker(context, (mask & 2) != 0 ? -1L : startCalendarTime, dateTimeSetListener);
   }

   public final String formatDayMonth(Calendar calendar) {
      Intrinsics.checkNotNullParameter(calendar, "calendar");
      // Formats the calendar's instant in the default locale and default time zone, so 5 March
      // renders as "05.03".
      SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM");
      String formatted = dateFormat.format(calendar.getTime());
      Intrinsics.checkNotNullExpressionValue(formatted, "dateFormat.format(calendar.time)");
      return formatted;
   }

   public final String formatWeekday(Calendar calendar) {
      Intrinsics.checkNotNullParameter(calendar, "calendar");
      // Gives the full weekday name in the default locale, for example "Monday" with an English
      // locale.
      SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE");
      String formatted = dateFormat.format(calendar.getTime());
      Intrinsics.checkNotNullExpressionValue(formatted, "dateFormat.format(calendar.time)");
      return formatted;
   }

   public final String formatTime(Calendar calendar) {
      Intrinsics.checkNotNullParameter(calendar, "calendar");
      // Follows the device clock setting through the application context. 14:05 renders as
      // "14:05", or as "02:05 PM" in 12-hour mode with an English locale.
      String pattern = DateFormat.is24HourFormat(ThisApplication.Companion.getAppContext()) ? "HH:mm" : "hh:mm aa";
      SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
      String formatted = dateFormat.format(calendar.getTime());
      Intrinsics.checkNotNullExpressionValue(formatted, "dateFormat.format(calendar.time)");
      return formatted;
   }

   public final void showDatePicker(Context context, long startCalendarTime, DateTimePicker.DateTimeSetListener dateTimeSetListener) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(dateTimeSetListener, "dateTimeSetListener");
      Calendar startCalendar = Calendar.getInstance();
      // -1 marks that no start time was given, which leaves startCalendar at the current moment.
      if (startCalendarTime != -1L) {
         Intrinsics.checkNotNullExpressionValue(startCalendar, "startCalendar");
         startCalendar.setTimeInMillis(startCalendarTime);
      }

      // MONTH is 0-based, which is what DatePickerDialog expects.
      int year = startCalendar.get(Calendar.YEAR);
      int month = startCalendar.get(Calendar.MONTH);
      int day = startCalendar.get(Calendar.DAY_OF_MONTH);
      int hour = startCalendar.get(Calendar.HOUR_OF_DAY);
      int minute = startCalendar.get(Calendar.MINUTE);
      // The hour, minute and clock style are read now and handed to DatePickerCallback, which uses
      // them only to seed the later time dialog.
      boolean is24HourView = DateFormat.is24HourFormat(context);

      DatePickerDialog dateDialog = new DatePickerDialog(context, R.style.CustomDatePickerDialog, new DatePickerCallback(context, dateTimeSetListener, hour, minute, is24HourView), year, month, day);
      DatePicker datePicker = dateDialog.getDatePicker();
      // Dates in the past cannot be picked
      datePicker.setMinDate(System.currentTimeMillis() - 1000L);
      dateDialog.show();
   }

   public interface DateTimeSetListener {
      void onDateTimeSet(Calendar calendar);
   }
}
