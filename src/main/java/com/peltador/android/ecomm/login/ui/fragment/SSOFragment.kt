/*
 * Shows a sign-in screen offering Google, Facebook and email login or account creation, and passes
 * every user action to an injected SSOFragmentPresenter. The presenter is injected and attached in
 * onAttach and detached in onDetach. onCreate reads the ViewMode from the arguments, and
 * onViewCreated then wires the inflated layout through wireUi. A Google or Facebook tap disables
 * the entry points and shows progress, and onError re-enables them and shows the message. In
 * COMPACT mode taps are also reported to the optional SSOButtonClickCallback and several blocks
 * are hidden.
 */
package com.peltador.android.ecomm.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.FragmentActivity
import com.peltador.android.ecomm.LayoutIds
import com.peltador.android.ecomm.StringIds
import com.peltador.android.ecomm.ViewIds
import com.peltador.android.ecomm.login.WebActivity
import com.peltador.android.ecomm.login.presenter.SSOFragmentPresenter
import com.peltador.android.ecomm.login.view.SSOFragmentView
import com.peltador.android.typeface.CustomFontTextView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotterknife.bindOptionalView
import kotterknife.bindView
import unnamed.EcommComponentHolder

class SSOFragment : BaseLoginFragment(), SSOFragmentView, View.OnClickListener {

    /**
     * These views are looked up lazily from the fragment's view, so they can only be read once
     * onCreateView has returned a view.
     */
    private val googleButton: View by bindView(ViewIds.google_button)
    private val facebookButton: View by bindView(ViewIds.facebook_button)
    private val accountBlockContainer: View by bindView(ViewIds.accountBlockContainer)
    private val loginBlockContainer: View by bindView(ViewIds.loginBlockContainer)
    private val loginLink: View by bindView(ViewIds.loginLink)
    private val accountLink: View by bindView(ViewIds.accountLink)
    /**
     * This is bound to the same id as accountBlockContainer, so hiding it in compact mode hides
     * the account block.
     */
    private val bottomContainer: View by bindView(ViewIds.accountBlockContainer)
    private val errorText: CustomFontTextView by bindView(ViewIds.errorText)
    /**
     * These optional bindings yield null when the inflated layout lacks the id, hence the safe
     * calls where they are used.
     */
    private val label: CustomFontTextView? by bindOptionalView(ViewIds.label)
    private val topLabel: View? by bindOptionalView(ViewIds.topLabel)
    private val progressBar: ProgressBar by bindView(ViewIds.progress)
    private val marketingOptInCheckBox: AppCompatCheckBox by bindView(ViewIds.marketingOptIn)

    @Inject
    lateinit var presenter: SSOFragmentPresenter

    /**
     * Only newInstance sets this, and it is not kept in the arguments bundle, so a fragment built
     * another way has none and every invocation is skipped.
     */
    private var buttonClickCallback: SSOButtonClickCallback? = null

    interface SSOButtonClickCallback {
        fun loginButtonClicked(button: SSOButton)

        enum class SSOButton {
            GOOGLE, FACEBOOK, EMAIL
        }
    }

    private val disposables = CompositeDisposable()
    private var viewMode = ViewMode.DEFAULT

    /**
     * Undoes showProgress. The Google button is only touched when the presenter enables Google,
     * since wireUi hides it otherwise.
     */
    private fun hideProgress() {
        if (presenter.isGoogleEnabled()) {
            googleButton.isEnabled = true
        }
        facebookButton.isEnabled = true
        loginBlockContainer.isEnabled = true
        loginLink.isEnabled = true
        accountBlockContainer.isEnabled = true
        accountLink.isEnabled = true
        progressBar.visibility = View.GONE
    }

    /**
     * Disables every login and account entry point while an auth request runs, so a second tap
     * cannot start another one.
     */
    private fun showProgress() {
        if (presenter.isGoogleEnabled()) {
            googleButton.isEnabled = false
        }
        facebookButton.isEnabled = false
        loginBlockContainer.isEnabled = false
        loginLink.isEnabled = false
        accountBlockContainer.isEnabled = false
        accountLink.isEnabled = false
        progressBar.visibility = View.VISIBLE
    }

    /**
     * LinkMovementMethod makes links inside the opt-in text tappable. The box starts checked only
     * when the stored value is exactly "Y", so "N" or null leave it unchecked.
     */
    private fun initMarketingOptIn(view: View) {
        marketingOptInCheckBox.text = marketingOptInText()
        marketingOptInCheckBox.visibility = if (presenter.isMarketingOptInVisible) View.VISIBLE else View.GONE
        marketingOptInCheckBox.movementMethod = LinkMovementMethod.getInstance()

        if (presenter.isMarketingOptInVisible) {
            marketingOptInCheckBox.isChecked = "Y" == presenter.marketingOptInValue
        }
    }

    /**
     * Create-account mode hides the login link and account block and shows the policy text, which
     * opens the terms page in WebActivity.
     */
    private fun showCreateAccount(view: View) {
        label?.text = getString(StringIds.ecomm_create_an_account)
        view.findViewById<View>(ViewIds.loginLink).visibility = View.GONE
        view.findViewById<View>(ViewIds.accountBlockContainer).visibility = View.GONE
        view.findViewById<View>(ViewIds.policyText).visibility = View.VISIBLE
        view.findViewById<View>(ViewIds.policyText).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(WebActivity.createTosIntent(activity))
            }
        })
    }

    /**
     * Login mode hides the account link, policy text and login block, leaving the social buttons
     * and the login link.
     */
    private fun showLogin(view: View) {
        label?.text = getString(StringIds.ecomm_login)
        view.findViewById<View>(ViewIds.accountLink).visibility = View.GONE
        view.findViewById<View>(ViewIds.policyText).visibility = View.GONE
        view.findViewById<View>(ViewIds.loginBlockContainer).visibility = View.GONE
    }

    /**
     * Sets texts and listeners, then applies the login or create-account layout. The compact-mode
     * hiding comes last so it overrides the visibility set by showLogin or showCreateAccount.
     */
    private fun wireUi(view: View) {
        view.findViewById<CustomFontTextView>(ViewIds.facebookButtonTv).let {
            it.text = presenter.getString(StringIds.ecomm_with_facebook)
        }
        if (presenter.isGoogleEnabled()) {
            view.findViewById<CustomFontTextView>(ViewIds.googleButtonTv).let {
                it.text = presenter.getString(StringIds.ecomm_with_google)
            }
        }

        initMarketingOptIn(view)

        // Both the container and the button inside it trigger the same presenter action, so either
        // tap area works.
        accountBlockContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.onCreateAccountClicked()
            }

        })
        view.findViewById<View>(ViewIds.accountButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.onCreateAccountClicked()
            }
        })
        loginBlockContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.onLoginClicked()
            }

        })
        view.findViewById<View>(ViewIds.loginButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.onLoginClicked()
            }

        })
        loginLink.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.onLoginLinkClicked()
            }
        })
        // The email choice goes to the presenter and also to the callback, in every view mode,
        // unlike the social buttons.
        accountLink.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.onAccountLinkClicked()
                buttonClickCallback?.let { callback ->
                    callback.loginButtonClicked(SSOFragment.SSOButtonClickCallback.SSOButton.EMAIL)
                }
            }

        })
        // The Google and Facebook buttons are routed to this fragment's onClick, which identifies
        // them by view id.
        if (presenter.isGoogleEnabled()) {
            googleButton.setOnClickListener(this)
        } else {
            googleButton.visibility = View.GONE
        }
        facebookButton.setOnClickListener(this)
        if (presenter.isLoginView) {
            showLogin(view)
        } else {
            showCreateAccount(view)
        }
        (view.findViewById<View>(ViewIds.explanatory) as TextView).text = presenter.explanatoryText
        // When the overlay is dismissable, a tap outside the inner panel dismisses. The panel's
        // empty listener consumes its own taps so they do not reach the overlay.
        view.findViewById<View>(ViewIds.outerOverlay)?.let { outerOverlay ->
            if (presenter.isOverlayDismissable) {
                outerOverlay.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        presenter.onDismiss()
                    }
                })
                view.findViewById<View>(ViewIds.innerPanel)?.let { innerPanel ->
                    // Consume clicks on the panel itself
                    innerPanel.setOnClickListener { }
                }
            } else {
                // A non-dismissable overlay is made non-clickable, so taps on it have no effect.
                outerOverlay.isClickable = false
                outerOverlay.isFocusable = false
            }
        }
        view.findViewById<View>(ViewIds.close)?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    presenter.onDismiss()
                }
            })
        }

        if (viewMode == ViewMode.COMPACT) {
            bottomContainer.visibility = View.GONE
            loginBlockContainer.visibility = View.GONE
            topLabel?.visibility = View.GONE
            view.findViewById<View>(ViewIds.explanatory).visibility = View.GONE
        }
    }

    /**
     * Restores the controls disabled by showProgress before showing the message.
     */
    override fun onError(msg: String) {
        hideProgress()
        errorText.visibility = View.VISIBLE
        errorText.text = msg
    }

    override fun getActivityForAuth(): FragmentActivity {
        // This throws if the fragment is not attached to an activity.
        return activity!!
    }

    override fun isMarketingOptInChecked(): Boolean {
        return marketingOptInCheckBox.isChecked
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before presenter.attach and before any presenter use in the later
        // lifecycle callbacks.
        EcommComponentHolder.component(context).inject(this)
        presenter.attach(this)
    }

    /**
     * Clears any previous error with INVISIBLE, which keeps its layout space. In COMPACT mode the
     * callback is told which button was tapped before the presenter starts the auth flow.
     */
    override fun onClick(v: View) {
        if (v.id == ViewIds.google_button) {
            showProgress()
            errorText.visibility = View.INVISIBLE
            if (viewMode == ViewMode.COMPACT) {
                buttonClickCallback?.loginButtonClicked(SSOFragment.SSOButtonClickCallback.SSOButton.GOOGLE)
            }
            presenter.onGoogleClicked()
        } else if (v.id == ViewIds.facebook_button) {
            showProgress()
            errorText.visibility = View.INVISIBLE
            if (viewMode == ViewMode.COMPACT) {
                buttonClickCallback?.loginButtonClicked(SSOFragment.SSOButtonClickCallback.SSOButton.FACEBOOK)
            }
            presenter.onFacebookClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are null, viewMode keeps its DEFAULT initial value. If the key is
        // missing, it is set to DEFAULT explicitly.
        arguments?.let {
            viewMode = if (it.containsKey(KEY_VIEW_TYPE)) {
                it.getSerializable(KEY_VIEW_TYPE) as SSOFragment.Companion.ViewMode
            } else {
                ViewMode.DEFAULT
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.ecomm_fragment_sso, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription held in the container and leaves the container
        // reusable.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with presenter.attach in onAttach, so the presenter holds no view after
        // detachment.
        presenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        wireUi(view)
    }

    companion object {
        const val KEY_VIEW_TYPE = "KEY_VIEW_TYPE"

        /**
         * Creates a DEFAULT-mode fragment with no callback.
         */
        fun newInstance(): SSOFragment = newInstance(ViewMode.DEFAULT)

        /**
         * The view mode is saved in the arguments bundle, while the callback is only assigned to
         * the new instance's field.
         */
        fun newInstance(viewMode: ViewMode, callback: SSOFragment.SSOButtonClickCallback? = null): SSOFragment {
            val ssoFragment = SSOFragment()
            Bundle().apply {
                putSerializable(KEY_VIEW_TYPE, viewMode)
                ssoFragment.arguments = this
                ssoFragment.buttonClickCallback = callback
            }

            return ssoFragment

        }

        /**
         * COMPACT hides the bottom account block, the login block, the top label and the
         * explanatory text, and enables callback reporting for social taps.
         */
        enum class ViewMode {
            DEFAULT, COMPACT
        }
    }
}
