package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

/** What the comment screens keep for the session, by key; the comments screen empties it when it closes. */
object CommentsSessionCache {
    val cache = MutableStateFlow<Map<String, Any>>(emptyMap())
}
