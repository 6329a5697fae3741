/*
 * Validates a map entry and fails through NullChecks with a message that shows the other half. A
 * null key is reported first and ends the check.
 */
package unnamed;

public final class EntryChecks {
    public static void checkKeyValue(Object key, Object value) {
        if (key == null) {
            NullChecks.fail("null key in entry: null=".concat(String.valueOf(value)));
            return;
        }
        if (value == null) {
            NullChecks.fail(StringConcat.concat("null value in entry: ", key.toString(), "=null"));
        }
    }
}
