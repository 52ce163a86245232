/*
 * Binds the tapes_global_controller layout, a FrameLayout root with five image buttons and a
 * TapesMiniControllerView, to typed final fields. Both inflate methods inflate the layout and pass
 * the root to bind. bind looks up the six ids in order, leaves the labeled block on the first
 * miss, and throws with that id's resource name, so a built binding never has a null field.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrenia.R;
import com.solrenia.ui.view.TapesMiniControllerView;

import androidx.viewbinding.ViewBindings;

/**
 * Each field is assigned once in the private constructor; getRoot returns the FrameLayout that
 * bind was given.
 */
public final class TapesGlobalControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton burgerInfo;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton hintInfoButton;

  /**
   * Holds a TapesMiniControllerView even though its name, and the id it is found by, read
   * massageMiniController.
   */
  @NonNull
  public final TapesMiniControllerView massageMiniController;

  @NonNull
  public final ImageButton musicButton;

  @NonNull
  public final ImageButton noARButton;

  /**
   * Private; bind is the only caller, so every argument has already passed a null check.
   */
  private TapesGlobalControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton burgerInfo, @NonNull ImageButton closeButton,
      @NonNull ImageButton hintInfoButton, @NonNull TapesMiniControllerView massageMiniController,
      @NonNull ImageButton musicButton, @NonNull ImageButton noARButton) {
    this.rootView = rootView;
    this.burgerInfo = burgerInfo;
    this.closeButton = closeButton;
    this.hintInfoButton = hintInfoButton;
    this.massageMiniController = massageMiniController;
    this.musicButton = musicButton;
    this.noARButton = noARButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapesGlobalControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation. Attaching is done separately, and only
   * when attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static TapesGlobalControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tapes_global_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is set before each lookup so the block can be left with it pointing at the
   * first missing view. Example: with hintInfoButton absent, burgerInfo and closeButton pass, the
   * third check breaks, and musicButton and noARButton are never looked up.
   */
  @NonNull
  public static TapesGlobalControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.hintInfoButton;
      ImageButton hintInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (hintInfoButton == null) {
        break missingId;
      }

      id = R.id.massageMiniController;
      TapesMiniControllerView massageMiniController =
          (TapesMiniControllerView) ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown even though all children were found.
      return new TapesGlobalControllerBinding((FrameLayout) rootView, burgerInfo, closeButton,
          hintInfoButton, massageMiniController, musicButton, noARButton);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
