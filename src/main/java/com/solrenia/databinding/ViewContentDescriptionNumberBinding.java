/*
 * Binds the view_content_description_number layout: a ConstraintLayout root, a description
 * TextView and a nested pushTypeView wrapped in its own ViewContentPushTypeBinding. bind finds the
 * description first, reuses the root as linearLayout3, then finds the nested view and hands it to
 * ViewContentPushTypeBinding.bind. A missing id stops the process and throws with its resource
 * name.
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

public final class ViewContentDescriptionNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Same object as the root view; bind assigns it by casting rootView rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * A nested binding rather than a raw view, giving typed access to the pushTypeView's own
   * children.
   */
  @NonNull
  public final ViewContentPushTypeBinding pushTypeView;

  private ViewContentDescriptionNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionView, @NonNull ConstraintLayout linearLayout3,
      @NonNull ViewContentPushTypeBinding pushTypeView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.linearLayout3 = linearLayout3;
    this.pushTypeView = pushTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentDescriptionNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentDescriptionNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_description_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two ids are looked up, descriptionView and pushTypeView; linearLayout3 needs none because
   * it is the root.
   */
  @NonNull
  public static ViewContentDescriptionNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // No lookup here, so id still holds descriptionView's id; a later miss overwrites it before
      // any break.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      id = R.id.pushTypeView;
      // Found untyped, because its type is checked by the nested binding's bind, not here.
      View pushTypeView = ViewBindings.findChildViewById(rootView, id);
      if (pushTypeView == null) {
        break missingId;
      }
      // Runs only after the null check above. Any exception thrown by the nested bind passes up
      // unchanged, since nothing here catches it.
      ViewContentPushTypeBinding binding_pushTypeView = ViewContentPushTypeBinding.bind(pushTypeView);

      return new ViewContentDescriptionNumberBinding((ConstraintLayout) rootView, descriptionView,
          linearLayout3, binding_pushTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
