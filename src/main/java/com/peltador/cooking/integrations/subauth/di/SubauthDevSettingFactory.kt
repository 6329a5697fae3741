/*
 * Builds Subauth developer-settings entries: a choice item over the Subauth user states and a
 * clickable reset item. Clicking reset deletes the matching default shared preferences, then shows
 * a long toast asking the user to restart the app.
 */
package com.peltador.cooking.integrations.subauth.di

import android.content.Context

import androidx.preference.PreferenceManager

import com.peltador.android.devsettings.common.DevSettingSimpleItem

import unnamed.DevSettingChoiceItem
import unnamed.DevSettingGroup
import unnamed.DevSettingItem
import unnamed.SubauthUserStates

object SubauthDevSettingFactory {
    /**
     * Offers SubauthUserStates.items as the choices and sets no tags or description.
     */
    fun subauthUserState(): DevSettingItem = DevSettingChoiceItem(
        name = "Subauth User State",
        selectableItems = SubauthUserStates.items,
    )

    fun resetCredentialManagerCheckDevSetting(): DevSettingItem = DevSettingSimpleItem(
        name = "Reset Credential Manager Check",
        description = "Allows Credential Manager to show again on next launch",
        tags = DevSettingGroup.Section("Subauth"),
        onClick = { context ->
            resetCredentialPrefs(context)
            android.widget
                .Toast
                .makeText(
                    context,
                    "Credential Manager check reset. Restart app to test.",
                    android.widget.Toast.LENGTH_LONG,
                ).show()
        },
    )

    private fun resetCredentialPrefs(context: Context) {
        val credentialPrefs = PreferenceManager.getDefaultSharedPreferences(
            context,
        )
        val editor = credentialPrefs.edit()
        // Matching ignores case and needs only one pattern, so "CREDENTIAL_MANAGER_SHOWN" and any
        // key containing "per_version", such as "app_per_version_flag", are removed.
        credentialPrefs.all.keys
            .filter { key ->
                key.contains("credential_manager", ignoreCase = true) ||
                    key.contains("CredentialManager", ignoreCase = true) ||
                    key.contains("per_version", ignoreCase = true)
            }.forEach { key ->
                editor.remove(key)
            }

        // Every removal is applied together on one editor; apply() updates memory at once and
        // writes to disk asynchronously.
        editor.apply()
    }

}
