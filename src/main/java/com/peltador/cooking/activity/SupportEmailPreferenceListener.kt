/*
 * Handles a tap on the support email preference. It records the click, builds a composer for the
 * hosting activity, and sends a Settings2 support email in the fragment's lifecycle scope, passing
 * the subauth client and the current RUM session id.
 */
package com.peltador.cooking.activity

import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.util.SupportEmailReason
import kotlinx.coroutines.launch

class SupportEmailPreferenceListener(private val fragment: SettingsActivity.CookingPreferenceFragment): Preference.OnPreferenceClickListener {
   override fun onPreferenceClick(preference: Preference): Boolean {
       fragment.analytics.onSupportEmailClicked()
       val supportEmailComposer = fragment.supportEmailHelperFactory.create(fragment.requireActivity())
       fragment.lifecycleScope.launch {
           supportEmailComposer.sendEmail(fragment.subAuthClient as CookingSubAuthClient, SupportEmailReason.Settings2, null, fragment.rumSessionIdProvider.sessionId())
       }
       // Returning true marks the click as handled.
       return true
   }
}
