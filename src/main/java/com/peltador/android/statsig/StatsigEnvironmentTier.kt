package com.peltador.android.statsig

/**
 * The Statsig environment the app evaluates against. The stored "statsig_env_tier" preference
 * holds a constant's exact name.
 */
enum class StatsigEnvironmentTier {
    Development,
    Production,
}
