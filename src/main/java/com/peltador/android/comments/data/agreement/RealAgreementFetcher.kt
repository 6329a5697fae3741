/*
 * Wraps the two agreement API calls so each runs on the injected dispatcher and any exception it
 * throws becomes a failed Result instead of propagating.
 */
package com.peltador.android.comments.data.agreement

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.AgreementApi
import unnamed.AgreementTermsData

internal class RealAgreementFetcher(
    private val api: AgreementApi,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun getTerms(): Result<AgreementTermsData?> = withContext(dispatcher) {
        runCatching { api.getTerms() }
    }

    suspend fun getHasCommentedBefore(): Result<Boolean?> = withContext(dispatcher) {
        runCatching { api.getHasCommentedBefore() }
    }
}
