/*
 * Handles each response from an automatic-persisted-query attempt and decides what reaches the
 * downstream collector. A PersistedQueryNotFound error triggers a retry that sends the full
 * document with APQ extensions, and that retry's responses are forwarded through a
 * PersistedQueryResultCollector. A PersistedQueryNotSupported error becomes a response carrying
 * AutoPersistedQueriesNotSupported. Any other response is forwarded with ApqInfo(0) added to its
 * execution context. Each branch returns COROUTINE_SUSPENDED when the downstream suspends, and
 * Unit otherwise.
 */
package unnamed;

import com.apollographql.apollo.api.http.HttpMethod;
import com.apollographql.apollo.exception.AutoPersistedQueriesNotSupported;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PersistedQueryInterceptor implements FlowCollector {

    /**
     * Supplies the HTTP method for document queries and is handed to the collector of the retry
     * flow.
     */
    public final com.apollographql.apollo.interceptor.AutoPersistedQueryInterceptor chain;
    public final SpanHolder request;
    /**
     * When true, the retry goes out as POST; otherwise the chain's configured method is used.
     */
    public final boolean usePost;
    public final FlowCollector downstream;
    /**
     * proceed() issues the rebuilt request and returns its response flow.
     */
    public final RequestChain fetchHelper;

    public PersistedQueryInterceptor(com.apollographql.apollo.interceptor.AutoPersistedQueryInterceptor chain, SpanHolder request, boolean usePost, FlowCollector downstream, RequestChain fetchHelper) {
        this.chain = chain;
        this.request = request;
        this.usePost = usePost;
        this.downstream = downstream;
        this.fetchHelper = fetchHelper;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        GraphResponse response = (GraphResponse)value;
        List errors = response.errors;
        com.apollographql.apollo.interceptor.AutoPersistedQueryInterceptor chain = this.chain;
        // Null check on the chain before it is used.
        chain.getClass();
        SpanHolder request = this.request;
        FlowCollector downstream = this.downstream;
        // The not-found scan runs first, so a response listing both errors is retried rather than
        // reported as unsupported; messages match regardless of case.
        if(errors != null && !errors.isEmpty()) {
            Iterator iterator = errors.iterator();
            while(iterator.hasNext()) {
                if(((CacheError)iterator.next()).getMessage().equalsIgnoreCase("PersistedQueryNotFound")) {
                    // The server does not know the hash: retry with the full document.
                    RequestBuilder builder = request.newBuilder();
                    builder.httpMethod = this.usePost ? HttpMethod.Post : chain.httpMethodForDocumentQueries;
                    // Both flags are set so the retried request carries the query text alongside
                    // the hash extensions.
                    builder.sendDocument = builder.sendApqExtensions = Boolean.TRUE;
                    SpanHolder retryRequest = builder.build();
                    ResponseFlow retryFlow = this.fetchHelper.proceed(retryRequest);
                    // Checks that the downstream collector is still active before the retry is
                    // collected.
                    kotlinx.coroutines.flow.FlowKt.ensureActive(downstream);
                    Object result = retryFlow.collect(new com.apollographql.apollo.interceptor.PersistedQueryResultCollector(downstream, chain), continuation);
                    // Any non-suspended result collapses to Unit, while the suspended marker is
                    // returned as-is so the caller's coroutine suspends and resumes later.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if(result != suspended) {
                        result = Unit.INSTANCE;
                    }
                    if(result != suspended) {
                        result = Unit.INSTANCE;
                    }
                    if(result == suspended) {
                        return result;
                    }
                    return Unit.INSTANCE;
                }
            }
        }

        // Second pass over the same error list, reached only when no error matched
        // PersistedQueryNotFound.
        List supportErrors = response.errors;
        if(supportErrors != null && !supportErrors.isEmpty()) {
            Iterator iterator = supportErrors.iterator();
            while(iterator.hasNext()) {
                if(((CacheError)iterator.next()).getMessage().equalsIgnoreCase("PersistedQueryNotSupported")) {
                    GraphOperation operation = request.operation;
                    UUID requestUuid = request.requestUuid;
                    // Null checks on the operation and the request UUID, which the new response
                    // reuses.
                    operation.getClass();
                    requestUuid.getClass();
                    AutoPersistedQueriesNotSupported exception = new AutoPersistedQueriesNotSupported();
                    Map extensions = kotlin.collections.MapsKt.emptyMap();
                    // Builds a response with null data and errors that carries the exception,
                    // empty extensions and an empty execution context.
                    Object result = downstream.emit(new GraphResponse(requestUuid, operation, null, null, exception, extensions, EmptyExecutionContext.INSTANCE, false), continuation);
                    if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    return Unit.INSTANCE;
                }
            }
        }

        // Only responses matching neither error message reach this point.
        GraphResponseBuilder responseBuilder = response.newBuilder();
        responseBuilder.addExecutionContext(new ApqInfo(0));
        Object result = downstream.emit(responseBuilder.build(), continuation);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

}
