/*
 * Turns clicks on an inflated set of step controls into calls on a listener, and uses a view
 * flipper to show one of two panels for the current step type. The text button and buttonNext
 * report onNextClicked, and buttonBack reports onBackClicked. Each call is skipped while disabled
 * is set or no listener is attached.
 */
package com.solrenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.foryou.R;

import com.solrenia.models.StepType;

public final class TapesMiniControllerView extends FrameLayout {

  public final ViewFlipper viewFlipper;
  public final TextView textButton;
  public TapesMiniControllerListener miniControllerListener;
  /**
   * When true, all three button handlers return without calling the listener.
   */
  public boolean disabled;
  public StepType type = StepType.START_TYPE;

  public TapesMiniControllerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TapesMiniControllerView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating first lets the findViewById calls below find the layout's views; the label starts
    // at the start text to match the default START_TYPE.
    inflate(context, R.layout.view_tapes_mini_controller, this);
    viewFlipper = findViewById(R.id.viewFlipper);
    textButton = findViewById(R.id.textButton);
    textButton.setText(context.getString(R.string.start_massage));
    textButton.setOnClickListener(new OnClickListener() {
      public final void onClick(View it) {
        if (!disabled) {
          TapesMiniControllerListener listener = getMiniControllerListener();
          if (listener != null) {
            listener.onNextClicked();
          }

        }
      }
    });
    ((ImageButton)findViewById(R.id.buttonBack)).setOnClickListener(new OnClickListener() {
      public final void onClick(View it) {
        if (!disabled) {
          TapesMiniControllerListener listener = getMiniControllerListener();
          if (listener != null) {
            listener.onBackClicked();
          }

        }
      }
    });
    ((ImageButton)findViewById(R.id.buttonNext)).setOnClickListener(new OnClickListener() {
      public final void onClick(View it) {
        if (!disabled) {
          TapesMiniControllerListener listener = getMiniControllerListener();
          if (listener != null) {
            listener.onNextClicked();
          }

        }
      }
    });
  }

  public final TapesMiniControllerListener getMiniControllerListener() {
    return this.miniControllerListener;
  }

  public final void setMiniControllerListener(TapesMiniControllerListener listener) {
    this.miniControllerListener = listener;
  }

  public final void setType(StepType type) {
    this.type = type;
    // START_TYPE and END_TYPE share panel 0 with different labels, while TAPE_TYPE, PREPARE_TYPE
    // and NOTIF_TYPE all show panel 1; other types change only the field.
    switch (type) {
      case START_TYPE:
        this.textButton.setText(this.getContext().getString(R.string.start_massage));
        this.viewFlipper.setDisplayedChild(0);
        break;
      case END_TYPE:
        this.textButton.setText(this.getContext().getString(R.string.end_massage));
        this.viewFlipper.setDisplayedChild(0);
        break;
      case TAPE_TYPE:
      case PREPARE_TYPE:
      case NOTIF_TYPE:
        this.viewFlipper.setDisplayedChild(1);
        break;
      default:
        break;
    }

  }

  /**
   * Unlike the massage controller's listener, this one has no play-state callback, as this view
   * wires no play button.
   */
  public interface TapesMiniControllerListener {

    void onNextClicked();

    void onBackClicked();
  }
}
