/*
 * Forwards every UserStateManager call to the manager currently held in delegate, which starts as
 * the manager the factory builds for a null argument. At construction a coroutine is launched
 * through CoroutineUtils on a scope taken from the owner's lifecycle, and it runs a block given
 * the owner and this wrapper. getFlow is the only call that is not forwarded: it exposes,
 * read-only, the message flow of the queue held by the logger.
 */
package com.peltador.cooking.features.usm.impl;

import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents;
import com.peltador.cooking.features.usm.MessageQueue;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.b0;
import kotlinx.coroutines.flow.x;

import unnamed.Collectable;
import unnamed.ComposableLambdaFactory;
import unnamed.CoroutineUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LoggerWrapper;
import unnamed.ReadOnlyFlow;
import unnamed.StateFlowHolder;
import unnamed.SwitchLambda2;
import unnamed.UserStateManager;

public final class UserStateManagerWrapper implements UserStateManager {
    public final LoggerWrapper logger;


    public UserStateManagerWrapper(ProvidesCookingAppUserEvents eventUserManager, SwitchLambda2 taskServiceThresholdFactory, MessageQueue provider, LifecycleOwner lifecycleComponent) {
        this.events = eventUserManager;
        this.factory = taskServiceThresholdFactory;

        this.logger = new LoggerWrapper(provider, "RegiUserStateManagerWrapper");

        // The initial delegate comes from the factory called with null. Every method reads
        // delegate.getValue() again, so each call reaches whichever manager is current at that
        // moment.
        this.delegate = ComposableLambdaFactory.createStateFlow(taskServiceThresholdFactory.invoke(null));

        CoroutineUtils.launch(androidx.lifecycle.c.a(lifecycleComponent.getLifecycle()), null, null, new RegiUserStateManagerWrapper$1$1(lifecycleComponent, this, null), 3);
    }

    /**
     * Read and cast to UserStateManager on every call instead of being cached in a field.
     */
    public final b0 delegate;

    public final ProvidesCookingAppUserEvents events;

    public final SwitchLambda2 factory;

    @Override
    public final void update(long operation, Function1 function) {
        ((UserStateManager) delegate.getValue()).update(operation, function);
    }

    @Override
    public final void clear() {
        ((UserStateManager) delegate.getValue()).clear();
    }

    @Override
    public final void flush() {
        ((UserStateManager) delegate.getValue()).flush();
    }

    @Override
    public final Collectable getFlow() {
        // Reads the queue back out of the logger and casts it to MessageQueue, then wraps its
        // shared flow so callers can collect but not emit.
        x var1 = ((MessageQueue) this.logger.queue).messages;
        return new ReadOnlyFlow(var1);
    }

    @Override
    public final Collectable getEvents() {
        return ((UserStateManager) delegate.getValue()).getEvents();
    }

    @Override
    public final void updateRemote(long operation, Function1 function) {
        ((UserStateManager) delegate.getValue()).updateRemote(operation, function);
    }

    @Override
    public final StateFlowHolder observe(long relevanceId) {
        return ((UserStateManager) delegate.getValue()).observe(relevanceId);
    }

    @Override
    public final void rate(long arg0, int arg1) {
        ((UserStateManager) delegate.getValue()).rate(arg0, arg1);
    }

    @Override
    public final StateFlowHolder observeRating(long relevanceId) {
        return ((UserStateManager) delegate.getValue()).observeRating(relevanceId);
    }

    @Override
    public final void cook(long relevanceId) {
        ((UserStateManager) delegate.getValue()).cook(relevanceId);
    }

    @Override
    public final void save(long operation) {
        ((UserStateManager) delegate.getValue()).save(operation);
    }

    @Override
    public final StateFlowHolder observeSaved(long observableId) {
        return ((UserStateManager) delegate.getValue()).observeSaved(observableId);
    }
}
