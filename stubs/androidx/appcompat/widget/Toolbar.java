// Stand-in for AppCompat's Toolbar: the framework Toolbar, with the menu internals the code reads by short names.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHostHelper;

import toolbar.ExpandedItemPresenter;

public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView b;
    public final MenuHostHelper e0 = new MenuHostHelper();
    public ExpandedItemPresenter k0;
    public MenuBuilder.Callback m0;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
