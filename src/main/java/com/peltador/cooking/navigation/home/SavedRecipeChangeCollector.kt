/*
 * Classifies each OrganizerChanges value into a SavedRecipeChange for downstream, emitting nothing
 * when no case applies.
 */
package com.peltador.cooking.navigation.home

import com.peltador.cooking.domain.SavedRecipeChange
import unnamed.OrganizerChanges
import unnamed.og3

class SavedRecipeChangeCollector(private val downstream: og3<SavedRecipeChange>) : og3<OrganizerChanges> {
    override suspend fun emit(value: OrganizerChanges) {
        // Any folder update or a folder-list change wins over saved and yields
        // FolderContentHasChanged; with empty folderUpdates, folderListChanged false and saved
        // null, state is null and nothing is emitted.
        val state =
            if (value.folderUpdates.isEmpty() && !value.folderListChanged) {
                value.saved?.let { SavedRecipeChange.RecipeHasBeenSavedOrUnsaved }
            } else {
                SavedRecipeChange.FolderContentHasChanged
            }

        if (state != null) downstream.emit(state)
    }
}
