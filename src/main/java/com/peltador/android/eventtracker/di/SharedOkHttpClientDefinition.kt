/*
 * Builds the shared OkHttpClient from the dependencies held by the SharedModuleDefinition it was
 * created with. It hands the builder the logging interceptor and HTTP client from those
 * dependencies, then attaches a disk cache.
 */
package com.peltador.android.eventtracker.di

import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

class SharedOkHttpClientDefinition(
    private val module: SharedModuleDefinition
) : SuspendFunction2<Scope, ParametersHolder, OkHttpClient> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
    // Starts from a default client's builder, so any option not set here keeps OkHttp's default.
    var builder = OkHttpClient().newBuilder()
    builder.a(module.dependencies.getLoggingInterceptor())
    builder.a(module.dependencies.getHttpClient())
    // 2 MiB disk cache in the application's cache directory
    builder.cache(Cache(module.dependencies.getApplication().cacheDir, 2 * 1024 * 1024L))
    return builder.build()
  }
}
