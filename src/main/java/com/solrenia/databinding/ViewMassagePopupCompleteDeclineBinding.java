/*
 * Wraps the decline-confirmation layout, a FrameLayout root with one description text, in an
 * object that exposes that text. bind looks the text up by ID and throws when it is absent, while
 * the inflate overloads load the layout and end in bind.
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

public final class ViewMassagePopupCompleteDeclineBinding {
   @NonNull
   private final FrameLayout rootView;

   /**
    * Found in this class's own layout by R.id.acceptDescription, the same ID name the accept
    * binding uses.
    */
   @NonNull
   public final TextView acceptDescription;

   private ViewMassagePopupCompleteDeclineBinding(@NonNull FrameLayout rootView,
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
   public static ViewMassagePopupCompleteDeclineBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent gives the inflater layout params only; attaching is left to addView when
    * attachToParent is true, so parent must then be non-null.
    */
   @NonNull
   public static ViewMassagePopupCompleteDeclineBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_massage_popup_complete_decline, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ViewMassagePopupCompleteDeclineBinding bind(@NonNull View rootView) {
         // A single lookup needs no labeled block: if it fails, the throw happens right here and
         // names the acceptDescription resource.
         int id = R.id.acceptDescription;
         TextView acceptDescription = ViewBindings.findChildViewById(rootView, id);
         if (acceptDescription == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }

        // The root must be a FrameLayout, and this cast runs only once the text view has been
        // found.
        return new ViewMassagePopupCompleteDeclineBinding((FrameLayout) rootView, acceptDescription);
    }
}
