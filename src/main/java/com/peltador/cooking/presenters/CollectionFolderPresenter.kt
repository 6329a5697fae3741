/*
 * Loads one collection into a list of card items and marks the recipes the user has saved. The
 * caller calls bind first. Each onStart then launches a coroutine in the presenter's scope. That
 * coroutine fetches the collection, builds the cards, looks up the user's relationships for the
 * recipe cards, merges the saved flags in, and pushes the list through items. buildItems also
 * records the paging metadata and the header model that shareCollection replays on refresh.
 * Failures show a snackbar on the bound view.
 */
package com.peltador.cooking.presenters

import android.view.View
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.common.models.Saved
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.restmodels.models.CollectionResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CardItemBaseViewModel
import unnamed.CardItemMapper
import unnamed.CollectionHeaderCardItem
import unnamed.CollectionHeaderModel
import unnamed.CookingService
import unnamed.ErrorHandler
import unnamed.Logger
import unnamed.RecipeCardItem
import unnamed.UserRelationship

class CollectionFolderPresenter(
    private val cookingService: CookingService,
    private val userDataService: UserDataService,
    private val ioThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler
) : BasePresenter() {
    /**
     * Used only as the anchor for error snackbars; it stays null until bind, and while null,
     * errors are not shown.
     */
    private var view: View? = null
    private var eventSender: EventSender? = null

    /**
     * These paging fields are overwritten from the response meta by every buildItems; a missing
     * totalPages becomes 0.
     */
    private var totalPages = 0
    private var pageLimit = 0
    private var pageSize = 0
    private var page = 1

    private var collectionId: String? = null

    private var headerModel: CollectionHeaderModel? = null

    /**
     * A PublishSubject does not replay, so a subscriber that arrives after an emission misses that
     * list until the next onStart.
     */
    private val itemsSubject = PublishSubject.create<List<CardItemBaseViewModel>>()
    val items: Observable<List<CardItemBaseViewModel>> = itemsSubject
        .observeOn(mainThreadScheduler)

    private val refreshSubject = PublishSubject.create<Unit>()
    /**
     * Each refresh() emits the header model stored by the most recent buildItems; nothing is
     * emitted before the first build.
     */
    val shareCollection: Observable<CollectionHeaderModel> = refreshSubject.flatMap { headerModel?.let { Observable.just(it) } ?: Observable.empty<CollectionHeaderModel>() }

    /**
     * Only RecipeCardItem entries contribute ids, so the header card and other card types are
     * never looked up.
     */
    private suspend fun fetchUserRelationships(data: List<CardItemBaseViewModel>): List<UserRelationship> {
        val recipeIds = data.filterIsInstance<RecipeCardItem>()
            .map { it.recipeCollectable.recipe.id }
        return userDataService.getUserRelationships(recipeIds)
    }

    private fun getUserRelationshipAndUpdateModel(collectionId: String) {
        scope.launch {
            try {
                // The steps run in this order because relationships are keyed by recipe ids that
                // exist only after the cards are built; the request always uses the fixed
                // arguments 110 and 1.
                cookingService.fetchCollection(collectionId, 110, 1)
                    .let { buildItems(it) }
                    .let { items -> items to fetchUserRelationships(items) }
                    .let { mergeUserRelationships(it.first, it.second) }
                    .run {
                        // The emission is switched to the Main dispatcher, and items then observes
                        // on mainThreadScheduler as well.
                        withContext(Dispatchers.Main) {
                            itemsSubject.onNext(this@run)
                        }
                    }
            } catch (ce: CancellationException) {
                Logger.debug { "remote request cancelled" }
            } catch (t: Throwable) {
                showError(t)
            }
        }
    }

    private fun buildItems(collectionResponse: CollectionResponse): List<CardItemBaseViewModel> {
        Logger.debug("Collection Folder Presented")
        // For example, with page 1 and pageSize 20, 1 is outside 2..20, so the header is
        // prepended; with page 3 it is not. If pageSize is below 2, the range is empty and the
        // header is always prepended.
        page = collectionResponse.meta.page
        totalPages = collectionResponse.meta.totalPages ?: 0
        pageLimit = collectionResponse.meta.pageLimit
        pageSize = collectionResponse.meta.pageSize
        headerModel = CollectionHeaderModel(
            collectionResponse.id,
            collectionResponse.name,
            collectionResponse.url
        )

        // The header card is only prepended outside pages 2..pageSize
        return if (page in 2..pageSize) {
            CardItemMapper.map(collectionResponse.collectables)
        } else {
            listOf<CollectionHeaderCardItem>(
                CollectionHeaderCardItem(
                    collectionResponse.name
                )
            ) + CardItemMapper.map(collectionResponse.collectables)
        }
    }

    /**
     * Mutates the recipe cards in place and returns the same list instance; relationships whose
     * recipeId matches no card are ignored.
     */
    private fun mergeUserRelationships(
        data: List<CardItemBaseViewModel>,
        userRelationships: List<UserRelationship>
    ): List<CardItemBaseViewModel> {
        val recipeItems = data.filterIsInstance<RecipeCardItem>()
        userRelationships.forEach { relationship ->
            val recipeId = relationship.recipeId
            val isSaved = relationship.saved
            // find stops at the first card with the id, so a duplicate recipe further down the
            // list keeps its old flag.
            recipeItems.find { it.recipeCollectable.recipe.id == recipeId }
                ?.recipeCollectable?.isSelected = isSaved.saved == Saved.Status.SAVED
        }
        return data
    }

    private fun showError(throwable: Throwable) {
        // The error is dropped when the presenter is not started or no view is bound.
        if (isStarted) {
            view?.let { view ->
                ErrorHandler.showErrorSnackbar(throwable, view)
            }
        }
    }

    /**
     * Must precede onStart; with a null collectionId, onStart fetches nothing.
     */
    fun bind(collectionId: String?, view: View, eventSender: EventSender) {
        this.eventSender = eventSender
        this.collectionId = collectionId
        this.view = view
    }

    fun refresh() {
        refreshSubject.onNext(Unit)
    }

    public override fun onStart() {
        super.onStart()
        // Every start triggers a fresh fetch, which replaces the list and the header model.
        collectionId?.let { getUserRelationshipAndUpdateModel(it) }
    }
}
