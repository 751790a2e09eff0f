// Stand-in for Okio's ByteString: bytes and the text they were made from
package bytestrings;

public class ByteSequence {
    public final byte[] data;
    public String cachedString;

    public ByteSequence(byte[] data) {
        this.data = data;
    }
}
