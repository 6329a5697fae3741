// STAND-IN for the sign-in service's credential-manager observer (a sign-in service is not
// rebuilt). It offers no saved credential: each time the process starts it reports that the
// criteria for an assisted log-in are not met. Members are those LaunchpadActivity calls.
package com.peltador.android.subauth.core.auth.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.CredentialResult
import unnamed.CredentialStatus

class CredentialManagerLifecycleObserver(
    @Suppress("unused") private val activity: Any,
) : DefaultLifecycleObserver {
    private val mutableResults = MutableSharedFlow<CredentialResult>(replay = 1)

    val results: SharedFlow<CredentialResult> = mutableResults

    override fun onStart(owner: LifecycleOwner) {
        mutableResults.tryEmit(CredentialStatus.CRITERIA_NOT_MET)
    }
}
