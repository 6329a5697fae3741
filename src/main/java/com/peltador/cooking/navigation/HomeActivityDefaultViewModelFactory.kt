package com.peltador.cooking.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default view model provider factory of the activity.
 */
class HomeActivityDefaultViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * The activity's factory is read on each call rather than captured when this is built.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
