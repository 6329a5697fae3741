/*
 * Returns the activity's ViewModelStore, read on each invocation rather than captured at
 * construction.
 */
package com.peltador.cooking.recipeDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
