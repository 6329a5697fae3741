/*
 * Empty final class whose only trait is that it implements CollectionMarker.
 */
package unnamed;

public final class ReadOnlyList3 implements CollectionMarker {
}
