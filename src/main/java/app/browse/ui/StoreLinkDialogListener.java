/*
 * Handles the dialog's button by opening a store link: it tries the store URI, then the fallback
 * URI, and shows a toast when no activity handles either. kind decides how target is cast and
 * which object starts the activity: 0 a BannerFragment, 1 a TvodRentFragment, any other value a
 * LoginActivity. The dialog and the button index are not read.
 */
package app.browse.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.tellemex.odeon.mobile.activity.LoginActivity;

public final class StoreLinkDialogListener implements DialogInterface.OnClickListener {
    /**
     * target must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final Uri store;
    public final Uri fallback;
    public final int kind;

    public StoreLinkDialogListener(Object target, Uri store, Uri fallback, int kind) {
        this.kind = kind;
        this.target = target;
        this.store = store;
        this.fallback = fallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                BannerFragment bannerFragment = (BannerFragment) target;
                try {
                    // Only ActivityNotFoundException, raised when no app handles the URI, moves on
                    // to the next step; other exceptions propagate.
                    bannerFragment.U(new android.content.Intent(Intent.ACTION_VIEW, store));
                } catch (ActivityNotFoundException exception) {
                    try {
                        bannerFragment.U(new android.content.Intent(Intent.ACTION_VIEW, fallback));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(bannerFragment.N(), "No se pudo abrir la tienda.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 1:
                TvodRentFragment rentFragment = (TvodRentFragment) target;
                try {
                    rentFragment.U(new android.content.Intent(Intent.ACTION_VIEW, store));
                } catch (ActivityNotFoundException e) {
                    try {
                        rentFragment.U(new android.content.Intent(Intent.ACTION_VIEW, fallback));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(rentFragment.N(), "No se pudo abrir la tienda.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                LoginActivity login = (LoginActivity) target;
                try {
                    // Here the activity starts the intent itself and also serves as the toast's
                    // context.
                    login.startActivity(new Intent(Intent.ACTION_VIEW, store));
                } catch (ActivityNotFoundException e2) {
                    try {
                        login.startActivity(new Intent(Intent.ACTION_VIEW, fallback));
                    } catch (ActivityNotFoundException exception) {
                        Toast.makeText(login, "No se pudo abrir la tienda.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
