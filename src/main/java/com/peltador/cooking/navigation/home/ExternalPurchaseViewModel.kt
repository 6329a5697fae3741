package com.peltador.cooking.navigation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.SubauthLoginFlow

class ExternalPurchaseViewModel(
    private val repository: SubauthLoginFlow,
) : ViewModel() {

    /**
     * Stays false until the first user state arrives.
     */
    private val mutableIsPurchased = MutableStateFlow(false)
    val isPurchased = mutableIsPurchased.asStateFlow()

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        // isPurchased mirrors the latest insider flag.
        repository.getUserState().onEach{
            val isInsider = it.insider
            mutableIsPurchased.value = isInsider
        }.launchIn(viewModelScope)
    }

    /** The confirmation dialog that isPurchased opens closes until the next user state says so again. */
    fun dismissExternalPurchaseDialog() {
        mutableIsPurchased.value = false
    }
}
