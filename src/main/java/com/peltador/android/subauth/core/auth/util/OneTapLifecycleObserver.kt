package com.peltador.android.subauth.core.auth.util

/**
 * Protected constructor; passes null for all five superclass arguments.
 */
class OneTapLifecycleObserver protected constructor() : AssistedLoginLifecycleObserver(null, null, null, null, null)
