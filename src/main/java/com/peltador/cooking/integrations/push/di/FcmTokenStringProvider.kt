package com.peltador.cooking.integrations.push.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import unnamed.FcmTokenProvider
import unnamed.TokenStringProvider

class FcmTokenStringProvider(
    val holder: FcmTokenProvider,
    val scope: CoroutineScope
) : TokenStringProvider {
    override suspend fun invoke(): String? {
        // start a new token request unless one is still pending
        holder.refreshToken()
        // Suspends until the flow yields a non-null token. Collection stops once
        // this returns.
        return holder.tokenState.filterNotNull().first()
    }
}
