package com.peltador.cooking.util

import java.util.concurrent.CancellationException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.LaunchGateResult
import unnamed.Logger
import unnamed.ReadOnlyStateFlow

/**
 * The Remote Config launch gate. Waits on the config fetch at launch and then activates the
 * config. Any failure from the config calls is logged and never fails the launch.
 *
 * @param timeout how long to wait for the fetch when a config is already on disk.
 */
class RemoteConfigLaunchGate(
  val remoteConfig: FirebaseRemoteConfig,
  val timeout: Duration,
  val configFlow: ReadOnlyStateFlow,
) {

  val action: (String, Map<String, Any?>) -> Unit = { name, attributes -> Logger.checkpoint(name, *attributes.toList().toTypedArray()) }
  val activatedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val activatedFlow = ReadOnlyStateFlow(activatedState)

  /**
   * Starts the fetch plus the launch work. Returns at once.
   */
  fun start(scope: CoroutineScope) {
    scope.launch {
      // The fetch starts before the disk check so both run together. runCatching turns a fetch
      // failure into a Result instead of throwing here.
      val fetch = async { runCatching { remoteConfig.fetch().await() } }
      waitForConfig(fetch)
      // This is set even after a failed fetch or activate, because both failures are logged and
      // swallowed.
      activatedState.value = true
    }
  }

  /**
   * Waits for the fetch and activates the config. With a config on disk the wait is bounded by
   * [timeout]; without one it waits for the fetch to finish.
   */
  private suspend fun waitForConfig(fetch: Deferred<Result<Any?>>): LaunchGateResult {
    val hasCachedConfig = try {
      remoteConfig.ensureInitialized().await()
      // A fetch time above zero means a config was fetched before and is on disk.
      remoteConfig.info().fetchTimeMillis() > 0L
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Logger.warn(e, "Remote Config could not read the config on disk")
      false
    }

    val result: Result<Any?>? = if (hasCachedConfig) {
      // On timeout only this await is cancelled and null is returned; the fetch itself keeps
      // running in the launch coroutine.
      withTimeoutOrNull(timeout) { fetch.await() }
    } else {
      fetch.await()
    }
    result?.onFailure {
      Logger.warn(it, "Remote Config fetch failed, using the config on disk")
    }

    // Activation runs on every path, including timeout and fetch failure.
    activate()
    val status = when {
      result == null -> "timed_out"
      result.isFailure -> "fetch_failed"
      else -> "fetched"
    }
    return LaunchGateResult(status, hasCachedConfig)
  }

  /**
   * Activates the fetched config. A call that throws keeps the current values.
   */
  suspend fun activate() {
    try {
      remoteConfig.activate().await()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Logger.warn(e, "Remote Config activate failed, keeping the current values")
    }
  }
}
