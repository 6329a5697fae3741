/*
 * Packs many small callbacks into one function object: kind picks the branch in invoke, first and
 * second are the values captured at construction, and p1 is the argument supplied by whoever calls
 * it. Each branch casts first, second and p1 to the types it expects, so a mismatched kind or
 * argument fails at the cast when invoked rather than when the object is built. Branches cover
 * lifecycle and accessibility hooks, Compose semantics and lazy-list content, credential launches,
 * database reads and writes on a passed connection, and fullscreen video. Most branches return
 * Unit; the rest return a registration, a query result or a nullable value.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CancellationSignal
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import com.appsflyer.MultipleInstallBroadcastReceiver
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.peltador.android.bugreporting.data.BugReportingViewModel
import com.peltador.android.comments.data.db.DraftCommentEntity
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.subauth.core.database.userdata.googleplay.GooglePlayUserDataDao
import com.peltador.cooking.extensions.FullScreenVideoContent2
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import com.google.android.gms.common.api.internal.LifecycleCallback

/**
 * The three fields are fixed at construction and read afresh on every invoke, so one instance can
 * be called any number of times with different p1 values.
 */
class ActionDispatcher2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Only action and state are kept; enabled, title, description and actionLabel are accepted but
     * not stored, and the kind is always 16.
     */
    constructor(
        enabled: Boolean,
        title: String,
        description: String,
        actionLabel: String,
        action: ResetStateAction,
        state: ResetStateHolder,
    ) : this(16, action, state)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val accessibilityState = first as AccessibilityStateHolder
                val accessibilityManager = second as AccessibilityManager
                // p1 is cast to a nullable event, so a null event passes the cast and simply skips
                // the refresh.
                val event = p1 as Lifecycle.Event?
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Only ON_RESUME triggers a refresh; every other event returns Unit without
                    // touching the accessibility state.
                    accessibilityState.refresh(accessibilityManager)
                }
                return kotlin.Unit
            }
            1 -> {
                val owner = first as LifecycleHost
                val callback = second as LifecycleCallback
                // The callback is wrapped in a kind-1 handler and handed to the owner's lifecycle;
                // the returned kind-0 registration holds both the owner and that same observer
                // instance for the caller.
                val observer = LifecycleEventHandler(1, callback)
                owner.lifecycle.a(observer)
                return ObserverRegistration(0, owner, observer)
            }
            2 -> {
                val context = first as Context
                val intent = second as Intent
                // A new receiver is created on each call and given the captured context and intent
                // directly; p1 is not read.
                MultipleInstallBroadcastReceiver().onReceive(context, intent)
                return kotlin.Unit
            }
            3 -> {
                val anchor = first as BalloonAnchor
                val composeView = second as ComposeView
                // Nothing runs now; the anchor and view are only bundled into a kind-1
                // registration and returned.
                return ObserverRegistration(1, anchor, composeView)
            }
            4 -> {
                val bugReporting = first as BugReportingViewModel
                val context2 = second as Context
                val uri = p1 as Uri?
                if (uri != null) {
                    bugReporting.onMediaSelected(context2, uri)
                }
                return kotlin.Unit
            }
            5 -> {
                val ui = first as RecipeCollectionSortingUI
                val recipeCollectionSortingUI2 = second as RecipeCollectionSortingUI
                val scope = p1 as SemanticsReceiver
                // The flag is whether both sortings are the same instance: === compares identity,
                // so two equal but distinct objects give false.
                androidx.compose.ui.semantics.f.k(scope, ui === recipeCollectionSortingUI2)
                return kotlin.Unit
            }
            6 -> {
                val function = first as (ResultHolder2) -> kotlin.Unit
                val result = second as ResultHolder2
                // Runs the captured function on the captured result; p1 is not read.
                function.invoke(result)
                return kotlin.Unit
            }
            7 -> {
                val viewModel = first as SearchCommentsViewModel
                val searchSubmitted = second as MutableBoolState
                val query = p1 as String
                // The query is sent to the view model before the flag is set, so anything
                // observing the flag sees true only after handleIntent has returned.
                viewModel.handleIntent(SubmitSearchQuery(query))
                searchSubmitted.setValue(true)
                return kotlin.Unit
            }
            8 -> {
                val sortingOption = first as SortingOption
                val sortingOption2 = second as SortingOption
                val scope2 = p1 as SemanticsReceiver
                // Same identity test as kind 5, applied to the two comment sorting options.
                androidx.compose.ui.semantics.f.k(scope2, sortingOption === sortingOption2)
                return kotlin.Unit
            }
            9 -> {
                val cookModeDao = first as com.peltador.cooking.integrations.localstorage.dao.CookModeDaoImpl
                val state = second as CookModeState
                val connection = p1 as DbConnection
                // The captured state is written with whatever connection p1 supplies at call time,
                // so one instance can serve any connection.
                cookModeDao.stateAdapter.d(connection, state)
                return kotlin.Unit
            }
            10 -> {
                val cookModeDao = first as com.peltador.cooking.integrations.localstorage.dao.CookModeDaoImpl
                val checkbox = second as CookModeCheckbox
                val connection = p1 as DbConnection
                // Same pattern as kind 9, for a single checkbox instead of the whole state.
                cookModeDao.checkboxAdapter.d(connection, checkbox)
                return kotlin.Unit
            }
            11 -> {
                val signal = first as CancellationSignal
                val flow = second as CreateCredentialFlow
                val context = flow.context
                val handle = p1 as CreateCredentialHandle
                // A request already cancelled when the handle arrives is dropped: nothing is
                // launched and no failure is reported.
                if (CancellationChecks.isCancelled(signal)) {
                    return kotlin.Unit
                }
                // The hidden activity receives the flow's result receiver, the request type string
                // and the pending intent obtained from the handle.
                val intent = Intent(context, HiddenActivity::class.java)
                HiddenActivityIntents.addFlowExtras(flow.resultReceiver, intent, "CREATE_PASSWORD")
                intent.putExtra(
                    "EXTRA_FLOW_PENDING_INTENT",
                    handle.g()
                )
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // A launch failure is reported only while the request is still live, and the
                    // failure runnable is posted to the flow's executor rather than run on this
                    // thread.
                    if (!CancellationChecks.isCancelled(signal)) {
                        flow.executor.execute(CreateFlowRunnable(flow, 1))
                    }
                }
                return kotlin.Unit
            }
            12 -> {
                val signal2 = first as CancellationSignal
                val signInFlow = second as BeginSignInFlow
                val context3 = signInFlow.context
                val beginSignInResult = p1 as BeginSignInResult
                // Same cancel check, launch and failure path as kind 11, but for a sign-in result
                // and the BEGIN_SIGN_IN request type.
                if (CancellationChecks.isCancelled(signal2)) {
                    return kotlin.Unit
                }
                val intent2 = Intent(context3, HiddenActivity::class.java)
                HiddenActivityIntents.addFlowExtras(signInFlow.resultReceiver, intent2, "BEGIN_SIGN_IN")
                intent2.putExtra(
                    "EXTRA_FLOW_PENDING_INTENT",
                    beginSignInResult.g()
                )
                try {
                    context3.startActivity(intent2)
                } catch (e2: Exception) {
                    // Failure here is reported through a kind-7 runnable on the sign-in flow's
                    // executor.
                    if (!CancellationChecks.isCancelled(signal2)) {
                        signInFlow.executor.execute(
                            DispatchRunnable(
                                7,
                                signInFlow
                            )
                        )
                    }
                }
                return kotlin.Unit
            }
            13 -> {
                val signal3 = first as CancellationSignal
                val createFlow = second as GisCreateFlow
                val context4 = createFlow.context
                val savePasswordResult = p1 as SavePasswordResult
                // Same shape as kind 11, driven by a save-password result; failure goes through a
                // kind-8 runnable.
                if (CancellationChecks.isCancelled(signal3)) {
                    return kotlin.Unit
                }
                val intent3 = Intent(context4, HiddenActivity::class.java)
                HiddenActivityIntents.addFlowExtras(createFlow.resultReceiver, intent3, "CREATE_PASSWORD")
                intent3.putExtra(
                    "EXTRA_FLOW_PENDING_INTENT",
                    savePasswordResult.g()
                )
                try {
                    context4.startActivity(intent3)
                } catch (e3: Exception) {
                    if (!CancellationChecks.isCancelled(signal3)) {
                        createFlow.executor.execute(
                            DispatchRunnable(
                                8,
                                createFlow
                            )
                        )
                    }
                }
                return kotlin.Unit
            }
            14 -> {
                val draftStore = first as CommentDraftStore
                val commentDraft = second as DraftCommentEntity
                val connection = p1 as DbConnection
                // The adapter's result is returned unchanged rather than Unit.
                return draftStore.draftAdapter.e(connection, commentDraft)
            }
            15 -> {
                // The DAO, the list and the connection go to a static helper, and its result is
                // returned.
                return GooglePlayUserDataDao.insertAll(
                    first as GooglePlayUserDataDao,
                    second as List<*>,
                    p1 as DbConnection
                )
            }
            16 -> {
                val action = first as ResetStateAction
                val state = second as ResetStateHolder
                val scope3 = p1 as SemanticsReceiver
                // The handler installed here closes over both the action and the state captured by
                // the secondary constructor.
                androidx.compose.ui.semantics.f.j(scope3, 6)
                androidx.compose.ui.semantics.f.d(scope3, ResetActionHandler(action, state))
                return kotlin.Unit
            }
            17 -> {
                val listener2 = ViewAttachListener(
                    first as View,
                    second as () -> kotlin.Unit
                )
                // The listener is built from the captured view and callback, then wrapped as kind
                // 5; p1 is not read.
                return ListenerHolder3(5, listener2)
            }
            18 -> {
                val items = first as List<*>
                val function2 = second as (Any?, Any?) -> kotlin.Unit
                val listScope = p1 as ItemListScope
                // The count comes from the captured list at call time, and both the item factory
                // and the content lambda get the same list, so an index refers to the same element
                // in each.
                val size = items.size
                listScope.items(
                    size,
                    null,
                    LazyItemFactory(7, items),
                    androidx.compose.runtime.internal.a(
                        2039820996,
                        LazyItemContent2(
                            items,
                            function2,
                            1
                        ),
                        true
                    )
                )
                return kotlin.Unit
            }
            19 -> {
                val function3 = first as (Any?) -> kotlin.Unit
                val holder = second as ValueHolder2
                // p1 must be a Boolean to pass the cast, but its value is unused; the holder's
                // value is read when invoked, not at construction.
                p1 as Boolean
                function3.invoke(holder.value)
                return kotlin.Unit
            }
            20 -> {
                val key = first as String
                val callbackHolder = second as CallbackHolder2
                // Only an explicit true yields null; false and null both produce a result bound to
                // the key and holder.
                if (p1 as Boolean? == true) {
                    return null
                }
                return OptionalResult(key, callbackHolder)
            }
            21 -> {
                val ref = first as Ref.IntRef
                val intRef2 = second as Ref.IntRef
                val match = p1 as MatchResult
                // If ref starts at -1, only the first match sets it; e.g. matches over 3..5 then
                // 10..12 leave ref at 3 and intRef2 at 13, spanning from the first match start to
                // one past the last match end.
                if (ref.element == -1) {
                    ref.element = match.range.first
                }
                intRef2.element = match.range.last + 1
                return ""
            }
            22 -> {
                val activity = first as HomeActivity
                val recipeDetail = second as RecipeDetail
                // p1 must be an Int for the cast but is not otherwise used.
                p1 as Int
                val aspectRatio = recipeDetail.videoAspectRatio
                val player: ExoPlayer? = activity.player
                // With no player, nothing changes: orientation, visibility and content all stay as
                // they were.
                if (player != null) {
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED, releasing any fixed orientation; 8 is
                    // GONE for the placeholder and 0 is VISIBLE for the fullscreen container.
                    activity.requestedOrientation = -1
                    activity.binding.videoPlaceholder.visibility = 8
                    activity.binding.fullscreenVideo.visibility = 0
                    // The height passed is the placeholder height divided by the aspect ratio,
                    // e.g. 540 / 0.5625 = 960; a ratio of zero or below passes 0 instead of
                    // dividing.
                    activity.binding.fullscreenVideo.setContent(
                        androidx.compose.runtime.internal.a(
                            -1279769519,
                            FullScreenVideoContent2(
                                if (aspectRatio > 0.0f) activity.binding.videoPlaceholder.height / aspectRatio else 0.0f,
                                recipeDetail,
                                activity,
                                player
                            ),
                            true
                        )
                    )
                }
                return kotlin.Unit
            }
            23 -> {
                val ref2 = first as Ref.ObjectRef<*>
                val description = second as String
                val textView = p1 as TextView
                // The text is the ref's element at call time, so writes to the ref before the call
                // are shown; a non-CharSequence element fails the cast.
                textView.text = ref2.element as CharSequence?
                textView.contentDescription = description
                return kotlin.Unit
            }
            24 -> {
                val function4 = first as (String) -> ResultSource
                val key2 = second as String
                // The function's result is returned directly, unlike the Unit-returning branches.
                return function4.invoke(key2)
            }
            25 -> {
                val items2 = first as List<*>
                val expandedState = second as MutableBoolState
                val listScope2 = p1 as ItemListScope
                val size2 = items2.size
                // Same layout as kind 18, but the factory is kind 9 and the content (kind 2) gets
                // the shared expanded state instead of a callback.
                listScope2.items(
                    size2,
                    null,
                    LazyItemFactory(9, items2),
                    androidx.compose.runtime.internal.a(
                        2039820996,
                        LazyItemContent2(
                            items2,
                            expandedState,
                            2
                        ),
                        true
                    )
                )
                return kotlin.Unit
            }
            26 -> {
                val videosDao = first as com.peltador.cooking.integrations.localstorage.dao.InspirationVideosDao_Impl
                val list = second as List<*>
                val connection = p1 as DbConnection
                // The whole list goes to the adapter in one call with the connection supplied at
                // call time.
                videosDao.videoAdapter.c(connection, list)
                return kotlin.Unit
            }
            27 -> {
                val query = first as QueryRequest
                val videosDao = second as com.peltador.cooking.integrations.localstorage.dao.InspirationVideosDao_Impl
                val connection = p1 as DbConnection
                // The statement is prepared from the query's SQL and bound by the query's own
                // binder before any column is looked up; column indexes are found once by name,
                // before stepping.
                val statement = connection.prepare(query.sql)
                query.binder.invoke(statement)
                try {
                    val iv_id = ColumnIndexes.getColumnIndexOrThrow(statement, "id")
                    val iv_video_id = ColumnIndexes.getColumnIndexOrThrow(statement, "video_id")
                    val iv_recipe_id = ColumnIndexes.getColumnIndexOrThrow(statement, "recipe_id")
                    val iv_position = ColumnIndexes.getColumnIndexOrThrow(statement, "position")
                    val iv_image_url = ColumnIndexes.getColumnIndexOrThrow(statement, "image_url")
                    val iv_title = ColumnIndexes.getColumnIndexOrThrow(statement, "title")
                    val iv_byline = ColumnIndexes.getColumnIndexOrThrow(statement, "byline")
                    val iv_rating = ColumnIndexes.getColumnIndexOrThrow(statement, "rating")
                    val iv_ratings_count = ColumnIndexes.getColumnIndexOrThrow(statement, "ratings_count")
                    val iv_cook_time = ColumnIndexes.getColumnIndexOrThrow(statement, "cook_time")
                    val iv_video_url = ColumnIndexes.getColumnIndexOrThrow(statement, "video_url")
                    val iv_video_uri = ColumnIndexes.getColumnIndexOrThrow(statement, "video_uri")
                    val iv_recipe_url = ColumnIndexes.getColumnIndexOrThrow(statement, "recipe_url")
                    val iv_duration = ColumnIndexes.getColumnIndexOrThrow(statement, "duration")
                    // A first pass fills two maps keyed by video_id: tracking params start as null
                    // placeholders and recipes as empty lists, with containsKey keeping the first
                    // list when a video_id repeats.
                    val _collectionInspirationVideoTrackingParam = LongKeyMap(null)
                    val _collectionDirtyRecipeCollectionTypeRecipe = LongKeyMap(null)
                    while (statement.step()) {
                        _collectionInspirationVideoTrackingParam.put(
                            statement.getLong(
                                iv_video_id
                            ), null
                        )
                        val _tmpKey = statement.getLong(iv_video_id)
                        if (!_collectionDirtyRecipeCollectionTypeRecipe.containsKey(_tmpKey)) {
                            _collectionDirtyRecipeCollectionTypeRecipe.put(_tmpKey,
                                mutableListOf<Any?>()
                            )
                        }
                    }
                    // Reset rewinds the statement so the same rows can be read a second time once
                    // the related rows are loaded.
                    statement.reset()
                    // Both fetch helpers receive the maps built in the first pass, so every
                    // video_id in the result is known before any item is built.
                    videosDao.fetchRelationshipTrackingParams(connection, _collectionInspirationVideoTrackingParam)
                    videosDao.fetchRelationshipRecipes(connection, _collectionDirtyRecipeCollectionTypeRecipe)
                    val _result = mutableListOf<RecipeCollectionItem>()
                    while (statement.step()) {
                        val _tmpVideo: InspirationVideoEntity
                        // id, position, rating and ratings_count are read as Long and narrowed
                        // with toInt(), which keeps only the low 32 bits.
                        _tmpVideo = InspirationVideoEntity(
                            statement.getLong(iv_id).toInt(),
                            statement.getLong(iv_video_id),
                            statement.getLong(iv_recipe_id),
                            statement.getLong(iv_position).toInt(),
                            statement.getText(iv_image_url),
                            statement.getText(iv_title),
                            statement.getText(iv_byline),
                            statement.getLong(iv_rating).toInt(),
                            statement.getLong(iv_ratings_count).toInt(),
                            statement.getText(iv_cook_time),
                            statement.getText(iv_video_url),
                            statement.getText(iv_video_uri),
                            statement.getText(iv_recipe_url),
                            statement.getLong(iv_duration)
                        )
                        val _tmpTrackingParam: InspirationVideoTrackingParam?
                        _tmpTrackingParam =
                            _collectionInspirationVideoTrackingParam.get(statement.getLong(iv_video_id)) as InspirationVideoTrackingParam?
                        val _tmpRecipesCollection: List<RecipeCollectionTypeRecipe>
                        // Recipes are required: a video_id with no list in the map makes error()
                        // throw IllegalStateException.
                        _tmpRecipesCollection =
                            (_collectionDirtyRecipeCollectionTypeRecipe.get(statement.getLong(iv_video_id))
                                ?: error("Required value was null.")) as List<RecipeCollectionTypeRecipe>
                        _result.add(RecipeCollectionItem(_tmpVideo, _tmpTrackingParam, _tmpRecipesCollection))
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement on a normal return and on any
                    // exception thrown while reading.
                    statement.close()
                }
            }
            28 -> {
                val sheetState = first as androidx.compose.material3.n
                val animation = second as androidx.compose.animation.core.a
                val layer = p1 as LayerScope
                val e = sheetState.d.e()
                // the height is packed into the low 32 bits of the size
                val e2 = layer.size and 4294967295L
                val f = Float.fromBits(e2.toInt())
                // Scaling is applied only when both values are real numbers and the height is
                // non-zero, since the origin divides by the height.
                if (!e.isNaN() && !f.isNaN() && f != 0.0f) {
                    val fl = (animation.d() as Number).toFloat()
                    layer.setScaleX(androidx.compose.material3.l.d(layer, fl))
                    layer.setScaleY(androidx.compose.material3.l.e(layer, fl))
                    // Origin x is the centre; y is (e + f) / f, e.g. e = 200 and f = 800 give
                    // 1.25, a point past the layer's bottom edge.
                    layer.setTransformOrigin(TransformOrigins.pack(0.5f, (e + f) / f))
                }
                return kotlin.Unit
            }
            else -> {
                val collectors = first as StreamCollectorList
                val collector = second as StreamCollector
                // Any kind not matched above lands here, not only 29: it appends an entry pairing
                // the captured collector with p1.
                collectors.entries.add(CollectorEntry(collector, p1))
                return kotlin.Unit
            }
        }
    }
}
