/*
 * Builder for an interceptor chain. It keeps separate interceptor lists by stage, an editable
 * Transform state that starts as the identity, and transport settings, with caching on by default.
 * The two view fields alias their lists rather than copying them, so anything added to a list
 * shows through its view.
 */
package unnamed;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.ArrayList;
import java.util.List;

public final class InterceptorChainBuilder implements InterceptorChain {
    public final Lock lock = new Lock(0);
    public final ArrayList beforeCacheInterceptors = new ArrayList();
    public final ArrayList afterCacheInterceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public final ArrayList parseInterceptors = new ArrayList();
    /**
     * The view fields alias the lists below them rather than copying them.
     */
    public final ArrayList pendingInterceptors = new ArrayList();
    public final ArrayList pendingInterceptorsView;
    public final ArrayList responseInterceptors = new ArrayList();
    public final ArrayList responseInterceptorsView;
    public Interceptor interceptor;
    public Transform state;
    public boolean cacheEnabled;
    public com.apollographql.apollo.network.http.d httpTransport;
    public Boolean hasInitialValue;
    public String operationName;

    public InterceptorChainBuilder() {
        pendingInterceptorsView = pendingInterceptors;
        responseInterceptorsView = responseInterceptors;
        state = IdentityTransform.INSTANCE;
        cacheEnabled = true;
    }

    public static void addInterceptor(
            InterceptorChainBuilder interceptorChainBuilder,
            Interceptor interceptor
    ) {
        List list;
        // The switch key is the ordinal of the BeforeCache constant, not a parameter, so every
        // call picks the same list; the default branch raises instead of adding.
        switch (ApolloInterceptor.InsertionPoint.BeforeCache.ordinal()) {
            case 0:
                list = interceptorChainBuilder.beforeCacheInterceptors;
                break;
            case 1:
                list = interceptorChainBuilder.afterCacheInterceptors;
                break;
            case 2:
                list = interceptorChainBuilder.networkInterceptors;
                break;
            case 3:
                list = interceptorChainBuilder.parseInterceptors;
                break;
            default:
                Unreachable.raise();
                return;
        }
        list.add(interceptor);
    }

    @Override
    public final Transform getState() {
        return state;
    }

    @Override
    public final Object plus(Edit edit) {
        // Each edit replaces the state with the combined transform, building up from the identity
        // start; returning this lets calls chain.
        state = state.plus(edit);
        return this;
    }
}
