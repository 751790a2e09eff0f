/*
 * Builds the profile PIN dialog: an input field, a send button wired to PinConfirmListener kind 0,
 * and a cancel button. A second AlertDialog, kept in dialog, shows messages on top of it, such as
 * the empty-PIN error. setLoading broadcasts the loading state to receivers of "PIN_LOADING".
 */
package app.browse.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PinDialogFragment extends DialogFragment {

	public AlertDialog dialog = null;

	// Tells listeners to show or hide the PIN loading state
	public static void setLoading(PinDialogFragment pinDialogFragment, boolean bl) {
		Intent intent = new Intent("PIN_LOADING");
		intent.putExtra("set_loading", bl);
		// Sent through the local broadcast manager, so only receivers registered there get it.
		LocalBroadcastManager.getInstance(pinDialogFragment.k()).sendBroadcast(intent);
	}

	@Override
	public final Dialog V() {
		// The profile id from B goes to the send listener without any check.
		String profileId = this.B.getString("profileId");
		View inflate = LayoutInflater.from(this.k()).inflate(2131558591, null, false);
		EditText pin = (EditText) inflate.findViewById(2131362465);
		// The message dialog exists before the send listener can show it, and its OK button only
		// dismisses it.
		dialog = new AlertDialog.Builder(this.k()).create();
		dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogButtonListener(0));
		AlertDialog.Builder builder = new AlertDialog.Builder(this.k());
		builder.setMessage(2131952053);
		builder.setView(inflate);
		// The listener gets the EditText itself, so it reads the PIN text at click time, not now.
		builder.setPositiveButton("Enviar", new PinConfirmListener(this, pin, profileId, 0));
		builder.setNegativeButton("Cancelar", new DialogButtonListener(1));

		return builder.create();
	}

}
