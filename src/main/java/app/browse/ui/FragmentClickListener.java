/*
 * Forwards a view click to the fragment's onRentClick. type is stored, but case 0 and every other
 * value make the same call, so the outcome never depends on it.
 */
package app.browse.ui;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final TvodRentFragment fragment;

    public FragmentClickListener(TvodRentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.onRentClick();
                return;
            default:
                this.fragment.onRentClick();
                return;
        }
    }
}
