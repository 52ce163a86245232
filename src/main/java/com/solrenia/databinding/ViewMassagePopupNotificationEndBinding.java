/*
 * Inflates or wraps the view_massage_popup_notification_end layout and keeps its LinearLayout root
 * plus two TextViews, headerView and sessionHint. Both inflate overloads delegate to bind, which
 * finds each child once and builds the object only when both are present.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenia.R;

public final class ViewMassagePopupNotificationEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView sessionHint;

  private ViewMassagePopupNotificationEndBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerView, @NonNull TextView sessionHint) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.sessionHint = sessionHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupNotificationEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupNotificationEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view, and the optional parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.view_massage_popup_notification_end, parent, false);
    // A null parent with attachToParent set to true reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupNotificationEndBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // headerView is checked before sessionHint, so when both are absent, headerView is the one
    // named.
    missingId: {
      id = R.id.headerView;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.sessionHint;
      TextView sessionHint = ViewBindings.findChildViewById(rootView, id);
      if (sessionHint == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException after both
      // lookups succeeded.
      return new ViewMassagePopupNotificationEndBinding((LinearLayout) rootView, headerView,
          sessionHint);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
