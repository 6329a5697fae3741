/*
 * Function1 that takes a String key and packs it into a DevSettingLocalOverride$Draw$2$1$1
 * coroutine block with the override source, settings store, context and both MutableBoolState
 * holders. It then launches that block on the held scope. invoke only checks and forwards the key;
 * all work on it happens inside the block.
 */
package com.peltador.android.statsig.devsettings;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineUtils;
import unnamed.LaunchScope;
import unnamed.ProfileDevSettingOverride;
import unnamed.MutableBoolState;
import unnamed.StatsigSettingsStore;

public final class LocalOverrideSubmitHandler implements Function1 {
  public final Context context;

  public final MutableBoolState featureFlags;

  public final ProfileDevSettingOverride overrides;

  public final LaunchScope scope;

  public final StatsigSettingsStore statsigSettings;

  public final MutableBoolState userFlags;

  public LocalOverrideSubmitHandler(LaunchScope scope, ProfileDevSettingOverride overrides,
      StatsigSettingsStore statsigSettings, Context context, MutableBoolState featureFlags,
      MutableBoolState userFlags) {
    this.scope = scope;
    this.overrides = overrides;
    this.statsigSettings = statsigSettings;
    this.context = context;
    this.featureFlags = featureFlags;
    this.userFlags = userFlags;
  }

  @Override
  public final Object invoke(Object p0) {
    String key = (String) p0;
    // A null key throws NullPointerException here, in the caller, instead of inside the launched
    // block. A non-String argument has already failed at the cast above.
    key.getClass();
    DevSettingLocalOverride$Draw$2$1$1 block = new DevSettingLocalOverride$Draw$2$1$1(overrides, statsigSettings, key, context, featureFlags, userFlags, null);
    CoroutineUtils.launch(scope, null, null, block, 3);
    return Unit.INSTANCE;
  }
}
