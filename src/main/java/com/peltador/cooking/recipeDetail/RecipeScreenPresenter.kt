/*
 * Presents a recipe detail screen, exposing save state, user rating, cooked status and comment
 * count as read-only StateFlows backed by private mutable ones. attach creates the organize view
 * and, in a coroutine, the detail controller; start records the recipe id, observes save state,
 * loads the user's recipe data and sums two comment counts. The click handlers need start to have
 * run, because they read the recipe id through requireRecipeId. detach drops the view references,
 * and onDestroy unbinds the organize view before base teardown.
 */
package com.peltador.cooking.recipeDetail

import androidx.fragment.app.FragmentActivity
import com.peltador.cooking.activity.NotesService
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.integrations.push.di.PushModule
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.presenters.BasePresenter
import com.peltador.cooking.recipeDetail.organize.OrganizeView
import com.peltador.cooking.save.RecipeSaveManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.CommentCountFormatter
import unnamed.CropDefaults
import unnamed.CropFinder
import unnamed.CropInfo
import unnamed.RecipeDetailController

class RecipeScreenPresenter(
    private val userDataService: UserDataService,
    private val notesService: NotesService,
    private val subAuthClient: CookingSubAuthClient,
    private val cookingPreferences: CookingPreferences,
    private val fcmTokenStringProvider: PushModule.FcmTokenStringProvider,
    private val recipeSaveManager: RecipeSaveManager
) : BasePresenter() {
    private var organizeView: OrganizeView? = null
    private var detailController: RecipeDetailController? = null
    private var eventSender: EventSender? = null
    /**
     * Null until start sets it; requireRecipeId throws IllegalArgumentException while it is null.
     */
    private var recipeId: Long? = null

    private fun requireRecipeId(): Long {
        return recipeId ?: throw IllegalArgumentException("missing recipe id")
    }

    /**
     * Holds Unknown until the observation launched in start emits.
     */
    private val mutableSaveState =
        MutableStateFlow<RecipeSaveManager.State>(RecipeSaveManager.State.Unknown)
    val saveState =
        mutableSaveState.asStateFlow()

    private val mutableUserRating =
        MutableStateFlow<Int?>(null)
    val userRating =
        mutableUserRating.asStateFlow()

    private val mutableCooked =
        MutableStateFlow(false)
    val cooked =
        mutableCooked.asStateFlow()

    /**
     * Stores the already formatted text, not a number, and stays "0" until both comment fetches in
     * start finish.
     */
    private val mutableCommentCount =
        MutableStateFlow("0")
    val commentCount =
        mutableCommentCount.asStateFlow()

    fun setUserRating(userRating: Int?) {
        mutableUserRating.value = userRating
    }

    /**
     * A saved recipe is never unsaved here; the organize view is only shown again. Otherwise the
     * event callback gets the id, the save is requested with newState (always true on that path),
     * and markSaved runs only if the mutation reports saved after the pause.
     */
    fun onSaveButtonClicked(eventSender: (Long) -> Unit) {
        coroutineScope.launch {
            val state = recipeSaveManager.getState(requireRecipeId())
            val newState = !state.isSaved

            if (state.isSaved) {
                organizeView?.markSaved(requireRecipeId())
                return@launch
            }

            eventSender(requireRecipeId())

            val mutation = recipeSaveManager.setSaved(requireRecipeId(), newState)

            // mutation.value is read after this 500 ms wait, not straight after setSaved returns.
            delay(500L.toDuration(DurationUnit.MILLISECONDS))

            if (mutation.value.isSaved) {
                organizeView?.markSaved(requireRecipeId())
            }
        }
    }

    /**
     * Does nothing without an attached organize view; when no crop matches the defaults, showCrop
     * receives a null url.
     */
    fun onCropsLoaded(crops: List<CropInfo>) {
        organizeView?.let {
            val crop = CropFinder.findCrop(crops, CropDefaults.defaultCrops())
            it.showCrop(crop?.url)
        }
    }

    fun start(recipeId: Long) {
        this.recipeId = recipeId

        // The organize view is reset before onStart.
        organizeView?.reset()
        onStart()

        detailController?.bindSubAuthClient(subAuthClient)

        coroutineScope.launch {
            val recipeStates = recipeSaveManager.observeState(recipeId)
            // launchIn starts a separate collection in coroutineScope, so the observation keeps
            // going while this coroutine moves on to the fetches.
            recipeStates.onEach {
                this@RecipeScreenPresenter.mutableSaveState.value = it
            }.launchIn(coroutineScope)

            val matchingRecipe = userDataService.getRecipeData(recipeId)
            // With no recipe data, cooked and rating keep their earlier values.
            matchingRecipe?.let {
                mutableCooked.value = it.cookedStatus().asBoolean
                mutableUserRating.value = it.ratingStatus().getRating()
            }

            // Each fetch that fails counts as 0. For example, 3 summary comments plus 2 private
            // notes give 5, and two failures give 0.
            val numCommentSummary = notesService.fetchCommentSummary(recipeId)
                .map { commentResult -> commentResult.count() }
                .onErrorReturnItem(0)
                .await()

            val numPrivateComments = notesService.fetchPrivateRecipeNotes(recipeId)
                .map { privateComments -> privateComments.size }
                .onErrorReturnItem(0)
                .await()

            val total = numCommentSummary + numPrivateComments

            // Passes the total and 1000 to CommentCountFormatter.
            mutableCommentCount.value = CommentCountFormatter.format(total, 1000)
        }
    }

    override fun onDestroy() {
        organizeView?.unbind()
        super.onDestroy()
    }

    fun attach(
        activity: FragmentActivity,
        fragment: RecipeDetailFragment,
        eventSender: EventSender
    ) {
        val organizeView = OrganizeView(fragment.childFragmentManager)

        this.organizeView = organizeView
        this.eventSender = eventSender

        // detailController stays null until this coroutine runs, so calls made through
        // detailController?. before that are skipped.
        coroutineScope.launch {
            detailController =
                RecipeDetailController(
                    activity,
                    cookingPreferences,
                    organizeView::isVisible,
                    fcmTokenStringProvider()
                )
        }
    }

    fun detach() {
        organizeView = null
        detailController = null
        eventSender = null
    }

    /**
     * Toggles optimistically: the flow flips first, and the new value chooses setCooked or
     * setUncooked.
     */
    fun onCookedButtonPressed() {
        mutableCooked.value = !mutableCooked.value
        val cookedNow = mutableCooked.value

        val action =
            if (mutableCooked.value) userDataService::setCooked else userDataService::setUncooked

        coroutineScope.launch {
            try {
                action(requireRecipeId()).await()
            } catch (e: Throwable) {
                // On failure the toggled state is reverted
                if (mutableCooked.value == cookedNow) {
                    // Reverted only if no later press changed the value. For example, false→true
                    // whose call fails goes back to false, but if the user already pressed again
                    // to false, it stays false.
                    mutableCooked.value = !cookedNow
                }
            }
        }
    }
}
