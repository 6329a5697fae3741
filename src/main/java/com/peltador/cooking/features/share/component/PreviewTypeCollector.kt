/*
 * Maps a pager page index to a share preview type and passes it to the callback.
 */
package com.peltador.cooking.features.share.component

import com.peltador.cooking.features.share.data.SharePreviewType

import kotlinx.coroutines.flow.FlowCollector

internal class PreviewTypeCollector(
    private val onItemSelected: (SharePreviewType) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Any index other than 0, even an out-of-range one, selects the image background.
        when (value) {
            0 -> onItemSelected(SharePreviewType.RECIPE_CARD)
            else -> onItemSelected(SharePreviewType.IMAGE_BACKGROUND)
        }
    }
}
