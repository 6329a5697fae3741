/*
 * Interceptor singleton that sends any operation other than a query straight down the chain. For a
 * query, it validates the request first and then passes it to the interceptor that the routing
 * step picks.
 */
package unnamed;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import kotlinx.coroutines.flow.Flow;

public final class ApolloDispatchInterceptor implements ApolloInterceptor {
   public static final ApolloDispatchInterceptor INSTANCE = new ApolloDispatchInterceptor();

   @Override
   public final <D extends GraphqlOperation.Data> Flow<OperationResponse<D>> a(ScopeHolder<D> request, InterceptorChain chain) {
      // operations other than queries go straight down the chain
      if (!(request.operation instanceof GraphqlQuery)) {
         return chain.proceed(request);
      }
      RequestValidation.validate(request);
      // The chosen interceptor gets the same chain, so it decides whether and how the chain
      // continues.
      return InterceptorRouting.select(request).a(request, chain);
   }
}
