/*
 * Base activity that shows a long loading toast on demand. It listens for the local PIN_LOADING
 * and PIN_OK broadcasts only between onResume, where the receiver is registered, and onPause,
 * where it is removed.
 */
package app.ui2;

import A3.i2_2;

import android.content.IntentFilter;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.mobile.R;

abstract public class LoadingActivity extends BaseActivity {
    public Toast loadingToast = null;

    public final i2_2 pinReceiver = new i2_2(this,8);

    public abstract void showMessage(String message);

    /**
     * setLoading(true) must come before setLoading(false), because the false branch cancels the
     * toast created by the earlier call and then drops the reference.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            loadingToast = Toast.makeText(this, R.string.loading, Toast.LENGTH_LONG);
            loadingToast.show();
        } else {
            loadingToast.cancel();
            loadingToast = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(pinReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        LocalBroadcastManager.getInstance(this).registerReceiver(pinReceiver, new IntentFilter("PIN_LOADING"));
        LocalBroadcastManager.getInstance(this).registerReceiver(pinReceiver, new IntentFilter("PIN_OK"));
    }
}
