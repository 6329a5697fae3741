/*
 * Runs a cache update as a job: invoking it with an update launches a coroutine in the manager's
 * scope, which hands that update to manager.applyUpdate along with the stored cache callback,
 * timeout, request, result holder and id function.
 */
package com.peltador.cooking.features.usm.impl

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.UserStateUpdate

internal class CacheUpdateFunction(
        private val manager: RealUserStateManager,
        private val updateCache: suspend (UserStateUpdate<*>) -> Unit,
        private val timeout: Long,
        private val remoteRequest: Part,
        private val resultAction: Ref.ObjectRef<*>,
        private val getId: (Part) -> Long
) : (Long, UserStateUpdate<*>) -> Job {

    override fun invoke(timeout: Long, update: UserStateUpdate<*>): Job =
            manager.scope.launch {
                // invoke returns the launched Job straight away, and applyUpdate runs inside that
                // coroutine afterwards.
                manager.applyUpdate(
                        update,
                        updateCache,
                        this@CacheUpdateFunction.timeout,
                        remoteRequest,
                        resultAction,
                        getId
                )
            }
}
