/*
 * Decides whether an app update is required and exposes the answer as a read-only flow. On
 * construction it collects the Firebase-initialized flow with a FlagCollector, which writes into
 * updateRequiredState once true arrives.
 */
package com.peltador.cooking.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.launchNamed

class SplashScreenViewModel(
  _firebaseIsInitialized: StateFlow<Boolean>,
  internal val remoteConfig: FirebaseRemoteConfig
) : ViewModel() {

  private val firebaseInitialized = _firebaseIsInitialized

  /**
   * Null means not yet decided. It is internal so FlagCollector can emit into it.
   */
  internal val updateRequiredState: MutableStateFlow<Boolean?> =
    MutableStateFlow(null)

  val updateRequired: StateFlow<Boolean?> = updateRequiredState.asStateFlow()

  init {
    viewModelScope.launchNamed("PaywallViewModel.init.loadContent") {
      // Collecting a StateFlow never completes, so this runs until viewModelScope is cancelled.
      firebaseInitialized.collect(FlagCollector(this@SplashScreenViewModel))
    }
  }

}
