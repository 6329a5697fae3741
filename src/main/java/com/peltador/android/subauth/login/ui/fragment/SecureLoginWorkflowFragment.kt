/*
 * Shows a login flow in a WebView. A POST request is sent to the presenter's login URL, and
 * navigations are passed to the presenter. onViewCreated binds the views, and onActivityCreated
 * enables JavaScript, installs the client and then posts the request. The client's page callbacks
 * toggle pageLoading and the progress bar. handleUrl lets the presenter take over URLs it
 * recognizes. Any other navigation that happens while no page is loading brings up a single cancel
 * dialog, tracked in cancelDialog.
 */
package com.peltador.android.subauth.login.ui.fragment

import android.content.Context
import android.content.DialogInterface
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
import unnamed.ActivityUtils
import unnamed.BaseFragment
import unnamed.Encoding
import unnamed.Injector
import unnamed.R
import unnamed.SecureLoginContractView
import unnamed.SecureLoginPresenter

class SecureLoginWorkflowFragment : BaseFragment(), SecureLoginContractView {
    lateinit var presenter: SecureLoginPresenter
    lateinit var progressBar: ProgressBar
    lateinit var webView: WebView
    /**
     * True between onPageStarted and onPageFinished. handleUrl reads it to hold back the cancel
     * dialog during a load.
     */
    private var pageLoading = false
    /**
     * Kept so that repeated unhandled navigations reuse one visible dialog instead of stacking new
     * ones.
     */
    private var cancelDialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.component(context).inject(this)
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_secure_login_workflow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress)
        webView = view.findViewById(R.id.webview)
        bindViews(view)
    }

    @SuppressWarnings("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The client must be installed before the POST, so that the first page's start and finish
        // events already toggle the spinner.
        setupWebView()
        // A null activity passes a null container link to buildPostData.
        postLoginRequest(activity?.let { ActivityUtils.getContainerLink(it) })
    }

    override fun onDetach() {
        super.onDetach()
        presenter.detachView()
    }

    /**
     * The message is ignored; only the progress bar is hidden.
     */
    override fun showError(msg: String) {
        hideLoading()
    }

    private fun bindViews(view: View) {
        view.findViewById<View>(R.id.backButton)?.setOnClickListener {
            presenter.cancel()
        }

        view.findViewById<TextView>(R.id.titleText)?.setText(R.string.secureTitle)
        // Clicks are consumed without any action
        view.findViewById<View>(R.id.learnMoreButton)?.setOnClickListener {}
    }

    @SuppressWarnings("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                pageLoading = true
                showLoading()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                pageLoading = false
                hideLoading()
                super.onPageFinished(view, url)
            }

        }
    }

    /**
     * The form body is built by the presenter and encoded with Encoding.CHARSET before posting.
     */
    fun postLoginRequest(containerLink: String?) {
        webView.postUrl(
                presenter.loginUrl().c(),
                presenter.buildPostData(containerLink).toByteArray(Encoding.CHARSET))
    }

    fun handleUrl(url: String): Boolean {
        // For example, an unrecognized URL while pageLoading is false shows the dialog and returns
        // false, so the WebView still loads that URL behind the dialog.
        return if (presenter.shouldHandleUrl(url)) {
            presenter.handleUrl(url)
            true
        } else {
            if (!pageLoading) showCancelDialog()
            false
        }
    }

    private fun showCancelDialog() {
        // Returns early while a dialog is already on screen.
        if (cancelDialog?.isShowing == true) return
        // The !! throws if the fragment has no context, for example after detach.
        val dialog = AlertDialog.Builder(context!!)
                .setMessage(R.string.secureDialogMessage)
                .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { _, _ ->
                    presenter.cancel()
                })
                .create()
        // A tap outside dismisses the dialog without cancelling. Only the OK button calls
        // presenter.cancel.
        dialog.setCanceledOnTouchOutside(true)
        cancelDialog = dialog
        dialog.show()
    }

    fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    companion object {

        fun newInstance(): SecureLoginWorkflowFragment = SecureLoginWorkflowFragment()
    }
}
