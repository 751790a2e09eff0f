// Stand-in for the list of blocked analytics parameter names read by the crash-reporting event filter.
package lists;

public final class ParamList {
    public final Object[] values;
    public final int size;

    public ParamList(Object... values) {
        this.values = values;
        this.size = values.length;
    }

    public Object get(int index) {
        return this.values[index];
    }
}
