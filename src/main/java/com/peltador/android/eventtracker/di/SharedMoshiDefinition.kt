/*
 * Definition that builds a plain Moshi instance with no custom adapters on each call, and leaves
 * the scope and parameters unused.
 */
package com.peltador.android.eventtracker.di

import com.squareup.moshi.Moshi
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

object SharedMoshiDefinition : SuspendFunction2<Scope, ParametersHolder, Moshi> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Moshi = Moshi.Builder().build()
}
