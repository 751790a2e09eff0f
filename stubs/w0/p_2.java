// Stand-in for Media3's ParsableByteArray: a byte buffer with a read position
package w0;

public class p_2 {
    public byte[] a = new byte[0];
    public int position;
    public int limit;

    // reset(limit): a buffer of at least that size, read from the start
    public void H(int newLimit) {
        if (a.length < newLimit) a = new byte[newLimit];
        limit = newLimit;
        position = 0;
    }

    public void K(int newPosition) {
        position = newPosition;
    }

    // readUnsignedInt
    public long A() {
        long value = 0;
        for (int i = 0; i < 4; i++) value = (value << 8) | (a[position++] & 0xFF);
        return value;
    }
}
