package widgets;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.tellemex.odeon.mobile.activity.RegisterActivity;

/**
 * E-mail field of the sign-up form (kind 1): on leaving the field an empty text is marked as
 * required and a text that is not an e-mail address as invalid.
 */
public final class FocusHighlighter implements View.OnFocusChangeListener {
    public final int kind;
    public final RegisterActivity activity;

    public FocusHighlighter(RegisterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        TextView textView = (TextView) v;
        String text = textView.getText().toString();
        if (text.isEmpty()) {
            textView.setError(activity.getString(2131952081));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            textView.setError(activity.getString(2131952072));
        }
    }
}
