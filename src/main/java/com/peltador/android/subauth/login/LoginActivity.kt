/*
 * Hosts the login and account-creation screens and acts as the view for a presenter that decides
 * which screen to show. onCreate builds the activity component, injects the presenter and its
 * helpers, attaches the presenter with LoginParams read from the intent, and then starts it. From
 * then on, the presenter calls back into the show methods, the error setters and complete. Each
 * show method sets the action bar title and places a new screen instance into R.id.container. The
 * component is handed out through getSystemService, and the presenter is detached in onDestroy.
 */
package com.peltador.android.subauth.login

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.google.common.base.Optional
import com.peltador.android.subauth.login.data.models.LoginParams
import com.peltador.android.subauth.login.ui.fragment.CreateAccountFragment
import com.peltador.android.subauth.login.ui.fragment.LoginFragment
import com.peltador.android.subauth.login.ui.fragment.SSOFragment
import com.peltador.android.subauth.login.ui.fragment.SecureLoginWorkflowFragment
import unnamed.ActivityComponentProvider
import unnamed.ECommActivityComponent
import unnamed.ErrorDisplay
import unnamed.Logger
import unnamed.LoginView
import unnamed.R
import unnamed.StringUtils
import unnamed.isTopmostProcess
import unnamed.showError

open class LoginActivity : AppCompatActivity(), LoginView {

    private lateinit var ecommActivityComponent: ECommActivityComponent
    /**
     * Filled by inject in initComponent; presenter, errorFetcher and eCommConfig are read from it
     * afterwards.
     */
    private val injectables = LoginInjectables()

    override fun showStartScreen() {
        val title = getString(R.string.ecomm_fragment_title_login)
        updateActionBar(title)
        e0().l()
                .p(R.id.container, LoginFragment.newInstance())
                .h()
    }

    override fun showCreateAccount() {
        val title = getString(R.string.ecomm_fragment_title_create_account)
        updateActionBar(title)
        e0().l()
                .p(R.id.container, CreateAccountFragment.newInstance())
                .h()
    }

    /**
     * isLogin only chooses the title; the SSO screen is the same in both cases.
     */
    override fun showSSOLoading(isLogin: Boolean) {
        hideKeyboard()
        val title = getString(if (isLogin) R.string.ecomm_fragment_title_login else R.string.ecomm_fragment_title_create_account)
        updateActionBar(title)
        e0().l()
                .p(R.id.container, SSOFragment.newInstance())
                .h()
    }

    override fun showWelcome() {
        val title = getString(R.string.ecomm_fragment_title_login)
        updateActionBar(title)
        e0().l()
                .p(R.id.container, SecureLoginWorkflowFragment.newInstance())
                .h()
    }

    /**
     * Maps the raw message through errorFetcher and shows it only if the screen in R.id.container
     * implements ErrorDisplay; otherwise the message is dropped without notice.
     */
    override fun setFragmentError(message: String) {
        val currentFragment = e0().e0(R.id.container)
        val userError = injectables.errorFetcher.getErrorMessage(this, message)
        (currentFragment as? ErrorDisplay)?.displayError(userError)
    }

    private fun updateActionBar(actionBarTitle: String) {
        // Leaves the action bar unchanged when there is none or when the title is null or empty.
        val actionBar = q0() ?: return
        if (!StringUtils.isNullOrEmpty(actionBarTitle)) {
            actionBar.J()
            // With up navigation enabled, the home, up-arrow and title display options are set
            // together; otherwise only the title option is set.
            if (injectables.presenter.isUpNavigationEnabled()) {
                actionBar.x(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_HOME or androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP or androidx.appcompat.app.ActionBar.DISPLAY_SHOW_TITLE)
            } else {
                actionBar.x(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_TITLE)
                actionBar.E(false)
            }
            actionBar.H(actionBarTitle)
            actionBar.C(R.drawable.ic_home_as_up)
        }
    }

    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate because ecommActivityComponent is lateinit; anything that
        // asks for the component service during super.onCreate, such as restored screens, would
        // otherwise throw.
        initComponent()
        super.onCreate(savedInstanceState)
        applyOrientation()
        setContentView(R.layout.activity_login)

        // The extra must be present and be a LoginParams, as createIntent supplies it; a missing
        // extra fails the non-null cast and crashes onCreate.
        injectables.presenter.attach(this, intent.getSerializableExtra("com.peltador.android.extra.EXTRA_ARGUMENTS") as LoginParams)
        startWorkflow()
    }

    private fun applyOrientation() {
        // Tablets follow the sensor within their current orientation, except on API 26 exactly,
        // where orientation is left unspecified; phones get PhoneLoginTheme and fixed portrait.
        if (resources.getBoolean(R.bool.is_tablet)) {
            val orientation = resources.configuration.orientation
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        } else {
            setTheme(R.style.PhoneLoginTheme)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun startWorkflow() {
        injectables.presenter.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter sees every result first; only results it reports as unhandled reach the
        // superclass.
        val handled = injectables.presenter.handleActivityResult(requestCode, resultCode, data)
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up button takes the same presenter-driven path as the system back
            // button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun complete() {
        hideKeyboard()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The forwarding deeplink is launched only when this check passes; finish runs either way.
        val topActivity = activityManager.isTopmostProcess(packageName, javaClass.name)
        if (topActivity) {
            launchForwardingDeeplink()
        }
        finish()
    }

    private fun launchForwardingDeeplink() {
        val deeplinkIntent = Intent(Intent.ACTION_VIEW).apply {
            // The deeplink string comes from ECommConfig; if no activity handles it, the failure
            // is logged and the activity still finishes.
            data = Uri.parse(injectables.eCommConfig.forwardingDeeplink())
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        try {
            startActivity(deeplinkIntent)
        } catch (e: ActivityNotFoundException) {
            Logger.error(e, "Error launching forwarding deeplink:")
        }
    }

    override fun showErrorDialog(errorMessage: String,
                                 realError: Optional<String>,
                                 log: Optional<String>) {
        // The lambda passes the string it receives on to setFragmentError, which routes it to the
        // current screen.
        showError(this, injectables, errorMessage, realError, log) {
            setFragmentError(it)
        }
    }

    // The activity component is served under its own service name.
    override fun getSystemService(name: String): Any? {
        if (ActivityComponentProvider.isComponentService(name)) {
            return ecommActivityComponent
        }
        return super.getSystemService(name)
    }

    protected fun initComponent() {
        // inject runs inside also, so injectables are filled in before the component is stored in
        // the field.
        ecommActivityComponent = ActivityComponentProvider.create(this).also {
            injectables.inject(it)
        }
    }

    /**
     * Does not call super, so whether back navigates or closes the screen is left to the
     * presenter.
     */
    override fun onBackPressed() {
        hideKeyboard()
        injectables.presenter.handleBackPressed()
    }

    override fun isBackButtonVisible(): Boolean {
        // True only while an SSOFragment occupies the container.
        return e0().e0(R.id.container) is SSOFragment
    }

    override fun setFragmentErrorFromResource(resId: Int) {
        setFragmentError(getString(resId))
    }

    override fun getStringById(resId: Int) = getString(resId)

    override fun getFormattedString(resId: Int, vararg fmtArgs: Any?): String {
        return resources.getString(resId, *fmtArgs)
    }

    override fun onDestroy() {
        // Pairs with the attach call in onCreate.
        injectables.presenter.detach()
        super.onDestroy()
    }

    companion object {

        fun createIntent(context: Context, params: LoginParams): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra("com.peltador.android.extra.EXTRA_ARGUMENTS", params)
                // NEW_TASK lets callers start this activity from a non-activity Context such as
                // the Application.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
