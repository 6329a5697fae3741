/*
 * Definition that builds a new DefaultSharedComponent each time it is invoked, and ignores the
 * scope and parameters it is given.
 */
package com.peltador.android.eventtracker.di

import org.koin.core.scope.Scope
import unnamed.DefaultSharedComponent
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

object SharedComponentDefinition :
    SuspendFunction2<Scope, ParametersHolder, DefaultSharedComponent> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultSharedComponent =
      DefaultSharedComponent()
}
