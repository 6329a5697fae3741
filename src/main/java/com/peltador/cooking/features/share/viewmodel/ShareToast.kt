package com.peltador.cooking.features.share.viewmodel

/**
 * One value per share outcome; each error covers a separate failure.
 */
enum class ShareToast {
    LINK_COPIED,
    SAVE_IMAGE_ERROR,
    IMAGE_SELECTION_ERROR,
    FOLDER_LINK_ERROR
}
