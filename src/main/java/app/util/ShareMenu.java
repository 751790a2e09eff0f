package app.util;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.tellemex.odeon.mobile.R;

/**
 * Sets up the share entry of a details menu: it offers the video's link as plain text to the apps
 * that can send it.
 */
public final class ShareMenu {
    public static void setShareUrl(Context context, Menu menu, String url) {
        MenuItem item = menu.findItem(R.id.share_menu_item);
        if (item != null) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
            item.setIntent(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
