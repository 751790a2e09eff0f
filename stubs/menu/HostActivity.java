// Stand-in for AppCompat's AppCompatActivity (also named g.m_2): fragment manager n(), support action bar, back dispatcher, up navigation.
package menu;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.view.Menu;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.z_2;

import com.google.android.gms.internal.measurement.A1_2;

public class HostActivity extends Activity {
    public FragmentManager fragments;
    public OnBackPressedDispatcher backDispatcher;

    // getSupportFragmentManager
    public final FragmentManager n() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (backDispatcher == null) {
            backDispatcher = new OnBackPressedDispatcher(super::onBackPressed);
            // The fragment back stack is popped first, unless a later callback takes the press.
            backDispatcher.addCallback(this, new z_2(n(), 0));
        }
        return backDispatcher;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public A1_2 getSupportActionBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new A1_2(bar);
    }

    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        n().dispatchState(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        n().dispatchState(2);
    }

    @Override
    protected void onPause() {
        n().dispatchState(1);
        super.onPause();
    }

    @Override
    protected void onStop() {
        n().dispatchState(0);
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        n().dispatchConfigurationChanged(configuration);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        n().dispatchCreateOptionsMenu(menu);
        return true;
    }
}
