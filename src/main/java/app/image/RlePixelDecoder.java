/*
 * Decodes run-length coded 2-bit colour indices from a bit stream into one interlaced field of an
 * int pixel array, using a four-entry palette. decodeRuns walks every other row of the region,
 * reads nibble-based codes that each give a colour index and a run length, fills runs until the
 * row is full, then byte-aligns the reader before the next row of the field. colorAt and withAlpha
 * are static helpers for palette lookup and 4-bit alpha expansion.
 */
package app.image;

import app.parser.BitReader;

import android.graphics.Rect;

import java.util.Arrays;

public final class RlePixelDecoder {

    public Rect clipRect;
    public boolean isInterlaced;
    public int width;
    public int height;
    public int[] colors;

    /**
     * Four entries because each code carries a 2-bit colour index.
     */
    public final int[] palette = new int[4];
    public int previousCode = -1;
    public int previousRun = -1;
    public boolean hasAlpha;

    /**
     * Falls back to entry 0 for any index outside the palette, e.g. -1 or 4 with four entries.
     */
    public static int colorAt(int[] palette, int index) {
        return index >= 0 && index < palette.length
            ? palette[index]
            : palette[0];
    }

    public static int withAlpha(int rgb, int alpha2) {
        // Maps the 4-bit range onto 8 bits: 0 stays 0 and 15 becomes 255.
        int alpha8 = alpha2 * 17; // same as *255/15
        return (alpha8 << 24) | (rgb & 0xFFFFFF);
    }

    public final void decodeRuns(BitReader data, boolean topField, Rect region, int[] output) {
        int rowSize = region.width();
        int rowCount = region.height();

        // The top field starts at row 0 and the other at row 1; each then steps two rows, so the
        // two fields cover every row between them.
        int y = topField ? 0 : 1;
        int offset = y * rowSize;

        while (true) {

            int column = 0;
            while (true) {

                int code = 0;
                int p = 1;
                int rl;
                int c;

                // Reads 4-bit groups until the code is complete.
                while (true) {
                    // Each nibble raises p fourfold, so a code ends at the first nibble where it
                    // reaches 4, 16 or 64, or after a fourth nibble; e.g. nibble 9 gives colour 1
                    // and run 2, while nibbles 0,0,0,2 give code 2, colour 2 and a run to the
                    // row's end.
                    if (code >= p || p > 64) {

                        c = code & 0b11;
                        rl = code < 4 ? rowSize : code >> 2;
                        break;

                    }
                    if (data.bitsLeft() < 4) {

                        c = -1;
                        rl = 0;
                        break;

                    }
                    code = (code << 4) | data.readBits(4);
                    p = p << 2;
                }

                // Data that ends before the field is filled leaves the remaining rows as they are.
                if (c < 0) {
                    return;
                }
                // Caps the run at the columns left in the row, so a long run or a run-to-end code
                // never spills into the next row.
                int span = Math.min(rl, rowSize - column);
                if (span > 0) {
                    int end = offset + span;
                    Arrays.fill(output, offset, end, palette[c]);
                    offset = end;
                    column += span;
                }
                if (column >= rowSize) {
                    break;
                }
            }

            y += 2;

            if (y >= rowCount) {
                break;
            }

            offset = y * rowSize;
            // Each row starts on a byte boundary, so bits left over from the previous row are
            // skipped.
            data.byteAlign();
        }
    }
}
