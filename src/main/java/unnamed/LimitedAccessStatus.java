/*
 * Access status whose instances all compare equal to one another, with a fixed hash and fixed
 * text.
 */
package unnamed;

public final class LimitedAccessStatus extends BaseAccessStatus {
    public static final LimitedAccessStatus LIMITED_ACCESS = new LimitedAccessStatus("limited_access");

    public LimitedAccessStatus(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LimitedAccessStatus) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 921359830;
    }

    @Override
    public final String toString() {
        // Ignores the string given to the constructor, such as limited_access.
        return "LimitedAccess";
    }
}
