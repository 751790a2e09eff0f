/*
 * Refetches home data when a broadcast arrives. Kind 0 requests history into the fragment's
 * homeUpdateHandler, and any other kind requests the whole home into homeCallback; the broadcast's
 * contents are not read.
 */
package app.browse.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.api.OdeonApi;

public final class DataChangeReceiver extends BroadcastReceiver {
    public final HomeFragment fragment;

    public final int kind;

    public DataChangeReceiver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                OdeonApi.instance.fetchHistory(fragment.homeUpdateHandler);
                break;
            default:
                OdeonApi.instance.fetchHome(fragment.homeCallback);
                break;
        }
    }


}
