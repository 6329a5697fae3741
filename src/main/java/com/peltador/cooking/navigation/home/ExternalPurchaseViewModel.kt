package com.peltador.cooking.navigation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

class ExternalPurchaseViewModel(
    private val repository: CookingSubAuthClient,
) : ViewModel() {

    /**
     * Stays false until the first user state arrives.
     */
    private val mutableIsPurchased = MutableStateFlow(false)
    val isPurchased = mutableIsPurchased.asStateFlow()

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        // isPurchased turns true when a user state that could not view content is followed by one
        // that can, i.e. a purchase made outside the app while it is open. The first state (a
        // subscriber at start) only sets the baseline.
        var previous: CookingAppUser? = null
        repository.userEvents.onEach {
            val before = previous
            previous = it
            if (before != null && !before.canViewContent() && it.canViewContent()) {
                mutableIsPurchased.value = true
            }
        }.launchIn(viewModelScope)
    }

    /** The confirmation dialog that isPurchased opens closes until access is gained again. */
    fun dismissExternalPurchaseDialog() {
        mutableIsPurchased.value = false
    }
}
