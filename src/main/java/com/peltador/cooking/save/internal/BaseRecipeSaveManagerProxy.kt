/*
 * Forwards every recipe-save call to a repository of type T that is rebuilt whenever the subauth
 * client emits a user. With no repository, calls answer Unknown, an empty flow or nothing. Each
 * override reads repoFlow.value when it is called, so a flow handed out earlier stays tied to the
 * repository that was current then.
 */
package com.peltador.cooking.save.internal

import android.content.res.Configuration
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.save.RecipeSaveController
import com.peltador.cooking.save.RecipeSaveManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import unnamed.ErrorReporter

internal abstract class BaseRecipeSaveManagerProxy<T : RecipeSaveController>(
        protected val scope: CoroutineScope,
        subauthClient: CookingSubAuthClient
) : RecipeSaveController {
    /**
     * Never written: a fixed Unknown state that setRecipeSaved returns when there is no
     * repository.
     */
    private val stateFlow: StateFlow<RecipeSaveManager.State> = MutableStateFlow(RecipeSaveManager.State.Unknown).asStateFlow()

    /**
     * Null before the first registered user, after a user without regi info, and after createRepo
     * throws.
     */
    private val repoFlow = MutableStateFlow<T?>(null)

    init {
        // Rebuild the repository on every user change; users without regi info get none.
        subauthClient.userEvents
                .onEach { user: CookingAppUser ->
                    repoFlow.value = if (user is CookingAppRegiUser) {
                        try {
                            // createRepo receives the prior repository along with the new regi
                            // info.
                            createRepo(user.regiInfo, repoFlow.value)
                        } catch (t: Throwable) {
                            // The failure is reported and the repository cleared, so calls fall
                            // back instead of reaching the previous user's repository.
                            ErrorReporter.instance.report(t, "cannot create RecipeSaveRepository")
                            null
                        }
                    } else null
                }.launchIn(scope)
    }

    /**
     * Without a repository, each call builds a new StateFlow over an empty flow, started eagerly
     * in scope, which stays at Unknown.
     */
    open override fun observeState(recipeId: Long): StateFlow<RecipeSaveManager.State> =
            repoFlow.value?.observeState(recipeId) ?: emptyFlow<RecipeSaveManager.State>().stateIn(scope, SharingStarted.Eagerly, RecipeSaveManager.State.Unknown)

    override fun setRecipeSaved(recipeId: Long, save: Boolean): StateFlow<RecipeSaveManager.State> =
            repoFlow.value?.setRecipeSaved(recipeId, save) ?: stateFlow

    override suspend fun terminalState(recipeId: Long): RecipeSaveManager.State =
        repoFlow.value?.terminalState(recipeId) ?: RecipeSaveManager.State.Unknown

    /**
     * Dropped silently when no repository exists.
     */
    override fun setState(recipeId: Long, state: RecipeSaveManager.State) {
        repoFlow.value?.setState(recipeId, state)
    }

    protected abstract fun createRepo(regiInfo: RegiInfo,
                                      existingRepo: T?): T

    override fun onConfigurationChanged(newConfig: Configuration) {
        repoFlow.value?.onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
        repoFlow.value?.onLowMemory()
    }

    override fun observeAllStates(): Flow<Pair<Long, RecipeSaveManager.State>> =
            repoFlow.value?.observeAllStates() ?: emptyFlow()
}
