// Stand-in for Volley's Header: one HTTP header name and value.
package com.android.volley;

public final class Header {
    public final String a;
    public final String b;

    public Header(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
