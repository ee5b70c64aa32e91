package com.google.zxing.common;

/**
 * Bit matrix of the project's binarizer, kept in a zxing {@link BitMatrix} (true = black).
 */
public final class u314b_2 {

  private final BitMatrix matrix;

  public u314b_2(int width, int height) {
    this(new BitMatrix(width, height));
  }

  u314b_2(BitMatrix matrix) {
    this.matrix = matrix;
  }

  public void ㅌ(int x, int y) {
    matrix.set(x, y);
  }

  public BitMatrix getBitMatrix() {
    return matrix;
  }
}
