package com.peltador.cooking.network.franchise

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiClient
import unnamed.SubAuthClient

class FranchiseNetworkDataSource(
    apiClient: ApiClient,
    subAuthClient: SubAuthClient
){
    private val dispatcher = apiClient.dispatcher
    private val service = subAuthClient

    /**
     * Suspends until the fetch finishes and returns whatever the service gives back, null
     * included; an exception thrown by the service reaches the caller.
     */
    suspend fun fetchFranchiseLandingData(landingId: String): FranchiseLandingResponse? {
        var response: FranchiseLandingResponse? = null
        // The request runs off the caller's thread; the result is handed back through the captured variable
        withContext(Dispatchers.IO) {
            response = service.fetchFranchiseLandingData(landingId)
        }
        return response
    }
}
