package com.peltador.cooking.domain.franchise

import com.peltador.cooking.common.ResultType
import unnamed.DataResult

class FranchiseLandingUseCase(private val repository: CommentsRepository) {

    /**
     * Any result that is not a success, errors included, is returned unchanged with its message.
     */
    suspend fun executeFetchFranchiseLanding(slug: String): DataResult {
        val result = repository.fetchFranchiseLanding(slug)

        // On success, rebuild the result from its type and data only, dropping any message.
        return if (result.type == ResultType.SUCCESS) {
            DataResult(result.type, result.data)
        } else {
            result
        }
    }
}
