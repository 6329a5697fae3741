package com.peltador.subauth.ui.login

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.subauth.user.network.response.LoginResponse
import com.peltador.cooking.R
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.BannerState
import unnamed.LireScreenState
import unnamed.LoginErrorMessageFactory
import unnamed.LoginScreenState
import unnamed.LoginUiState
import unnamed.SubauthSessionStore

/**
 * The e-mail and password log-in: checks what was typed, logs in through the subauth session and
 * reports the outcome in the banner.
 */
class SubauthLoginViewModel(
    private val subAuth: SubauthSessionStore,
    private val resources: Resources,
) : ViewModel() {
    private val screen = MutableStateFlow<LireScreenState>(LireScreenState.MainScreen(null))
    val screenState: StateFlow<LireScreenState> = screen

    /** What the registration offers: the marketing opt-in checkbox, unchecked at first. */
    val config = Config(showOfferCheckbox = true, isOfferCheckboxCheckedByDefault = false)

    private val loading = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean> = loading

    /** The one-time-code log-in's requests go through the subauth session. */
    internal val loginConfig: SubauthSessionStore get() = subAuth
    internal val errorMessageFactory = LoginErrorMessageFactory(resources)

    /** The log-in flow's analytics events, which reach the event tracker. */
    internal val analyticsManager = LoginAnalyticsManager()

    /** The one-time-code log-in's dialogs: an error, or that a new code was sent. */
    val loginState = MutableStateFlow<LoginScreenState>(LoginScreenState.Idle)

    /** The one-time-code step, while it is shown (null: the e-mail, log-in or registration screen). */
    val uiState = MutableStateFlow<LoginUiState?>(null)
    val loadingState: StateFlow<Boolean> = loading

    /** Seconds until a new code may be asked for, counted down by LoginCountdownTimer. */
    @JvmField
    val countdownSeconds = MutableStateFlow(0)
    val resendCountdown: StateFlow<Int> = countdownSeconds

    private val banner = MutableStateFlow<BannerState?>(null)
    val bannerState: StateFlow<BannerState?> = banner

    /** The registration's error, in the banner. */
    val errorState: StateFlow<BannerState?> = banner

    /** The registration's buttons and links wait while a request runs. */
    val isSnackbarShowing: StateFlow<Boolean> = loading

    private val loggedIn = MutableStateFlow(false)
    /** True once a log-in succeeded; the screen then closes. */
    val loginSucceeded: StateFlow<Boolean> = loggedIn

    private val page = MutableStateFlow<Pair<String, String>?>(null)
    /** The address and title of a page the user asked to open. */
    val webPage: StateFlow<Pair<String, String>?> = page

    private var password = ""

    fun clearBanner() {
        banner.value = null
    }

    fun clearError() = clearBanner()

    /** Switches between log-in and registration; what was typed stays. */
    fun showRegistration(show: Boolean) {
        val email = when (val current = screen.value) {
            is LireScreenState.MainScreen -> current.email
            is LireScreenState.LoginScreen -> current.email
            is LireScreenState.CreateAccountScreen -> current.userName
        }
        screen.value = if (show) LireScreenState.CreateAccountScreen(email, password, null) else LireScreenState.LoginScreen(email, password)
        clearBanner()
    }

    fun updateOfferCheckbox(checked: Boolean) {
        (screen.value as? LireScreenState.CreateAccountScreen)?.let { screen.value = it.copy(isOfferChecked = checked) }
        viewModelScope.launch { onEmailOptInCheckboxToggledCoroutine(checked) }
    }

    /**
     * Registers the e-mail address with the password, with or without marketing e-mails; a
     * successful answer opens the session like a log-in.
     */
    fun createAccount(email: String, password: String, offers: Boolean, activity: FragmentActivity) {
        this.password = password
        submit(email, R.string.subauth_error_registration_failed) {
            subAuth.register(email, password, config.isOfferCheckboxCheckedByDefault, offers)
        }
    }

    fun openWebPage(link: String, title: String) = openLink(link, title)

    fun updatePassword(newPassword: String) {
        password = newPassword
    }

    /**
     * The e-mail-first step: the address's account status opens the log-in (an account exists) or
     * the registration (none does), each with the address filled in.
     */
    fun checkEmail(email: String) {
        if (!isEntered(email)) return
        loading.value = true
        viewModelScope.launch {
            try {
                val status = subAuth.emailStatus(email).data.accountStatus.status
                screen.value = if (status == NO_ACCOUNT) {
                    LireScreenState.CreateAccountScreen(email, null, null)
                } else {
                    LireScreenState.LoginScreen(email, null)
                }
            } catch (e: Exception) {
                banner.value = error(R.string.subauth_error_login_failed)
            } finally {
                loading.value = false
            }
        }
    }

    /** Back from the log-in or the registration returns to the e-mail step, with the address. */
    fun onBackPressed(state: LireScreenState) {
        screen.value = LireScreenState.MainScreen(
            when (state) {
                is LireScreenState.MainScreen -> state.email
                is LireScreenState.LoginScreen -> state.email
                is LireScreenState.CreateAccountScreen -> state.userName
            },
        )
        clearBanner()
    }

    /** The e-mail-first step keeps the address as typed. */
    fun updateEmail(newEmail: String) {
        if (screen.value is LireScreenState.MainScreen) screen.value = LireScreenState.MainScreen(newEmail)
    }

    /** An edited address drops the last message about it. */
    fun submitEmail() = clearBanner()

    /** Google and Facebook sign-in are services this build does not have. */
    fun isSsoEnabled(): Boolean = false

    fun googleSignIn(activity: FragmentActivity) {}

    fun facebookSignIn(activity: FragmentActivity) {}

    fun openWebItem(linkUrl: String, linkTitle: String) = openLink(linkUrl, linkTitle)

    fun login(email: String, password: String, activity: FragmentActivity) {
        this.password = password
        submit(email, R.string.subauth_error_login_failed) { subAuth.login(email, password) }
    }

    /**
     * Sends a log-in or registration for a checked e-mail address; a session token means success,
     * else the answer's first error (or [failed]) goes to the banner.
     */
    private fun submit(email: String, failed: Int, send: suspend () -> LoginResponse) {
        if (!isEntered(email)) return
        loading.value = true
        viewModelScope.launch {
            try {
                val response = send()
                if (response.sToken != null) {
                    loggedIn.value = true
                } else {
                    banner.value = BannerState.Banner(
                        response.firstError?.errorMessage ?: resources.getString(failed),
                        true,
                    )
                }
            } catch (e: Exception) {
                banner.value = error(failed)
            } finally {
                loading.value = false
            }
        }
    }

    /**
     * The e-mailed code log-in: opens the code entry for the address, which has the server e-mail
     * a code as it opens.
     */
    fun submitEmail(email: String) {
        if (!isEntered(email)) return
        clearBanner()
        uiState.value = LoginUiState.CodeEntry(email.trim(), null, false)
        viewModelScope.launch { onRequestOneTimeCodeCoroutine(email.trim(), true) }
    }

    /** The resend link: a new code, after which the countdown runs. */
    fun onRequestOneTimeCode(email: String) {
        viewModelScope.launch { onRequestOneTimeCodeCoroutine(email, false) }
    }

    /** Has the server e-mail a code that verifies the address; a request the user makes is told in a dialog. */
    fun resendVerificationEmail(email: String, isRequestOnInitialScreenLoad: Boolean) {
        viewModelScope.launch { requestEmailVerificationCodeCoroutine(email, isRequestOnInitialScreenLoad) }
    }

    fun updateVerificationCode(code: String) {
        (uiState.value as? LoginUiState.CodeEntry)?.let { uiState.value = it.copy(verificationCode = code) }
    }

    /** Logs in with the e-mailed code; a refused code shows the answer's error in a dialog. */
    fun loginWithCode(email: String, code: String, activity: FragmentActivity) {
        loading.value = true
        viewModelScope.launch {
            try {
                val response = subAuth.loginWithCode(email, code.trim())
                if (response.sToken != null) {
                    loggedIn.value = true
                } else {
                    loginState.value = LoginScreenState.Error(
                        response.firstError?.errorMessage ?: resources.getString(R.string.subauth_error_login_failed),
                        ErrorDisplayType.Dialog,
                    )
                }
            } catch (e: Exception) {
                loginState.value = LoginScreenState.Error(resources.getString(R.string.subauth_error_login_failed), ErrorDisplayType.Dialog)
            } finally {
                loading.value = false
            }
        }
    }

    /** The code entry's alternate log-in: the password log-in for the same address. */
    fun showPasswordLogin(email: String) {
        uiState.value = null
        screen.value = LireScreenState.LoginScreen(email, null)
    }

    /** A dialog's button closes it. */
    fun onPrimaryAction() {
        loginState.value = LoginScreenState.Idle
    }

    fun openLink(link: String, title: String) {
        page.value = link to title
    }

    fun onPageOpened() {
        page.value = null
    }

    /** An empty address is refused before any request. */
    private fun isEntered(email: String): Boolean {
        if (email.isNotBlank()) return true
        banner.value = error(R.string.subauth_error_empty_email)
        return false
    }

    /** The screen closed: the session learns whether someone logged in. */
    override fun onCleared() {
        subAuth.finishLogin()
    }

    private fun error(text: Int) = BannerState.Banner(resources.getString(text), true)

    companion object {
        /** The account status of an address that has no account. */
        const val NO_ACCOUNT = "NO_ACCOUNT"
    }

    class Config(val showOfferCheckbox: Boolean, val isOfferCheckboxCheckedByDefault: Boolean)
}
