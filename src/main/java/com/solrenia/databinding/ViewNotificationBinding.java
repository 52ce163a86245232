/*
 * Wraps the view_notification layout so callers reach its two text views and two image views as
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind, which finds each required child by id, casts it and stores it with the
 * RelativeLayout root. bind can also be called directly on a tree that already exists. Every field
 * is final and set only by the private constructor, so a binding never changes once built.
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

public final class ViewNotificationBinding {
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

  private ViewNotificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView exTitle,
      @NonNull ImageView playPauseButton, @NonNull ImageView stopButton,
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
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view, so attaching happens below only on request. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the first
    // view that was missing. The error message reports that view, and later lookups are skipped.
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

      // The root is cast to RelativeLayout, so binding a tree whose root is of another type throws
      // ClassCastException.
      return new ViewNotificationBinding((RelativeLayout) rootView, exTitle, playPauseButton,
          stopButton, trainingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
