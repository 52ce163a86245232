/*
 * Holds typed references to the children of a notification-content layout rooted at a
 * ConstraintLayout: a date label, a Lottie animation view, description and settings labels, and a
 * Material switch. inflate builds the view tree and passes it to bind. bind resolves each child
 * once and throws if any is absent, so code holding an instance can use the public fields without
 * lookups or null checks.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solrenia.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBindings;

public final class ViewContentNotificationBinding {
    public final TextView date;
    /**
     * Same object as rootView, since bind passes the root for both parameters.
     */
    public final ConstraintLayout linearLayout;
    public final LottieAnimationView lottieAnimationView;
    public final TextView notificationDescription;
    public final TextView notificationSettings;
    private final ConstraintLayout rootView;
    public final SwitchMaterial switchNotification;

    private ViewContentNotificationBinding(ConstraintLayout rootView, TextView date, ConstraintLayout linearLayout, LottieAnimationView lottieAnimationView, TextView notificationDescription, TextView notificationSettings, SwitchMaterial switchNotification) {
        this.rootView = rootView;
        this.date = date;
        this.linearLayout = linearLayout;
        this.lottieAnimationView = lottieAnimationView;
        this.notificationDescription = notificationDescription;
        this.notificationSettings = notificationSettings;
        this.switchNotification = switchNotification;
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    /**
     * id always names the lookup in progress, so the thrown message reports the first missing
     * child. For example, if date and lottieAnimationView exist but notificationDescription does
     * not, the message carries the resource name of R.id.notificationDescription.
     */
    public static ViewContentNotificationBinding bind(View rootView) {
        int id = R.id.date;
        TextView date = (TextView) ViewBindings.findChildViewById(rootView, R.id.date);
        if (date != null) {
            // This cast runs once date is found and before the other lookups, so a root that is
            // not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;
            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieAnimationView);
            if (lottieAnimationView != null) {
                id = R.id.notificationDescription;
                TextView notificationDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.notificationDescription);
                if (notificationDescription != null) {
                    id = R.id.notificationSettings;
                    TextView notificationSettings = (TextView) ViewBindings.findChildViewById(rootView, R.id.notificationSettings);
                    if (notificationSettings != null) {
                        id = R.id.switchNotification;
                        SwitchMaterial switchNotification = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.switchNotification);
                        if (switchNotification != null) {
                            return new ViewContentNotificationBinding(linearLayout, date, linearLayout, lottieAnimationView, notificationDescription, notificationSettings, switchNotification);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName yields the full name in
        // package:type/entry form, such as com.solrenia:id/date when the first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the inflater has no parent to build layout params from, and the view stays
     * detached.
     */
    public static ViewContentNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewContentNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root, so bind receives
        // that root and not parent; the explicit addView does the attaching afterwards.
        View view = inflater.inflate(R.layout.view_content_notification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
