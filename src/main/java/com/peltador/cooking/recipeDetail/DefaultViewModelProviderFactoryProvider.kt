/*
 * Returns the activity's default ViewModel factory, read on each invocation rather than captured
 * when constructed.
 */
package com.peltador.cooking.recipeDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
