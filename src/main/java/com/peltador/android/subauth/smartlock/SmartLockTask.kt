/*
 * Restores a saved sign-in once when the host activity starts, if the feature toggle is on, the
 * device is online, no user is logged in and the stored check differs from the current one. It
 * asks the Smart Lock client for a credential. A password credential goes to subauthClient.login,
 * while one with an account type goes to the Google or Facebook client, whose token then goes to
 * subauthClient.lireLogin. Both login paths write cookies, entitlements and identity into session
 * and dao, then report changes to manager. The lifecycle order matters: onCreate builds clients
 * and subscribes, onStart requests credentials, and onDestroy tears everything down, with each
 * step handing a Result value to resultSubject.
 */
package com.peltador.android.subauth.smartlock

import android.content.SharedPreferences

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.google.common.base.Optional
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.SubauthClient
import com.peltador.android.subauth.data.response.lire.DataResponse
import com.peltador.android.subauth.data.response.lire.Entitlement
import com.peltador.android.subauth.data.response.lire.LIREResponse
import com.peltador.android.subauth.login.data.models.AuthResult
import com.peltador.android.subauth.smartlock.data.models.SmartLockResult

import io.reactivex.subjects.PublishSubject

import unnamed.BackgroundSchedulers
import unnamed.DisposableBag
import unnamed.FacebookLoginClient
import unnamed.FeatureToggle
import unnamed.GoogleLoginClient
import unnamed.LifecycleListener
import unnamed.Logger
import unnamed.NetworkChecker
import unnamed.SmartLockClient
import unnamed.SmartLockFailure
import unnamed.SmartLockSuccess
import unnamed.SsoAuthSuccess
import unnamed.UiSchedulers
import unnamed.UserSession

class SmartLockTask : LifecycleListener {

    private lateinit var host: FragmentActivity
    private lateinit var featureToggle: FeatureToggle
    private lateinit var dao: ECommDAO
    private lateinit var manager: ECommManager
    private lateinit var subauthClient: SubauthClient
    private lateinit var prefs: SharedPreferences
    private lateinit var networkChecker: NetworkChecker
    private lateinit var session: UserSession

    private var smartLockClient: SmartLockClient? = null
    private var googleClient: GoogleLoginClient? = null
    private var ssoClient: FacebookLoginClient? = null

    /**
     * Set by the first onStart that passes the toggle, so later ON_START events do nothing.
     */
    private var started: Boolean = false
    private lateinit var gson: Gson
    private val resultSubject: PublishSubject<Result> = PublishSubject.create<Result>()
    /**
     * If the package has no version name this is null, which never equals readLastCheck's result,
     * so the check alone never blocks a start.
     */
    private var lastCheck: String? = null
    private val disposables = DisposableBag()

    constructor(host: FragmentActivity,
                featureToggle: FeatureToggle,
                dao: ECommDAO,
                manager: ECommManager,
                subauthClient: SubauthClient,
                prefs: SharedPreferences,
                networkChecker: NetworkChecker,
                session: UserSession,
                gson: Gson) {
        this.host = host
        this.featureToggle = featureToggle
        this.dao = dao
        this.manager = manager
        this.subauthClient = subauthClient
        this.prefs = prefs
        this.networkChecker = networkChecker
        this.session = session
        this.gson = gson
        // The check is the app's version name, so credentials are requested once per version.
        this.lastCheck = host.packageManager.getPackageInfo(host.packageName, 0).versionName
    }

    /**
     * Outcomes in the order handed to resultSubject: a saved password gives TASK_START,
     * SMART_LOCK_PASS, LOGIN_PASS, then LOGIN_COMPLETE if the session reports a logged-in user; an
     * SSO credential gives TASK_START, SMART_LOCK_PASS, SSO_AUTH_PASS, LOGIN_SSO_PASS,
     * LOGIN_COMPLETE.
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


    /**
     * Login and entitlement state are captured before the request so notifyChanges can compare
     * them with the state after applyLoginResponse. password().get() needs a present password;
     * this path runs only for credentials without an account type. The request runs on the io
     * scheduler and the response steps run on the main thread, and an exception in either doOnNext
     * step reaches handleLoginFailure instead of handleLoginSuccess.
     */
    private fun startLogin(credential: SmartLockSuccess) {
        Logger.info("login")
        val previousLogin = session.loginState()
        val previousEntitlements = dao.entitlements
        disposables.add(subauthClient.login(credential.loginId(), credential.password().get())
                .map(LIREResponse::getData)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnNext { dataResponse ->
                    applyLoginResponse(dataResponse, Optional.of(ECommDAO.LoginProvider.EMAIL))
                }
                .doOnNext { notifyChanges(previousLogin, previousEntitlements) }
                .subscribe({ dataResponse -> handleLoginSuccess(dataResponse) }, { error -> handleLoginFailure(error) }))
    }

    /**
     * Logs the throwable when there is one; handleSsoAuthResult passes null for a non-success auth
     * result.
     */
    private fun logError(error: Throwable?, message: String) {
        if (error == null) {
            Logger.error(message)
        } else {
            Logger.error(error, message)
        }
    }

    /**
     * Hands manager the snapshot taken before the request together with the current values.
     */
    private fun notifyChanges(previousLogin: String, previousEntitlements: Set<String>) {
        manager.notifyLoginIfChanged(previousLogin, session.loginState())
        manager.notifyEntitlementsIfChanged(previousEntitlements, dao.entitlements)
    }

    /**
     * Any other account type, or a client that onCreate did not build, does nothing and hands no
     * Result to resultSubject, so nothing follows SMART_LOCK_PASS.
     */
    private fun startSsoAuth(credential: SmartLockSuccess) {
        Logger.info("requestSSOAuth")
        if ("https://accounts.google.com" == credential.accountType().get()) {
            googleClient?.signIn(credential.loginId())
        } else if ("https://www.facebook.com" == credential.accountType().get()) {
            ssoClient?.signIn(host)
        }
    }

    /**
     * Commits synchronously, so the next launch of the same version finds hasSameLastCheck true.
     */
    private fun saveLastCheck(): Boolean =
        prefs.edit().putString(KEY_LAST_CHECK, lastCheck).commit()

    /**
     * Guava's ImmutableMap builder throws on a duplicate key, so two entitlements with the same
     * name fail the whole login through the Rx error path. The stored provider is the explicit one
     * when present, for example EMAIL for a password login; otherwise it is the response's oauth
     * provider.
     */
    private fun applyLoginResponse(response: DataResponse, optional: Optional<ECommDAO.LoginProvider>) {
        session.setSessionCookie(response.getCookie("NYT-S"))
        session.setMpsCookie(response.getCookie("NYT-MPS"))
        val builder = ImmutableMap.builder<String, Entitlement>()
        for (entitlement in response.entitlements) {
            builder.put(entitlement.name, entitlement)
        }
        dao.setNYTEntitlements(builder.build())
        session.setEmail(response.userInfo.email)
        session.setUserId(response.userInfo.userId)

        val provider: String =
            if (optional.isPresent) optional.get().name else response.oauthIdentity.oauthProvider

        dao.setOAuthProvider(provider)
    }

    /**
     * All four conditions must hold, the last being that resultSubject's t0 returns false. Both
     * onCreate and onStart evaluate this. A device that comes online between the two calls reaches
     * onStart with no clients, and the null-safe requestCredentials call is then skipped.
     */
    private fun canStartSmartLock(): Boolean =
        networkChecker.isOnline() && !hasSameLastCheck() && !session.isLoggedIn() && !resultSubject.t0()

    /**
     * Falls back to a fixed marker when nothing is stored, so a first run compares lastCheck
     * against that marker rather than null.
     */
    private fun readLastCheck(): String =
        prefs.getString(KEY_LAST_CHECK, null) ?: "SmartLockTask.NOT_FOUND"

    private fun handleLireLoginFailure(error: Throwable) {
        logError(error, "handleLireLoginFailure")
        resultSubject.h(Result.LOGIN_FAIL)
        resultSubject.b()
    }

    private fun handleLireLoginSuccess(response: DataResponse) {
        Logger.info("handleLireLoginSuccess")
        resultSubject.h(Result.LOGIN_SSO_PASS)
        if (session.isLoggedIn()) {
            resultSubject.h(Result.LOGIN_COMPLETE)
        }
        resultSubject.b()
    }

    private fun handleLoginFailure(error: Throwable) {
        logError(error, "handleLoginFailure")
        resultSubject.h(Result.LOGIN_FAIL)
        resultSubject.b()
    }

    private fun handleLoginSuccess(response: DataResponse) {
        Logger.info("handleLoginSuccess")
        resultSubject.h(Result.LOGIN_PASS)
        if (session.isLoggedIn()) {
            resultSubject.h(Result.LOGIN_COMPLETE)
        }
        resultSubject.b()
    }

    private fun handleSsoError(error: Throwable?) {
        logError(error, "handleSSOError")
        resultSubject.h(Result.SSO_AUTH_FAIL)
        resultSubject.b()
    }

    /**
     * A success reports SSO_AUTH_PASS and exchanges the provider token through lireLogin. Any
     * other result is logged without a throwable and reported as SSO_AUTH_FAIL.
     */
    private fun handleSsoAuthResult(result: AuthResult) {
        if (result is SsoAuthSuccess) {
            resultSubject.h(Result.SSO_AUTH_PASS)
            lireLogin(result, dao.regiInterface)
        } else {
            handleSsoError(null)
        }
    }

    private fun handleSmartLockError(error: Throwable) {
        logError(error, "handleSmartLockError")
        resultSubject.h(Result.SMART_LOCK_FAIL)
        resultSubject.b()
    }

    /**
     * Every result other than SmartLockSuccess is cast to SmartLockFailure, and its error is
     * reported as SMART_LOCK_FAIL.
     */
    private fun handleSmartLockResult(result: SmartLockResult) {
        Logger.info("handleSmartLockResult: ${result.result.name}")
        if (result is SmartLockSuccess) {
            resultSubject.h(Result.SMART_LOCK_PASS)
            val credential = result
            // A credential with an account type came from an SSO provider
            val hasAccountType = credential.accountType().isPresent

            if (!hasAccountType) {
                startLogin(credential)
            } else if (hasAccountType) {
                startSsoAuth(credential)
            }
        } else {
            handleSmartLockError((result as SmartLockFailure).error())
        }
    }

    private fun hasSameLastCheck(): Boolean = lastCheck == readLastCheck()

    /**
     * Mirrors startLogin for SSO. The provider is wrapped with fromNullable, so a null provider
     * makes applyLoginResponse fall back to the response's oauth provider.
     */
    private fun lireLogin(authResult: SsoAuthSuccess, regiInterface: String) {
        Logger.info("lireLogin")
        val previousLogin = session.loginState()
        val previousEntitlements = dao.entitlements
        disposables.add(
            subauthClient.lireLogin(
            authResult.token(),
            authResult.provider,
            regiInterface,
            "U")
            .map(LIREResponse::getData)
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnNext { dataResponse ->
                applyLoginResponse(dataResponse, Optional.fromNullable(authResult.provider))
            }
            .doOnNext { notifyChanges(previousLogin, previousEntitlements) }
            .subscribe({ dataResponse -> handleLireLoginSuccess(dataResponse) }, { error -> handleLireLoginFailure(error) }))
    }

    /**
     * The Smart Lock and Google builders may return null, in which case nothing is subscribed and
     * the field stays null. The Facebook client is built whenever this branch runs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.info("Lifecycle.Event.ON_CREATE")
        if (canStartSmartLock()) {
            smartLockClient = SmartLockClient.Builder()
                .create(host, networkChecker.clientOptions())
                ?.also {
                    // Init Smart Lock Task
                    disposables.add(it.results()
                            .subscribe({ smartLockResult -> handleSmartLockResult(smartLockResult) },
                                    { error -> handleSmartLockError(error) }))
                }


            googleClient = GoogleLoginClient.Builder()
                .create(host, networkChecker, subauthClient.authConfig(), gson)
                ?.also {
                    // Init Google SSO client and task
                    disposables.add(it.results()
                            .subscribe({ deren -> handleSsoAuthResult(deren) }, { error -> handleSsoError(error) }))
                }

            ssoClient = FacebookLoginClient(host.application)
                .also {
                    // Subscribe to Facebook result
                    disposables.add(it.results()
                            .subscribe({ deren -> handleSsoAuthResult(deren) }, { error -> handleSsoError(error) }))
                }
        }
    }

    /**
     * Subscriptions are disposed before the clients are released, so nothing emitted during
     * release reaches the handlers.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.info("Lifecycle.Event.ON_DESTROY")
        host.h().c(this)
        disposables.disposeAll()
        smartLockClient?.release()
        googleClient?.release()
        ssoClient?.release()
        resultSubject.b()
    }

    /**
     * The check is saved before credentials are requested, so a later launch of the same version
     * is refused even if this attempt fails. When the conditions fail, TASK_FAIL follows
     * TASK_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (featureToggle.isEnabled() && !started) {
            started = true
            Logger.info("Lifecycle.Event.ON_START")
            resultSubject.h(Result.TASK_START)
            if (canStartSmartLock()) {
                saveLastCheck()
                smartLockClient?.requestCredentials()
            } else {
                resultSubject.h(Result.TASK_FAIL)
                resultSubject.b()
            }
        }
    }

    companion object {

        private const val KEY_LAST_CHECK = "SmartLockTask.KEY_LAST_CHECK"
    }

}
