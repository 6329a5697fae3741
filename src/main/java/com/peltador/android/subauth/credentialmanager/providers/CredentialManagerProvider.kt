/*
 * Exposes SSO login, Credential Manager sign-in and password saving as suspend calls that each
 * switch to the shared dispatcher before delegating. SSO login and activity results go to utils,
 * and Credential Manager reads and writes go to credentialHelper. Each instance takes its
 * requestCode from a counter shared by all instances.
 */
package com.peltador.android.subauth.credentialmanager.providers

import kotlinx.coroutines.CoroutineDispatcher
import android.content.Intent
import androidx.fragment.app.e
import com.peltador.android.subauth.credentialmanager.providers.helpers.CredentialManagerHelper
import com.peltador.android.subauth.credentialmanager.providers.helpers.CredentialManagerUtils
import java.util.concurrent.atomic.AtomicInteger
import unnamed.Buffer
import unnamed.ContentHelper
import unnamed.CredentialManagerFragment
import unnamed.DefaultTransforms
import unnamed.DispatcherProvider
import unnamed.ProviderCallback
import unnamed.ProviderListener
import unnamed.ResultListener
import unnamed.launchJob
import unnamed.withDispatcher

class CredentialManagerProvider : ResultListener, ProviderCallback {
    private val utils = CredentialManagerUtils()
    private val credentialHelper = CredentialManagerHelper()
    val transform: (Any?) -> Any? = DefaultTransforms
    val dispatcher: CoroutineDispatcher = DispatcherProvider
    val scope: Buffer = ContentHelper.createScope(dispatcher)
    private val pending = LinkedHashMap<Any?, Any?>()
    /**
     * Because idCounter is shared, the first provider gets 10003 and the next gets 10004, so codes
     * stay distinct within the process.
     */
    override val requestCode = idCounter.getAndIncrement() + 10003
    override var listener: ProviderListener? = null
    override suspend fun ssoLogin(activity: e, ssoName: String): Any? =
        withDispatcher(dispatcher) { utils.login(activity, ssoName) }

    public override suspend fun credentialManagerLogin(activity: e): Any? =
        withDispatcher(dispatcher) { credentialHelper.getCredential(activity, transform) }

    override suspend fun savePasswordToCredentialManager(
        activity: e,
        username: String,
        password: String
    ): Any? = withDispatcher(dispatcher) {
        credentialHelper.saveCredential(activity, username, password)
    }

    fun handleActivityResult(fragment: CredentialManagerFragment, resultCode: Int, data: Intent?) {
        // The job is launched on scope and this method returns at once, so callers don't wait for
        // utils to finish handling the result.
        scope.launchJob { utils.handleActivityResult(fragment, resultCode, data) }
    }

    companion object {
        private val idCounter = AtomicInteger()
    }
}
