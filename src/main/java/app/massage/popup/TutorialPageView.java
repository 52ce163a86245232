/*
 * Builds one tutorial slide: the page layout is inflated into this frame and filled with the
 * item's title, description and image resource. The bridge constructor only fills in omitted
 * arguments, then delegates.
 */
package app.massage.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.massage.model.TutorialItem;

import com.solrenia.databinding.ViewHelpPageMassageBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One tutorial slide: the page layout filled from a TutorialItem. */
public final class TutorialPageView extends FrameLayout {

   public TutorialPageView(TutorialItem item, Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Inflated with attach set to true, so the page becomes this frame's content without a
      // separate addView call.
      ViewHelpPageMassageBinding binding = ViewHelpPageMassageBinding.inflate(LayoutInflater.from(context), this, true);
      binding.titleText.setText(item.getTitle());
      binding.descriptionText.setText(item.getDescription());
      binding.helpImage.setImageResource(item.getImage());
   }

   // Default-argument bridge: (mask & 4) set means attrs were omitted, (mask & 8) the style.
   public TutorialPageView(TutorialItem item, Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // For example, mask 12 sets both bits, so the call becomes this(item, context, null, 0)
      // whatever attrs and style were passed.
      this(item, context, (mask & 4) != 0 ? null : attrs, (mask & 8) != 0 ? 0 : defStyleAttr);
   }
}
