// Stand-in for Media3's ExtractorInput: reading and skipping bytes
package androidx.media3.extractor;

public interface ExtractorInput {
    boolean e(byte[] target, int offset, int length, boolean allowEndOfInput);

    boolean r(int length, boolean allowEndOfInput);
}
