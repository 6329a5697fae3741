/*
 * Turns a comments key into a wk9 value built from the summary data source. fetch packs the source
 * and the key into a block and wraps it in a SubscribeAction with an empty coroutine context,
 * which is wrapped again. An exception thrown while building these becomes an ErrorSource instead
 * of propagating.
 */
package com.peltador.android.comments.data.store;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.CommentsKey;
import unnamed.ErrorSource;
import unnamed.ErrorWrapper;
import unnamed.SubscribeAction;
import unnamed.wk9;

public final class CommentsStore {
    public final com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummaryDataSource summaryDataSource;

    public CommentsStore(com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummaryDataSource summaryDataSource) {
        this.summaryDataSource = summaryDataSource;
    }

    public final wk9 fetch(Object input) {
        com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummaryDataSource dataSource = this.summaryDataSource;
        // The cast sits outside the try, so an input that is not a CommentsKey throws here rather
        // than producing an ErrorSource.
        CommentsKey key = (CommentsKey) input;

        wk9 result;
        try {
            CommentsStore$1$1 block = new CommentsStore$1$1(dataSource, key, null);
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            SubscribeAction action = new SubscribeAction(13, context, block);
            result = new io.reactivex.internal.operators.single.b(action);
        } catch (Exception e) {
            result = new ErrorSource(3, new ErrorWrapper(1, e));
        }

        return result;
    }
}
