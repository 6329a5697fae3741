/*
 * Registers the validator script pipeline with a module builder: a Store keyed by BarCode, the
 * fetcher, persister, parser and memory policy it is assembled from, and the Retrofit
 * ValidatorApi. The store and the API get Kind.Single, and the other four get Kind.Factory.
 * ValidatorFetcherDefinition reads the script URL from the dependencies field, and
 * ValidatorMemoryPolicyDefinition reads the cache duration from it.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.fetcher.NetworkScriptFetcher
import com.peltador.android.eventtracker.validator.fetcher.ValidatorApi
import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store3.base.Parser
import com.peltador.android.external.store3.base.Persister
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.MemoryPolicy
import com.peltador.android.external.store3.base.impl.Store
import okio.BufferedSource
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import unnamed.Function1Callback
import unnamed.ModuleBuilder

class ValidatorApiModuleDefinition(
    internal val dependencies: DefaultDependencies
) : Function1Callback<ModuleBuilder, Unit> {

  /**
   * Called with the module builder, and passes all registration on to defineBeans.
   */
  override fun invoke(moduleBuilder: ModuleBuilder) {
    defineBeans(moduleBuilder)
  }
  
  fun defineBeans(module: ModuleBuilder) {
    var definition = ValidatorStoreDefinition
    var kind = Kind.Single
    // Declared under the raw Store class, which is the key ValidatorStoreDefinition and
    // ValidatorFileFetcherDefinition use to take it from the scope.
    var factory = BeanDefinition<Store<String, BarCode>>(null, null, Store::class)
    factory.m(definition)
    factory.n(kind)
    module.declareDefinition(factory, Options(false, false))
    var fetcherDefinition = ValidatorFetcherDefinition(this)
    var factoryKind = Kind.Factory
    // The bean is typed NetworkScriptFetcher but keyed by Fetcher::class, which is the key
    // ValidatorStoreDefinition uses to obtain its fetcher.
    var fetcherFactory = BeanDefinition<NetworkScriptFetcher>(null, null, Fetcher::class)
    fetcherFactory.m(fetcherDefinition)
    fetcherFactory.n(factoryKind)
    module.declareDefinition(fetcherFactory, Options(false, false))
    // Persister and Parser are likewise keyed by their raw classes, because those are the keys
    // ValidatorStoreDefinition looks up.
    var persisterFactory =
        BeanDefinition<Persister<BufferedSource, BarCode>>(null, null, Persister::class)
    var persisterDefinition = ValidatorSourcePersisterDefinition
    persisterFactory.m(persisterDefinition)
    persisterFactory.n(factoryKind)
    module.declareDefinition(persisterFactory, Options(false, false))
    var parserFactory = BeanDefinition<Parser<BufferedSource, String>>(null, null, Parser::class)
    var parserDefinition = ValidatorParserDefinition
    parserFactory.m(parserDefinition)
    parserFactory.n(factoryKind)
    module.declareDefinition(parserFactory, Options(false, false))
    var memoryPolicyFactory = BeanDefinition<MemoryPolicy>(null, null, MemoryPolicy::class)
    var memoryPolicyDefinition = ValidatorMemoryPolicyDefinition(this)
    memoryPolicyFactory.m(memoryPolicyDefinition)
    memoryPolicyFactory.n(factoryKind)
    module.declareDefinition(memoryPolicyFactory, Options(false, false))
    // ValidatorNetworkFetcherDefinition builds the Retrofit ValidatorApi, which
    // ValidatorFetcherDefinition passes to NetworkScriptFetcher.
    var apiDefinition = ValidatorNetworkFetcherDefinition
    var apiFactory = BeanDefinition<ValidatorApi>(null, null, ValidatorApi::class)
    apiFactory.m(apiDefinition)
    apiFactory.n(kind)
    module.declareDefinition(apiFactory, Options(false, false))
  }
}
