/*
 * Marker interface that adds no members to CancellableJob.
 */
package unnamed;

public abstract interface ModelMarker extends CancellableJob
{
}
