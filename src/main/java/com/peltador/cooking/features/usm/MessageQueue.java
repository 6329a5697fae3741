package com.peltador.cooking.features.usm;

import kotlinx.coroutines.flow.x;

import unnamed.ComposableLambdaFactory;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.Message;

public final class MessageQueue {
    public final x messages;
    public final CoroutineScope scope;

    public MessageQueue(CoroutineScope coroutineScope) {
        // Rejects a null scope with a NullPointerException.
        coroutineScope.getClass();
        this.scope = coroutineScope;
        this.messages = ComposableLambdaFactory.createSharedFlow(0, 0, null, 7);
    }

    /**
     * Returns without waiting. The message is handed on in a coroutine launched on the queue's own
     * scope, so it may not be delivered yet when add returns.
     */
    public static final void add(MessageQueue messageQueue, Message message) {
        CoroutineUtils.launch(
                messageQueue.scope,
                null, null, new MessageLoggerFactory$add$1(messageQueue, message, null),
                3
        );
    }
}
