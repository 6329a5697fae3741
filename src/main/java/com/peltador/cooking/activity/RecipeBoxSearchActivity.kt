/*
 * Hosts a Compose recipe-box search screen, optionally limited to one collection id read from the
 * intent. The screen's callbacks go to three places. Searches and reloads go to the view model as
 * actions. Search terms and card impressions go to the event sender. Saves and carousel loads go
 * to a presenter built from the injected services. onCreate sets the ComposeView as content, sends
 * an open-search page event and binds the presenter to that view. After that, the presenter is
 * paused, resumed and unbound in step with the activity lifecycle.
 */
package com.peltador.cooking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.eventtracker.models.EventAction
import com.peltador.cooking.integrations.push.di.PushModule
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.recipebox.search.domain.mvi.RecipeBoxSearchViewModel
import com.peltador.cooking.recipebox.search.screen.RecipeBoxSearchScreen
import com.peltador.cooking.save.RecipeSaveManager
import javax.inject.Inject
import unnamed.CookingPreferences
import unnamed.CookingService
import unnamed.EventSender
import unnamed.MainThreadScheduler
import unnamed.RecipeBoxSearchAction
import unnamed.RecipeBoxSearchPresenter

class RecipeBoxSearchActivity : BaseRecipeBoxSearchActivity() {

    /**
     * All these fields must be set before the presenter is first read, because presenterLazy reads
     * each of them once, at construction.
     */
    @Inject lateinit var mainThreadScheduler: MainThreadScheduler
    @Inject lateinit var cookingService: CookingService
    @Inject lateinit var userDataService: UserDataService
    @Inject lateinit var subAuthClient: CookingSubAuthClient
    @Inject lateinit var cookingPreferences: CookingPreferences
    @Inject lateinit var networkConnectivityStatus: NetworkConnectivityStatus
    @Inject lateinit var fcmTokenStringProvider: PushModule.FcmTokenStringProvider
    @Inject lateinit var recipeSaveManager: RecipeSaveManager
    @Inject lateinit var preferences: CookingPreferences

    /**
     * viewModels() scopes the view model to the activity's ViewModelStore, so it outlives
     * configuration changes. The lazily built presenter belongs to this activity instance and does
     * not.
     */
    private val viewModelLazy: Lazy<RecipeBoxSearchViewModel> = viewModels()
    private val eventSenderLazy = lazy { EventSender.create(this) }
    private val presenterLazy: Lazy<RecipeBoxSearchPresenter> = lazy {
        RecipeBoxSearchPresenter(
            mainThreadScheduler,
            cookingService,
            userDataService,
            subAuthClient,
            cookingPreferences,
            networkConnectivityStatus,
            fcmTokenStringProvider,
            recipeSaveManager
        )
    }

    private val eventSender get() = eventSenderLazy.value
    /**
     * Read from the intent on every access. It is null when createIntent got no id, and that null
     * goes unchanged into the Search and Reload actions.
     */
    private val collectionId get() = intent.getStringExtra("com.peltador.cooking.collection_id")
    private val viewModel get() = viewModelLazy.value

    private val presenter get() = presenterLazy.value

    companion object {

        /**
         * A null collectionId still writes the key, and getStringExtra then returns null, the same
         * as when the key is absent.
         */
        fun createIntent(context: Context, collectionId: String? = null): Intent =
            Intent(context, RecipeBoxSearchActivity::class.java).putExtra("com.peltador.cooking.collection_id", collectionId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callbacks below capture the lazy getters, so the view model is first created when
        // the screen dispatches. The event sender and presenter are created at the latest in the
        // also block.
        ComposeView(this).apply {
            setContent {
                MaterialTheme {
                    RecipeBoxSearchScreen(
                        collectionId = collectionId,
                        onBackClicked = { onBackPressedDispatcher.onBackPressed() },
                        fireSearchTermSent = { query ->
                            eventSender.sendSearchTermEvent(query)
                            viewModel.dispatch(RecipeBoxSearchAction.Search(collectionId, query))
                        },
                        fireCardDisplayedEvent = { card, displayIndex, viewHolderIndex ->
                            eventSender.sendCardDisplayedEvent(
                                card.name,
                                card.url,
                                null,
                                null,
                                null,
                                card.id,
                                viewHolderIndex,
                                displayIndex
                            )
                        },
                        saveContent = { recipeId ->
                            presenter.saveContent(recipeId)
                        },
                        loadCarouselRecipes = { carouselId ->
                            presenter.loadCarouselRecipes(this@RecipeBoxSearchActivity, carouselId)
                        },
                        fireSearchPageViewEvent = {
                            viewModel.dispatch(RecipeBoxSearchAction.Reload(collectionId))
                        }
                    )
                }
            }
        }.also {
            // The view is set as content before the page event and the bind, so the presenter
            // receives the view that is actually on screen.
            setContentView(it)
            eventSender.sendPageEvent(
                pageEvent = EventAction.OpenSearch
            )
            presenter.bind(it, this, eventSender)
        }
    }

    override fun onDestroy() {
        // Unbinding before super.onDestroy reverses the bind done in onCreate while the activity
        // is still intact.
        presenter.unbind()
        super.onDestroy()
    }

    override fun onPause() {
        // The presenter pauses before the superclass's onPause, and onResume below resumes it only
        // after the superclass has resumed.
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }
}
