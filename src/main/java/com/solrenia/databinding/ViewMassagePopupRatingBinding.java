/*
 * Inflates or wraps the view_massage_popup_rating layout and keeps its LinearLayout root, one
 * FrameLayout and three TextViews as final fields. Both inflate overloads end in bind, which finds
 * all four children once and throws if any is missing, so callers never see a partly bound object.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenia.R;

public final class ViewMassagePopupRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a FrameLayout, so the view with this id must be a FrameLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout buttonController;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView shareView;

  private ViewMassagePopupRatingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonController, @NonNull TextView descriptionTextView,
      @NonNull TextView shareText, @NonNull TextView shareView) {
    this.rootView = rootView;
    this.buttonController = buttonController;
    this.descriptionTextView = descriptionTextView;
    this.shareText = shareText;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only shapes layout params, and
    // attaching happens through addView.
    View root = inflater.inflate(R.layout.view_massage_popup_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupRatingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The four lookups stop at the first null in field order. For example, if shareText and
    // shareView are both absent, only shareText is named.
    missingId: {
      id = R.id.buttonController;
      FrameLayout buttonController = ViewBindings.findChildViewById(rootView, id);
      if (buttonController == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.shareView;
      TextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // Succeeds only when the root itself is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewMassagePopupRatingBinding((LinearLayout) rootView, buttonController,
          descriptionTextView, shareText, shareView);
    }
    // Builds the message from the id of the failed lookup, for example one ending in id/shareText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
