/*
 * Wires ValidatorImpl, the object returned for Validator lookups, from six scope lookups passed by
 * position. These are the JavaScript engine, the fetcher named validation_fetcher, the
 * ValidationResources and ValidatorInflater singletons, the Environment and an
 * io.reactivex.disposables.a instance.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.engine.JavascriptEngine
import com.peltador.android.eventtracker.validator.Validator
import com.peltador.android.eventtracker.validator.ValidatorImpl
import com.peltador.android.eventtracker.validator.fetcher.Fetcher
import com.peltador.android.eventtracker.validator.inflater.ValidatorInflater
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import unnamed.Environment
import unnamed.Qualifiers
import unnamed.ValidationResources

internal object ValidatorDefinition: Function2<Scope, DefinitionParameters, Validator> {
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): Validator {
        // Argument order must follow ValidatorImpl's constructor, and every dependency except the
        // fetcher is resolved by type alone, so each needs one unqualified definition in the
        // started container.
        return ValidatorImpl(p1.get<JavascriptEngine>(
            JavascriptEngine::class, null, null),
            p1.get<Fetcher>(
                Fetcher::class,
                Qualifiers.named("validation_fetcher"),
                null),
            p1.get<ValidationResources>(
                ValidationResources::class,
                null,
                null),
            p1.get<ValidatorInflater>(
                ValidatorInflater::class,
                null,
                null),
            p1.get<Environment>(
                Environment::class,
                null, null),
            p1.get<io.reactivex.disposables.a>(
                io.reactivex.disposables.a::class,
                null, null))
    }
}
