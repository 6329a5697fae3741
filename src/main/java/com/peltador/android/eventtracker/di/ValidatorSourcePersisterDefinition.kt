/*
 * Supplies the Store's persister for raw BufferedSource data keyed by BarCode.
 * SourcePersisterFactory creates it under the cacheDir of the Context taken from the scope. A new
 * persister is made on every call.
 */
package com.peltador.android.eventtracker.di

import android.content.Context
import com.peltador.android.external.store3.base.Persister
import com.peltador.android.external.store3.base.impl.BarCode
import okio.BufferedSource
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SourcePersisterFactory
import unnamed.SuspendFunction2

object ValidatorSourcePersisterDefinition :
    SuspendFunction2<Scope, ParametersHolder, Persister<BufferedSource, BarCode>> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): Persister<BufferedSource, BarCode> =
      SourcePersisterFactory.create(scope.e<Context>(Context::class,
          null, null).cacheDir)
}
