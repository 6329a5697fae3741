/*
 * Handles a user dev-setting choice. It builds a task from the user source, the chosen option, the
 * data store, the stored context and the token key, then runs the task to completion before
 * returning Unit.
 */
package com.peltador.android.subauth.devsettings.items;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineUtilsKt;
import unnamed.DevSettingSimpleChoiceOption;
import unnamed.UserSource;

public final class UserDevSettingThreeAction implements Function2 {
  public final UserSource userSource;
  public final CoroutineScopeHolder dataStore;
  public final Context context;
  public final String tokenKey;

  public UserDevSettingThreeAction(
      UserSource userSource,
      CoroutineScopeHolder dataStore,
      Context context,
      String tokenKey) {
    this.userSource = userSource;
    this.dataStore = dataStore;
    this.context = context;
    this.tokenKey = tokenKey;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // This local shadows the field; the task gets the context passed to the constructor, not this
    // argument. A wrong argument type throws ClassCastException.
    Context context = (Context) p1;
    DevSettingSimpleChoiceOption devSettingSimpleChoiceOption = (DevSettingSimpleChoiceOption) p2;
    SubauthUserDevSettingFactory$userDevSettings$3$1 task =
        new SubauthUserDevSettingFactory$userDevSettings$3$1(
            this.userSource, devSettingSimpleChoiceOption, this.dataStore, this.context,
            this.tokenKey, null);
    // Blocks until the task finishes, so the chosen option has been handled before invoke returns.
    CoroutineUtilsKt.runBlockingDefault(task);
    return Unit.INSTANCE;
  }
}
