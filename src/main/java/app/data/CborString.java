/*
 * Represents a CBOR text string value. Ordering first compares major types, then puts shorter
 * strings before longer ones, and only then compares strings of equal length with
 * String.compareTo. Equality requires exactly this class holding an equal string.
 */
package app.data;

import java.util.Arrays;

import text.StringUtil;

public final class CborString extends CborValue
{
  public final String value;

  public CborString(final String value) {
    this.value = value;
  }

  @Override
  public final int getMajorType() {
    return majorTypeOf((byte)96);
  }

  @Override
  public final int compareTo(final Object o) {
    final CborValue other = (CborValue) o;
    final int otherType = other.getMajorType();
    final int ownType = majorTypeOf((byte)96);
    if (ownType != otherType) {
      return ownType - other.getMajorType();
    }
    final String otherValue = ((CborString) other).value;
    // Length decides before content: "b" sorts before "aa" because 1 is less than 2.
    if (this.value.length() != otherValue.length()) {
      return this.value.length() - otherValue.length();
    }
    return this.value.compareTo(otherValue);
  }

  @Override
  public final boolean equals(final Object o) {
    return this == o || (o != null && CborString.class == o.getClass() && this.value.equals(((CborString) o).value));
  }

  @Override
  public final int hashCode() {
    // Hashes the constant major type together with the string, which matches equality on the
    // string.
    return Arrays.hashCode(new Object[] { majorTypeOf((byte)96), this.value });
  }

  @Override
  public final String toString() {
    return StringUtil.concat(new StringBuilder("\""), this.value, "\"");
  }
}
