/*
 * Builds a REST client for the environment's base URL and forwards SSO credential fetches to the
 * generated SsoCredentialsApi proxy.
 */
package unnamed;

import com.peltador.android.subauth.core.network.config.NetworkEnvironment;
import com.peltador.android.subauth.credentialmanager.models.LireSSOResponse;

public final class CredentialsApiClient implements SsoCredentialsApi {
   public final SsoCredentialsApi delegate;

   public CredentialsApiClient(RestClient.RestClientBuilder restClientBuilder, NetworkEnvironment environment) {
      // The base URL is set on the builder before build(), so the proxy from create() is bound to
      // that environment.
      restClientBuilder.baseUrl(environment.getBaseUrl());
      this.delegate = (SsoCredentialsApi)restClientBuilder.build().create(SsoCredentialsApi.class);
   }

   @Override
   @FormEncoded
   @PostPath("/svc/android/v1/oauth/credentials")
   public final Object fetchCredentials(@FormField("provider") String provider, CoroutineContinuation<? super LireSSOResponse> continuation) {
      return this.delegate.fetchCredentials(provider, continuation);
   }
}
