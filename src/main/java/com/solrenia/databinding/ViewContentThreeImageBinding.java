/*
 * Binds a layout rooted at a LinearLayout to a header, a description and three ImageViews named
 * image1 to image3. Instances come from bind, called directly or through inflate. bind refuses to
 * build one unless all five children resolve, so every public field is usable as soon as
 * construction finishes. The root can be read typed through getRoot_2 or as a View through
 * getRoot.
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

public final class ViewContentThreeImageBinding {
    public final TextView descriptionView;
    public final TextView headerView;
    /**
     * image1, image2 and image3 are separate lookups, each by its own ID.
     */
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    private final LinearLayout rootView;

    private ViewContentThreeImageBinding(LinearLayout rootView, TextView descriptionView, TextView headerView, ImageView image1, ImageView image2, ImageView image3) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.headerView = headerView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Lookups run in the order description, header, image1, image2, image3, and each null check
     * nests the next, so the first null jumps to the throw. For instance, with image1 present and
     * image2 absent, id is R.id.image2 at the throw, and image3 is never searched.
     */
    public static ViewContentThreeImageBinding bind(View rootView) {
        int id = R.id.descriptionView;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionView);
        if (descriptionView != null) {
            id = R.id.headerView;
            TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerView);
            if (headerView != null) {
                id = R.id.image1;
                ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image1);
                if (image1 != null) {
                    id = R.id.image2;
                    ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image2);
                    if (image2 != null) {
                        id = R.id.image3;
                        ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image3);
                        if (image3 != null) {
                            return new ViewContentThreeImageBinding((LinearLayout) rootView, descriptionView, headerView, image1, image2, image3);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID held in id into its full resource name, so the
        // message shows a readable identifier instead of a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewContentThreeImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching through addView after inflation, not through the inflater, keeps view as the
     * layout root, which bind needs for its lookups and root cast.
     */
    public static ViewContentThreeImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_content_three_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
