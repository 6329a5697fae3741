/*
 * Wraps a suspending remote fetch of a comments summary in an Rx Single-style Observable2. The
 * request key and data source are bound into a coroutine block, which SingleCreate hands to each
 * subscriber through a SingleCoroutineSource.
 */
package com.peltador.android.comments.data.store;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.CommentsSummaryKey;
import unnamed.ErrorSingle;
import unnamed.Observable2;
import unnamed.RxFunctions;
import unnamed.SingleCoroutineSource;

public final class CommentsSummaryFactory {
    public final com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummaryDataSource remoteSource;

    public CommentsSummaryFactory(com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummaryDataSource dataSource) {
        this.remoteSource = dataSource;
    }

    public final Observable2 fetchCommentsSummary(Object request) {
        com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummaryDataSource dataSource = this.remoteSource;
        CommentsSummaryKey fetchRequest = (CommentsSummaryKey) request;
        // The cast and null check sit outside the try, so a wrong type or a null request throws
        // from this method rather than becoming an error Single.
        fetchRequest.getClass();

        Observable2 observable2;

        try {
            CommentsStore$1$1 store$1$1 = new CommentsStore$1$1(dataSource, fetchRequest, null);
            EmptyCoroutineContext.INSTANCE.getClass();
            SingleCoroutineSource rxCompletableCreateCoroutine = new SingleCoroutineSource(EmptyCoroutineContext.INSTANCE, store$1$1);
            observable2 = new SingleCreate(rxCompletableCreateCoroutine);

            return observable2;
        } catch (Exception e) {
            RxFunctions.ConstantCallable error = new RxFunctions.ConstantCallable(e);
            observable2 = new ErrorSingle(error);
            return observable2;
        }
    }
}
