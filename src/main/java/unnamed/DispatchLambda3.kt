/*
 * Bundles thirty small callbacks behind one Function1. invoke switches on caseIndex, casts the
 * three captured values and the argument to the types that branch expects, and runs that branch's
 * body. The captured fields are set once in a constructor and never reassigned, so an instance
 * always runs the same branch on the same targets. Most branches return Unit. Cases 0 and 8 return
 * a DisposalLambda, case 12 returns a status, and cases 17 and 23 return null when their inner
 * when finds no branch. A caller must pair each caseIndex with captured values of matching types,
 * or the casts throw ClassCastException.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.peltador.android.sharedkeyvalue.internal.SharedKeyValueStore
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.network.response.LoginResponse
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsContexts
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsModuleNames
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsRegions
import com.peltador.cooking.features.share.viewmodel.ShareViewModel
import com.peltador.cooking.features.usm.impl.SyncStateHolder
import com.peltador.cooking.features.videos.viewmodel.player.PlayerStateHolder
import com.peltador.cooking.integrations.push.impl.PushManagerImpl
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsModel

import kotlin.jvm.internal.Ref
import kotlin.math.abs

// Shared Function1 implementation; caseIndex selects which lambda body runs on the captured values.
class DispatchLambda3 : Function1<Any?, Any?> {
    /**
     * Values 0 to 28 pick the matching branch; any other value falls through to the search-history
     * branch in else.
     */
    val caseIndex: Int
    /**
     * The three captured fields have no fixed meaning; each branch gives them a type and role
     * through its own casts.
     */
    val firstCaptured: Any?
    val thirdCaptured: Any?
    val secondCaptured: Any?

    constructor(firstCaptured: Any?, secondCaptured: Any?, thirdCaptured: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstCaptured = firstCaptured
        this.secondCaptured = secondCaptured
        this.thirdCaptured = thirdCaptured
    }

    /**
     * The parameters come in the order first, third, second, but each one is assigned to the field
     * of the same name, so callers must pass the third field's value second and a Function1 last.
     */
    constructor(firstCaptured: Any?, thirdCaptured: Any?, secondCaptured: Function1<*, *>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.secondCaptured = secondCaptured
        this.firstCaptured = firstCaptured
        this.thirdCaptured = thirdCaptured
    }

    /**
     * Fixes caseIndex to 20, the branch that casts these same three types.
     */
    constructor(
        firstCaptured: UnsupportedRegionModel?,
        thirdCaptured: InteractionHandle?,
        secondCaptured: Function1<*, *>?,
    ) {
        this.caseIndex = 20
        this.firstCaptured = firstCaptured
        this.thirdCaptured = thirdCaptured
        this.secondCaptured = secondCaptured
    }

    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 registers a lifecycle observer and returns the object that undoes it.
                val lambda = firstCaptured as LifecycleHost
                var value = secondCaptured as Function1<Any?, Any?>
                val onDrawFinished = thirdCaptured as Function0<Any?>
                val dispose = p0 as EffectScope

                // The observer wraps the captured callback, so lifecycle events reach that
                // callback through it.
                val lifecycleEventObserver = ObserverLambda(
                    0,
                    value
                )
                lambda.lifecycle.addObserver(lifecycleEventObserver)

                // Keeps the host and the exact observer instance that was registered, so the
                // disposal step has the same object that was added to the lifecycle.
                DisposalLambda(
                    onDrawFinished,
                    lambda,
                    lifecycleEventObserver,
                    0
                )
            }
            1 -> {
                val this_quizChoices = firstCaptured as MutableValue
                val selectedQuizChoices = secondCaptured as MutableValue
                val selectedQuizChoice = thirdCaptured as MutableValue
                val quizChoice = p0 as String
                // A choice found in the multi-select options list toggles membership in the set.
                // Any other choice is treated as single-select. Example: with the set {"a"},
                // tapping "a" gives {} and tapping "b" gives {"a","b"}.
                if (quizChoice in (this_quizChoices.value as List<String>)) {
                    selectedQuizChoices.value =
                        if (quizChoice in (selectedQuizChoices.value as Set<String>)) {
                            SetOps.minus(selectedQuizChoices.value as Set<String>, quizChoice)
                        } else SetOps.plus(selectedQuizChoices.value as Set<String>, quizChoice)
                } else {
                    // Single-select toggle: choosing the value already selected clears it to null,
                    // and any other value replaces it.
                    selectedQuizChoice.value =
                        if (quizChoice == selectedQuizChoice.value as String?) null else quizChoice
                }

                Unit
            }
            2 -> {
                val remainingVelocity = firstCaptured as Ref.FloatRef
                val this_rememberToastHandler = secondCaptured as OffsetHolder
                val lastToastDragDelta = thirdCaptured as Ref.FloatRef
                val decayAnimationSpec = p0 as AnimationRun
                // Despite its name, this is the distance the decay animation moved since the last
                // frame: the current animated value minus the value stored in remainingVelocity on
                // the previous frame.
                val previousOverscrollVelocity =
                    ((decayAnimationSpec.valueState as ValueState).value as Number).toFloat() -
                            remainingVelocity.element

                // The offset is read before and after applying, because the holder may apply less
                // than asked, for example when it is clamped at a bound.
                val previousScrollOffset = this_rememberToastHandler.currentOffset()
                this_rememberToastHandler.applyOffset(
                    previousScrollOffset + previousOverscrollVelocity,
                )
                val previousConsumedDelta = (
                    this_rememberToastHandler.currentOffset() -
                            previousScrollOffset
                )

                // Stores this frame's animated value so the next frame's delta is measured from
                // here. The velocity is kept in lastToastDragDelta for the caller.
                remainingVelocity.element =
                    ((decayAnimationSpec.valueState as ValueState).value as Number).toFloat()
                lastToastDragDelta.element =
                    (decayAnimationSpec.animation
                        .velocityConverter
                        .invoke(decayAnimationSpec.velocityVector) as Number).toFloat()

                // Example: the value moved from 100 to 120, giving a delta of 20. The offset was
                // 50, so 70 is asked for, but the holder stops at 60. The consumed delta is 10 and
                // the mismatch is 10, which is above 0.5, so the animation is cancelled instead of
                // pushing further past the limit.
                val velocityMismatch = abs(
                    previousOverscrollVelocity - previousConsumedDelta,
                )
                if (velocityMismatch > 0.5f) {
                    decayAnimationSpec.cancel()
                }

                Unit
            }
            3 -> {
                val actionLabel = firstCaptured as String
                val snackbarState = secondCaptured as ScopeHandle
                val coroutineScope = thirdCaptured as OverlayState
                val it = p0 as SemanticsReceiver
                // Sets a semantics entry whose value is a LabeledAction that carries actionLabel
                // and an object built from the two captured states.
                it.set(
                    androidx.compose.ui.semantics.a.c,
                    LabeledAction(
                        actionLabel,
                        androidx.compose.material3.internal.g(
                            snackbarState,
                            coroutineScope,
                        ),
                    ),
                )

                Unit
            }
            4 -> {
                val this_delegate = firstCaptured as SharedKeyValueStore
                val deleter = secondCaptured as String?
                val deletionContract = thirdCaptured as ValueContract<*, *>
                val key = p0 as String
                // Runs once per key. Each call passes the store's own namespace, the captured
                // deleter and contract, and a constant false to the resolver.
                this_delegate.providerResolver.update(
                    key,
                    this_delegate.namespace,
                    deleter,
                    deletionContract,
                    false,
                )

                Unit
            }
            5 -> {
                val this_textActions = firstCaptured as TextActionList
                val context = secondCaptured as Context?
                val contract = thirdCaptured as TextActionHandler
                val layoutContext = p0 as MenuBuilder

                // Walks the actions by index in list order, so menu entries appear in the same
                // order as the actions.
                val actions = this_textActions.actions
                for (index in 0 until actions.size) {
                    when (val action = actions[index] as TextActionItem) {
                        is CustomTextAction -> {
                            val label = ItemLabelLambda(4, action)
                            // An iconId of 0 means no icon, so the item is added with a null icon
                            // slot.
                            val icon = if (action.iconId == 0) {
                                null
                            } else {
                                androidx.compose.runtime.internal.a(
                                    -1930700965,
                                    IconLambda(0, action),
                                    true,
                                )
                            }
                            MenuBuilder.addMenuItem(
                                layoutContext,
                                label,
                                icon,
                                ItemClickLambda(13, action, contract),
                                6,
                            )
                        }

                        is ClassificationAction -> {
                            // Classification entries need a Context. When the Context is null they
                            // are skipped entirely, while custom and separator entries are still
                            // added.
                            if (context != null) {
                                val titleRes = action.actionIndex
                                val textClassification = action.classification
                                // A negative actionIndex means the classification itself is the
                                // item, using its own label, icon and click handling through the
                                // Context. A value of 0 or more selects one RemoteAction from the
                                // classification's list, and an out-of-range index throws.
                                if (titleRes < 0) {
                                    val label = ActionLabelLambda(7, textClassification)
                                    val drawable = textClassification.icon
                                    val icon = if (drawable != null) {
                                        androidx.compose.runtime.internal.a(
                                            -1123224187,
                                            IconLambda(1, drawable),
                                            true,
                                        )
                                    } else null
                                    MenuBuilder.addMenuItem(
                                        layoutContext,
                                        label,
                                        icon,
                                        ClassificationClickLambda(0, context, textClassification),
                                        6,
                                    )
                                } else {
                                    val remoteAction =
                                        textClassification.actions[titleRes]
                                    // Index 0 is the primary action and always gets an icon. Other
                                    // actions get one only when RemoteAction.shouldShowIcon is
                                    // true. Example: index 2 with shouldShowIcon false gets no
                                    // icon, while index 0 gets one either way.
                                    val isPrimary = titleRes == 0
                                    val label = ActionLabelLambda(8, remoteAction)
                                    val icon = if (!isPrimary && !remoteAction.shouldShowIcon()) {
                                        null
                                    } else {
                                        androidx.compose.runtime.internal.a(
                                            -1261173016,
                                            IconLambda(2, remoteAction),
                                            true,
                                        )
                                    }
                                    MenuBuilder.addMenuItem(
                                        layoutContext,
                                        label,
                                        icon,
                                        RemoteActionClickLambda(
                                            4,
                                            remoteAction
                                        ),
                                        6,
                                    )
                                }
                            }
                        }

                        is SeparatorAction -> {
                            // Separators are appended directly to the entries list instead of
                            // going through addMenuItem.
                            layoutContext.entries.add(MenuEntries.SEPARATOR)
                        }

                        else -> Unit
                    }
                }

                Unit
            }
            6 -> {
                val this_OverridableFlagsList = firstCaptured as OverridableFlagsList
                val flag = secondCaptured as FlagOverride
                val context = thirdCaptured as Context
                val the_Ab_cMgr = p0 as ClipboardManager
                val flagName = this_OverridableFlagsList.title
                // An explicit override wins. Without one, the flag reader supplies the current
                // value under the list title, and a null result is concatenated as the text
                // "null".
                val value = flag.overrideValue ?: this_OverridableFlagsList.flagReader.getFlagValue(flagName)

                // The clip has an empty label and a deep-link text built from the scheme, the flag
                // name, the value and the type name. Example: flag x with a read value of true
                // gives a query of key=x&value=true&type= followed by the type's name.
                the_Ab_cMgr.setPrimaryClip(
                    ClipData.newPlainText(
                        "",
                        this_OverridableFlagsList.deepLinkScheme + "://statsigoverride?key=" +
                                flagName + "&value=" + value + "&type=" + flag.type.name,
                    ),
                )

                // The toast is shown only after the clip has been set.
                Toast.makeText(context, "Copied to clipboard.", Toast.LENGTH_SHORT).show()

                Unit
            }
            7 -> {
                val oK = secondCaptured as Function1<String, Any?>
                val track = thirdCaptured as InteractionHandle?
                val token = firstCaptured as String
                p0 as ActionScope

                // The callback receives the token before the handle is dismissed. Case 20 uses the
                // opposite order.
                oK(
                    token,
                )
                if (track != null) {
                    (track as InteractionHandleImpl).dismiss()
                }

                Unit
            }
            8 -> {
                val value = firstCaptured as SnapshotStateList<PendingEntry>
                val it = secondCaptured as PendingEntry
                val showToast = thirdCaptured as EntryHost

                val dispose = p0 as EffectScope
                // The entry is added when the effect starts. The returned DisposalLambda holds the
                // same list and entry, pairing the removal side with this add.
                value.add(it)
                DisposalLambda(
                    showToast,
                    it,
                    value,
                    2
                )
            }
            9 -> {
                val this_nestedGesturesHandler = firstCaptured as OffsetNode
                val this_baseGesturesHandler = secondCaptured as AnchoredOffsetNode
                val onNestedPreFling = thirdCaptured as PlaceableItem
                val this_nestedScrollModifierLocal = p0 as androidx.compose.ui.layout.i
                // Whether the node is attached decides which of two values from anchoredState
                // becomes the delta.
                val eventType = this_nestedGesturesHandler
                    .isNodeAttached()

                val delta = if (eventType) {
                    this_baseGesturesHandler.anchoredState.d().d(
                        this_baseGesturesHandler.anchoredState.h.value,
                    )
                } else this_baseGesturesHandler.anchoredState.g()

                val scrollOrientation =
                    this_baseGesturesHandler.orientation
                // Only the axis that matches the orientation gets the delta; the other axis gets
                // 0. Example: Horizontal with a delta of 12 passes x = 12 and y = 0 before
                // rounding.
                val deltaX =
                    if (scrollOrientation == Orientation.Horizontal) delta else 0f
                val deltaY =
                    if (scrollOrientation == Orientation.Vertical) delta else 0f

                // The flag is true only for the duration of the placement call and is reset right
                // after it.
                this_nestedScrollModifierLocal.a = true
                this_nestedScrollModifierLocal.f(
                    onNestedPreFling,
                    FloatRounding.round(deltaX),
                    FloatRounding.round(deltaY),
                    0f,
                )
                this_nestedScrollModifierLocal.a = false

                Unit
            }
            10 -> {
                val this_captureSideEffects =
                    firstCaptured as PlayerStateHolder
                val onSideEffect = secondCaptured as Function1<Any?, Any?>
                val navigateToChallengeDetails = thirdCaptured as Function0<Any?>
                val index = p0 as Int
                // The state is read once, before any event is sent, so the progress event uses the
                // progress and duration from before the reset.
                val generateMealViewState =
                    this_captureSideEffects.stateContainer.state.value as PlayerViewState

                // The order is fixed: reset, progress with 0 as its middle argument, the new
                // index, then navigation, and the true flag event only after navigation.
                onSideEffect(PlayerResetEvent())

                onSideEffect(
                    PlayerProgressEvent(
                        generateMealViewState.progress,
                        0,
                        generateMealViewState.durationMillis,
                    ),
                )

                onSideEffect(PlayerIndexEvent(index))
                navigateToChallengeDetails()
                onSideEffect(PlayerFlagEvent(true))

                Unit
            }
            11 -> {
                val onSavedRecipesClicked = secondCaptured as Function1<String, Any?>
                val onHideSuccessMessage = firstCaptured as Function1<String, Any?>
                val id = thirdCaptured as String
                val onSeeCookbooksClicked = p0 as String

                // The string argument goes to the first callback, and only then is the captured id
                // passed to the second.
                onSavedRecipesClicked(
                    onSeeCookbooksClicked,
                )

                onHideSuccessMessage(id)

                Unit
            }
            12 -> {
                val saved = firstCaptured as Map<Long?, SyncStatus?>
                val localId = secondCaptured as Long?
                val emptyState = thirdCaptured as SyncStateHolder
                val pendingOperations = p0 as SyncStatus

                // The key may be null, because the map is keyed by Long?. A missing key, or a key
                // mapped to null, falls back to the holder's emptyState.
                val status = saved[localId]
                status ?: emptyState.emptyState
            }
            13 -> {
                val this_annotatedString = firstCaptured as MutableValue
                val tRight = secondCaptured as CloseableSource
                val tLeft = thirdCaptured as CloseableSource
                val pendingOperations =
                    p0 as LayerScope

                // Both scale axes come from the same source, so scaling stays uniform. Alpha comes
                // from the other source.
                pendingOperations.setScaleX(
                    (tRight.value as Number).toFloat(),
                )
                pendingOperations.setScaleY(
                    (tRight.value as Number).toFloat(),
                )
                pendingOperations.setAlpha(
                    (tLeft.value as Number).toFloat(),
                )
                // The transform origin is passed as the packed value held in the annotated-string
                // state, so scaling is centred wherever that value points.
                val spanStyle =
                    (this_annotatedString.value as OriginValue).packed
                pendingOperations.setTransformOrigin(
                    spanStyle,
                )

                Unit
            }
            14 -> {
                val queryPattern = firstCaptured as AnnotatedText
                val searchTerm = secondCaptured as String
                val hitCount = thirdCaptured as ClickCallback
                val index = p0 as Int

                // Looks for annotations with the searchTerm tag at exactly that single index. Only
                // whether one exists matters; the first match is not otherwise used.
                val searchMatch = queryPattern.annotationsAt(
                    index,
                    index,
                    searchTerm,
                ).firstOrNull() as TextAnnotation?

                if (searchMatch != null) {
                    hitCount()
                }

                Unit
            }
            15 -> {
                val this_previewParameterProvider = firstCaptured as PrivacySettingsModel
                val state = secondCaptured as NavigatorHandle
                val context = thirdCaptured as Context
                val buildCollection = p0 as SettingsListScope

                // The seven rows are added in this fixed order, which is the order they appear in
                // the list.
                SettingsListItems.addRow(
                    buildCollection,
                    "Privacy Settings",
                    androidx.compose.runtime.internal.a(
                        -2138094731,
                        SectionContent(this_previewParameterProvider, state, context, 0),
                        true,
                    ),
                )
                SettingsListItems.addRow(
                    buildCollection,
                    "Your Privacy Choices",
                    androidx.compose.runtime.internal.a(
                        -684660692,
                        ChoicesContent(2, this_previewParameterProvider, state),
                        true,
                    ),
                )
                SettingsListItems.addRow(
                    buildCollection,
                    "Cookie Policy",
                    androidx.compose.runtime.internal.a(
                        897691373,
                        LinkContent(this_previewParameterProvider, 3),
                        true,
                    ),
                )
                SettingsListItems.addRow(
                    buildCollection,
                    "California Notices",
                    androidx.compose.runtime.internal.a(
                        -1814923858,
                        LinkContent(this_previewParameterProvider, 0),
                        true,
                    ),
                )
                SettingsListItems.addRow(
                    buildCollection,
                    "Privacy Policy",
                    androidx.compose.runtime.internal.a(
                        -232571793,
                        LinkContent(this_previewParameterProvider, 1),
                        true,
                    ),
                )
                SettingsListItems.addRow(
                    buildCollection,
                    "Privacy FAQ",
                    androidx.compose.runtime.internal.a(
                        1349780272,
                        LinkContent(this_previewParameterProvider, 2),
                        true,
                    ),
                )
                // Unlike the other rows, this last row's content is built only from the navigator
                // handle.
                SettingsListItems.addRow(
                    buildCollection,
                    "Manage Privacy Preferences",
                    androidx.compose.runtime.internal.a(
                        -1362834959,
                        PreferencesContent(state, 0),
                        true,
                    ),
                )

                Unit
            }
            16 -> {
                val items = firstCaptured as List<*>
                val key = secondCaptured as Function1<*, *>
                val contentType = thirdCaptured as Function1<*, *>
                val isLoading = p0 as ListScope

                // One item per list element. KeyLambda supplies each key from the list, and
                // RowLambda draws each row using the captured key and contentType functions.
                isLoading.items(
                    items.size,
                    null,
                    KeyLambda(
                        11,
                        items,
                    ),
                    androidx.compose.runtime.internal.a(
                        802480018,
                        RowLambda(
                            items,
                            key,
                            contentType
                        ),
                        true,
                    ),
                )

                Unit
            }
            17 -> {
                val this_previewParameterProvider = firstCaptured as PagedListState
                val state = secondCaptured as Function2<*, *, *>
                val pendingOperations = thirdCaptured as Function2<*, *, *>

                val isLoading = p0 as GridScope
                // The item count is read once, so the grid gets exactly that many items for this
                // build.
                val metadata = this_previewParameterProvider.itemCount()

                GridScope.addGridItems(
                    isLoading,
                    metadata,
                    androidx.compose.runtime.internal.a(
                        -602162915,
                        SectionContent(
                            this_previewParameterProvider,
                            state,
                            pendingOperations,
                            1
                        ),
                        true,
                    ),
                )

                // A footer follows the items based on the load state: a loading placeholder, error
                // content, or nothing when idle. Any other state hits noBranchMatched, and the
                // branch then returns null instead of Unit.
                val userState = this_previewParameterProvider.loadStates().status
                if (userState is LoadingStatus) {
                    GridScope.addGridItem(
                        isLoading,
                        null,
                        SpanLambda(28),
                        ListPlaceholders.LOADING,
                        5,
                    )
                } else if (userState is ErrorStatus) {
                    GridScope.addGridItem(
                        isLoading,
                        null,
                        SpanLambda(29),
                        androidx.compose.runtime.internal.a(
                            1826202019,
                            ErrorContentLambda(
                                11,
                                this_previewParameterProvider
                            ),
                            true,
                        ),
                        5,
                    )
                } else if (userState !is IdleStatus) {
                    WhenBranches.noBranchMatched()
                    return null
                }

                Unit
            }
            18 -> {
                val this_RecipeDetailFragment = firstCaptured as RecipeDetailFragment

                val uiEffectHandler = secondCaptured as RecipeDetailState
                val openSharedRecipesLoopAction = thirdCaptured as MutableValue
                val token = p0 as Int

                // The event carries the header's id and the tapped value, and it is dispatched
                // before any permission handling.
                this_RecipeDetailFragment.obtainViewModel().dispatch(
                    RecipeActionEvent(
                        uiEffectHandler.header.id,
                        token
                    )
                )
                // Ask for the notification permission at most three times.
                if (
                    Build.VERSION.SDK_INT >= 33 &&
                    PermissionCompat.checkPermission(
                        this_RecipeDetailFragment.c0(),
                        "android.permission.POST_NOTIFICATIONS",
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    val preferenceManagerWrapper =
                        (this_RecipeDetailFragment.pushManager as PushManagerImpl).preferences
                    // The count is saved before the launcher runs, so a crash or an early cancel
                    // still counts as one showing. Example: a stored 2 becomes 3 and the dialog
                    // launches; a stored 3 skips it.
                    val dialogShowCount = preferenceManagerWrapper.sharedPreferences.getInt("PERMISSION_DIALOG_SHOW_COUNT_PREF_KEY", 0)
                    if (dialogShowCount <= 2) {
                        preferenceManagerWrapper.saveInt(dialogShowCount + 1, "PERMISSION_DIALOG_SHOW_COUNT_PREF_KEY")
                        this_RecipeDetailFragment.permissionLauncher.a("android.permission.POST_NOTIFICATIONS", null)
                    }
                }

                // Cleared whether or not the permission branch ran.
                openSharedRecipesLoopAction.value = null

                Unit
            }
            19 -> {
                val headers = firstCaptured as List<ColumnGroup>
                val columnMenuItems = secondCaptured as MutableValue
                val setColumnMenuItems = thirdCaptured as MutableValue
                val menuItem = p0 as MenuSelection

                // When no header matches the column, or the matching header has no options, the
                // fallback label is built from the count instead of a format.
                val isRecommended = headers.firstOrNull { it.columnId == menuItem.columnId }
                val firstOption = isRecommended?.options?.firstOrNull() as ColumnOption?
                val namespaceLabel = if (firstOption != null) {
                    firstOption.labelFormat.format(
                        (columnMenuItems.value as ColumnConfig).count
                    )
                } else {
                    // The fallback passes the same count for both arguments.
                    LabelFactory.create(
                        (columnMenuItems.value as ColumnConfig).count,
                        (columnMenuItems.value as ColumnConfig).count,
                    )
                }

                (setColumnMenuItems.value as Function2<Any?, Any?, Any?>)(
                    namespaceLabel,
                    menuItem.payload,
                )

                Unit
            }
            20 -> {
                val this_CountryNotSupportedMobile = firstCaptured as UnsupportedRegionModel
                val onUserInteracted = thirdCaptured as InteractionHandle?
                val viewActionsButtonClicked = secondCaptured as Function1<String, Any?>
                val composableContext = p0 as ActionScope

                // Blank or whitespace-only text does nothing: there is no dismiss and no callback.
                if (!this_CountryNotSupportedMobile.content.text.isBlank()) {
                    // Here the handle is dismissed before the callback runs, the reverse of case
                    // 7.
                    if (onUserInteracted != null) {
                        (onUserInteracted as InteractionHandleImpl).dismiss()
                    }
                    viewActionsButtonClicked(this_CountryNotSupportedMobile.content.text)
                }

                Unit
            }
            21 -> {
                val imageItems = firstCaptured as List<*>
                val pagerState = secondCaptured as androidx.compose.foundation.pager.d
                val previousPagerSnapSpring = thirdCaptured as ScopeHandle
                val isLoading = p0 as ListScope

                // Same pattern as case 16: one item per image, keyed through KeyLambda, with rows
                // drawn by RowLambda using the pager state and scope.
                isLoading.items(
                    imageItems.size,
                    null,
                    KeyLambda(
                        13,
                        imageItems,
                    ),
                    androidx.compose.runtime.internal.a(
                        2039820996,
                        RowLambda(
                            imageItems,
                            pagerState,
                            previousPagerSnapSpring,
                            2,
                        ),
                        true,
                    ),
                )

                Unit
            }
            22 -> {
                val isVisibleProvider = firstCaptured as VisibilityChecker
                val visibleItems = secondCaptured as VisibleBounds
                val wasAnyItemVisible = thirdCaptured as Ref.BooleanRef
                val layoutContext = p0 as TrackedItem

                // Checks the item's bounds against the shared visible area. A visible item is
                // marked seen.
                if (isVisibleProvider.isVisible(
                        layoutContext.bounds,
                        visibleItems,
                    )
                ) {
                    layoutContext.markSeen()
                    // The flag is only ever set here, never cleared, so across many items it ends
                    // up true if any one of them was visible.
                    wasAnyItemVisible.element = true
                }

                Unit
            }
            23 -> {
                val this_colorToShareSheetColor: BaseViewModel = firstCaptured as ShareViewModel
                val shareTrackingManager = secondCaptured as ShareTracker
                val selectedImageUrl = thirdCaptured as MutableValue
                val dispose = p0 as StoryPreview

                // Only image previews carry a URL. Other preview types leave selectedImageUrl
                // unchanged.
                if (dispose is ImageStoryPreview) {
                    selectedImageUrl.value = dispose.imageUrl
                }
                // The selection is dispatched before the type is mapped, so even an unmapped type
                // reaches the view model before the branch returns null.
                this_colorToShareSheetColor.dispatch(
                    PreviewTypeSelected(dispose.type)
                )

                // The mapping uses enum ordinals, so reordering the enum changes which tracking
                // context each preview type reports. Ordinal 0 maps to the gradient context, 1 and
                // 2 to the image picker, and any other ordinal returns null without tracking.
                val actionContext = when (dispose.type.ordinal) {
                    0 -> ShareSheetDIGEventsContexts.BACKGROUND_GRADIENT
                    1, 2 -> ShareSheetDIGEventsContexts.IMAGE_PICKER
                    else -> {
                        WhenBranches.noBranchMatched()
                        return null
                    }
                }

                shareTrackingManager.trackEvent(
                    ShareSheetDIGEventsModuleNames.TAP_SHARE_CAROUSEL,
                    actionContext,
                    ShareSheetDIGEventsRegions.CUSTOM_SHARE_SHEET,
                    null,
                    null,
                )

                Unit
            }
            24 -> {
                val onError = firstCaptured as ErrorHandlerLambda
                val request = secondCaptured as ChannelOwner
                val action = thirdCaptured as UndeliveredHandler
                val e = p0 as Throwable

                // The same Throwable goes to the error handler, becomes the channel's close cause,
                // and is passed with each drained element.
                onError.invoke(e)

                val channel = request.channel
                channel.closeWith(e)
                // Hand every element still buffered in the channel to the handler.
                while (true) {
                    // A null from valueOrNull stops the drain. That covers an empty channel, and
                    // also stops early at any element whose value is null.
                    val element = ChannelResults.valueOrNull(channel.pollResult()) ?: break
                    action.invoke(element, e)
                }

                Unit
            }
            25 -> {
                val service = firstCaptured as String
                val method = secondCaptured as LoginMethod
                val response = thirdCaptured as LoginResponse
                val request = p0 as SubauthEventListener

                // Forwards the captured service, method and response unchanged to each listener
                // the callback is applied to.
                request.onLoginResponse(
                    service,
                    method,
                    response,
                )

                Unit
            }
            26 -> {
                val service = firstCaptured as String
                val domain = secondCaptured as String
                val data = thirdCaptured as String
                val method = p0 as SubauthEventListener

                // Forwards the captured service, domain and data strings unchanged to the
                // listener's account callback.
                method.onAccountEvent(
                    service,
                    domain,
                    data,
                )

                Unit
            }
            27 -> {
                val authorizationCode = firstCaptured as String
                val recaptchaToken = secondCaptured as ErrorSource
                val t = thirdCaptured as Exception
                val request = p0 as SubauthEventListener

                // Passes the captured code, error source and exception unchanged to the listener's
                // onError.
                request.onError(
                    authorizationCode,
                    recaptchaToken,
                    t,
                )

                Unit
            }
            28 -> {
                val isDarkTheme = firstCaptured as DisplaySettings
                val selectedTab = secondCaptured as MutableValue
                val isRlConfigInitialized = thirdCaptured as MutableValue
                val metadata = p0 as ListScope

                // Adds two items in order: tab content built from the display settings and
                // selected tab, then config content built from the initialized flag.
                ListScope.item(
                    metadata,
                    null,
                    androidx.compose.runtime.internal.a(
                        -1748738971,
                        TabContentLambda(
                            isDarkTheme,
                            selectedTab,
                            2,
                        ),
                        true,
                    ),
                    3,
                )
                ListScope.item(
                    metadata,
                    null,
                    androidx.compose.runtime.internal.a(
                        -1798573234,
                        ConfigContentLambda(
                            isRlConfigInitialized,
                            1,
                        ),
                        true,
                    ),
                    3,
                )

                Unit
            }

            else -> {
                val isDarkTheme = firstCaptured as DisplaySettings
                val searchHistory = secondCaptured as CloseableSource
                val onHistoryItemClicked = thirdCaptured as HistoryClickHandler
                val isLoading = p0 as ListScope

                // The header item is added first, so it stays above every history row.
                ListScope.item(
                    isLoading,
                    null,
                    androidx.compose.runtime.internal.a(
                        946191583,
                        HeaderContentLambda(
                            isDarkTheme,
                            0,
                        ),
                        true,
                    ),
                    3,
                )

                // The history list is read once, and its size and content feed both the item count
                // and each row's key and content.
                val historyList =
                    (searchHistory.value as SearchHistoryState).historyItems

                isLoading.items(
                    historyList.size,
                    null,
                    KeyLambda(
                        16,
                        historyList,
                    ),
                    androidx.compose.runtime.internal.a(
                        802480018,
                        HistoryRowLambda(
                            historyList,
                            onHistoryItemClicked,
                            5,
                        ),
                        true,
                    ),
                )

                Unit
            }
        }
    }
}
