package com.google.zxing.common;

import com.google.zxing.NotFoundException;

/**
 * One black point for the whole image, from its luminance histogram: the work is done by zxing's
 * {@link GlobalHistogramBinarizer} over the same source.
 */
public class u314du3139vwju315cu3163hu3137xzu3134u3135u314cu3139u314fu3150u3152u3142u3144_2 extends com.google.zxing.vu3145m_2 {

  private final GlobalHistogramBinarizer binarizer;

  public u314du3139vwju315cu3163hu3137xzu3134u3135u314cu3139u314fu3150u3152u3142u3144_2(com.google.zxing.su314bmu3152u3134uru314fu3134u315cu3163iu3133_2 source) {
    super(source);
    binarizer = new GlobalHistogramBinarizer(source);
  }

  @Override
  public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
    return binarizer.getBlackRow(y, row);
  }

  /**
   * A new matrix on every call; the subclass keeps the one it uses.
   */
  @Override
  public u314b_2 ㅋ() throws NotFoundException {
    return new u314b_2(binarizer.getBlackMatrix());
  }

  @Override
  public com.google.zxing.vu3145m_2 vㅅm(com.google.zxing.su314bmu3152u3134uru314fu3134u315cu3163iu3133_2 source) {
    return new u314du3139vwju315cu3163hu3137xzu3134u3135u314cu3139u314fu3150u3152u3142u3144_2(source);
  }
}
