package com.peltador.android.logging.remote.stream;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.d;

import unnamed.CoroutineContext2;
import unnamed.CoroutineContextKey;
import unnamed.CoroutineUtilsKt;
import unnamed.DispatcherProvider;
import unnamed.TransportCoroutineScope;

/**
 * Sends each formatted log message, together with the manager's earlier messages,
 * to the remote stream when networking is enabled.
 */
public final class LogMessageSender implements Function1<String, Unit> {

    public final LoggingRemoteStreamManager manager;

    public LogMessageSender(LoggingRemoteStreamManager manager) {
        this.manager = manager;
    }

    /**
     * Each call builds the message list afresh from the manager's messages plus this message.
     */
    @Override
    public Unit invoke(String formattedMessage) {
        ArrayList messages = CollectionsKt.c0(this.manager.messages, formattedMessage);

        // With networking disabled, nothing is sent.
        if (this.manager.networkEnabled) {
            // The IO scope is created on the first send and stored on the manager, so later
            // messages reuse it.
            if (this.manager.scope == null) {
                LoggingRemoteStreamManager manager = this.manager;
                CoroutineContextKey dispatcherKey = DispatcherProvider.dispatcherKey;
                CoroutineContext2 ioDispatcher = CoroutineContext2.io;
                TransportCoroutineScope ioScope = d.a(ioDispatcher);
                manager.scope = ioScope;
            }

            TransportCoroutineScope scope = this.manager.scope;

            // One coroutine is launched per message, so this call returns without waiting for the
            // network send.
            CoroutineUtilsKt.launchInContextDefaults(
                    scope,
                    null,
                    null,
                    new LoggingRemoteStreamManager$sendNetworkMessage$1$1(this.manager, messages, formattedMessage, null),
                    3
            );
        }

        return Unit.a;
    }
}
