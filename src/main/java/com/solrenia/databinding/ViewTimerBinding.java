/*
 * Binds the view_timer layout to typed fields for its five required children under a
 * ConstraintLayout root: three text views, a LinearLayout and a Flow helper. The inflate overloads
 * build the tree and pass it to bind. bind resolves the ids one by one and stops at the first
 * missing view. Callers get either a binding with every field set or a NullPointerException naming
 * the absent id.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewTimerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionHint;

  @NonNull
  public final LinearLayout progressSteps;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final Flow timerText;

  private ViewTimerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionHint,
      @NonNull LinearLayout progressSteps, @NonNull TextView startLabel,
      @NonNull TextView timeCount, @NonNull Flow timerText) {
    this.rootView = rootView;
    this.actionHint = actionHint;
    this.progressSteps = progressSteps;
    this.startLabel = startLabel;
    this.timeCount = timeCount;
    this.timerText = timerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent.
    // addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order actionHint, progressSteps, startLabel, timeCount, timerText. If
    // both startLabel and timeCount are missing, the break happens at startLabel, so the message
    // names startLabel and never timeCount.
    missingId: {
      id = R.id.actionHint;
      TextView actionHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionHint == null) {
        break missingId;
      }

      id = R.id.progressSteps;
      LinearLayout progressSteps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressSteps == null) {
        break missingId;
      }

      id = R.id.startLabel;
      TextView startLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.timeCount;
      TextView timeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeCount == null) {
        break missingId;
      }

      id = R.id.timerText;
      // The Flow helper is found by id like any other view and must exist in the tree, or bind
      // fails here with timerText in the message.
      Flow timerText = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Each child is cast to its declared type, and the root to ConstraintLayout. A view of a
      // different class under one of these ids throws ClassCastException instead of the
      // missing-view error.
      return new ViewTimerBinding((ConstraintLayout) rootView, actionHint, progressSteps,
          startLabel, timeCount, timerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
