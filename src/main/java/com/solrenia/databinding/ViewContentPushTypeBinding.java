/*
 * Binds a LinearLayout-rooted layout to its single pushType TextView; inflate creates the view,
 * and bind resolves the child or throws a NullPointerException naming it.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewContentPushTypeBinding {
    private final LinearLayout rootView;
    public final TextView pushType;

    private ViewContentPushTypeBinding(LinearLayout rootView, TextView pushType) {
        this.rootView = rootView;
        this.pushType = pushType;
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    /**
     * With one required child, id is never reassigned, so any failure message names pushType. The
     * root is cast to LinearLayout only after pushType is found.
     */
    public static ViewContentPushTypeBinding bind(View rootView) {
        int id = R.id.pushType;
        TextView pushType = (TextView) ViewBindings.findChildViewById(rootView, R.id.pushType);
        if (pushType != null) {
            return new ViewContentPushTypeBinding((LinearLayout) rootView, pushType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewContentPushTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so that bind gets the inflated root, not the parent; addView then
     * attaches it when requested.
     */
    public static ViewContentPushTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_content_push_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
