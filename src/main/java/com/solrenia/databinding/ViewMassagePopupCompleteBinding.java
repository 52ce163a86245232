/*
 * Wraps the completion popup layout, a ConstraintLayout root holding a header, a description and
 * two FrameLayout buttons that each have their own text, in an object exposing those six views.
 * bind resolves them in field order and stops at the first absent one with a NullPointerException
 * naming it. Only a full set reaches the private constructor. The inflate overloads load the
 * layout and route its root through bind.
 */
package com.solrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenia.R;

import androidx.viewbinding.ViewBindings;

public final class ViewMassagePopupCompleteBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Each button and its label are separate fields: buttonAccept is the FrameLayout and
    * buttonAcceptText the TextView found by its own ID, and the decline pair follows the same
    * pattern.
    */
   @NonNull
   public final FrameLayout buttonAccept;

   @NonNull
   public final TextView buttonAcceptText;

   @NonNull
   public final FrameLayout buttonDecline;

   @NonNull
   public final TextView buttonDeclineText;

   @NonNull
   public final TextView completeDescription;

   @NonNull
   public final TextView headerView;

   private ViewMassagePopupCompleteBinding(@NonNull ConstraintLayout rootView,
       @NonNull FrameLayout buttonAccept, @NonNull TextView buttonAcceptText,
       @NonNull FrameLayout buttonDecline, @NonNull TextView buttonDeclineText,
       @NonNull TextView completeDescription, @NonNull TextView headerView) {
      this.rootView = rootView;
      this.buttonAccept = buttonAccept;
      this.buttonAcceptText = buttonAcceptText;
      this.buttonDecline = buttonDecline;
      this.buttonDeclineText = buttonDeclineText;
      this.completeDescription = completeDescription;
      this.headerView = headerView;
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
   public static ViewMassagePopupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent is used by the inflater for layout params only; addView attaches when
    * attachToParent is true, which needs a non-null parent.
    */
   @NonNull
   public static ViewMassagePopupCompleteBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_massage_popup_complete, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ViewMassagePopupCompleteBinding bind(@NonNull View rootView) {
      int id;
      // Every failed lookup breaks out of this block with id set to the ID just tried. If both
      // buttonDeclineText and headerView are missing, the break at the decline text leaves id at
      // R.id.buttonDeclineText, so headerView is never checked and only the first missing view is
      // reported.
      missingId: {
        id = R.id.buttonAccept;
        FrameLayout buttonAccept = ViewBindings.findChildViewById(rootView, id);
        if (buttonAccept == null) {
          break missingId;
        }

        id = R.id.buttonAcceptText;
        TextView buttonAcceptText = ViewBindings.findChildViewById(rootView, id);
        if (buttonAcceptText == null) {
          break missingId;
        }

        id = R.id.buttonDecline;
        FrameLayout buttonDecline = ViewBindings.findChildViewById(rootView, id);
        if (buttonDecline == null) {
          break missingId;
        }

        id = R.id.buttonDeclineText;
        TextView buttonDeclineText = ViewBindings.findChildViewById(rootView, id);
        if (buttonDeclineText == null) {
          break missingId;
        }

        id = R.id.completeDescription;
        TextView completeDescription = ViewBindings.findChildViewById(rootView, id);
        if (completeDescription == null) {
          break missingId;
        }

        id = R.id.headerView;
        TextView headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
          break missingId;
        }

        // The cast needs a ConstraintLayout root and runs only after all six lookups have
        // succeeded.
        return new ViewMassagePopupCompleteBinding((ConstraintLayout) rootView, buttonAccept,
            buttonAcceptText, buttonDecline, buttonDeclineText, completeDescription, headerView);
      }
      // The message ends with the full resource name of the view whose lookup failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
