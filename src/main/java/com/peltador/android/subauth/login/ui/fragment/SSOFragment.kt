/*
 * Shows the social and email sign-in or registration screen and hands every user action to an
 * injected presenter, which reports back through the SSOView methods. The presenter is bound in
 * onAttach, once the injector has filled the lateinit fields, and unbound in onDetach. The view
 * mode is read from the arguments in onCreate. onViewCreated then binds the views, sets their text
 * and visibility from presenter flags and wires the listeners. A Google or Facebook tap disables
 * the controls and shows progress until showError re-enables them. Links inside the marketing and
 * legal text go to webCallback.
 */
package com.peltador.android.subauth.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import unnamed.BaseFragment
import unnamed.DisposableContainer
import unnamed.EventTracker
import unnamed.R
import unnamed.SSOPresenter
import unnamed.SSOView
import unnamed.SSOWebCallback
import unnamed.SubauthInjector

/**
 * Serves as its own click listener, but only the Google and Facebook buttons are registered with
 * it; other controls use lambdas.
 */
class SSOFragment : BaseFragment(), SSOView, View.OnClickListener {
    /**
     * The three injected fields are set by the injector in onAttach, so reading them any earlier
     * throws an uninitialized-property error.
     */
    lateinit var eventTracker: EventTracker

    lateinit var presenter: SSOPresenter

    lateinit var webCallback: SSOWebCallback

    /**
     * Cleared in onDestroy.
     */
    private val compositeDisposable = DisposableContainer()

    /**
     * COMPACT hides the bottom container, the login block and the separator, and makes social taps
     * notify callback; DEFAULT does neither.
     */
    private var viewMode = ViewMode.DEFAULT
    /**
     * Set only by create() and not stored in the arguments, so a fragment built any other way has
     * null here; every use goes through ?.
     */
    private var callback: SSOButtonClickCallback? = null

    /**
     * These lateinit views are assigned in bindViews during onViewCreated, so a presenter callback
     * arriving before then would throw.
     */
    private lateinit var loginBlockContainer: View
    private lateinit var accountBlockContainer: View
    /**
     * Bound in bindViews to the same id as accountBlockContainer, so hiding bottomContainer also
     * hides the account block.
     */
    private lateinit var bottomContainer: View
    private lateinit var facebookButton: View
    private lateinit var googleButton: View
    private lateinit var errorText: TextView
    private lateinit var loginLink: View
    private lateinit var accountLink: View
    private lateinit var californiaNotices: View
    /**
     * Nullable because the layout may not contain these ids; both are only used through ?.
     */
    private var headerText: TextView? = null
    private var separatorView: View? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var marketingOptInCheckBox: AppCompatCheckBox
    private lateinit var marketingTermsAndPrivacy: AppCompatTextView
    private lateinit var marketingOptInText: AppCompatTextView

    /**
     * Lets a host learn which sign-in option was picked, with EMAIL coming from the account link.
     */
    interface SSOButtonClickCallback {
        enum class SSOButton {
            GOOGLE, FACEBOOK, EMAIL
        }

        fun onButtonSelected(button: SSOButton)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before bind, because presenter is a lateinit that the injector
        // assigns.
        SubauthInjector.Companion.component(context).inject(this)
        presenter.bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // With no arguments, or no KEY_VIEW_TYPE entry, the mode stays DEFAULT.
            viewMode = if (args.containsKey(KEY_VIEW_TYPE)) {
                args.getSerializable(KEY_VIEW_TYPE) as ViewMode
            } else {
                ViewMode.DEFAULT
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sso, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onDetach() {
        super.onDetach()
        presenter.unbind()
    }

    /**
     * Undoes disableButtons, which also hides the progress bar, so the user can try again after a
     * failed login.
     */
    override fun showError(msg: String) {
        enableButtons()
        errorText.visibility = VISIBLE
        errorText.text = msg
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initContent(view)
    }

    private fun bindViews(view: View) {
        googleButton = view.findViewById(R.id.google_button)
        facebookButton = view.findViewById(R.id.facebook_button)
        accountBlockContainer = view.findViewById(R.id.accountBlockContainer)
        loginBlockContainer = view.findViewById(R.id.loginBlockContainer)
        loginLink = view.findViewById(R.id.loginLink)
        accountLink = view.findViewById(R.id.accountLink)
        bottomContainer = view.findViewById(R.id.accountBlockContainer)

        errorText = view.findViewById(R.id.errorText)
        headerText = view.findViewById(R.id.headerText)
        separatorView = view.findViewById(R.id.separator)
        progressBar = view.findViewById(R.id.progress)
        marketingOptInCheckBox = view.findViewById(R.id.marketingOptInCheckBox)
        marketingOptInText = view.findViewById(R.id.marketingOptInText)
        marketingTermsAndPrivacy = view.findViewById(R.id.marketingTermsAndPrivacy)
        californiaNotices = view.findViewById(R.id.ecomm_california_notices)
    }

    private fun initContent(rootView: View) {
        bindViews(rootView)

        val googleText = rootView.findViewById<TextView>(R.id.googleButtonTv)
        val fbText = rootView.findViewById<TextView>(R.id.facebookButtonTv)

        // Both labels are built by the presenter from a string resource; the Google one is skipped
        // when Google is off because that button is hidden below.
        fbText.text = presenter.buttonText(R.string.ecomm_facebook_button_text)

        if (presenter.isGoogleEnabled()) {
            googleText.text = presenter.buttonText(R.string.ecomm_google_button_text)
        }

        bindMarketingOptIn(rootView)

        californiaNotices = rootView.findViewById(R.id.ecomm_california_notices)
        // Visibility comes from the presenter, but the click listener is attached in either case.
        californiaNotices.visibility = if (presenter.showCaliforniaNotices()) VISIBLE else GONE
        californiaNotices.setOnClickListener { presenter.onCaliforniaNoticesClicked() }
        accountBlockContainer.setOnClickListener { presenter.onAccountBlockClicked() }

        // The container and its inner button both lead to the same presenter call, so a tap on
        // either one behaves the same.
        rootView.findViewById<View>(R.id.accountBlockButton).setOnClickListener { presenter.onAccountBlockClicked() }

        loginBlockContainer.setOnClickListener { presenter.onLoginBlockClicked() }
        rootView.findViewById<View>(R.id.loginBlockButton).setOnClickListener { presenter.onLoginBlockClicked() }

        loginLink.setOnClickListener { presenter.onLoginLinkClicked() }

        // Unlike the social buttons, this notifies callback with EMAIL in every view mode, not
        // just COMPACT.
        accountLink.setOnClickListener { presenter.onAccountLinkClicked(); callback?.onButtonSelected(SSOButtonClickCallback.SSOButton.EMAIL) }

        if (presenter.isGoogleEnabled()) {
            googleButton.setOnClickListener(this)
        } else {
            googleButton.visibility = GONE
        }

        facebookButton.setOnClickListener(this)

        // Register mode hides the account link and the login block, while sign-in mode hides the
        // login link and the account block.
        if (presenter.isRegisterMode()) {
            setupRegisterMode(rootView)
        } else {
            setupSignInMode(rootView)
        }

        // Optional in the layout; when it is missing, the whole block is skipped.
        rootView.findViewById<View>(R.id.optInSelection)?.let { optInSelection ->
            if (presenter.isOptInSelectionEnabled()) {
                optInSelection.setOnClickListener { presenter.onOptInSelectionClicked() }
                rootView.findViewById<View>(R.id.optInSelectionLabel)?.apply {
                    // The empty listener makes the label clickable, so a tap on it is consumed
                    // there and does not reach a clickable parent's handler.
                    setOnClickListener { }
                }
            } else {
                optInSelection.isClickable = false
                optInSelection.isFocusable = false
            }
        }

        // This button calls the presenter even when isOptInSelectionEnabled is false, because it
        // is wired outside that check.
        rootView.findViewById<View>(R.id.optInSelectionButton)?.setOnClickListener { presenter.onOptInSelectionClicked() }

        // Runs after the mode setup, so COMPACT hiding wins over anything setupRegisterMode or
        // setupSignInMode left visible.
        if (viewMode == ViewMode.COMPACT) {
            bottomContainer.visibility = GONE
            loginBlockContainer.visibility = GONE
            separatorView?.visibility = GONE
        }
    }

    /**
     * The checkbox and its text are shown only when the presenter asks for them, with the checkbox
     * starting at the presenter's default; the terms and privacy text is always filled.
     */
    private fun bindMarketingOptIn(view: View) {
        val marketingOptIn = presenter.showMarketingOptIn()

        if (marketingOptIn) {
            marketingOptInCheckBox.isChecked = presenter.marketingOptInDefault()
            marketingOptInCheckBox.visibility = VISIBLE
        } else {
            marketingOptInCheckBox.visibility = GONE
        }

        marketingOptInText.text = buildMarketingOptInText()
        // LinkMovementMethod is needed so taps on the ClickableSpan ranges reach their onClick.
        marketingOptInText.movementMethod = LinkMovementMethod.getInstance()
        if (marketingOptIn) {
            marketingOptInText.visibility = VISIBLE
        } else {
            marketingOptInText.visibility = GONE
        }

        marketingTermsAndPrivacy.text = buildTermsAndPrivacyText()
        marketingTermsAndPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * For example, with the action "subscribe" and the template "Yes, %1$s to news", the text is
     * "Yes, subscribe to news" and the span covers 5..14. If the template lacks the placeholder,
     * indexOf gives -1 and setSpan throws.
     */
    private fun buildMarketingOptInText(): Spanned {
        val receiveEmailOptIn = getString(R.string.ecomm_marketing_opt_in_action)
        val optInText = getString(R.string.ecomm_marketing_opt_in_text, receiveEmailOptIn)
        val spannable = SpannableStringBuilder(optInText)
        val emailOptInClickSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // When the fragment is detached, context is null and the span keeps the default
                // link colour from super.
                context?.let { ctx ->
                    textPaint.color = ContextCompat.getColor(ctx, R.color.ecomm_link)
                }
            }

            override fun onClick(view: View) {
                webCallback.openMarketingOptIn()
            }
        }

        // Only the first occurrence of the action text becomes clickable.
        val linkIndex = optInText.indexOf(receiveEmailOptIn)
        spannable.setSpan(
            emailOptInClickSpan,
            linkIndex,
            linkIndex + receiveEmailOptIn.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Builds one string holding two links, each spanning the first occurrence of its formatted
     * argument. The same rule applies here: the template must contain both arguments, or the -1
     * index makes setSpan throw.
     */
    private fun buildTermsAndPrivacyText(): Spanned {
        val termsAndConditions = getString(R.string.ecomm_marketing_terms_action)
        val privacyPolicy = getString(R.string.ecomm_marketing_privacy_action)
        val documentText = getString(R.string.ecomm_marketing_terms_and_privacy_text, termsAndConditions, privacyPolicy)
        val sb = SpannableStringBuilder(documentText)

        val termsAndConditionsClickSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                context?.let { ctx ->
                    textPaint.color = ContextCompat.getColor(ctx, R.color.ecomm_link)
                }
            }

            override fun onClick(view: View) {
                webCallback.openTerms()
            }
        }

        // The same variable is reused for the second span's start after this span has been set.
        var linkIndex = documentText.indexOf(termsAndConditions)
        sb.setSpan(
            termsAndConditionsClickSpan,
            linkIndex,
            linkIndex + termsAndConditions.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyPolicyClickSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                context?.let { ctx ->
                    textPaint.color = ContextCompat.getColor(ctx, R.color.ecomm_link)
                }
            }

            override fun onClick(view: View) {
                webCallback.openPrivacyPolicy()
            }
        }

        linkIndex = documentText.indexOf(privacyPolicy)
        sb.setSpan(
            privacyPolicyClickSpan,
            linkIndex,
            linkIndex + privacyPolicy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    private fun setupRegisterMode(rootView: View) {
        if (presenter.hideBottomContainer()) {
            bottomContainer.visibility = GONE
        }

        headerText?.text = getString(R.string.ecomm_register_title)
        // Runs each time the view is created, so recreating the view logs another page view.
        eventTracker.trackRegisterPageView(this)

        // Looks the views up again by id; these are the same views bindViews stored in accountLink
        // and loginBlockContainer.
        rootView.findViewById<View>(R.id.accountLink).visibility = GONE
        rootView.findViewById<View>(R.id.loginBlockContainer).visibility = GONE
    }

    private fun setupSignInMode(rootView: View) {

        headerText?.text = getString(R.string.ecomm_login_title)
        eventTracker.trackLoginPageView(this)

        rootView.findViewById<View>(R.id.loginLink).visibility = GONE
        rootView.findViewById<View>(R.id.accountBlockContainer).visibility = GONE
    }

    /**
     * Dispatches on view id; taps from any other id are ignored.
     */
    private fun handleSocialClick(v: View) {
        if (v.id == R.id.google_button) {
            disableButtons()
            // INVISIBLE clears the old message but keeps its space, so the layout does not shift
            // while logging in.
            errorText.visibility = INVISIBLE
            if (viewMode == ViewMode.COMPACT) {
                // In COMPACT mode the host is told before the presenter starts the login.
                callback?.onButtonSelected(SSOButtonClickCallback.SSOButton.GOOGLE)
            }
            presenter.loginWithGoogle()
        } else if (v.id == R.id.facebook_button) {
            disableButtons()
            errorText.visibility = INVISIBLE
            if (viewMode == ViewMode.COMPACT) {
                callback?.onButtonSelected(SSOButtonClickCallback.SSOButton.FACEBOOK)
            }
            presenter.loginWithFacebook()
        }
    }

    override fun onClick(v: View) {
        handleSocialClick(v)
    }

    private fun enableButtons() {
        // The Google button is toggled only when Google is enabled, because otherwise it stays
        // GONE.
        if (presenter.isGoogleEnabled()) {
            googleButton.isEnabled = true
        }
        facebookButton.isEnabled = true
        loginBlockContainer.isEnabled = true
        loginLink.isEnabled = true
        accountBlockContainer.isEnabled = true
        accountLink.isEnabled = true
        progressBar.visibility = GONE
    }

    /**
     * Also disables the login and account controls and shows the progress bar, so only one login
     * can start until showError runs.
     */
    private fun disableButtons() {
        if (presenter.isGoogleEnabled()) {
            googleButton.isEnabled = false
        }
        facebookButton.isEnabled = false
        loginBlockContainer.isEnabled = false
        loginLink.isEnabled = false
        accountBlockContainer.isEnabled = false
        accountLink.isEnabled = false
        progressBar.visibility = VISIBLE
    }

    /**
     * The presenter reads this at login time, so it reflects the box as the user left it.
     */
    override fun isMarketingOptInChecked(): Boolean = marketingOptInCheckBox.isChecked
    /**
     * The !! throws if the presenter calls this while the fragment is not attached to an activity.
     */
    override fun hostActivity(): FragmentActivity = activity!!

    companion object {
        private const val KEY_VIEW_TYPE = "KEY_VIEW_TYPE"

        /**
         * Builds a DEFAULT-mode fragment with no callback.
         */
        fun createDefault() = create(ViewMode.DEFAULT)

        fun create(
            viewMode: ViewMode,
            callback: SSOButtonClickCallback? = null
        ) = SSOFragment().apply {
            // The mode goes into the arguments as a Serializable enum, so onCreate can read it
            // back with the matching cast.
            arguments = Bundle().apply {
                putSerializable(KEY_VIEW_TYPE, viewMode)
            }
            this.callback = callback
        }

        /**
         * Nested in the companion, so callers refer to it as SSOFragment.Companion.ViewMode.
         */
        enum class ViewMode {
            DEFAULT, COMPACT
        }

    }
}
