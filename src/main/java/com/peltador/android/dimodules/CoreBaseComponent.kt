/*
 * Builds the Dagger core component once, caching it in the application, which must implement
 * ComponentHolder, and pulling its dependencies from that holder.
 */
package com.peltador.android.dimodules

import android.app.Application

fun Application.coreBaseComponent(): CoreBaseComponent =
    (this as ComponentHolder).getOrCreate(InternalCoreBaseComponent::class.java) {
        DaggerInternalCoreBaseComponent
                .factory()
                .create(this, (this as ComponentHolder).get(CoreBaseDependencies::class.java))
    }
