// Stand-in for the drawer library's view switcher behind ViewTransitionTask (no caller builds one): of two views,
// the target is shown and the other hidden.
package menu;

import android.view.View;

public final class ViewTransitioner {
    public View primaryTarget;
    public View secondaryTarget;

    public static void transition(View target, View first, View second) {
        first.setVisibility(target == first ? View.VISIBLE : View.GONE);
        second.setVisibility(target == second ? View.VISIBLE : View.GONE);
    }
}
