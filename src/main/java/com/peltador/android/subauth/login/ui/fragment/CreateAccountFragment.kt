/*
 * Shows the create-account screen and forwards its clicks to an injected presenter, which in turn
 * drives the screen through showProgress, showError and the other view methods. T0 injects
 * dependencies and attaches the presenter, and a1 inflates the layout. v1 then looks up the views
 * and wires the click listeners. Both presenter and callbacks must already be set by the time v1
 * runs, because bindViews reads them. e1 detaches the presenter and b1 calls g on the shared
 * disposables.
 */
package com.peltador.android.subauth.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.peltador.android.subauth.login.view.RegistrationView
import unnamed.BaseFragment
import unnamed.CreateAccountPresenter
import unnamed.CreateAccountView
import unnamed.IdResources
import unnamed.LayoutResources
import unnamed.LoginInjector
import unnamed.StringResources
import unnamed.d30

class CreateAccountFragment : BaseFragment(), CreateAccountView {

    /**
     * Must be set by the inject call in T0, since attachView is called on it immediately
     * afterwards.
     */
    lateinit var presenter: CreateAccountPresenter

    private lateinit var errorTextView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var registrationView: RegistrationView
    private lateinit var californiaNoticesView: TextView
    private val disposables = d30()

    /**
     * Must be assigned by whoever creates the fragment before v1 runs; otherwise bindViews throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callbacks: RegistrationView.Callback

    override fun v1(view: View, savedInstanceState: Bundle?) {
        super.v1(view, savedInstanceState)
        errorTextView = view.findViewById(IdResources.errorText)
        progressBar = view.findViewById(IdResources.progress)
        registrationView = view.findViewById(IdResources.registrationView)
        californiaNoticesView = view.findViewById(IdResources.ecomm_california_notices)
        // The lookups must come first, because bindViews reads californiaNoticesView and
        // registrationView.
        bindViews(view)
    }

    override fun T0(context: Context) {
        super.T0(context)

        LoginInjector.Companion
            .getComponent(context)
            .inject(this)

        presenter.attachView(this)
    }

    override fun e1() {
        super.e1()
        presenter.detachView()
    }

    override fun b1() {
        super.b1()
        disposables.g()
    }

    override fun a1(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResources.fragment_create_account, container, false)
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun showError(msg: String) {
        // Hiding progress first means an error never shows together with the spinner.
        hideProgress()
        errorTextView.text = msg
        errorTextView.visibility = View.VISIBLE
    }

    override fun hideError() {
        // The text is cleared as well as hidden, so a later showError never briefly shows a stale
        // message.
        errorTextView.text = ""
        errorTextView.visibility = View.GONE
    }

    private fun bindViews(view: View) {
        // This lookup uses a safe call, so a layout without loginButton is skipped, and loginLink
        // below is handled the same way.
        view
            .findViewById<View>(IdResources.loginButton)
            ?.setOnClickListener {
                presenter.onLoginClicked()
            }

        view
            .findViewById<TextView>(IdResources.titleText)
            ?.let {
                it.setText(w0(StringResources.create_account_title))
            }

        // actionButton, primaryText and secondaryText use non-null access, so the layout must
        // contain them or binding throws.
        view.findViewById<View>(IdResources.actionButton).setOnClickListener {
            presenter.onActionClicked()
        }

        (view.findViewById<View>(IdResources.primaryText) as TextView).setText(StringResources.create_account_primary_text)

        (view.findViewById<View>(IdResources.secondaryText) as TextView).setText(StringResources.create_account_secondary_text)

        // No-op listener so the view consumes its clicks
        view
            .findViewById<View>(IdResources.contentContainer)
            ?.setOnClickListener({ _ -> })

        // The presenter is asked only once, at bind time, so a later change in its answer is not
        // reflected until the views are bound again.
        californiaNoticesView.visibility = if (presenter.shouldShowCaliforniaNotices()) View.VISIBLE else View.GONE
        californiaNoticesView.setOnClickListener {
            presenter.onCaliforniaNoticesClicked()
        }

        view
            .findViewById<View>(IdResources.loginLink)
            ?.setOnClickListener {
                presenter.onLoginClicked()
            }

        // The callback is assigned before the presenter's configuration is applied.
        registrationView.callback = callbacks
        registrationView.applyConfig(presenter.getRegistrationConfig())
    }

    companion object {
        fun createFragment(): CreateAccountFragment = CreateAccountFragment()
    }
}
