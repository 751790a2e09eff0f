package widgets;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One compilation tag of the details screen; content is the tag layout inflated into it.
 */
public class CompilationTagView extends FrameLayout {
    public View content;

    public CompilationTagView(Context context) {
        super(context);
    }
}
