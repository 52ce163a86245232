/*
 * Wraps the help-page layout, a ConstraintLayout root holding a title text, a description text and
 * an image, in an object that exposes those views as final fields. The inflate overloads load the
 * layout and pass its root to bind. bind looks up each child by ID and calls the private
 * constructor only when all three are found, so every instance holds a full set of views.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewHelpPageMassageBinding {
   /**
    * The layout's top-level view; getRoot and getRootLayout both return this same object, with
    * getRoot typing it only as View.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView descriptionText;

   @NonNull
   public final ImageView helpImage;

   @NonNull
   public final TextView titleText;

   private ViewHelpPageMassageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionText,
       @NonNull ImageView helpImage, @NonNull TextView titleText) {
      this.rootView = rootView;
      this.descriptionText = descriptionText;
      this.helpImage = helpImage;
      this.titleText = titleText;
   }

   @NonNull
   public View getRoot() {
      return getRootLayout();
   }

   @NonNull
   public ConstraintLayout getRootLayout() {
      return rootView;
   }

   @NonNull
   public static ViewHelpPageMassageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent goes to the inflater only so the root gets layout params suited to it, and the
    * inflater never attaches the root itself. Attaching happens through addView below, so passing
    * attachToParent true with a null parent throws.
    */
   @NonNull
   public static ViewHelpPageMassageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_help_page_massage, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ViewHelpPageMassageBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup breaks out of this block with id still set to the ID just tried, so the
      // throw after it names the first missing view; a missing helpImage, for example, leaves id
      // at R.id.helpImage.
      missingId: {
        id = R.id.descriptionText;
        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
          break missingId;
        }

        id = R.id.helpImage;
        ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
        if (helpImage == null) {
          break missingId;
        }

        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        // The cast requires the root to be a ConstraintLayout; any other root type throws
        // ClassCastException here, and only after all three lookups have succeeded.
        return new ViewHelpPageMassageBinding((ConstraintLayout) rootView, descriptionText,
            helpImage, titleText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
