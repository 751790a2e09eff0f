// Stand-in for AppCompat's SearchView: the framework SearchView, plus q(int) that takes a suggestion's text as the query.
package androidx.appcompat.widget;

import android.content.Context;
import android.database.Cursor;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }

    // rewriteQueryFromSuggestion
    public void q(int position) {
        Cursor cursor = getSuggestionsAdapter() == null ? null : getSuggestionsAdapter().getCursor();
        if (cursor != null && cursor.moveToPosition(position)) {
            setQuery(getSuggestionsAdapter().convertToString(cursor), false);
        }
    }
}
