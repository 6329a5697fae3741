/*
 * Converts an ISO-8601 date-time string that carries an offset into epoch milliseconds. It returns
 * null for non-strings, for null, and for text that fails to parse.
 */
package unnamed;

import java.time.OffsetDateTime;

import kotlin.Result;
import kotlin.ranges.IntRange;

public final class DateParsingKt {
    public static final IntRange oneToFiveRange = new IntRange(1, 5, 1);

    public static final Long parseIsoToEpochMillis(Object obj) {
        Object parsed;
        String text = obj instanceof String ? (String) obj : null;
        if (text != null) {
            try {
                Result.Companion companion = Result.Companion;
                // OffsetDateTime.parse requires an offset, so text without one throws and yields
                // null. An instant too large for toEpochMilli throws ArithmeticException and also
                // yields null.
                parsed = OffsetDateTime.parse(text).toInstant().toEpochMilli();
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                parsed = new Result.Failure(th);
            }
            if (!(parsed instanceof Result.Failure)) {
                return (Long) parsed;
            }
            return null;
        }
        return null;
    }
}
