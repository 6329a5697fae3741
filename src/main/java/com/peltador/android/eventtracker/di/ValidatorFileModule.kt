/*
 * Registers the validator's object graph in a Koin module. It declares three Fetcher singletons
 * distinguished by name, two parser factories, and singletons for the inflater, validation
 * resources and validator. Each definition object's invoke runs only when its bean is first
 * requested, so declaration order need not follow dependency order. Both Options forms leave eager
 * creation off and forbid overriding an existing definition with the same type and qualifier.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.Validator
import com.peltador.android.eventtracker.validator.fetcher.Fetcher
import com.peltador.android.eventtracker.validator.inflater.ValidatorInflater
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import unnamed.Qualifiers
import unnamed.ResourceParser
import unnamed.ResultParser
import unnamed.ValidationResources

internal object ValidatorFileModule: Function1<Module, kotlin.Unit> {
    override operator fun invoke(p1: Module): kotlin.Unit {
        val module = p1
        module.declareDefinition(BeanDefinition<Fetcher>(
    Qualifiers.named("network_fetcher"),
    null,
    Fetcher::class).apply {
        definition = NetworkFetcherDefinition
        kind = Kind.Single
    }, Options(false,
    false))
        module.declareDefinition(BeanDefinition<Fetcher>(
    Qualifiers.named("resource_fetcher"),
    null,
    Fetcher::class).apply {
        definition = ResourceFetcherDefinition
        kind = Kind.Single
    }, Options(false,
    false))
        // All three fetchers share the Fetcher type, and this one resolves the two named above
        // when built, so only the qualifier separates them.
        module.declareDefinition(BeanDefinition<Fetcher>(
    Qualifiers.named("validation_fetcher"),
    null,
    Fetcher::class).apply {
        definition = ValidationFetcherDefinition
        kind = Kind.Single
    }, Options(false,
    false))
        module.declareDefinition(BeanDefinition<ResourceParser>(
    null,
    null,
    ResourceParser::class).apply {
        definition = ResourceParserDefinition
        // Factory kind makes each get build a new ResourceParser instead of reusing one.
        kind = Kind.Factory
    }, Options(override = false))
        module.declareDefinition(BeanDefinition<ResultParser>(
    null,
    null,
    ResultParser::class).apply {
        definition = ResultParserDefinition
        kind = Kind.Factory
    }, Options(override = false))
        module.declareDefinition(BeanDefinition<ValidatorInflater>(
    null,
    null,
    ValidatorInflater::class).apply {
        // RawResourceInflater is bound only under ValidatorInflater, so lookups by its concrete
        // class are not matched by this definition.
        definition = RawResourceInflaterDefinition
        kind = Kind.Single
    }, Options(false,
    false))
        module.declareDefinition(BeanDefinition<ValidationResources>(
    null,
    null,
    ValidationResources::class).apply {
        definition = ValidationResourcesDefinition
        kind = Kind.Single
    }, Options(false,
    false))
        module.declareDefinition(BeanDefinition<Validator>(
    null,
    null,
    Validator::class).apply {
        definition = ValidatorDefinition
        kind = Kind.Single
    }, Options(false,
    false))
        return Unit
    }
}
