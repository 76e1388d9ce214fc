package app.inapp;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Map;

/** Matches timestamps (in seconds) from the start of the next local day up to the operand's number of seconds after it. */
public final class ActiveTodayCondition extends ParamRequest {
  public ActiveTodayCondition(String propertyName, Object param) { super(propertyName, param); }

  @Override
  public boolean test(Map<String, Object> properties) {
    Long tsSeconds = toLong(properties.get(key));
    if (tsSeconds == null) return false;
    // The cast assumes resolve yields a BigDecimal. longValue truncates any fraction.
    BigDecimal operandValue = ValueParser.toDecimal(value);
    Long days = operandValue == null ? null : operandValue.longValue();
    if (days == null) return false;

    // local midnight at the start of the next day; matches timestamps in
    // [that instant, that instant + operand)
    Calendar tomorrowMidnight = Calendar.getInstance();
    tomorrowMidnight.set(Calendar.HOUR_OF_DAY, 0);
    tomorrowMidnight.set(Calendar.MINUTE, 0);
    tomorrowMidnight.set(Calendar.SECOND, 0);
    tomorrowMidnight.set(Calendar.MILLISECOND, 0);
    tomorrowMidnight.add(Calendar.DATE, 1);
    long majorTs = tomorrowMidnight.getTimeInMillis() / 1_000L;
    // The operand is added as seconds. For example, 3600 matches only the first hour of tomorrow.
    long minorTs = majorTs + days;

    return tsSeconds >= majorTs && tsSeconds < minorTs;
  }
}
