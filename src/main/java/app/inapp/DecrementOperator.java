package app.inapp;

import java.util.function.IntUnaryOperator;

/** Decrements a counter, clamped at zero. */
public final class DecrementOperator implements IntUnaryOperator {
  @Override
  public int applyAsInt(int v) {
    // Negative inputs also map to 0, so the result is never negative.
    return v > 0 ? v - 1 : 0;
  }
}
