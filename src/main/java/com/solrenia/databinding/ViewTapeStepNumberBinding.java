/*
 * Binds the view_tape_step_number layout, whose root is a ConstraintLayout holding one required
 * text view. bind looks up only that text view by id. The root itself is exposed under two names:
 * getRoot and the linearLayout3 field.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewTapeStepNumberBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ConstraintLayout linearLayout3;

  private ViewTapeStepNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionView, @NonNull ConstraintLayout linearLayout3) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.linearLayout3 = linearLayout3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTapeStepNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTapeStepNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent, if given, only supplies layout params.
    // Attachment happens only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.view_tape_step_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTapeStepNumberBinding bind(@NonNull View rootView) {
    int id;
    // If descriptionView is absent, the block is left with id still set and the throw below names
    // that id.
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // Needs no lookup because it is the root view, so linearLayout3 and rootView are the same
      // object. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      return new ViewTapeStepNumberBinding((ConstraintLayout) rootView, descriptionView,
          linearLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
