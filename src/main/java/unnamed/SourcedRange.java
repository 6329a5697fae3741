/*
 * A ValueRange that also exposes a LockableView through getSource.
 */
package unnamed;

public interface SourcedRange<T> extends ValueRange<T>
{
   LockableView getSource();
}
