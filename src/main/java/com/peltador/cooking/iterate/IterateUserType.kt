package com.peltador.cooking.iterate

/** The kind of user a survey targets: logged out, registered, or subscribed. */
enum class IterateUserType {
    Anon,
    Regi,
    Sub,
}
