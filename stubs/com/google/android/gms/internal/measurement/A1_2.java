// Stand-in for AppCompat's ActionBar (merged with ContextCompat's helpers, the Play Services check and the sign-up device token): wraps the framework action bar.
package com.google.android.gms.internal.measurement;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class A1_2 {
    public final ActionBar bar;

    public A1_2(ActionBar bar) {
        this.bar = bar;
    }

    // setDisplayShowTitleEnabled(false)
    public void C() {
        bar.setDisplayShowTitleEnabled(false);
    }

    // setDisplayHomeAsUpEnabled
    public void B(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    // ContextCompat.getColor
    public static int m(Context context, int colorId) {
        return context.getColor(colorId);
    }

    // ContextCompat.getColorStateList
    public static ColorStateList n(Context context, int colorId) {
        return context.getColorStateList(colorId);
    }

    // ContextCompat.getDrawable
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    // Play Services are reported available; the cast stand-in then finds no device.
    public static boolean getPlayServicesAvailable(Context context) {
        return true;
    }

    // Device token sent with a sign-up: the SHA-256 of the text, in hex.
    public static String j(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
