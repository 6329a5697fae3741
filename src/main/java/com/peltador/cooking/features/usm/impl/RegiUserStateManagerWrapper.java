package com.peltador.cooking.features.usm.impl;

import androidx.lifecycle.n;

import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents;
import com.peltador.cooking.features.usm.MessageLoggerFactory;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowImpl;

import unnamed.CoroutineUtilsKt;
import unnamed.LifecycleHost;
import unnamed.ObservableValue;
import unnamed.StateFlowFactory;
import unnamed.UserStateManagerProvider;
import unnamed.UsmListener;
import unnamed.ValueFlow;

public final class RegiUserStateManagerWrapper implements UsmListener {

  public final ProvidesCookingAppUserEvents userEvents;
  public final UserStateManagerProvider stateManagerFactory;
  public final MessageLoggerFactory.Logger logger;
  public final LifecycleHost lifecycleOwner;

  // Current state manager; all calls are forwarded to it
  public final StateFlowImpl delegate;

  public RegiUserStateManagerWrapper(ProvidesCookingAppUserEvents userEvents, UserStateManagerProvider stateManagerFactory,
      MessageLoggerFactory factory, LifecycleHost lifecycleOwner) {
    this.userEvents = userEvents;
    this.stateManagerFactory = stateManagerFactory;
    this.lifecycleOwner = lifecycleOwner;
    this.logger = factory.new Logger("RegiUserStateManagerWrapper");
    // Starts with the manager built by invoke(null). Every forwarding call below reads delegate at
    // the time of the call.
    delegate = StateFlowFactory.create(stateManagerFactory.invoke(null));
    // Launched last, after every field is set, because the coroutine is handed this.
    CoroutineUtilsKt.launchDefaults(
      n.a(lifecycleOwner.getLifecycle()),
      null,
      null,
      new RegiUserStateManagerWrapper$1$1(lifecycleOwner, this, null),
      3);
  }

  @Override
  public final void addItem(long id, Function1<? super Boolean, Unit> onChange) {
    ((UsmListener)this.delegate.getValue()).addItem(id, onChange);
  }

  @Override
  public final void start() {
    ((UsmListener)this.delegate.getValue()).start();
  }

  @Override
  public final void setCount(long id, int count) {
    ((UsmListener)this.delegate.getValue()).setCount(id, count);
  }

  @Override
  public final void stop() {
    ((UsmListener)this.delegate.getValue()).stop();
  }

  @Override
  public final ObservableValue<Integer> observeCount(long id) {
    return ((UsmListener)this.delegate.getValue()).observeCount(id);
  }

  @Override
  public final void markItem(long id) {
    ((UsmListener)this.delegate.getValue()).markItem(id);
  }

  @Override
  public final ObservableValue<Boolean> observeAdded(long id) {
    return ((UsmListener)this.delegate.getValue()).observeAdded(id);
  }

  @Override
  public final ValueFlow<MessageLoggerFactory.Message> messages() {
    // Reads the logger factory's message flow directly, so messages do not depend on which manager
    // delegate holds.
    return kotlinx.coroutines.flow.a.a(this.logger.factory.messageFlow);
  }

  @Override
  public final ValueFlow<Pair<Long, Boolean>> changes() {
    return ((UsmListener)this.delegate.getValue()).changes();
  }

  @Override
  public final void removeItem(long id, Function1<? super Boolean, Unit> onChange) {
    ((UsmListener)this.delegate.getValue()).removeItem(id, onChange);
  }

  @Override
  public final ObservableValue<Boolean> observeMarked(long id) {
    return ((UsmListener)this.delegate.getValue()).observeMarked(id);
  }

  @Override
  public final void unmarkItem(long id) {
    ((UsmListener)this.delegate.getValue()).unmarkItem(id);
  }
}
