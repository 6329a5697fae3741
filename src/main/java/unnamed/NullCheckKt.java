/*
 * Null check that throws through ViewPaddingApplier.throwNullPointer with the caller's message,
 * plus a shared empty ValueFunction instance.
 */
package unnamed;

public final class NullCheckKt {
    public static final NullCheckFunction INSTANCE = new NullCheckFunction();

    public static void requireNonNull(Object object, String userMessage) {
        if (object != null) {
            return;
        }
        ViewPaddingApplier.throwNullPointer(userMessage);
    }

    public static final class NullCheckFunction implements ValueFunction<Object, Object> {
    }

}
