package com.peltador.android.subauth.core.api.providers

/** How a store purchase that is not linked yet gets linked to an account. */
enum class LinkingMethod {
    None,
    SilentLinking,
    ForceLogin,
}

/** The outcome of a linking attempt. */
enum class LinkResult {
    None,
    Success,
    Failure,
}
