package com.peltador.cooking.organize.data.mvi

/** What the organize sheet (organize/components/OrganizerBottomSheet) asks of its view model. */
sealed class OrganizerAction {
    object Load : OrganizerAction()
    object SaveRecipe : OrganizerAction()
    data class SelectFolder(val folderId: Long) : OrganizerAction()
    object Dismiss : OrganizerAction()
    data class UnSaveRecipe(val recipeId: Long) : OrganizerAction()
    object Cancel : OrganizerAction()
    data class CreateFolder(val title: String) : OrganizerAction()
    object CancelUnSave : OrganizerAction()
    object Upgrade : OrganizerAction()
}
