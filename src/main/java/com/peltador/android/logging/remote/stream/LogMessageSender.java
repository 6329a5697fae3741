/*
 * Adds the new formatted message to the manager's stored messages. Sending happens only when
 * networking is enabled: a coroutine on the manager's IO scope then passes both the combined list
 * and the new message to sendNetworkMessage. The scope is created on the first send and kept on
 * the manager for later calls.
 */
package com.peltador.android.logging.remote.stream;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Sends each formatted log message, together with the manager's earlier messages,
 * to the remote stream when networking is enabled.
 */
public final class LogMessageSender implements Function1<String, Unit> {

    public final LoggingRemoteStreamManager manager;

    public LogMessageSender(LoggingRemoteStreamManager manager) {
        this.manager = manager;
    }

    @Override
    public Unit invoke(String formattedMessage) {
        // Kotlin's plus returns a new list, so the manager's stored list itself is not changed
        // here.
        List<String> messages = CollectionsKt.plus(this.manager.getMessages(), formattedMessage);

        if (this.manager.networkEnabled) {
            // The scope is created only once and stored, so later messages launch into the same IO
            // scope.
            if (this.manager.scope == null) {
                this.manager.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            }

            CoroutineScope scope = this.manager.scope;

            BuildersKt.launch(
                    scope,
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> {
                        this.manager.sendNetworkMessage(messages, formattedMessage);
                        return Unit.INSTANCE;
                    }
            );
        }

        return Unit.INSTANCE;
    }
}
