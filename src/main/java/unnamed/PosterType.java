/*
 * Models poster kinds as subclasses of PosterType and lists them in a fixed order in types. The
 * four variant classes keep Object's identity equality, while PosterTop and PosterBottom each
 * expose a shared instance and treat any instance of their own class as equal.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class PosterType {

    /**
     * Ten entries in this order: two distinct instances each of variants E, A, B and F, then top
     * and bottom; since the pairs compare by identity, indexOf on the second E returns 1, not 0.
     */
    public static final List<PosterType> types = CollectionsKt.listOf(new PosterType[]{new PosterVariantE(), new PosterVariantE(),
            new PosterVariantA(), new PosterVariantA(), new PosterVariantB(), new PosterVariantB(), new PosterVariantF(),
            new PosterVariantF(), PosterTop.POSTER_TOP, PosterBottom.POSTER_BOTTOM});

    public static final class PosterVariantA extends PosterType {
    }

    public static final class PosterVariantB extends PosterType {
    }

    public static final class PosterBottom extends PosterType {
        public static final PosterType.PosterBottom POSTER_BOTTOM = new PosterBottom();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any PosterBottom, not only the singleton, is equal, which keeps equals in line with
            // the constant hashCode.
            if (!(obj instanceof PosterType.PosterBottom)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -451430796;
        }

        @Override
        public final String toString() {
            return "PosterBottom";
        }
    }

    public static final class PosterTop extends PosterType {
        public static final PosterType.PosterTop POSTER_TOP = new PosterTop();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PosterType.PosterTop)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -165072468;
        }

        @Override
        public final String toString() {
            return "PosterTop";
        }
    }

    public static final class PosterVariantE extends PosterType {
    }

    public static final class PosterVariantF extends PosterType {
    }
}
