/*
 * Holds one immutable result of a GraphQL operation: the request id, the operation, its typed
 * data, GraphQL errors, an exception, extensions, an execution context and whether it is the last
 * response for the request. Builder gathers the same fields in mutable form, and build() turns
 * them into a response. newBuilder() goes the other way, so a copy can be changed and rebuilt.
 * dataOrThrow() turns the error fields into thrown Apollo exceptions for callers that only want
 * data, and toString() prints a summary instead of the payload.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.apollographql.apollo.exception.DefaultApolloException;
import com.apollographql.apollo.exception.NoDataException;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public final class ApolloResponse<D extends Definition.Data> {
    public final UUID requestId;
    public final Definition<D> operation;
    public final D data;
    public final List<GraphQLError> errors;
    public final ApolloException exception;
    public final Map<String, Object> extensions;
    public final RequestContext executionContext;
    public final boolean isLast;

    public ApolloResponse() {
        throw null;
    }

    /**
     * Takes raw types and casts data to D without a check, so the caller must pass data that
     * matches the operation's Data type or a ClassCastException appears later, where D is used.
     */
    @SuppressWarnings("unchecked")
    public ApolloResponse(UUID requestId, Definition operation, Definition.Data data, List errors,
            ApolloException exception, Map extensions, RequestContext executionContext, boolean isLast) {
        this.requestId = requestId;
        this.operation = operation;
        this.data = (D) data;
        this.errors = errors;
        this.exception = exception;
        this.extensions = extensions;
        this.executionContext = executionContext;
        this.isLast = isLast;
    }

    /**
     * Checks in a fixed order: a non-empty error list wins over an exception, and an exception
     * wins over missing data. For example, a response with one error and non-null data still
     * throws an ApolloGraphQLException built from the error that CollectionsKt.K picks. An empty
     * error list counts as no errors.
     */
    public final D dataOrThrow() {
        List<GraphQLError> errors = this.errors;
        if (errors != null && !errors.isEmpty()) {
            GraphQLError error = (GraphQLError) CollectionsKt.K(errors);
            throw new ApolloGraphQLException(error);
        }
        ApolloException exception = this.exception;
        if (exception != null) {
            throw new DefaultApolloException(exception);
        }
        D data = this.data;
        if (data == null) {
            throw new NoDataException(exception);
        }
        return data;
    }

    /**
     * Copies every field into a fresh Builder. The context is merged onto the builder's empty
     * starting context, so the rebuilt response carries the same context.
     */
    public final Builder<D> newBuilder() {
        Map<String, Object> extensions = this.extensions;
        ApolloException exception = this.exception;
        Definition<D> operation = this.operation;
        UUID requestId = this.requestId;
        D data = this.data;
        List<GraphQLError> errors = this.errors;
        Builder<D> builder = new Builder<>(operation, requestId, data, errors, extensions, exception);
        builder.addExecutionContext(executionContext);
        builder.isLast = isLast;
        return builder;
    }

    @Override
    public final String toString() {
        // Prints names and counts instead of payloads: data appears as the operation name plus
        // ".Data" when present, errors as the list size, and the exception as its Kotlin simple
        // class name. Each of these falls back to "null".
        StringBuilder builder = new StringBuilder("ApolloResponse(operationName=");
        Definition<D> operation = this.operation;
        StringBuilder withName = builder.append(operation.name()).append(", data=");
        D data = this.data;
        String exceptionName = "null";
        StringBuilder withData = withName.append(data == null ? "null" : operation.name().concat(".Data"))
                .append(", errors=");
        List<GraphQLError> errors = this.errors;
        StringBuilder withErrors = withData.append(errors != null ? (Object) Integer.valueOf(errors.size()) : "null")
                .append(", exception=");
        ApolloException exception = this.exception;
        if (exception != null) {
            Class exceptionClass = exception.getClass();
            exceptionName = ReflectionHelper.factory.getKotlinClass(exceptionClass).getSimpleName();
            if (exceptionName == null) {
                exceptionName = "null";
            }
        }
        return CharAppender.finish(withErrors, exceptionName, ')');
    }

    public static final class Builder<D extends Definition.Data> {
        public boolean isLast;
        public final Definition<D> operation;
        public UUID requestId;
        public D data;
        public List<GraphQLError> errors;
        public final Map<String, ? extends Object> extensions;
        public ApolloException exception;
        public RequestContext executionContext;

        public Builder(Definition<D> operation, UUID requestId) {
            this(operation, requestId, null, null, null, null);
        }

        public Builder(Definition<D> operation, UUID requestId, D data, List<GraphQLError> errors,
                Map<String, ? extends Object> extensions, ApolloException exception) {
            this.operation = operation;
            this.requestId = requestId;
            this.data = data;
            this.errors = errors;
            this.extensions = extensions;
            this.exception = exception;
            // Starts from the empty context so that addExecutionContext always has a context to
            // call plus on.
            executionContext = EmptyRequestContext.INSTANCE;
        }

        public final void addExecutionContext(RequestContext context) {
            executionContext = executionContext.plus(context);
        }

        public final ApolloResponse<D> build() {
            UUID requestId = this.requestId;
            D data = this.data;
            RequestContext executionContext = this.executionContext;
            Map<String, ? extends Object> extensions = this.extensions;
            // A null extensions map is replaced with the map that kotlin.collections.b.c()
            // returns, so responses built here never hold a null extensions field.
            Map map = extensions == null ? kotlin.collections.b.c() : extensions;
            List<GraphQLError> errors = this.errors;
            ApolloException exception = this.exception;
            boolean isLast = this.isLast;
            return new ApolloResponse<>(requestId, operation, data, errors, exception, map, executionContext, isLast);
        }
    }
}
