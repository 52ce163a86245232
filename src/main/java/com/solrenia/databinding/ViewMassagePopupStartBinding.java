/*
 * Inflates or wraps the view_massage_popup_start layout and holds its LinearLayout root, three
 * TextViews and a material LinearProgressIndicator. Both inflate overloads delegate to bind, which
 * finds each child once in field order and throws on the first one missing. As a result, every
 * public field is non-null once an instance exists.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ViewMassagePopupStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView massageDescription;

  /**
   * The view under R.id.progressBar must be a LinearProgressIndicator or a subclass. A plain
   * ProgressBar with that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView sessionHint;

  @NonNull
  public final TextView sessionNumber;

  private ViewMassagePopupStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView massageDescription, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView sessionHint, @NonNull TextView sessionNumber) {
    this.rootView = rootView;
    this.massageDescription = massageDescription;
    this.progressBar = progressBar;
    this.sessionHint = sessionHint;
    this.sessionNumber = sessionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so root stays the layout's root, and the optional parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.view_massage_popup_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupStartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Order matters for the message: massageDescription is checked first and sessionNumber last.
    missingId: {
      id = R.id.massageDescription;
      TextView massageDescription = ViewBindings.findChildViewById(rootView, id);
      if (massageDescription == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sessionHint;
      TextView sessionHint = ViewBindings.findChildViewById(rootView, id);
      if (sessionHint == null) {
        break missingId;
      }

      id = R.id.sessionNumber;
      TextView sessionNumber = ViewBindings.findChildViewById(rootView, id);
      if (sessionNumber == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout fails here after all four
      // children were found.
      return new ViewMassagePopupStartBinding((LinearLayout) rootView, massageDescription,
          progressBar, sessionHint, sessionNumber);
    }
    // id holds whichever lookup broke out, for example the sessionHint id when that TextView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
