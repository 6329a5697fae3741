/*
 * Marker interface that adds no members to kotlinx.coroutines.i.
 */
package unnamed;

public interface PlaybackJob extends kotlinx.coroutines.i {
}
