/*
 * Turns the view_massage_popup_notification layout into one object that holds its ConstraintLayout
 * root and six child views, including a LottieAnimationView and a SwitchMaterial. Both inflate
 * overloads end in bind, and callers can also call bind directly on a view tree inflated
 * elsewhere. bind finds each child once, so callers read the public final fields instead of
 * searching the tree again. The constructor is private and bind throws before calling it, so no
 * field is ever null.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solrenia.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ViewMassagePopupNotificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and each public field below was found beneath this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationSettings;

  @NonNull
  public final SwitchMaterial switchNotification;

  private ViewMassagePopupNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView headerView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView notificationDescription, @NonNull TextView notificationSettings,
      @NonNull SwitchMaterial switchNotification) {
    this.rootView = rootView;
    this.date = date;
    this.headerView = headerView;
    this.lottieAnimationView = lottieAnimationView;
    this.notificationDescription = notificationDescription;
    this.notificationSettings = notificationSettings;
    this.switchNotification = switchNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewMassagePopupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A given parent only supplies layout params, and
    // addView below does the attaching, so root remains the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_massage_popup_notification, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupNotificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and any null jumps past the return. If both date and headerView
    // are absent, only date is reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.headerView;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.notificationDescription;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notificationSettings;
      TextView notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      SwitchMaterial switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type fails here with
      // ClassCastException even when all six children were found.
      return new ViewMassagePopupNotificationBinding((ConstraintLayout) rootView, date, headerView,
          lottieAnimationView, notificationDescription, notificationSettings, switchNotification);
    }
    // getResourceName returns the package:type/entry form, so a missing date view yields a message
    // ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
