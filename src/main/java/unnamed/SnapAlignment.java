/*
 * Defines where a child is placed along a snapping axis, as an offset computed from the container
 * size, the child size and both paddings. Start always places it at 0; Center centres it inside
 * the padded space.
 */
package unnamed;

public interface SnapAlignment {
    int offset(int size, int childSize, int startPadding, int endPadding);

    final class Start implements SnapAlignment {
        public static final Start INSTANCE = new Start();

        @Override
        public final int offset(int size, int childSize, int startPadding, int endPadding) {
            // All sizes and paddings are ignored.
            return 0;
        }

        @Override
        public final String toString() {
            return "Start";
        }
    }

    final class Center implements SnapAlignment {
        public static final Center INSTANCE = new Center();

        @Override
        public final int offset(int size, int childSize, int startPadding, int endPadding) {
            // Each half truncates on its own: size 100, paddings 10 and 20, child 30 gives 70 / 2
            // - 15 = 20. A child larger than the padded space gives a negative offset.
            return (size - startPadding - endPadding) / 2 - childSize / 2;
        }

        @Override
        public final String toString() {
            return "Center";
        }
    }
}
