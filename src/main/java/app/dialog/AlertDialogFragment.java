/*
 * Shows a one-button alert whose title, description and button label are string resource ids fixed
 * at construction. onCreateView resolves them against the attached context, clears the window
 * background and wires the button, which calls the optional OkListener and then dismisses. The
 * listener lives in a public field and is read only at click time. A copy rebuilt by the system is
 * closed in onCreate.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.foryou.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlertDialogFragment extends DialogFragment {

  public final int titleRes;

  public final int descriptionRes;

  public final int buttonRes;

  /**
   * Null means the button only dismisses. The field is read on each click, so it may be assigned
   * any time before the press.
   */
  public OkListener listener;

  public HashMap viewCache;

  public interface OkListener {

    void onOk();
  }

  /**
   * Returns at once while viewCache is null; otherwise empties it. Runs from onDestroyView.
   */
  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap == null) {
      return;
    }
    hashMap.clear();
  }

  // Bit 4 of the mask selects the default OK text for the button.
  public AlertDialogFragment(int titleRes, int descriptionRes, int buttonRes, int mask, DefaultConstructorMarker marker) {
    // Example: mask 4 uses R.string.alert_dialog_ok as the label whatever buttonRes is; mask 0
    // keeps buttonRes.
    this(titleRes, descriptionRes, (mask & 4) != 0 ? R.string.alert_dialog_ok : buttonRes);
  }

  public final OkListener getListener() {
    return this.listener;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Dialog dialog = getDialog();
    Window window = dialog != null ? dialog.getWindow() : null;
    if (window != null) {
      // Only the inflated layout's own background is visible.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    View rootView = layoutInflater.inflate(R.layout.view_alert_dialog, viewGroup, false);
    TextView titleText = (TextView) rootView.findViewById(R.id.titleText);
    Context context = getContext();
    // Without a context this text is set to null, which leaves the TextView empty; the same holds
    // for the two texts below.
    titleText.setText(context != null ? context.getString(this.titleRes) : null);
    TextView descriptionText = (TextView) rootView.findViewById(R.id.descriptionText);
    descriptionText.setText(context != null ? context.getString(this.descriptionRes) : null);
    TextView okButton = (TextView) rootView.findViewById(R.id.buttonOk);
    okButton.setText(context != null ? context.getString(this.buttonRes) : null);
    okButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View view) {
        OkListener listener = AlertDialogFragment.this.getListener();
        if (listener != null) {
          listener.onOk();
        }
        // Dismiss comes after the listener, so the dialog closes whether or not a listener was
        // set.
        AlertDialogFragment.this.dismiss();
      }
    });
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  public AlertDialogFragment(int titleRes, int descriptionRes, int buttonRes) {
    this.titleRes = titleRes;
    this.descriptionRes = descriptionRes;
    this.buttonRes = buttonRes;
  }

  // The system makes a shown dialog anew through this constructor after a configuration change.
  // Its texts and listener went with the screen that made it, so onCreate closes it.
  public AlertDialogFragment() {
    this(R.string.alert_dialog_ok, R.string.alert_dialog_ok, R.string.alert_dialog_ok);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      dismiss();
    }
  }
}
