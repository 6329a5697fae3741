/*
 * Keeps a key and the two values found for it, and builds an IllegalArgumentException whose
 * message reads "Multiple entries with same key: k=v1 and k=v2".
 */
package unnamed;

public final class DuplicateKeyEntries {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntries(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException createDuplicateKeyException() {
        Object key = this.key;
        // String.valueOf renders null as "null", so a null key or value still produces a complete
        // message.
        String keyText = String.valueOf(key);
        String firstValueText = String.valueOf(this.firstValue);
        String keyText2 = String.valueOf(key);
        String secondValueText = String.valueOf(this.secondValue);
        return new IllegalArgumentException(StringConcat.concat4(ErrorHelpers.concat5("Multiple entries with same key: ", keyText, "=", firstValueText, " and "), keyText2, "=", secondValueText));
    }
}
