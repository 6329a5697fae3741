package com.peltador.cooking.activity

import kotlin.jvm.internal.AdaptedFunctionReference
import unnamed.Logger

// Bound reference to Logger.error, adapted to a single Throwable argument.
internal class VisibilityDialogErrorReference(receiver: Any) :
    AdaptedFunctionReference(
        1,
        receiver,
        Logger::class.java,
        "error",
        "error(Ljava/lang/Throwable;[Lkotlin/Pair;)V",
        0

    ), (Throwable) -> Unit {
    /**
     * Only the Throwable is forwarded; the descriptor's Pair vararg is always empty on this path.
     */
    override fun invoke(p1: Throwable) {
        (receiver as Logger).error(p1)
    }
}
