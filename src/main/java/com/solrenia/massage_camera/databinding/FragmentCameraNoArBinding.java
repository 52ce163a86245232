/*
 * Binds the fragment_camera_no_ar layout, whose root view is itself a CameraX PreviewView. There
 * are no child lookups: bind casts the root once and stores it as both rootView and cameraPreview,
 * so the two fields always hold the same object.
 */
package com.solrenia.massage_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.solrenia.massage_camera.R;

public final class FragmentCameraNoArBinding {
  @NonNull
  private final PreviewView rootView;

  @NonNull
  public final PreviewView cameraPreview;

  private FragmentCameraNoArBinding(@NonNull PreviewView rootView,
      @NonNull PreviewView cameraPreview) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
  }

  @NonNull
  public PreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraNoArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraNoArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_camera_no_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraNoArBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message rootView, before the casts
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PreviewView throws ClassCastException.
    PreviewView cameraPreview = (PreviewView) rootView;

    return new FragmentCameraNoArBinding((PreviewView) rootView, cameraPreview);
  }
}
