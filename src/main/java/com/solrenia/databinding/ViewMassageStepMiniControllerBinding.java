/*
 * Inflates or wraps the view_massage_step_mini_controller layout and keeps its LinearLayout root
 * together with three ImageButtons, two ImageViews and a ProgressBar. Both inflate overloads
 * funnel into bind, which finds all six children once in field order. A missing child makes bind
 * throw before the private constructor runs, so any instance has every field set.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenia.R;

public final class ViewMassageStepMiniControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView rather than an ImageButton, so a view with this id must be an ImageView or
   * subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ImageView animateBack;

  @NonNull
  public final ImageButton buttonBackStep;

  @NonNull
  public final ImageButton buttonNextStep;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final ImageView progressBack;

  /**
   * A plain android ProgressBar; the view with R.id.progressBar in this layout must be a
   * ProgressBar or subclass.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ViewMassageStepMiniControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animateBack, @NonNull ImageButton buttonBackStep,
      @NonNull ImageButton buttonNextStep, @NonNull ImageButton buttonPlay,
      @NonNull ImageView progressBack, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.animateBack = animateBack;
    this.buttonBackStep = buttonBackStep;
    this.buttonNextStep = buttonNextStep;
    this.buttonPlay = buttonPlay;
    this.progressBack = progressBack;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassageStepMiniControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassageStepMiniControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only provides layout params, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.view_massage_step_mini_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassageStepMiniControllerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Six lookups run from animateBack to progressBar, and the first null ends the block. If
    // buttonPlay and progressBack are both absent, buttonPlay is reported.
    missingId: {
      id = R.id.animateBack;
      ImageView animateBack = ViewBindings.findChildViewById(rootView, id);
      if (animateBack == null) {
        break missingId;
      }

      id = R.id.buttonBackStep;
      ImageButton buttonBackStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackStep == null) {
        break missingId;
      }

      id = R.id.buttonNextStep;
      ImageButton buttonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.buttonPlay;
      ImageButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.progressBack;
      ImageView progressBack = ViewBindings.findChildViewById(rootView, id);
      if (progressBack == null) {
        break missingId;
      }

      // Checked last, so a missing progressBar is reported only when the other five were all
      // found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException here.
      return new ViewMassageStepMiniControllerBinding((LinearLayout) rootView, animateBack,
          buttonBackStep, buttonNextStep, buttonPlay, progressBack, progressBar);
    }
    // Turns the id of the failed lookup into its package:type/entry name, for example one ending
    // in id/progressBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
