/*
 * Marker interface declaring nothing beyond ListenerBase.
 */
package unnamed;

public interface SignalListener extends ListenerBase {
}
