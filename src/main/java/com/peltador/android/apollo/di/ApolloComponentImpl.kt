/*
 * Dagger component scoped to ApolloSingleton that builds ApolloModule's bindings and takes its
 * other dependencies from CoreBaseComponent and SecurityComponent.
 */
package com.peltador.android.apollo.di

import com.peltador.android.dimodules.CoreBaseComponent
import com.peltador.android.security.SecurityComponent
import dagger.Component

@ApolloSingleton
@Component(
    modules = [
        ApolloModule::class
    ],
    dependencies = [
        CoreBaseComponent::class,
        SecurityComponent::class,
    ]
)
internal interface ApolloComponentImpl : ApolloComponent
