/*
 * Holds two fixed five-slide tutorial sequences. Each slide is built from a title string, a
 * description string and an image resource, and callers pick one list through the getters.
 */
package app.massage;

import app.foryou.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.massage.model.TutorialItem;

public final class HelpSlides {
   public static final HelpSlides instance = new HelpSlides();
   /**
    * The two lists differ only in their first slide. The last four items use the same resources in
    * the same order, so any change to a shared slide must be made in both lists.
    */
   public static final List<TutorialItem> defaultHelpSlides = CollectionsKt.listOf(new TutorialItem[]{new TutorialItem(R.string.help_lines_title, R.string.help_lines_description, R.drawable.help_lines_massage), new TutorialItem(R.string.help_info_title, R.string.help_info_description, R.drawable.help_info), new TutorialItem(R.string.help_burger_title, R.string.help_burger_description, R.drawable.help_burger_menu), new TutorialItem(R.string.help_play_title, R.string.help_play_description, R.drawable.help_pressing_the_play), new TutorialItem(R.string.help_phone_stand_title, R.string.help_phone_stand_description, R.drawable.help_phone_stand)});
   public static final List<TutorialItem> noArHelpSlides = CollectionsKt.listOf(new TutorialItem[]{new TutorialItem(R.string.help_no_ar_title, R.string.help_no_ar_description, R.drawable.help_no_ar), new TutorialItem(R.string.help_info_title, R.string.help_info_description, R.drawable.help_info), new TutorialItem(R.string.help_burger_title, R.string.help_burger_description, R.drawable.help_burger_menu), new TutorialItem(R.string.help_play_title, R.string.help_play_description, R.drawable.help_pressing_the_play), new TutorialItem(R.string.help_phone_stand_title, R.string.help_phone_stand_description, R.drawable.help_phone_stand)});

   /**
    * Both getters return the same shared list instances on every call.
    */
   public final List<TutorialItem> getDefaultHelpSlides() {
      return defaultHelpSlides;
   }

   public final List<TutorialItem> getNoArHelpSlides() {
      return noArHelpSlides;
   }
}
