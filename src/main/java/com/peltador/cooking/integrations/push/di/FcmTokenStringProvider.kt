package com.peltador.cooking.integrations.push.di

import com.peltador.android.internal.pushmessaging.fcmprovider.TokenTaskCompleteListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import unnamed.DefaultFcmTokenHolder
import unnamed.FcmTokenHolder
import unnamed.TokenStringProvider

class FcmTokenStringProvider(
    val holder: FcmTokenHolder,
    val scope: CoroutineScope
) : TokenStringProvider {
    override suspend fun invoke(): String? {
        // Throws ClassCastException if the holder is any FcmTokenHolder other than
        // DefaultFcmTokenHolder.
        val impl = holder as DefaultFcmTokenHolder
        val task = impl.tokenTask
        // start a new token request unless one is still pending
        if (task == null || task.isComplete()) {
            val newTask = impl.tokenClient.requestToken()
            newTask.addOnCompleteListener(TokenTaskCompleteListener(impl))
            impl.tokenTask = newTask
        }
        // Suspends until the flow yields a non-null token. stateIn keeps collecting in scope after
        // this returns.
        return impl.tokenFlow.filterNotNull().stateIn(scope).value
    }
}
