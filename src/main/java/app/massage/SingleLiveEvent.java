package app.massage;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.r_2;

import java.util.concurrent.atomic.AtomicBoolean;

import xf.g_2;
import xf.k_2;

/**
 * Each value set is delivered at most once. The first wrapped observer to run clears the pending
 * flag, so other observers receive nothing.
 */
public class SingleLiveEvent<T> extends r_2<T> {
   public static final SingleLiveEvent.SingleLiveEventCompanion instance = new SingleLiveEvent.SingleLiveEventCompanion(null);
   public final AtomicBoolean pending = new AtomicBoolean(false);

   @Override
   public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
      k_2.e(owner, "owner");
      k_2.e(observer, "observer");
      if (this.h()) {
         Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes");
      }

      super.observe(owner, new Observer<T>() {
         @Override
         public final void onChanged(T t) {
            // Deliver each new value only once
            if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
               observer.onChanged(t);
            }

         }
      });
   }

   @Override
   public void m(T t) {
      // The flag is set before the super call so the wrapped observer sees it when the value
      // arrives.
      this.pending.set(true);
      super.m(t);
   }

   @Override
   public void o(T t) {
      this.pending.set(true);
      super.o(t);
   }

   public static final class SingleLiveEventCompanion {
      public SingleLiveEventCompanion() {
      }

      public SingleLiveEventCompanion(g_2 constructorMarker) {
         this();
      }
   }
}
