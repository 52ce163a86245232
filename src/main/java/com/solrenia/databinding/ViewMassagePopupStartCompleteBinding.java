/*
 * Inflates or wraps the view_massage_popup_start_complete layout and keeps its LinearLayout root
 * and two TextViews. Both inflate overloads end in bind, which looks up completeMassageHint and
 * then massageDescription and throws if either is missing.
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

public final class ViewMassagePopupStartCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeMassageHint;

  @NonNull
  public final TextView massageDescription;

  private ViewMassagePopupStartCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeMassageHint, @NonNull TextView massageDescription) {
    this.rootView = rootView;
    this.completeMassageHint = completeMassageHint;
    this.massageDescription = massageDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupStartCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupStartCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the returned root is the layout's own root whether
    // or not a parent is given.
    View root = inflater.inflate(R.layout.view_massage_popup_start_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupStartCompleteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // completeMassageHint is checked first, so when both TextViews are absent, only
    // completeMassageHint appears in the exception.
    missingId: {
      id = R.id.completeMassageHint;
      TextView completeMassageHint = ViewBindings.findChildViewById(rootView, id);
      if (completeMassageHint == null) {
        break missingId;
      }

      id = R.id.massageDescription;
      TextView massageDescription = ViewBindings.findChildViewById(rootView, id);
      if (massageDescription == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new ViewMassagePopupStartCompleteBinding((LinearLayout) rootView, completeMassageHint,
          massageDescription);
    }
    // Resolves the numeric id of the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
