package com.peltador.cooking.features.usm.impl;

import com.peltador.cooking.features.usm.MessageQueue;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.b0;
import kotlinx.coroutines.flow.x;

import unnamed.ChangeChannel;
import unnamed.ChangeChannelFactory;
import unnamed.ComposableLambdaFactory;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.LoggerWrapper;
import unnamed.MappedFlow;
import unnamed.MixedFieldHolder;
import unnamed.ObservedState;
import unnamed.SharingDefaults;
import unnamed.StateHolder;
import unnamed.SwitchThunk;
import unnamed.UserStateChange;
import unnamed.UserStateData;

public final class UserStateCache {
    public final ChangeChannel changes;
    public final CoroutineScope scope;
    public final LoggerWrapper logger;
    public final UserStateData emptyState;
    public final SwitchThunk defaultValueFactory;
    public final ConcurrentHashMap cache;
    public final x events;

    public UserStateCache(MessageQueue messageQueue, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.logger = new LoggerWrapper(messageQueue, "MemoryOnlyDataCache");
        this.events = ComposableLambdaFactory.createSharedFlow(0, 0, null, 7);
        this.changes = ChangeChannelFactory.create(Integer.MAX_VALUE, 6, null);
        CoroutineUtils.launch(coroutineScope, null, null, new MemoryOnlyDataCache$1(this, null), 3);
        this.emptyState = new UserStateData(false, null, false, null, null, null);
        this.defaultValueFactory = new SwitchThunk(25, this);
        this.cache = new ConcurrentHashMap();
    }

    /**
     * Never returns null. A missing key and a holder whose value is null both yield the shared
     * emptyState.
     */
    public final UserStateData currentState(long j) {
        // The long is boxed to Long, matching the keys stored by observe and update.
        StateHolder state = (StateHolder) cache.get(j);
        if (state != null) {
            UserStateData userStateData = (UserStateData) ((b0) state).getValue();
            if (userStateData != null) {
                return userStateData;
            }
        }
        return emptyState;
    }

    public final ObservedState observe(long arg0, Function1 arg2) {
        Long key = arg0;
        ConcurrentHashMap stateValue = cache;
        Object data = stateValue.get(key);
        // Get then putIfAbsent: if two callers race, both end up with the holder that won, and the
        // losing default is dropped.
        if (data == null) {
            data = defaultValueFactory.invoke();
            Object oldCacheValue = stateValue.putIfAbsent(key, data);

            if (oldCacheValue != null) {
                data = oldCacheValue;
            }
        }

        b0 target = (b0) (StateHolder) data;
        // The mapper is applied to the current value here, and the result becomes the flow's
        // starting value.
        Object varargMap = arg2.invoke(target.getValue());
        return kotlinx.coroutines.flow.d.w(new MappedFlow(target, arg2, 4), scope, SharingDefaults.INSTANCE, varargMap);
    }

    public final void update(long eventParam, Function1 iolAdapterListeners) {
        Long eventId = eventParam;
        ConcurrentHashMap stateCache = cache;
        Object cachedEventState = stateCache.get(eventId);

        if (cachedEventState == null) {
            cachedEventState = defaultValueFactory.invoke();
            Object oldCacheValue = stateCache.putIfAbsent(eventId, cachedEventState);
            if (oldCacheValue == null) {
                oldCacheValue = cachedEventState;
            }
            cachedEventState = oldCacheValue;
        }

        b0 stateHolder = (b0) (StateHolder) cachedEventState;
        // Read before the update and logged as the prior state; it is not passed to the update
        // function.
        UserStateData newState = (UserStateData) stateHolder.getValue();
        Object s;

        // Retry until the compare-and-set succeeds
        while (true) {
            s = stateHolder.getValue();
            if (stateHolder.j(s, iolAdapterListeners.invoke(s))) {
                break;
            } else {
                continue;
            }
        }

        // Re-read after the loop; this value is logged as the new state and sent on changes.
        UserStateData changeLog = (UserStateData) stateHolder.getValue();

        MixedFieldHolder b = (MixedFieldHolder) this.logger.log;
        UserStateChange andCheck = new UserStateChange(eventParam, newState, changeLog);
        MixedFieldHolder.logMessage(b, andCheck);

        Long apply = eventParam;
        Pair varargDirectly = new Pair(apply, changeLog);
        // The result of trySend is not checked.
        this.changes.trySend(varargDirectly);
    }
}
