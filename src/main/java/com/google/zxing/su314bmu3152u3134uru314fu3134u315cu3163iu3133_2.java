package com.google.zxing;

/**
 * Luminance source of the project's binarizer, over any zxing {@link LuminanceSource}: the rows
 * and the matrix are the wrapped source's.
 */
public class su314bmu3152u3134uru314fu3134u315cu3163iu3133_2 extends LuminanceSource {

  private final LuminanceSource source;

  public su314bmu3152u3134uru314fu3134u315cu3163iu3133_2(LuminanceSource source) {
    super(source.getWidth(), source.getHeight());
    this.source = source;
  }

  public int sㅋmㅒㄴurㅏㄴㅜㅣiㄳ() {
    return getWidth();
  }

  public int ㅋ() {
    return getHeight();
  }

  /**
   * Row-major, width * height bytes, as {@link LuminanceSource#getMatrix()}.
   */
  public byte[] ㄺㅂㅛㄲㄽㅜㅔㅗㅏㄷㅗㅐㄾㄿㅕ() {
    return getMatrix();
  }

  @Override
  public byte[] getRow(int y, byte[] row) {
    return source.getRow(y, row);
  }

  @Override
  public byte[] getMatrix() {
    return source.getMatrix();
  }
}
