/*
 * Defines a closed set of folder-screen actions, each a ViewAction. Data-class actions carry ids,
 * text, a sort or view choice, or an image Uri, while object actions carry nothing.
 */
package com.peltador.cooking.organize.data.mvi

import android.net.Uri
import unnamed.ViewAction

/**
 * Because the class is sealed, a when over these actions can cover every case without an else
 * branch.
 */
sealed class FolderAction : ViewAction {
    data class FolderDetailsUpdated(val folderId: Long, val title: String, val description: String) : FolderAction()
    data class UnSave(val recipeId: Long) : FolderAction()
    /**
     * Payload-free actions are singleton objects, so every dispatch of one compares equal.
     */
    object Retry : FolderAction()
    object Back : FolderAction()
    object Close : FolderAction()
    object Reset : FolderAction()
    object Clear : FolderAction()
    data class ToggleFolder(val folderId: Long) : FolderAction()
    data class AddToNewFolder(
        val name: String,
        val description: String,
        val sort: Boolean
    ) : FolderAction()

    data class ChangeFolderSortOrder(val sortOrder: FolderSortOrder) : FolderAction()
    data class ChangeFolderView(val foldersView: FoldersView) : FolderAction()
    data class UpdateRecipeId(val recipeId: Long) : FolderAction()
    data class UpdateRecipeImage(val url: Uri) : FolderAction()
    data class ShareFolderClicked(val folderId: Long) : FolderAction()
    object Refresh : FolderAction()
    object Dismiss : FolderAction()
}
