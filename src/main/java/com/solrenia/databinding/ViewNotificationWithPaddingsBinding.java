/*
 * Binds the view_notification_with_paddings layout to typed fields for the same four child ids as
 * the plain notification binding: two text views and two image views under a RelativeLayout root.
 * The inflate overloads create the tree and delegate to bind. bind resolves each child in a fixed
 * order and either returns a complete binding or throws, so no field is ever left null.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewNotificationWithPaddingsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exTitle;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ImageView stopButton;

  @NonNull
  public final TextView trainingTitle;

  private ViewNotificationWithPaddingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exTitle, @NonNull ImageView playPauseButton, @NonNull ImageView stopButton,
      @NonNull TextView trainingTitle) {
    this.rootView = rootView;
    this.exTitle = exTitle;
    this.playPauseButton = playPauseButton;
    this.stopButton = stopButton;
    this.trainingTitle = trainingTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationWithPaddingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationWithPaddingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps parent only as a source of layout params. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_notification_with_paddings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationWithPaddingsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below while id still holds the failed id. For example, if
    // stopButton is absent, the message names stopButton and trainingTitle is never looked up.
    missingId: {
      id = R.id.exTitle;
      TextView exTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exTitle == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageView playPauseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      ImageView stopButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.trainingTitle;
      TextView trainingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trainingTitle == null) {
        break missingId;
      }

      return new ViewNotificationWithPaddingsBinding((RelativeLayout) rootView, exTitle,
          playPauseButton, stopButton, trainingTitle);
    }
    // Turns the numeric id into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
