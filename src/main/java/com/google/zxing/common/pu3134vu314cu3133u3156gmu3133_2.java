package com.google.zxing.common;

import com.google.zxing.NotFoundException;

/**
 * 分块二值化
 *
 */
public final class pu3134vu314cu3133u3156gmu3133_2 extends u314du3139vwju315cu3163hu3137xzu3134u3135u314cu3139u314fu3150u3152u3142u3144_2 { //二值化
  /**
   * Blocks whose max minus min is at most 24 count as flat (all light or all dark), and their own
   * average is not used as the black point.
   */
  private static final int ㅓqㅃㅍㄺeㅁㄷㅇㅁㅗㅏㅂㅉqpㅁㅗㅣㄹㄴㄾ = 24; //最小动态范围
  private static final int pㄴvㅌㄳㅖgmㄳ = 3; //块大小份数
  /**
   * Block side is 1 << 3 = 8, so a block holds 64 pixels and sum >> 6 is its average.
   */
  private static final int ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq = 1 << pㄴvㅌㄳㅖgmㄳ; // 8
  /**
   * Mask 7: a nonzero width & 7 means the last column of blocks is partial.
   */
  private static final int ㅔㅡㄶㄲcㅑsㅜㅣpnn = ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq - 1;  //块大小模式
  /**
   * 40 pixels gives at least 5 blocks per axis, which the 5x5 neighbourhood in the thresholding
   * pass needs; smaller images use the superclass.
   */
  private static final int nwㅌㄹㅁㅆㅡㅔㄱ = 40;  //最小维度

  /**
   * Result of ㅋ(), computed once per instance and returned on later calls.
   */
  private u314b_2 uㅠㅣmrㅗㅐㄶㅗㅏnㅃncm;//矩阵

  public pu3134vu314cu3133u3156gmu3133_2(com.google.zxing.su314bmu3152u3134uru314fu3134u315cu3163iu3133_2 source) {
    super(source);
  }

  /**
   * Thresholds one 8x8 block at (xoffset, yoffset); stride is the row length. The block must lie
   * inside the image, which the callers ensure by clamping offsets.
   */
  private static void nwㅌㄹㅁㅆㅡㅔㄱ(byte[] luminances, int xoffset, int yoffset, int threshold, int stride,
                                     u314b_2 matrix) {
    for (int y = 0, offset = yoffset * stride + xoffset; y < ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq; y++, offset += stride) {
      for (int x = 0; x < ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq; x++) {
        // Comparison needs to be <= so that black == 0 pixels are black even if the threshold is 0.
        if ((luminances[offset + x] & 0xFF) <= threshold) {
          matrix.ㅌ(xoffset + x, yoffset + y);
        }
      }
    }
  }

  /**
   * Calculates a single black point for each block of pixels and saves it away.
   */
  private static int[][] pㄴvㅌㄳㅖgmㄳ(byte[] luminances,
                                              int subWidth,
                                              int subHeight,
                                              int width,
                                              int height) {
    int[][] blackPoints = new int[subHeight][subWidth];
    for (int y = 0; y < subHeight; y++) {
      // The last block is clamped to end at the image edge and overlaps its neighbour. Example:
      // height 50 gives 7 block rows, and row 6 starts at 42 instead of 48.
      int yoffset = y << pㄴvㅌㄳㅖgmㄳ;  //yoffset = y * 8
      int maxYOffset = height - ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq;//最大偏移量 = 高度 - 8
      if (yoffset > maxYOffset) {
        yoffset = maxYOffset; //刷新偏移量等于最大偏移量
      }
      for (int x = 0; x < subWidth; x++) {
        int xoffset = x << pㄴvㅌㄳㅖgmㄳ;  //xoffset = x * 8
        int maxXOffset = width - ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq;   //x最大偏移量 = 宽度 - 8
        if (xoffset > maxXOffset) {
          xoffset = maxXOffset; //x刷新偏移量等于x最大偏移量
        }
        int sum = 0;
        int min = 0xFF;
        int max = 0;
        for (int yy = 0, offset = yoffset * width + xoffset; yy < ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq; yy++, offset += width) {
          for (int xx = 0; xx < ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq; xx++) {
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
          if (max - min > ㅓqㅃㅍㄺeㅁㄷㅇㅁㅗㅏㅂㅉqpㅁㅗㅣㄹㄴㄾ) {   //如果最大值- 最小值 > 最小动态差
            // finish the rest of the rows quickly
            for (yy++, offset += width; yy < ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq; yy++, offset += width) {
              for (int xx = 0; xx < ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq; xx++) {
                sum += luminances[offset + xx] & 0xFF;    //总和刷新
              }
            }
          }
        }

        // The default estimate is the average of the values in the block.
        int average = sum >> (pㄴvㅌㄳㅖgmㄳ * 2);   //除以64
        if (max - min <= ㅓqㅃㅍㄺeㅁㄷㅇㅁㅗㅏㅂㅉqpㅁㅗㅣㄹㄴㄾ) {   //否则 如果最大值 - 最小值 小于最小动态差 是一个图块  那么将它的平均值更新到 (min / 2)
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
            if (min < averageNeighborBlackPoint) {
              average = averageNeighborBlackPoint;  //赋到黑点 （平均值
            }
          }
        }
        blackPoints[y][x] = average;   //黑点赋给位置
      }
    }
    return blackPoints;
  }

  @Override
  public com.google.zxing.vu3145m_2 vㅅm(com.google.zxing.su314bmu3152u3134uru314fu3134u315cu3163iu3133_2 source) {
    return new pu3134vu314cu3133u3156gmu3133_2(source);
  }

  @Override
  public u314b_2 ㅋ() throws NotFoundException {
    // The matrix is cached, so repeated calls return the same object.
    if (uㅠㅣmrㅗㅐㄶㅗㅏnㅃncm != null) {     //如果内存中有矩阵，那么返回矩阵
      return uㅠㅣmrㅗㅐㄶㅗㅏnㅃncm;
    }

    // For each block of 8x8 pixels, compute a black point from the block's luminance values,
    // then threshold each block using the average of the surrounding 5x5 block black points.

    com.google.zxing.su314bmu3152u3134uru314fu3134u315cu3163iu3133_2 source = sㅋmㅒㄴurㅏㄴㅜㅣiㄳ();  //获取亮度源
    int width = source.sㅋmㅒㄴurㅏㄴㅜㅣiㄳ();     //获取宽度
    int height = source.ㅋ(); //获取高度
    if (width >= nwㅌㄹㅁㅆㅡㅔㄱ && height >= nwㅌㄹㅁㅆㅡㅔㄱ) {     //40 40

      byte[] luminances = source.ㄺㅂㅛㄲㄽㅜㅔㅗㅏㄷㅗㅐㄾㄿㅕ();
      int subWidth = width >> pㄴvㅌㄳㅖgmㄳ;       //变换x轴大小 宽度大小/8
      // Example: width 50 gives 50 >> 3 = 6 blocks, and 50 & 7 = 2 adds a seventh.
      if ((width & ㅔㅡㄶㄲcㅑsㅜㅣpnn) != 0) {          //宽度不是8的倍数时多加一块
        subWidth++;
      }
      int subHeight = height >> pㄴvㅌㄳㅖgmㄳ;    //变换y轴大小 高度大小/8
      if ((height & ㅔㅡㄶㄲcㅑsㅜㅣpnn) != 0) {
        subHeight++;
      }
      int[][] blackPoints = pㄴvㅌㄳㅖgmㄳ(luminances, subWidth, subHeight, width, height);   //获取二维黑点

      u314b_2 newMatrix = new u314b_2(width, height);   //新矩阵大小为（width,height)
      ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq(luminances, subWidth, subHeight, width, height, blackPoints, newMatrix);
      // The cache is assigned only after the whole matrix is built.
      uㅠㅣmrㅗㅐㄶㅗㅏnㅃncm = newMatrix;
    } else {
      // If the image is too small, fall back to the superclass implementation.   如果图像太小，使用父类的实现
      uㅠㅣmrㅗㅐㄶㅗㅏnㅃncm = super.ㅋ();
    }
    return uㅠㅣmrㅗㅐㄶㅗㅏnㅃncm;
  }

  private static void ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq(byte[] luminances,//灰度数组
                                                 int subWidth,//截取宽度
                                                 int subHeight,//截取高度
                                                 int width,//图像宽度
                                                 int height,//图像高度
                                                 int[][] blackPoints,//黑点数组
                                                 u314b_2 matrix) {//矩阵
    for (int y = 0; y < subHeight; y++) {
      int yoffset = y << pㄴvㅌㄳㅖgmㄳ;//yoffset y乘以2的立方
      int maxYOffset = height - ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq;//最大偏移量  高度
      if (yoffset > maxYOffset) {        //如果yoffset > maxYOffset
        yoffset = maxYOffset;
      }
      for (int x = 0; x < subWidth; x++) {
        int xoffset = x << pㄴvㅌㄳㅖgmㄳ;   //xoffset x乘以2的立方
        int maxXOffset = width - ㅜㅔㅔeㅜㅔㅇㅉdㅗㅏㅆㅗㅐaㅄeq;  //最大偏移量  宽度
        if (xoffset > maxXOffset) {          //如果xoffset > maxXOffset
          xoffset = maxXOffset;
        }
        // The clamp keeps the 5x5 window of blocks inside the grid; edge blocks reuse a window
        // shifted inward. Example: x = 0 gives left 2, covering block columns 0 to 4. This
        // requires subWidth and subHeight of at least 5.
        int left = ㅔㅡㄶㄲcㅑsㅜㅣpnn(x, 2, subWidth - 3);//最小2，最大为subWidth-3
        int top = ㅔㅡㄶㄲcㅑsㅜㅣpnn(y, 2, subHeight - 3);//最小2，最大为subHeight-3
        int sum = 0;
        for (int z = -2; z <= 2; z++) {
          int[] blackRow = blackPoints[top + z]; //取第top+z行
          sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
        }
        // Integer mean of the 25 block black points; the fraction is dropped.
        int average = sum / 25;
        nwㅌㄹㅁㅆㅡㅔㄱ(luminances, xoffset, yoffset, average, width, matrix);//图像灰度矩阵，左点，上点，平均值，宽，矩阵
      }
    }
  }

  /**
   * Clamps value into [min, max]; it assumes min <= max.
   */
  private static int ㅔㅡㄶㄲcㅑsㅜㅣpnn(int value, int min, int max) {
    if (value < min) {
      return min;
    }
    if (value > max) {
      return max;
    }
    return value;
  }

}
