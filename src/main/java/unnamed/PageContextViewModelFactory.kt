/*
 * Gives ViewModelProvider a fresh PageContextViewModel whenever the activity's store does not hold
 * one yet.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the PageContextViewModel in the given activity's ViewModelStore.
 */
@Suppress("UNUSED_PARAMETER")
class PageContextViewModelFactory(activity: ComponentActivity) : ViewModelProvider.Factory {
    /**
     * Whatever modelClass is asked for, the result is a PageContextViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PageContextViewModel() as T
}
