/*
 * Marker interface that adds no members to BaseSubscriber, only a distinct type.
 */
package unnamed;

public interface EventSubscriber extends BaseSubscriber {}
