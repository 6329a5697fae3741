/*
 * Immutable boolean value paired with a last-modified time, a writerApp string and a
 * trustedTimestamp flag, which the TimestampedEntry getters expose. Equality, hashing and text
 * form cover all four fields.
 */
package unnamed;

public final class BooleanEntry extends TimestampedEntry {

    public final boolean value;
    public final long lastModifiedMillis;
    public final String writerApp;
    public final boolean trustedTimestamp;

    public BooleanEntry(boolean value, long lastModifiedMillis, String writerApp, boolean trustedTimestamp) {
        this.value = value;
        this.lastModifiedMillis = lastModifiedMillis;
        this.writerApp = writerApp;
        this.trustedTimestamp = trustedTimestamp;
    }

    @Override
    public final long getLastModifiedMillis() {
        return lastModifiedMillis;
    }

    @Override
    public final boolean isTrustedTimestamp() {
        return trustedTimestamp;
    }

    @Override
    public final String getWriterApp() {
        return writerApp;
    }

    public final boolean getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof BooleanEntry) {
            BooleanEntry entry = (BooleanEntry)other;
            // equals is called on this entry's writerApp, so comparing requires it to be non-null;
            // a null writerApp on the other entry just yields false.
            if (value == entry.value && lastModifiedMillis == entry.lastModifiedMillis && writerApp.equals(entry.writerApp) && trustedTimestamp == entry.trustedTimestamp) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in the same order as equals. It takes value's hash times 31, applies
        // ModifierUtils.hashLong with lastModifiedMillis and then hashString with writerApp, both
        // with factor 31, and adds the trustedTimestamp hash last.
        return Boolean.hashCode(trustedTimestamp) + ModifierUtils.hashString(ModifierUtils.hashLong(Boolean.hashCode(value) * 31, 31, lastModifiedMillis), 31, writerApp);
    }

    @Override
    public final String toString() {
        return "BooleanEntry(value=" + value + ", lastModifiedMillis=" + lastModifiedMillis + ", writerApp=" + writerApp + ", trustedTimestamp=" + trustedTimestamp + ")";
    }

}
