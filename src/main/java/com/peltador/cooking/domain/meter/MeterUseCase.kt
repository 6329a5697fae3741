package com.peltador.cooking.domain.meter

import com.peltador.cooking.common.ResultType
import unnamed.DataResult

class MeterUseCase(private val repository: MeterRepository) {

    suspend fun fetchPaywallType(
        userId: String,
        region: String
    ): DataResult<PaywallInfo> {
        val dataResult = repository.fetchPaywallType(userId, region)
        // On success the data is rewrapped; any other type is returned exactly as the repository
        // gave it.
        return if (dataResult.type == ResultType.SUCCESS) {
            DataResult(ResultType.SUCCESS, dataResult.data)
        } else {
            dataResult
        }
    }
}
