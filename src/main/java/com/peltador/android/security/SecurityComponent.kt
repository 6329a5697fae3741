/*
 * Supplies the security component for an Application. The application is cast to
 * ComponentContainer and asked for the component of this class, with a lambda that builds one from
 * a security module, the dependency provider and the core base component.
 */
package com.peltador.android.security

import android.app.Application
import com.peltador.android.dimodules.ComponentContainer
import com.peltador.android.dimodules.coreBaseComponent

fun Application.securityComponent(): SecurityComponent {
    // Both casts throw ClassCastException unless the Application implements ComponentContainer and
    // SecurityDependenciesProvider.
    return (this as ComponentContainer).component(SecurityComponent::class.java) {
        val builder = DaggerSecurityComponentImpl.builder()
            .securityModule(SecurityModule(this))
            .securityDependenciesProvider(this as SecurityDependenciesProvider)
            .coreBaseComponent(coreBaseComponent(this))
        builder.build()
    }
}
