/*
 * Function1 that wraps a String query in FeedEvent.ItemTapped and dispatches it to the target
 * FeedEventSink, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchQueryForwarder implements Function1 {
    public SearchQueryForwarder(FeedEventSink target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object queryObj) {
        String query = (String)queryObj;
        // getClass throws NullPointerException on a null query, so nothing is dispatched for null.
        query.getClass();
        FeedEvent.ItemTapped command = new FeedEvent.ItemTapped(query);
        target.dispatch(command);
        return Unit.INSTANCE;
    }

    public final FeedEventSink target;
}
