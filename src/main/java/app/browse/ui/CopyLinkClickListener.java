/*
 * Copies the stored link to the clipboard as plain-text clip data with a fixed label when a dialog
 * button is pressed, then shows a short toast; both use the context returned by the fragment's
 * N().
 */
package app.browse.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.widget.Toast;

public final class CopyLinkClickListener implements DialogInterface.OnClickListener {
    public final TvodRentFragment fragment;
    public final String link;

    public CopyLinkClickListener(TvodRentFragment fragment, String link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        androidx.fragment.app.Fragment host = this.fragment;
        ((ClipboardManager) host.N().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Pago", this.link));
        Toast.makeText(host.N(), "Enlace copiado al portapapeles", 0).show();
    }
}
