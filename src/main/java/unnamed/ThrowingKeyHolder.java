/*
 * An instance equals only itself: comparing it with another ThrowingKeyHolder throws
 * NullPointerException through throw null, and hashCode throws the same way, so instances cannot
 * serve as hash keys.
 */
package unnamed;

public final class ThrowingKeyHolder {
    static {
        BuilderHelper.listOfInts(0, 1, 2, 3, 4);
        NumberUtil.wrap(5);
        NumberUtil.wrap(6);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ThrowingKeyHolder) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
