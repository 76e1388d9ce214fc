/*
 * Checked exception carrying only a message; CborMap throws it when a map is nested past its depth
 * cutoff.
 */
package app.data;

public final class CborException extends Exception {
  public CborException(String message) {
    super(message);
  }
}
