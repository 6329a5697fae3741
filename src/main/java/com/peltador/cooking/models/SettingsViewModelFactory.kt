/*
 * Builds a SettingsViewModel around the given client for ViewModelProvider, and returns it cast to
 * whatever ViewModel type was requested.
 */
package com.peltador.cooking.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peltador.cooking.subauth.CookingSubAuthClient

class SettingsViewModelFactory(private val client: CookingSubAuthClient) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SettingsViewModel(client) as T
    }
}
