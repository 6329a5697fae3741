/*
 * Loads targeting data from a remote endpoint and publishes the latest value through a state flow
 * that starts as null. Creating the service launches a background refresh. A refresh builds a URL
 * from two stored labels, checks connectivity, then fetches and parses the data. On success it
 * saves the edition and publishes the data. On failure, saved data and the published value are
 * cleared only when the caller asked for removal.
 */
package com.peltador.android.subauth.core.auth.targeting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.LabelHolder
import unnamed.Logger
import unnamed.NetworkStatus
import unnamed.TargetingDataSource
import unnamed.TargetingApi
import unnamed.TargetingData
import unnamed.TargetingResult
import unnamed.TargetingStore

class TargetingService(
    private val api: TargetingApi,
    private val localStore: LabelHolder,
    private val userStore: TargetingStore,
    private val networkMonitor: NetworkStatus
) : TargetingDataSource {


    private val targetingState = MutableStateFlow<TargetingData?>(null)
    private val targetingFlow: StateFlow<TargetingData?> = targetingState

    init {
        // The scope is created here and not kept, so this startup refresh cannot be cancelled
        // through the service. Passing false means a failure at startup never clears saved data.
        CoroutineScope(Dispatchers.IO).launch {
            Logger.debug("New Targeting Data loading...")
            refresh(false)
        }
    }

    override fun currentState(): TargetingData? {
        return targetingFlow.value
    }

    override suspend fun refresh(removeSavedData: Boolean) {
        Logger.debug("refreshTargetingData called with removeSavedData=$removeSavedData")
        // The first matching branch wins, so the specific NoInternet case is checked before the
        // general Failure case.
        when (val targestigResult = this.fetchTargetingData()) {
            is TargetingResult.Success -> {
                val editionCode = targestigResult.targetingData.edition
                // The edition is stored before the data is published.
                userStore.saveEdition(editionCode)
                targetingState.value = targestigResult.targetingData
            }
            TargetingResult.Failure.NoInternet -> {
                this.handleRefreshTargetingDataFailure(removeSavedData, true)
            }
            is TargetingResult.Failure -> {
                this.handleRefreshTargetingDataFailure(removeSavedData, false)
            }
        }
    }

    private suspend fun fetchTargetingData(): TargetingResult {
        // Missing labels become empty strings so the URL can still be built.
        val gdprLabel = localStore.getGdprLabel() ?: ""
        val firstPartyLabel = localStore.getFirstPartyLabel() ?: ""
        val targetingDataUrl = TargetingApi.buildTargetingDataUrl(gdprLabel, firstPartyLabel)
        // When offline, this returns NoInternet without calling the api.
        if (networkMonitor.isOnline().not()) {
            return TargetingResult.Failure.NoInternet
        }

        return try {
            val response = api.getTargetingData(targetingDataUrl)
            // An exception from either the request or the parsing becomes a RequestError with the
            // exception's message, or "Unknown Error" when the message is null.
            TargetingData.Factory.parse(response.string())
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown Error"
            TargetingResult.Failure.RequestError(errorMessage, e)
        }
    }

    override fun observeState(): StateFlow<TargetingData?> {
        return targetingFlow
    }

    /**
     * Logs a missing connection and, when [removeSavedData] is set, clears any saved targeting data.
     */
    private suspend fun handleRefreshTargetingDataFailure(removeSavedData: Boolean, noInternet: Boolean) {
        if (noInternet) {
            Logger.warn("Get Targeting Data Failed. Internet Not Connected")
        }

        if (removeSavedData.not()) {
            return
        }

        // The flow is reset to null only when stored data was actually cleared, so currentState
        // matches the store.
        if (userStore.hasSavedData()) {
            userStore.clearSavedData()
            targetingState.value = null
        }
    }
}
