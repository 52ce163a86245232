/*
 * Wraps the accept-confirmation layout, a FrameLayout root with one description text, in an object
 * that exposes that text. bind looks the text up by ID and throws when it is absent, while the
 * inflate overloads load the layout and end in bind.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewMassagePopupCompleteAcceptBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final TextView acceptDescription;

   private ViewMassagePopupCompleteAcceptBinding(@NonNull FrameLayout rootView,
       @NonNull TextView acceptDescription) {
      this.rootView = rootView;
      this.acceptDescription = acceptDescription;
   }

   @NonNull
   public View getRoot() {
      return getRootLayout();
   }

   @NonNull
   public FrameLayout getRootLayout() {
      return rootView;
   }

   @NonNull
   public static ViewMassagePopupCompleteAcceptBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent supplies layout params only; attaching is done through addView when attachToParent
    * is true, and then parent must not be null.
    */
   @NonNull
   public static ViewMassagePopupCompleteAcceptBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_massage_popup_complete_accept, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ViewMassagePopupCompleteAcceptBinding bind(@NonNull View rootView) {
         // With a single view there is no labeled block: a failed lookup throws right here, naming
         // the resource of acceptDescription.
         int id = R.id.acceptDescription;
         TextView acceptDescription = ViewBindings.findChildViewById(rootView, id);
         if (acceptDescription == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }

        // The root must be a FrameLayout. This cast runs only after the lookup succeeds, so a
        // missing view is reported before a wrong root type would be.
        return new ViewMassagePopupCompleteAcceptBinding((FrameLayout) rootView, acceptDescription);
    }
}
