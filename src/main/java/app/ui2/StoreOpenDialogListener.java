/*
 * Dialog button handler that opens a store page. It first tries storeUri, falls back to
 * fallbackStoreUri when no app can handle the first, and shows a long toast if neither opens.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.tellemex.odeon.mobile.activity.MainActivity;

public final class StoreOpenDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final Uri storeUri;
    /**
     * Used only after storeUri fails with ActivityNotFoundException.
     */
    public final Uri fallbackStoreUri;

    public StoreOpenDialogListener(MainActivity activity, Uri storeUri, Uri fallbackStoreUri, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.storeUri = storeUri;
        this.fallbackStoreUri = fallbackStoreUri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The mode is stored, but every branch does the same work, so any value gives the same
        // result.
        switch (mode) {
            case 0: {
                // The activity is the context for both launches and for the toast.
                Context ctx = activity;
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // a VIEW intent for this URI, and that exception drives the fallback chain.
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, storeUri));
                } catch (ActivityNotFoundException e) {
                    try {
                        ctx.startActivity(new Intent(Intent.ACTION_VIEW, fallbackStoreUri));
                    } catch (ActivityNotFoundException ex) {
                        // Reached only when both URIs fail; the toast is the only feedback, and
                        // the dialog's button index is never read.
                        Toast.makeText(ctx, "No se pudo abrir la tienda.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            case 1: {
                Context ctx = activity;
                try {
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, storeUri));
                } catch (ActivityNotFoundException e) {
                    try {
                        ctx.startActivity(new Intent(Intent.ACTION_VIEW, fallbackStoreUri));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(ctx, "No se pudo abrir la tienda.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            default: {
                Context ctx = activity;
                try {
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, storeUri));
                } catch (ActivityNotFoundException e) {
                    try {
                        ctx.startActivity(new Intent(Intent.ACTION_VIEW, fallbackStoreUri));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(ctx, "No se pudo abrir la tienda.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }
    }
}
