/*
 * Turns a luminance image into a black-and-white BitMatrix using a local threshold.
 * calculateBlackPoints reduces each 8x8 block to one black point. calculateThresholdForBlock
 * averages the 5x5 black points around each block, and thresholdBlock then sets each pixel at or
 * below that value. getBlackMatrix runs these two passes once, caches the result in matrix, and
 * hands images under 40 pixels on either side to the superclass. Blocks on the right and bottom
 * edges are moved inward, so every block read is a full 8x8 inside the image.
 */
package com.google.zxing.common;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;

/**
 * 分块二值化
 *
 */
public final class HybridBinarizer extends GlobalHistogramBinarizer { //二值化
  /**
   * Blocks whose max minus min is at most 24 count as flat (all light or all dark), and their own
   * average is not used as the black point.
   */
  private static final int MIN_DYNAMIC_RANGE = 24; //最小动态范围
  /**
   * Used as a shift: << 3 multiplies by 8, and >> 6 (twice the power) divides by 64.
   */
  private static final int BLOCK_SIZE_POWER = 3; //块大小份数
  /**
   * Block side is 1 << 3 = 8, so a block holds 64 pixels and sum >> 6 is its average.
   */
  private static final int BLOCK_SIZE = 1 << BLOCK_SIZE_POWER; // 8
  /**
   * Mask 7: a nonzero width & 7 means the last column of blocks is partial.
   */
  private static final int BLOCK_SIZE_MASK = BLOCK_SIZE - 1;  //块大小模式
  /**
   * 40 pixels gives at least 5 blocks per axis, which the 5x5 neighbourhood in the thresholding
   * pass needs; smaller images use the superclass.
   */
  private static final int MINIMUM_DIMENSION = 40;  //最小维度

  /**
   * Result of getBlackMatrix(), computed once per instance and returned on later calls.
   */
  private BitMatrix matrix;//矩阵

  /**
   * Nothing is computed here; the work waits until the first getBlackMatrix call.
   */
  public HybridBinarizer(LuminanceSource source) {
    super(source);
  }

  /**
   * Thresholds one 8x8 block at (xoffset, yoffset); stride is the row length. The block must lie
   * inside the image, which the callers ensure by clamping offsets.
   */
  private static void thresholdBlock(byte[] luminances, int xoffset, int yoffset, int threshold, int stride,
                                     BitMatrix matrix) {
    // offset starts at the block's top-left pixel in the row-major array and moves one row per y.
    // Example: xoffset 16, yoffset 8 and stride 50 give 8 * 50 + 16 = 416.
    for (int y = 0, offset = yoffset * stride + xoffset; y < BLOCK_SIZE; y++, offset += stride) {
      for (int x = 0; x < BLOCK_SIZE; x++) {
        // Comparison needs to be <= so that black == 0 pixels are black even if the threshold is 0.
        if ((luminances[offset + x] & 0xFF) <= threshold) {
          // Only dark pixels are set; every other pixel keeps the cleared, white state that a new
          // BitMatrix starts with.
          matrix.set(xoffset + x, yoffset + y);
        }
      }
    }
  }

  /**
   * Calculates a single black point for each block of pixels and saves it away.
   */
  private static int[][] calculateBlackPoints(byte[] luminances,
                                              int subWidth,
                                              int subHeight,
                                              int width,
                                              int height) {
    // Indexed [block row][block column], in the same order that calculateThresholdForBlock reads
    // it.
    int[][] blackPoints = new int[subHeight][subWidth];
    for (int y = 0; y < subHeight; y++) {
      // The last block is clamped to end at the image edge and overlaps its neighbour. Example:
      // height 50 gives 7 block rows, and row 6 starts at 42 instead of 48.
      int yoffset = y << BLOCK_SIZE_POWER;  //yoffset = y * 8
      int maxYOffset = height - BLOCK_SIZE;//最大偏移量 = 高度 - 8
      if (yoffset > maxYOffset) {
        yoffset = maxYOffset; //刷新偏移量等于最大偏移量
      }
      for (int x = 0; x < subWidth; x++) {
        int xoffset = x << BLOCK_SIZE_POWER;  //xoffset = x * 8
        int maxXOffset = width - BLOCK_SIZE;   //x最大偏移量 = 宽度 - 8
        if (xoffset > maxXOffset) {
          xoffset = maxXOffset; //x刷新偏移量等于x最大偏移量
        }
        // min starts at 255 and max at 0, so the first pixel replaces both.
        int sum = 0;
        int min = 0xFF;
        int max = 0;
        for (int yy = 0, offset = yoffset * width + xoffset; yy < BLOCK_SIZE; yy++, offset += width) {
          for (int xx = 0; xx < BLOCK_SIZE; xx++) {
            // & 0xFF maps the signed byte to 0..255; for example, byte -1 becomes 255.
            int pixel = luminances[offset + xx] & 0xFF;   //取出像素点
            sum += pixel;
            // still looking for good contrast
            if (pixel < min) {
              min = pixel;    // 最小值更新
            }
            if (pixel > max) {
              max = pixel;  //最大值更新
            }
          }
          // short-circuit min/max tests once dynamic range is met
          if (max - min > MIN_DYNAMIC_RANGE) {   //如果最大值- 最小值 > 最小动态差
            // finish the rest of the rows quickly
            for (yy++, offset += width; yy < BLOCK_SIZE; yy++, offset += width) {
              // These remaining rows only add to sum; min and max keep their values, since the
              // range already exceeds 24 and the flat-block test below cannot pass.
              for (int xx = 0; xx < BLOCK_SIZE; xx++) {
                sum += luminances[offset + xx] & 0xFF;    //总和刷新
              }
            }
          }
        }

        // The default estimate is the average of the values in the block.
        int average = sum >> (BLOCK_SIZE_POWER * 2);   //除以64
        if (max - min <= MIN_DYNAMIC_RANGE) {   //否则 如果最大值 - 最小值 小于最小动态差 是一个图块  那么将它的平均值更新到 (min / 2)
          // If variation within the block is low, assume this is a block with only light or only
          // dark pixels. In that case we do not want to use the average, as it would divide this
          // low contrast area into black and white pixels, essentially creating data out of noise.
          //
          // The default assumption is that the block is light/background. Since no estimate for
          // the level of dark pixels exists locally, use half the min for the block.
          average = min / 2;   //获得最小值的一半

          if (y > 0 && x > 0) {       // 如果y > 0 并且x > 0
            // Correct the "white background" assumption for blocks that have neighbors by comparing
            // the pixels in this block to the previously calculated black points. This is based on
            // the fact that dark barcode symbology is always surrounded by some amount of light
            // background for which reasonable black point estimates were made. The bp estimated at
            // the boundaries is used for the interior.

            // The (min < bp) is arbitrary but works better than other heuristics that were tried.
            int averageNeighborBlackPoint =
                (blackPoints[y - 1][x] + (2 * blackPoints[y][x - 1]) + blackPoints[y - 1][x - 1]) / 4;//黑点的平均值
            // The left neighbour counts twice, so the four weights add up to 4. Example: up 100,
            // left 80 and up-left 60 give (100 + 160 + 60) / 4 = 80; a block min of 70 is below
            // that, so the block takes 80.
            if (min < averageNeighborBlackPoint) {
              average = averageNeighborBlackPoint;  //赋到黑点 （平均值
            }
          }
        }
        // Rows run top to bottom and columns left to right, so the [y-1][x], [y][x-1] and
        // [y-1][x-1] entries read above are always filled before they are used.
        blackPoints[y][x] = average;   //黑点赋给位置
      }
    }
    return blackPoints;
  }

  @Override
  public Binarizer createBinarizer(LuminanceSource source) {
    // Returns a new instance with no cached matrix, so the new source is binarized from scratch.
    return new HybridBinarizer(source);
  }

  @Override
  public BitMatrix getBlackMatrix() throws NotFoundException {
    // The matrix is cached, so repeated calls return the same object.
    if (matrix != null) {     //如果内存中有矩阵，那么返回矩阵
      return matrix;
    }

    // For each block of 8x8 pixels, compute a black point from the block's luminance values,
    // then threshold each block using the average of the surrounding 5x5 block black points.

    LuminanceSource source = getLuminanceSource();  //获取亮度源
    int width = source.getWidth();     //获取宽度
    int height = source.getHeight(); //获取高度
    // Both sides must be at least 40; for example, a 39 x 100 image goes to the superclass.
    if (width >= MINIMUM_DIMENSION && height >= MINIMUM_DIMENSION) {     //40 40

      byte[] luminances = source.getMatrix();
      int subWidth = width >> BLOCK_SIZE_POWER;       //变换x轴大小 宽度大小/8
      // Example: width 50 gives 50 >> 3 = 6 blocks, and 50 & 7 = 2 adds a seventh.
      if ((width & BLOCK_SIZE_MASK) != 0) {          //宽度不是8的倍数时多加一块
        subWidth++;
      }
      int subHeight = height >> BLOCK_SIZE_POWER;    //变换y轴大小 高度大小/8
      if ((height & BLOCK_SIZE_MASK) != 0) {
        subHeight++;
      }
      // Both block counts are at least 5 here, since 40 >> 3 = 5, which the 5x5 window needs.
      int[][] blackPoints = calculateBlackPoints(luminances, subWidth, subHeight, width, height);   //获取二维黑点

      // Pixels start white; the thresholding pass below only ever sets pixels black.
      BitMatrix newMatrix = new BitMatrix(width, height);   //新矩阵大小为（width,height)
      calculateThresholdForBlock(luminances, subWidth, subHeight, width, height, blackPoints, newMatrix);
      // The cache is assigned only after the whole matrix is built.
      matrix = newMatrix;
    } else {
      // If the image is too small, fall back to the superclass implementation.   如果图像太小，使用父类的实现
      matrix = super.getBlackMatrix();
    }
    return matrix;
  }

  private static void calculateThresholdForBlock(byte[] luminances,//灰度数组
                                                 int subWidth,//截取宽度
                                                 int subHeight,//截取高度
                                                 int width,//图像宽度
                                                 int height,//图像高度
                                                 int[][] blackPoints,//黑点数组
                                                 BitMatrix matrix) {//矩阵
    // Offsets are clamped exactly as in calculateBlackPoints, so each block is thresholded over
    // the same pixels its black point came from.
    for (int y = 0; y < subHeight; y++) {
      int yoffset = y << BLOCK_SIZE_POWER;//yoffset y乘以2的立方
      int maxYOffset = height - BLOCK_SIZE;//最大偏移量  高度
      if (yoffset > maxYOffset) {        //如果yoffset > maxYOffset
        yoffset = maxYOffset;
      }
      for (int x = 0; x < subWidth; x++) {
        int xoffset = x << BLOCK_SIZE_POWER;   //xoffset x乘以2的立方
        int maxXOffset = width - BLOCK_SIZE;  //最大偏移量  宽度
        if (xoffset > maxXOffset) {          //如果xoffset > maxXOffset
          xoffset = maxXOffset;
        }
        // The clamp keeps the 5x5 window of blocks inside the grid; edge blocks reuse a window
        // shifted inward. Example: x = 0 gives left 2, covering block columns 0 to 4. This
        // requires subWidth and subHeight of at least 5.
        int left = cap(x, 2, subWidth - 3);//最小2，最大为subWidth-3
        // Example: with subHeight 7, row 6 gives top = cap(6, 2, 4) = 4, so the window covers
        // block rows 2 to 6.
        int top = cap(y, 2, subHeight - 3);//最小2，最大为subHeight-3
        int sum = 0;
        // Five rows of five columns give the 25 values summed.
        for (int z = -2; z <= 2; z++) {
          int[] blackRow = blackPoints[top + z]; //取第top+z行
          sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
        }
        // Integer mean of the 25 block black points; the fraction is dropped.
        int average = sum / 25;
        // Edge blocks overlap their neighbours, and pixels there are tested by both blocks; since
        // set never clears a pixel, such a pixel ends up black if either threshold marks it.
        thresholdBlock(luminances, xoffset, yoffset, average, width, matrix);//图像灰度矩阵，左点，上点，平均值，宽，矩阵
      }
    }
  }

  /**
   * Clamps value into [min, max]; it assumes min <= max.
   */
  private static int cap(int value, int min, int max) {
    // Example: cap(0, 2, 4) = 2, cap(6, 2, 4) = 4 and cap(3, 2, 4) = 3.
    if (value < min) {
      return min;
    }
    if (value > max) {
      return max;
    }
    return value;
  }

}
