/*
 * Supplies the Store's parser. It always returns the single ValidatorStringParser object, so even
 * under Kind.Factory every lookup gets that same instance, which holds no state.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.external.store3.base.Parser
import okio.BufferedSource
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

object ValidatorParserDefinition :
    SuspendFunction2<Scope, ParametersHolder, Parser<BufferedSource, String>> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): Parser<BufferedSource, String> =
      ValidatorStringParser
}
