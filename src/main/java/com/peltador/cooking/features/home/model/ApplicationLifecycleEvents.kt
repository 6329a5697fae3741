package com.peltador.cooking.features.home.model

/** Where the app last went: nowhere yet, to the foreground or to the background. */
enum class ApplicationLifecycleEvents {
    DEFAULT,
    TO_FOREGROUND,
    TO_BACKGROUND,
}
