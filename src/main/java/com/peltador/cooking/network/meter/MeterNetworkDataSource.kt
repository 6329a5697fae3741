package com.peltador.cooking.network.meter

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.network.meter.responseModels.MeterServiceResponse
import unnamed.DataResult
import unnamed.MeterService
import kotlin.coroutines.cancellation.CancellationException

class MeterNetworkDataSource(
    val paywallRepository: MeterService,
    private val subAuthClient: CookingSubAuthClient
) {

    /**
     * Fetch paywall type based on meter service response.
     */
    suspend fun fetchPaywallType(uid: String, appVersion: String, eventOrigin: String): DataResult<MeterServiceResponse> {
        // Any exception from the token fetch or the request becomes an ERROR result; only
        // cancellation is rethrown to the caller.
        return try {
            val token: String = subAuthClient.fetchToken()
            // For example, appVersion "9.1" gives the client id "cooking-Android-9.1".
            val clientId = "cooking-Android-${appVersion}"
            val meterResponse = paywallRepository.getMeterResponse(token, uid,clientId, MeterService.deviceDescription, eventOrigin, "recipe_details_page")
            if(meterResponse.isSuccessful){
                return DataResult(ResultType.SUCCESS, meterResponse.body())
            }else{
                return DataResult(ResultType.ERROR, message = meterResponse.message())
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // When ex.message is null, toString() makes the message the text "null".
            DataResult(ResultType.ERROR, message = ex.message.toString())
        }
    }
}
