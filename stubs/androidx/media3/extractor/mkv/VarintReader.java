// Stand-in for Media3 Matroska's VarintReader: reads unsigned varints and keeps the last length
package androidx.media3.extractor.mkv;

import androidx.media3.extractor.ExtractorInput;

public class VarintReader {
    public int c;

    public long c(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maxLength) {
        // maxLength is ignored; the library returns -2 when a varint is longer.
        byte[] first = new byte[1];
        if (!input.e(first, 0, 1, allowEndOfInput)) return -1;
        int length = 1;
        while (length <= 8 && (first[0] & (0x80 >> (length - 1))) == 0) length++;
        c = length;
        long value = removeLengthMask ? first[0] & (0xFF >> length) : first[0] & 0xFF;
        byte[] rest = new byte[length - 1];
        input.e(rest, 0, rest.length, false);
        for (byte b : rest) value = (value << 8) | (b & 0xFF);
        return value;
    }
}
