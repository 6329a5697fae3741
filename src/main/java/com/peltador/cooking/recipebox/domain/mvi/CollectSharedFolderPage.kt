package com.peltador.cooking.recipebox.domain.mvi

import androidx.paging.PagingData
import unnamed.RecipeCard

/**
 * Publishes a page emitted by the shared folder pager.
 *
 * @param page the paging data to publish
 */
internal suspend fun SharedFolderViewModel.collectSharedFolderPage(
    page: PagingData<RecipeCard>,
) {
    // A StateFlow keeps only the latest value, so this replaces any earlier page.
    pagingData.value = page
}
