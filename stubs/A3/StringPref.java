// Stand-in for GMS measurement's string preference
package A3;

public class StringPref {
    public String value;

    public String g() {
        return value;
    }
}
