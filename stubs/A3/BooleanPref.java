// Stand-in for GMS measurement's boolean preference
package A3;

public class BooleanPref {
    public boolean value;

    public boolean a() {
        return value;
    }

    public void b(boolean value) {
        this.value = value;
    }
}
