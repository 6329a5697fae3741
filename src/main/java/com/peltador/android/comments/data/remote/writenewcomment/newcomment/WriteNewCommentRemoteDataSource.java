/*
 * Submits a new comment. submitNewComment wraps a block in a BlockFlow and hands it, together with
 * the dispatcher supplied at construction, to d.p. The block holds this data source and the
 * comment input. The GraphQL client and the dispatcher stay fixed for each instance.
 */
package com.peltador.android.comments.data.remote.writenewcomment.newcomment;

import kotlinx.coroutines.CoroutineDispatcher;
import com.peltador.android.comments.data.graphql.GraphQlClient;

import kotlinx.coroutines.flow.d;

import unnamed.BlockFlow;
import unnamed.Collectable;
import unnamed.NewCommentInput;

public final class WriteNewCommentRemoteDataSource {
    public final GraphQlClient graphQlClient;
    public final CoroutineDispatcher dispatcher;

    public WriteNewCommentRemoteDataSource(GraphQlClient graphQlClient, CoroutineDispatcher dispatcher) {
        this.graphQlClient = graphQlClient;
        this.dispatcher = dispatcher;
    }

    public final Collectable submitNewComment(NewCommentInput comment) {
        WriteNewCommentRemoteDataSource$submitNewComment$1 block = new WriteNewCommentRemoteDataSource$submitNewComment$1(this, comment, null);
        return d.p(new BlockFlow(block), this.dispatcher);
    }
}
