/*
 * When e is called, builds a support composer from the fragment's factory and runs contactSupport
 * in the fragment's lifecycle scope, so the work is cancelled along with the fragment.
 */
package com.peltador.cooking.activity

import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import kotlinx.coroutines.launch

class ContactSupportPreferenceListener (private val fragment: SettingsActivity.CookingPreferenceFragment): Preference.b {
	override fun e(preference: Preference) {
        val supportEmailComposer = fragment.supportEmailHelperFactory.create(fragment.d0())
		fragment.lifecycleScope.launch { supportEmailComposer.contactSupport() }
	}
}
