/*
 * Creates the ValidationResources singleton through its create factory. It passes in the shared
 * ValidatorInflater, which the module binds to RawResourceInflater, and a ResourceParser; because
 * that parser is a factory, this instance gets its own.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.inflater.ValidatorInflater
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import unnamed.ResourceParser
import unnamed.ValidationResources

internal object ValidationResourcesDefinition: Function2<Scope, DefinitionParameters, ValidationResources> {
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): ValidationResources {
        return ValidationResources.create(p1.get<ValidatorInflater>(ValidatorInflater::class, null, null), p1.get<ResourceParser>(ResourceParser::class, null, null))
    }
}
