/*
 * Gets the Apollo component from the application's ComponentContainer, supplying a builder lambda
 * that wires in the core and security components and a new ApolloModule.
 */
package com.peltador.android.apollo.di

import android.app.Application
import com.peltador.android.dimodules.ComponentContainer
import com.peltador.android.dimodules.coreBaseComponent
import com.peltador.android.security.createSecurityComponent

fun apolloComponent(application: Application) =
    (application as ComponentContainer).getComponent<ApolloComponentImpl, ApolloComponent>(ApolloComponentImpl::class.java) {
        DaggerApolloComponentImpl.builder()
            .coreBaseComponent(coreBaseComponent(application))
            .securityComponent(createSecurityComponent(application))
            .apolloModule(ApolloModule())
            .build()
    }
