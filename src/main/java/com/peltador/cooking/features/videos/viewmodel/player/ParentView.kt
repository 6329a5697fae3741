package com.peltador.cooking.features.videos.viewmodel.player

/**
 * The screen part a player was opened from; an inline preparation video shrinks to a miniature.
 */
enum class ParentView {
    None,
    InlinePrepVideo,
}
