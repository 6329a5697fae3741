/*
 * Empty generic interface whose only content is its MessageType type parameter.
 */
package unnamed;

public interface MessageTypeMarker<MessageType> {
}
