/*
 * Immutable holder for one value that may be null, returned by getValue through both supplier
 * interfaces.
 */
package unnamed;

public final class NullableHolder implements ServiceSupplier, ValueProvider3 {
    public static final NullableHolder EMPTY = new NullableHolder(null);
    public final Object value;

    public NullableHolder(Object obj) {
        this.value = obj;
    }

    /**
     * Rejects null through NullChecks.fail. The null return is reached only if that call returns.
     */
    public static NullableHolder nonNull(Object instance) {
        if (instance != null) {
            return new NullableHolder(instance);
        }
        NullChecks.fail("instance cannot be null");
        return null;
    }

    /**
     * Null maps to the shared EMPTY holder rather than a new instance.
     */
    public static NullableHolder ofNullable(Object perhapsNonNullInstance) {
        return perhapsNonNullInstance == null ? EMPTY : new NullableHolder(perhapsNonNullInstance);
    }

    @Override // unnamed.ServiceSupplier, unnamed.ValueProvider3
    public final Object getValue() {
        return this.value;
    }
}
