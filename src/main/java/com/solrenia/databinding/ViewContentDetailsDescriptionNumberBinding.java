/*
 * Binds the view_content_details_description_number layout, a ConstraintLayout root with a
 * description TextView and a number TextView, to typed fields. bind looks up the two text views in
 * order and throws with the first missing one's resource name. The root is exposed twice, through
 * getRoot and through the public root field.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewContentDetailsDescriptionNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView numberView;

  /**
   * Public alias of the private rootView; both refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewContentDetailsDescriptionNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionView, @NonNull TextView numberView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.numberView = numberView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentDetailsDescriptionNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ViewContentDetailsDescriptionNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_details_description_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if descriptionView is present but numberView is missing, the second check breaks with
   * id set to numberView, and that name is reported.
   */
  @NonNull
  public static ViewContentDetailsDescriptionNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      // Needs no lookup because it is the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, after both children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewContentDetailsDescriptionNumberBinding((ConstraintLayout) rootView,
          descriptionView, numberView, root);
    }
    // Reached only through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
