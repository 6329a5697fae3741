/*
 * Assembles the validator Store. Raw data arrives from the fetcher as a BufferedSource, the
 * persister keeps it under a BarCode key, and the parser turns it into the String the Store
 * returns. The fetcher, persister, parser and memory policy all come from the scope, where
 * ValidatorApiModuleDefinition declares them under their raw classes.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store3.base.Parser
import com.peltador.android.external.store3.base.Persister
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.MemoryPolicy
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

object ValidatorStoreDefinition : SuspendFunction2<Scope, ParametersHolder, Store<String, BarCode>> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Store<String, BarCode> {
    // The type arguments are the key, raw and parsed types: BarCode, BufferedSource and String.
    var builder = StoreBuilder.parsedWithKey<BarCode, BufferedSource, String>()
    builder.fetcher(scope.e(Fetcher::class, null, null))
    builder.persister(scope.e(Persister::class, null, null))
    builder.parser(scope.e(Parser::class, null, null))
    builder.c()
    builder.memoryPolicy(scope.e(MemoryPolicy::class, null, null))
    return builder.open()
  }
}
