/*
 * Fetches the paywall type for a user and region through MeterRepository. A SUCCESS result is
 * rebuilt around the same data, and any other result is returned as received.
 */
package com.peltador.cooking.domain.meter

import com.peltador.cooking.common.ResultType
import unnamed.DataResult
import unnamed.MeterResponseModel

class MeterUseCase(private val repository: MeterRepository) {

    suspend fun fetchPaywallType(
        userId: String,
        region: String
    ): DataResult<MeterResponseModel> {
        val dataResult = repository.fetchPaywallType(userId, region)
        return if (dataResult.type == ResultType.SUCCESS) {
            DataResult(ResultType.SUCCESS, dataResult.data)
        } else {
            dataResult
        }
    }
}
