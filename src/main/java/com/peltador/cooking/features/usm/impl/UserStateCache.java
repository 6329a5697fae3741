/*
 * Keeps each recipe's user state in memory as a MutableStateFlow keyed by recipe id, so readers
 * can take the current value or observe changes while writers apply transforms atomically. The
 * holder method creates holders lazily, and observe and update share them. A recipe that has no
 * holder reads as the empty state. Each update logs the before and after values through a logger
 * built on the message queue.
 */
package com.peltador.cooking.features.usm.impl;

import com.peltador.cooking.features.usm.Logger;
import com.peltador.cooking.features.usm.MessageQueue;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.RecipeUserState;

public final class UserStateCache {
    public final CoroutineScope scope;
    public final Logger logger;
    public final RecipeUserState emptyState;
    public final ConcurrentHashMap<Long, MutableStateFlow<RecipeUserState>> cache;

    public UserStateCache(MessageQueue messageQueue, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.logger = new Logger(messageQueue, "MemoryOnlyDataCache");
        // Shared default for recipes that have never been written; every new holder starts from
        // this same instance.
        this.emptyState = new RecipeUserState(false, null, false, null, null, null);
        this.cache = new ConcurrentHashMap<>();
    }

    public final RecipeUserState currentState(long recipeId) {
        // Reads without creating a holder, so asking about an unseen recipe leaves the map
        // unchanged.
        MutableStateFlow<RecipeUserState> state = cache.get(recipeId);
        if (state != null) {
            RecipeUserState userStateData = state.getValue();
            if (userStateData != null) {
                return userStateData;
            }
        }
        return emptyState;
    }

    /** The recipe's state as it changes, starting from the current one. */
    public final StateFlow<RecipeUserState> observe(long recipeId) {
        return holder(recipeId);
    }

    /** Drops every recipe's state (a new user's manager starts from nothing). */
    public final void clear() {
        // Flows already handed out by observe are dropped from the map, so later updates create
        // fresh holders and the old flows stop receiving changes.
        cache.clear();
    }

    /**
     * putIfAbsent settles a race between two threads creating the same key: the loser discards its
     * new flow and uses the winner's, so all callers share one holder per id.
     */
    private MutableStateFlow<RecipeUserState> holder(long key) {
        MutableStateFlow<RecipeUserState> data = cache.get(key);
        if (data == null) {
            data = StateFlowKt.MutableStateFlow(emptyState);
            MutableStateFlow<RecipeUserState> oldCacheValue = cache.putIfAbsent(key, data);
            if (oldCacheValue != null) {
                data = oldCacheValue;
            }
        }
        return data;
    }

    public final void update(long recipeId, Function1<RecipeUserState, RecipeUserState> transform) {
        MutableStateFlow<RecipeUserState> stateHolder = holder(recipeId);
        // Captured before the loop, so with concurrent writers it can differ from the value the
        // transform finally ran on.
        RecipeUserState previousState = stateHolder.getValue();
        RecipeUserState s;

        // Retry until the compare-and-set succeeds
        while (true) {
            // If another writer changes the value between this read and compareAndSet, the
            // transform is called again, so it may run more than once per update.
            s = stateHolder.getValue();
            if (stateHolder.compareAndSet(s, transform.invoke(s))) {
                break;
            }
        }

        // Re-read after the loop; this value is logged as the new state.
        RecipeUserState updatedState = stateHolder.getValue();
        logger.debug(recipeId, () -> "recipe " + recipeId + ": " + previousState + " -> " + updatedState);
    }
}
