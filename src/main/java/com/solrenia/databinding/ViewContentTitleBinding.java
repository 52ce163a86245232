/*
 * Binds a layout whose root is itself a TextView, so there are no children to look up, and
 * titleView and the root are the same view.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrenia.R;

import java.util.Objects;

public final class ViewContentTitleBinding {
    private final TextView rootView;
    public final TextView titleView;

    private ViewContentTitleBinding(TextView rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    public TextView getRoot_2() {
        return this.rootView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public static ViewContentTitleBinding bind(View rootView) {
        // A null argument fails here with a NullPointerException whose message is "rootView"; a
        // root that is not a TextView throws ClassCastException on the next line.
        Objects.requireNonNull(rootView, "rootView");
        TextView textView = (TextView) rootView;
        // The same TextView is passed twice, so titleView and getRoot_2 return one object.
        return new ViewContentTitleBinding(textView, textView);
    }

    public static ViewContentTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewContentTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_content_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
