/*
 * Build variants, each with its lowercase name.
 */
package com.peltador.cooking.util

enum class BuildType(val buildName: String) {
    DEBUG("debug"),
    BETA("beta"),
    RELEASE("release"),
    DEVELOPER("developer"),
    INTERNAL("internal");

    companion object {
        /**
         * True only when RELEASE is among the arguments: isOneOf(DEBUG, RELEASE) is true,
         * isOneOf(BETA) is false.
         */
        fun isOneOf(vararg buildType: BuildType): Boolean =
            buildType.toList().any { it.buildName == RELEASE.buildName }
    }
}
