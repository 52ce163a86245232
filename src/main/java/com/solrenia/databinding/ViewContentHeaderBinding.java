/*
 * Binds the view_content_header layout, whose root is a single TextView, so no child lookups are
 * needed. bind rejects a null root, casts it, and stores the same view as both the root and
 * headerView.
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

public final class ViewContentHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerView;

  private ViewContentHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so no layout params come from a parent.
   */
  @NonNull
  public static ViewContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check, since no child lookup would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerView and rootView are the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView headerView = (TextView) rootView;

    return new ViewContentHeaderBinding((TextView) rootView, headerView);
  }
}
