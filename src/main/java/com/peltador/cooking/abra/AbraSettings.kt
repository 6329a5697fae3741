package com.peltador.cooking.abra

/** Where A/B tests are allocated from, and the variants forced on this device. */
interface AbraSettings {
    val environment: AbraEnv?

    /** Test name to forced variant. */
    val overrides: Map<String, String>

    /** A null value clears the override. */
    fun setOverride(key: String, value: String?)

    companion object {
        /** [first]'s values win over [second]'s; overrides are set on [first]. */
        fun merge(first: AbraSettings, second: AbraSettings): AbraSettings = object : AbraSettings {
            override val environment: AbraEnv?
                get() = first.environment ?: second.environment
            override val overrides: Map<String, String>
                get() = second.overrides + first.overrides

            override fun setOverride(key: String, value: String?) = first.setOverride(key, value)
        }
    }
}

enum class AbraEnv(val displayName: String) {
    PROD("Production"),
    STG("Staging"),
}
