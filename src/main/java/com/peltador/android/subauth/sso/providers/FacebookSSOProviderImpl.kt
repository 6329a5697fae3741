/*
 * Runs a Facebook login through a helper fragment and turns the SDK's callbacks into one suspended
 * SSOResult. signIn clears the replayed result, creates the fragment, starts login with the fixed
 * permission set, then waits on resultFlow. The fragment's activity result goes to the
 * CallbackManager, which calls onSuccess, onError or onCancel, and each launches a coroutine on
 * the injected dispatcher to emit the result.
 */
package com.peltador.android.subauth.sso.providers

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.peltador.android.subauth.sso.SSOFragment
import com.peltador.android.subauth.sso.SSOHost
import com.peltador.android.subauth.sso.SSOParams
import com.peltador.android.subauth.sso.SSOProvider
import com.peltador.android.subauth.sso.SSOResult
import com.peltador.android.subauth.sso.defaultSsoFragmentBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class FacebookSSOProviderImpl(
    private val facebookSignIn: FacebookSignIn = FacebookSignIn(),
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ssoFragmentBuilder: SSOFragmentBuilder = defaultSsoFragmentBuilder(),
) : SSOProvider, SSOHost, FacebookCallback<LoginResult>, CancelCancel {
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private val scope = CoroutineScope(dispatcher)
    lateinit var ssoParams: SSOParams

    /**
     * With replay 1, a result emitted before first() starts collecting is still delivered.
     */
    val resultFlow = MutableSharedFlow<SSOResult>(replay = 1)

    init {
        // Registering in init binds this object to the callback manager before any login can
        // report back.
        facebookSignIn.register(callbackManager, this)
    }

    override fun initParams(params: SSOParams) {
        this.ssoParams = params
    }

    override fun onActivityResult(fragment: SSOFragment, requestCode: Int, resultCode: Int, data: Intent?) {
        facebookSignIn.onActivityResult(callbackManager, requestCode, resultCode, data)
        // The fragment is removed after its result is forwarded, so each attempt leaves no
        // fragment behind.
        fragment.remove()
    }

    override fun onError(error: FacebookException) {
        facebookSignIn.signOut()
        scope.launch {
            // ssoParams is lateinit, so an error arriving before initParams makes this coroutine
            // throw instead of emitting.
            resultFlow.emit(SSOResult.Error(ssoParams.type, error))
        }
    }

    override suspend fun signIn(activity: FragmentActivity, accountName: String): SSOResult {
        // Clearing the cache keeps a result from an earlier attempt from being returned for this
        // one.
        resultFlow.resetReplayCache()
        activity.createSsoFragment(this, ssoFragmentBuilder).also { fragment ->
            facebookSignIn.login(fragment, permissions)
        }
        // Suspends until a callback emits, or until the caller is cancelled.
        return resultFlow.first()
    }

    override fun onSuccess(result: LoginResult) {
        facebookSignIn.signOut()
        scope.launch {
            if (isResultGranted(result)) {
                resultFlow.emit(SSOResult.Success(result.accessToken.token))
            } else {
                resultFlow.emit(SSOResult.Error("User denied permissions"))
            }
        }
    }

    // True when every requested permission is among those granted to the token.
    private fun isResultGranted(loginResult: LoginResult): Boolean {
        val token = loginResult.accessToken
        // For example, a token granted only "public_profile" leaves {"email"}, so this returns
        // false and onSuccess emits an error.
        return permissions
            .subtract(token.permissions)
            .isEmpty()
    }

    override fun onCancel() {
        scope.launch {
            resultFlow.emit(SSOResult.Cancel())
        }
    }

    companion object {
        private val permissions = setOf("public_profile", "email")
    }
}
