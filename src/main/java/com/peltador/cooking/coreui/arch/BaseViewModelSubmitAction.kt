/*
 * Runs processAction for the given action in a viewModelScope coroutine, so the caller returns at
 * once.
 */
package com.peltador.cooking.coreui.arch

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Resource

fun BaseViewModel.submitAction(action: Resource<*>) {
    viewModelScope.launch {
        processAction(action)
    }
}
