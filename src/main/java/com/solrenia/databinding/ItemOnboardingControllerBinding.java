/*
 * Binds the item_onboarding_controller layout, a FrameLayout root with one required TextView,
 * tvDescription. inflate creates the view and passes it to bind, which looks up that single child
 * and constructs the binding only when it exists.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOnboardingControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDescription;

  private ItemOnboardingControllerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onboarding_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingControllerBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; the ID is used directly in the check and in
    // the error message.
    TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
    if (tvDescription == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvDescription);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout root is not a FrameLayout.
    return new ItemOnboardingControllerBinding((FrameLayout) rootView, tvDescription);
  }
}
