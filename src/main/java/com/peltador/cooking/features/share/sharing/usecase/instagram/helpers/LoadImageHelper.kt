package com.peltador.cooking.features.share.sharing.usecase.instagram.helpers

import unnamed.LoadedImage

/** Loads the recipe photo that the share sheet's story card and stickers show (LoadImageHelperImpl). */
interface LoadImageHelper {
    suspend fun loadImageFromUrl(url: String): LoadedImage
}
