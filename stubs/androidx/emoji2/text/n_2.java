// Stand-in for MaterialDrawer's StringHolder (under this name): a text that applies itself to a TextView.
package androidx.emoji2.text;

import android.widget.TextView;

public final class n_2 {
    public final String text;

    public n_2(String text) {
        this.text = text;
    }

    // applyTo
    public static void d(n_2 holder, TextView view) {
        if (holder != null && view != null) {
            view.setText(holder.text);
        }
    }
}
