/*
 * Shows a GDPR consent dialog and routes its four clickable views to event logging and presenter
 * calls. Creating the view inflates the binding, registers the dialog with the presenter and sends
 * a page event; onViewCreated then fills the body text and attaches the click handlers. Accept and
 * reject each send a click event first, then run the presenter call inside a coroutine launched on
 * the dialog's lifecycle scope. Remind-later only logs and dismisses, while a body click logs and
 * hands off to the presenter. The binding exists only between onCreateView and onDestroyView.
 */
package com.peltador.cooking.activity

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.peltador.cooking.R
import com.peltador.cooking.eventtracker.models.EventAction
import com.peltador.cooking.eventtracker.sender.GdprEventSender
import com.peltador.cooking.eventtracker.sender.PageEventSender
import com.peltador.cooking.models.GDPRDialogPresenter

import unnamed.ErrorReporter
import unnamed.LifecycleScopes
import unnamed.CoroutineLauncher
import unnamed.PurrManagerClient
import unnamed.BaseDialogFragment
import unnamed.GdprDialogBinding

class GDPRDialog : BaseDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter below depends on
     * this.
     */
    private var _binding: GdprDialogBinding? = null

    private val eventSender by lazy { PageEventSender.create(this) }

    private val eventSenderGdpr by lazy { GdprEventSender.create(this) }

    lateinit var purrManagerClient: PurrManagerClient

    /**
     * Must be assigned before onCreateView runs, since that method reads it and lateinit throws if
     * it is unset.
     */
    lateinit var gdprDialogPresenter: GDPRDialogPresenter

    private fun buildBodyText(): SpannableStringBuilder {
        val mainText = getString(R.string.gdpr_overlay_main_body_begin)
        val linkText = getString(R.string.gdpr_overlay_main_body_link)
        val endText = getString(R.string.gdpr_overlay_main_body_end)
        // a space separates the opening text from the highlighted link text
        val bodyText = SpannableStringBuilder(mainText)
            .append(' ')
            .append(linkText)
            .append(endText)
        // The +1 skips the inserted space, so with a 10-character mainText the span starts at 11
        // and ends at 11 plus the link length. Only the link text is coloured, and endText is
        // appended right after it with no space.
        val linkStart = mainText.length + 1
        // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto text inserted at either edge of
        // the span.
        bodyText.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.primary)),
            linkStart, linkStart + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return bodyText
    }

    /**
     * requireNotNull throws IllegalArgumentException if a handler or method reads the binding
     * outside the view's lifetime.
     */
    private val binding
        get() = requireNotNull(_binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainBody.text = buildBodyText()
        // The listener covers the whole body view, not just the coloured link span, so a tap
        // anywhere on the body opens the cookie-policy flow.
        binding.mainBody.setOnClickListener { clicked -> onSubmitPreferences(this, clicked) }
        binding.gdprAcceptButton.setOnClickListener { clicked -> onAcceptPolicy(this, clicked) }
        binding.gdprRejectButton.setOnClickListener { clicked -> onRejectPolicy(this, clicked) }
        binding.gdprRemindLaterButton.setOnClickListener { clicked -> onRemindLater(this, clicked) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // requestFeature must run before the dialog gets its content, which is why it is
            // called right after the base class creates the dialog.
            requestFeature(Window.FEATURE_NO_TITLE)
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            setDimAmount(0f)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = GdprDialogBinding.inflate(inflater, container, false)
        val view = binding.root
        // The presenter receives this dialog. The page event below fires every time the view is
        // recreated, not once per dialog.
        gdprDialogPresenter.setDialog(this)
        eventSender.sendPageEvent(
            action = EventAction.GdprOverlay
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held.
        _binding = null
    }

    fun openCookiePolicy() {
        val context = getContext()
        // getContext is null when the fragment is detached; the error is reported and the launch
        // skipped instead of crashing.
        if (context == null) {
            ErrorReporter.reportError("GDPRDialog context was null, cannot launch cookie policy activity")
            return
        }
        startActivity(GDPRCookieActivity.createIntent(context, getString(R.string.gdpr_cookie_page_url)))
    }

    /**
     * Null when the fragment has no activity. It is passed to the presenter together with the
     * snackbar message strings.
     */
    private val findContentView: View?
        get() = getActivity()?.window?.decorView?.findViewById(android.R.id.content)

    companion object {

        // Button labels and the options text are read when the click happens and are sent before
        // the asynchronous presenter call starts.
        private fun onAcceptPolicy(dialog: GDPRDialog, view: View) {
            dialog.eventSenderGdpr
                .sendAcceptClick(
                    dialog.binding.gdprOptionsContainer.text.toString(),
                    dialog.binding.gdprAcceptButton.text.toString()
                )
            // runs on the dialog's lifecycle scope
            CoroutineLauncher.launchNamed(LifecycleScopes.lifecycleScope(dialog), "acceptPolicy") {
                dialog.gdprDialogPresenter.acceptPolicy(
                    dialog.findContentView,
                    dialog.getString(R.string.gdpr_response_success_snackbar_message),
                    dialog.getString(R.string.gdpr_response_error_snackbar_message),
                    dialog.eventSenderGdpr
                )
            }
        }

        private fun onRejectPolicy(dialog: GDPRDialog, view: View) {
            dialog.eventSenderGdpr
                .sendRejectClick(
                    dialog.binding.gdprOptionsContainer.text.toString(),
                    dialog.binding.gdprRejectButton.text.toString()
                )
            // runs on the dialog's lifecycle scope
            CoroutineLauncher.launchNamed(LifecycleScopes.lifecycleScope(dialog), "rejectPolicy") {
                dialog.gdprDialogPresenter.rejectPolicy(
                    dialog.findContentView,
                    dialog.getString(R.string.gdpr_response_success_snackbar_message),
                    dialog.getString(R.string.gdpr_response_error_snackbar_message),
                    dialog.eventSenderGdpr
                )
            }
        }

        private fun onRemindLater(dialog: GDPRDialog, view: View) {
            dialog.eventSenderGdpr.sendRemindLaterClick(
                dialog.binding.gdprOptionsContainer.text.toString()
            )
            // getDialog can be null, in which case nothing is dismissed. This path makes no
            // presenter call.
            dialog.getDialog()?.dismiss()
        }

        private fun onSubmitPreferences(dialog: GDPRDialog, view: View) {
            dialog.eventSenderGdpr.sendCookiePolicyClick(
                dialog.binding.gdprOptionsContainer.text.toString(),
                dialog.binding.mainBody.text.toString(),
                dialog.getString(R.string.gdpr_cookie_page_url)
            )
            // Unlike remind-later, this handler does not dismiss the dialog itself.
            dialog.gdprDialogPresenter.openCookiePolicy()
        }
    }
}
