/*
 * Shows two checkboxes that act as mutually exclusive GDPR tracking choices (opt-out and opt-in),
 * seeded from the client's current status. Once the view exists, it loads the XML preferences,
 * sends a page-view event, turns the HTML summaries into link text and checks the current choice.
 * Tapping the unselected box swaps the checks, sends an event and launches a coroutine that calls
 * the client and then re-reads the status. A wrong status or an exception sends control back to
 * the main thread, where the previous selection is restored and an error dialog is shown.
 * selectedPreference and previousPreference are the state shared between the click handler and
 * that revert.
 */
package com.peltador.purr.ui.gdpr.settings

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.peltador.cooking.R
import com.peltador.cooking.eventtracker.sender.AboutEventSender
import com.peltador.cooking.purr.client.contracts.models.PurrGDPROptOutStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.PurrManagerClient
import unnamed.launchNamed

class GDPRTrackerSettingsFragment(val purrManagerClient: PurrManagerClient) : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {
    private val eventSender: AboutEventSender by lazy { AboutEventSender.from(this) }
    /**
     * Box currently treated as chosen; it stays null when the status matched neither option.
     */
    private var selectedPreference: CheckBoxPreference? = null
    /**
     * Box that was selected before the last switch, which is what a failed call restores.
     */
    private var previousPreference: CheckBoxPreference? = null

    /**
     * Parses the HTML string and replaces each URLSpan with a LinkClickSpan over the same start
     * and end, so link taps go through this fragment.
     */
    private fun getLinkifiedText(stringResId: Int): Spannable {
        val str = resources.getString(stringResId)
        val spanned = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val spannable = spanned as Spannable
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in spans) {
            spannable.setSpan(
                LinkClickSpan(this, span),
                spannable.getSpanStart(span),
                spannable.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.removeSpan(span)
        }
        return spannable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreatePreferences is empty, so the screen only exists after this call, and
        // setupPreferences must run after it.
        addPreferencesFromResource(R.xml.gdpr_tracking_settings)
        eventSender.sendGdprSettingsPageView()
        setupPreferences()
    }

    @SuppressLint("RxSubscribeOnError")
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    }

    private fun setupPreferences() {
        // Reads the status synchronously on the calling thread, before any click handler is set.
        val optOutStatus = purrManagerClient.optOutStatus()
        val allowOptIn = optOutStatus == PurrGDPROptOutStatus.ALLOW_OPT_IN
        val allowOptOut = optOutStatus == PurrGDPROptOutStatus.ALLOW_OPT_OUT

        if (allowOptOut && allowOptIn) {
            Logger.error("Invalid State: GDPR can't be both opt-in and opt-out")
        } else {
            // Summaries contain HTML links, so they are set here with clickable spans.
            val optOutPreference = preferenceScreen.findPreference<CheckBoxPreference>(getString(R.string.settings_gdpr_opt_out_key))
            val optInPreference = preferenceScreen.findPreference<CheckBoxPreference>(getString(R.string.settings_gdpr_opt_in_key))
            optOutPreference?.summary = getLinkifiedText(R.string.settings_gdpr_opt_out_summary)
            optInPreference?.summary = getLinkifiedText(R.string.settings_gdpr_opt_in_summary)

            // set default selection.
            optOutPreference?.isChecked = allowOptIn
            optInPreference?.isChecked = allowOptOut
            if (allowOptIn) {
                selectedPreference = optOutPreference
            } else if (allowOptOut) {
                selectedPreference = optInPreference
            }
            optOutPreference?.onPreferenceClickListener = this
            optInPreference?.onPreferenceClickListener = this
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Clicks on anything other than a CheckBoxPreference are ignored but still reported as
        // handled.
        if (preference is CheckBoxPreference ) {
            if (preference != selectedPreference) {
                selectedPreference?.isChecked = false
                preference.isChecked = true
                // Recorded before the network call, so a failure can hand the selection back.
                previousPreference = selectedPreference
                selectedPreference = preference
                when (preference.key) {
                    getString(R.string.settings_gdpr_opt_out_key) -> {
                        // The detail string joins the title and summary with no separator.
                        eventSender.sendGdprOptOut(resources.getString(R.string.gdpr_overlay_headline), "${preference.title}${preference.summary}")
                        optOutGDPR(preference)
                    }
                    getString(R.string.settings_gdpr_opt_in_key) -> {
                        eventSender.sendGdprOptIn(resources.getString(R.string.gdpr_overlay_headline), "${preference.title}${preference.summary}")
                        optInGDPR(preference)
                    }
                }
            } else {
                // Re-checks the box after its own click toggled it, so tapping the selected box
                // cannot leave both boxes unchecked.
                preference.isChecked = true
            }
        }
        return true
    }

    private fun optOutGDPR(optOutPreference: CheckBoxPreference ): Job {
        return lifecycleScope.launchNamed("optOutGDPR") {
            try {
                purrManagerClient.optOut()
                val optOutStatus = purrManagerClient.optOutStatus()
                Logger.debug { "optOutGDPR: $optOutStatus" }

                // After opting out, success means the status now reads ALLOW_OPT_IN; every other
                // status is handled like an exception.
                if (optOutStatus != PurrGDPROptOutStatus.ALLOW_OPT_IN) {
                    onErrorCheckingPreference(optOutPreference)
                }
            } catch (error: Throwable) {
                Logger.error(error, "Error opting out of GDPR")
                onErrorCheckingPreference(optOutPreference)
            }
        }
    }

    private fun optInGDPR(optInPreference: CheckBoxPreference): Job {
        return lifecycleScope.launchNamed("optInGDPR") {
            try {
                purrManagerClient.optIn()
                val optOutStatus = purrManagerClient.optOutStatus()
                Logger.debug { "optInGDPR: $optOutStatus" }

                // Mirrors the opt-out check: only ALLOW_OPT_OUT counts as success.
                if (optOutStatus != PurrGDPROptOutStatus.ALLOW_OPT_OUT) {
                    onErrorCheckingPreference(optInPreference)
                }
            } catch (error: Throwable) {
                Logger.error(error, "Error opting into GDPR")
                onErrorCheckingPreference(optInPreference)
            }
        }
    }

    private suspend fun onErrorCheckingPreference(preference: CheckBoxPreference) {
        withContext(Dispatchers.Main) {
            // When the fragment has no context, nothing is reverted and no dialog is shown, so the
            // failed box stays checked.
            context?.let {
                preference.isChecked = false
                // Restoring the previous selection lets the next click on the failed box try again.
                previousPreference?.isChecked = true
                // If there was no previous selection, both boxes end unchecked and the selection
                // is cleared.
                selectedPreference = previousPreference
                showOptOutErrorDialog(it)
            }
        }
    }

    private fun showOptOutErrorDialog(context: Context) {
        // Because it is not cancelable, only the OK button closes the dialog.
        val dialog = AlertDialog
            .Builder(context)
            .setMessage(R.string.settings_privacy_opt_out_error)
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_btn_ok) { dialog, _ -> dialog.dismiss() }
            .create()

        dialog.show()
    }
}
