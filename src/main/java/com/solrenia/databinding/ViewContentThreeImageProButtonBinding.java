/*
 * Binds a layout rooted at a LinearLayout to typed fields for a header, a description, three
 * images and a button. bind walks the six children in a fixed order and builds the binding only
 * when every one is found; inflate inflates the layout and passes it to bind. The fields are
 * final, so a binding keeps referring to the views it was bound to.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewContentThreeImageProButtonBinding {
    public final TextView descriptionView;
    public final TextView headerView;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    /**
     * Typed as Button, so the view with this ID must be a Button or a subclass of it for the cast
     * in bind to succeed.
     */
    public final Button proMassageButton;
    private final LinearLayout rootView;

    /**
     * Private; bind passes the views in this parameter order, root first.
     */
    private ViewContentThreeImageProButtonBinding(LinearLayout rootView, TextView descriptionView, TextView headerView, ImageView image1, ImageView image2, ImageView image3, Button proMassageButton) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.headerView = headerView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.proMassageButton = proMassageButton;
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Six nested checks, each preceded by setting id to the ID about to be looked up; the
     * innermost branch holds the only return. For example, if all three images exist but
     * proMassageButton is not in the tree, id equals R.id.proMassageButton and the message names
     * that button.
     */
    public static ViewContentThreeImageProButtonBinding bind(View rootView) {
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
                            id = R.id.proMassageButton;
                            Button proMassageButton = (Button) ViewBindings.findChildViewById(rootView, R.id.proMassageButton);
                            if (proMassageButton != null) {
                                return new ViewContentThreeImageProButtonBinding((LinearLayout) rootView, descriptionView, headerView, image1, image2, image3, proMassageButton);
                            }
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException carrying the resource name of the first missing child;
        // a child of the wrong type fails earlier with ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attaching, so the layout's own root layout params get no
     * parent to be built from.
     */
    public static ViewContentThreeImageProButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent; inflation itself never attaches, so bind
     * receives the inflated root in both cases.
     */
    public static ViewContentThreeImageProButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_content_three_image_pro_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
