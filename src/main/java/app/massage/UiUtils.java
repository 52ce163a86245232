/*
 * Small view helpers: converting dp to pixels with the system display metrics, rendering a
 * drawable resource into a Bitmap, and switching a window into immersive fullscreen.
 */
package app.massage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class UiUtils {
   public static final int dpToPx(float dp) {
      // The cast truncates toward zero, so 2dp at density 2.625 (5.25px) gives 5.
      return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
   }

   public static final Bitmap drawableToBitmap(Context context, int drawableId) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Only bitmap and vector drawables are handled. Any other type, or a null result, ends in
      // the IllegalArgumentException below.
      Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableId);
      Bitmap bitmap;
      if (drawable instanceof BitmapDrawable) {
         bitmap = ((BitmapDrawable)drawable).getBitmap();
      } else {
         if (!(drawable instanceof VectorDrawable)) {
            throw new IllegalArgumentException("unsupported drawable type");
         }

         bitmap = vectorToBitmap((VectorDrawable)drawable);
      }

      return bitmap;
   }

   public static final Bitmap vectorToBitmap(VectorDrawable vectorDrawable) {
      Intrinsics.checkNotNullParameter(vectorDrawable, "vectorDrawable");
      // The bitmap takes the vector's intrinsic size in pixels, and the bounds below stretch the
      // vector to fill it. A 24x24 dp drawable at density 3 therefore gives a 72x72 bitmap.
      Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      vectorDrawable.draw(canvas);
      return bitmap;
   }

   public static final void hideSystemUi(Window window) {
      Intrinsics.checkNotNullParameter(window, "window");
      // setSystemUiVisibility replaces the whole flag set, so any flags set earlier on this decor
      // view are cleared. With IMMERSIVE rather than IMMERSIVE_STICKY, an edge swipe brings the
      // bars back, and they stay until this method is called again.
      View decorView = window.getDecorView();
      // Immersive fullscreen with hidden navigation and stable layout
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
   }
}
