package com.peltador.cooking.features.share.data

/**
 * What a share request carries: a single recipe or a recipe box folder.
 */
enum class ShareContentType(val value: String) {
    RECIPE("recipe"), FOLDER("folder")
}
