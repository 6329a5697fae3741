package com.peltador.android.internal.graphql.apollo;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import okhttp3.l;

import unnamed.ApolloClientFactory;
import unnamed.CoroutineUtilsKt;

/**
 * Sets the agent id header on the given builder, loading the agent id blocking when it is not known yet.
 */
public final class AgentIdHeaderSetter implements Function1<l.a, Unit> {

    public final ApolloClientFactory provider;

    public AgentIdHeaderSetter(ApolloClientFactory provider) {
        this.provider = provider;
    }

    @Override
    public Unit invoke(l.a builder) {
        // The cached id is read first so the common path never blocks.
        String agentId = provider.agentId;

        if(agentId == null) {
            // With no cached id, this blocks the calling thread until the agent id coroutine
            // returns a value.
            agentId = (String) CoroutineUtilsKt.runBlockingInContext(EmptyCoroutineContext.a, new ApolloClientFactory$getAgentId$1(provider, null));
        }

        builder.a("NYT-Agent-Id", agentId);

        return Unit.INSTANCE;
    }
}
