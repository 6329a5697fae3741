package com.peltador.cooking.network.franchise

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.common.models.CookingAppRegiUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DataResult
import unnamed.FranchiseApi
import unnamed.FranchiseItem
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

class FranchiseNetworkDataSource(
    apiClient: FranchiseApi,
    subAuthClient: CookingSubAuthClient
){
    private val api = apiClient
    private val service = subAuthClient

    /**
     * Suspends until the fetch finishes: the landing's sections on success, else an ERROR with the
     * response's message; an exception thrown by the service reaches the caller.
     */
    suspend fun fetchFranchiseLandingData(landingId: String): DataResult<List<FranchiseItem>> {
        var response: DataResult<List<FranchiseItem>>? = null
        // The request runs off the caller's thread; the result is handed back through the captured variable
        withContext(Dispatchers.IO) {
            val cookie = (service.currentUser() as CookingAppRegiUser).regiInfo.nytSCookieHeader
            val reply = api.getFranchise(cookie, landingId)
            response = if (reply.isSuccessful) {
                DataResult(ResultType.SUCCESS, reply.body())
            } else {
                DataResult(ResultType.ERROR, message = reply.message())
            }
        }
        return response!!
    }
}
