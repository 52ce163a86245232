/*
 * Gives typed access to the FrameLayout root of the activity_face_mesh_ar layout and its two
 * required children, a FrameLayout and a GLSurfaceView. Both inflate overloads end in bind, which
 * can also take a root inflated elsewhere. bind looks up each child by ID and throws before
 * construction if one is absent, so every instance holds non-null views.
 */
package com.solrenia.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityZalleTixArBinding implements ViewBinding {
  @NonNull
  public final FrameLayout customMassageController;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GLSurfaceView faceFragment;

  private ActivityZalleTixArBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customMassageController, @NonNull GLSurfaceView faceFragment) {
    this.rootView = rootView;
    this.customMassageController = customMassageController;
    this.faceFragment = faceFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZalleTixArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZalleTixArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, because attaching happens below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_mesh_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZalleTixArBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, so the exception names
    // the first missing child.
    missingId: {
      id = R.id.custom_massage_controller;
      FrameLayout customMassageController = ViewBindings.findChildViewById(rootView, id);
      if (customMassageController == null) {
        break missingId;
      }

      id = R.id.face_fragment;
      GLSurfaceView faceFragment = ViewBindings.findChildViewById(rootView, id);
      if (faceFragment == null) {
        break missingId;
      }

      return new ActivityZalleTixArBinding((FrameLayout) rootView, customMassageController,
          faceFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only face_fragment is absent, the message ends in id/face_fragment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
