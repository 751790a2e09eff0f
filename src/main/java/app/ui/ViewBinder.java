package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Finds views by id under root (or in activity when no root is set) and acts on the last one
 * found, target. Every call does nothing when the id was not found.
 */
public final class ViewBinder {
    public View root;
    public Activity activity;
    public View target;

    public void find(int id) {
        target = root != null ? root.findViewById(id) : activity.findViewById(id);
    }

    public void text(CharSequence text) {
        if (target instanceof TextView) {
            ((TextView) target).setText(text);
        }
    }

    public void visibility(int visibility) {
        if (target != null) {
            target.setVisibility(visibility);
        }
    }
}
