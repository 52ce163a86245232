/*
 * Wraps the neck popup layout, a ConstraintLayout root also exposed as popupContainer. It holds a
 * close button, a container and a guideline, plus center, left and right sets of a content image,
 * a MotionLayout and a zoom image. bind checks the twelve children by ID in field order and throws
 * on the first missing one, building the instance only when all are found. The inflate overloads
 * load the layout and end in bind. rootView and popupContainer always hold the same object.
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

public final class ViewMassagePopupNeckBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageButton closePopup;

   @NonNull
   public final FrameLayout container;

   /**
    * The center, left and right content images, motion layouts and zoom buttons are separate
    * fields, and bind fills each one from its own ID.
    */
   @NonNull
   public final ImageView contentImageCenter;

   @NonNull
   public final ImageView contentImageLeft;

   @NonNull
   public final ImageView contentImageRight;

   @NonNull
   public final Guideline guideline;

   @NonNull
   public final MotionLayout motionLayoutCenter;

   @NonNull
   public final MotionLayout motionLayoutLeft;

   @NonNull
   public final MotionLayout motionLayoutRight;

   /**
    * Not looked up by ID: bind assigns the cast root, so this field and rootView are one view.
    */
   @NonNull
   public final ConstraintLayout popupContainer;

   @NonNull
   public final ImageView zoomButtonCenter;

   @NonNull
   public final ImageView zoomButtonLeft;

   @NonNull
   public final ImageView zoomButtonRight;

   private ViewMassagePopupNeckBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageButton closePopup, @NonNull FrameLayout container,
       @NonNull ImageView contentImageCenter, @NonNull ImageView contentImageLeft,
       @NonNull ImageView contentImageRight, @NonNull Guideline guideline,
       @NonNull MotionLayout motionLayoutCenter, @NonNull MotionLayout motionLayoutLeft,
       @NonNull MotionLayout motionLayoutRight, @NonNull ConstraintLayout popupContainer,
       @NonNull ImageView zoomButtonCenter, @NonNull ImageView zoomButtonLeft,
       @NonNull ImageView zoomButtonRight) {
      this.rootView = rootView;
      this.closePopup = closePopup;
      this.container = container;
      this.contentImageCenter = contentImageCenter;
      this.contentImageLeft = contentImageLeft;
      this.contentImageRight = contentImageRight;
      this.guideline = guideline;
      this.motionLayoutCenter = motionLayoutCenter;
      this.motionLayoutLeft = motionLayoutLeft;
      this.motionLayoutRight = motionLayoutRight;
      this.popupContainer = popupContainer;
      this.zoomButtonCenter = zoomButtonCenter;
      this.zoomButtonLeft = zoomButtonLeft;
      this.zoomButtonRight = zoomButtonRight;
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
   public static ViewMassagePopupNeckBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params to the inflater; addView attaches when attachToParent
    * is true, and that case needs a non-null parent.
    */
   @NonNull
   public static ViewMassagePopupNeckBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_massage_popup_neck, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ViewMassagePopupNeckBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run in declaration order and the first failure breaks out with id set to that
      // view's ID. If contentImageLeft and zoomButtonRight are both missing, id stays at
      // R.id.contentImageLeft, and only that view is reported.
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

        id = R.id.contentImageCenter;
        ImageView contentImageCenter = ViewBindings.findChildViewById(rootView, id);
        if (contentImageCenter == null) {
          break missingId;
        }

        id = R.id.contentImageLeft;
        ImageView contentImageLeft = ViewBindings.findChildViewById(rootView, id);
        if (contentImageLeft == null) {
          break missingId;
        }

        id = R.id.contentImageRight;
        ImageView contentImageRight = ViewBindings.findChildViewById(rootView, id);
        if (contentImageRight == null) {
          break missingId;
        }

        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
          break missingId;
        }

        id = R.id.motionLayoutCenter;
        MotionLayout motionLayoutCenter = ViewBindings.findChildViewById(rootView, id);
        if (motionLayoutCenter == null) {
          break missingId;
        }

        id = R.id.motionLayoutLeft;
        MotionLayout motionLayoutLeft = ViewBindings.findChildViewById(rootView, id);
        if (motionLayoutLeft == null) {
          break missingId;
        }

        id = R.id.motionLayoutRight;
        MotionLayout motionLayoutRight = ViewBindings.findChildViewById(rootView, id);
        if (motionLayoutRight == null) {
          break missingId;
        }

        // There is no lookup here because the root itself is the popup container. id still holds
        // R.id.motionLayoutRight, and a root of the wrong type throws ClassCastException before
        // the zoom buttons are checked.
        ConstraintLayout popupContainer = (ConstraintLayout) rootView;

        id = R.id.zoomButtonCenter;
        ImageView zoomButtonCenter = ViewBindings.findChildViewById(rootView, id);
        if (zoomButtonCenter == null) {
          break missingId;
        }

        id = R.id.zoomButtonLeft;
        ImageView zoomButtonLeft = ViewBindings.findChildViewById(rootView, id);
        if (zoomButtonLeft == null) {
          break missingId;
        }

        id = R.id.zoomButtonRight;
        ImageView zoomButtonRight = ViewBindings.findChildViewById(rootView, id);
        if (zoomButtonRight == null) {
          break missingId;
        }

        // Arguments must follow the constructor's parameter order. Several of them share a type
        // (three ImageView triples, three MotionLayout), so swapping two of them would still
        // compile but bind the wrong views to the fields.
        return new ViewMassagePopupNeckBinding((ConstraintLayout) rootView, closePopup, container,
            contentImageCenter, contentImageLeft, contentImageRight, guideline, motionLayoutCenter,
            motionLayoutLeft, motionLayoutRight, popupContainer, zoomButtonCenter, zoomButtonLeft,
            zoomButtonRight);
      }
      // The message ends with the full resource name of the first view whose lookup failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
