/*
 * Presenter for a single sign-on login screen that turns social sign-in results into a LIRE login
 * and reports outcomes through activityPresenter. attachView stores the view and subscribes to the
 * Google and Facebook result streams. Those streams turn errors into AuthErrorResult values and
 * deliver everything on mainScheduler to handleAuthResult. A success triggers lireLogin on
 * ioScheduler, whose data goes to onLireLoginResponse, while failures reach showError or the error
 * branches. Every subscription is held in one DisposableBag that onDestroy disposes, and the view
 * must be attached before anything reads it.
 */
package com.peltador.android.subauth.login.presenter

import com.google.common.base.Optional
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.LireDAO
import com.peltador.android.subauth.SubAuth
import com.peltador.android.subauth.data.exception.NYTECommException
import com.peltador.android.subauth.data.response.lire.DataResponse
import com.peltador.android.subauth.data.response.lire.LIREResponse
import com.peltador.android.subauth.login.data.models.AuthResult
import unnamed.ActivityPresenter
import unnamed.AnalyticsEvent
import unnamed.AuthErrorResult
import unnamed.AuthSuccessResult
import unnamed.DisposableBag
import unnamed.FacebookLoginHelper
import unnamed.GoogleLoginHelper
import unnamed.GoogleLoginHelperImpl
import unnamed.LazyValue
import unnamed.Logger
import unnamed.LoginStrings
import unnamed.NetworkStatus
import unnamed.SSOFragmentPresenter
import unnamed.SSOFragmentView
import unnamed.SmartLockHelper
import unnamed.ThreadScheduler
import unnamed.UserData
import unnamed.ValueConsumer
import unnamed.ValueMapper
import unnamed.WebCallback

class SSOFragmentPresenterImpl(
    private val activityPresenter: ActivityPresenter,
    private val eCommDAO: ECommDAO,
    private val googleLoginHelper: GoogleLoginHelper,
    private val facebookLoginHelper: FacebookLoginHelper,
    private val nyteCommDAO: LireDAO,
    private val smartLockHelper: LazyValue<SmartLockHelper>,
    private val networkStatus: NetworkStatus,
    private var ioScheduler: ThreadScheduler,
    private var mainScheduler: ThreadScheduler,
    private val userData: UserData,
    private val webCallback: WebCallback,
    private val subAuth: SubAuth
) : SSOFragmentPresenter {

    /**
     * Collects every subscription made in subscribeSocialLogins and loginWithLire so onDestroy can
     * dispose them together.
     */
    private val disposables = DisposableBag()
    private var ssoLoginFailEvent: AnalyticsEvent = ECommManager.LoginResponse.SSO_LOGIN_FAIL.toEvent()
    private var ssoRegisterFailEvent: AnalyticsEvent =
        ECommManager.LoginResponse.SSO_REGISTER_FAILED.toEvent()
    /**
     * Set only by attachView; the error handlers, sendSsoStatus and getSsoMessage read it, so
     * using them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view: SSOFragmentView

    /**
     * Builds the onErrorReturn fallback: a stream error becomes a RESULT_ERROR AuthErrorResult
     * carrying the throwable's message (empty when null) and the ssoProviderError text filled with
     * the provider's name. The view is read when the error arrives, not when the handler is built.
     */
    private fun createLoginErrorHandler(
        provider: ECommDAO.LoginProvider,
        providerResId: Int
    ): (Throwable) -> AuthErrorResult {
        return { t: Throwable ->
            val providerName = view.getString(providerResId)
            val msg = view.getFormattedString(LoginStrings.ssoProviderError, providerName)
            AuthErrorResult(
                AuthResult.Type.RESULT_ERROR,
                t.message.orEmpty(),
                msg, provider
            )
        }
    }

    private fun sendSsoStatus() {
        // "Y"/"N" follow the view's opt-in state; "U" when SSO isn't shown
        val status = when {
            shouldShowSso() -> if (view.isOptInChecked()) "Y" else "N"
            else -> "U"
        }
        activityPresenter.reportOptInStatus(status)
    }

    /**
     * A NYTECommException supplies its own message resource, argument and log message; any other
     * throwable gets the generic error when the network reports connected and the no-network error
     * otherwise. Either way the failure is logged as ssoLoginFailEvent.
     */
    private fun showError(errMsg: String, t: Throwable) {
        Logger.error(t, errMsg)
        val errMsgData = Optional.fromNullable(t.message)
        var response = Optional.absent<String>()
        val displayMsg = if(t is NYTECommException) {
            response = t.logMessage
            view.getFormattedString(t.messageResId, t.messageArg)
        } else {
            when (networkStatus.isConnected()) {
                true -> view.getString(LoginStrings.genericError)
                else -> view.getString(LoginStrings.noNetworkError)
            }
        }
        activityPresenter.displayError(displayMsg, errMsgData, response)
        activityPresenter.logEvent(ssoLoginFailEvent)
    }

    /**
     * The casts assume success results are AuthSuccessResult and every other type is
     * AuthErrorResult; anything else throws ClassCastException. The provider is recorded before
     * branching, so it is already set when the LIRE response comes back.
     */
    private fun handleAuthResult(ar: AuthResult) {
        Logger.info("LoginResultConsumer.onResult(%s)", ar.type.name)
        activityPresenter.setLoginProvider(ar.provider)
        when (ar.type) {
            AuthResult.Type.RESULT_AUTH_SUCCESS ->
                loginWithLire(ar as AuthSuccessResult, eCommDAO.regiInterface)
            AuthResult.Type.RESULT_CANCEL -> {
                val cMsg = (ar as AuthErrorResult).message
                activityPresenter.onLoginCanceled(cMsg)
            }
            else -> {
                with(ar as AuthErrorResult) {
                    val t = error
                    val errorMsgToDisplay = message
                    // RESULT_AUTH_ERROR is reported with only its message, while every other error
                    // type, such as RESULT_ERROR from createLoginErrorHandler, is displayed
                    // together with its throwable.
                    when (ar.type) {
                        AuthResult.Type.RESULT_AUTH_ERROR -> {
                            activityPresenter.reportAuthError(
                                Optional.absent<Throwable>(),
                                Optional.of(errorMsgToDisplay)
                            )
                        }
                        else -> {
                            activityPresenter.displayError(
                                errorMsgToDisplay,
                                Optional.of(t),
                                Optional.absent<String>()
                            )
                        }
                    }
                }
                when {
                    isLoggedIn() -> activityPresenter.logEvent(ssoLoginFailEvent)
                    else -> activityPresenter.logEvent(ssoRegisterFailEvent)
                }
            }
        }
    }

    /**
     * onErrorReturn turns an upstream error into an AuthErrorResult, so those failures still pass
     * through handleAuthResult instead of going straight to the error loggers.
     */
    private fun subscribeSocialLogins() {
        val google = createLoginErrorHandler(ECommDAO.LoginProvider.GOOGLE, LoginStrings.googleProviderName)
        disposables.add(
            googleLoginHelper
                .loginResults()
                .onErrorReturn { google(it) }
                .observeOn(mainScheduler)
                .subscribe(ValueConsumer { this.handleAuthResult(it) }, GoogleErrorLogger)
        )

        val facebook = createLoginErrorHandler(ECommDAO.LoginProvider.FACEBOOK, LoginStrings.facebookProviderName)
        disposables.add(
            facebookLoginHelper
                .loginResults()
                .onErrorReturn { facebook(it) }
                .observeOn(mainScheduler)
                .subscribe(ValueConsumer { this.handleAuthResult(it) }, FacebookErrorLogger)
        )
    }

    /**
     * Sends the social token, provider, interface string and login source to lireLogin off the
     * main thread and keeps only the response data. That data is delivered on the main scheduler
     * together with the social account. A failure is prefixed with "LIRE login failed:" and passed
     * to showError.
     */
    private fun loginWithLire(c: AuthSuccessResult, nytInterface: String) {
        disposables.add(
            nyteCommDAO
                .lireLogin(c.token, c.provider, nytInterface, activityPresenter.lireLoginSource())
                .map(LireDataMapper)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    ValueConsumer { activityPresenter.onLireLoginResponse(it, c.account) },
                    { t ->
                        val s = "LIRE login failed: ${t.message}"
                        showError(s, t)
                    }
                )
        )
    }

    /**
     * True only when the injected helper is a GoogleLoginHelperImpl instance, including
     * subclasses.
     */
    override fun isGoogleLogin(): Boolean = googleLoginHelper is GoogleLoginHelperImpl

    override fun onCreate() {
        activityPresenter.onCreate()
    }

    override fun onDestroy() = disposables.dispose()

    override fun onPrivacyClicked() = activityPresenter.showPrivacyPolicy()

    override fun onTermsClicked() = activityPresenter.showTermsOfService()

    override fun onCaliforniaNoticeClicked() {
        webCallback.openUrl("https://www.publisher.example/privacy/california-notice")
    }

    override fun shouldShowCaliforniaNotices(): Boolean = subAuth.showCaliforniaNotices().invoke()

    override fun isLoggedIn() = activityPresenter.isLoggedIn()

    /**
     * Shown to anyone not logged in, and to logged-in users only while activityPresenter reports
     * an SSO login flow.
     */
    override fun shouldShowSso(): Boolean = !isLoggedIn() || activityPresenter.isSsoLoginFlow()

    override fun isSsoFlowActive() = activityPresenter.isSsoFlowActive()

    override fun onSsoLoginClicked() {
        sendSsoStatus()
        facebookLoginHelper.login(view.hostFragment())
    }

    override fun onEmailMarketingOptInChecked() = activityPresenter.onEmailMarketingOptInChanged(true)

    override fun onEmailMarketingOptInUnchecked() = activityPresenter.onEmailMarketingOptInChanged(false)

    override fun shouldShowEmailMarketingOptIn(): Boolean = subAuth.emailMarketingOptInChecked().invoke()

    override fun isSsoLoggedIn() = activityPresenter.isSsoLoggedIn()

    /**
     * residBaseMsg must be a format string with a placeholder for the label; for example, a base
     * of "%s now" with a label of "Log in" yields "Log in now". String.format uses the default
     * locale.
     */
    override fun getSsoMessage(residBaseMsg: Int): String {
        val holderStr = view.getString(
            when {
                isLoggedIn() -> LoginStrings.loginLabel
                else -> LoginStrings.registerLabel
            }
        )
        val baseStr = view.getString(residBaseMsg)
        return String.format(baseStr, holderStr)
    }

    override fun onSignOut() {
        sendSsoStatus()
        googleLoginHelper.login()
    }

    /**
     * Must run before any method that touches the view, and each call starts another pair of
     * social-login subscriptions in disposables.
     */
    override fun attachView(newView: SSOFragmentView) {
        view = newView
        subscribeSocialLogins()
    }

    private object GoogleErrorLogger: ValueConsumer<Throwable>{
        override fun accept(t: Throwable) {
            Logger.error(t, "GoogleLoginHelper error")
        }
    }

    private object FacebookErrorLogger: ValueConsumer<Throwable>{
        override fun accept(t: Throwable) {
            Logger.error(t, "FacebookLoginHelper error")
        }

    }

    /**
     * Used by map in loginWithLire to drop everything from the LIRE response except its data
     * field.
     */
    private object LireDataMapper: ValueMapper<LIREResponse, DataResponse> {

        override fun apply(response: LIREResponse): DataResponse {
            return response.data
        }
    }
}
