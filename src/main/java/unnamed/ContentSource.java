/*
 * Marker interface that adds no members to CoroutineContextElement.
 */
package unnamed;

public interface ContentSource extends CoroutineContextElement {
}
