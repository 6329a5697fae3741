/*
 * Shows a login captcha page in a WebView and hands its navigation to the presenter. On attach the
 * fragment is injected and attached to the presenter. Once the activity exists, the WebView is set
 * up and sent a POST to the presenter's captcha URL, with the device id in the body. URLs that the
 * WebView client reports are checked by the presenter: URLs it can handle are consumed, and any
 * other URL opens a dialog whose OK closes the flow. Page start and finish show and hide the
 * progress bar.
 */
package com.peltador.android.ecomm.login.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.peltador.android.ecomm.LayoutIds
import com.peltador.android.ecomm.StringIds
import com.peltador.android.ecomm.ViewIds
import com.peltador.android.ecomm.login.presenter.SecureLoginWorkflowFragmentPresenter
import com.peltador.android.ecomm.login.view.SecureLoginWorkflowFragmentView
import com.peltador.android.utils.DeviceUtils
import javax.inject.Inject
import kotterknife.bindView
import unnamed.LoginInjector

class SecureLoginWorkflowFragment
    : BaseLoginFragment(), SecureLoginWorkflowFragmentView {
  @Inject
  lateinit var presenter: SecureLoginWorkflowFragmentPresenter
  val progressBar by bindView<ProgressBar>(ViewIds.progress)
  private val webView by bindView<WebView>(ViewIds.webview)

  override fun onCreateView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    bundle: Bundle?
  ): View? = inflater.inflate(
      LayoutIds.ecomm_secure_login_workflow_fragment,
      group,
      false
      )

  override fun onViewCreated(
    view: View,
    bundle: Bundle?
  ) {
    super.onViewCreated(view, bundle)
    wireUi(view)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The client must be set before the POST below so the first page load triggers the progress
    // callbacks.
    setupWebView()

    // The device id is null when no activity is available, and that null is passed on to
    // captchaPostData.
    loadCaptchaRequest(activity?.let { DeviceUtils.deviceId(it) })
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection has to come before presenter.attach, because presenter is lateinit and would throw
    // if read first.
    LoginInjector.component(context)
        .inject(this)
    presenter.attach(this)
  }

  override fun onDetach() {
    super.onDetach()
    presenter.detach()
  }

  // Only the spinner is hidden; the message itself is not shown anywhere here.
  override fun onError(msg: String) {
    hideProgress()
  }

  private fun wireUi(view: View) {
    view.findViewById<View>(ViewIds.close)
        ?.setOnClickListener { presenter.close() }
    view.findViewById<TextView>(ViewIds.label)
        ?.setText(StringIds.ecomm_login )
    view.findViewById<View>(ViewIds.innerPanel)
        ?.setOnClickListener(NoOpClickListener)
  }

  // The result of captchaUrl().get() is cast to String, and the post data is sent as the bytes of
  // Kotlin's default UTF-8 encoding.
  fun loadCaptchaRequest(deviceId: String?) = webView
      .postUrl(presenter.captchaUrl().get() as String,
          presenter.captchaPostData(deviceId)
              .toByteArray())

  // Returning true stops the WebView from loading the URL. Returning false lets it load even while
  // the error dialog is showing.
  fun shouldOverrideUrlLoading(url: String): Boolean {
    return if (presenter.canHandleUrl(url)) {
      presenter.handleUrl(url)
      true
    } else {
      showErrorDialog()
      false
    }
  }

  private fun setupWebView() {
    webView.settings.apply {
      javaScriptEnabled = true
    }
    webView.webViewClient = object : WebViewClient() {
      override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
      ): Boolean {
        return this@SecureLoginWorkflowFragment.shouldOverrideUrlLoading(url)
      }

      override fun onPageFinished(
        view: WebView,
        url: String
      ) {
        hideProgress()
        super.onPageFinished(view, url)
      }

      override fun onPageStarted(
        view: WebView,
        url: String,
        favicon: Bitmap?
      ) {
        showProgress()
        super.onPageStarted(view, url, favicon)
      }
    }
  }

  private fun showErrorDialog() {
    // context!! throws if the fragment is no longer attached when a URL is rejected.
    AlertDialog.Builder(context!!).setMessage(StringIds.ecomm_offlineErr)
        .setPositiveButton(android.R.string.ok) { _, _ ->
          presenter.close()
        }
        .create()
        .apply { setCanceledOnTouchOutside(true) }
        .show()
  }

  internal fun showProgress() {
    progressBar.visibility = View.VISIBLE
  }

  internal fun hideProgress() {
    progressBar.visibility = View.GONE
  }

  companion object {
    fun newInstance() = SecureLoginWorkflowFragment()
  }
}
