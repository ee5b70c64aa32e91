package com.google.zxing;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.u314b_2;

/**
 * Binarizer base of the project: zxing's readers call the {@link Binarizer} methods, which hand
 * over to the methods below.
 */
public abstract class vu3145m_2 extends Binarizer {

  protected vu3145m_2(su314bmu3152u3134uru314fu3134u315cu3163iu3133_2 source) {
    super(source);
  }

  public su314bmu3152u3134uru314fu3134u315cu3163iu3133_2 sㅋmㅒㄴurㅏㄴㅜㅣiㄳ() {
    return (su314bmu3152u3134uru314fu3134u315cu3163iu3133_2) getLuminanceSource();
  }

  public abstract vu3145m_2 vㅅm(su314bmu3152u3134uru314fu3134u315cu3163iu3133_2 source);

  public abstract u314b_2 ㅋ() throws NotFoundException;

  @Override
  public BitMatrix getBlackMatrix() throws NotFoundException {
    return ㅋ().getBitMatrix();
  }

  /**
   * The project's luminance source supports neither crop nor rotation, so zxing only hands back
   * sources of that class here.
   */
  @Override
  public Binarizer createBinarizer(LuminanceSource source) {
    return vㅅm((su314bmu3152u3134uru314fu3134u315cu3163iu3133_2) source);
  }
}
