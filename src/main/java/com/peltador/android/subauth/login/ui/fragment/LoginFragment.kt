/*
 * A login screen that serves as the view for a presenter. onAttach runs injection and then
 * registers the fragment with the presenter. onViewCreated looks up the widgets, wires their
 * clicks to presenter calls and asks the presenter which parts to show. After that the presenter
 * drives the loading and error methods: loading disables the login view, and an error first ends
 * loading. onDetach unregisters the fragment, and the lateinit widget fields are unusable until
 * the view exists.
 */
package com.peltador.android.subauth.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.peltador.android.subauth.login.WebActivity
import com.peltador.android.subauth.login.view.LoginView
import unnamed.BaseFragment
import unnamed.Injector
import unnamed.LoginContractView
import unnamed.LoginPresenter
import unnamed.R
import unnamed.UserData

class LoginFragment : BaseFragment(), LoginContractView {
    /**
     * presenter, userData and callbacks are never assigned in this class, so they must be set from
     * outside before bindViews reads them. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: LoginPresenter
    private lateinit var errorText: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var loginView: LoginView
    lateinit var userData: UserData
    lateinit var callbacks: LoginView.Callbacks
    private lateinit var californiaNotices: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come first, because attachView is called on the presenter field that it
        // fills.
        Injector.component(context).inject(this)
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_login, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }


    override fun openWebActivity() {
        startActivity(WebActivity.createIntent(activity))
    }

    override fun showError(msg: String) {
        // Hiding loading first re-enables the login view, so the user can retry after an error.
        hideLoading()
        errorText.text = msg
        errorText.visibility = View.VISIBLE
    }

    override fun clearError() {
        errorText.text = ""
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift
        // when an error appears.
        errorText.visibility = View.INVISIBLE
    }

    override fun showLoading() {
        loginView.disable()
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loginView.enable()
        progressBar.visibility = View.GONE
    }

    override fun onDetach() {
        super.onDetach()
        // After this the presenter holds no reference to the fragment, so it must not call the
        // view methods any more.
        presenter.detachView()
    }

    private fun prefillEmail(view: View) {
        // bottomContainer is hidden here whether or not bindLinkVisibility made it visible.
        view.findViewById<LinearLayout>(R.id.bottomContainer).run {
            visibility = View.GONE
        }

        // A known email is filled in and locked
        with(loginView) {
            val emailInput = findViewById<AppCompatEditText>(R.id.emailInput)
            // When the email is null or empty, the input stays blank and editable.
            if (!userData.email().isNullOrEmpty()) {
                emailInput.setText(userData.email())
                emailInput.isEnabled = false
            }
        }
    }

    /**
     * Order matters here. bindLinkVisibility runs before prefillEmail, so when prefilling happens
     * its hiding of bottomContainer wins over the link logic showing it.
     */
    private fun bindViews(view: View) = view.run {

        loginView = findViewById(R.id.loginView)
        errorText = findViewById(R.id.errorText)
        progressBar = findViewById(R.id.progress)

        val backButton = findViewById<View>(R.id.backButton)
        // The safe call skips the listener when the layout has no back button.
        backButton?.setOnClickListener {
            presenter.cancel()
        }

        findViewById<View>(R.id.bottomContainer).setOnClickListener {
            presenter.onBottomContainerClicked()
        }

        setTextById(R.string.loginTitle, R.id.titleText)
        setTextById(R.string.loginSubtitle, R.id.subtitleText)
        setTextById(R.string.loginFooter, R.id.footerText)

        bindLinkVisibility(view)

        // Clicks are consumed without any action
        view.findViewById<View>(R.id.learnMoreButton)?.setOnClickListener {}

        californiaNotices = view.findViewById(R.id.ecomm_california_notices)
        // Visibility is decided once at bind time and is not updated later.
        californiaNotices.visibility = if (presenter.showCaliforniaNotices()) View.VISIBLE else View.GONE
        californiaNotices.setOnClickListener { presenter.onCaliforniaNoticesClicked() }

        val createAccountButton = findViewById<View>(R.id.createAccountButton)

        // When the back button is hidden, createAccountButton gets no click listener. Otherwise it
        // cancels, just as the back button does.
        if (presenter.isBackButtonHidden()) {
            backButton?.visibility = View.GONE
        } else {
            createAccountButton?.setOnClickListener {
                presenter.cancel()
            }
        }

        loginView.setCallback(callbacks)

        if (presenter.shouldPrefillEmail()) prefillEmail(view)
    }

    /**
     * Does nothing when the view id is not found in this view.
     */
    private fun View.setTextById(textId: Int, viewId: Int) = findViewById<TextView>(viewId)?.setText(textId)

    private fun bindLinkVisibility(view: View) {
        with(presenter) {
            linkVerbiage().run {
                // There are two mutually exclusive layouts: with link verbiage, the SSO text and
                // link container show and bottomContainer hides; without it, the reverse.
                if (isPresent) {
                    view.findViewById<TextView>(R.id.SSOlinkText).run {
                        visibility = View.VISIBLE
                        // An absent SSO link name is replaced by an empty string, so the format
                        // always gets one argument.
                        text = String.format(getString(R.string.ecomm_sso_link_text), ssoLinkName().or(""))
                    }
                    view.findViewById<View>(R.id.linkVerbiageContainer).run {
                        visibility = View.VISIBLE
                    }
                    view.findViewById<TextView>(R.id.linkText).run {
                        text = c()
                    }
                    view.findViewById<View>(R.id.bottomContainer).run {
                        visibility = View.GONE
                    }
                } else {
                    view.findViewById<View>(R.id.linkVerbiageContainer).run {
                        visibility = View.GONE
                    }
                    view.findViewById<View>(R.id.SSOlinkText).run {
                        visibility = View.GONE
                    }
                    view.findViewById<View>(R.id.bottomContainer).run {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {

        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
