/*
 * Defines how content is placed in a space: calculatePosition maps two long values plus a layout
 * direction to a long position, and the nested single-axis interfaces do the same with ints.
 * Alignments holds shared preset biases built from BiasPoint and its per-axis variants.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface AlignmentStrategy {
    long calculatePosition(long j, long j2, LayoutDirection layoutDirection);

    // Preset biases: -1 is start/top, 0 is center, 1 is end/bottom.
    final class Alignments {
        public static final BiasPoint topStart = new BiasPoint(-1.0f, -1.0f);
        public static final BiasPoint topCenter = new BiasPoint(0.0f, -1.0f);
        public static final BiasPoint topEnd = new BiasPoint(1.0f, -1.0f);
        public static final BiasPoint centerStart = new BiasPoint(-1.0f, 0.0f);
        public static final BiasPoint center = new BiasPoint(0.0f, 0.0f);
        public static final BiasPoint centerEnd = new BiasPoint(1.0f, 0.0f);
        public static final BiasPoint bottomStart = new BiasPoint(-1.0f, 1.0f);
        public static final BiasPoint bottomCenter = new BiasPoint(0.0f, 1.0f);
        public static final BiasPoint bottomEnd = new BiasPoint(1.0f, 1.0f);
        /**
         * The single-axis presets carry one bias each, vertical ones here and horizontal ones from
         * start onward, on the same -1, 0, 1 scale as the two-axis points above.
         */
        public static final BiasPoint.VerticalBias top = new BiasPoint.VerticalBias(-1.0f);
        public static final BiasPoint.VerticalBias centerVertically = new BiasPoint.VerticalBias(0.0f);
        public static final BiasPoint.VerticalBias bottom = new BiasPoint.VerticalBias(1.0f);
        public static final BiasPoint.HorizontalBias start = new BiasPoint.HorizontalBias(-1.0f);
        public static final BiasPoint.HorizontalBias centerHorizontally = new BiasPoint.HorizontalBias(0.0f);
        public static final BiasPoint.HorizontalBias end = new BiasPoint.HorizontalBias(1.0f);
    }

    /**
     * Only this single-axis variant receives the layout direction, so only horizontal results can
     * differ between directions.
     */
    public interface HorizontalAlignment {
        int align(int i, int i2, LayoutDirection layoutDirection);
    }

    /**
     * Vertical placement gets just its two ints and no direction.
     */
    public interface VerticalAlignment {
        int align(int i, int i2);
    }
}
