/*
 * Rechecks a registration field after each edit and sets an error on it when it is empty. With a
 * mode other than 0 or 1, it also flags text shorter than 6 characters. It never calls
 * setError(null) itself.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.mobile.R;

import com.tellemex.odeon.mobile.activity.RegisterActivity;

public final class TextValidationWatcher implements TextWatcher {
    public final int mode;
    public final RegisterActivity activity;
    public final EditText editText;

    public TextValidationWatcher(RegisterActivity activity, EditText editText, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watched field's own text is read, not the Editable passed in.
        TextView textView = this.editText;
        String text = textView.getText().toString();

        switch (mode) {
            case 0:
                if (text.isEmpty()) {
                    textView.setError(activity.getResources().getString(R.string.required));
                }
                break;

            case 1:
                if (text.isEmpty()) {
                    textView.setError(activity.getResources().getString(R.string.required));
                }
                break;

            // Exige al menos 6 caracteres
            default:
                if (text.isEmpty()) {
                    textView.setError(activity.getResources().getString(R.string.required));
                } else if (text.length() < 6) {
                    textView.setError(activity.getResources().getString(R.string.invalid));
                }
                break;
        }
    }
}
