/*
 * Inflates or wraps the view_massage_popup_right layout and keeps references to its
 * ConstraintLayout root and its children: a close ImageButton, a FrameLayout, two ImageViews, a
 * Guideline and a MotionLayout. bind finds each child once, except popupContainer, which is the
 * root itself. Both inflate overloads funnel into bind, and a failed lookup throws before any
 * object is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenia.R;

public final class ViewMassagePopupRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closePopup;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView contentImage;

  /**
   * A Guideline is bound like any other child, so removing it from the layout makes bind throw
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MotionLayout motionLayoutOne;

  /**
   * The same object as rootView, cast in bind, so getRoot() and popupContainer always refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final ImageView zoomButton;

  private ViewMassagePopupRightBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the returned root is the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.view_massage_popup_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupRightBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Checks run in the order closePopup, container, contentImage, guideline, motionLayoutOne,
    // zoomButton, and the first null ends the block.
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

      // No lookup happens here and id is left at motionLayoutOne's value; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout popupContainer = (ConstraintLayout) rootView;

      id = R.id.zoomButton;
      ImageView zoomButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomButton == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, giving the same object as
      // popupContainer.
      return new ViewMassagePopupRightBinding((ConstraintLayout) rootView, closePopup, container,
          contentImage, guideline, motionLayoutOne, popupContainer, zoomButton);
    }
    // id holds the lookup that returned null, for example the zoomButton id when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
