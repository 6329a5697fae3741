/*
 * Holds a shared list of default IDs and a single-instance BannerFormat subtype whose equality
 * depends only on its type, so every BannerFormat equals every other and all share one fixed hash
 * code.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BannerFormats {
    /**
     * Built once at class load by kotlin.collections.a.b from one string literal, and shared by
     * every reader.
     */
    public static final List<String> defaultIds = kotlin.collections.a.b("12433152");

    public static final class BannerFormat extends BannerFormats {
        public static final BannerFormat INSTANCE;

        static {
            EmptyList emptyList = EmptyList.INSTANCE;
            INSTANCE = new BannerFormat();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BannerFormat)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2103242565;
        }

        @Override
        public final String toString() {
            return "BannerFormat";
        }
    }
}
