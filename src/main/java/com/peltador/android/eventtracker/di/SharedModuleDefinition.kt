/*
 * Registers five shared beans with a module builder: an OkHttpClient, a Moshi instance, a
 * SharedComponent, SharedPreferences and a CompositeDisposable. Each bean is a BeanDefinition for
 * one type. It is handed its definition object and the Kind.Single value, then declared with
 * Options(false, false).
 */
package com.peltador.android.eventtracker.di

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import io.reactivex.disposables.CompositeDisposable
import okhttp3.OkHttpClient
import unnamed.Function1Callback
import unnamed.ModuleBuilder
import unnamed.SharedComponent

class SharedModuleDefinition(
    internal val dependencies: DefaultDependencies
) : Function1Callback<ModuleBuilder, Unit> {

  /**
   * Called with the module builder, and passes all registration on to defineBeans.
   */
  override fun invoke(moduleBuilder: ModuleBuilder) {
    defineBeans(moduleBuilder)
  }
  
  fun defineBeans(module: ModuleBuilder) {
    // Passing this gives the OkHttpClient definition the dependencies it reads when it runs: the
    // application, the logging interceptor and the HTTP client.
    var definition = SharedOkHttpClientDefinition(this)
    var kind = Kind.Single
    var factory = BeanDefinition<OkHttpClient>(null, null, OkHttpClient::class)
    factory.m(definition)
    factory.n(kind)
    module.declareDefinition(factory, Options(false, false))
    var moshiDefinition = SharedMoshiDefinition
    var moshiFactory = BeanDefinition<Moshi>(null, null, Moshi::class)
    moshiFactory.m(moshiDefinition)
    moshiFactory.n(kind)
    module.declareDefinition(moshiFactory, Options(false, false))
    var componentDefinition = SharedComponentDefinition
    // Keyed by the SharedComponent type, so a lookup by SharedComponent yields the
    // DefaultSharedComponent that SharedComponentDefinition builds.
    var componentFactory = BeanDefinition<SharedComponent>(null, null, SharedComponent::class)
    componentFactory.m(componentDefinition)
    componentFactory.n(kind)
    module.declareDefinition(componentFactory, Options(false, false))
    var preferencesDefinition = SharedPreferencesDefinition
    var preferencesFactory =
        BeanDefinition<SharedPreferences>(null, null, SharedPreferences::class)
    preferencesFactory.m(preferencesDefinition)
    preferencesFactory.n(kind)
    module.declareDefinition(preferencesFactory, Options(false, false))
    var disposablesDefinition = SharedDisposablesDefinition
    var disposablesFactory =
        BeanDefinition<CompositeDisposable>(null, null, CompositeDisposable::class)
    disposablesFactory.m(disposablesDefinition)
    disposablesFactory.n(kind)
    module.declareDefinition(disposablesFactory, Options(false, false))
  }
}
