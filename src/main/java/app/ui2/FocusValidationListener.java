/*
 * Validates a confirmation field when it loses focus by comparing the focused view's text with the
 * text of the referenced edit text. An error is set on the focused view if it is empty or if the
 * two texts differ. The mode only picks which mismatch message is shown: mode 0 uses not_match and
 * any other value uses password_not_match.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.mobile.R;

import com.tellemex.odeon.mobile.activity.RegisterActivity;

public final class FocusValidationListener implements View.OnFocusChangeListener {
    public final int mode;
    public final RegisterActivity activity;
    public final EditText editText;

    public FocusValidationListener(RegisterActivity activity, EditText editText, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0:
                if (!hasFocus) {
                    // The view passed in is cast to TextView; the error goes on it, not on the
                    // field it is compared against.
                    TextView textView = (TextView) v;
                    String text = textView.getText().toString();
                    if (text.isEmpty()) {
                        textView.setError(activity.getResources().getString(R.string.required));
                    } else if (!editText.getText().toString().equals(text)) {
                        textView.setError(activity.getResources().getString(R.string.not_match));
                    }
                }
                break;

            default:
                if (!hasFocus) {
                    TextView textView = (TextView) v;
                    String text = textView.getText().toString();
                    if (text.isEmpty()) {
                        textView.setError(activity.getResources().getString(R.string.required));
                    } else if (!editText.getText().toString().equals(text)) {
                        textView.setError(activity.getResources().getString(R.string.password_not_match));
                    }
                }
                break;
        }
    }
}
