/*
 * Shows the create-account screen as an overlay, with the presenter and registration callbacks
 * injected from the login component when the fragment attaches. The presenter is bound to this
 * fragment through the view interface and drives error and progress display with it. Once the
 * layout is inflated, wireUi sends close, switch-to-login and overlay taps to the presenter and
 * passes the callbacks and the default opt-in to the registration view. The presenter is bound in
 * onAttach and unbound in onDetach, which brackets the whole view lifecycle.
 */
package com.peltador.android.ecomm.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.peltador.android.ecomm.LayoutIds
import com.peltador.android.ecomm.StringIds
import com.peltador.android.ecomm.ViewIds
import com.peltador.android.ecomm.login.presenter.CreateAccountFragmentPresenter
import com.peltador.android.ecomm.login.view.CreateAccountFragmentView
import com.peltador.android.ecomm.login.view.RegistrationView
import com.peltador.android.typeface.CustomFontTextView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotterknife.bindView
import unnamed.LoginComponent

class CreateAccountFragment : BaseLoginFragment(), CreateAccountFragmentView {

    /**
     * Progress is hidden first so the spinner and the error message are never shown together.
     */
    override fun onError(msg: String) {
        hideProgress()
        errorText.text = msg
        errorText.visibility = View.VISIBLE
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun clearError() {
        errorText.text = ""
        // INVISIBLE, unlike the GONE used for progress, keeps the error's space in the layout, so
        // clearing it does not shift the content around it.
        errorText.visibility = View.INVISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    @Inject lateinit var presenter: CreateAccountFragmentPresenter
    @Inject lateinit var callbacks: RegistrationView.Callbacks

    private val disposables = CompositeDisposable()

    private val errorText by bindView<CustomFontTextView>(ViewIds.errorText)
    private val progressBar by bindView<ProgressBar>(ViewIds.progress)
    private val registrationView by bindView<RegistrationView>(ViewIds.registrationView)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before bind, because presenter is a lateinit that is only filled
        // here.
        LoginComponent.from(context).inject(this)
        presenter.bind(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.ecomm_create_account_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wireUi(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDetach() {
        super.onDetach()
        presenter.unbind()
    }

    private fun wireUi(view: View) {
        // Safe calls skip the close button and label if the layout lacks them, while the bottom
        // container and texts below are assumed present.
        view.findViewById<View>(ViewIds.close)?.setOnClickListener({ presenter.close() })
        view.findViewById<CustomFontTextView>(ViewIds.label)?.text = getString(StringIds.ecomm_create_an_account)

        view.findViewById<View>(ViewIds.bottomContainer).setOnClickListener({ presenter.showLogin() })
        (view.findViewById<View>(ViewIds.bottmLeftText) as CustomFontTextView).setText(StringIds.ecomm_login_text)
        (view.findViewById<View>(ViewIds.bottmRightText) as CustomFontTextView).setText(StringIds.ecomm_login)

        // The no-op listener consumes taps on the inner panel so they are not handled as taps on
        // the outer overlay, which closes the screen.
        view.findViewById<View>(ViewIds.innerPanel)?.setOnClickListener(ClickNoOpListener)
        view.findViewById<View>(ViewIds.outerOverlay)?.setOnClickListener({ presenter.close() })

        registrationView.setCallback(callbacks)
        // The opt-in starts checked only when the presenter's default equals "Y" exactly; any
        // other value, including lowercase, leaves it unchecked.
        registrationView.loadDefaultOptIn("Y" == presenter.optInDefault())
    }

    companion object {
        fun newInstance() = CreateAccountFragment()
    }
}
