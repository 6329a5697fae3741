/*
 * Session contract adding reset, a readiness flag and the current ListenerRegistry.
 */
package unnamed;

public interface SessionController extends SessionBase {
    void reset();

    ListenerRegistry currentState();

    boolean isReady();
}
