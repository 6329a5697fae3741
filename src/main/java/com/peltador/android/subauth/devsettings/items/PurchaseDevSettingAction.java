/*
 * Handles a purchase dev-setting choice in two steps. First it saves the chosen option through the
 * data store, waiting for that to finish. Then it launches a separate task in the held scope that
 * works with the purchase source.
 */
package com.peltador.android.subauth.devsettings.items;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineContextHolder;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineUtilsKt;
import unnamed.DevSettingSimpleChoiceOption;
import unnamed.PurchaseStatusListener;

public final class PurchaseDevSettingAction implements Function2 {
  public final CoroutineContextHolder scope;
  public final CoroutineScopeHolder dataStore;
  public final PurchaseStatusListener purchaseSource;

  public PurchaseDevSettingAction(
      CoroutineContextHolder scope,
      CoroutineScopeHolder dataStore,
      PurchaseStatusListener purchaseSource) {
    this.scope = scope;
    this.dataStore = dataStore;
    this.purchaseSource = purchaseSource;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Both arguments must have the cast types or a ClassCastException is thrown; the context
    // argument is not used.
    Context context = (Context) p1;
    DevSettingSimpleChoiceOption devSettingSimpleChoiceOption = (DevSettingSimpleChoiceOption) p2;
    SubauthPurchaseDevSettingFactory$purchaseDevSettings$7$1 saveTask =
        new SubauthPurchaseDevSettingFactory$purchaseDevSettings$7$1(
            this.dataStore, devSettingSimpleChoiceOption, null);
    // Blocking here guarantees the save has finished before the second task is launched.
    CoroutineUtilsKt.runBlockingDefault(saveTask);
    SubauthPurchaseDevSettingFactory$purchaseDevSettings$7$2 notifyTask =
        new SubauthPurchaseDevSettingFactory$purchaseDevSettings$7$2(this.purchaseSource, null);
    // Launched asynchronously, so invoke returns Unit without waiting for this task. The nulls
    // together with flag 3 leave the launch arguments at their defaults.
    CoroutineUtilsKt.launchInContextDefaults$default(this.scope, null, null, notifyTask, 3);
    return Unit.INSTANCE;
  }
}
