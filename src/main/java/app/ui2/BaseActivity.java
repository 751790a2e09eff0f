package app.ui2;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import app.media2.ElementHandler;
import app.mobile.R;
import app.ui.BackStackEntry;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.internal.measurement.A1_2;

import com.google.android.gms.cast.framework.CastContext;

import menu.HostActivity;

/**
 * Host of the fragment screens: a toolbar over one container. showFragment places the first
 * fragment as the root (tag "0") and pushes each later one on the back stack, tagged with its
 * depth, over the ones beneath, which stay started; the up arrow shows while anything is pushed.
 * castSession holds the running Chromecast session, if any.
 */
public class BaseActivity extends HostActivity {
    public BackStackEntry navigator;
    public CastSession castSession;
    // Hears the cast sessions start, resume and end (ElementHandler H, x, o).
    public final ElementHandler castSessionListener = new ElementHandler(this, 0);

    public int getLayoutId() {
        return R.layout.base_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        navigator = new BackStackEntry();
        navigator.manager = n();
        navigator.setListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CastContext cast = CastContext.getInstance(this);
        cast.sessionManager.addListener(castSessionListener);
        castSession = cast.sessionManager.getCurrentSession();
        invalidateOptionsMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        CastContext.getInstance(this).sessionManager.removeListener(castSessionListener);
    }

    public void showFragment(Fragment fragment) {
        FragmentManager manager = navigator.manager;
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.p = true;
        if (manager.B("0") == null) {
            transaction.e(R.id.fragment_container, fragment, "0", 1);
        } else {
            transaction.e(R.id.fragment_container, fragment, String.valueOf(navigator.getBackStackEntryCount()), 1);
            transaction.addToBackStack(null);
        }
        transaction.d(false);
    }

    // Called by the navigator whenever the back stack changes.
    public void onBackStackChanged() {
        A1_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.B(navigator.getBackStackEntryCount() > 1);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        return navigator.manager.M() || super.onSupportNavigateUp();
    }
}
