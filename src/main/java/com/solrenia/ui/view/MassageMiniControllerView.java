/*
 * Wraps an inflated layout of step controls and turns their clicks into calls on one listener,
 * using a view flipper to show one of three panels for the current step type. The text button, the
 * back and next buttons and the two step buttons report onNextClicked or onBackClicked. These
 * calls are skipped while disabled is set or no listener is attached. The play button,
 * pauseMassage and resumeMassage keep the playing flag, the icon and the listener in step.
 * startAnimateBack runs a looping fade on a background image, and stopAnimateBack ends it.
 */
package com.solrenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.foryou.R;

import java.util.HashMap;

import com.solrenia.models.StepType;

public final class MassageMiniControllerView extends FrameLayout {

  public final ViewFlipper viewFlipper;
  public final TextView textButton;
  public MassageMiniControllerListener miniControllerListener;
  /**
   * Both fade fields are set by startAnimateBack and nulled by stopAnimateBack; each fade's end
   * callback starts the other only while that field is non-null.
   */
  public Animation fadeInAnimation;
  public Animation fadeOutAnimation;
  /**
   * When true, the text, back, next and step buttons ignore clicks; the play button and the public
   * methods do not check it.
   */
  public boolean disabled;
  /**
   * Play state shared by the play button, pauseMassage, resumeMassage and isMassaging; the play
   * button icon is set from it on each change.
   */
  public boolean playing;
  public final ImageButton playButton;
  public StepType type = StepType.START_TYPE;
  public HashMap viewCache;

  public MassageMiniControllerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MassageMiniControllerView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The layout must be inflated into this view before the findViewById calls below, or those
    // lookups would return null.
    inflate(context, R.layout.view_massage_mini_controller, this);
    viewFlipper = findViewById(R.id.viewFlipper);
    textButton = findViewById(R.id.textButton);
    textButton.setText(context.getString(R.string.start_massage));
    // The text button, buttonNext and buttonNextStep report onNextClicked, while buttonBack and
    // buttonBackStep report onBackClicked.
    textButton.setOnClickListener(new OnClickListener() {
      @Override
      public final void onClick(View it) {
        if (!disabled) {
          MassageMiniControllerListener listener = getMiniControllerListener();
          if (listener != null) {
            listener.onNextClicked();
          }
        }

      }
    });
    ((ImageButton) findViewById(R.id.buttonBack)).setOnClickListener(new OnClickListener() {
      @Override
      public final void onClick(View it) {
        if (!disabled) {
          MassageMiniControllerListener listener = getMiniControllerListener();
          if (listener != null) {
            listener.onBackClicked();
          }
        }
      }
    });
    ((ImageButton) findViewById(R.id.buttonNext)).setOnClickListener(new OnClickListener() {
      @Override
      public final void onClick(View it) {
        if (!disabled) {
          MassageMiniControllerListener listener = getMiniControllerListener();
          if (listener != null) {
            listener.onNextClicked();
          }
        }
      }
    });
    ((ImageButton) findViewById(R.id.buttonBackStep)).setOnClickListener(new OnClickListener() {
      @Override
      public final void onClick(View it) {
        if (!disabled) {
          MassageMiniControllerListener listener = getMiniControllerListener();
          if (listener != null) {
            listener.onBackClicked();
          }
        }

      }
    });
    playButton = findViewById(R.id.buttonPlay);
    playButton.setOnClickListener(new OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Flips the play state, shows the pause icon while playing and the play icon while paused,
        // tells the listener, then stops the background fade in either direction.
        playing = !playing;
        playButton.setImageResource(playing ? R.drawable.ic_massage_pause : R.drawable.ic_massage_play);
        MassageMiniControllerListener listener = getMiniControllerListener();
        if (listener != null) {
          listener.onPlayStateChanged(playing);
        }

        stopAnimateBack();
      }
    });
    ((ImageButton) findViewById(R.id.buttonNextStep)).setOnClickListener(new OnClickListener() {
      @Override
      public final void onClick(View it) {
        if (!disabled) {
          MassageMiniControllerListener listener = getMiniControllerListener();
          if (listener != null) {
            listener.onNextClicked();
          }
        }
      }
    });
  }

  /**
   * Looks a view up once and reuses the stored result; a null result is stored but looked up again
   * next time, since get then returns null.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  public final MassageMiniControllerListener getMiniControllerListener() {
    return miniControllerListener;
  }

  public final void setMiniControllerListener(MassageMiniControllerListener miniControllerListener) {
    this.miniControllerListener = miniControllerListener;
  }

  public final void setType(StepType type) {
    this.type = type;
    // START_TYPE and END_TYPE share panel 0 and differ only in the label, MASSAGE_TYPE shows panel
    // 1, and PREPARE_TYPE and NOTIF_TYPE show panel 2; any other type updates the field but leaves
    // the panel and label unchanged.
    switch (type) {
      case START_TYPE:
        this.textButton.setText(getContext().getString(R.string.start_massage));
        this.viewFlipper.setDisplayedChild(0);
        break;
      case END_TYPE:
        this.textButton.setText(getContext().getString(R.string.end_massage));
        this.viewFlipper.setDisplayedChild(0);
        break;
      case MASSAGE_TYPE:
        this.viewFlipper.setDisplayedChild(1);
        break;
      case PREPARE_TYPE:
      case NOTIF_TYPE:
        this.viewFlipper.setDisplayedChild(2);
        break;
      default:
        break;
    }

  }

  public final boolean isMassaging() {
    return playing;
  }

  /**
   * Reports onNextClicked as if next were tapped, without checking disabled.
   */
  public final void notifyStart() {
    MassageMiniControllerListener listener = getMiniControllerListener();
    if (listener != null) {
      listener.onNextClicked();
    }
  }

  /**
   * resumeMassage and the play button call stopAnimateBack, but this method does not, so a running
   * fade keeps going.
   */
  public final void pauseMassage() {
    playing = false;

    playButton.setImageResource(R.drawable.ic_massage_play);
    MassageMiniControllerListener listener = getMiniControllerListener();
    if (listener != null) {
      listener.onPlayStateChanged(playing);
    }
  }

  public final void resumeMassage() {
    playing = true;
    playButton.setImageResource(R.drawable.ic_massage_pause);
    MassageMiniControllerListener listener = getMiniControllerListener();
    if (listener != null) {
      listener.onPlayStateChanged(playing);
    }
    stopAnimateBack();
  }

  // Fades the background out and in again in an endless loop until stopped.
  public final void startAnimateBack() {
    ImageView animateBack = (ImageView) findCachedView(R.id.animateBack);
    animateBack.setVisibility(VISIBLE);
    fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
    fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);

    fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
    fadeInAnimation.setInterpolator(new AccelerateInterpolator());
    // Each fade lasts 1000 ms on an accelerating curve, so one fade-out plus fade-in cycle takes
    // 2000 ms.
    fadeOutAnimation.setDuration(1000L);
    fadeInAnimation.setDuration(1000L);
    fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        // Reads the field rather than a captured local, so once stopAnimateBack nulls it the loop
        // stops instead of starting the next fade.
        if (fadeInAnimation != null) {
          ImageView animateBack = (ImageView) findCachedView(R.id.animateBack);
          animateBack.startAnimation(fadeInAnimation);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationStart(Animation animation) {
      }
    });

    fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        if (fadeOutAnimation != null) {
          ImageView animateBack = (ImageView) findCachedView(R.id.animateBack);
          animateBack.startAnimation(fadeOutAnimation);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationStart(Animation animation) {
      }
    });
    animateBack.startAnimation(fadeOutAnimation);
  }

  public final void stopAnimateBack() {
    Animation fadeInAnimationLocal = fadeInAnimation;
    if (fadeInAnimationLocal != null) {
      fadeInAnimationLocal.cancel();
    }

    Animation fadeOutAnimationLocal = this.fadeOutAnimation;
    if (fadeOutAnimationLocal != null) {
      fadeOutAnimationLocal.cancel();
    }

    // Nulling the fields after cancel matters because the end callbacks check them; a cancelled
    // animation may still deliver onAnimationEnd, and with the fields cleared it starts nothing.
    this.fadeInAnimation = null;
    this.fadeOutAnimation = null;
    ImageView animateBack = (ImageView) findCachedView(R.id.animateBack);
    animateBack.clearAnimation();
    animateBack.setVisibility(GONE);
  }

  /**
   * onPlayStateChanged receives the new value of playing after each change made by the play
   * button, pauseMassage or resumeMassage.
   */
  public interface MassageMiniControllerListener {

    void onNextClicked();

    void onBackClicked();

    void onPlayStateChanged(boolean isPlaying);
  }
}
