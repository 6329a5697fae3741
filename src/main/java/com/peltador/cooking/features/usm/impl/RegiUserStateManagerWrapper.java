/*
 * A UserStateManager that forwards each call to whichever manager delegate holds at call time,
 * starting with the one stateManagerFactory builds from null. The constructor then passes this
 * wrapper and the lifecycle owner to followUserAndLifecycle. Because every method reads
 * delegate.getValue() when called, a replaced delegate affects only later calls. Flows already
 * returned by the observe methods or remoteUpdates stay tied to the manager that produced them.
 */
package com.peltador.cooking.features.usm.impl;

import androidx.lifecycle.LifecycleOwner;

import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents;
import com.peltador.cooking.features.usm.Logger;
import com.peltador.cooking.features.usm.MessageQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.RecipeUserState;
import unnamed.UserStateManager;
import unnamed.UserStateManagerProvider;

public final class RegiUserStateManagerWrapper implements UserStateManager {

  public final ProvidesCookingAppUserEvents userEvents;
  public final UserStateManagerProvider stateManagerFactory;
  public final Logger logger;
  public final LifecycleOwner lifecycleOwner;

  // Current state manager; all calls are forwarded to it
  public final MutableStateFlow<UserStateManager> delegate;

  public RegiUserStateManagerWrapper(ProvidesCookingAppUserEvents userEvents, UserStateManagerProvider stateManagerFactory,
      MessageQueue factory, LifecycleOwner lifecycleOwner) {
    this.userEvents = userEvents;
    this.stateManagerFactory = stateManagerFactory;
    this.lifecycleOwner = lifecycleOwner;
    this.logger = new Logger(factory, "RegiUserStateManagerWrapper");
    // The first manager comes from calling the factory with null.
    delegate = StateFlowKt.MutableStateFlow((UserStateManager) stateManagerFactory.invoke(null));
    // Called last, after every field is assigned, because this is handed out before the
    // constructor returns.
    RegiUserStateManagerWrapperLifecycleKt.followUserAndLifecycle(this, lifecycleOwner);
  }

  @Override
  public final void save(long id, Function1<? super Boolean, Unit> onChange) {
    delegate.getValue().save(id, onChange);
  }

  @Override
  public final void resume() {
    delegate.getValue().resume();
  }

  @Override
  public final void rate(long id, int count) {
    delegate.getValue().rate(id, count);
  }

  @Override
  public final void pause() {
    delegate.getValue().pause();
  }

  @Override
  public final StateFlow<RecipeUserState> observeState(long id) {
    // The returned flow belongs to the current manager and does not switch if delegate changes
    // later.
    return delegate.getValue().observeState(id);
  }

  @Override
  public final void toggleCooked(long id) {
    delegate.getValue().toggleCooked(id);
  }

  @Override
  public final StateFlow<Boolean> observeSaved(long id) {
    return delegate.getValue().observeSaved(id);
  }

  @Override
  public final Flow<Object> messages() {
    // Reads the logger's message queue directly, so messages do not depend on which manager
    // delegate holds.
    return this.logger.getQueue().messages;
  }

  @Override
  public final Flow<Long> remoteUpdates() {
    // Like the observe methods, this flow comes from the manager held when the call was made.
    return delegate.getValue().remoteUpdates();
  }

  @Override
  public final void unsave(long id, Function1<? super Boolean, Unit> onChange) {
    delegate.getValue().unsave(id, onChange);
  }

  @Override
  public final StateFlow<Boolean> observeCooked(long id) {
    return delegate.getValue().observeCooked(id);
  }

  @Override
  public final void unrate(long id) {
    delegate.getValue().unrate(id);
  }
}
