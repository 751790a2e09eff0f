/*
 * Clears the error marker on a check box as soon as it becomes checked, so a validation error
 * shown on an unticked box goes away once the user ticks it.
 */
package app.ui2;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public final class CheckBoxErrorClearer implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final CheckBox checkBox;

    public CheckBoxErrorClearer(CheckBox checkBox, int mode) {
        this.mode = mode;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // In every mode only a change to checked clears the error; unchecking leaves any existing
        // error in place and never sets a new one.
        switch (mode) {
            case 0:
                if (isChecked) {
                    checkBox.setError(null);
                }
                break;

            default:
                if (isChecked) {
                    checkBox.setError(null);
                }
                break;
        }
    }
}
