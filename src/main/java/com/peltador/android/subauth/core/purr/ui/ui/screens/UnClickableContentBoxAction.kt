package com.peltador.android.subauth.core.purr.ui.ui.screens

import kotlin.jvm.functions.Function0

// Click handler that does nothing.
internal object UnClickableContentBoxAction : Function0<Unit> {
    /**
     * One shared instance can be passed anywhere a () -> Unit is expected.
     */
    override fun invoke() {
    }
}
