package unnamed;

/**
 * Both helpers always throw, so a call to them never returns normally.
 */
public final class ThrowHelpers {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
