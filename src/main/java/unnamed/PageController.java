/*
 * Declares attach to a PositionMap, detach, and a measure call that turns two ints into a
 * SampleSink. UNSUPPORTED can fill a PageController slot where no call should ever succeed.
 */
package unnamed;

public interface PageController {
    // Placeholder whose methods all throw.
    public static final PageController UNSUPPORTED = new PageController() {
        @Override
        public final void attach(PositionMap positionMap) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void detach() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final SampleSink measure(int i, int i2) {
            throw new UnsupportedOperationException();
        }
    };

    void attach(PositionMap positionMap);

    void detach();

    SampleSink measure(int i, int i2);
}
