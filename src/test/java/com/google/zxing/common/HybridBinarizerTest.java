/*
 * Feeds synthetic striped images through zxing's HybridBinarizer and checks, column by column,
 * that dark stripes come out black and light ones white. One test covers the block thresholding
 * path and one the small-image path.
 */
package com.google.zxing.common;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;

import org.junit.Test;

public class HybridBinarizerTest {

    /**
     * A square of vertical one-pixel stripes, even columns dark, whose brightness rises by rise
     * from the left edge to the right, binarized through zxing's BinaryBitmap; returns the columns
     * that do not come out as the stripes (black exactly on even columns).
     */
    private static String wrongColumns(int size, int dark, int light, int rise) throws NotFoundException {
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // The rise adds x*rise/size with integer division: at size 64 and rise 80, x 32
                // adds 40, so that dark pixel is 100.
                int v = (x % 2 == 0 ? dark : light) + x * rise / size;
                // The grey value goes into all three channels under full alpha. v stays below 256
                // (at most 200 in these tests), so no channel spills into the next.
                pixels[y * size + x] = 0xFF000000 | v << 16 | v << 8 | v;
            }
        }
        BitMatrix matrix = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(size, size, pixels))).getBlackMatrix();
        StringBuilder wrong = new StringBuilder();
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                // Each column is reported once, at its first wrong row, so a result such as "3 5 "
                // lists columns 3 and 5.
                if (matrix.get(x, y) != (x % 2 == 0)) {
                    wrong.append(x).append(' ');
                    break;
                }
            }
        }
        return wrong.toString();
    }

    // Dark stripes on the right (139) are brighter than light ones on the left (120): one global
    // black point cannot split them, the thresholds of the 8x8 blocks' neighbourhoods can.
    @Test
    public void largeImageIsThresholdedPerBlock() throws NotFoundException {
        assertEquals("", wrongColumns(64, 60, 120, 80));
    }

    // Below 40 px there are fewer than 5 blocks a side: the global histogram is used instead.
    @Test
    public void smallImageFallsBackToGlobalHistogram() throws NotFoundException {
        assertEquals("", wrongColumns(30, 40, 200, 0));
    }
}
