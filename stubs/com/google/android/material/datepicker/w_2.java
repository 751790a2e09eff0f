// Stand-in for a merged helper under this name: the sign-up form's terms link text.
package com.google.android.material.datepicker;

import android.text.Html;
import android.text.Spanned;

public final class w_2 {
    public static Spanned h() {
        return Html.fromHtml("ACEPTO LOS <a href='odeonlink://terminos'>TÉRMINOS Y CONDICIONES.</a>", Html.FROM_HTML_MODE_LEGACY);
    }
}
