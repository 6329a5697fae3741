/*
 * Definition that wraps the Store taken from the scope in a new StoreScriptFetcher, so it depends
 * on the Store bean that ValidatorApiModuleDefinition declares.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.fetcher.StoreScriptFetcher
import com.peltador.android.external.store3.base.impl.Store
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

object ValidatorFileFetcherDefinition : SuspendFunction2<Scope, ParametersHolder, StoreScriptFetcher> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): StoreScriptFetcher =
      StoreScriptFetcher(scope.e(Store::class, null, null))
}
