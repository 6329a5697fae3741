package unnamed;

import libcore.io.Memory;

public final class MemoryAccessConstants {
    /**
     * This is assigned in the static block rather than inline, so it is not a compile-time
     * constant and reading it runs class initialization.
     */
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
        // Resolves libcore.io.Memory when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }
}
