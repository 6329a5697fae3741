/*
 * Builds clients from the graph's providers: a cache client, the comment author lookup, the REST
 * API client, the recently viewed service, the GraphQL Apollo builder and the comments fetcher.
 * The factories call each other. createRecentlyViewedService calls createRemoteDataSource, which
 * calls createCacheClient, so each call builds a new chain of these objects. Only the provider
 * values are shared between chains.
 */
package unnamed;

import android.content.Context;

import com.peltador.android.comments.data.graphql.CommentsFetcher;
import com.peltador.android.comments.data.graphql.UserQueryClient;
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetUserDataSource;
import com.peltador.android.logging.remote.stream.RemoteLogStream;
import com.peltador.android.subauth.core.api.setup.SubauthConfig;
import com.peltador.cooking.Secrets;
import com.peltador.cooking.features.recentlyviewed.rest.RecentlyViewedService;
import com.peltador.cooking.schema.di.GraphqlModule;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import kotlin.Pair;
import okhttp3.Interceptor;

/**
 * Factory methods of DependencyContainer whose types do not compile yet (left out). Each method
 * goes back into DependencyContainer, unchanged, once the classes it names are in the build.
 */
final class DependencyContainerPending {
    public final CacheClient createCacheClient() {
        CacheConfig cacheConfig = (CacheConfig) this.cacheConfigProvider.get();
        // getClass() serves as a null check: a null config throws NullPointerException here,
        // before CacheClient.create sees it.
        cacheConfig.getClass();
        return CacheClient.create(cacheConfig);
    }

    public final GetUserDataSource createGetUserDataSource() {
        // The user query client wraps the graph's GraphQL client, and the lookup runs on the
        // background dispatcher.
        return new GetUserDataSource(new UserQueryClient((GraphqlClient) this.graphqlClientProvider.get()),
                DispatcherProvider.background());
    }

    public final ApiClient createRemoteDataSource() {
        String str = (String) this.apiUrlProvider.get();
        // A new CacheClient is built for each API client rather than taken from a provider.
        CacheClient cacheClient = createCacheClient();
        DeviceConfig deviceConfig = (DeviceConfig) this.deviceConfigProvider.get();
        RemoteLogStream logStream = (RemoteLogStream) this.logStreamProvider.get();
        AuthSession authSession = (AuthSession) this.authSessionProvider.get();
        Context context = (Context) this.contextProvider.get();
        Interceptor interceptor2 = (Interceptor) this.interceptorProvider.get();
        // These getClass() calls throw NullPointerException on the first null provider value, in
        // this order, before any client is built.
        str.getClass();
        deviceConfig.getClass();
        logStream.getClass();
        authSession.getClass();
        context.getClass();
        interceptor2.getClass();
        // The API header's name and value come from Secrets and travel with the client as one
        // pair.
        final Pair pair = new Pair(Secrets.COOKING_API_HEADER_NAME.value(), Secrets.COOKING_API_HEADER_VALUE.value());
        return new ApiClient(cacheClient, str, deviceConfig, pair, logStream, authSession, context, interceptor2);
    }

    public final RecentlyViewedService createRecentlyViewedService() {
        return new RecentlyViewedService(createRemoteDataSource(), (ServiceScope) this.serviceScopeProvider.get());
    }

    public final SamizdatApolloBuilder createSchema() {
        // The application context module's context is turned into the Application that the Apollo
        // builder needs.
        return GraphqlModule.provideSamizdatApolloBuilder(Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule)), (GraphqlCache) this.graphqlCacheProvider.get(), (GraphqlTransport) this.graphqlTransportProvider.get(), (Interceptor) this.interceptorProvider.get(), (SubauthConfig) this.subauthConfigProvider.get(), (String) this.schemaEndpointProvider.get());
    }

    public final CommentsFetcher createCommentsFetcher() {
        return new CommentsFetcher((GraphqlClient) this.graphqlClientProvider.get(), (CommentMapper) this.commentMapperProvider.get());
    }

}
