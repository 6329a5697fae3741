/*
 * Builds the Retrofit implementation of ValidatorApi on the OkHttpClient from the scope, so its
 * requests share that client's cache. It uses a fixed base URL, an RxJava 2 call adapter and a
 * custom response converter.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.fetcher.ValidatorApi
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import unnamed.ParametersHolder
import unnamed.ResponseConverterFactory
import unnamed.SuspendFunction2

object ValidatorNetworkFetcherDefinition : SuspendFunction2<Scope, ParametersHolder,
    ValidatorApi> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): ValidatorApi {
    var builder = Retrofit.Builder()
    builder.client(scope.e(OkHttpClient::class, null, null))
    builder.baseUrl("https://storage.googleapis.com")
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.d())
    builder.b(ResponseConverterFactory.create())
    // With this set to false, Retrofit checks each service method on its first call, not when
    // create runs.
    builder.validateEagerly(false)
    return builder.build().create(ValidatorApi::class.java)
  }
}
