package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmptyListHolder {
    /**
     * This is a compile-time constant, so reading it does not run the static initializer.
     */
    public static final int DEFAULT_INDEX = 0;

    static {
        // Makes sure EmptyList is initialized.
        EmptyList.INSTANCE.getClass();
    }
}
