/*
 * Decides whether a timestamp in seconds, read from a map under the condition's key, falls within
 * the given number of seconds before midnight today in the default time zone. The current day is
 * excluded. A missing timestamp or an unreadable range gives false.
 */
package app.inapp;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Map;

public final class PreviousDaysCondition extends ParamRequest {
    public PreviousDaysCondition(String key, Object value) {
        super(key, value);
    }

    @Override
    public final boolean test(Map map) {
        Long timestamp = toLong(map.get(key));
        if (timestamp != null) {
            Object rangeValue = this.value;
            BigDecimal bigDecimal = ValueParser.toDecimal(rangeValue);
            Long range;
            if (bigDecimal == null) {
                range = null;
            } else {
                range = bigDecimal.longValue();
            }
            if (range != null) {
                Calendar calendar = Calendar.getInstance();
                // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the calendar
                // moves to midnight today.
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                long startOfToday = calendar.getTimeInMillis() / 1000L;
                long rangeStart = startOfToday - range;
                // The lower bound is included and the upper bound is not. For example, midnight =
                // 1,000,000 and range = 86,400 accept 913,600 through 999,999, but not 1,000,000.
                if (timestamp >= rangeStart && timestamp < startOfToday) {
                    return true;
                }
            }
        }
        return false;
    }
}
