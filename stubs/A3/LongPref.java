// Stand-in for GMS measurement's long preference
package A3;

public class LongPref {
    public long value;

    public void h(long value) {
        this.value = value;
    }
}
