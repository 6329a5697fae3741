package com.peltador.android.subauth.core.auth.models

/** The registration interface a log-in or purchase link is made from. */
enum class RegiInterface {
    RegiCooking,
}
