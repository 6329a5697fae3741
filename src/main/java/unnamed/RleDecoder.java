/*
 * Decodes run-length coded pixels for one set of interlaced rows into an int pixel array, looking
 * each run's color up in a four-entry palette.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class RleDecoder {
    public final int[] colors = new int[4];
    public int colCount;
    public Rect bounds;
    public int lastCol = -1;
    public int lastRow = -1;
    public int[] pixels;
    public int rowCount;
    public boolean isCompressed;
    public boolean skipOddRows;

    /**
     * Keeps the low 24 bits and sets the top byte from a 4-bit alpha scaled by 17, so 15 becomes
     * 255 and 8 becomes 136.
     */
    public static int withAlpha(int i, int i2) {
        return (i & 16777215) | ((i2 * 17) << 24);
    }

    public final void decodeRuns(BitReader2 bitReader2, boolean z, Rect rect, int[] iArr) {
        // rows are interlaced: start on row 0 or 1 and advance two rows at a time
        int row = !z ? 1 : 0;
        int width = rect.width();
        int offset = row * width;
        int height = rect.height();
        while (true) {
            int col = 0;
            while (true) {
                int count = 1;
                int bits = 0;
                int colorIndex;
                int runLength;
                while (true) {
                    // Reads nibbles until the code reaches the current threshold of 1, 4, 16 or
                    // 64, or four nibbles are read. For example, nibble 6 alone gives color 2 with
                    // run 1, and nibbles 1 then 2 give 0x12, color 2, run 4.
                    if (bits >= count || count > 64) {
                        colorIndex = bits & 3;
                        // A code below 4, such as four zero nibbles, means the run fills the rest
                        // of the row.
                        runLength = bits < 4 ? width : bits >> 2;
                        break;
                    }
                    // Running out of bits mid-code ends decoding, leaving the remaining pixels
                    // untouched.
                    if (bitReader2.bitsLeft() < 4) {
                        colorIndex = -1;
                        runLength = 0;
                        break;
                    }
                    bits = (bits << 4) | bitReader2.readBits(4);
                    count <<= 2;
                }

                if (colorIndex < 0) {
                    return;
                }

                // Runs are clipped at the row end, so a long run never spills into the next row.
                int cappedRunLength = Math.min(runLength, width - col);

                if (cappedRunLength > 0) {
                    int end = offset + cappedRunLength;
                    Arrays.fill(iArr, offset, end, colors[colorIndex]);
                    col += cappedRunLength;
                    offset = end;
                }

                if (col >= width) {
                    row += 2;
                    if (row >= height) {
                        return;
                    }
                    offset = row * width;
                    // Each row's codes start on a byte boundary, so leftover bits are skipped.
                    bitReader2.alignToByte();
                    break;
                }
            }
        }
    }
}
