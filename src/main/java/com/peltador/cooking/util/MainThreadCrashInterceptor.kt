package com.peltador.cooking.util

object MainThreadCrashInterceptor {

    /**
     * Each rule pairs a label with a predicate that takes the throwable and returns true only for
     * its own exact crash signature.
     */
    val rules = listOf(
        SwallowRule(ticket = "CENG-7021", predicate = ::isOffsetRectDetachedView),
        SwallowRule(ticket = "CENG-7060", predicate = ::isLazyLayoutPrefetchReuseFromRoot),
    )

    /**
     * Frames are matched by exact class name, so a frame from either composer class counts when
     * its method is endReuseFromRoot.
     */
    val composerClassNames = setOf(
        "androidx.compose.runtime.ComposerImpl",
        "androidx.compose.runtime.GapComposer",
    )

    // A known crash, identified by its ticket, and the check that recognises it.
    data class SwallowRule(val ticket: String, val predicate: (Throwable) -> Boolean)

    /**
     * All three checks must hold: the exception type, an exact message, and a frame from
     * ViewGroup.offsetRectBetweenParentAndChild; any other message wording returns false.
     */
    private fun isOffsetRectDetachedView(e: Throwable): Boolean =
        e is IllegalArgumentException &&
            e.message == "parameter must be a descendant of this view" &&
            e.stackTrace.any {
                it.className == "android.view.ViewGroup" &&
                    it.methodName == "offsetRectBetweenParentAndChild"
            }

    /**
     * Unlike the rule above, a frame qualifies if its class name merely contains the
     * subcomposition state name, whatever the method, or if it is a composer class running
     * endReuseFromRoot.
     */
    private fun isLazyLayoutPrefetchReuseFromRoot(e: Throwable): Boolean =
        e is IllegalArgumentException &&
            e.message == "Cannot disable reuse from root if it was caused by other groups" &&
            e.stackTrace.any { frame ->
                (frame.className.contains("androidx.compose.ui.layout.LayoutNodeSubcompositionsState")) ||
                    (frame.className in composerClassNames && frame.methodName == "endReuseFromRoot")
            }
}
