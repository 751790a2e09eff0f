// Stand-in for a growable long array (Media3 LongArray): values are added in order
package B4;

public class m_2 {
    public long[] values;
    public int size;

    public m_2(int capacity, boolean unused) {
        values = new long[capacity];
    }

    public void b(long value) {
        if (size == values.length) values = java.util.Arrays.copyOf(values, size * 2 + 1);
        values[size++] = value;
    }
}
