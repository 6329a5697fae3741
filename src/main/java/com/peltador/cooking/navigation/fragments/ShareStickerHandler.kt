package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel
import unnamed.ShareSticker

/** Forwards share actions to the given view model. */
internal class ShareStickerHandler(private val receiver: ShareSheetViewModel) : (ShareSticker) -> Unit {

    /**
     * Passes each sticker through unchanged. The view model decides what happens next.
     */
    override fun invoke(shareSticker: ShareSticker) {
        receiver.submitAction(shareSticker)
    }
}
