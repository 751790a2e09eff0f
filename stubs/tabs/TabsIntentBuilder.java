// Stand-in for AndroidX Browser's CustomTabsIntent.Builder: builds a view intent that opens a URL in a browser tab.
package tabs;

import android.content.Intent;
import android.os.Bundle;

import browser.TabsIntent;

public final class TabsIntentBuilder {
    public TabsIntentBuilder(int shareState, boolean instantApps) {
    }

    public TabsIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle session = new Bundle();
        session.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(session);
        return new TabsIntent(intent, null);
    }
}
