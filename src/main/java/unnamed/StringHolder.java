package unnamed;

/**
 * Immutable wrapper around a single string, stored without any checks.
 */
public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
