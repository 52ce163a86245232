/*
 * LiveData that hands each set or posted value to observers at most once. The setters raise a
 * pending flag, and the wrapping observer clears it atomically before forwarding, so a value is
 * not replayed to an observer that registers later.
 */
package app.massage;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
   public static final SingleLiveEvent.SingleLiveEventCompanion instance = new SingleLiveEvent.SingleLiveEventCompanion(null);
   public final AtomicBoolean pending = new AtomicBoolean(false);

   @Override
   public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(observer, "observer");
      // This is only a warning: registration still goes ahead, and whichever wrapper runs first
      // clears the flag, so the other observers skip that value.
      if (this.hasActiveObservers()) {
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
   public void setValue(T t) {
      this.pending.set(true);
      super.setValue(t);
   }

   @Override
   public void postValue(T t) {
      // The flag is raised on the calling thread before the main-thread dispatch. Two quick posts
      // can therefore collapse into one delivery of the latest value.
      this.pending.set(true);
      super.postValue(t);
   }

   public static final class SingleLiveEventCompanion {
      public SingleLiveEventCompanion() {
      }

      public SingleLiveEventCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
