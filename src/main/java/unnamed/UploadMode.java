/*
 * Three upload modes: two stateless singletons with constant hash codes, and one class without a
 * shared instance. In all three, equality depends only on the runtime type, so any two objects of
 * the same variant compare equal.
 */
package unnamed;

public interface UploadMode {
    final class AutomaticMode implements UploadMode {
        public static final AutomaticMode INSTANCE = new AutomaticMode();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AutomaticMode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -788065601;
        }

        public String toString() {
            return "Automatic";
        }
    }

    /**
     * No INSTANCE exists for this variant, yet separate instances still compare equal and share a
     * hash taken from the class name string.
     */
    final class EventGateMode implements UploadMode {
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EventGateMode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return EventGateMode.class.getName().hashCode();
        }

        @Override
        public final String toString() {
            // Always returns this fixed text naming three null values; no instance state feeds
            // into it.
            return "EventGate(info=null, legacyFallbackData=null, nativeAppUser=null)";
        }
    }

    final class ForcedLegacyOnlyMode implements UploadMode {
        public static final ForcedLegacyOnlyMode INSTANCE = new ForcedLegacyOnlyMode();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForcedLegacyOnlyMode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1496006586;
        }

        public String toString() {
            return "ForcedLegacyOnly";
        }
    }
}
