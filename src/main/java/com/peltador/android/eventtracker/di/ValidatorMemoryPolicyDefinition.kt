/*
 * Builds the in-memory cache policy for the validator Store from the configuration's
 * memoryCacheDuration.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.external.store3.base.impl.MemoryPolicy
import java.util.concurrent.TimeUnit
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

class ValidatorMemoryPolicyDefinition(
    private val module: ValidatorApiModuleDefinition
) : SuspendFunction2<Scope, ParametersHolder, MemoryPolicy> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): MemoryPolicy {
    var builder = MemoryPolicy.builder()
    builder.c(module.dependencies.getConfiguration().memoryCacheDuration())
    // Sets the expire-after unit to milliseconds, so a configured duration of 60000 would mean one
    // minute.
    builder.setExpireAfterTimeUnit(TimeUnit.MILLISECONDS)
    return builder.build()
  }
}
