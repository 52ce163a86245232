/*
 * Shows a two-button confirmation whose title and continue label depend on a DialogType. Continue
 * runs onAccept and cancel runs onCancel, each before the dialog dismisses itself. The type and
 * both callbacks are fixed at construction. A copy rebuilt by the system after a configuration
 * change is dismissed in onCreate.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.foryou.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MassageDialogFragment extends DialogFragment {

  public final DialogType type;

  /**
   * Both callbacks are invoked without a null check in the click handlers, so each must be
   * non-null whenever its button can be pressed.
   */
  public final Function0<Unit> onAccept;

  public final Function0<Unit> onCancel;

  public HashMap viewCache;

  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap == null) {
      return;
    }
    hashMap.clear();
  }

  public MassageDialogFragment(DialogType type, Function0<Unit> onAccept, Function0<Unit> onCancel) {
    this.type = type;
    this.onAccept = onAccept;
    this.onCancel = onCancel;
  }

  // The system makes a shown dialog anew through this constructor after a configuration change.
  // Its callbacks went with the screen that made it, so onCreate closes it.
  public MassageDialogFragment() {
    this(DialogType.CLOSE, null, null);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      dismiss();
    }
  }

  public final Function0<Unit> getOnAccept() {
    return this.onAccept;
  }

  public final Function0<Unit> getOnCancel() {
    return this.onCancel;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Window window;
    Dialog dialog = getDialog();
    // Clears the window background only when both the dialog and its window exist, so only the
    // layout's own background shows.
    if (!(dialog == null || (window = dialog.getWindow()) == null)) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    View rootView = layoutInflater.inflate(R.layout.fragment_massage_dialog, viewGroup, false);
    TextView titleText = (TextView) rootView.findViewById(R.id.titleText);
    TextView continueButton = (TextView) rootView.findViewById(R.id.buttonContinue);
    TextView cancelButton = (TextView) rootView.findViewById(R.id.buttonCancel);
    // RESTART and RESET set the title and continue text, with RESET reusing the close yes label.
    // Only CLOSE also recolors both buttons to titleTextColor. No case sets the cancel label, so
    // it keeps the layout's text.
    switch (type) {
      case RESTART:
        titleText.setText(getString(R.string.restart_message_hint));
        continueButton.setText(getString(R.string.restart_message_continue));
        break;
      case RESET:
        titleText.setText(getString(R.string.reset_message_hint));
        continueButton.setText(getString(R.string.close_message_yes));
        break;
      case CLOSE:
        continueButton.setText(getString(R.string.close_message_yes));
        titleText.setText(getString(R.string.close_message_hint));
        // requireContext throws if no context is attached; onCreateView runs while the fragment is
        // attached.
        continueButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.titleTextColor));
        cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.titleTextColor));
        break;
    }
    cancelButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View view) {
        // The callback runs before dismiss; continue below keeps the same order.
        getOnCancel().invoke();
        dismiss();
      }
    });
    continueButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View view) {
        getOnAccept().invoke();
        dismiss();
      }
    });
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // The view cache is emptied only after the framework has torn the view down.
    super.onDestroyView();
    clearViewCache();
  }
}
