// Stand-in for a growable long array (Media3 LongArray): values are added in order
package androidx.media3.common.util;

public class LongArray {
    public long[] values;
    public int size;

    public LongArray(int capacity, boolean unused) {
        values = new long[capacity];
    }

    public void b(long value) {
        if (size == values.length) values = java.util.Arrays.copyOf(values, size * 2 + 1);
        values[size++] = value;
    }
}
