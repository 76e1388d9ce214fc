/*
 * Tests one property against a fixed operand after converting both to BigDecimal: comparison 0
 * passes on numeric equality, and any other value passes when the property is smaller.
 */
package app.inapp;

import java.math.BigDecimal;
import java.util.Map;

/** Compares a property with the operand: kind 0 tests equality, any other kind tests less-than. */
public final class ValueComparison extends ValueCondition {
  public final int comparison;
  public final Object operand;

  public ValueComparison(int comparison, Object operand, String propertyName) {
    super(propertyName);
    this.comparison = comparison;
    this.operand = operand;
  }

  @Override
  public boolean test(Map<String, Object> properties) {
    switch (comparison) {
      case 0: {
        BigDecimal a = toDecimal(properties.get(key));
        // A property or operand that converts to null fails the test.
        if (a == null) return false;
        BigDecimal b = toDecimal(operand);
        // compareTo ignores scale, so 1.0 and 1.00 match here.
        return b != null && a.compareTo(b) == 0;
      }
      default: {
        BigDecimal a = toDecimal(properties.get(key));
        if (a == null) return false;
        BigDecimal b = toDecimal(operand);
        return b != null && a.compareTo(b) < 0;
      }
    }
  }
}
