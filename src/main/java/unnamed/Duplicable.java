/*
 * Marker interface that combines Cloneable with MessageAccessor and adds no members.
 */
package unnamed;

public interface Duplicable extends Cloneable, MessageAccessor {
}
