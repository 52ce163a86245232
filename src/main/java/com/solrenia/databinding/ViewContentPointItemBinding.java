/*
 * Binds one point entry, a LinearLayout holding an image and a text, to typed fields so callers
 * can fill them directly. inflate and bind share one path: inflation produces the view, and bind
 * resolves pointImageView and pointTextView or throws if either is missing.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewContentPointItemBinding {
    public final ImageView pointImageView;
    public final TextView pointTextView;
    /**
     * Exposed through getRoot_2 typed as LinearLayout and through getRoot as a plain View; both
     * return this same object.
     */
    private final LinearLayout rootView;

    private ViewContentPointItemBinding(LinearLayout rootView, ImageView pointImageView, TextView pointTextView) {
        this.rootView = rootView;
        this.pointImageView = pointImageView;
        this.pointTextView = pointTextView;
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Example: a view that has pointImageView but no pointTextView leaves id at
     * R.id.pointTextView, so the NullPointerException names pointTextView. A matching ID on a view
     * of another type throws ClassCastException at its cast.
     */
    public static ViewContentPointItemBinding bind(View rootView) {
        int id = R.id.pointImageView;
        ImageView pointImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pointImageView);
        if (pointImageView != null) {
            id = R.id.pointTextView;
            TextView pointTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.pointTextView);
            if (pointTextView != null) {
                return new ViewContentPointItemBinding((LinearLayout) rootView, pointImageView, pointTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewContentPointItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only supplies layout params during inflation; the explicit addView does
     * the attaching, so bind always receives the inflated root itself.
     */
    public static ViewContentPointItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_content_point_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
