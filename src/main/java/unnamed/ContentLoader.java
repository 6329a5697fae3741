/*
 * Marker type that adds no members to NestedComposable, only a distinct type name.
 */
package unnamed;

public interface ContentLoader extends NestedComposable {
}
