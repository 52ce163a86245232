/*
 * Binds the activity_face_mesh layout, whose FrameLayout root must contain two FrameLayout
 * children, camera_container and custom_massage_controller. The three-argument inflate hands the
 * new root to bind. bind resolves the children in a fixed order and only constructs the binding
 * once both are found.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityZalleTixBinding implements ViewBinding {
  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final FrameLayout customMassageController;

  @NonNull
  private final FrameLayout rootView;

  private ActivityZalleTixBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cameraContainer, @NonNull FrameLayout customMassageController) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.customMassageController = customMassageController;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZalleTixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZalleTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZalleTixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // camera_container is checked first, so if both children are missing the error reports
      // camera_container.
      id = R.id.camera_container;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.custom_massage_controller;
      FrameLayout customMassageController = ViewBindings.findChildViewById(rootView, id);
      if (customMassageController == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ActivityZalleTixBinding((FrameLayout) rootView, cameraContainer,
          customMassageController);
    }
    // getResourceName turns the int ID into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
