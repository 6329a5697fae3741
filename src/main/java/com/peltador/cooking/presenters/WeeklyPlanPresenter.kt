/*
 * Loads one collection whenever the presenter starts, turns it into a header card followed by the
 * collection's card items, marks recipe cards as saved from the user's relationships, and emits
 * the list through observable on the main thread. bindCollection must run before onStart; with no
 * collectionId nothing is fetched or emitted. The work runs in a coroutine from scope(), and
 * cancellation is only logged while other failures are shown on the bound view. Building the items
 * also stores collectionInfo as a side effect.
 */
package com.peltador.cooking.presenters

import android.util.Log
import android.view.View
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.common.models.Saved
import com.peltador.cooking.models.carditem.CardItemBaseViewModel
import com.peltador.cooking.restmodels.models.CollectionResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CollectableMapper
import unnamed.CollectionHeaderViewModel
import unnamed.CollectionInfo
import unnamed.CookingService
import unnamed.ErrorPresenter
import unnamed.ErrorReporter
import unnamed.EventSender
import unnamed.RecipeCardViewModel
import unnamed.UserRelationship

class WeeklyPlanPresenter constructor(
    private val cookingService: CookingService,
    private val userDataService: UserDataService,
    private val ioThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler
) : BasePresenter() {

    private var eventSender: EventSender? = null
    private val disposables = CompositeDisposable()
    private val planSubject = PublishSubject.create<List<CardItemBaseViewModel>>()
    /**
     * A PublishSubject replays nothing, so a subscriber that attaches after a fetch has emitted
     * sees no list until the next onStart.
     */
    val observable: Observable<List<CardItemBaseViewModel>> = planSubject.observeOn(mainThreadScheduler)

    private var collectionId: String? = null
    private var view: View? = null

    private var collectionInfo: CollectionInfo? = null

    override fun onStart() {
        super.onStart()
        // Every start triggers a fresh fetch, so returning to the screen reloads the collection.
        fetchCollection()
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    /**
     * Stores the inputs only; the fetch waits for onStart.
     */
    fun bindCollection(collectionId: String, view: View, eventSender: EventSender) {
        this.eventSender = eventSender
        this.collectionId = collectionId
        this.view = view
    }

    private fun fetchCollection() {
        collectionId?.let {id ->
            scope().launch {
                try {
                    val collectionResponse = cookingService.getCollection(id, 110, 0)

                    // The order matters because relationships are looked up from the recipe cards
                    // built here, and the merge then updates those same cards.
                    val planData: List<CardItemBaseViewModel> = buildPlanItems(collectionResponse)
                    val userRelationships = fetchUserRelationships(planData)
                    val updatedPlanData = mergeUserRelationships(planData, userRelationships)

                    withContext(Dispatchers.Main) {
                        planSubject.onNext(updatedPlanData)
                    }
                } catch (e: CancellationException) {
                    if (ErrorReporter.logLevel() <= Log.DEBUG) {
                        ErrorReporter.debug("remote request cancelled")
                    }
                } catch (e: Throwable) {
                    showError(e)
                }
            }
        }
    }

    private suspend fun fetchUserRelationships(data: List<CardItemBaseViewModel>): List<UserRelationship> {
        // Only recipe cards give ids, so the header is skipped; a collection with no recipes still
        // calls the service, with an empty list.
        val recipeIds = data
                .asSequence()
                .filterIsInstance(RecipeCardViewModel::class.java)
                .map { it.collectable().recipe().id() }
                .toList()
        return userDataService.getUserRelationships(recipeIds)
    }

    private fun buildPlanItems(collectionResponse: CollectionResponse): List<CardItemBaseViewModel> {
        collectionInfo = CollectionInfo(collectionResponse.collectionId(), collectionResponse.title(), collectionResponse.description())
        val collectable = collectionResponse.collectables()
        val items = CollectableMapper.toCardItems(collectable)
        // The header comes first, so three collectables give four cards.
        return listOf(CollectionHeaderViewModel(collectionResponse.title())) + items
    }

    // Marks each matching recipe as saved or not, according to the user's relationship to it.
    private fun mergeUserRelationships(
        data: List<CardItemBaseViewModel>,
        userRelationships: List<UserRelationship>
    ): List<CardItemBaseViewModel> {
        // The lazy sequence is scanned again from the start for each relationship, and if two
        // cards share a recipe id only the first one is updated.
        val recipeViewModels = data.asSequence().filterIsInstance(RecipeCardViewModel::class.java)

        userRelationships.forEach { userRel ->
            val collectable = recipeViewModels.firstOrNull { it.collectable().recipe().id() == userRel.recipeId() }?.collectable()
            collectable?.let {
                val saved = userRel.status().getSaved() == Saved.Status.SAVED
                it.setSaved(saved)
            }
        }
        // Returns the same list it was given; the saved flags were set on its cards in place.
        return data
    }

    private fun showError(e: Throwable) {
        // Errors that arrive after the presenter is no longer active are dropped, not shown on a
        // stale view.
        if (isActive()) {
            view?.let {
                ErrorPresenter.showError(e, it)
            }
        }
    }
}
