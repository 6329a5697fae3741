/*
 * Supplies the activity's own ViewModelStore on each call, so view models obtained through it are
 * activity-scoped.
 */
package com.peltador.cooking.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the [ViewModelStore] of the activity.
 */
class HomeActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
