/*
 * Read-only view of visibility, position, and row, span and column counts.
 */
package unnamed;

public interface MetricsSource {
   boolean isVisible();

   int position();

   int rowCount();

   int spanCount();

   int columnCount();
}
