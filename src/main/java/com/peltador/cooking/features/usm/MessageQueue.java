/*
 * Broadcasts messages to collectors through a shared flow. Each message is published from a
 * coroutine launched in the given scope, so callers of add never suspend.
 */
package com.peltador.cooking.features.usm;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MessageQueue {
    public final MutableSharedFlow<Object> messages;
    public final CoroutineScope scope;

    public MessageQueue(CoroutineScope coroutineScope) {
        coroutineScope.getClass();
        this.scope = coroutineScope;
        // With zero replay and zero extra buffer, emit suspends until every current subscriber has
        // taken the value, and a message sent while no one is subscribed is dropped.
        this.messages = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    public static final void add(MessageQueue messageQueue, Object message) {
        BuildersKt.launch(
                messageQueue.scope,
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> messageQueue.messages.emit(message, continuation)
        );
    }
}
