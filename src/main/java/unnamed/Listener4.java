/*
 * Callback that takes a ListenerSubject, plus a shared NoOpListener that ignores every event.
 */
package unnamed;

public interface Listener4 {
    
    void onEvent(ListenerSubject receiver);

    public final class NoOpListener implements Listener4 {
        public static final NoOpListener INSTANCE = new NoOpListener();

        @Override
        public void onEvent(ListenerSubject receiver) {
            // no-op
        }
    }
}
