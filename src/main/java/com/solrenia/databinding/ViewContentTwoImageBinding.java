/*
 * Binds a LinearLayout-rooted layout to a description TextView and two ImageViews. bind resolves
 * them in the order description, image1, image2 and throws on the first one absent. inflate
 * inflates the layout, attaches it when asked and then binds it.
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

public final class ViewContentTwoImageBinding {
    public final TextView descriptionView;
    public final ImageView image1;
    public final ImageView image2;
    private final LinearLayout rootView;

    private ViewContentTwoImageBinding(LinearLayout rootView, TextView descriptionView, ImageView image1, ImageView image2) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.image1 = image1;
        this.image2 = image2;
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    /**
     * id is set before each lookup, so the error names the failing child. For example, with
     * descriptionView and image1 present but image2 missing, id is R.id.image2 at the throw. The
     * root cast to LinearLayout happens only after all three children are found.
     */
    public static ViewContentTwoImageBinding bind(View rootView) {
        int id = R.id.descriptionView;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionView);
        if (descriptionView != null) {
            id = R.id.image1;
            ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image1);
            if (image1 != null) {
                id = R.id.image2;
                ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image2);
                if (image2 != null) {
                    return new ViewContentTwoImageBinding((LinearLayout) rootView, descriptionView, image1, image2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Uses a null parent and no attaching; callers who need parent layout params use the
     * three-argument overload.
     */
    public static ViewContentTwoImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation so that bind gets the inflated root; a true
     * attachToParent with a null parent throws NullPointerException at addView.
     */
    public static ViewContentTwoImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_content_two_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
