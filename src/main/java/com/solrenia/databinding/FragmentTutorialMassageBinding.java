/*
 * Binds the fragment_tutorial_massage layout to its ConstraintLayout root and five children: two
 * AppCompatTextViews, buttonNext and buttonPrevious; an AppCompatImageView, dialogClose; a plain
 * View, separator; and a ViewPager. The static inflate overloads create the view hierarchy and
 * delegate to bind, which is also the entry point for a root created by other means. bind resolves
 * the five children one after another and throws if any is missing, so a returned binding always
 * has every field set.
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

public final class FragmentTutorialMassageBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView buttonNext;

  @NonNull
  public final AppCompatTextView buttonPrevious;

  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so no widget-specific methods are reachable through this field.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTutorialMassageBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTutorialMassageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial_massage, parent, false);
    // parent is dereferenced only on this branch, so a null parent is fine when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialMassageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path after the labeled block can report
    // it.
    int id;
    missingId: {
      id = R.id.buttonNext;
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

      // The cast is unchecked: a root of another type throws ClassCastException here.
      return new FragmentTutorialMassageBinding((ConstraintLayout) rootView, buttonNext,
          buttonPrevious, dialogClose, separator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks only viewPager passes the first four checks and produces a
    // message ending in id/viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
