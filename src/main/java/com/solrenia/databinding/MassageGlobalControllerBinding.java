/*
 * Binds the views of the massage_global_controller layout to typed final fields, so callers reach
 * each child without looking it up again. Both inflate methods end in bind, and a caller can also
 * pass an already inflated root straight to bind. bind resolves all twelve child ids in a fixed
 * order and builds the object only when every one is found, so an instance never holds a null
 * view. The root has to be a FrameLayout, because bind casts it to one.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrenia.R;
import com.solrenia.ui.view.MassageMiniControllerView;
import com.solrenia.ui.view.TimerView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and its twelve children. Each field is set once in the constructor and never
 * reassigned.
 */
public final class MassageGlobalControllerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than as
   * a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageButton burgerInfo;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton closeDetails;

  @NonNull
  public final ImageButton hintInfoButton;

  @NonNull
  public final MassageMiniControllerView massageMiniController;

  @NonNull
  public final ImageButton musicButton;

  @NonNull
  public final ImageButton noARButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton resetButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TimerView timerView;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private MassageGlobalControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageButton burgerInfo,
      @NonNull ImageButton closeButton, @NonNull ImageButton closeDetails,
      @NonNull ImageButton hintInfoButton, @NonNull MassageMiniControllerView massageMiniController,
      @NonNull ImageButton musicButton, @NonNull ImageButton noARButton,
      @NonNull RecyclerView recyclerView, @NonNull ImageButton resetButton,
      @NonNull ImageButton shareButton, @NonNull TimerView timerView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.burgerInfo = burgerInfo;
    this.closeButton = closeButton;
    this.closeDetails = closeDetails;
    this.hintInfoButton = hintInfoButton;
    this.massageMiniController = massageMiniController;
    this.musicButton = musicButton;
    this.noARButton = noARButton;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.shareButton = shareButton;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater sets no layout params from a parent; whoever adds the root
   * later supplies them.
   */
  @NonNull
  public static MassageGlobalControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout params,
   * and any attaching happens afterwards through addView. With attachToParent true, parent must
   * not be null. The binding's root is the new view, not the parent.
   */
  @NonNull
  public static MassageGlobalControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.massage_global_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is checked before the next one, and id always holds the id being tried, so a break
   * leaves it naming the first missing view. Example: if closeButton and timerView are both
   * absent, the checks stop at closeButton, the third one, and the exception names only
   * closeButton.
   */
  @NonNull
  public static MassageGlobalControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.burgerInfo;
      ImageButton burgerInfo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (burgerInfo == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeDetails;
      ImageButton closeDetails = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeDetails == null) {
        break missingId;
      }

      id = R.id.hintInfoButton;
      ImageButton hintInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (hintInfoButton == null) {
        break missingId;
      }

      id = R.id.massageMiniController;
      MassageMiniControllerView massageMiniController =
          (MassageMiniControllerView) ViewBindings.findChildViewById(rootView, id);
      if (massageMiniController == null) {
        break missingId;
      }

      id = R.id.musicButton;
      ImageButton musicButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (musicButton == null) {
        break missingId;
      }

      id = R.id.noARButton;
      ImageButton noARButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (noARButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      ImageButton resetButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = (TimerView) ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new MassageGlobalControllerBinding((FrameLayout) rootView, bottomSheet, burgerInfo,
          closeButton, closeDetails, hintInfoButton, massageMiniController, musicButton, noARButton,
          recyclerView, resetButton, shareButton, timerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable. The failure is thrown, never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
