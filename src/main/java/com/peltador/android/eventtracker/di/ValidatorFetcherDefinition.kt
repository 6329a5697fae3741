/*
 * Builds a NetworkScriptFetcher from the configured script URL and six collaborators taken from
 * the scope: ValidatorApi, ValidatorInflater, JavascriptEngine, FetcherComponent, FetcherService
 * and SharedComponent. All six must be available when the definition runs. The URL is read from
 * the module's configuration again on every invocation, not captured once.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.engine.JavascriptEngine
import com.peltador.android.eventtracker.validator.fetcher.NetworkScriptFetcher
import com.peltador.android.eventtracker.validator.fetcher.ValidatorApi
import com.peltador.android.eventtracker.validator.inflater.ValidatorInflater
import org.koin.core.scope.Scope
import unnamed.FetcherComponent
import unnamed.FetcherService
import unnamed.ParametersHolder
import unnamed.SharedComponent
import unnamed.SuspendFunction2

class ValidatorFetcherDefinition(
    private val module: ValidatorApiModuleDefinition
) : SuspendFunction2<Scope, ParametersHolder, NetworkScriptFetcher> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkScriptFetcher =
      NetworkScriptFetcher(module.dependencies.getConfiguration().scriptUrl(),
      scope.e(ValidatorApi::class, null, null),
      scope.e(ValidatorInflater::class, null, null),
      scope.e(JavascriptEngine::class, null, null),
      scope.e(FetcherComponent::class, null, null),
      scope.e(FetcherService::class, null, null),
      scope.e(SharedComponent::class, null, null))
}
