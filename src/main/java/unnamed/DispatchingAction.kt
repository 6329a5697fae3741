/*
 * Runs one of many small actions when invoked with no arguments, chosen by caseId and fed by the
 * three captured values first, second and third. Most branches cast those values to the callbacks,
 * state holders, view models or players they need, then call them in a set order and return Unit.
 * Cases 3 to 6, 12 and 20 return a value they build or get from a call, and any other caseId
 * writes worker progress through the WorkDatabase and returns null. The secondary constructors
 * only reorder their arguments into the primary layout.
 */
package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.media3.exoplayer.ExoPlayer
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.cooking.R
import com.peltador.cooking.features.comments.ui.BottomSheetContentType
import com.peltador.cooking.features.share.data.RecipeCardBackground
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel
import com.peltador.cooking.navigation.WebViewScreen
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment
import com.peltador.cooking.recipebox.domain.RecipeBoxSort
import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel
import com.peltador.cooking.recipebox.paging.SavedRecipesPagingSource
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository.SourcePage
import com.peltador.cooking.recipebox.search.domain.mvi.RecipeBoxSearchViewModel
import com.peltador.cooking.search.ui.SearchOverlay
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI
import com.peltador.subauth.ui.login.LoginViewModel
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Runs one of several captured actions, picked by [caseId], with up to three captured values.
 */
class DispatchingAction(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val caseId: Int,
) : Function0<Any?> {

  /**
   * Stores the Function1 given in the third slot as first, while the value given second stays
   * second; overload resolution picks this constructor by the static argument types.
   */
  public constructor(
    second: Any?,
    third: Any?,
    first: Function1<*, *>,
    caseId: Int,
  ) : this(
    first,
    second,
    third,
    caseId,
  )

  /**
   * Here the Function1 comes in the second slot and is moved to first, while the other two values
   * keep their roles.
   */
  public constructor(
    second: Any?,
    first: Function1<*, *>,
    third: Any?,
    caseId: Int,
  ) : this(
    first,
    second,
    third,
    caseId,
  )

  /**
   * Only the last two change places: the ng6 value given second is stored as third.
   */
  public constructor(
    first: Any?,
    third: ng6<*>,
    second: Any?,
    caseId: Int,
  ) : this(
    first,
    second,
    third,
    caseId,
  )

  /**
   * The casts are unchecked, so a caseId paired with values of other types fails with
   * ClassCastException at the first cast that does not match.
   */
  public override fun invoke(): Any? {
    when (caseId) {
      0 -> {
        // The ng6 flag is cleared before the sort is passed on, which is the reverse of case 2,
        // where the option is reported first and the flag cleared after.
        val onSortSelected = first as (RecipeCollectionSortingUI) -> Unit
        val sorting = second as RecipeCollectionSortingUI
        (third as ng6<Any?>).value = false
        onSortSelected(sorting)
        return Unit
      }

      1 -> {
        val type = second as BottomSheetContentType
        val action = third as () -> Unit
        val showContent = first as (BottomSheetContentType) -> Unit
        // The branch uses the ordinal rather than the constant: ordinal 0 runs the captured
        // action, ordinal 1 shows Comments content, and any later constant throws
        // NoWhenBranchMatchedException.
        when (type.ordinal) {
          0 -> action()
          1 -> showContent(BottomSheetContentType.Comments)
          else -> throw NoWhenBranchMatchedException()
        }
        return Unit
      }

      2 -> {
        val onOptionSelected = first as (SortingOption) -> Unit
        val option = second as SortingOption
        val visible = third as ng6<Any?>
        onOptionSelected(option)
        visible.value = false
        return Unit
      }

      3 -> {
        // The result of the static helper on CredentialProviderPlayServicesImpl is returned as it
        // stands; case 4 does the same with an exception as its first argument.
        return CredentialProviderPlayServicesImpl.`$r8$lambda$_y5WH3MEXM44F4UiflADvlnUoCA`(
          first as Executor,
          second as ls1<*, *>,
          third as ObjectRef<*>,
        )
      }

      4 -> {
        return CredentialProviderPlayServicesImpl.`$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE`(
          first as Exception,
          second as Executor,
          third as ls1<*, *>,
        )
      }

      5 -> {
        val logger = first as ead
        val message = second as String
        val args = third as Array<Any?>
        // The logger's c field supplies the first argument, and the message and argument array go
        // through unchanged.
        return ead.u(logger.c as String, message, args)
      }

      6 -> {
        val logger = first as ead
        val args = arrayOf<Any?>(second, third as com.datadog.trace.core.a)
        // The two-element array fills the template's two {} placeholders with second and then the
        // span given as third.
        return ead.u(logger.c as String, "Finished span ({}): {}", args)
      }

      7 -> {
        val request = first as CopyRequest?
        val context = second as Context
        val handler = third as CopyResultHandler
        // Nothing is copied when the request is null or when the context has no ClipboardManager
        // service; otherwise a DispatchingFunction with case 6 gets the service.
        if (request != null) {
          val copy = DispatchingFunction(handler, request, context, 6)
          val systemService = context.getSystemService(ClipboardManager::class.java)
          if (systemService != null) {
            copy.invoke(systemService)
          }
        }
        return Unit
      }

      8 -> {
        val focusManager = second as rh3
        val onValueChange = first as (Any?) -> Unit
        val textState: zv9<*> = third as ng6<*>
        (focusManager as androidx.compose.ui.focus.c).d(8, true, true)
        // The value reported is the a.c field of the hja held in the state, not the hja itself.
        onValueChange((textState.value as hja).a.c)
        return Unit
      }

      9 -> {
        val fragment = first as FranchiseLandingFragment
        val url = second as String
        val view: View = third as ComposeView
        // The title text comes from the ComposeView's resources, and the referring source comes
        // from the fragment's current page.
        FragmentNavigation.navigate(
          fragment,
          WebViewScreen(
            Uri.parse(url),
            view.resources.getString(R.string.privacy_policy_title),
            referringSource = fragment.referringPage().asReferringSource(),
          ),
        )
        return Unit
      }

      10 -> {
        val purchasable = first as Purchasable?
        val callbacks = second as ScreenCallbacks
        val source = third as PurchaseSource
        // A null purchasable makes this a no-op.
        if (purchasable != null) {
          callbacks.onPurchase(purchasable, source)
        }
        return Unit
      }

      11 -> {
        val navController = first as uk6
        val route = second as String
        val activity = third as Activity?
        var currentRoute: Any? = null
        val entry: wj6? = navController.b_3.f()
        if (entry != null) {
          val destination: mk6? = entry.c
          if (destination != null) {
            currentRoute = destination.c_2.f
          }
        }
        // currentRoute stays null when there is no back stack entry or destination. With the route
        // "home" while the current destination is "home", the activity finishes; in every other
        // case navController.e() runs.
        if (currentRoute == route) {
          activity?.finish()
        } else {
          navController.e()
        }
        return Unit
      }

      12 -> {
        val viewModel = first as RecipeBoxSearchViewModel
        val query = second as String
        val selectedId = third as String
        val state = viewModel.state
        // With a MostRecent sort the page is RecipeBox and sortParam is null; with any other sort
        // the page is Search and sortParam is its queryValue().
        val isRecipeBox = state.value.sort == RecipeBoxSort.MostRecent
        val repository = viewModel.repository
        val tags = state.value.selectedTags
        val filter = state.value.filter
        val sortKey = state.value.sort.queryValue()
        // The sort is only sent when it differs from the default order.
        val sortParam = if (!isRecipeBox) sortKey else null
        val folderId = state.value.folderId
        val page = if (isRecipeBox) SourcePage.RecipeBox else SourcePage.Search
        // Two SearchViewModelCallback instances, cases 0 and 1, go to the paging source. The
        // eleventh argument is null here, unlike in case 20.
        val onFirstCallback = SearchViewModelCallback(viewModel, 0)
        val onSecondCallback = SearchViewModelCallback(viewModel, 1)
        val searchId = state.value.searchId
        // A new paging source is built on each invocation, so this action works as a factory.
        return SavedRecipesPagingSource(
          repository,
          query,
          selectedId,
          tags,
          filter,
          sortParam,
          folderId,
          page,
          onFirstCallback,
          onSecondCallback,
          null,
          searchId,
        )
      }

      13 -> {
        val onConfirm = first as (Any?) -> Unit
        val viewModel = second as SelectionViewModel
        // The current selection is confirmed before the selector is hidden with
        // VisibilityChanged(false).
        onConfirm(((third as zv9<*>).value as SelectionState).selection)
        viewModel.process(VisibilityChanged(false))
        return Unit
      }

      14 -> {
        val fragment = first as SavedRecipesFragment
        val folderName = second as zv9<*>
        val renameDialog = third as ng6<Any?>
        (fragment.analytics.value as CookingAnalytics).logEvent("tapRenameFolder", null)
        var collectionName: Any? = null
        val collection = fragment.collectionViewModel().currentCollection
        if (collection != null) {
          collectionName = collection.name
        }
        // Without a current collection name, an error is reported and the dialog state is left as
        // it is; otherwise the dialog gets the pair (current name, typed text).
        if (collectionName == null) {
          Diagnostics.reportError(fragment, "missing collection name")
        } else {
          val value = folderName.value as String
          renameDialog.value = Pair(collectionName, value)
        }
        return Unit
      }

      15 -> {
        val keyboard = second as rq9?
        val onValueChange = first as (hja) -> Unit
        val onClear = third as () -> Unit
        // The keyboard is optional; when it is present, its b() is called before the text is reset
        // and onClear runs.
        if (keyboard != null) {
          (keyboard as f92).b()
        }
        onValueChange(hja(null, 7, 0L))
        onClear()
        return Unit
      }

      16 -> {
        val onDismiss = first as () -> Unit
        val callbacks = second as SearchCallbacks
        val query = third as String
        // onDismiss runs before the search starts, and the search uses the SEE_ALL_RESULTS source.
        onDismiss()
        callbacks.onSearch.invoke(query, SearchOverlay.SearchSource.SEE_ALL_RESULTS)
        return Unit
      }

      17 -> {
        val presenter = first as Presenter
        val card = second as RealCard
        val text = third as String
        presenter.onCardAction.invoke(card, text)
        return Unit
      }

      18 -> {
        val card = first as RealCard
        val presenter = second as Presenter
        val onCardClick = third as (RealCard, Int) -> Unit
        // onCardViewed is reported only while hasBeenViewed is false, but the click callback runs
        // every time, with index 0.
        if (!(card.hasBeenViewed.value as Boolean)) {
          presenter.onCardViewed.invoke(card)
        }
        onCardClick(card, 0)
        return Unit
      }

      19 -> {
        val viewModel = second as RecipeCardPreviewViewModel
        val onEvent = first as (Any?) -> Unit
        val onDone = third as () -> Unit
        // The background is set on the view model first, then GradientSelected is sent and onDone
        // runs, in that order.
        viewModel.process(SetBackground(RecipeCardBackground.GRADIENT))
        onEvent(GradientSelected)
        onDone()
        return Unit
      }

      20 -> {
        val viewModel = first as RecipeBoxViewModel
        val query = second as String
        val title = third as String
        val state = viewModel.state
        val isRecipeBox = state.value.sort == RecipeBoxSort.MostRecent
        val repository = viewModel.repository
        val tags = state.value.selectedTags
        val filter = state.value.filter
        val sortKey = state.value.sort.queryValue()
        // The sort is only sent when it differs from the default order.
        val sortParam = if (!isRecipeBox) sortKey else null
        val folderId = state.value.folderId
        val page = if (isRecipeBox) SourcePage.RecipeBox else SourcePage.Search
        // Unlike case 12, the selected id is null, the title fills the last slot, and a third
        // callback, RecipeBoxQueryCallback, captures the query.
        return SavedRecipesPagingSource(
          repository,
          query,
          null,
          tags,
          filter,
          sortParam,
          folderId,
          page,
          RecipeBoxCallback(viewModel, 1),
          RecipeBoxCallback(viewModel, 2),
          RecipeBoxQueryCallback(1, viewModel, query),
          title,
        )
      }

      21 -> {
        val carousel = second as RealFeaturedRecipeCarousel
        val marker = third as ContentMarker
        val onText = first as (String) -> Unit
        // When the carousel source has no text, neither the marker nor the callback is touched.
        val text = carousel.source.text()
        if (text != null) {
          (marker as ContentMarkerImpl).mark(text)
          onText(text)
        }
        return Unit
      }

      22 -> {
        val viewModel = first as LoginViewModel
        val isCheckboxShown = third as ng6<*>
        val isChecked = second as ng6<*>
        // accepted stays null when the checkbox is not shown, so onSubmit then gets null rather
        // than false; when it is shown, onSubmit gets the checked state.
        var accepted: Boolean? = null
        if (isCheckboxShown.value as Boolean) {
          accepted = isChecked.value as Boolean
        }
        viewModel.onSubmit(accepted)
        return Unit
      }

      23 -> {
        val player = first as ExoPlayer
        val config: zv9<*> = third as ng6<*>
        val listener = second as VideoEventListener
        (player as v43).L(false)
        val duration = (config.value as PlayerConfig).duration
        if (duration != null) {
          val durationValue = duration.toLong()
          val videoId = (config.value as PlayerConfig).videoId
          val videoTitle = (config.value as PlayerConfig).videoTitle
          listener.trackPause(
            videoId,
            durationValue,
            (config.value as PlayerConfig).position.toString(),
            videoTitle,
            (config.value as PlayerConfig).section,
            (config.value as PlayerConfig).subsection,
          )
        }
        return Unit
      }

      24 -> {
        val player = second as ExoPlayer
        val onEvent = first as ((Any?) -> Unit)?
        val isDismissed = third as ng6<*>
        // PlayingChanged(false) is sent only when u() is true, the dismissed flag is false and a
        // callback exists; because of short-circuiting, the flag is not read when u() is false.
        if ((player as v43).u() && !(isDismissed.value as Boolean) && onEvent != null) {
          onEvent(PlayingChanged(false))
        }
        return Unit
      }

      else -> {
        // Every caseId outside 0 to 24 ends up here, including negatives. The branch looks up the
        // work spec and stores progress only while the work is RUNNING.
        val updater = first as erb
        val uuid = second as UUID
        val data = third as androidx.work.a
        val workSpecId = uuid.toString()
        val logger = gv5.h()
        val tag = erb.c
        logger.b(tag, "Updating progress for $uuid ($data)")
        val workDatabase: WorkDatabase = updater.a
        // d() is paired with z() in the finally block, and F() is reached only when nothing before
        // it throws.
        workDatabase.d()
        try {
          val workSpec = workDatabase.M().h(workSpecId)
          // A missing work spec raises IllegalStateException, which the catch below logs and
          // rethrows.
          if (workSpec == null) {
            throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
          }
          // Progress is only stored while the work is still running.
          if (workSpec.b == WorkInfo.State.RUNNING) {
            val progress = crb(workSpecId, data)
            val progressDao = workDatabase.L()
            val roomDatabase: androidx.room.f = progressDao.a_2 as WorkDatabase_Impl
            // The progress DAO's database follows the same pattern: c() and d() before the write,
            // F() after it, and z() in finally.
            roomDatabase.c()
            roomDatabase.d()
            try {
              (progressDao.c as lb2).f(progress)
              roomDatabase.F()
            } finally {
              roomDatabase.z()
            }
          } else {
            gv5.h().k(tag, "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.")
          }
          workDatabase.F()
        } catch (e: Throwable) {
          gv5.h().g(e, tag, "Error updating Worker progress")
          throw e
        } finally {
          workDatabase.z()
        }
        // This branch returns null, while the UI branches return Unit.
        return null
      }
    }
  }
}
