/*
 * Shows a non-cancelable dialog that pages through tutorial slides in a ViewPager, taking the
 * slide list from HelpSlides according to fullTutorial. currentPage is shared by the pager's
 * page-change listener, the previous and next buttons and updateButtons, which relabels and
 * enables the buttons from it. Pressing next on the last slide, or tapping the close icon,
 * dismisses the dialog. The slide list and both button fields are set only in onCreateView, so
 * updateButtons and the adapter rely on it having run.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.foryou.R;

import app.massage.HelpSlides;
import app.massage.model.TutorialItem;
import app.massage.popup.TutorialPageView;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class TutorialDialogFragment extends DialogFragment {

  /**
   * True selects getDefaultHelpSlides; false selects getNoArHelpSlides.
   */
  public final boolean fullTutorial;
  public TextView nextButton;
  public TextView previousButton;
  public List<TutorialItem> tutorialData;
  /**
   * Index of the shown slide, starting at 0. On the last slide the next handler briefly raises it
   * to tutorialData.size() before dismissing.
   */
  public int currentPage;
  public HashMap viewCache;

  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap == null) {
      return;
    }
    hashMap.clear();
  }

  public TutorialDialogFragment(boolean fullTutorial) {
    this.fullTutorial = fullTutorial;
  }

  // The system makes a shown dialog anew through this constructor after a configuration change.
  // Which tutorial it showed is not kept, so onCreate closes it.
  public TutorialDialogFragment() {
    this(false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      dismiss();
    }
  }

  // Pages 0 and 1 toggle the previous button; every page relabels the next button.
  public final void updateButtons() {
    int page = this.currentPage;
    if (page == 0) {
      this.previousButton.setEnabled(false);
      this.previousButton.setTextColor(getResources().getColor(R.color.buttonNoTextColor));
    } else if (page == 1) {
      this.previousButton.setEnabled(true);
      this.previousButton.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    }
    if (page == this.tutorialData.size() - 1) {
      this.nextButton.setText(getString(R.string.help_end));
      return;
    }
    this.nextButton.setText(getString(R.string.button_help_next));
  }

  public final int getCurrentPage() {
    return this.currentPage;
  }

  public final List<TutorialItem> getTutorialData() {
    return this.tutorialData;
  }

  public final void setCurrentPage(int page) {
    this.currentPage = page;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // The list is loaded on each view creation, before the adapter below reads it.
    this.tutorialData = this.fullTutorial ? HelpSlides.instance.getDefaultHelpSlides() : HelpSlides.instance.getNoArHelpSlides();
    Dialog dialog = getDialog();
    Window window = dialog != null ? dialog.getWindow() : null;
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    if (dialog != null) {
      // Hides the dialog title bar.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    // Back presses and outside touches no longer close it, so the user can close it only with the
    // close icon or the next button.
    setCancelable(false);
    View rootView = layoutInflater.inflate(R.layout.fragment_tutorial_massage, viewGroup, false);
    ((ImageView) rootView.findViewById(R.id.dialogClose)).setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View view) {
        TutorialDialogFragment.this.dismiss();
      }
    });
    final ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
    // Each page is a new TutorialPageView that is added to the container and returned as its own
    // key. isViewFromObject therefore compares identity, and destroyItem just removes the view.
    viewPager.setAdapter(new PagerAdapter() {

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }

      @Override
      public int getCount() {
        return TutorialDialogFragment.this.getTutorialData().size();
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        TutorialItem item = TutorialDialogFragment.this.getTutorialData().get(position);
        // Throws NullPointerException if the fragment has lost its context while the pager builds
        // a page.
        Context context = Objects.requireNonNull(TutorialDialogFragment.this.getContext());
        TutorialPageView pageView = new TutorialPageView(item, context, null, 0, 12, null);
        container.addView(pageView);
        return pageView;
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }
    });
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

      @Override
      public void onPageScrollStateChanged(int state) {}

      @Override
      public void onPageSelected(int position) {
        // Swipes and setCurrentItem calls from the buttons both land here, keeping currentPage and
        // the buttons in step with the shown slide.
        TutorialDialogFragment.this.setCurrentPage(position);
        TutorialDialogFragment.this.updateButtons();
      }
    });
    this.previousButton = (TextView) rootView.findViewById(R.id.buttonPrevious);
    this.previousButton.setOnClickListener(new View.OnClickListener() {

      public final void onClick(View view) {
        // currentPage moves first and the pager follows; onPageSelected then stores the same index
        // and refreshes the buttons.
        setCurrentPage(getCurrentPage() - 1);
        viewPager.setCurrentItem(getCurrentPage());
      }
    });
    this.nextButton = (TextView) rootView.findViewById(R.id.buttonNext);
    this.nextButton.setOnClickListener(new View.OnClickListener() {

      public final void onClick(View view) {
        setCurrentPage(getCurrentPage() + 1);
        // With 4 slides, next on page 3 makes currentPage 4, equal to the size, so the dialog
        // closes instead of scrolling.
        if (getCurrentPage() == getTutorialData().size()) {
          dismiss();
          return;
        }
        viewPager.setCurrentItem(getCurrentPage());
      }
    });
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // previousButton and nextButton keep pointing at the old views until the next onCreateView
    // replaces them.
    super.onDestroyView();
    clearViewCache();
  }
}
