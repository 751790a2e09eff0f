// Stand-in for Material's MaterialDatePicker: u0 is the input mode (1 calendar, 2 text), W switches it.
package com.google.android.material.datepicker;

public final class MaterialDatePicker {
    public int u0 = 1;

    public void W(int inputMode) {
        u0 = inputMode;
    }
}
