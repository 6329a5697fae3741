package com.peltador.cooking.presenters

import android.view.View
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.features.usm.MessageLogSource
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
import unnamed.EmptyFolderItem
import unnamed.ErrorLogger
import unnamed.FolderCountHeaderItem
import unnamed.FolderEditEvent
import unnamed.FolderHeaderItem
import unnamed.showErrorSnackbar
import unnamed.toCollectableList

class SavedRecipesPresenter(
    val recipeService: UserDataService,
    val userSessionManager: MessageLogSource
) : BasePresenter() {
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
     * The one-slot buffer lets tryEmit return without suspending. If nobody is collecting, the
     * event is dropped. If the slot is still full, tryEmit returns false and the event is lost.
     */
    private val deleteEvents = MutableSharedFlow<CollectionFolderDataState>(extraBufferCapacity = 1)
    val deleteEventsFlow = deleteEvents.asSharedFlow()

    private val folderEditEvents = MutableSharedFlow<FolderEditEvent>(extraBufferCapacity = 1)
    val folderEditEventsFlow = folderEditEvents.asSharedFlow()

    override fun onStart() {
        super.onStart()
        // Without a collection id, nothing is fetched.
        collectionId?.let {
            scope().launch {
                try {
                    val response = recipeService.cookingApi.getCollection(
                        recipeService.userProvider.currentUser().regiInfo.nytSCookieHeader,
                        it,
                        110,
                        1
                    )
                    applyCollectionResponse(response)
                } catch (e: CancellationException) {
                    // cancelled together with the scope; nothing to report
                } catch (throwable: Throwable) {
                    // The snackbar only appears while the presenter is started, so a stopped
                    // screen never gets one.
                    if (state.get() == BasePresenter.State.STARTED) {
                        anchorView?.let { view -> showErrorSnackbar(throwable, view) }
                    }
                }
            }
        }
    }

    private fun applyCollectionResponse(response: CollectionResponse) {
        val userSession = userSessionManager
        val meta = response.meta
        val itemCount = response.collectablesCount
        val collectableItems = response.collectables
        currentPage = meta.currentPage
        totalPages = meta.totalPages

        val id = response.id
        val name = response.name
        val description = response.description
        val url = response.url
        currentCollection =
            CollectionFolderDataState(collectionId = id, name = name, description = description, imageUrl = url)
        nameFlow.value = name
        // The description may be null; it is stored as an empty string so the flow stays non-null.
        descriptionFlow.value = description.orEmpty()

        // True for any page after the first, including the last: page 2 of 3 or 3 of 3 gives true,
        // page 1 of 3 gives false. Only the first page gets a header.
        val hasMorePages = currentPage in 2..totalPages
        val items = if (hasMorePages) {
            collectableItems.toCollectableList(userSession)
        } else {
            // numeric ids belong to user folders, which show their name in the header
            val header = if (id.toIntOrNull() != null) {
                FolderHeaderItem(name, itemCount)
            } else {
                FolderCountHeaderItem(itemCount)
            }

            if (collectableItems.isEmpty()) {
                // An empty folder still shows its header, followed by a placeholder item.
                listOf(header) + EmptyFolderItem
            } else {
                listOf(header) + collectableItems.toCollectableList(userSession)
            }
        }
    }

    fun deleteCollection() {
        collectionId?.let { id ->
            scope().launch {
                try {
                    recipeService.deleteCollection(id)
                    // Nothing is emitted if the delete finishes before the collection has loaded,
                    // because currentCollection is still null then.
                    currentCollection?.let { cc -> deleteEvents.tryEmit(cc) }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }

    fun onEditFolderDetails(name: String, description: String) {
        scope().launch {
            try {
                recipeService.editCollectionDetails(name, description, collectionId)
                // If nothing has loaded yet, currentCollection stays null, but the flows and the
                // event still carry the new values.
                currentCollection = currentCollection?.copy(name = name)
                nameFlow.value = name
                currentCollection = currentCollection?.copy(description = description)
                descriptionFlow.value = description
                folderEditEvents.tryEmit(FolderEditEvent(name, description))
            } catch (e: Exception) {
                // The snackbar touches views, so it must run on the main thread whatever
                // dispatcher the scope uses.
                withContext(Dispatchers.Main) {
                    if (state.get() == BasePresenter.State.STARTED) {
                        anchorView?.let { view -> showErrorSnackbar(e, view) }
                    }
                }
            }
        }
    }
}
