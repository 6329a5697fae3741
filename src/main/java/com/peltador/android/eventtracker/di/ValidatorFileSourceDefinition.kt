/*
 * Definition that builds a new InflaterScriptFetcher around the ValidatorInflater taken from the
 * scope. Unlike NetworkScriptFetcher, it is given no URL, API or engine.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.fetcher.InflaterScriptFetcher
import com.peltador.android.eventtracker.validator.inflater.ValidatorInflater
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

object ValidatorFileSourceDefinition :
    SuspendFunction2<Scope, ParametersHolder, InflaterScriptFetcher> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): InflaterScriptFetcher =
      InflaterScriptFetcher(scope.e(ValidatorInflater::class, null, null))
}
