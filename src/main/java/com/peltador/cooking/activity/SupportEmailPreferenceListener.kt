package com.peltador.cooking.activity

import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import kotlinx.coroutines.launch

class SupportEmailPreferenceListener(private val fragment: SettingsActivity.CookingPreferenceFragment): Preference.b {
   override fun e(preference: Preference) {
       fragment.analytics.onSupportEmailClicked()
       val supportEmailComposer = fragment.supportEmailHelperFactory.create(fragment.d0())
       // Runs in the fragment's lifecycle scope, so sending is cancelled if the fragment is
       // destroyed first.
       fragment.lifecycleScope.launch { supportEmailComposer.sendSupportEmail() }
   }
}
