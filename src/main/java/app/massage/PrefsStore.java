/*
 * Key-value persistence for counters, notification switches, settings and progress markers, split
 * across two SharedPreferences stores that the static block opens once. Most keys append a massage
 * or tape id to a fixed prefix, so each id gets its own entry, and every key in the second store
 * begins with "flutter.". Every setter writes with apply(), which updates the in-memory copy at
 * once and persists to disk asynchronously.
 */
package app.massage;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrenia.ThisApplication;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
   public static final PrefsStore instance = new PrefsStore();
   /**
    * Holds the music and AR flags, notification times, the install id and the step markers.
    */
   public static final SharedPreferences prefs;
   /**
    * Holds every counter and notification switch, all under keys prefixed with "flutter.".
    */
   public static final SharedPreferences flutterPrefs;

   // Default-argument bridges: (mask & 2) set means the step id was omitted.
   public static void setEndMassageStepId$default(PrefsStore store, int massageId, String stepId, int mask, Object marker) {
      // Omitting the step id stores "non", the same value that getEndMassageStepId returns when
      // nothing is stored.
      store.setEndMassageStepId(massageId, (mask & 2) != 0 ? "non" : stepId);
   }

   public static void setEndTapeStepId$default(PrefsStore store, int tapeId, String stepId, int mask, Object marker) {
      store.setEndTapeStepId(tapeId, (mask & 2) != 0 ? "non" : stepId);
   }

   public final int getFlutterMassageMakeCount(int massageId) {
      // Counts are stored as longs but handled as ints. The cast keeps only the low 32 bits, and a
      // missing entry reads as 0.
      return (int)flutterPrefs.getLong("flutter.flutter_massage_make_count_" + massageId, 0L);
   }

   public final void setFlutterMassageMakeCount(int massageId, int makeCount) {
      flutterPrefs.edit().putLong("flutter.flutter_massage_make_count_" + massageId, makeCount).apply();
   }

   public final int getTotalMassageMakeCount(int massageId) {
      // Unlike the per-type count above, a missing total reads as -1, so an unwritten total can be
      // told apart from a stored 0.
      return (int)flutterPrefs.getLong("flutter.total_massage_make_count_" + massageId, -1L);
   }

   public final void setTotalMassageMakeCount(int massageId, int makeCount) {
      flutterPrefs.edit().putLong("flutter.total_massage_make_count_" + massageId, makeCount).apply();
   }

   public final int getFlutterTapeMakeCount(int tapeId) {
      return (int)flutterPrefs.getLong("flutter.flutter_tape_make_count_" + tapeId, 0L);
   }

   public final void setFlutterTapeMakeCount(int tapeId, int makeCount) {
      flutterPrefs.edit().putLong("flutter.flutter_tape_make_count_" + tapeId, makeCount).apply();
   }

   public final int getTotalTapeMakeCount(int tapeId) {
      return (int)flutterPrefs.getLong("flutter.total_tape_make_count_" + tapeId, -1L);
   }

   public final void setTotalTapeMakeCount(int tapeId, int makeCount) {
      flutterPrefs.edit().putLong("flutter.total_tape_make_count_" + tapeId, makeCount).apply();
   }

   public final boolean isMassageNotificationsEnabled(int massageId) {
      // Per-massage reminders default to off, while the two global switches below default to on.
      return flutterPrefs.getBoolean("flutter.massage_notifications_" + massageId, false);
   }

   public final void setMassageNotificationsEnabled(int massageId, boolean isNotificationEnabled) {
      flutterPrefs.edit().putBoolean("flutter.massage_notifications_" + massageId, isNotificationEnabled).apply();
   }

   public final boolean isContentNotificationsEnabled() {
      return flutterPrefs.getBoolean("flutter.content_notifications", true);
   }

   public final boolean isPrefNotificationsEnabled() {
      return flutterPrefs.getBoolean("flutter.pref_notifications", true);
   }

   public final void setPrefNotificationsEnabled(boolean isNotificationEnabled) {
      flutterPrefs.edit().putBoolean("flutter.pref_notifications", isNotificationEnabled).apply();
   }

   public final boolean isMusicEnabled() {
      return prefs.getBoolean("is_music_enable", false);
   }

   public final void setMusicEnabled(boolean isEnable) {
      prefs.edit().putBoolean("is_music_enable", isEnable).apply();
   }

   public final boolean isArSupported() {
      // This reads the key exactly as spelled here, so setArSupport must keep the same key. Both
      // this flag and the music flag default to false when never written.
      return prefs.getBoolean("ia_ar_support", false);
   }

   public final void setArSupport(boolean isArSupported) {
      prefs.edit().putBoolean("ia_ar_support", isArSupported).apply();
   }

   public final long getMassageNotifTime(int massageId) {
      // The id appears twice in the key, so id 101 reads "101massage_notif_time_in_mills_101". A
      // result of -1 means no time is stored.
      return prefs.getLong(String.valueOf(massageId) + "massage_notif_time_in_mills_" + massageId, -1L);
   }

   public final void setMassageNotifTime(int massageId, long time) {
      prefs.edit().putLong(String.valueOf(massageId) + "massage_notif_time_in_mills_" + massageId, time).apply();
   }

   public final String getFirebaseInstallId() {
      // Returns null until setFirebaseInstallId has stored a value.
      return prefs.getString("firebase_install_id", null);
   }

   public final void setFirebaseInstallId(String installId) {
      Intrinsics.checkNotNullParameter(installId, "installId");
      prefs.edit().putString("firebase_install_id", installId).apply();
   }

   public final String getEndMassageStepId(int massageId) {
      // The null check guarantees a non-null result, with "non" as the marker for no recorded
      // step.
      String stepId = prefs.getString("end_massage_step_id_" + massageId, "non");
      if (stepId == null) {
         stepId = "non";
      }

      return stepId;
   }

   public final void setEndMassageStepId(int massageId, String stepId) {
      Intrinsics.checkNotNullParameter(stepId, "stepId");
      prefs.edit().putString("end_massage_step_id_" + massageId, stepId).apply();
   }

   public final void setEndTapeStepId(int tapeId, String stepId) {
      Intrinsics.checkNotNullParameter(stepId, "stepId");
      // Tape steps use their own key prefix, so a tape id that equals a massage id does not clash
      // with it.
      prefs.edit().putString("end_tape_step_id_" + tapeId, stepId).apply();
   }

   static {
      // Both stores open on first use of this class, so the application context must exist by
      // then.
      prefs = ThisApplication.Companion.getAppContext().getSharedPreferences("PREFS", Context.MODE_PRIVATE);
      flutterPrefs = ThisApplication.Companion.getAppContext().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
   }
}
