/*
 * Button click listener that closes the dialog it was clicked in. The way it closes the dialog is
 * fixed once by the final kind field.
 */
package app.browse.ui;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int kind;

    /*
     * kind == 0 : dismiss the dialog
     * kind == 1 : cancel the dialog
     */
    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    private void ignoreClick(DialogInterface dialogInterface, int n) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        // Cancel differs from dismiss by also firing the dialog's cancel listener. A kind other
        // than 0 or 1 matches no case, so the click leaves the dialog open.
        switch (kind) {
            case 0 -> dialogInterface.dismiss();
            case 1 -> dialogInterface.cancel();
        }
    }

}
