// Stand-in for AppCompat's DropDownListView: a list that can hide its selection while touched.
package popup;

import android.content.Context;
import android.widget.ListView;

public final class DropDownList extends ListView {
    public boolean listSelectionHidden;

    public DropDownList(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }
}
