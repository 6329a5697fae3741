package unnamed;

/**
 * Resolves a conflict by choosing the first non-null value.
 */
public final class FirstNonNullResolver extends ValueResolver {
    @Override
    public final String resolve(String currentValue, String newValue) {
        // The current value wins whenever it is non-null, even if it is empty.
        return currentValue != null ? currentValue : newValue;
    }
}
