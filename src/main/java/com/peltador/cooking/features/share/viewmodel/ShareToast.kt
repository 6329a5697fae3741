package com.peltador.cooking.features.share.viewmodel

/**
 * One value per share outcome; the two errors cover separate failures.
 */
enum class ShareToast {
    LINK_COPIED,
    SAVE_IMAGE_ERROR,
    IMAGE_SELECTION_ERROR
}
