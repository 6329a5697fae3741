package com.peltador.cooking.models

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.peltador.cooking.subauth.CookingSubAuthClient
import kotlinx.coroutines.launch
import unnamed.Function1Callback
import unnamed.Logger

/**
 * View model for account (Settings) view. It wraps client and live data holding user status.
 */
class SettingsViewModel(ecommClient: CookingSubAuthClient) : ViewModel() {

    companion object {
        private val factory: Function1Callback<CookingSubAuthClient, ViewModelProvider.Factory> =
            Function1Callback {
                SettingsViewModelFactory(it)
            }

        fun getFactory(): Function1Callback<CookingSubAuthClient, ViewModelProvider.Factory> {
            return factory
        }
    }

    private val client = ecommClient

    /**
     * Current user subscription status or null if we do not have one yet.
     */
    val userState = MutableLiveData<CookingSubAuthClient.SubscriptionOptions?>()

    val statusCode = MutableLiveData<Int>()

    /**
     * Try to purchase package.
     */
    fun purchase(item: CookingSubAuthClient.PurchaseDetails, activity: Activity) {
        // Runs in viewModelScope, so the purchase is cancelled when this view model is cleared.
        viewModelScope.launch {
            client.purchase(item, activity)
        }
    }

    /**
     * Configure current status immediately and fetch user state.
     */
    fun refresh() {
        // getStatus returns a function. It is invoked at once, and the local name hides the
        // property, so it is written through this.
        val statusCode = client.getStatus()
        statusCode().let { this.statusCode.value = it  }
        viewModelScope.launch {
            try {
                // On failure userState keeps its last value, which may be null, and the error is
                // only logged.
                userState.value = client.fetchOptions()
            } catch (ex: Throwable) {
                Logger.error(ex)
            }
        }
    }
}
