/*
 * Gives typed access to the fragment_tutorial_massage_x layout: a ConstraintLayout root holding
 * buttonNext, buttonPrevious, dialogClose, separator and viewPager. It has the same fields and
 * lookup order as FragmentTutorialMassageBinding and differs only in the layout resource it
 * inflates. Both inflate overloads build the hierarchy and hand its root to bind. bind checks each
 * child by ID in a fixed order and throws on the first absent one, so no partly filled binding is
 * returned.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTutorialMassageXBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView buttonNext;

  @NonNull
  public final AppCompatTextView buttonPrevious;

  @NonNull
  public final AppCompatImageView dialogClose;

  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout, a narrower
   * type than ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTutorialMassageXBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonNext, @NonNull AppCompatTextView buttonPrevious,
      @NonNull AppCompatImageView dialogClose, @NonNull View separator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.dialogClose = dialogClose;
    this.separator = separator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialMassageXBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is detached and lacks
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialMassageXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root rather than the parent is returned; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_tutorial_massage_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialMassageXBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonNext;
      // The declared type fixes the generic return of findChildViewById, so a view with this ID of
      // an incompatible type fails with ClassCastException at this assignment.
      AppCompatTextView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPrevious;
      AppCompatTextView buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      AppCompatImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTutorialMassageXBinding((ConstraintLayout) rootView, buttonNext,
          buttonPrevious, dialogClose, separator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id here is always the ID whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
