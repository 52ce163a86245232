/*
 * Wraps the fragment_massage_dialog layout: a ConstraintLayout root and three required TextViews,
 * buttonCancel, buttonContinue and titleText. The constructor is private, so callers can get an
 * instance only through inflate or bind. bind checks that all three children exist before building
 * it, so the fields need no null checks afterwards.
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

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMassageDialogBinding implements ViewBinding {
  /**
   * Found by ViewBindings.findChildViewById, which searches the root's children and their
   * descendants but not the root itself.
   */
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  private FragmentMassageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonContinue,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMassageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMassageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent's layout params be
    // generated without adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_massage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMassageDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and a break leaves it on the failed ID. For example, if
    // buttonCancel and buttonContinue are found but titleText is missing, the message names
    // titleText.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentMassageDialogBinding((ConstraintLayout) rootView, buttonCancel,
          buttonContinue, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
