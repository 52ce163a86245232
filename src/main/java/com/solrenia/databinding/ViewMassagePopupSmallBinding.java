/*
 * Inflates or wraps the view_massage_popup_small layout and holds its ConstraintLayout root, a
 * close ImageButton and a FrameLayout. bind finds the two children once. The popupContainer field
 * is not looked up but is the root itself.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenia.R;

public final class ViewMassagePopupSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closePopup;

  @NonNull
  public final FrameLayout container;

  /**
   * The same object as rootView, so getRoot() and popupContainer are interchangeable.
   */
  @NonNull
  public final ConstraintLayout popupContainer;

  private ViewMassagePopupSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closePopup, @NonNull FrameLayout container,
      @NonNull ConstraintLayout popupContainer) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.container = container;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a supplied parent only gives layout params, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.view_massage_popup_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupSmallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Only two lookups can fail, closePopup and then container, and the first missing one is
    // named.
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

      // No id lookup; a root that is not a ConstraintLayout throws ClassCastException here rather
      // than the NullPointerException below.
      ConstraintLayout popupContainer = (ConstraintLayout) rootView;

      return new ViewMassagePopupSmallBinding((ConstraintLayout) rootView, closePopup, container,
          popupContainer);
    }
    // The message uses the full resource name of the missing id, for example one ending in
    // id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
