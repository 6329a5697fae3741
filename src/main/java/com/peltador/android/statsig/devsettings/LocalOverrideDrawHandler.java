/*
 * Callback that takes a string value and launches a coroutine task to apply it as a local
 * override. The override, store, context and both dispatcher holders are captured at construction
 * and handed to each new task.
 */
package com.peltador.android.statsig.devsettings;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineContextHolder;
import unnamed.CoroutineUtilsKt;
import unnamed.MutableValue;
import unnamed.ParameterOverride;

public final class LocalOverrideDrawHandler implements Function1 {
   public final CoroutineContextHolder scope;
   public final DevSettingLocalOverride localOverride;
   public final ParameterOverride store;
   public final Context context;
   public final MutableValue ioDispatcher;
   public final MutableValue mainDispatcher;

   public LocalOverrideDrawHandler(CoroutineContextHolder scope, DevSettingLocalOverride localOverride, ParameterOverride store, Context context, MutableValue ioDispatcher, MutableValue mainDispatcher) {
      this.scope = scope;
      this.localOverride = localOverride;
      this.store = store;
      this.context = context;
      this.ioDispatcher = ioDispatcher;
      this.mainDispatcher = mainDispatcher;
   }

   @Override
   public final Object invoke(Object it) {
      // The argument must be a String; any other type throws ClassCastException here.
      String value = (String) it;
      DevSettingLocalOverride$Draw$2$1$1 task = new DevSettingLocalOverride$Draw$2$1$1(this.localOverride, this.store, value, this.context, this.ioDispatcher, this.mainDispatcher, null);
      // Launches in the held scope and returns Unit at once without waiting, so the override is
      // applied after invoke has returned. The two nulls together with flag 3 leave those launch
      // arguments at their defaults.
      CoroutineUtilsKt.launchInContextDefaults$default(this.scope, null, null, task, 3);
      return Unit.INSTANCE;
   }
}
