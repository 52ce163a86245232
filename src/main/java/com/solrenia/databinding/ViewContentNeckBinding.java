/*
 * Holds typed references to the children of a neck-content layout whose root is a
 * ConstraintLayout: three description TextViews and three number TextViews. An instance comes from
 * bind, either directly on an existing view or through inflate, which inflates the layout and then
 * calls bind. bind resolves every child once, so later code reads the public fields instead of
 * searching the view tree. If any of the six children is missing, no binding is built and an
 * exception is thrown.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewContentNeckBinding {
    private final ConstraintLayout rootView;
    public final TextView descriptionView;
    public final TextView descriptionView2;
    public final TextView descriptionView3;
    /**
     * Refers to the same ConstraintLayout as rootView, because bind passes the root for both
     * parameters.
     */
    public final ConstraintLayout linearLayout3;
    public final TextView numberView;
    public final TextView numberView2;
    public final TextView numberView3;

    /**
     * Private, so bind is the only place an instance is built, and it passes only non-null views.
     */
    private ViewContentNeckBinding(ConstraintLayout rootView, TextView descriptionView, TextView descriptionView2, TextView descriptionView3, ConstraintLayout linearLayout3, TextView numberView, TextView numberView2, TextView numberView3) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.descriptionView2 = descriptionView2;
        this.descriptionView3 = descriptionView3;
        this.linearLayout3 = linearLayout3;
        this.numberView = numberView;
        this.numberView2 = numberView2;
        this.numberView3 = numberView3;
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Checks the children in a fixed order and sets id just before each lookup, so the exception
     * names the first child not found. For example, if only numberView2 is absent, id holds
     * R.id.numberView2 when the throw runs. A child with a matching ID but another view type fails
     * its cast with ClassCastException.
     */
    public static ViewContentNeckBinding bind(View rootView) {
        int id = R.id.descriptionView;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionView);
        if (descriptionView != null) {
            id = R.id.descriptionView2;
            TextView descriptionView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionView2);
            if (descriptionView2 != null) {
                id = R.id.descriptionView3;
                TextView descriptionView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionView3);
                if (descriptionView3 != null) {
                    // The root itself serves as linearLayout3; this cast throws ClassCastException
                    // when the root is not a ConstraintLayout.
                    ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;
                    id = R.id.numberView;
                    TextView numberView = (TextView) ViewBindings.findChildViewById(rootView, R.id.numberView);
                    if (numberView != null) {
                        id = R.id.numberView2;
                        TextView numberView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.numberView2);
                        if (numberView2 != null) {
                            id = R.id.numberView3;
                            TextView numberView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.numberView3);
                            if (numberView3 != null) {
                                return new ViewContentNeckBinding(linearLayout3, descriptionView, descriptionView2, descriptionView3, linearLayout3, numberView, numberView2, numberView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewContentNeckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewContentNeckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from parent and
        // still return the inflated root; a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.view_content_neck, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
