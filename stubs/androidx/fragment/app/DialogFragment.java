// Stand-in for AndroidX's DialogFragment: shows the dialog from V() when added without a container.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    public boolean B0;
    public boolean C0;
    public Dialog shownDialog;

    // onCreateDialog
    public Dialog V() {
        return new Dialog(N());
    }

    public final void showDialog() {
        shownDialog = V();
        shownDialog.setOnDismissListener(dialog -> {
            if (!B0) {
                B0 = true;
                N.remove(this, false);
            }
        });
        shownDialog.show();
    }

    public final void dismissDialog() {
        B0 = true;
        if (shownDialog != null) {
            shownDialog.dismiss();
            shownDialog = null;
        }
    }
}
