/*
 * Reads the ResponseState kept under ResponseState.KEY in an Apollo response's execution context,
 * and adds a ResponseState to a response builder's context.
 */
package unnamed;

public final class WorkBuilderExtensions {

    public static final <D extends GraphOperation.Data> ResponseState getWorkState(ApolloResponse<D> response) {
        response.getClass();
        return response.executionContext.get(ResponseState.KEY);
    }

    public static final void applyTo(ApolloResponse.Builder builder, ResponseState workState) {
        builder.addExecutionContext(workState);
    }
}
