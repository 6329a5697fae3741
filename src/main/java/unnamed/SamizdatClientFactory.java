/*
 * Builds an HTTP client from a base client returned by the config's supplier. It adds the given
 * interceptors, then an agent-id header interceptor wrapped in WrappedInterceptor, then an
 * allowed-names interceptor. It requires that one interceptor in the list is a SigningInterceptor
 * and finally appends a SignatureInterceptor built from that interceptor's signer.
 */
package unnamed;

import com.peltador.android.internal.graphql.apollo.AgentIdHeaderSetter;
import com.peltador.android.internal.graphql.exceptions.SamizdatApolloSetupException;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SamizdatClientFactory implements Function0 {
   public final SamizdatClientConfig factory;
   public final HttpInterceptor[] interceptors;
   public final Set allowedNames;

   public SamizdatClientFactory(SamizdatClientConfig factory, HttpInterceptor[] interceptors, Set allowedNames) {
      this.factory = factory;
      this.interceptors = interceptors;
      this.allowedNames = allowedNames;
   }

   @Override
   public final Object invoke() {
      SamizdatClientConfig config = factory;
      HttpClient.Builder builder = config.clientSupplier.invoke().newBuilder();
      ArrayList builderInterceptors = builder.interceptors;
      // Interceptors from the array are added first, in array order, before any of the fixed ones
      // below.
      for (HttpInterceptor interceptor : this.interceptors) {
         builder.addInterceptor(interceptor);
      }
      AgentIdHeaderSetter headerSetter = new AgentIdHeaderSetter(config);
      builderInterceptors.add(new WrappedInterceptor(headerSetter));
      builderInterceptors.add(new AllowedNamesInterceptor(config.environment, allowedNames));
      // Samizdat requests must be signed, so a signing interceptor has to be configured
      ArrayList signingInterceptors = new ArrayList<>();
      // The first SigningInterceptor found in the builder's interceptor list supplies the signer;
      // if there is none, setup fails with SamizdatApolloSetupException before a client is built.
      for (Object candidate : builderInterceptors) {
         if (candidate instanceof SigningInterceptor) {
            signingInterceptors.add(candidate);
         }
      }
      SigningInterceptor signingInterceptor = (SigningInterceptor) CollectionsKt.firstOrNull(signingInterceptors);
      if (signingInterceptor == null) {
         throw new SamizdatApolloSetupException("Missing Required SigningInterceptor for Samizdat");
      }
      RequestSigner signer = signingInterceptor.signer;
      // The signature interceptor is appended after the header and allowed-names interceptors, so
      // it ends up last in the list.
      builderInterceptors.add(new SignatureInterceptor(signer));
      return new HttpClient(builder);
   }
}
