package com.peltador.cooking.navigation.fragments

/**
 * Typed on Nothing, so invoke can never receive a value.
 */
internal class AutoplayVideoCollector(
    private val fragment: BrowseFragment,
    private val shouldAutoplayVideo: Boolean
) : suspend (Nothing) -> Unit {

    // The collected flow never emits a value, so this is never reached.
    override suspend fun invoke(autoplayVideo: Nothing) {
        throw NullPointerException()
    }
}
