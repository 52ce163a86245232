/*
 * Binds the onboarding_global_controller layout to typed fields: text views, four ConstraintLayout
 * Group helpers, a Rive animation view, a circle indicator, a plain decoration view and a
 * ViewPager. inflate creates the layout and hands its root to bind. bind can also take a root that
 * was inflated elsewhere. bind looks up fourteen ids in a fixed order, stops at the first one not
 * found and throws with that id's resource name, so a built instance has every field non-null. The
 * root must be a ConstraintLayout.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

import me.relex.circleindicator.CircleIndicator;

/**
 * Immutable holder; it adds no behaviour beyond access to the views found by bind.
 */
public final class OnboardingGlobalControllerBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, which matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonComplete;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final Group gComplete;

  @NonNull
  public final Group gMassage;

  @NonNull
  public final Group gProcessing;

  @NonNull
  public final Group gScan;

  @NonNull
  public final TextView massageDescription;

  @NonNull
  public final RiveAnimationView progress;

  @NonNull
  public final TextView scanDescription;

  @NonNull
  public final TextView tvCompleteDescription;

  @NonNull
  public final TextView tvCompleteTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed only as View because bind casts nothing for this id; any view class in the layout is
   * accepted here.
   */
  @NonNull
  public final View vDecoration;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; instances come only from bind, after all fourteen views were found.
   */
  private OnboardingGlobalControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonComplete, @NonNull CircleIndicator circleIndicator,
      @NonNull Group gComplete, @NonNull Group gMassage, @NonNull Group gProcessing,
      @NonNull Group gScan, @NonNull TextView massageDescription,
      @NonNull RiveAnimationView progress, @NonNull TextView scanDescription,
      @NonNull TextView tvCompleteDescription, @NonNull TextView tvCompleteTitle,
      @NonNull TextView tvNext, @NonNull View vDecoration, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.circleIndicator = circleIndicator;
    this.gComplete = gComplete;
    this.gMassage = gMassage;
    this.gProcessing = gProcessing;
    this.gScan = gScan;
    this.massageDescription = massageDescription;
    this.progress = progress;
    this.scanDescription = scanDescription;
    this.tvCompleteDescription = tvCompleteDescription;
    this.tvCompleteTitle = tvCompleteTitle;
    this.tvNext = tvNext;
    this.vDecoration = vDecoration;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGlobalControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only provides layout params. attachToParent true then
   * adds the root with addView, which needs a non-null parent.
   */
  @NonNull
  public static OnboardingGlobalControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_global_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, from buttonComplete to viewPager. The id variable is updated
   * before each lookup, so after a break it still names the view that failed. Example: if only
   * gScan, the sixth lookup, is missing, the first five succeed, the break fires there, and the
   * message names gScan.
   */
  @NonNull
  public static OnboardingGlobalControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonComplete;
      TextView buttonComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.gComplete;
      // A Group is itself a view in the hierarchy, so it is found by id like any other child.
      Group gComplete = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gComplete == null) {
        break missingId;
      }

      id = R.id.gMassage;
      Group gMassage = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gMassage == null) {
        break missingId;
      }

      id = R.id.gProcessing;
      Group gProcessing = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gProcessing == null) {
        break missingId;
      }

      id = R.id.gScan;
      Group gScan = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gScan == null) {
        break missingId;
      }

      id = R.id.massageDescription;
      TextView massageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (massageDescription == null) {
        break missingId;
      }

      id = R.id.progress;
      RiveAnimationView progress = (RiveAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scanDescription;
      TextView scanDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanDescription == null) {
        break missingId;
      }

      id = R.id.tvCompleteDescription;
      TextView tvCompleteDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteDescription == null) {
        break missingId;
      }

      id = R.id.tvCompleteTitle;
      TextView tvCompleteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTitle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.vDecoration;
      // No cast on this lookup, so only its presence is checked, not its type.
      View vDecoration = ViewBindings.findChildViewById(rootView, id);
      if (vDecoration == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new OnboardingGlobalControllerBinding((ConstraintLayout) rootView, buttonComplete,
          circleIndicator, gComplete, gMassage, gProcessing, gScan, massageDescription, progress,
          scanDescription, tvCompleteDescription, tvCompleteTitle, tvNext, vDecoration, viewPager);
    }
    // Builds a readable message from the id that was left set by the break, then throws instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
