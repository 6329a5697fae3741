package com.peltador.cooking.features.usm.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.peltador.cooking.common.models.CookingAppRegiUser
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.UserStateManager

/**
 * The wrapper's work for as long as [owner] (the app's process) lives: each logged-in user (by regi id) gets a new
 * manager from the provider, and a log-out the one for no user; the manager in use syncs (resume) while the app is
 * in the foreground and pauses when it leaves, and a replaced one is paused.
 */
internal fun followUserAndLifecycle(wrapper: RegiUserStateManagerWrapper, owner: LifecycleOwner) {
    var regiId: String? = null
    owner.lifecycleScope.launch {
        wrapper.userEvents.userEvents.map { (it as? CookingAppRegiUser)?.regiInfo?.regiId }.distinctUntilChanged().collect { user ->
            if (user == regiId) return@collect
            regiId = user
            val manager = wrapper.stateManagerFactory.invoke(user) as UserStateManager
            wrapper.logger.info { "user state manager for ${user ?: "no user"}" }
            wrapper.delegate.value.pause()
            wrapper.delegate.value = manager
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) manager.resume()
        }
    }
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> wrapper.delegate.value.resume()
            Lifecycle.Event.ON_STOP -> wrapper.delegate.value.pause()
            else -> Unit
        }
    })
}
