/*
 * Wraps the popup layout around a close button, a FrameLayout container, an image, a guideline, a
 * MotionLayout and a zoom image, and exposes its ConstraintLayout root a second time as
 * popupContainer. bind looks up the six children in field order and throws on the first absent
 * one, building the instance only when all are found. The inflate overloads load the layout and
 * finish through bind. Because popupContainer is taken from the root itself, rootView and
 * popupContainer always refer to the same object.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewMassagePopupBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageButton closePopup;

   @NonNull
   public final FrameLayout container;

   @NonNull
   public final ImageView contentImage;

   @NonNull
   public final Guideline guideline;

   @NonNull
   public final MotionLayout motionLayoutOne;

   /**
    * Not looked up by ID: bind assigns the cast root here, so this field and rootView are one
    * view.
    */
   @NonNull
   public final ConstraintLayout popupContainer;

   @NonNull
   public final ImageView zoomButton;

   private ViewMassagePopupBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageButton closePopup, @NonNull FrameLayout container,
       @NonNull ImageView contentImage, @NonNull Guideline guideline,
       @NonNull MotionLayout motionLayoutOne, @NonNull ConstraintLayout popupContainer,
       @NonNull ImageView zoomButton) {
      this.rootView = rootView;
      this.closePopup = closePopup;
      this.container = container;
      this.contentImage = contentImage;
      this.guideline = guideline;
      this.motionLayoutOne = motionLayoutOne;
      this.popupContainer = popupContainer;
      this.zoomButton = zoomButton;
   }

   @NonNull
   public View getRoot() {
      return getRootLayout();
   }

   @NonNull
   public ConstraintLayout getRootLayout() {
      return rootView;
   }

   @NonNull
   public static ViewMassagePopupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent supplies layout params to the inflater but is never attached by it; addView does
    * that when attachToParent is true, which then requires a non-null parent.
    */
   @NonNull
   public static ViewMassagePopupBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_massage_popup, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ViewMassagePopupBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run in declaration order and stop at the first failure, so when several children
      // are absent only the earliest is reported; with both container and zoomButton missing, the
      // message names container.
      missingId: {
        id = R.id.closePopup;
        ImageButton closePopup = ViewBindings.findChildViewById(rootView, id);
        if (closePopup == null) {
          break missingId;
        }

        id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        id = R.id.contentImage;
        ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
        if (contentImage == null) {
          break missingId;
        }

        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
          break missingId;
        }

        id = R.id.motionLayoutOne;
        MotionLayout motionLayoutOne = ViewBindings.findChildViewById(rootView, id);
        if (motionLayoutOne == null) {
          break missingId;
        }

        // There is no lookup here, because the root itself is the popup container. id still holds
        // R.id.motionLayoutOne at this point, and a root of the wrong type throws
        // ClassCastException rather than the missing-view error.
        ConstraintLayout popupContainer = (ConstraintLayout) rootView;

        id = R.id.zoomButton;
        ImageView zoomButton = ViewBindings.findChildViewById(rootView, id);
        if (zoomButton == null) {
          break missingId;
        }

        return new ViewMassagePopupBinding((ConstraintLayout) rootView, closePopup, container,
            contentImage, guideline, motionLayoutOne, popupContainer, zoomButton);
      }
      // id still holds the ID whose lookup failed, so the message ends with that view's full
      // resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
