/*
 * Binds a layout rooted at a LinearLayout to its header and description TextViews. inflate creates
 * the tree and bind resolves both children or throws, so any instance has both fields set.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewContentOneImageBinding {
    public final TextView descriptionView;
    public final TextView headerView;
    private final LinearLayout rootView;

    private ViewContentOneImageBinding(LinearLayout rootView, TextView descriptionView, TextView headerView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.headerView = headerView;
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Looks up descriptionView first, then headerView, setting id before each lookup; if both are
     * missing, the message names descriptionView because it is checked first. The root is cast to
     * LinearLayout only after both children are found.
     */
    public static ViewContentOneImageBinding bind(View rootView) {
        int id = R.id.descriptionView;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionView);
        if (descriptionView != null) {
            id = R.id.headerView;
            TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerView);
            if (headerView != null) {
                return new ViewContentOneImageBinding((LinearLayout) rootView, descriptionView, headerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewContentOneImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent; the view is added after inflation, and bind
     * runs on it in either case.
     */
    public static ViewContentOneImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_content_one_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
