// Stand-in for Media3's ExtractorInput: reading and skipping bytes
package W0;

public interface m_2 {
    boolean e(byte[] target, int offset, int length, boolean allowEndOfInput);

    boolean r(int length, boolean allowEndOfInput);
}
