/*
 * A cancellable job that exposes its value directly or through a continuation.
 */
package unnamed;

public interface ResultSource extends CancellableJob {

   Object getValue();

   Object getValueFor(ContinuationImpl continuation);
}
