/*
 * Wraps the mini-controller layout, a FrameLayout root holding a ViewFlipper, in an object that
 * exposes that flipper. The inflate overloads load the layout and pass its root to bind, which
 * builds an instance only when the flipper is found by ID.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewMassageMiniControllerBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ViewFlipper viewFlipper;

   private ViewMassageMiniControllerBinding(@NonNull FrameLayout rootView,
       @NonNull ViewFlipper viewFlipper) {
      this.rootView = rootView;
      this.viewFlipper = viewFlipper;
   }

   @NonNull
   public View getRoot() {
      return getRootLayout();
   }

   @NonNull
   public FrameLayout getRootLayout() {
      return rootView;
   }

   @NonNull
   public static ViewMassageMiniControllerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Hands parent to the inflater for layout params only and attaches with addView when asked, so
    * attachToParent true needs a non-null parent.
    */
   @NonNull
   public static ViewMassageMiniControllerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_massage_mini_controller, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ViewMassageMiniControllerBinding bind(@NonNull View rootView) {
      int id;
      // A missing flipper breaks past the return to the throw below, with id still holding
      // R.id.viewFlipper for the message.
      missingId: {
        id = R.id.viewFlipper;
        ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
        if (viewFlipper == null) {
          break missingId;
        }

        // The root must be a FrameLayout; otherwise the cast throws ClassCastException after the
        // flipper lookup has already succeeded.
        return new ViewMassageMiniControllerBinding((FrameLayout) rootView, viewFlipper);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
