package com.peltador.cooking.domain.franchise

import com.peltador.cooking.common.ResultType
import unnamed.DataResult
import unnamed.FranchiseLandingData
import unnamed.FranchiseRepository

class FranchiseLandingUseCase(private val repository: FranchiseRepository) {

    /**
     * Any result that is not a success, errors included, is returned unchanged with its message.
     */
    suspend fun executeFetchFranchiseLanding(slug: String): DataResult<FranchiseLandingData> {
        val result = repository.fetchFranchiseLandingData(slug)

        // On success, rebuild the result from its type and data only, dropping any message.
        return if (result.type == ResultType.SUCCESS) {
            DataResult(result.type, result.data)
        } else {
            result
        }
    }
}
