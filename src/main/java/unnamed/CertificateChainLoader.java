/*
 * A deferred Function0 that, when invoked, takes the handshake's certificate list and passes it to
 * the client's ChainCleaner. The cleaner also receives a value read from the address, and its
 * result is returned as is.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CertificateChainLoader implements Function0 {
   public final PinningConfig client;
   public final okhttp3.g handshake;
   public final okhttp3.a address;

   public CertificateChainLoader(PinningConfig client, okhttp3.g handshake, okhttp3.a address) {
      this.client = client;
      this.handshake = handshake;
      this.address = address;
   }

   @Override
   public final Object invoke() {
      try {
         ChainCleaner cleaner = this.client.chainCleaner;
         List<Certificate> chain = this.handshake.a();
         return cleaner.clean(this.address.h.d_3, chain);
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, is rethrown unchanged. The unchecked generic cast
         // in sneakyThrow lets it pass through invoke, which declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
