// Stand-in for a Kotlin when-mapping over WorkInfo.State ordinals (identity)
package enums;

public class StateOrdinals {
    public static int ordinal(int state) {
        return state;
    }
}
