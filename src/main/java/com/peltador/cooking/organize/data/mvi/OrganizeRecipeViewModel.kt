/*
 * Holds the state of the sheet that files one recipe into the user's folders, and turns its
 * actions into repository calls and state updates. submitAction turns each sheet action into one
 * or more OrganizeRecipeAction values, the type processAction handles, with addNewFolder,
 * toggleFolderSavedState and sortFolders doing the folder work. Every change goes through
 * stateFlow except addedTo, a map inside the state that is changed in place, so it changes without
 * a new state being emitted. The folder view and, for subscribers, the sort order are kept in
 * PreferencesStore, and opening a folder is sent once through events rather than kept in state.
 * Repository calls read the recipe id from state, which is -1 until UpdateRecipeId sets it.
 */
package com.peltador.cooking.organize.data.mvi

import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.restmodels.domain.DomainErrorCodes
import com.peltador.cooking.organize.data.OrganizeFolderRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import unnamed.ErrorInfo
import unnamed.FeatureFlags
import unnamed.FolderDetailsUpdated
import unnamed.LogUtil
import unnamed.OpenFolderDetails
import unnamed.OrganizeRecipeAction
import unnamed.OrganizeRecipeState
import unnamed.PreferencesStore
import unnamed.RecipeOrganizerFolderDomainModel
import unnamed.SubAuthClient

/**
 * The first state is built from preferences in the constructor call, so the stored folder view is
 * in place before any action runs.
 */
class OrganizeRecipeViewModel(
    private val repository: OrganizeFolderRepository,
    private val subscriptionAuth: SubAuthClient,
    private val featureFlags: FeatureFlags,
    private val preferences: PreferencesStore
): BaseViewModel<OrganizeRecipeState, OrganizeRecipeAction>(initialState(preferences)) {

    companion object {

        /**
         * Stored values are enum entry names; a stored name that matches no entry falls back to
         * the default entry instead of failing.
         */
        private const val FOLDERS_VIEW_KEY = "KEY_FOLDERS_VIEW"
        private const val SORT_KEY = "KEY_FOLDERS_SORT"
        private const val SHARE_FOLDER_PROMO_DISMISSED_KEY = "KEY_SHARE_FOLDER_PROMO_DISMISSED"
        /**
         * When this flag is on, a registered account without a subscription gets the open-access
         * prompt instead of the create-folder dialog.
         */
        private const val OPEN_ACCESS_FLAG = "android_open_access"

        private fun initialState(preferences: PreferencesStore): OrganizeRecipeState {
            // The stored string is compared against each entry's name. A missing key reads "Grid",
            // and an unknown stored value also ends at Grid.
            val foldersView = FoldersView.entries.firstOrNull {
                it.name == preferences.getString(FOLDERS_VIEW_KEY, "Grid")
            } ?: FoldersView.Grid
            // The map starts empty, so haveFoldersChanged starts false.
            val addedTo = HashMap<Long, String>()
            // The sort order starts at LastUpdated and the list starts empty; Refresh loads the
            // stored sort and the folders, and UpdateRecipeId replaces the -1 id.
            return OrganizeRecipeState(
                recipeId = -1L,
                recipeImageUrl = null,
                showCreateAlert = false,
                showRemoveAlert = false,
                showOpenAccessAlert = false,
                addedTo = addedTo,
                haveFoldersChanged = addedTo.isNotEmpty(),
                status = OrganizeRecipeFolderStatus.Initial,
                showSharePromo = false,
                canSortFolders = false,
                folders = emptyList(),
                serverFolderOrder = emptyList(),
                folderSort = FolderSortOrder.LastUpdated,
                foldersView = foldersView,
                error = null
            )
        }
    }

    /**
     * With no replay, an emission made while nothing collects is dropped; the one-slot buffer lets
     * emit return without waiting for a slow collector.
     */
    private val mutableEvents = MutableSharedFlow<OpenFolderDetails>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()

    /** The organize sheet's actions, as this view model's own: Clear takes the recipe out of each folder that holds it. */
    fun submitAction(action: OrganizerAction) {
        when (action) {
            // Load reuses Refresh, which reloads the folders for the current recipe id.
            OrganizerAction.Load -> submitAction(OrganizeRecipeAction.Refresh)
            is OrganizerAction.SelectFolder -> submitAction(OrganizeRecipeAction.ToggleFolderSavedState(action.folderId))
            is OrganizerAction.CreateFolder -> submitAction(OrganizeRecipeAction.AddNewFolder(action.title, "", true))
            is OrganizerAction.UnSaveRecipe -> stateFlow.value.folders.filter { it.selected }
                .forEach { submitAction(OrganizeRecipeAction.ToggleFolderSavedState(it.folderId)) }
            // Dismiss closes the create dialog and the open-access prompt, Cancel closes the
            // create and remove dialogs, and CancelUnSave closes only the remove dialog.
            OrganizerAction.Dismiss -> {
                submitAction(OrganizeRecipeAction.DismissCreateFolder)
                submitAction(OrganizeRecipeAction.DismissOpenAccessPrompt)
            }
            OrganizerAction.Cancel -> {
                submitAction(OrganizeRecipeAction.DismissCreateFolder)
                submitAction(OrganizeRecipeAction.DismissFolderOptions)
            }
            OrganizerAction.CancelUnSave -> submitAction(OrganizeRecipeAction.DismissFolderOptions)
            // The open-access prompt's upgrade: the sheet hands it to its host's paywall.
            OrganizerAction.Upgrade -> stateFlow.update { it.copy(showOpenAccessAlert = true) }
            // The recipe is saved by the sheet's host when the sheet closes (OrganizeBottomSheetFragment).
            OrganizerAction.SaveRecipe -> Unit
        }
    }

    /**
     * Replaces any earlier error; a null message becomes the text "null" through toString.
     */
    override fun onError(e: Throwable) {
        stateFlow.update {
            it.copy(
                error = ErrorInfo(DomainErrorCodes.UNKNOWN, e.message.toString())
            )
        }
    }

    /**
     * Sets Loading first and always ends at Results, so a blank name or a null folder from the
     * repository still clears the loading state, with the list unchanged.
     */
    private suspend fun addNewFolder(name: String, description: String, sort: Boolean) {
        stateFlow.update {
            it.copy(
                status = OrganizeRecipeFolderStatus.Loading
            )
        }
        // A name of only spaces is never sent; a name that passes is sent untrimmed.
        if (!name.trim().isEmpty()) {
            val folder = repository.createUserFolder(stateFlow.value.recipeId, name, description)
            // When isExistingRecipe is false the folder is created without this recipe and shown
            // unselected.
            val additive: Boolean = stateFlow.value.isExistingRecipe
            if (additive && folder != null) {
                // The map is written in place before the state update below, so this entry emits
                // no new state of its own.
                stateFlow.value.addedTo[folder.folderId] = name
            }

            if (folder != null) {
                if (additive) {
                    // The new folder gets the recipe through a separate call after it is created,
                    // and is then shown selected with the recipe's image.
                    repository.updateRecipeInFolder(true, folder.folderId, stateFlow.value.recipeId)
                }
                stateFlow.update {
                    // The new folder goes first in the list and its id first in serverFolderOrder,
                    // so under LastUpdated it leads the unselected folders. Example: order [5, 3]
                    // and new folder 9 give [9, 5, 3].
                    var folders: List<RecipeOrganizerFolderDomainModel> = mutableListOf<RecipeOrganizerFolderDomainModel>().apply {
                        add(if (additive) {
                            folder.copy(selected = true, imageUrl = it.recipeImageUrl)
                        } else folder)
                        addAll(it.folders)
                    }
                    val folderIds = listOf(folder.folderId) + it.serverFolderOrder
                    // Without sort the new folder simply stays at the top of the list.
                    if (sort) {
                        folders = sortFolders(folders, it.folderSort, folderIds)
                    }
                    it.copy(
                        haveFoldersChanged = false,
                        folders = folders,
                        serverFolderOrder = folderIds
                    )
                }
            }
        }
        stateFlow.update {
            it.copy(
                status = OrganizeRecipeFolderStatus.Results
            )
        }
    }

    override suspend fun processAction(action: OrganizeRecipeAction) {
        when (action) {
            OrganizeRecipeAction.CreateFolderClicked -> {
                // The open-access prompt needs all three: not a subscriber, a registered account
                // without a subscription, and the flag on. It also closes both dialogs.
                if (!subscriptionAuth.isCkgSubscriber() &&
                    subscriptionAuth.userStatus().isRegisteredNoSubscription() &&
                    featureFlags.isEnabled(OPEN_ACCESS_FLAG)
                ) {
                    stateFlow.update {
                        it.copy(
                            showCreateAlert = false,
                            showRemoveAlert = false,
                            showOpenAccessAlert = true
                        )
                    }
                } else {
                    // This branch leaves showOpenAccessAlert as it was.
                    stateFlow.update {
                        it.copy(
                            showCreateAlert = true,
                            showRemoveAlert = false
                        )
                    }
                }
            }
            OrganizeRecipeAction.DismissCreateFolder -> {
                stateFlow.update { it.copy(showCreateAlert = false) }
            }
            // Opening the remove dialog closes the create dialog, and CreateFolderClicked closes
            // the remove dialog, so neither action leaves both open.
            OrganizeRecipeAction.ShowFolderOptions -> {
                stateFlow.update {
                    it.copy(
                        showCreateAlert = false,
                        showRemoveAlert = true
                    )
                }
            }
            OrganizeRecipeAction.DismissFolderOptions -> {
                stateFlow.update { it.copy(showRemoveAlert = false) }
            }
            OrganizeRecipeAction.Refresh -> {
                stateFlow.update {
                    // The share promo shows only to subscribers who have not dismissed it.
                    it.copy(
                        showSharePromo = subscriptionAuth.isCkgSubscriber() &&
                            !preferences.sharedPreferences.getBoolean(SHARE_FOLDER_PROMO_DISMISSED_KEY, false)
                    )
                }
                // Non-subscribers cannot sort and always get LastUpdated, whatever sort is stored;
                // subscribers get the stored order, or LastUpdated for a missing or unknown name.
                val isSubscriber = subscriptionAuth.isCkgSubscriber()
                stateFlow.update {
                    it.copy(
                        canSortFolders = isSubscriber,
                        folderSort = if (isSubscriber) {
                            FolderSortOrder.entries.firstOrNull { order ->
                                order.name == preferences.getString(SORT_KEY, "LastUpdated")
                            } ?: FolderSortOrder.LastUpdated
                        } else FolderSortOrder.LastUpdated
                    )
                }
                // Loading is shown only when no folders are listed, so a refresh over a filled
                // list keeps it on screen until the new one arrives.
                if (stateFlow.value.folders.isEmpty()) {
                    stateFlow.update {
                        it.copy(
                            status = OrganizeRecipeFolderStatus.Loading
                        )
                    }
                }

                val folders = repository.fetchUserFolders(stateFlow.value.recipeId)
                // The repository's order is kept as serverFolderOrder, the reference for
                // LastUpdated here and in later re-sorts.
                val folderIds = folders.map { it.folderId }
                val ordered = sortFolders(folders, stateFlow.value.folderSort, folderIds)

                stateFlow.update {
                    it.copy(
                        status = OrganizeRecipeFolderStatus.Results,
                        folders = ordered,
                        serverFolderOrder = folderIds
                    )
                }
            }
            is OrganizeRecipeAction.ResetSavedFolders -> {
                // The map is emptied in place; no new state is emitted.
                stateFlow.value.addedTo.clear()
            }
            is OrganizeRecipeAction.AddNewFolder -> {
                addNewFolder(action.name, action.description, action.sort)
            }
            is OrganizeRecipeAction.ToggleFolderSavedState -> {
                toggleFolderSavedState(action.folderId)
            }
            is OrganizeRecipeAction.UpdateRecipeUri -> {
                stateFlow.update { it.copy(recipeImageUrl = action.uri) }
            }
            is OrganizeRecipeAction.UpdateRecipeId -> {
                stateFlow.update { it.copy(recipeId = action.recipeId) }
            }
            is OrganizeRecipeAction.SetFoldersView -> {
                // Stored before the state changes; initialState reads the view back on the next
                // start.
                preferences.putString(FOLDERS_VIEW_KEY, action.view.name)
                stateFlow.update { it.copy(foldersView = action.view) }
            }
            is OrganizeRecipeAction.SetSortOrder -> {
                preferences.putString(SORT_KEY, action.order.name)
                // Re-sorts the current list against the stored server order without a fetch.
                stateFlow.update {
                    it.copy(
                        folderSort = action.order,
                        folders = sortFolders(it.folders, action.order, stateFlow.value.serverFolderOrder)
                    )
                }
            }
            is OrganizeRecipeAction.ShowFolderDetails -> {
                // Looks in the current list; the event carries the whole folder.
                val folder = stateFlow.value.folders.firstOrNull {
                    it.folderId == action.folderId
                }
                if (folder != null) {
                    mutableEvents.emit(OpenFolderDetails(folder))
                } else {
                    LogUtil.logError("no folder with id '${action.folderId}' found", "no folder with id '${action.folderId}' found")
                }
            }
            is FolderDetailsUpdated -> {
                // Only the matching folder's title and description change and the list is not
                // re-sorted, so under Name a renamed folder keeps its place until the next sort.
                stateFlow.update {
                    it.copy(
                        folders = it.folders.map {
                            if (it.folderId == action.folderId) {
                                it.copy(title = action.title, description = action.description)
                            } else it
                        }
                    )
                }
            }
            OrganizeRecipeAction.DismissOpenAccessPrompt -> {
                stateFlow.update { it.copy(showOpenAccessAlert = false) }
            }
            OrganizeRecipeAction.DismissShareFolderPromo -> {
                // Persisted, so later Refresh calls keep the promo hidden.
                preferences.putBoolean(SHARE_FOLDER_PROMO_DISMISSED_KEY, true)
                stateFlow.update { it.copy(showSharePromo = false) }
            }
        }
    }

    /**
     * The list is updated before the repository call, so the new selection shows before that call
     * returns.
     */
    private suspend fun toggleFolderSavedState(folderId: Long) {
        val folders = stateFlow.value.folders
        val indexedValue = folders.indexOfFirst { it.folderId == folderId }
        // An id not in the list is logged and nothing is sent to the repository.
        if (indexedValue == -1) {
            LogUtil.logError(
                "no folder with id '$folderId' found",
                "no folder with id '$folderId' found"
            )
            return
        }
        val folder = folders[indexedValue]
        when (folder.selected) {
            // Unselecting lowers the count by one and restores the image kept in backupImageUrl.
            // Example: count 5 showing the recipe's image goes back to 4 with the folder's former
            // image.
            true -> folder.copy(
                selected = false,
                count = folder.count - 1,
                imageUrl = folder.backupImageUrl,
                backupImageUrl = null,
            )
            // Selecting raises the count by one, shows the recipe's image and keeps the former
            // image in backupImageUrl so unselecting can restore it. Example: count 4 becomes 5.
            false -> {
                if (folder.selected) folder else folder.copy(
                    selected = true,
                    count = folder.count + 1,
                    imageUrl = stateFlow.value.recipeImageUrl,
                    backupImageUrl = folder.imageUrl,
                )
            }
        }.let { newFolder ->
            stateFlow.update {
                // Only the toggled index is replaced in the list read at the start, and nothing is
                // re-sorted, so a toggled folder keeps its place.
                it.copy(
                    haveFoldersChanged = false,
                    folders = folders.mapIndexed { i, value ->
                        if (i == indexedValue) newFolder else value
                    },
                )
            }

            // folder is the one read before the toggle, so !folder.selected is the new saved
            // state.
            repository.updateRecipeInFolder(!folder.selected, folderId, stateFlow.value.recipeId)

            // addedTo maps folder id to title for folders this recipe was added to. It is
            // mutated in place and is emptied only by ResetSavedFolders.
            if (!folder.selected){
                // Recorded with the folder's title as it stood before the toggle.
                stateFlow.value.addedTo.put(folderId, folder.title)
            }
            else{
                if(stateFlow.value.addedTo.containsKey(folderId)){
                    stateFlow.value.addedTo.remove(folderId)
                }
            }
        }
    }

    // Selected folders come first, the rest follow in the requested order.
    private fun sortFolders(
        folders: List<RecipeOrganizerFolderDomainModel>,
        sortOrder: FolderSortOrder,
        lastUpdated: List<Long>
    ): List<RecipeOrganizerFolderDomainModel> {
        // Selected folders keep their incoming order; only the others are sorted.
        val selected = folders.filter { it.selected }
        val nonSelected = folders.filter { !it.selected }
        val ordered = when (sortOrder) {
            FolderSortOrder.LastUpdated -> {
                // Maps each id to its position. Example: [7, 2, 9] gives 7 to 0 and 9 to 2, so
                // unselected 9 and 7 sort as 7, 9. An id not in the list gets a null key, which
                // sortedBy places before every other.
                val order = lastUpdated.withIndex().associate {
                    it.value to it.index
                }
                nonSelected.sortedBy {
                    order[it.folderId]
                }
            }
            // Plain String comparison, so it is case-sensitive; sortedBy is stable, so equal
            // titles keep their incoming order.
            FolderSortOrder.Name -> nonSelected.sortedBy { it.title }
            // Ascending, so folders with the fewest recipes come first.
            FolderSortOrder.Count -> nonSelected.sortedBy { it.count }
        }
        return selected + ordered
    }
}
