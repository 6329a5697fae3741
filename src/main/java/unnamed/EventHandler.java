/*
 * Two optional hooks, each returning false unless an implementation overrides it.
 */
package unnamed;

public interface EventHandler {
    default boolean onIntercept(InterceptEvent event) {
        return false;
    }

    default boolean onDeliver(DeliveryEvent event) {
        return false;
    }
}
