/*
 * An immutable flag holding one boolean. The static initializer creates two shared instances,
 * TRUE_FLAG and FALSE_FLAG, so callers can reuse them.
 */
package unnamed;

public final class IncorrectFragmentationFlag implements Flag {
    public static final IncorrectFragmentationFlag TRUE_FLAG;
    public static final IncorrectFragmentationFlag FALSE_FLAG;
    public final boolean expected;

    static {
        TRUE_FLAG = new IncorrectFragmentationFlag(true);
        FALSE_FLAG = new IncorrectFragmentationFlag(false);
    }

    public IncorrectFragmentationFlag(boolean expected) {
        this.expected = expected;
    }

    @Override
    public String toString() {
        boolean oppositeExpected = !this.expected;
        return "IncorrectFragmentation{expected=" + oppositeExpected + "}";
    }
}
