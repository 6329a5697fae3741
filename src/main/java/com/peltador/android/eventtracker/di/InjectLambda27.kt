/*
 * Lazy accessor for EventBuffer: stores a Koin scope with an optional qualifier and parameters,
 * and resolves the buffer when invoked.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.EventBuffer
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda27(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    /**
     * Returned as Any? to fit the callback type.
     */
    override fun invoke(): Any? {
        return scope.get(EventBuffer::class, qualifier, parameters)
    }

}
