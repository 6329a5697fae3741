/*
 * Hosts the login, account-creation, single sign-on and secure login workflow screens, swapping
 * one fragment at a time into the container view while a presenter decides which one to show.
 * onCreate injects dependencies, locks orientation, inflates the layout and attaches the presenter
 * with the LoginParams from the launching intent, then asks it to build the initial UI. The
 * presenter drives the screen back through the LoginActivityView methods, and back presses, up
 * navigation and activity results are all routed to it. The injected component is also handed to
 * anything that looks it up through getSystemService on this context.
 */
package com.peltador.android.ecomm.login

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.google.common.base.Optional
import com.google.common.base.Strings
import com.peltador.android.ecomm.BoolIds
import com.peltador.android.ecomm.DrawableIds
import com.peltador.android.ecomm.LayoutIds
import com.peltador.android.ecomm.StringIds
import com.peltador.android.ecomm.StyleIds
import com.peltador.android.ecomm.ViewIds
import com.peltador.android.ecomm.login.data.models.LoginParams
import com.peltador.android.ecomm.login.ui.fragment.BaseLoginFragment
import com.peltador.android.ecomm.login.ui.fragment.CreateAccountFragment
import com.peltador.android.ecomm.login.ui.fragment.LoginFragment
import com.peltador.android.ecomm.login.ui.fragment.SSOFragment
import com.peltador.android.ecomm.login.ui.fragment.SecureLoginWorkflowFragment
import com.peltador.android.ecomm.login.view.LoginActivityView
import unnamed.ActivityTasks
import unnamed.EcommActivityComponent
import unnamed.EcommComponentProvider
import unnamed.ErrorReporter
import unnamed.LoginErrorDialogs

open class LoginActivity : AppCompatActivity(), LoginActivityView {

    /**
     * Holds the presenter, config and helpers; its lateinit fields are filled only once inject
     * runs.
     */
    private val injected = LoginInjectables()
    /**
     * Set by inject and handed out by getSystemService; reading it before inject throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ecommActivityComponent: EcommActivityComponent

    /**
     * Sets up the action bar for a fragment title; without an action bar, or with a null or empty
     * title, nothing is changed. The presenter decides whether the home and home-as-up display
     * flags are included alongside the title.
     */
    private fun configureActionBar(title: String) {
        val actionBar = supportActionBar ?: return

        if (!Strings.isNullOrEmpty(title)) {
            actionBar.n()

            if (injected.presenter.shouldShowBackButton()) {
                actionBar.b(ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_TITLE)
            } else {
                actionBar.b(ActionBar.DISPLAY_SHOW_TITLE)
                actionBar.h(false)
            }

            actionBar.a(title)
            actionBar.d(DrawableIds.ecomm_ic_app_bar_back)
        }
    }

    private fun hideKeyboard() {
        // There is nothing to hide when no view has focus, since the window token comes from the
        // focused view.
        currentFocus?.let { currentFocus ->
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    private fun initUi() {
        // lets the presenter set up the initial UI
        injected.presenter.initUi()
    }

    /**
     * Opens the configured home page URL in whatever app handles ACTION_VIEW; if none does, the
     * ActivityNotFoundException is reported instead of crashing the activity.
     */
    private fun launchHomePage() {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(injected.eCommConfig.homePageUrl())
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        try {
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            ErrorReporter.report(e, "Error launching forwarding deeplink:")
        }

    }

    /**
     * Tablets keep whichever orientation they are in at start and follow the sensor within it;
     * phones get the Ecomm theme and are fixed to portrait. This runs before setContentView so the
     * theme set here applies to the inflated layout.
     */
    private fun lockOrientation() {
        if (resources.getBoolean(BoolIds.ecomm_is_tablet)) {
            val orientation = resources.configuration.orientation
            val sensor = SCREEN_ORIENTATION_SENSOR_PORTRAIT or SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requestedOrientation = SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                requestedOrientation = SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        } else {
            setTheme(StyleIds.Ecomm_Theme)
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun getResString(resId: Int): String {
        return getString(resId)
    }

    override fun getFmtResString(resId: Int, vararg fmtArgs: Any): String {
        return getResources().getString(resId, *fmtArgs)
    }

    /**
     * Turns a raw message into display text through the error fetcher and hands it to the fragment
     * in the container; if there is no fragment there, or it is not a BaseLoginFragment, the
     * message is dropped.
     */
    override fun showErrorMessage(message: String) {
        val currentFragment = supportFragmentManager.findFragmentById(ViewIds.container)
        val error = injected.errorFetcher.fetchMessage(this, message)
        (currentFragment as? BaseLoginFragment)?.onError(error)
    }

    /**
     * Delegates to the dialog helper, giving it showErrorMessage as the way to show a message
     * inline in the current fragment.
     */
    override fun showErrorDialog(errorMessage: String, realError: Optional<String>, log: Optional<String>) {
        LoginErrorDialogs.show(this, injected, errorMessage, realError, log) { message -> showErrorMessage(message) }
    }

    override fun showSSOFragment(isLogin: Boolean) {
        // The same SSO fragment serves both flows; only the action bar title differs.
        val title = if (isLogin) StringIds.ecomm_fragment_title_login else StringIds.ecomm_fragment_title_create_account
        configureActionBar(getString(title))
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.a(ViewIds.container, SSOFragment.newInstance())
        ft.a()
    }

    /**
     * When the activity manager reports this as the last activity of its task, the home page is
     * opened before finishing; the keyboard is hidden first, while the focused view still exists.
     */
    override fun closeActivity() {
        hideKeyboard()
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        if (ActivityTasks.isLastInTask(am, packageName, LoginActivity::class.java.name)) {
            launchHomePage()
        }

        finish()
    }

    /**
     * Resolves the string resource and then goes through the same fetch-and-forward path as the
     * String overload.
     */
    override fun showErrorMessage(messageId: Int) {
        showErrorMessage(getString(messageId))
    }

    override fun showLoginFragment() {
        configureActionBar(getString(StringIds.ecomm_fragment_title_login))
        val fragment = LoginFragment.newInstance()
        val ft = supportFragmentManager.beginTransaction().a(ViewIds.container, fragment)
        ft.a()
    }

    override fun showCreateAccountFragment() {
        configureActionBar(getString(StringIds.ecomm_fragment_title_create_account))
        val fragment = CreateAccountFragment.newInstance()
        supportFragmentManager.beginTransaction().a(ViewIds.container, fragment).a()
    }

    /**
     * Answers component lookups made through this context, for example from hosted fragments, with
     * the injected EcommActivityComponent; all other names fall through to the platform.
     */
    override fun getSystemService(name: String): Any? {
        if (EcommComponentProvider.isComponentService(name)) {
            return ecommActivityComponent
        }

        return super.getSystemService(name)
    }

    /**
     * True only while an SSOFragment occupies the container.
     */
    override fun isSSOFragmentShown(): Boolean {
        val currentFragment = supportFragmentManager.findFragmentById(ViewIds.container)
        return currentFragment is SSOFragment
    }

    override fun showSecureLoginWorkflowFragment() {
        configureActionBar(getString(StringIds.ecomm_fragment_title_login))
        val ft = supportFragmentManager.beginTransaction().a(ViewIds.container, SecureLoginWorkflowFragment.newInstance())
        ft.a()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter sees each result first; only results it reports as unhandled reach the
        // default implementation.
        if (!injected.presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The default back behaviour is never invoked here, so whether the activity finishes is left
     * to the presenter.
     */
    override fun onBackPressed() {
        hideKeyboard()
        injected.presenter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because fragments restored there may already ask
        // this context for the component through getSystemService.
        inject()
        super.onCreate(savedInstanceState)
        lockOrientation()
        setContentView(LayoutIds.ecomm_login_activity)

        // The extra must be a LoginParams, as put there by createIntent; a missing extra makes
        // this non-null cast throw.
        injected.presenter.attach(this, intent.getSerializableExtra("com.peltador.android.extra.EXTRA_ARGUMENTS") as LoginParams)
        initUi()
    }

    override fun onDestroy() {
        injected.presenter.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up button follows the same path as the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Fills the injectables from the activity component before keeping that component for
     * getSystemService.
     */
    protected fun inject() {
        val ecommActivityComponent = EcommComponentProvider.activityComponent(this)
        injected.inject(ecommActivityComponent)
        this.ecommActivityComponent = ecommActivityComponent
    }

    companion object {
        /**
         * Packs params under the same extra key that onCreate reads; FLAG_ACTIVITY_NEW_TASK lets
         * the intent be started from a context that is not an activity.
         */
        fun createIntent(context: Context, params: LoginParams): Intent {
            val loginIntent = Intent(context, LoginActivity::class.java)
            loginIntent.putExtra("com.peltador.android.extra.EXTRA_ARGUMENTS", params)
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return loginIntent
        }
    }

}
