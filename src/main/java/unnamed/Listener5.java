/*
 * Callback pair for when request metrics are attached and detached; NoOpListener is a shared
 * instance whose two methods do nothing.
 */
package unnamed;

public interface Listener5 {
    void onAttach(RequestMetrics requestMetrics);

    void onDetach(RequestMetrics requestMetrics);

    final class NoOpListener implements Listener5 {
        public static final NoOpListener INSTANCE = new NoOpListener();

        @Override
        public final void onAttach(RequestMetrics requestMetrics) {
        }

        @Override
        public final void onDetach(RequestMetrics requestMetrics) {
        }
    }
}
