/*
 * Binds the mini-controller layout, whose FrameLayout root also serves as the button controller,
 * to its one text child. bind casts the root, looks up textButton by ID and throws if it is
 * absent, while the inflate overloads load the layout and end in bind.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewMassageInfoMiniControllerBinding {
   @NonNull
   private final FrameLayout rootView;

   /**
    * Always the same object as rootView, since bind passes the cast root for both constructor
    * arguments.
    */
   @NonNull
   public final FrameLayout buttonController;

   @NonNull
   public final TextView textButton;

   private ViewMassageInfoMiniControllerBinding(@NonNull FrameLayout rootView,
       @NonNull FrameLayout buttonController, @NonNull TextView textButton) {
      this.rootView = rootView;
      this.buttonController = buttonController;
      this.textButton = textButton;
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
   public static ViewMassageInfoMiniControllerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent is given to the inflater only for layout params. Attaching happens through addView
    * when attachToParent is true, and in that case parent must be non-null.
    */
   @NonNull
   public static ViewMassageInfoMiniControllerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_massage_info_mini_controller, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ViewMassageInfoMiniControllerBinding bind(@NonNull View rootView) {
         // The root view doubles as the button controller.
         FrameLayout buttonController = (FrameLayout) rootView;
         // The cast above runs before this lookup, so a root that is not a FrameLayout fails with
         // ClassCastException before any ID is checked.
         int id = R.id.textButton;
         TextView textButton = ViewBindings.findChildViewById(rootView, id);
         if (textButton == null) {
            // With only one view to find, the throw happens right here, and its message ends with
            // the full resource name of textButton as Resources returns it.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }

        return new ViewMassageInfoMiniControllerBinding(buttonController, buttonController, textButton);
    }
}
