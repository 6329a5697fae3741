package com.peltador.cooking.activity

import kotlinx.coroutines.flow.FlowCollector
import unnamed.VersionUtil

internal class FlagCollector(val model: SplashScreenViewModel) : FlowCollector<Boolean> {
  /**
   * False values are ignored, so updateRequired keeps its last value, or null if no check has run.
   */
  override suspend fun emit(value: Boolean) {
    // Once Firebase is ready, compare this build's version with the minimum from remote config
    if (value) {
      val version = VersionUtil.minimumSupportedVersion(model.remoteConfig)
      model.updateRequiredState.emit(VersionUtil.isOlderThan("2.126.0", version))
    }
  }
}
