/*
 * Implements a two-argument function object whose behaviour is fixed by the integer kind given at
 * construction, with capture holding the one object that branch works on. invoke switches on kind
 * and casts capture, p1 and p2 to the types that branch expects. Depending on kind, it draws a
 * composable, writes an endpoint setting, logs, navigates, updates a state holder, notifies
 * observers or computes sheet anchors. Most composable branches take a composer in p1 and a flags
 * int in p2, and draw only when R returns true, calling U otherwise. Any kind outside 0 to 28
 * falls to the sticker preview branch.
 */
package unnamed

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.GapComposer
import com.peltador.android.devsettings.home.DevSettingsXmlActivity
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneStatus
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.activity.launchpad.LaunchpadContent
import com.peltador.cooking.debugging.CoreDevSettings.EnvironmentDevSettingOption
import com.peltador.cooking.features.share.component.ShareComponents
import com.peltador.cooking.features.share.data.StickerType
import com.peltador.cooking.models.EndpointEnv
import com.peltador.cooking.models.GroceryListEndpointEnv
import com.peltador.cooking.navigation.fragments.RecipeBoxSearchFragment
import com.peltador.cooking.navigation.fragments.folders.FolderComposables
import com.peltador.cooking.organize.data.mvi.FoldersView
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer

class DispatchingFunction22 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke and never changes, so one instance always does the same job.
     */
    @JvmField
    val kind: Int

    /**
     * The object the chosen branch works on. Its required type differs per kind, ranging from an
     * activity or a preferences holder to a list, an array or an exception.
     */
    @JvmField
    val capture: Any?

    // The middle argument is not used.
    constructor(capture: Any?, unusedFlags: Int, kind: Int) {
        this.kind = kind
        this.capture = capture
    }

    constructor(kind: Int, capture: Any?) {
        this.kind = kind
        this.capture = capture
    }

    /**
     * Returns Unit from every branch except kind 4, which returns the captured value, and kind 14,
     * which returns a Pair. If the caller passes other types, the casts of capture, p1 or p2 throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val c = capture as BalloonAnchor
                val sc = p1 as Composer
                // p2 is ignored here. The flags come from updateChangedFlags(1) and go before the
                // composer, as in kind 13.
                c.Content((ComposeCompat.updateChangedFlags(1)), sc)
                return Unit
            }
            1 -> {
                val c = capture as VideoEventReporter
                val index = p1 as Long
                val videoUri = p2 as String
                // p1 is the index and p2 the video URI. The event name and placement strings are
                // fixed, so every call reports the same kind of event.
                c.reportEvent("auto-play", videoUri, "embedded", index)
                return Unit
            }
            2 -> {
                val c = capture as RecipeCollectionSortingUI
                val sc = p1 as Composer
                val i = p2 as Int
                val composer = sc as GapComposer
                // The first argument is the low bit of i. The second is false only when i's low
                // two bits equal 2, so i = 2 or 6 gives false and i = 3 gives true.
                val recompute = composer.R(i and 1, (i and 3) != 2)
                if (recompute) {
                    // The text is looked up from the sorting option's labelRes and drawn in the
                    // theme's body typography. Every other styling argument is null, zero or
                    // false.
                    TextComposables.Text(
                        ComposeUtils.stringResource(c.labelRes, composer), null,
                        0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0,
                        0, null, ThemeAccessors.typography(composer).body,
                        composer, 0, 0, 131070
                    )
                } else {
                    // Taken when R returns false, and nothing is drawn on this pass.
                    composer.U()
                }
                return Unit
            }
            3 -> {
                val c = capture as CookingPreferences
                val ctx = p1 as Context
                val envOption = p2 as EnvironmentDevSettingOption
                // Matching compares the option's value string with each EndpointEnv value. An
                // option that matches none of them changes nothing but still gets the toast below.
                when (envOption.value) {
                    EndpointEnv.PRODUCTION.value -> {
                        // Production writes the grocery list key first and then the main endpoint
                        // key, so both point at production after this branch.
                        c.store.putString(
                            "grocery_list_env_endpoint_key",
                            GroceryListEndpointEnv.GL_PROD.value
                        )
                        c.store.putString("env_endpoint_key", EndpointEnv.PRODUCTION.value)
                    }
                    EndpointEnv.STAGING.value -> {
                        // Staging mirrors production, using the staging value for each key.
                        c.store.putString(
                            "grocery_list_env_endpoint_key",
                            GroceryListEndpointEnv.GL_STAGING.value
                        )
                        c.store.putString("env_endpoint_key", EndpointEnv.STAGING.value)
                    }
                    EndpointEnv.PREVIEW.value -> {
                        // Preview stores nothing here. It inflates a branch-name prompt and hands
                        // the preferences, dialog, context, input method manager and edit text to
                        // the show listener attached below.
                        val promptView = LayoutInflater.from(ctx)
                            .inflate(R.layout.select_preview_branch, null)
                        val et = promptView.findViewById<EditText>(R.id.preview_branch_edit_text)
                        val imgr = et.context.getSystemService(
                            InputMethodManager::class.java
                        )
                        // Both buttons get null click listeners. The show listener set next is the
                        // only handler this code attaches.
                        val branchDialog = AlertDialog.Builder(ctx)
                            .setTitle(
                                ctx.getText(
                                    R.string.dev_settings_select_branch_dialog_title
                                )
                            )
                            .setMessage(
                                ctx.getText(
                                    R.string.dev_settings_select_preview_branch_dialog_message
                                )
                            )
                            .setView(promptView)
                            .setPositiveButton(
                                ctx.getText(
                                    R.string.dev_settings_environment_dialog_positive
                                ),
                                null
                            )
                            .setNegativeButton(
                                ctx.getText(
                                    R.string.dev_settings_environment_dialog_negative
                                ),
                                null
                            )
                            .create()
                        branchDialog.setOnShowListener(BranchDialogShowListener(c, branchDialog, ctx, imgr, et))
                        // The animation style is set through the window attributes before show. If
                        // there is no window, the ?. chain skips the assignment.
                        branchDialog.window?.attributes?.windowAnimations =
                            R.style.DialogAnimation
                        branchDialog.show()
                    }
                    else -> { /* no change */ }
                }
                // Shown for every option, including preview right after its dialog opens, and it
                // names the chosen option.
                Toast.makeText(
                    ctx,
                    "Updated Env to ${envOption.name}. Please restart before making another change!",
                    Toast.LENGTH_LONG
                ).show()
                return Unit
            }
            4 -> {
                val c = capture as FixedText
                val sc = p1 as Composer
                val composer = sc as GapComposer
                // Reading c.value is bracketed by a0 with a fixed key and p(false). The value read
                // is returned as this branch's result.
                composer.a0(666084174)
                val result = c.value
                composer.p(false)
                return result
            }
            5 -> {
                val c = capture as CollectionLoader
                val sc = p1 as Composer
                val i = p2 as Int
                val composer = sc as GapComposer
                val recompute = composer.R(i and 1, (i and 3) != 2)
                if (recompute) {
                    composer.a0(231626214)
                    // A new DispatchingAction of kind 2 over the loader is built and stored with
                    // k0 only when h returns true for c or O returns the Empty marker. Otherwise
                    // the instance from an earlier pass is reused.
                    val captureChanged = composer.h(c)
                    var retryAction = composer.O()
                    if (captureChanged || retryAction === ComposerConstants.Empty) {
                        retryAction = DispatchingAction(c, 2)
                        composer.k0(retryAction)
                    }
                    // The cached action and the shared retry label are passed, followed by two
                    // nulls and 48 as the last argument.
                    @Suppress("UNCHECKED_CAST")
                    ErrorUtils.RetryPrompt(
                        retryAction as () -> Unit,
                        ErrorContentSingletons.retryLabel,
                        null,
                        null,
                        composer,
                        48
                    )
                    // p(false) follows the a0 opened at the start of this branch, so the two calls
                    // stay paired on the drawing path.
                    composer.p(false)
                } else {
                    composer.U()
                }
                return Unit
            }
            6 -> {
                val c = capture as DevSettingsXmlActivity
                val sc = p1 as Composer
                val i = p2 as Int
                val composer = sc as GapComposer
                val recompute = composer.R(i and 1, (i and 3) != 2)
                if (recompute) {
                    // The TITLE extra is read only when O returns the Empty marker and is then
                    // stored with k0. Later passes reuse that first value even if the intent
                    // changes, and a missing extra gives an empty title.
                    var cached = composer.O()
                    if (cached === ComposerConstants.Empty) {
                        cached = c.intent.getStringExtra("TITLE") ?: ""
                        composer.k0(cached)
                    }
                    val headerTitle = cached as String
                    // The screen content gets the activity, the cached title and kind 0 under a
                    // fixed lambda key. It is drawn inside the activity's dev settings theme.
                    DevSettingsTheme.Themed(
                        false,
                        c.devSettingsMaterialTheme,
                        ComposableLambdaFactory.composableLambda(
                            -1991034527,
                            composer,
                            DevSettingsScreenContent(c, headerTitle, 0)
                        ),
                        composer,
                        384,
                        1
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            7 -> {
                val c = capture as NavGraphState
                val composer = p1 as Composer
                // Passes the captured state straight to the navigation library's a.a, and p2 is
                // ignored.
                androidx.navigation.compose.a.a(
                    c, composer, (ComposeCompat.updateChangedFlags(1))
                )
                return Unit
            }
            8 -> {
                val c = capture as ArrayList<*>
                val sc = p1 as Composer
                // The captured list is passed through unchanged, and p2 is ignored.
                CookingComposables.ItemList(c, sc, (ComposeCompat.updateChangedFlags(1)))
                return Unit
            }
            9 -> {
                val c = capture as FoldersView
                val sc = p1 as Composer
                val i = p2 as Int
                val composer = sc as GapComposer
                val recompute = composer.R(i and 1, (i and 3) != 2)
                if (!recompute) {
                    composer.U()
                } else {
                    // Ordinal 0 picks the grid option text and ordinal 1 the list option text. Any
                    // other ordinal throws, so a new view mode needs its own string here.
                    val resId = when (c.ordinal) {
                        0 -> R.string.folder_options_view_as_grid
                        1 -> R.string.folder_options_view_as_list
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val opt = ComposeUtils.stringResource(resId, composer)
                    FolderComposables.FolderOptionLabel(opt, composer, 0)
                }
                return Unit
            }
            10 -> {
                val c = capture as SectionModel
                val composer = p1 as Composer
                CommonUtils.Section(c, composer, (ComposeCompat.updateChangedFlags(1)))
                return Unit
            }
            11 -> {
                val c = capture as LaunchpadActivity
                val sc = p1 as Composer
                val i = p2 as Int
                val composer = sc as GapComposer
                val flag = composer.R(i and 1, (i and 3) != 2)
                if (flag) {
                    // A fresh LaunchpadContent over the activity is built on every drawing pass,
                    // unlike the cached values in kinds 5 and 6.
                    val danglingContent = LaunchpadContent(c)
                    ComposeUtils.AppTheme(
                        null, false, ComposableLambdaFactory.composableLambda(
                            -378010983, composer, danglingContent
                        ), composer, 384
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            12 -> {
                val c = capture as MilestoneStatus
                val sc = p1 as Composer
                MilestoneComposables.MilestoneRow(c, sc, (ComposeCompat.updateChangedFlags(1)))
                return Unit
            }
            13 -> {
                val c = capture as ComposableSection
                val fmt = p1 as Composer
                c.Content(
                    (ComposeCompat.updateChangedFlags(1)),
                    fmt
                )
                return Unit
            }
            14 -> {
                val c = capture as androidx.compose.material3.n
                val layoutSize = p1 as PackedSize
                val offset = p2 as PackedConstraints

                // p1 is the measured size and p2 the constraints. Only the maximum height and the
                // low 32 bits of the size's packed value are read.
                val maxHeight = PackedConstraints.maxHeight(offset.value)
                val bounds = LinkedHashMap<SheetValue, Float>()
                // Hidden is always present, anchored at the full max height.
                bounds[SheetValue.Hidden] = maxHeight
                val contentHeight = (layoutSize.packedValue and 4294967295L).toInt()
                val halfMax = maxHeight / 2f
                // PartiallyExpanded is added at half the max height only when the content is
                // taller than that half and c.a is false. For example, a max of 1000 with content
                // 600 gives an anchor at 500, while content 400 gives none.
                if (contentHeight.toFloat() > halfMax && !c.a) {
                    bounds[SheetValue.PartiallyExpanded] = halfMax
                }
                // These are the same low 32 bits read for contentHeight. Expanded is added
                // whenever they are nonzero, at max height minus that value clamped to 0: a max of
                // 1000 with 600 gives 400, and with 1200 gives 0.
                val sysBarRaw = (layoutSize.packedValue and 4294967295L).toInt()
                if (sysBarRaw != 0) {
                    val freeSpace = maxHeight - sysBarRaw
                    bounds[SheetValue.Expanded] = maxOf(0f, freeSpace)
                }
                val anchors = DraggableAnchorMap(bounds)
                val sheet = c.d
                val desired = sheet.h.value as SheetValue
                // The desired value from c.d.h is mapped to a key present in bounds. Ordinal 0
                // stays Hidden, ordinal 1 falls back to Hidden when Expanded is absent, and
                // ordinal 2 tries PartiallyExpanded, then Expanded, then Hidden.
                val resolved = when (desired.ordinal) {
                    0 -> SheetValue.Hidden
                    1 -> {
                        if (bounds.containsKey(SheetValue.Expanded))
                            SheetValue.Expanded else SheetValue.Hidden
                    }
                    2 -> {
                        if (bounds.containsKey(SheetValue.PartiallyExpanded))
                            SheetValue.PartiallyExpanded
                        else if (bounds.containsKey(SheetValue.Expanded))
                            SheetValue.Expanded else SheetValue.Hidden
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Because Hidden is always added and the other targets are checked first, the
                // returned target is always a key of the anchor map.
                return Pair(anchors, resolved)
            }
            15 -> {
                val c = capture as SnapshotObserverRegistry
                val deleted = p1 as Set<*>
                // Everything below holds c.lock. First every filled entry of scopes goes to an
                // ObserverDispatch over the deleted set and the registry, then every Waiter is
                // resumed, and only then is i called on waiters.
                synchronized(c.lock) {
                    val scopes = c.scopes
                    val notify = ObserverDispatch(0, deleted, c)
                    val lSlots = scopes.elements
                    val lMeta = scopes.metadata
                    // Walks the packed slot metadata; a low byte below 0x80 marks a filled slot.
                    val lLast = lMeta.size - 2
                    if (lLast >= 0) {
                        var lIdx = 0
                        while (true) {
                            // Each metadata word covers eight slots at one byte each. lim is 8 for
                            // every word before the last and 7 for the last: lIdx = 0 with lLast =
                            // 2 gives 8, and lIdx = lLast gives 7.
                            var stride = lMeta[lIdx]
                            if (((stride.inv() shl 7) and stride and -9187201950435737472L) != -9187201950435737472L) {
                                val lim = 8 - ((lIdx - lLast).inv() ushr 31)
                                for (p in 0 until lim) {
                                    if ((stride and 0xFFL) < 128L) {
                                        // The slot index is the word index times eight plus the
                                        // byte position, so word 2, byte 3 gives slot 19.
                                        notify.invoke(lSlots[(lIdx shl 3) + p])
                                    }
                                    // Moves the next slot's byte into the low eight bits.
                                    stride = stride shr 8
                                }
                                // Only the last word has a lim below 8, so this ends the scan
                                // after it.
                                if (lim != 8) break
                            }
                            if (lIdx == lLast) break
                            lIdx++
                        }
                    }
                    // The waiter set is walked the same way, with its slots in b and its metadata
                    // in a.
                    val waiters = c.waiters
                    val cSlots = waiters.b
                    val cMeta = waiters.a
                    val cLast = cMeta.size - 2
                    if (cLast >= 0) {
                        var cIdx = 0
                        while (true) {
                            var cStride = cMeta[cIdx]
                            if (((cStride.inv() shl 7) and cStride and -9187201950435737472L) != -9187201950435737472L) {
                                val cLim = 8 - ((cIdx - cLast).inv() ushr 31)
                                for (p in 0 until cLim) {
                                    // Each filled slot is cast to Waiter and resumed with Unit.
                                    if ((cStride and 0xFFL) < 128L) {
                                        (cSlots[(cIdx shl 3) + p] as Waiter).resume(Unit)
                                    }
                                    cStride = cStride shr 8
                                }
                                if (cLim != 8) break
                            }
                            if (cIdx == cLast) break
                            cIdx++
                        }
                    }
                    c.waiters.i()
                }
                return Unit
            }
            16 -> {
                val c = capture as Exception
                val logger = p1 as LogSink
                val tag = p2 as String
                // Kinds 16 to 19 share one shape: p1 is the log sink and p2 the tag, formatted
                // with a null message. This kind logs the captured exception at error level.
                logger.error(c, LogMessages.format(tag, null))
                return Unit
            }
            17 -> {
                val c = capture as IllegalStateException
                val logger = p1 as LogSink
                val tag = p2 as String
                // The captured IllegalStateException is logged at warn level.
                logger.warn(c, LogMessages.format(tag, null))
                return Unit
            }
            18 -> {
                val c = capture as Throwable
                val logger = p1 as LogSink
                val tag = p2 as String
                // Any captured Throwable is logged at info level.
                logger.info(c, LogMessages.format(tag, null))
                return Unit
            }
            19 -> {
                val c = capture as Array<Any?>
                val logger = p1 as LogSink
                val tag = p2 as String
                // Here the capture is an argument array rather than an exception, spread into
                // debug after a fixed message.
                logger.debug(
                    LogMessages.format(tag,
                        "user has changed, but NOT clearing UserContent apollo cache"
                    ), *c
                )
                return Unit
            }
            20 -> {
                val c = capture as androidx.compose.foundation.pager.d
                val index = p2 as Int
                // p1 is ignored. The int that c.j returns for index p2 replaces the value held in
                // c.q.
                val key = c.j(index)
                val keys = c.q as MutableIntCell
                keys.setIntValue(key)
                return Unit
            }
            21 -> {
                val ctx = capture as Context
                val url = p1 as String

                // The selector intent limits the launch to apps in the browser category, with the
                // URL set as the data.
                val testIntent = Intent.makeMainSelectorActivity(
                    "android.intent.action.MAIN",
                    "android.intent.category.APP_BROWSER"
                ).apply { data = Uri.parse(url) }

                try {
                    ctx.startActivity(testIntent)
                    var host: Context = ctx
                    var activity: BaseActivity? = null
                    // Runs only after a successful launch. It unwraps base contexts until a
                    // BaseActivity is found; if none is found, activity stays null and nothing is
                    // finished.
                    while (host is ContextWrapper) {
                        if (host is BaseActivity) {
                            activity = host
                            break
                        }
                        host = host.baseContext
                    }
                    activity?.finish()
                } catch (e: ActivityNotFoundException) {
                    RuntimeLogger.tag("PoisonPill")
                    // Only ActivityNotFoundException is caught, and in that case nothing is
                    // finished. The tag is set just before the error call.
                    RuntimeLogger.error(
                        e, "No browser found to open the link"
                    )
                }
                return Unit
            }
            22 -> {
                val c = capture as PanelModel
                val sc = p1 as Composer
                PanelComposables.Panel(c, sc, (ComposeCompat.updateChangedFlags(1)))
                return Unit
            }
            23 -> {
                // Only the lazy holder is taken here. Its value is read inside the drawing branch
                // twice, once for the screen and once for its uiState.
                val viewModel = (capture as PrivacySettingsActivity).viewModelLazy
                val sc = p1 as Composer
                val i = p2 as Int
                val composer = sc as GapComposer
                val recompute = composer.R(i and 1, (i and 3) != 2)
                if (recompute) {
                    PrivacySettingsComposables.PrivacySettingsScreen(
                        viewModel.value as PrivacySettingsViewModel,
                        androidx.compose.runtime.e.b(
                            (viewModel.value as PrivacySettingsViewModel).uiState,
                            composer
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            24 -> {
                val c = capture as FloatStateOwner
                // p2 is ignored, and the ratio in p1 overwrites the float held in c.state.
                val ratio = p1 as Float
                (c.state as MutableFloatCell).setFloatValue(ratio)
                return Unit
            }
            25 -> {
                val c = capture as RecipeBoxSearchFragment
                val recipeRunId = p1 as Long
                val tag2 = p2 as Uri
                // p1 is the recipe id and p2 a URI, passed with the screen's referring source and
                // a fixed false.
                c.getNavigator().openRecipe(
                    recipeRunId, tag2,
                    c.getScreen().asReferringSource(),
                    false
                )
                return Unit
            }
            26 -> {
                val c = capture as MessageItem
                val sc = p1 as Composer
                val i = p2 as Int
                val composer = sc as GapComposer
                val recompute = composer.R(i and 1, (i and 3) != 2)
                if (recompute) {
                    // The message text is drawn in the theme's body style and content colour.
                    val msg = (c.message as LoggerMessage).text
                    val style = ThemeAccessors.typography(composer).body
                    TextComposables.AnnotatedText(
                        msg,
                        null, ThemeAccessors.colors(composer).content, 0L, null, 0L, null, 0L,
                        0,
                        false, 0, 0, null,
                        null,
                        style, composer, 0, 0, 262138
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            27 -> {
                val c = capture as DragTarget
                val sc = p1 as Composer
                ViewDragCallback.DragHandle(c, sc, (ComposeCompat.updateChangedFlags(1)))
                return Unit
            }
            28 -> {
                val c = capture as Ref.LongRef
                (p1 as InputChange).consume()
                // The input change is consumed before the offset is stored. Each call overwrites
                // the LongRef, so it keeps only the last packed offset.
                val it = p2 as OffsetValue
                c.element = it.packed
                return Unit
            }
            else -> {
                // Reached for every kind not matched above, including negatives and values past
                // 28, and it succeeds only when capture is a StickerType.
                val c = capture as StickerType
                val sc = p1 as Composer
                ShareComponents.StickerPreview(c, sc, (ComposeCompat.updateChangedFlags(1)))
                return Unit
            }
        }
    }
}
