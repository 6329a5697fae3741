/*
 * Shows two check boxes that act as one choice between GDPR opt-in and opt-out, with summaries
 * whose HTML links open GDPRCookieActivity. onViewCreated loads the preference XML, sends a view
 * event and sets the boxes from purrManagerClient's current status. A click on the unchecked box
 * swaps the checks, records the old and new selection, sends a click event and launches a
 * coroutine that calls the client. If the call throws, or the status read afterwards is not the
 * expected one, the swap is undone and an error dialog is shown. selectedPreference and
 * previousPreference are the state shared between the click handler and that rollback.
 */
package com.peltador.purrui.ui.gdpr.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.peltador.cooking.R
import com.peltador.cooking.activity.GDPRCookieActivity
import com.peltador.cooking.eventtracker.sender.AboutEventSender
import com.peltador.cooking.purr.client.contracts.models.PurrGDPROptOutStatus.ALLOW_OPT_IN
import com.peltador.cooking.purr.client.contracts.models.PurrGDPROptOutStatus.ALLOW_OPT_OUT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.PurrManagerClient
import unnamed.launchNamed

class GDPRTrackerSettingsFragment(
    val purrManagerClient: PurrManagerClient
) : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    /**
     * The box currently treated as chosen; it stays null until initPreferenceState finds a known
     * status.
     */
    private var selectedPreference: CheckBoxPreference? = null
    /**
     * The choice held before the latest click, which the rollback checks again; it is null before
     * the first click.
     */
    private var previousPreference: CheckBoxPreference? = null

    /**
     * Created on first use, which is in onViewCreated.
     */
    private val eventSender by lazy { AboutEventSender.create(this) }

    // Preferences are loaded in onViewCreated
    @SuppressLint("RxSubscribeOnError")
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    }

    /**
     * Parses the string resource as HTML and replaces every URLSpan with a ClickableSpan over the
     * same range, so a tap opens GDPRCookieActivity with that link rather than the default URL
     * handling.
     */
    private fun buildLinkedSummary(@StringRes stringResId: Int): Spannable =
        resources.getString(stringResId).let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
        }.apply {
            val urlSpans = getSpans(0, length, URLSpan::class.java)
            for (urlSpan in urlSpans) {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The URL is read from the captured original span when the tap happens.
                        val url = urlSpan.url
                        startActivity(GDPRCookieActivity.createIntent(requireContext(), url))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Links are drawn in the primary colour and underlined.
                        ds.color = resources.getColor(R.color.primary, context?.theme)
                        ds.isUnderlineText = true
                    }
                }, getSpanStart(urlSpan), getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The bounds are read before the URLSpan is removed, because a detached span no
                // longer has a position. For example, if "policy" is the link in "See our policy",
                // the new span covers 8 to 14.
                removeSpan(urlSpan)
            }
        }

    /**
     * Runs on Main because it changes the preference and shows a dialog. The failed box is
     * unchecked and the previous selection is checked again, so the failed box can be clicked
     * again. If the fragment has no context, nothing changes.
     */
    private suspend fun onErrorCheckingPreference(preference: CheckBoxPreference) {
        withContext(Dispatchers.Main) {
            context?.let {
                preference.apply {
                    isChecked = false
                    previousPreference?.isChecked = true
                    selectedPreference = previousPreference
                }
                showOptOutErrorDialog(it)
            }
        }
    }

    /**
     * Success is judged by the status read afterwards: after opting in, the client must report
     * ALLOW_OPT_OUT. Any other value reverts the boxes through onErrorCheckingPreference, just as
     * a thrown error does. The returned Job is not kept.
     */
    private fun optInGDPR(preference: CheckBoxPreference) = lifecycleScope.launchNamed("optInGDPR") {
        try {
            purrManagerClient.optInToGDPR()
        } catch (e: Throwable) {
            Logger.error(e, "Error opting into GDPR")
            onErrorCheckingPreference(preference)
            return@launchNamed
        }

        try {
            purrManagerClient.currentGDPROptOutStatus()
                .also { Logger.debug("optInGDPR: $it") }
                .let {
                    if (it == ALLOW_OPT_OUT) return@launchNamed else onErrorCheckingPreference(preference)
                }
        } catch (e: Throwable) {
            Logger.error(e, "Error opting into GDPR")
            onErrorCheckingPreference(preference)
            return@launchNamed
        }
    }

    /**
     * Mirrors optInGDPR: opting out must leave the status at ALLOW_OPT_IN. Any other value, or a
     * failure in either call, reverts the boxes.
     */
    private fun optOutGDPR(preference: CheckBoxPreference) = lifecycleScope.launchNamed("optOutGDPR") {
        try {
            purrManagerClient.optOutOfGDPR()
        } catch (e: Throwable) {
            Logger.error(e, "Error opting out of GDPR")
            onErrorCheckingPreference(preference)
            return@launchNamed
        }

        try {
            purrManagerClient.currentGDPROptOutStatus()
                .also { Logger.debug("optOutGDPR: $it") }
                .let {
                    if (it == ALLOW_OPT_IN) return@launchNamed else onErrorCheckingPreference(preference)
                }
        } catch (e: Throwable) {
            Logger.error(e, "Error opting out of GDPR")
            onErrorCheckingPreference(preference)
            return@launchNamed
        }
    }

    /**
     * A status of ALLOW_OPT_IN checks the opt-out box and makes it selectedPreference, and
     * ALLOW_OPT_OUT does the same for the opt-in box. With any other status both boxes stay
     * unchecked, selectedPreference stays null, and the first click on either box counts as a
     * change.
     */
    private fun initPreferenceState() {
        val purrGDPROptOutStatus = purrManagerClient.currentGDPROptOutStatus()
        val optInSelected = purrGDPROptOutStatus == ALLOW_OPT_IN
        val optOutSelected = purrGDPROptOutStatus == ALLOW_OPT_OUT

        when {
            optOutSelected && optInSelected -> {
                Logger.warn("Invalid State: GDPR can't be both opt-in and opt-out")
                return
            }
            else -> {
                // Either box may be absent from the XML, so every use below is null-safe.
                val optOutPref = preferenceScreen
                    .findPreference(getString(R.string.settings_gdpr_opt_out_key)) as CheckBoxPreference?
                val optInPref = preferenceScreen
                    .findPreference(getString(R.string.settings_gdpr_opt_in_key)) as CheckBoxPreference?

                optOutPref?.summary = buildLinkedSummary(R.string.settings_gdpr_opt_out_summary)
                optInPref?.summary = buildLinkedSummary(R.string.settings_gdpr_opt_in_summary)

                optOutPref?.isChecked = optInSelected
                optInPref?.isChecked = optOutSelected

                when {
                    optInSelected -> selectedPreference = optOutPref
                    optOutSelected -> selectedPreference = optInPref
                }

                // Listeners are attached only after the checked states are applied.
                optOutPref?.onPreferenceClickListener = this
                optInPref?.onPreferenceClickListener = this
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its OK button. It is shown for
     * both opt-in and opt-out failures.
     */
    private fun showOptOutErrorDialog(context: Context) =
        AlertDialog.Builder(context)
            .setTitle(R.string.settings_privacy_opt_out_error)
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_btn_ok, this::dismissDialog)
            .create()
            .show()

    private fun dismissDialog(dialog: DialogInterface, which: Int) =
        dialog.dismiss()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preferences must be added before initPreferenceState runs, because it looks them up on
        // preferenceScreen.
        addPreferencesFromResource(R.xml.gdpr_tracking_settings)
        eventSender.sendGDPRSettingsViewed()
        initPreferenceState()
    }

    /**
     * Makes the two boxes behave like radio buttons and starts the client call for the newly
     * chosen one.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        // Other preference types are ignored but still reported as handled.
        if (preference !is CheckBoxPreference) return true
        // A CheckBoxPreference toggles itself before this listener runs, so clicking the box that
        // is already selected unchecks it. The else branch checks it again, and no client call is
        // made.
        when {
            preference != selectedPreference -> {
                selectedPreference?.isChecked = false
                preference.isChecked = true
                // previousPreference is set before selectedPreference is overwritten, so that a
                // failed call can restore the earlier choice.
                previousPreference = selectedPreference
                selectedPreference = preference
                when (preference.key) {
                    getString(R.string.settings_gdpr_opt_out_key) -> {
                        // The action string joins the title and summary with no separator between
                        // them.
                        eventSender.sendGDPROptOutClicked(
                            overlayName = resources.getString(R.string.gdpr_overlay_headline),
                            action = "${preference.title}${preference.summary}"
                        )
                        optOutGDPR(preference)
                    }
                    getString(R.string.settings_gdpr_opt_in_key) -> {
                        eventSender.sendGDPROptInClicked(
                            overlayName = resources.getString(R.string.gdpr_overlay_headline),
                            action = "${preference.title}${preference.summary}"
                        )
                        optInGDPR(preference)
                    }
                }
            }
            else -> preference.isChecked = true
        }
        // Returning true marks the click as handled.
        return true
    }
}
