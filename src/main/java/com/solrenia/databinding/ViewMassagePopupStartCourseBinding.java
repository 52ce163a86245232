/*
 * Inflates or wraps the view_massage_popup_start_course layout and keeps its LinearLayout root and
 * a single TextView, massageDescription. bind performs that one lookup and throws if the view is
 * missing.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenia.R;

public final class ViewMassagePopupStartCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView massageDescription;

  private ViewMassagePopupStartCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView massageDescription) {
    this.rootView = rootView;
    this.massageDescription = massageDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupStartCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupStartCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the optional parent only supplies layout params, and addView
    // attaches when asked.
    View root = inflater.inflate(R.layout.view_massage_popup_start_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupStartCourseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // With a single lookup, a failed bind can only ever name the massageDescription id.
    missingId: {
      id = R.id.massageDescription;
      TextView massageDescription = ViewBindings.findChildViewById(rootView, id);
      if (massageDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewMassagePopupStartCourseBinding((LinearLayout) rootView, massageDescription);
    }
    // Reached only when massageDescription was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
