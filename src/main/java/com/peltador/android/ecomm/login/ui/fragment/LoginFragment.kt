/*
 * A login screen fragment that inflates its layout, routes taps to an injected presenter, and
 * shows errors and progress when the presenter calls back through LoginFragmentView. Injection and
 * presenter attachment happen in onAttach, before any view exists, and the presenter is detached
 * in onDetach. After the view is created, wireUi hooks up the close, overlay and bottom-container
 * taps, fills the labels, chooses between the SSO and create-account layouts, and passes callbacks
 * to the login view. The fragment's creator must assign callbacks before onViewCreated runs,
 * because wireUi reads it.
 */
package com.peltador.android.ecomm.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.peltador.android.ecomm.LayoutIds
import com.peltador.android.ecomm.StringIds
import com.peltador.android.ecomm.ViewIds
import com.peltador.android.ecomm.login.WebActivity
import com.peltador.android.ecomm.login.presenter.LoginFragmentPresenter
import com.peltador.android.ecomm.login.view.LoginFragmentView
import com.peltador.android.ecomm.login.view.LoginView
import com.peltador.android.typeface.CustomFontTextView
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotterknife.bindView
import unnamed.EcommComponentProvider

class LoginFragment : BaseLoginFragment(), LoginFragmentView {

    /**
     * Filled by the inject call in onAttach, so it can't be read before the fragment is attached.
     */
    @Inject
    lateinit var presenter: LoginFragmentPresenter

    /**
     * Handed to loginView at the end of wireUi; reading it there before it is assigned throws.
     */
    lateinit var callbacks: LoginView.Callbacks
    /**
     * These views are found by id in the fragment's view on first read, so they work only after
     * onCreateView has returned a layout containing them.
     */
    private val loginViewDelegate: ReadOnlyProperty<LoginFragment, LoginView> = bindView(ViewIds.loginView)
    private val errorTextDelegate: ReadOnlyProperty<LoginFragment, CustomFontTextView> = bindView(ViewIds.errorText)
    private val progressDelegate: ReadOnlyProperty<LoginFragment, ProgressBar> = bindView(ViewIds.progress)

    private val loginView: LoginView by loginViewDelegate
    private val errorText: CustomFontTextView by errorTextDelegate
    private val progress: ProgressBar by progressDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come first, because attachView dereferences the presenter that inject
        // fills.
        EcommComponentProvider.Companion.get(context).inject(this)
        presenter.attachView(this)
    }

    override fun onDetach() {
        super.onDetach()
        presenter.detachView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.ecomm_login_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wireUi(view)
    }

    private fun wireUi(rootView: View) {
        val closeView = rootView.findViewById<View>(ViewIds.close)
        // The close view may be missing from the layout, so the call is null-safe, while
        // bottomContainer below is used directly and must exist.
        closeView?.setOnClickListener {
            presenter.onCloseClicked()
        }

        val bottomContainer = rootView.findViewById<View>(ViewIds.bottomContainer)
        bottomContainer.setOnClickListener {
            presenter.onBottomContainerClicked()
        }

        setText(rootView, StringIds.ecomm_login, ViewIds.label)
        setText(rootView, StringIds.ecomm_create_account_text, ViewIds.bottmLeftText)
        setText(rootView, StringIds.ecomm_create_account_link, ViewIds.bottmRightText)
        showLoginText(rootView)

        val innerPanel = rootView.findViewById<View?>(ViewIds.innerPanel)
        // Swallows clicks on the panel itself
        innerPanel?.setOnClickListener(NoOpClickListener)
        val outerOverlay = rootView.findViewById<View?>(ViewIds.outerOverlay)
        // When close is hidden, the outer overlay gets no listener, so tapping outside the panel
        // does not dismiss the screen.
        if (presenter.isCloseHidden()) {
            closeView?.visibility = View.GONE
        }
        else {
            outerOverlay?.setOnClickListener {
                presenter.onCloseClicked()
            }
        }
        loginView.setCallback(callbacks)
    }

    private fun showLoginText(rootView: View) {

        // If the presenter returns a provider email, the SSO link and email are shown and the
        // create-account container is hidden; otherwise it is the other way around.
        val providerEmail = presenter.ssoProvider()
        if (providerEmail.isPresent) {
            val link = rootView.findViewById<View>(ViewIds.SSOlinkText) as CustomFontTextView
            link.visibility = View.VISIBLE
            val linkName = presenter.ssoLinkName()
            // An absent link name is replaced by "" before it is formatted into the link text.
            link.text = String.format(getString(StringIds.ecomm_sso_link_text), linkName.or(""))

            val verbiageContainer = rootView.findViewById<View>(ViewIds.linkVerbiageContainer)
            verbiageContainer.visibility = View.VISIBLE
            val providerOut = rootView.findViewById<View>(ViewIds.providerEmail) as CustomFontTextView
            providerOut.text = providerEmail.get()

            val bottomContainer = rootView.findViewById<View>(ViewIds.bottomContainer)
            bottomContainer.visibility = View.GONE
        }
        else {
            val verbiageContainer = rootView.findViewById<View>(ViewIds.linkVerbiageContainer)
            verbiageContainer.visibility = View.GONE

            val link = rootView.findViewById<View>(ViewIds.SSOlinkText)
            link.visibility = View.GONE

            val bottomContainer = rootView.findViewById<View>(ViewIds.bottomContainer)
            bottomContainer.visibility = View.VISIBLE
        }

    }

    /**
     * Does nothing when the layout has no view with textViewId.
     */
    private fun setText(rootView: View, verbiageId: Int, textViewId: Int) {
        val textView: TextView? = rootView.findViewById(textViewId)
        textView?.setText(verbiageId)
    }

    override fun onError(msg: String) {
        // Progress is hidden first so a failed request does not leave the spinner and loading
        // state on screen.
        hideProgress()
        errorText.text = msg
        errorText.visibility = View.VISIBLE
    }

    override fun showProgress() {
        loginView.showLoading()
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        loginView.hideLoading()
        progress.visibility = View.GONE
    }

    override fun clearError() {
        errorText.text = ""
        // INVISIBLE keeps the error's space in the layout, unlike GONE, so clearing it does not
        // shift the views below.
        errorText.visibility = View.INVISIBLE
    }

    override fun launchForgotPassword() {
        startActivity(WebActivity.createForgotPasswordIntent(activity))
    }

    /**
     * A listener makes the inner panel clickable, so it consumes taps instead of letting them
     * reach the outer overlay's close handler. Because it holds no state, a single object serves
     * every fragment.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    companion object {

        /**
         * Takes no arguments, so callbacks has to be set on the returned instance before its view
         * is created.
         */
        fun newInstance(): LoginFragment {

            return LoginFragment()
        }
    }
}
