package com.peltador.android.bugreporting.api

/**
 * The bug report service's environments (the dev settings' Amazon Connect choices): a report's
 * instance id, and DEV sends it to the developers' address.
 */
enum class Environment(private val value: String) {
    PRODUCTION("prod"),
    DEV("dev");

    fun value(): String = value
}
