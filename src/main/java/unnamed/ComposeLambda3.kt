/*
 * Holds three captured values and, on each call to invoke, casts them according to lambdaId and
 * runs one of thirty branches (ids 0 to 28, plus a fallback for any other id). Most branches treat
 * the first argument as a composer and the second as an Int of change bits. They either hand the
 * captures straight to a named screen or row composable, or build a Box, Column or Row node step
 * by step on the composer, caching helper lambdas in composer slots. Branch 3 is the exception: it
 * takes two Strings and renames a folder. The constructors must store each capture in the slot and
 * type that the chosen branch reads back, or its cast throws when invoke runs.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.PreviewActivity
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.cooking.features.comments.ui.NoteEditorComposables
import com.peltador.cooking.features.comments.ui.NoteEditorType
import com.peltador.cooking.navigation.fragments.AllFoldersFragment
import com.peltador.cooking.navigation.fragments.folders.FolderSortComposables
import com.peltador.cooking.organize.components.OrganizeComponents
import com.peltador.cooking.organize.data.mvi.FolderSortOrder
import com.peltador.cooking.recipeDetail.models.MeasurementUnit
import com.peltador.subauth.ui.login.LoginModel
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.subauth.ui.ui.screens.LoginScreens
import java.util.Arrays
import kotlin.jvm.internal.Ref

/**
 * Composable lambda bodies; [lambdaId] selects which body runs for the captured values.
 */
class ComposeLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Set once by a constructor and never changed afterwards. Values 0 through 28 each pick their
     * own branch in invoke, and every other value falls through to the measurement-toggle branch.
     */
    val lambdaId: Int
    /**
     * The meaning of capture1 to capture3 depends on lambdaId. invoke casts them with unchecked or
     * plain casts, so a value of the wrong class throws ClassCastException when its branch runs,
     * not when the object is built.
     */
    val capture1: Any?
    val capture2: Any?
    val capture3: Any?

    constructor(state: ScreenState, onChange: Function1<*, *>, onDismiss: Function0<*>, flags: Int) {
        // Always builds branch 1. onChange is stored in capture3 and onDismiss in capture2, the
        // reverse of the parameter order, which matches how branch 1 reads them back.
        lambdaId = 1
        capture1 = state
        capture3 = onChange
        capture2 = onDismiss
    }

    /**
     * General form: the caller supplies the branch id and all three captures in slot order. flags
     * is not stored.
     */
    constructor(flags: Int, lambdaId: Int, capture1: Any?, capture2: Any?, capture3: Any?) {
        this.lambdaId = lambdaId
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
    }

    /**
     * Same as the general constructor, but with the branch id passed last and no flags parameter.
     */
    constructor(capture1: Any?, capture2: Any?, capture3: Any?, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
    }

    /**
     * Always builds branch 14. The dismiss callback goes to capture2 and spec goes to capture1,
     * which is the order branch 14 reads them.
     */
    constructor(onDismissRequest: Function0<*>, spec: DialogSpec, content: androidx.compose.runtime.internal.a) {
        lambdaId = 14
        capture2 = onDismissRequest
        capture1 = spec
        capture3 = content
    }

    /**
     * Always builds branch 8. The selected option is stored in capture2 and the list in capture1,
     * crosswise to the parameter order, and branch 8 reads them back the same way.
     */
    constructor(selectedOption: SortingOption, options: List<*>, onOptionSelected: Function1<*, *>, flags: Int) {
        lambdaId = 8
        capture2 = selectedOption
        capture1 = options
        capture3 = onOptionSelected
    }

    /**
     * The arguments mean different things per branch: a composer plus change bits for most, and
     * two Strings for branch 3. Every path returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Only branch 2 assigns this, so it stays null there whenever actions is null.
        var secondSlot: androidx.compose.runtime.internal.a? = null
        // These three shared values are read once per call, before the branch is chosen, and later
        // branches reuse them.
        val boxScope = BoxContentScope.instance
        val emptySlot = ComposerSlots.empty
        val rootModifier = EmptyModifier.instance
        when (lambdaId) {
            0 -> {
                val events = capture1 as List<*>
                val onFirstClick = capture2 as () -> Unit
                val onSecondClick = capture3 as () -> Unit
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                // The body runs only when composer.R returns true; otherwise composer.U is called
                // instead. R gets bit 0 of changed and whether bits 0–1 differ from 2. For changed
                // = 2 that is R(0, false); for changed = 3 or 7 it is R(1, true). Every
                // composer-based branch below uses this same gate.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val fillModifier = SizeModifiers.fillMaxSize
                    // The outer box fills the whole available size. fillModifier is reused later
                    // for the placeholder and for the list, so both of those also fill the box.
                    val boxModifier = ModifierComposition.composed(
                        fillModifier,
                        androidx.compose.ui.platform.s.a(),
                        ModifierComposition.composedFactory
                    )
                    val topStart = Alignments.topStart
                    val boxPolicy = BoxLayout.measurePolicy(topStart, false)
                    // keyHash, locals and the materialized modifier are all computed before
                    // composer.e0, so they are ready for the setters that follow the node step.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    // composer.S decides between composer.k with the node constructor and
                    // composer.n0. Every node built in this class uses this same fork.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash,
                    // applyPending, then modifier. Every box, column and row built here keeps this
                    // order.
                    val setMeasurePolicy = androidx.compose.ui.node.d.f
                    ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d.e
                    ComposeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    ComposeUpdater.set(composer, keyHash, setKeyHash)
                    val applyUpdate = androidx.compose.ui.node.d.h
                    ComposeUpdater.applyPending(composer, applyUpdate)
                    val setModifier = androidx.compose.ui.node.d.d
                    ComposeUpdater.set(composer, materialized, setModifier)
                    // An empty list shows only a centred placeholder message. A non-empty list
                    // shows a lazy column and a second button.
                    if (events.isEmpty()) {
                        // Each branch opens its own group key through a0 and closes it with
                        // p(false). This holds even for branches that draw nothing, so the two
                        // sides stay balanced.
                        composer.a0(257768847)
                        // The placeholder keeps the full size with 24 of padding and centres its
                        // text through Alignments.center.
                        val placeholderModifier = LayoutUtils.padding(fillModifier, 24.0f)
                        val placeholderPolicy = BoxLayout.measurePolicy(Alignments.center, false)
                        val placeholderHash = composer.T.hashCode()
                        val placeholderLocals = composer.l()
                        val placeholderMaterialized = androidx.compose.ui.b.d(composer, placeholderModifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.n0()
                        }
                        ComposeUpdater.set(composer, placeholderPolicy, setMeasurePolicy)
                        ComposeUpdater.set(composer, placeholderLocals, setLocals)
                        // Here the hash and apply steps go through one call to
                        // NodeHelpers.setHashAndApply, with the same g and h setters the outer box
                        // passes separately.
                        NodeHelpers.setHashAndApply(placeholderHash, composer, setKeyHash, composer, applyUpdate)
                        ComposeUpdater.set(composer, placeholderMaterialized, setModifier)
                        TextComposables.text(
                            "No events yet. Waiting on events\u2026", null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
                        )
                        // p(true) ends the placeholder node and p(false) ends the group opened by
                        // a0(257768847).
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.a0(258041492)
                        // Top padding is 72, with 0 for the next two values and 13 as the last
                        // argument. The list then starts below the top-start button area.
                        val listPadding = LayoutUtils.paddingValues(72.0f, 0.0f, 0.0f, 13)
                        // The items lambda in the slot is reused unless composer.h(events) is true
                        // or the slot holds the empty marker. In either of those cases a new
                        // EventListLambda over events is stored with k0.
                        val eventsChanged = composer.h(events)
                        var itemsSlot: Any? = composer.O()
                        if (eventsChanged || itemsSlot === emptySlot) {
                            itemsSlot = EventListLambda(0, events)
                            composer.k0(itemsSlot)
                        }
                        // The lazy column fills the box and gets the padding values above. Its
                        // content is the cached items lambda.
                        LazyLists.lazyColumn(
                            fillModifier, null, listPadding, null, null, null, false, null,
                            itemsSlot as (Any?) -> Unit, composer, 390, 506
                        )
                        composer.p(false)
                    }
                    val localColors = ColorLocals.localColors
                    // Background and content colours are read from localColors separately for each
                    // button, as primary and onPrimary.
                    val firstBackground = (composer.j(localColors) as ColorPalette).primary()
                    val firstContent = (composer.j(localColors) as ColorPalette).onPrimary()
                    // The first button is always drawn, whether or not there are events. It is
                    // aligned top-start in the box, padded by 16 and then sized to 44.
                    androidx.compose.material.b.e(
                        onFirstClick,
                        SizeModifiers.size(LayoutUtils.padding(boxScope.align(rootModifier, topStart), 16.0f), 44.0f),
                        null, firstBackground, firstContent, null, ButtonContents.firstButton, composer, 12582912
                    )
                    // The second button appears only when there are events. For an empty list, the
                    // box holds only the placeholder and the first button.
                    if (!events.isEmpty()) {
                        composer.a0(258933300)
                        val secondBackground = (composer.j(localColors) as ColorPalette).primary()
                        val secondContent = (composer.j(localColors) as ColorPalette).onPrimary()
                        // This button mirrors the first one, but sits bottom-end, with the same 16
                        // padding and 44 size.
                        androidx.compose.material.b.e(
                            onSecondClick,
                            SizeModifiers.size(
                                LayoutUtils.padding(boxScope.align(rootModifier, Alignments.bottomEnd), 16.0f),
                                44.0f
                            ),
                            null, secondBackground, secondContent, null, ButtonContents.secondButton, composer, 12582912
                        )
                        composer.p(false)
                    } else {
                        composer.a0(259348886)
                        composer.p(false)
                    }
                    // Ends the outer box node that composer.e0 opened.
                    composer.p(true)
                } else {
                    composer.U()
                }
            }

            // Delegates to the state screen with the captures in its own order. changedArg is
            // ignored and changedFlags(1) is passed instead.
            1 -> {
                val state = capture1 as ScreenState
                val onChange = capture3 as (Any?) -> Unit
                val onDismiss = capture2 as () -> Unit
                val composer = composerArg as ComposerApi
                FeatureScreens.stateScreen(state, onChange, onDismiss, composer, ComposeUpdater.changedFlags(1))
            }

            // The title and actions slots are optional. content is required and is drawn below
            // them inside a top-aligned, start-aligned column.
            2 -> {
                val title = capture1 as ((Any?, Any?) -> Unit)?
                val actions = capture2 as ((Any?, Any?) -> Unit)?
                val content = capture3 as androidx.compose.runtime.internal.a
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.verticalTop, Alignments.start, composer, 0)
                    // The key hash comes from ComposeKeys.currentKeyHash. It is written only when
                    // composer.S is true or the value from composer.O() differs from it, which
                    // skips the write when nothing changed.
                    val keyHash = ComposeKeys.currentKeyHash(composer)
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, rootModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    ComposeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                    ComposeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (composer.S || composer.O() != keyHash) {
                        KeyHashHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    val titleSlot: androidx.compose.runtime.internal.a?
                    if (title == null) {
                        composer.a0(-97968969)
                        composer.p(false)
                        titleSlot = null
                    } else {
                        composer.a0(-97968968)
                        // Each present slot is wrapped with a fixed key: 1737550099 for the title
                        // and 1265552690 for the actions. Each wraps a SlotContentLambda that
                        // calls the captured function.
                        titleSlot = ComposeFunctions.composableLambda(1737550099, composer, SlotContentLambda(0, title))
                        composer.p(false)
                    }
                    if (actions == null) {
                        composer.a0(-97547524)
                        composer.p(false)
                    } else {
                        composer.a0(-97547523)
                        secondSlot = ComposeFunctions.composableLambda(1265552690, composer, SlotContentLambda(1, actions))
                        composer.p(false)
                    }
                    // twoSlots receives null for any slot that was not supplied.
                    SlotLayouts.twoSlots(titleSlot, secondSlot, composer, 6)
                    // content is drawn after the slot row, inside the same column.
                    ContentHelpers.invokeContent(0, content, composer, true)
                } else {
                    composer.U()
                }
            }

            // This is not a composable body. The two invoke arguments arrive as Strings (the new
            // name and its detail) from a rename dialog callback.
            3 -> {
                val fragment = capture1 as AllFoldersFragment
                val folder = capture2 as FolderItem
                val renameState = capture3 as StateHolder
                val folderName = composerArg as String
                val folderDetail = changedArg as String
                // The folder id is turned into a String for the view model. The rename request is
                // sent before the analytics event and before the dialog state is cleared.
                fragment.folderViewModel().renameFolder(folderName, folderDetail, folder.id.toString())
                val tracker = fragment.eventTracker()
                tracker.trackEvent("renameFolder", folderName)
                // Clearing the state holder to null comes last, after both the rename and the
                // tracking have run.
                renameState.setValue(null)
            }

            // This is a Box whose modifier adds a pointer handler to the captured modifier. The
            // captured content is drawn inside it.
            4 -> {
                val modifier = capture1 as UiModifier
                val state = capture2 as StateHolder
                val content = capture3 as androidx.compose.runtime.internal.a
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The handler is created only when the slot holds the empty marker, and there
                    // is no change check. It therefore keeps the state holder captured at first
                    // composition across later recompositions.
                    var handlerSlot: Any? = composer.O()
                    if (handlerSlot === emptySlot) {
                        handlerSlot = StateUpdateLambda(state, 3)
                        composer.k0(handlerSlot)
                    }
                    val boxModifier = PointerModifiers.pointerHandler(modifier, handlerSlot as (Any?) -> Unit)
                    // The second measure-policy argument is true here, whereas branches 0 and 6
                    // pass false for their boxes.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, true)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    ComposeUpdater.set(composer, boxPolicy, androidx.compose.ui.node.d.f)
                    ComposeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    ComposeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                    ComposeUpdater.applyPending(composer, androidx.compose.ui.node.d.h)
                    ComposeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    ContentHelpers.invokeContent(0, content, composer, true)
                } else {
                    composer.U()
                }
            }

            5 -> {
                // The modifier is read from the ref's element only when the body runs. Whatever
                // was last stored in the ref is what gets used.
                val modifierRef = capture1 as Ref.ObjectRef<*>
                val arrangement = capture2 as HorizontalArrangement
                val content = capture3 as androidx.compose.runtime.internal.a
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = modifierRef.element as UiModifier
                    // The row takes its horizontal arrangement from the capture and aligns
                    // children with Alignments.top.
                    val rowPolicy = RowLayout.measurePolicy(arrangement, Alignments.top, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, modifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    ComposeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                    ComposeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    ComposeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                    ComposeUpdater.applyPending(composer, androidx.compose.ui.node.d.h)
                    ComposeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    ContentHelpers.invokeContent(0, content, composer, true)
                } else {
                    composer.U()
                }
            }

            // This branch hosts a ComposeView inside a Box, then draws the content with the host.
            6 -> {
                val view = capture1 as ComposeView
                val content = capture2 as androidx.compose.runtime.internal.a
                val host = capture3 as ViewHost
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Two ViewBindingLambda variants are used: 0 for the box's layout callback and
                    // 1 for the view factory. Each is cached in its own slot and rebuilt whenever
                    // composer.h(view) is true.
                    val viewChanged = composer.h(view)
                    var layoutSlot: Any? = composer.O()
                    if (viewChanged || layoutSlot === emptySlot) {
                        layoutSlot = ViewBindingLambda(view, 0)
                        composer.k0(layoutSlot)
                    }
                    val boxModifier = ModifierExtensions.withLayoutCallback(rootModifier, layoutSlot as (Any?) -> Unit)
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    ComposeUpdater.set(composer, boxPolicy, androidx.compose.ui.node.d.f)
                    ComposeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    // This branch uses ComposeUpdater.setHash for the key hash, where the other
                    // boxes call ComposeUpdater.set with the same g setter.
                    ComposeUpdater.setHash(composer, keyHash, androidx.compose.ui.node.d.g)
                    ComposeUpdater.applyPending(composer, androidx.compose.ui.node.d.h)
                    ComposeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    // The hosted view is sized to match its parent box.
                    val viewModifier = boxScope.matchParentSize()
                    val viewChangedAgain = composer.h(view)
                    var factorySlot: Any? = composer.O()
                    if (viewChangedAgain || factorySlot === emptySlot) {
                        factorySlot = ViewBindingLambda(view, 1)
                        composer.k0(factorySlot)
                    }
                    androidx.compose.ui.viewinterop.c.a(factorySlot as (Any?) -> Unit, viewModifier, null, composer, 0, 4)
                    // The content is drawn after the hosted view, inside the same box, and
                    // receives the captured host with a changed value of 0.
                    content.j(host, composer, 0)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }

            // All three captures are Strings, passed through in slot order.
            7 -> {
                val key = capture1 as String
                val value = capture2 as String
                val description = capture3 as String
                val composer = composerArg as ComposerApi
                InfoRows.infoRow(key, value, description, composer, ComposeUpdater.changedFlags(1))
            }

            8 -> {
                // The selected option is read from capture2 and the list from capture1, matching
                // the crosswise storage in the constructor.
                val selectedOption = capture2 as SortingOption
                val options = capture1 as List<*>
                val onOptionSelected = capture3 as (Any?) -> Unit
                val composer = composerArg as ComposerApi
                SortMenus.sortDropdown(selectedOption, options, onOptionSelected, composer, ComposeUpdater.changedFlags(1))
            }

            9 -> {
                val modifier = capture1 as UiModifier
                val folder = capture2 as FolderItem
                val onFolderClick = capture3 as (Any?) -> Unit
                val composer = composerArg as ComposerApi
                // This branch passes changedFlags(65) rather than the 1 used by most delegating
                // branches.
                FolderRows.folderRow(modifier, folder, onFolderClick, composer, ComposeUpdater.changedFlags(65))
            }

            10 -> {
                // Delegates a dialog with its confirm and dismiss callbacks.
                val dialogContent = capture1 as DialogContent
                val onConfirm = capture2 as () -> Unit
                val onDismiss = capture3 as () -> Unit
                val composer = composerArg as ComposerApi
                Dialogs.dialog(dialogContent, onConfirm, onDismiss, composer, ComposeUpdater.changedFlags(1))
            }

            11 -> {
                // Delegates the organize section: modifier, click handler, then content.
                val modifier = capture1 as UiModifier
                val onClick = capture2 as () -> Unit
                val content = capture3 as (Any?, Any?) -> Unit
                val composer = composerArg as ComposerApi
                OrganizeComponents.organizeSection(modifier, onClick, content, composer, ComposeUpdater.changedFlags(1))
            }

            // A padded, full-width column with optional header, body and footer slots, separated
            // by fixed spacers.
            12 -> {
                val header = capture1 as ((Any?, Any?) -> Unit)?
                val body = capture2 as ((Any?, Any?) -> Unit)?
                val footer = capture3 as ((Any?, Any?) -> Unit)?
                val changed = changedArg as Int
                // Each slot that is present is invoked with a changed value of 0.
                val noChanges: Int = 0
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The column is full width (fraction 1.0), then padded with 24 and 20 through
                    // symmetricPadding.
                    val columnModifier = LayoutUtils.symmetricPadding(SizeModifiers.fillMaxWidth(rootModifier, 1.0f), 24.0f, 20.0f)
                    val columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.verticalTop, Alignments.start, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, columnModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    ComposeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                    ComposeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    ComposeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                    ComposeUpdater.applyPending(composer, androidx.compose.ui.node.d.h)
                    ComposeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    // Each missing slot still opens a distinct group key before the shared
                    // p(false). For example, a null header opens -2112489516 and draws nothing.
                    if (header == null) {
                        composer.a0(-2112489516)
                    } else {
                        composer.a0(70402509)
                        header.invoke(composer, noChanges)
                    }
                    composer.p(false)
                    // The spacers are drawn whether or not the slots are present. With all three
                    // slots null, the column holds only a 12-high and an 8-high spacer.
                    Spacers.spacer(composer, SizeModifiers.height(rootModifier, 12.0f))
                    if (body == null) {
                        composer.a0(-2112401228)
                    } else {
                        composer.a0(70405357)
                        body.invoke(composer, noChanges)
                    }
                    composer.p(false)
                    Spacers.spacer(composer, SizeModifiers.height(rootModifier, 8.0f))
                    if (footer == null) {
                        composer.a0(-2112305004)
                    } else {
                        composer.a0(70408461)
                        footer.invoke(composer, noChanges)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }

            // Passes the host and both contents to the dialog container with true and false, then
            // 48 and 4 as its trailing values.
            13 -> {
                val dialogHost = capture1 as DialogHost
                val dialogContent = capture2 as androidx.compose.runtime.internal.a
                val buttonContent = capture3 as androidx.compose.runtime.internal.a
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    DialogContainers.dialogContainer(dialogHost, true, false, dialogContent, buttonContent, composer, 48, 4)
                } else {
                    composer.U()
                }
            }

            // Shows a window dialog wired to the dismiss callback. Its body wraps spec and content
            // in a ContentLambda under key -61234580.
            14 -> {
                val onDismissRequest = capture2 as () -> Unit
                val spec = capture1 as DialogSpec
                val content = capture3 as androidx.compose.runtime.internal.a
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    androidx.compose.ui.window.b.a(
                        onDismissRequest,
                        DialogOptions(229, false, false, false),
                        ComposeFunctions.composableLambda(-61234580, composer, ContentLambda(0, spec, content)),
                        composer, 432, 0
                    )
                } else {
                    composer.U()
                }
            }

            15 -> {
                // The text style is resolved from styleSource each time the body runs, then
                // provided around content, which receives the captured row scope.
                val styleSource = capture1 as StyleSource
                val content = capture2 as androidx.compose.runtime.internal.a
                val rowScope = capture3 as RowScopeHolder
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    LocalProviders.provide(
                        TextLocals.localStyle.provide(ResourceHelpers.resolveStyle(styleSource, composer)),
                        ComposeFunctions.composableLambda(-1697204135, composer, ContentLambda(content, rowScope)),
                        composer, 56
                    )
                } else {
                    composer.U()
                }
            }

            16 -> {
                // Delegates the sort options list: options, item content, then modifier.
                val options = capture1 as List<*>
                val content = capture2 as (Any?, Any?) -> Unit
                val modifier = capture3 as UiModifier
                val composer = composerArg as ComposerApi
                FolderSortMenus.sortOptions(options, content, modifier, composer, ComposeUpdater.changedFlags(1))
            }

            // Draws a check icon only on the option whose order equals the current one.
            17 -> {
                val orderTypeForCurrentOption = capture1 as FolderSortOrder
                val orderType = capture2 as FolderSortOrder
                val folderName = capture3 as String
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Equality decides everything here. When the two orders differ, only an empty
                    // group (693913647) is emitted and no icon is drawn.
                    if (orderTypeForCurrentOption == orderType) {
                        composer.a0(693540779)
                        IconComposables.icon(
                            FolderSortMenus.checkIcon(),
                            ResourceHelpers.stringResource(
                                com.peltador.cooking.R.string.sort_folders_selected_description,
                                arrayOf<Any?>(folderName), composer
                            ),
                            null,
                            (composer.j(ColorSetLocals.localColorSet) as ColorSet).primary,
                            composer, 0, 4
                        )
                        composer.p(false)
                    } else {
                        composer.a0(693913647)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            18 -> {
                val sortOrder = capture1 as FolderSortOrder
                val onExpand = capture2 as () -> Unit
                val onOptionSelected = capture3 as (Any?) -> Unit
                val composer = composerArg as ComposerApi
                // This branch passes changedFlags(49) rather than 1.
                FolderSortComposables.folderSortDropdown(sortOrder, onExpand, onOptionSelected, composer, ComposeUpdater.changedFlags(49))
            }

            19 -> {
                // Delegates a list screen with its select and action callbacks.
                val listModel = capture1 as ListModel
                val onSelect = capture2 as (Any?) -> Unit
                val onAction = capture3 as (Any?) -> Unit
                val composer = composerArg as ComposerApi
                FeatureScreens.listScreen(listModel, onSelect, onAction, composer, ComposeUpdater.changedFlags(1))
            }

            20 -> {
                // Delegates the login screen with the model, activity and callbacks.
                val loginModel = capture1 as LoginModel
                val activity = capture2 as androidx.fragment.app.e
                val callbacks = capture3 as LoginCallbacks
                val composer = composerArg as ComposerApi
                LoginScreens.loginScreen(loginModel, activity, callbacks, composer, ComposeUpdater.changedFlags(1))
            }

            21 -> {
                // Same login model and activity as branch 20, but with a modifier first and passed
                // to loginContent instead.
                val modifier = capture1 as UiModifier
                val loginModel = capture2 as LoginModel
                val activity = capture3 as androidx.fragment.app.e
                val composer = composerArg as ComposerApi
                LoginContent.loginContent(modifier, loginModel, activity, composer, ComposeUpdater.changedFlags(1))
            }

            // A column whose height is bound to its minimum intrinsic height, with an interaction
            // attached. Content is drawn in the column scope.
            22 -> {
                val modifier = capture1 as UiModifier
                val interaction = capture2 as ItemInteraction
                val content = capture3 as androidx.compose.runtime.internal.a
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The captured modifier is padded with 0 and 8 through paddingDefaults, with 1
                    // as the last argument.
                    val paddedModifier = LayoutUtils.paddingDefaults(modifier, 0.0f, 8.0f, 1)
                    val intrinsicSize = IntrinsicSize.Min
                    // minIntrinsicHeight is applied before the interaction, and withInteraction
                    // gets true.
                    val columnModifier = ModifierExtensions.withInteraction(
                        ComposeFunctions.minIntrinsicHeight(paddedModifier), interaction, true
                    )
                    val columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.verticalTop, Alignments.start, composer, 0)
                    val keyHash = ComposeKeys.currentKeyHash(composer)
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, columnModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    ComposeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                    ComposeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (composer.S || composer.O() != keyHash) {
                        KeyHashHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    // Content receives the shared column scope instance and a changed value of 6.
                    content.j(ColumnContentScope.instance, composer, 6)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }

            23 -> {
                // Delegates the note editor: editor type, dismiss callback, modifier.
                val editorType = capture1 as NoteEditorType
                val onDismiss = capture2 as () -> Unit
                val modifier = capture3 as UiModifier
                val composer = composerArg as ComposerApi
                NoteEditorComposables.noteEditor(editorType, onDismiss, modifier, composer, ComposeUpdater.changedFlags(1))
            }

            24 -> {
                // Captures the composable's class name, its method name and the argument array
                // used for the invocation below.
                val className = capture1 as String
                val methodName = capture2 as String
                val parameters = capture3 as Array<Any?>
                val changed = changedArg as Int
                val previewFlag = PreviewActivity.c
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Arrays.copyOf with the full length yields a copy, so the spread passes every
                    // value that parameters holds.
                    ComposableInvoker.invokeComposable(className, methodName, composer, *Arrays.copyOf(parameters, parameters.size))
                } else {
                    composer.U()
                }
            }

            // A navigation host for the privacy settings screens. Its graph builder depends on the
            // view model, the nav controller and the context.
            25 -> {
                val navController = capture1 as NavigationController
                val viewModel = capture2 as PrivacySettingsViewModel
                val context = capture3 as Context
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The non-short-circuit or calls composer.h for all three inputs on every run,
                    // even after one has already returned true.
                    val inputsChanged = composer.h(viewModel) or composer.h(navController) or composer.h(context)
                    var graphSlot: Any? = composer.O()
                    if (inputsChanged || graphSlot === emptySlot) {
                        // The graph builder is ThreeCaptureLambda with id 15. Its arguments are
                        // viewModel, navController and context, in that order, which differs from
                        // the capture order.
                        graphSlot = ThreeCaptureLambda(viewModel, navController, context, 15)
                        composer.k0(graphSlot)
                    }
                    // "Privacy Settings" is passed as the second argument, right after the
                    // controller. 0 and 1020 are the trailing values.
                    androidx.navigation.compose.a.c(
                        navController, "Privacy Settings", null, null, null, null, null, null,
                        graphSlot as (Any?) -> Unit, composer, 0, 1020
                    )
                } else {
                    composer.U()
                }
            }

            26 -> {
                // Delegates a picker: modifier, current value, change callback.
                val modifier = capture1 as UiModifier
                val pickerValue = capture2 as PickerValue
                val onValueChange = capture3 as (Any?) -> Unit
                val composer = composerArg as ComposerApi
                PickerComposables.picker(modifier, pickerValue, onValueChange, composer, ComposeUpdater.changedFlags(1))
            }

            27 -> {
                // Delegates an input field: text, change callback, submit callback.
                val text = capture1 as String
                val onTextChange = capture2 as (Any?) -> Unit
                val onSubmit = capture3 as (Any?) -> Unit
                val composer = composerArg as ComposerApi
                InputComposables.inputField(text, onTextChange, onSubmit, composer, ComposeUpdater.changedFlags(1))
            }

            // A full-width lazy list of options on a surface-coloured rectangle. Each item can
            // select an option or dismiss.
            28 -> {
                val options = capture1 as List<*>
                val onOptionSelected = capture2 as (Any?) -> Unit
                val onDismiss = capture3 as (Any?) -> Unit
                val changed = changedArg as Int
                val composer = composerArg as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val listModifier = ComposeFunctions.background(
                        SizeModifiers.fillMaxWidth(rootModifier, 1.0f), Palette.surface, LayoutUtils.rectShape
                    )
                    // composer.h checks the list and composer.f checks each callback. Because of
                    // the non-short-circuit or, all three checks run, and any true result rebuilds
                    // the item lambda.
                    val inputsChanged = composer.h(options) or composer.f(onOptionSelected) or composer.f(onDismiss)
                    var itemsSlot: Any? = composer.O()
                    if (inputsChanged || itemsSlot === emptySlot) {
                        // The item lambda is ThreeCaptureLambda with id 16, given the list, select
                        // callback and dismiss callback in capture order.
                        itemsSlot = ThreeCaptureLambda(options as Any, onOptionSelected as Any, onDismiss as Any, 16)
                        composer.k0(itemsSlot)
                    }
                    // Unlike branch 0, no padding values are passed. 6 and 510 are the trailing
                    // values.
                    LazyLists.lazyColumn(
                        listModifier, null, null, null, null, null, false, null,
                        itemsSlot as (Any?) -> Unit, composer, 6, 510
                    )
                } else {
                    composer.U()
                }
            }

            else -> {
                // Reached for any lambdaId outside 0 to 28. It draws the measurement toggle from
                // its three captures.
                val unit = capture1 as MeasurementUnit
                val onToggle = capture2 as () -> Unit
                val onUnitSelected = capture3 as (Any?) -> Unit
                val composer = composerArg as ComposerApi
                MeasurementToggles.measurementToggle(unit, onToggle, onUnitSelected, composer, ComposeUpdater.changedFlags(1))
            }
        }
        // Every branch ends here, so invoke always returns Unit, including the non-composable
        // rename branch.
        return Unit
    }
}
