/*
 * OkHttp interceptor that rebuilds every outgoing request from its builder, handing the builder
 * the "nyt-app-version" name and the version string given at construction, then proceeds with the
 * rebuilt request.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public final class AppVersionInterceptor implements Interceptor {
   public final String appVersion;

   public AppVersionInterceptor(String appVersion) {
      this.appVersion = appVersion;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      // The cast assumes the chain is a RealChain. Any other Chain implementation throws
      // ClassCastException here.
      RealChain realChain = (RealChain) chain;
      Request.Builder builder = realChain.request.newBuilder();
      builder.a("nyt-app-version", this.appVersion);
      Request request = new Request(builder);
      return realChain.proceed(request);
   }
}
