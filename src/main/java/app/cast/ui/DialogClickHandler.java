/*
 * Handles a dialog button click by kind. Kind 0 cancels the open dialog of the track selection
 * fragment. Any other kind treats the target as an activity holder and calls finishAffinity on the
 * activity it holds.
 */
package app.cast.ui;

import android.app.Dialog;
import android.content.DialogInterface;

import app.home.ActivityHolder;

import menu.HostActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                TrackSelectionDialogFragment dialogHost = (TrackSelectionDialogFragment) this.target;
                Dialog dialog = dialogHost.dialog;
                if (dialog != null) {
                    dialog.cancel();
                    // Clearing the reference after cancel means a repeated click finds null and
                    // does nothing.
                    dialogHost.dialog = null;
                    return;
                }
                return;
            default:
                ((HostActivity) ((ActivityHolder) this.target).activity).finishAffinity();
                return;
        }
    }
}
