/*
 * Connects the app's sign-in flows to Google sign-in in two ways: saving and fetching passwords
 * through a credential-manager helper, and an SSO flow that runs through an attached SsoFragment
 * and activity results. Each suspend entry point switches to the main dispatcher, attaches a
 * fragment to the given activity, does its work, and detaches the fragment in a finally block.
 * Credential-manager calls store their async job in fragmentJobs, keyed by fragment, so
 * cancelLogin can cancel them. ssoLogin hands the flow to ssoHelper, and onActivityResult turns
 * the returned Intent into an SsoResult and emits it on ssoHelper.resultFlow. networkManager must
 * be set through onEvent before any path calls getLireSSOResponse.
 */
package com.peltador.android.subauth.credentialmanager.providers

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.peltador.android.subauth.credentialmanager.providers.helpers.GoogleCredentialManagerHelper
import com.peltador.android.subauth.credentialmanager.providers.helpers.SsoHelper
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AuthResult
import unnamed.CredentialsApiClient
import unnamed.EMPTY_HOLDER
import unnamed.GoogleSSOProvider
import unnamed.LireSSOResponse
import unnamed.Logger
import unnamed.SaveResult
import unnamed.SignInResult
import unnamed.SsoFragment
import unnamed.SsoFragmentHost
import unnamed.SsoResult
import unnamed.TaskFactory
import unnamed.ValueListener
import unnamed.toApiException

class GoogleSSOProviderImpl : GoogleSSOProvider, SsoFragmentHost,
    ValueListener<CredentialsApiClient> {

    private val ssoHelper = SsoHelper()
    private val credentialHelper = GoogleCredentialManagerHelper()

    private val dispatcher = Dispatchers.Main
    private val scope = CoroutineScope(dispatcher)
    /**
     * An entry exists only while a credential-manager call is running. ssoLogin never adds one, so
     * cancelLogin cannot stop an SSO login.
     */
    private val fragmentJobs = mutableMapOf<SsoFragment, Job>()

    // Unique per instance, so each provider only handles its own activity results
    private val requestCode = requestCodeCounter.getAndIncrement() + 10003

    /**
     * Reading this before onEvent has delivered a client throws
     * UninitializedPropertyAccessException, which reaches callers through getLireSSOResponse.
     */
    private lateinit var networkManager: CredentialsApiClient

    private val fragmentFactory: (SsoFragmentHost) -> SsoFragment = EMPTY_HOLDER


    override suspend fun savePasswordToCredentialManager(
        activity: FragmentActivity,
        userName: String,
        password: String
    ): SaveResult = withContext(dispatcher) {
        // A null attach returns an error at once, before any job is recorded or any detach is
        // needed.
        val ssoFragment = SsoFragmentHost.attach(activity, this@GoogleSSOProviderImpl, fragmentFactory)
            ?: return@withContext SaveResult.Error("Failed to attach SSO fragment")

        try {
            // coroutineScope makes a failing async rethrow at await into the catch below. A
            // cancelLogin call makes await throw CancellationException, which is an Exception, so
            // it also becomes SaveResult.Error.
            coroutineScope {
                val job = async {
                    credentialHelper.credentialManagerSave(activity, userName, password)
                }
                fragmentJobs[ssoFragment] = job
                job.await()
            }
        } catch (exception: Exception) {
            SaveResult.Error("Failed to save password to credential manager", exception = exception)
        } finally {
            // Runs on success, failure and cancellation, so no detached fragment stays in the map.
            fragmentJobs.remove(ssoFragment)
            SsoFragmentHost.detach(ssoFragment)
        }
    }

    override suspend fun credentialManagerLogin(activity: FragmentActivity): AuthResult = withContext(dispatcher) {
        val ssoFragment = SsoFragmentHost.attach(activity, this@GoogleSSOProviderImpl, fragmentFactory)
            ?: return@withContext AuthResult.Error("Failed to attach SSO fragment")
        try {
            coroutineScope {
                val job = async {
                    // getLireSSOResponse is passed as a callback, so the helper fetches server
                    // credentials only when it needs them.
                    credentialHelper.credentialManagerLogin(activity, ::getLireSSOResponse)
                }
                fragmentJobs[ssoFragment] = job
                job.await()
            }
        } catch (exception: Exception) {
            AuthResult.Error("Failed to login with credential manager", exception = exception)
        } finally {
            fragmentJobs.remove(ssoFragment)
            SsoFragmentHost.detach(ssoFragment)
        }
    }

    override suspend fun ssoLogin(
        activity: FragmentActivity,
        accountName: String
    ): SsoResult = withContext(dispatcher) {
        val ssoFragment = SsoFragmentHost.attach(activity, this@GoogleSSOProviderImpl, fragmentFactory)
            ?: return@withContext SsoResult.Error("Failed to attach SSO fragment", exception = null)

        try {
            Logger.tag("SUBAUTH").debug("Attached SSO Fragment. Attempting SSO Login.")
            // requestCode links this login to this instance; onActivityResult ignores results that
            // carry any other code.
            ssoHelper.login(ssoFragment, accountName, requestCode, ::getLireSSOResponse).also { result ->
                Logger.tag("SUBAUTH").debug("SSO Result: $result")
            }
        } catch (throwable: Exception) {
            Logger.tag("SUBAUTH").warn("SSO Login Exception: $throwable")
            SsoResult.Error(
                "Error trying to sign in with google",
                exception = throwable
            )
        } finally {
            SsoFragmentHost.detach(ssoFragment)
        }
    }

    override fun cancelLogin(fragment: SsoFragment?) {
        // A null or unknown fragment has no entry, so remove returns null and nothing is
        // cancelled.
        fragmentJobs.remove(fragment)?.cancel()
    }

    override fun onActivityResult(fragment: SsoFragment, requestCode: Int, data: Intent?) {
        // Launched on the provider's own main-thread scope, which this class never cancels.
        scope.launch {
            if (requestCode == this@GoogleSSOProviderImpl.requestCode) {
                val signInStatus = data?.getParcelableExtra<Status>("googleSignInStatus")
                val googleSignInAccount = data?.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                // With no Intent the status is an internal error. With an Intent but no account,
                // the status comes from the extra, or is an internal error if that is missing.
                // With an account present the result is success, whatever the status extra holds.
                val signInResult = when {
                    data == null -> SignInResult(null, Status.RESULT_INTERNAL_ERROR)
                    googleSignInAccount == null -> SignInResult(
                        null,
                        signInStatus ?: Status.RESULT_INTERNAL_ERROR
                    )

                    else -> SignInResult(googleSignInAccount, Status.RESULT_SUCCESS)
                }
                val status = signInResult.status
                // A failed status becomes a failed task that carries an ApiException built from
                // that status.
                val signInTask = if (status.isSuccess && signInResult.account != null) {
                    TaskFactory.forResult(signInResult.account)
                } else {
                    TaskFactory.forException<GoogleSignInAccount>(status.toApiException())
                }
                var serverAuthCode: String? = null
                try {
                    // Reading result from a failed task throws, so serverAuthCode stays null and
                    // the exception is only logged.
                    serverAuthCode = signInTask.result.serverAuthCode
                } catch (e: Exception) {

                    Logger.tag("SUBAUTH").logException(e)
                }
                val exception = signInTask.exception
                val ssoResult = when {
                    // Success requires a non-null auth code. A successful task whose account has a
                    // null code falls through to the isComplete branch with a null exception and
                    // ends as "Unknown Signin Error".
                    signInTask.isSuccessful && serverAuthCode != null -> SsoResult.Success(serverAuthCode)
                        .also {


                            Logger.tag("SUBAUTH").debug("SSO Success with server auth code")
                        }

                    signInTask.isComplete -> {
                        when {
                            // Only the SIGN_IN_CANCELLED status code counts as a cancellation;
                            // every other ApiException code is reported as an error.
                            exception is ApiException -> when (exception.statusCode) {
                                GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> SsoResult.Cancelled(exception)
                                    .also {


                                        Logger.tag("SUBAUTH").warn("Sign in cancelled due to API Exception")
                                    }

                                else -> SsoResult.Error(
                                    "SSO Exception",
                                    exception = exception
                                )
                                    .also {


                                        Logger.tag("SUBAUTH").warn("SSO Exception: $exception")
                                    }
                            }

                            else -> SsoResult.Error(
                                "Unknown Signin Error",
                                exception = exception
                            )
                                .also {


                                    Logger.tag("SUBAUTH").warn("Unknown SSO Exception: $exception")
                                }
                        }
                    }

                    else -> SsoResult.Error("Unknown Signin Error", exception = null)
                        .also {


                            Logger.tag("SUBAUTH").warn("Unknown SSO Exception")
                        }
                }
                Logger.tag("SUBAUTH").debug("Handle SSO result: $ssoResult")
                ssoHelper.resultFlow.emit(ssoResult)
                // The fragment is detached here, and also in the finally block of ssoLogin.
                SsoFragmentHost.detach(fragment)
            }
        }
    }

    override fun onEvent(value: CredentialsApiClient) {
        // Each new event replaces the client, and later fetches use the latest one.
        networkManager = value
    }

    private suspend fun getLireSSOResponse(): LireSSOResponse {
        // The "google" argument is passed as given to the credentials API for every fetch.
        return networkManager.api.fetchCredentials("google")
    }

    private companion object {
        /**
         * Shared by all instances, so the first provider uses request code 10003, the second
         * 10004, and so on.
         */
        val requestCodeCounter = AtomicInteger(0)
    }
}
