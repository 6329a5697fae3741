/*
 * Runs a one-time automatic sign-in from saved credentials, driven by the activity lifecycle it
 * observes. onCreate builds the saved-credential, Google and Facebook helpers and subscribes to
 * their results. onStart, when online and allowed, records the app version in SharedPreferences
 * and requests credentials. A password credential goes to nytEcommDao.login; a credential with an
 * account type goes through a Google or Facebook helper, whose AuthSuccess then goes to lireLogin.
 * Both logins store cookies, entitlements, email, user id and provider, then report changes to
 * eCommManager; each step's outcome is handed to resultSubject as a Result value.
 */
package com.peltador.android.ecomm.smartlock

import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.common.base.Optional
import com.google.gson.Gson
import com.google.common.collect.ImmutableMap
import com.peltador.android.ecomm.ECommDAO
import com.peltador.android.ecomm.ECommDAO.LoginProvider
import com.peltador.android.ecomm.ECommManager
import com.peltador.android.ecomm.NYTECommDAO
import com.peltador.android.ecomm.data.models.ECommConfig
import com.peltador.android.ecomm.data.response.freetrial.FreeTrialEntitlement
import com.peltador.android.ecomm.data.response.lire.DataResponse
import com.peltador.android.ecomm.data.response.lire.Entitlement
import com.peltador.android.ecomm.login.data.models.AuthResult
import com.peltador.android.ecomm.login.data.models.AuthSuccess
import com.peltador.android.ecomm.login.helper.FacebookLoginHelper
import com.peltador.android.ecomm.login.helper.GoogleLoginHelper
import com.peltador.android.ecomm.smartlock.data.models.SmartLockFailure
import com.peltador.android.ecomm.smartlock.data.models.SmartLockResult
import com.peltador.android.ecomm.smartlock.data.models.SmartLockSuccess
import com.peltador.android.utils.NetworkStatus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import unnamed.BackgroundSchedulers
import unnamed.ErrorReporter
import unnamed.MainThreadSchedulers
import unnamed.UserData

/**
 * getPackageInfo runs during construction, so the version name is fixed for the life of this task.
 */
class SmartLockTask(private val activity: FragmentActivity,
                    private val networkStatus: NetworkStatus,
                    private val eCommDAO: ECommDAO,
                    private val eCommManager: ECommManager,
                    private val nytEcommDao: NYTECommDAO,
                    private val sharedPreferences: SharedPreferences,
                    private val eCommConfig: ECommConfig,
                    private val userData: UserData,
                    private val gson: Gson) : LifecycleObserver {

    private var smartLockHelper: SmartLockHelper? = null
    private var facebookLoginHelper: FacebookLoginHelper? = null
    private var googleLoginHelper: GoogleLoginHelper? = null
    private val resultSubject: PublishSubject<Result> = PublishSubject.create<Result>()
    /**
     * Compared with the stored value; a stored "4.2" and a current "4.2" make canRunTask false
     * until the version changes.
     */
    private val currentAppVersion: String = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
    private val disposables = CompositeDisposable()
    /**
     * Set once onStart starts a request, so later ON_START events on the same instance do nothing;
     * the shown code never resets it.
     */
    private var blockTaskExecution = false

    /**
     * Progress and outcome markers handed to resultSubject; TASK_START is sent on every connected,
     * unblocked onStart, even one that then ends in TASK_FAIL.
     */
    enum class Result {
        LOGIN_PASS,
        LOGIN_FAIL,
        LOGIN_SSO_PASS,
        LOGIN_SSO_FAIL,
        LOGIN_COMPLETE,
        SSO_AUTH_PASS,
        SSO_AUTH_FAIL,
        SMART_LOCK_PASS,
        SMART_LOCK_FAIL,
        TASK_START,
        TASK_FAIL
    }


    private fun lireLogin(authSuccess: AuthSuccess, regiInterface: String?) {
        ErrorReporter.log("lireLogin")
        // Snapshot taken before the call so notifyChanges can compare old and new values;
        // previousToken holds the email, not a token.
        val previousToken = userData.getEmail()
        val previousEntitlements = eCommDAO.entitlements
        val previousFreeTrialEntitlements = eCommDAO.freeTrialEntitlementMap
        // Sends the SSO auth code, provider, regiInterface and current NYT-S cookie; the response
        // is stored first, then compared with the snapshot, before the success handler runs.
        disposables.b(nytEcommDao.lireLogin(authSuccess.authCode, authSuccess.provider, regiInterface, "U", Optional.b(userData.getNytSCookie()))
                .g { dataResponse -> dataResponse.data }
                .b(BackgroundSchedulers.background())
                .a(MainThreadSchedulers.mainThread())
                .c { dataResponse ->
                    setEcommInformation(dataResponse, Optional.b(authSuccess.provider))
                }
                .c {
                    notifyChanges(previousToken, previousEntitlements, previousFreeTrialEntitlements)
                }
                .a({ handleLireLoginSuccess(it) },
                        { handleLireLoginFailure(it) }))
    }

    /**
     * A previous email of null and a new one set after login counts as a login change;
     * entitlements and free-trial entitlements are compared as pairs.
     */
    private fun notifyChanges(previousEmail: String?, previousEntitlements: Set<String>?, previousFreeEntitlements: Map<String, FreeTrialEntitlement>?) {
        eCommManager.notifyLoginIfChanged(previousEmail, userData.getEmail())
        eCommManager.notifyEntitlementsIfChanged(previousEntitlements, eCommDAO.entitlements, previousFreeEntitlements, eCommDAO.freeTrialEntitlementMap)
    }

    private fun setEcommInformation(dataResponse: DataResponse?, provider: Optional<LoginProvider>) {
        // The response is dereferenced with !!, so a null response throws NullPointerException
        // here.
        userData.setNytSCookie(dataResponse!!.getCookie("NYT-S"))
        userData.setNytMpsCookie(dataResponse.getCookie("NYT-MPS"))

        // Entitlements are keyed by name before being stored on the DAO.
        val entitlements = ImmutableMap.e<String, Entitlement>()
        for (entitlement in dataResponse.entitlements) {
            entitlements.a(entitlement.name, entitlement)
        }
        eCommDAO.nytEntitlements = entitlements.a()
        eCommDAO.freeTrialEntitlements = dataResponse.freeTrialEntitlements!!

        userData.setEmail(dataResponse.userInfo.email)
        userData.setUserId(dataResponse.userInfo.userId)
        // An explicit provider wins: email login passes EMAIL, so "EMAIL" is stored; otherwise the
        // provider from the response's OAuth identity is used.
        eCommDAO.oAuthProvider = if (provider.b()) provider.a().name else dataResponse.oauthIdentity.oauthProvider
    }

    private fun handleLireLoginSuccess(dataResponse: DataResponse) {
        ErrorReporter.log("handleLireLoginSuccess")
        resultSubject.b(Result.LOGIN_SSO_PASS)
        // LOGIN_COMPLETE is sent only if userData reports a logged-in user once the response has
        // been stored.
        if (userData.isLoggedIn()) {
            resultSubject.b(Result.LOGIN_COMPLETE)
        }
        resultSubject.c()
    }

    private fun handleLireLoginFailure(error: Throwable) {
        printError(error, "handleLireLoginFailure")
        resultSubject.b(Result.LOGIN_FAIL)
        resultSubject.c()
    }

    /**
     * Any result that is not AuthSuccess is treated as an SSO failure with no Throwable, so it is
     * logged through logError.
     */
    private fun handleSSOResult(result: AuthResult) {
        if (result is AuthSuccess) {
            resultSubject.b(Result.SSO_AUTH_PASS)
            lireLogin(result, eCommDAO.regiInterface)
        } else {
            handleSSOError(null)
        }
    }

    private fun handleSSOError(error: Throwable?) {
        printError(error, "handleSSOError")
        resultSubject.b(Result.SSO_AUTH_FAIL)
        resultSubject.c()
    }

    private fun printError(error: Throwable?, message: String) {
        if (error == null) ErrorReporter.logError(message) else ErrorReporter.logException(error, message)
    }

    /**
     * All four must hold: Smart Lock enabled in config, not yet run for this version, no logged-in
     * user, and resultSubject.o() false.
     */
    private fun canRunTask(): Boolean = (eCommConfig.isSmartLockEnabled() && !hasRunOnThisAppVersion() && !userData.isLoggedIn() && !resultSubject.o())

    /**
     * A missing key yields NOT_FOUND, so a first run never matches the current version.
     */
    private val lastSmartLockCheck: String
        get() = sharedPreferences.getString(KEY_LAST_CHECK, null) ?: NOT_FOUND

    private fun handleSmartLockResult(result: SmartLockResult) {
        ErrorReporter.log("handleSmartLockResult: " + result.status().name)
        if (result is SmartLockSuccess) {
            resultSubject.b(Result.SMART_LOCK_PASS)
            // No account type means a stored email and password, which go to direct login; an
            // account type means a federated account, which goes to SSO.
            val hasAccountType = result.accountType().b()
            if (!hasAccountType) {
                login(result)
            } else if (hasAccountType) {
                requestSSOAuth(result)
            }
        } else {
            // Any non-success result is cast to SmartLockFailure; a result of any other type
            // throws ClassCastException here.
            handleSmartLockError((result as SmartLockFailure).error())
        }
    }

    private fun login(credentialsResult: SmartLockSuccess) {
        ErrorReporter.log("login")
        val previousToken = userData.getEmail()
        val previousEntitlements = eCommDAO.entitlements
        val previousFreeTrialEntitlements = eCommDAO.freeTrialEntitlementMap
        // The password is read from the credential and cast to String? before being sent with the
        // credential id.
        disposables.b(nytEcommDao.login(credentialsResult.id(), credentialsResult.password().a() as String?)
                .g({ it.data })
                .b(BackgroundSchedulers.background())
                .a(MainThreadSchedulers.mainThread())
                .c {
                    setEcommInformation(it, Optional.c(LoginProvider.EMAIL))
                }
                .c {
                    notifyChanges(previousToken, previousEntitlements, previousFreeTrialEntitlements)
                }
                .a({ handleLoginSuccess(it) },
                        { handleLoginFailure(it) }))
    }

    private fun handleLoginSuccess(dataResponse: DataResponse) {
        ErrorReporter.log("handleLoginSuccess")
        resultSubject.b(Result.LOGIN_PASS)
        if (userData.isLoggedIn()) {
            resultSubject.b(Result.LOGIN_COMPLETE)
        }
        resultSubject.c()
    }

    private fun handleLoginFailure(error: Throwable?) {
        printError(error, "handleLoginFailure")
        resultSubject.b(Result.LOGIN_FAIL)
        resultSubject.c()
    }

    /**
     * Only the Google and Facebook account-type strings start a helper login; any other type makes
     * no call, so this path sends no further Result.
     */
    private fun requestSSOAuth(credentialsResult: SmartLockSuccess) {
        ErrorReporter.log("requestSSOAuth")
        if ("https://accounts.google.com" == credentialsResult.accountType().a() as String?) {
            // The Google helper receives the credential id; the Facebook helper only needs the
            // activity.
            googleLoginHelper?.login(credentialsResult.id())
        } else if ("https://www.facebook.com" == credentialsResult.accountType().a() as String?) {
            facebookLoginHelper?.login(activity)
        }
    }

    private fun handleSmartLockError(error: Throwable?) {
        printError(error, "handleSmartLockError")
        resultSubject.b(Result.SMART_LOCK_FAIL)
        resultSubject.c()
    }

    /**
     * commit writes synchronously; its Boolean result is ignored by onStart.
     */
    private fun setCheckedSmartLock(): Boolean = sharedPreferences.edit().putString(KEY_LAST_CHECK, currentAppVersion).commit()

    private fun hasRunOnThisAppVersion(): Boolean = currentAppVersion == lastSmartLockCheck

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        ErrorReporter.log("Lifecycle.Event.ON_CREATE")
        // Helpers are built only when the task may run at creation; otherwise they stay null and
        // later ?. calls do nothing.
        if (canRunTask()) {
            smartLockHelper = SmartLockHelper.Builder().build(activity, eCommConfig.getSmartLockConfig())
            if (smartLockHelper != null) {
                // Smart Lock results and errors both reach the handlers that send SMART_LOCK_PASS
                // or SMART_LOCK_FAIL.
                disposables.b(smartLockHelper!!.observeResults().a({ handleSmartLockResult(it) }, { handleSmartLockError(it) }))
            }
            googleLoginHelper = GoogleLoginHelper.Builder().build(activity, eCommConfig, nytEcommDao.getLoginService(), gson)
            if (googleLoginHelper != null) {
                // Google and Facebook results share handleSSOResult and handleSSOError, so both
                // feed lireLogin.
                disposables.b(googleLoginHelper!!.observeResults().a({ handleSSOResult(it) }, { handleSSOError(it) }))
            }
            facebookLoginHelper = FacebookLoginHelper(activity.application)
            if (facebookLoginHelper != null) {
                disposables.b(facebookLoginHelper!!.observeResults().a({ handleSSOResult(it) }, { handleSSOError(it) }))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        ErrorReporter.log("Lifecycle.Event.ON_DESTROY")
        activity.getLifecycle().b(this)
        // Subscriptions are cleared before the helpers are released.
        disposables.c()
        smartLockHelper?.release()

        googleLoginHelper?.release()

        facebookLoginHelper?.release()

        resultSubject.c()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Offline starts, or starts after a request was already made, send no Result at all.
        if (networkStatus.isConnected() && !blockTaskExecution) {
            ErrorReporter.log("Lifecycle.Event.ON_START")
            resultSubject.b(Result.TASK_START)
            if (canRunTask()) {
                // The version is recorded before credentials are requested, so a failed or
                // interrupted attempt is not retried on this version.
                setCheckedSmartLock()
                blockTaskExecution = true
                // If onCreate built no helper, ?. skips the request, and TASK_START is then the
                // only Result sent.
                smartLockHelper?.requestCredentials()
            } else {
                // TASK_FAIL follows TASK_START when canRunTask is false at start, for example when
                // a user is already logged in.
                resultSubject.b(Result.TASK_FAIL)
                resultSubject.c()
            }
        }
    }

    companion object {
        /**
         * Sentinel returned when no version has been recorded; the key stores the version name of
         * the last run.
         */
        private const val NOT_FOUND = "SmartLockTask.NOT_FOUND"
        private const val KEY_LAST_CHECK = "SmartLockTask.KEY_LAST_CHECK"
    }
}
