/*
 * Loads one saved-recipe folder's name, description and paging counts, and lets the user rename or
 * delete that folder. When collectionId is set, start launches the load, and
 * applyCollectionResponse copies the result into currentCollection and the two state flows the
 * view observes. deleteCollection and onEditFolderDetails call the service and report success
 * through one-shot shared flows. Failures are either shown as a snackbar on anchorView or logged.
 * collectionId and anchorView should be assigned before start or the other calls.
 */
package com.peltador.cooking.presenters

import android.view.View
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.network.models.CollectionResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CollectionFolderDataState
import timber.log.Timber
import unnamed.FolderEditEvent
import unnamed.showErrorSnackbar

class SavedRecipesPresenter(
    val recipeService: UserDataService,
) : BasePresenter() {
    /**
     * Host for error snackbars; while it is null, failures are not shown at all.
     */
    var anchorView: View? = null
    var collectionId: String? = null
    var totalPages = 0
    var currentCollection: CollectionFolderDataState? = null
    private val nameFlow = MutableStateFlow("")
    val nameState = nameFlow.asStateFlow()
    private val descriptionFlow = MutableStateFlow("")
    val descriptionState = descriptionFlow.asStateFlow()
    var currentPage = 1

    /**
     * One extra buffer slot lets tryEmit succeed without suspending. Nothing is replayed, so only
     * collectors that are already subscribed receive an event.
     */
    private val deleteEvents = MutableSharedFlow<CollectionFolderDataState>(extraBufferCapacity = 1)
    val deleteEventsFlow = deleteEvents.asSharedFlow()

    private val folderEditEvents = MutableSharedFlow<FolderEditEvent>(extraBufferCapacity = 1)
    val folderEditEventsFlow = folderEditEvents.asSharedFlow()

    override fun start() {
        super.start()
        collectionId?.let {
            scope.launch {
                try {
                    // Only the first page is requested; its meta sets currentPage and totalPages.
                    val response = recipeService.getCollection(it, 110, 1)
                    applyCollectionResponse(response)
                } catch (e: CancellationException) {
                    // cancelled together with the scope; nothing to report
                } catch (throwable: Throwable) {
                    // Errors that arrive after the presenter has stopped are not shown.
                    if (isStarted) {
                        anchorView?.let { view -> showErrorSnackbar(throwable, view) }
                    }
                }
            }
        }
    }

    /**
     * currentCollection is replaced as a whole, so any earlier local edits are overwritten by the
     * values in the response.
     */
    private fun applyCollectionResponse(response: CollectionResponse) {
        val meta = response.meta
        currentPage = meta.currentPage
        totalPages = meta.totalPages

        val id = response.id
        val name = response.name
        val description = response.description
        val url = response.url
        currentCollection =
            CollectionFolderDataState(collectionId = id, name = name, description = description, imageUrl = url)
        nameFlow.value = name
        descriptionFlow.value = description.orEmpty()
        // The folder's recipes are paged by SavedRecipesViewModel; this response gives the page its
        // name and description only.
    }

    fun deleteCollection() {
        collectionId?.let { id ->
            scope.launch {
                try {
                    recipeService.deleteCollection(id)
                    // The event carries the loaded folder. If the load in start has not finished,
                    // the deletion still goes ahead, but no event is sent.
                    currentCollection?.let { cc -> deleteEvents.tryEmit(cc) }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * A null collectionId ends the coroutine before any request is made, so neither the state nor
     * the events change.
     */
    fun onEditFolderDetails(name: String, description: String) {
        scope.launch {
            try {
                recipeService.editCollectionDetails(name, description, collectionId ?: return@launch)
                // Local state changes only after the service call returns. If the call throws, the
                // catch skips every one of these updates and the edit event.
                currentCollection = currentCollection?.copy(name = name)
                nameFlow.value = name
                currentCollection = currentCollection?.copy(description = description)
                descriptionFlow.value = description
                folderEditEvents.tryEmit(FolderEditEvent(name, description))
            } catch (e: Exception) {
                // The snackbar is shown from the main dispatcher because it touches the view.
                withContext(Dispatchers.Main) {
                    if (isStarted) {
                        anchorView?.let { view -> showErrorSnackbar(e, view) }
                    }
                }
            }
        }
    }
}
