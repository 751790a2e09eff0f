/*
 * Turns text into the Base64 form of its MD5 digest, or an empty string when MD5 is unavailable.
 */
package com.tellemex.odeon.commons.model;

import android.util.Base64;

import java.security.NoSuchAlgorithmException;

public class MD5 {

    public static String make (String text){
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            md.update(text.getBytes());
            byte byteData[] = md.digest();
            // Flag 0 is Base64.DEFAULT, which ends the 24-character output with a newline.
            return Base64.encodeToString(byteData, 0);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
