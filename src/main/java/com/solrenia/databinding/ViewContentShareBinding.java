/*
 * Binds a share-content layout rooted at a LinearLayout to three TextViews: description, header
 * and share. bind checks them in that order and builds the binding only when all three are
 * present; inflate wraps layout inflation and optional attaching around bind.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewContentShareBinding {
    public final TextView descriptionView;
    public final TextView headerView;
    private final LinearLayout rootView;
    /**
     * Like the other fields, assigned once in the constructor and non-null in any built instance.
     */
    public final TextView shareView;

    private ViewContentShareBinding(LinearLayout rootView, TextView descriptionView, TextView headerView, TextView shareView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.headerView = headerView;
        this.shareView = shareView;
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Example trace: descriptionView and headerView are found but shareView is null, and id was
     * set to R.id.shareView just before that last lookup, so the exception reports shareView. A
     * missing view earlier in the chain stops the search there, so later children are never
     * checked.
     */
    public static ViewContentShareBinding bind(View rootView) {
        int id = R.id.descriptionView;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionView);
        if (descriptionView != null) {
            id = R.id.headerView;
            TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerView);
            if (headerView != null) {
                id = R.id.shareView;
                TextView shareView = (TextView) ViewBindings.findChildViewById(rootView, R.id.shareView);
                if (shareView != null) {
                    return new ViewContentShareBinding((LinearLayout) rootView, descriptionView, headerView, shareView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewContentShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; attaching happens through addView so
     * that bind always sees the inflated root.
     */
    public static ViewContentShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_content_share, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
