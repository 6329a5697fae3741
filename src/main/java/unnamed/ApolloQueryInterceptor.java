/*
 * Routes each intercepted request to the stored delegate when its definition is a Query or an
 * Operation. Any other definition logs a warning and returns null instead of a flow.
 */
package unnamed;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

public final class ApolloQueryInterceptor implements ApolloInterceptor {
    public final ApolloInterceptorDelegate delegate;

    public ApolloQueryInterceptor(ApolloInterceptorDelegate delegate,
                                      ApolloInterceptorDelegate optimisticDelegate) {
        this.delegate = delegate;
    }

    @Override
    public final <D extends Definition.GraphqlData> Flow<ApolloResponse<D>> intercept(final ScopeHolder<D> request, final InterceptorChain chain) {
        final Definition<D> operation = request.definition;
        if (operation instanceof Query) {
            return this.delegate.intercept(request);
        } else {
            // Reached only for non-Query definitions. An Operation gets the same delegate call as
            // a Query, so null comes back only for definitions of neither type.
            if (operation instanceof Operation) {
                return this.delegate.intercept(request);
            }
            Logger3.warn("");
            return null;
        }
    }
}
