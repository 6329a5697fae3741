/*
 * Supplies a ContentHashFetcher by taking the NetworkState from the delegate provider on every
 * call and returning its fetcher.
 */
package unnamed;

public final class DelegatingStatusProvider implements TypedSource2 {
   public final DependencyProvider delegate;

   public DelegatingStatusProvider(DependencyProvider delegate) {
      this.delegate = delegate;
   }

   @Override
   public final ContentHashFetcher getValue() {
      return ((NetworkState)this.delegate.get()).contentHashFetcher();
   }
}
