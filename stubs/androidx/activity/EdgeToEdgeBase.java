// Stand-in for AndroidX's EdgeToEdgeBase (merged into PlaybackUtils' hierarchy): lays the window out under
// transparent system bars. The font members of PlaybackUtils have no meaning here.
package androidx.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;

import app.media.support.PlaybackUtils;

import fontresources.FontFamilyEntry;
import fontquery.FontEntry;

public class EdgeToEdgeBase extends PlaybackUtils {
    @Override
    public void applyWindowStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    @Override
    public Typeface createFontFromInfo(Context context, FontFamilyEntry fontInfo, Resources resources, int style) {
        return null;
    }

    @Override
    public Typeface createFontFromFiles(Context context, FontEntry[] fonts, int style) {
        return null;
    }

    @Override
    public void onFontLoaded(Typeface typeface, boolean flag) {
    }

    @Override
    public void onLoadFailed(int reason) {
    }
}
