// Stand-in for Volley's Header: one HTTP header name and value.
package s2;

public final class f_2 {
    public final String a;
    public final String b;

    public f_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
