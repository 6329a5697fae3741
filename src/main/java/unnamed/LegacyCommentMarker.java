/*
 * Deprecated marker interface with no members, so implementing types gain no behaviour from it.
 */
package unnamed;

@Deprecated
public interface LegacyCommentMarker {
}
