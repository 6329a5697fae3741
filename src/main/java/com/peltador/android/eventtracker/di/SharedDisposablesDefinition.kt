/*
 * Definition that returns a new, empty RxJava CompositeDisposable each time it is invoked, and
 * ignores the scope and parameters it is given.
 */
package com.peltador.android.eventtracker.di

import io.reactivex.disposables.CompositeDisposable
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

object SharedDisposablesDefinition :
    SuspendFunction2<Scope, ParametersHolder, CompositeDisposable> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CompositeDisposable =
      CompositeDisposable()
}
