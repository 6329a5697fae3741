package com.peltador.cooking.features.share.data

/**
 * The share sheet's targets. The order is the ordinal order that ShareItemsFetcherImpl.java's
 * switch reads (COPY = 0 ... MORE = 8).
 */
enum class ShareBottomSheetType {
    COPY,
    MESSAGE,
    EMAIL,
    INSTAGRAM_STORIES,
    FACEBOOK_STORIES,
    INSTAGRAM_MESSAGES,
    FACEBOOK_MESSAGES,
    DOWNLOAD_IMAGE,
    MORE,
}
