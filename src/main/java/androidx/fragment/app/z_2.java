// The app's back-press callbacks, merged with AndroidX's OnBackPressedCallback: kind 0 pops a FragmentManager's
// back stack, 1 leaves the profile picker signing out (as its up button does), 2 and 3 close promotions and terms.
package androidx.fragment.app;

import android.app.Activity;

import com.tellemex.odeon.commons.model.User;

public final class z_2 {
    public final Object owner;
    public final int kind;

    public z_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public boolean isEnabled() {
        if (kind == 0) {
            FragmentManager manager = (FragmentManager) owner;
            return manager.d != null && !manager.d.isEmpty();
        }
        return true;
    }

    public void handleOnBackPressed() {
        switch (kind) {
            case 0:
                ((FragmentManager) owner).M();
                break;
            case 1:
                User.getInstance().logout();
                ((Activity) owner).finish();
                break;
            default:
                ((Activity) owner).finish();
                break;
        }
    }
}
