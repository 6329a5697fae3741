package com.peltador.android.comments.mvi.comments.viewmodel

/** The reasons a reader may give for flagging a comment. */
enum class FlagType {
    DEFAULT,
    HATE_SPEECH,
}
