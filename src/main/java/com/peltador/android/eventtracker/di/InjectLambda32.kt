/*
 * Lazily resolves JobManager: the scope, qualifier and parameters are captured now and handed to
 * scope.get only when invoke runs.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.worker.JobManager
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda32(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    /**
     * Returns Any?, so the caller casts.
     */
    override fun invoke(): Any? {
        return scope.get(JobManager::class, qualifier, parameters)
    }

}
