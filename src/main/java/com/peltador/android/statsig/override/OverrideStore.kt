package com.peltador.android.statsig.override

/**
 * The dev settings' store of local Statsig overrides, as the user manager is handed it; the
 * overrides themselves are kept in [LocalOverrides].
 */
class OverrideStore
