/*
 * Wraps a popup layout whose LinearLayout root holds two FrameLayout containers, and exposes that
 * root a second time as popupContainer. bind looks up container and then secondContainer, throwing
 * on the first one missing, while the inflate overloads load the layout and finish in bind.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewMassagePopupDoubleBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FrameLayout container;

   /**
    * Always the same object as rootView, because bind assigns the cast root here instead of
    * looking up an ID.
    */
   @NonNull
   public final LinearLayout popupContainer;

   @NonNull
   public final FrameLayout secondContainer;

   private ViewMassagePopupDoubleBinding(@NonNull LinearLayout rootView,
       @NonNull FrameLayout container, @NonNull LinearLayout popupContainer,
       @NonNull FrameLayout secondContainer) {
      this.rootView = rootView;
      this.container = container;
      this.popupContainer = popupContainer;
      this.secondContainer = secondContainer;
   }

   @NonNull
   public View getRoot() {
      return getRootLayout();
   }

   @NonNull
   public LinearLayout getRootLayout() {
      return rootView;
   }

   @NonNull
   public static ViewMassagePopupDoubleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Passes parent to the inflater for layout params only and attaches with addView on request, so
    * attachToParent true requires a non-null parent.
    */
   @NonNull
   public static ViewMassagePopupDoubleBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_massage_popup_double, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ViewMassagePopupDoubleBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        // There is no ID lookup here. If the root is not a LinearLayout, ClassCastException is
        // thrown at this cast before secondContainer is checked.
        LinearLayout popupContainer = (LinearLayout) rootView;

        id = R.id.secondContainer;
        FrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
        if (secondContainer == null) {
          break missingId;
        }

        return new ViewMassagePopupDoubleBinding((LinearLayout) rootView, container,
            popupContainer, secondContainer);
      }
      // id holds whichever of the two container IDs failed, and the message ends with its full
      // resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
