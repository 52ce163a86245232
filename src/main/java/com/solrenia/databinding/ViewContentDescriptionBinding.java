/*
 * Binds the view_content_description layout, whose root is itself a single TextView, so the
 * binding needs no child lookups. bind checks the root for null and casts it, and both fields end
 * up holding that same view.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrenia.R;

public final class ViewContentDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView descriptionView;

  private ViewContentDescriptionBinding(@NonNull TextView rootView,
      @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so no parent-generated layout params are set on the
   * root.
   */
  @NonNull
  public static ViewContentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the view as given; nothing in it is searched.
   */
  @NonNull
  public static ViewContentDescriptionBinding bind(@NonNull View rootView) {
    // An explicit check, since there is no child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the description view, so descriptionView and rootView are one object; a
    // root that is not a TextView throws ClassCastException.
    TextView descriptionView = (TextView) rootView;

    return new ViewContentDescriptionBinding((TextView) rootView, descriptionView);
  }
}
