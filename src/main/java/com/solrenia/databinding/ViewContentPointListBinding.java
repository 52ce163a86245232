/*
 * Binds a list layout rooted at a LinearLayout to its header TextView and to pointContainer, an
 * inner LinearLayout. inflate inflates the layout and hands it to bind, which finds both children
 * or throws a NullPointerException naming the first one missing.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewContentPointListBinding {
    public final TextView headerView;
    /**
     * Found by its own ID under the root, and typed as LinearLayout, so the cast in bind fails if
     * that ID belongs to another view type.
     */
    public final LinearLayout pointContainer;
    private final LinearLayout rootView;

    private ViewContentPointListBinding(LinearLayout rootView, TextView headerView, LinearLayout pointContainer) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.pointContainer = pointContainer;
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    /**
     * headerView is checked before pointContainer; with neither present, id still holds
     * R.id.headerView at the throw. The root must be a LinearLayout, or the cast in the return
     * fails.
     */
    public static ViewContentPointListBinding bind(View rootView) {
        int id = R.id.headerView;
        TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerView);
        if (headerView != null) {
            id = R.id.pointContainer;
            LinearLayout pointContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pointContainer);
            if (pointContainer != null) {
                return new ViewContentPointListBinding((LinearLayout) rootView, headerView, pointContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewContentPointListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation, so bind gets the layout root; attachToParent
     * true with a null parent fails at addView.
     */
    public static ViewContentPointListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_content_point_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
