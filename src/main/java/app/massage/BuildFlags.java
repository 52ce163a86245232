/*
 * Exposes two boolean build flags that are read from the app's resources on every call and never
 * cached, so the application context must already be available when either one is called.
 */
package app.massage;

import app.foryou.R;

import com.solrenia.ThisApplication;

public final class BuildFlags {
   public static final BuildFlags instance = new BuildFlags();

   public final boolean isProd() {
      return ThisApplication.Companion.getAppContext().getResources().getBoolean(R.bool.is_prod);
   }

   public final boolean isStage() {
      return ThisApplication.Companion.getAppContext().getResources().getBoolean(R.bool.is_stage);
   }
}
