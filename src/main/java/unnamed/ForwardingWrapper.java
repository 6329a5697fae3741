/*
 * Wraps another CertificateChainCleanerBase and answers getJob with the delegate's result; a null
 * delegate fails at construction.
 */
package unnamed;

public final class ForwardingWrapper extends CertificateChainCleanerBase {

   public final CertificateChainCleanerBase delegate;

   public ForwardingWrapper(CertificateChainCleanerBase delegate) {
      super();
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final NamedToken getJob() {
      return this.delegate.getJob();
   }
}
