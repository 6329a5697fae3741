package com.peltador.android.dimodules

import android.app.Application
import com.peltador.android.subauth.injection.provide

/**
 * The Application must implement ComponentHolder, or this cast throws ClassCastException.
 */
fun Application.gdprComponent(lireClientId: String): GDPRComponent {
    // The application caches one GDPR component and builds it only on first request
    return (this as ComponentHolder).getOrCreate(GDPRComponentImpl::class.java) {

        DaggerGDPRComponentBuilderFactory.builder()
            .create(
                coreBaseModule(),
                provide(this),
                LireClientIdProvider(lireClientId)
            )
    }
}
