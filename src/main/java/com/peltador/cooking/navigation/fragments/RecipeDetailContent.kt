/*
 * Builds the Compose UI of the recipe detail screen as a two-argument function that takes a
 * Composer and an Int of flags. It reads the shared recipe state from uiState. It then shows
 * either a bare offline message or a full-size background box that holds error text, a loading
 * indicator or RecipeDetailScreen. Over that content it layers the prompt or share-first modal, an
 * optional dialog, a bottom banner, the active timer carousel, an optional timer draft sheet and
 * the share bottom sheet. Callbacks handed to these composables call into fragment, its share view
 * model or its recipeDetailActions, and are kept across recompositions with rememberedValue and
 * updateRememberedValue. Remembered slots are read by position, so the order of these calls inside
 * each branch is part of how the code works.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.peltador.cooking.R
import com.peltador.cooking.features.share.component.ShareBottomSheet
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel
import com.peltador.cooking.features.timer.ui.ActiveTimerCarousel
import com.peltador.cooking.recipeDetail.RecipeDetailContent as RecipeDetailUiContent
import com.peltador.cooking.recipeDetail.RecipeDetailState
import unnamed.AlignmentModifierFactory
import unnamed.AlignmentStrategy
import unnamed.AnimationSpecs
import unnamed.BackgroundModifiers
import unnamed.BrandProvider
import unnamed.ComposableLambdas
import unnamed.ComposeSemanticsHelpers
import unnamed.DialogActionGroup
import unnamed.FragmentActionGroup
import unnamed.FragmentActionSet
import unnamed.FragmentCallbackGroup
import unnamed.FragmentClickGroup
import unnamed.FragmentEventGroup
import unnamed.FragmentHandlerGroup
import unnamed.FragmentInputGroup
import unnamed.FragmentNavigationGroup
import unnamed.FragmentPairCallbacks
import unnamed.FragmentPairHandlers
import unnamed.FragmentSelectGroup
import unnamed.FragmentTimerEvents
import unnamed.FragmentTimerHandlers
import unnamed.FragmentValueGroup
import unnamed.LayoutUtils
import unnamed.LoadingIndicator
import unnamed.LocalJuProvider
import unnamed.ModifierLayoutUtils
import unnamed.MutableValue
import unnamed.MutableValueActions
import unnamed.OffsetLambdas
import unnamed.PackedIntOffset
import unnamed.PromptDialog
import unnamed.RecipeDetailActions
import unnamed.RecipeDetailBackActions
import unnamed.RecipeDetailBannerActions
import unnamed.RecipeDetailChangeHandlers
import unnamed.RecipeDetailClickActions
import unnamed.RecipeDetailCloseActions
import unnamed.RecipeDetailConfirmActions
import unnamed.RecipeDetailDialogActions
import unnamed.RecipeDetailDialogCallbacks
import unnamed.RecipeDetailDismissActions
import unnamed.RecipeDetailEntryHandlers
import unnamed.RecipeDetailInputHandlers
import unnamed.RecipeDetailItemHandlers
import unnamed.RecipeDetailMoreActions
import unnamed.RecipeDetailNavigateActions
import unnamed.RecipeDetailOpenActions
import unnamed.RecipeDetailPromptActions
import unnamed.RecipeDetailSelectHandlers
import unnamed.RecipeDetailSheetActions
import unnamed.RecipeDetailShowActions
import unnamed.RecipeDetailTextHandlers
import unnamed.RecipeDetailTimerHandlers
import unnamed.RecipeDetailToggleHandlers
import unnamed.RecipeDetailUpdateHandlers
import unnamed.RecipeDetailValueHandlers
import unnamed.RecipeShareFirstModal
import unnamed.ReferencedFunction
import unnamed.RenderTextBlock
import unnamed.ShareActionGroup
import unnamed.ShareEventListener
import unnamed.ShareSheetState
import unnamed.SheetDismissActions
import unnamed.SizeModifiers
import unnamed.StateActionGroup
import unnamed.StateHolder3
import unnamed.SwitchLambda6
import unnamed.TextStyleScales
import unnamed.ThemeLocals
import unnamed.TimerDraftHandler
import unnamed.TimerDraftSheet
import unnamed.TimerDraftUpdate
import unnamed.UnitCallbackHolder
import unnamed.VisibilityContent
import unnamed.WhenBranches

/**
 * Holds the four inputs the body reads on each call. fragment is captured by most callbacks.
 * uiState decides which content and overlays appear. timerState feeds the carousel and the
 * timer-change callback. toastState holds the pending TimerDraftUpdate, and null there means no
 * draft sheet.
 */
class RecipeDetailContent(
    val fragment: RecipeDetailFragment,
    val uiState: MutableValue<RecipeDetailState>,
    val timerState: StateHolder3<*>,
    val toastState: MutableValue<TimerDraftUpdate?>
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be the Composer and p2 the Int flags, or the casts throw ClassCastException. Both
     * paths return Unit. Only the branch where o accepts the flag tests reads any state or emits
     * any UI.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val fragment = this.fragment
        // Only the shareViewModel holder is taken here. Its value is read further down, once to
        // get the share uiState and once inside the share branch to build the submit reference.
        val shareViewModel = fragment.shareViewModel
        val composer = p1 as Composer
        val flags = p2 as Int
        if (composer.o(flags and 1, (flags and 3) != 2)) {
            // isLoaded is used only by the offline test below. The content branch reads
            // uiState.value.state again instead of reusing it.
            val isLoaded = uiState.value.state is RecipeDetailUiContent.Loaded
            // The bare offline text, with no box, appears only when there is no content and the
            // state is not Loaded. Trace: hasContent false with state Loading or Error lands here.
            // hasContent true with state Error takes the else branch and shows the same text
            // inside the box. hasContent false with state Loaded also takes the else branch.
            if (!uiState.value.hasContent && !isLoaded) {
                composer.J(778469096)
                // The message comes from the fragment's resources through getString, so this path
                // needs the fragment attached to a context, as any Fragment.getString call does.
                val message = fragment.getString(R.string.offline_could_not_load_recipe)
                RenderTextBlock.RenderText(message, composer, 0)
                composer.D()
            } else {
                // The box fills the whole size and takes its background colour from the theme's
                // LocalColors, so every child composed below, overlays included, is laid out
                // inside it.
                composer.J(779594179)
                val fillMaxSize = SizeModifiers.fillMaxSize
                val background: Modifier = BackgroundModifiers.background(
                    fillMaxSize,
                    composer.consume(ThemeLocals.LocalColors).background,
                    androidx.compose.ui.graphics.h.a
                )
                // The default placement for children is top-start. The banner and the carousel
                // override it with bottom-center align modifiers further down.
                val measurePolicy = ModifierLayoutUtils.boxMeasurePolicy(AlignmentStrategy.Companion.TopStart, false)
                // The hash of k() and the locals from m() are captured before the node step so
                // they can be handed to the setters that follow.
                val compositeKeyHash = composer.k().hashCode()
                val localMap = composer.m()
                val modifier = ComposedModifierKt.d(composer, background)
                val factory = ComposeUiNode.Constructor
                // When j() returns null, LayoutUtils.invalidApplier is called before any node work
                // starts.
                if (composer.j() == null) {
                    LayoutUtils.invalidApplier()
                }
                // A node is created from ComposeUiNode.Constructor only on the branch where f() is
                // true; otherwise n() is called. On both paths the setters below then run in a
                // fixed sequence: measure policy, composition locals, key hash, the deferred
                // ComposeUiNode.h step, and the modifier last.
                composer.z()
                if (composer.f()) {
                    composer.createNode(factory)
                } else {
                    composer.n()
                }
                ComposeSemanticsHelpers.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeSemanticsHelpers.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                ComposeSemanticsHelpers.set(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                ComposeSemanticsHelpers.applyDeferred(composer, ComposeUiNode.h)
                ComposeSemanticsHelpers.set(composer, modifier, ComposeUiNode.SetModifier)
                // The choice below covers Error, Loading and Loaded, in that order.
                val content = uiState.value.state
                val isError = content is RecipeDetailUiContent.Error
                val empty = Composer.Empty
                // Error is tested first, so an Error state shows the offline text inside the box
                // whenever hasContent was true and the outer test let it through.
                if (isError) {
                    composer.J(-583905220)
                    val message = fragment.getString(R.string.offline_could_not_load_recipe)
                    RenderTextBlock.RenderText(message, composer, 0)
                    composer.D()
                } else if (content == RecipeDetailUiContent.Loading) {
                    composer.J(-583898110)
                    LoadingIndicator.Show(fillMaxSize, composer, 6)
                    composer.D()
                } else {
                    // Any state that is none of the three reaches WhenBranches.noBranchMatched and
                    // is thrown. A new state kind therefore needs its own branch here before it
                    // can be shown.
                    if (content !is RecipeDetailUiContent.Loaded) {
                        throw WhenBranches.noBranchMatched(-583888075, composer)
                    }
                    composer.J(-583871462)
                    // state is the whole uiState value and loaded is the content smart-cast to
                    // Loaded. RecipeDetailScreen receives both, so it sees the screen-level fields
                    // alongside the loaded recipe.
                    val state = uiState.value
                    val loaded = content
                    // Every callback below follows one pattern. w(fragment) is tested and
                    // rememberedValue reads the next slot. A new object is built and stored with
                    // updateRememberedValue when the test is true or the slot still holds
                    // Composer.Empty, as it does on first composition. Otherwise the stored object
                    // is reused. Slots are read in order, so adding, removing or reordering one
                    // block moves every later callback into a different slot.
                    var changed = composer.w(fragment)
                    var cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        // RecipeDetailItemHandlers is built again further down with 1 instead of
                        // 0. The two are separate objects in separate slots and go to different
                        // parameters of RecipeDetailScreen. The same holds for the other classes
                        // that appear twice with different integers.
                        cached = RecipeDetailItemHandlers(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    // The slot is untyped, so the cast to the function type is the only check. A
                    // block that stored a non-function object would fail here rather than where it
                    // was built.
                    val onItemSelected = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailClickActions(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onClick = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        // The backtick-named class wraps a reference to the fragment method named
                        // in the strings. The leading 1 matches the single boolean parameter in
                        // the descriptor (Z)V, which is why the result is used as a one-argument
                        // function.
                        cached = `RecipeDetailFragment$onCreateView$1$3$1$7$1$1$3$1`(
                            1,
                            fragment, RecipeDetailFragment::class.java, "onInstacartButtonClicked",
                            "onInstacartButtonClicked(Z)V", 0
                        )
                        composer.updateRememberedValue(cached)
                    }
                    val onInstacartButtonClicked = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = FragmentCallbackGroup(10, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    val onCallback = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = FragmentActionGroup(9, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    val onAction = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailShowActions(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onShow = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = FragmentNavigationGroup(6, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    val onNavigation = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailNavigateActions(fragment, 2)
                        composer.updateRememberedValue(cached)
                    }
                    val onNavigate = cached as Function0<Unit>
                    // Unlike the blocks around it, the rebuild test ORs I(uiState) with
                    // w(fragment), matching the two objects StateActionGroup is built from.
                    changed = composer.I(uiState) or composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = StateActionGroup(3, fragment, uiState)
                        composer.updateRememberedValue(cached)
                    }
                    val onStateAction = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailInputHandlers(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onInput = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailEntryHandlers(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onEntry = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailValueHandlers(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onValueChanged = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = FragmentClickGroup(7, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    val onGroupClick = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailToggleHandlers(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onToggle = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailEventHandler(fragment)
                        composer.updateRememberedValue(cached)
                    }
                    val onEvent = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailDismissActions(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onDismiss = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailSelectHandlers(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onSelect = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = FragmentValueGroup(5, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    val onGroupValue = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailOpenActions(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onOpen = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = FragmentSelectGroup(11, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    val onGroupSelect = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailInputHandlers(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onInputAlternate = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = FragmentActionSet(10, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    val onGroupAction = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailTextHandlers(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onText = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailBackActions(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onBack = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailDialogCallbacks(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onDialog = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailConfirmActions(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onConfirm = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = FragmentInputGroup(10, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    val onGroupInput = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailShowActions(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onShowAlternate = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailCloseActions(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onClose = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailChangeHandlers(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onChange = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailDialogActions(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onDialogAction = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = FragmentHandlerGroup(3, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    val onGroupHandler = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = FragmentEventGroup(11, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    val onGroupEvent = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailUpdateHandlers(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onUpdate = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailSheetActions(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onSheet = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        // This reference targets onDeleteNotePressed with descriptor (JJ)V, which
                        // takes two long parameters. So its leading argument is 2 and it is cast
                        // to a two-argument function, and RecipeDetailScreen has to call it with
                        // two Long values.
                        cached = `RecipeDetailFragment$onCreateView$1$3$1$7$1$1$36$1`(
                            2,
                            fragment, RecipeDetailFragment::class.java, "onDeleteNotePressed", "onDeleteNotePressed(JJ)V", 0
                        )
                        composer.updateRememberedValue(cached)
                    }
                    val onDeleteNotePressed = cached as Function2<Any?, Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailItemHandlers(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onItemSelectedAlternate = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailValueHandlers(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onValueChangedAlternate = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailTimerHandlers(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onTimer = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailToggleHandlers(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onToggleAlternate = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailDismissActions(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onDismissAlternate = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailSelectHandlers(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onSelectAlternate = cached as Function1<Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailOpenActions(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onOpenAlternate = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailNavigateActions(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onNavigateAlternate = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = FragmentPairHandlers(7, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    // FragmentPairHandlers and FragmentPairCallbacks are cast to two-argument
                    // functions like onDeleteNotePressed, so they must go to parameters of that
                    // shape.
                    val onPair = cached as Function2<Any?, Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = FragmentPairCallbacks(5, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    val onPairCallback = cached as Function2<Any?, Any?, Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailClickActions(fragment, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onClickAlternate = cached as Function0<Unit>
                    changed = composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = RecipeDetailMoreActions(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val onMore = cached as Function0<Unit>
                    changed = composer.I(timerState) or composer.w(fragment)
                    cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = SwitchLambda6(timerState, fragment, toastState)
                        composer.updateRememberedValue(cached)
                    }
                    val onTimerChange = cached as Function2<Any?, Any?, Unit>
                    // Callbacks are passed by position after state and loaded, ending with
                    // composer and 0. Many share the same function type, so swapping two of one
                    // type still compiles. The order must be checked against the screen's
                    // parameter list whenever a callback is added or moved.
                    fragment.RecipeDetailScreen(
                        state, loaded, onItemSelected, onClick, onInstacartButtonClicked, onCallback, onAction,
                        onShow, onNavigation, onNavigate, onStateAction, onInput, onEntry, onValueChanged,
                        onGroupClick, onToggle, onEvent, onDismiss, onSelect, onGroupValue, onOpen, onGroupSelect,
                        onInputAlternate, onGroupAction, onText, onBack, onDialog, onConfirm, onGroupInput,
                        onShowAlternate, onClose, onChange, onDialogAction, onGroupHandler, onGroupEvent, onUpdate,
                        onSheet, onDeleteNotePressed, onItemSelectedAlternate, onValueChangedAlternate, onTimer,
                        onToggleAlternate, onDismissAlternate, onSelectAlternate, onOpenAlternate,
                        onNavigateAlternate, onPair, onPairCallback, onClickAlternate, onMore, onTimerChange,
                        composer, 0
                    )
                    composer.D()
                }
                // The prompt dialog and the share-first modal never appear together. When
                // isPromptVisible is true, sharePrompt is not read at all, even if it is set.
                if (uiState.value.isPromptVisible) {
                    composer.J(-900154484)
                    // RecipeDetailDialogCallbacks with 2 and RecipeDetailConfirmActions with 1 are
                    // distinct from the instances with 1 and 0 given to RecipeDetailScreen, and
                    // each sits in its own slot.
                    val changed = composer.w(fragment)
                    var onConfirm = composer.rememberedValue()
                    if (changed || onConfirm === empty) {
                        onConfirm = RecipeDetailDialogCallbacks(fragment, 2)
                        composer.updateRememberedValue(onConfirm)
                    }
                    val dismissChanged = composer.w(fragment)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = RecipeDetailConfirmActions(fragment, 1)
                        composer.updateRememberedValue(onDismiss)
                    }
                    PromptDialog.Show(onConfirm as Function0<Unit>, onDismiss as Function0<Unit>, composer, 0)
                    composer.D()
                } else {
                    composer.J(-899401959)
                    val sharePrompt = uiState.value.sharePrompt
                    // A null sharePrompt still makes an empty J and D pair, keeping the nesting of
                    // this branch the same shape as the non-null case.
                    if (sharePrompt == null) {
                        composer.J(-899401960)
                        composer.D()
                    } else {
                        composer.J(-899401959)
                        // This first slot stores the last prompt that was tracked. On first
                        // composition it holds Composer.Empty, which differs from any prompt, so
                        // tracking fires. Later it fires again only when the current prompt is not
                        // equal to the stored one. Example: title Share and message Try it sends
                        // "Share Try it" to trackPrompt once, however often this recomposes while
                        // that prompt stays.
                        val trackedPrompt = composer.rememberedValue()
                        if (trackedPrompt != sharePrompt) {
                            // trackPrompt runs during composition, not from a user action. The
                            // remembered-prompt test above is the only thing that stops it from
                            // repeating on every recomposition.
                            fragment.recipeDetailActions().trackPrompt(sharePrompt.title + " " + sharePrompt.message)
                            composer.updateRememberedValue(sharePrompt)
                        }
                        val changed = composer.w(fragment)
                        var onConfirm = composer.rememberedValue()
                        if (changed || onConfirm === empty) {
                            onConfirm = RecipeDetailPromptActions(fragment, 0)
                            composer.updateRememberedValue(onConfirm)
                        }
                        val bannerChanged = composer.w(fragment)
                        var onBanner = composer.rememberedValue()
                        if (bannerChanged || onBanner === empty) {
                            onBanner = RecipeDetailBannerActions(fragment, 1)
                            composer.updateRememberedValue(onBanner)
                        }
                        val closeChanged = composer.w(fragment)
                        var onClose = composer.rememberedValue()
                        if (closeChanged || onClose === empty) {
                            onClose = RecipeDetailCloseActions(fragment, 1)
                            composer.updateRememberedValue(onClose)
                        }
                        // The modal receives the prompt itself plus three remembered callbacks.
                        // RecipeDetailCloseActions here is built with 1, separate from the 0
                        // instance passed to RecipeDetailScreen.
                        RecipeShareFirstModal.Show(
                            sharePrompt,
                            onConfirm as Function0<Unit>,
                            onBanner as Function0<Unit>,
                            onClose as Function0<Unit>,
                            composer,
                            0
                        )
                        composer.D()
                    }
                    composer.D()
                }
                // The dialog is checked independently of the prompt branch above. A dialog and a
                // prompt or share-first modal can therefore be composed in the same pass, with the
                // dialog emitted after them.
                val dialog = uiState.value.dialog
                if (dialog == null) {
                    composer.J(-897526305)
                    composer.D()
                } else {
                    composer.J(-897526304)
                    val changed = composer.w(fragment)
                    var onConfirm = composer.rememberedValue()
                    if (changed || onConfirm === empty) {
                        // DialogActionGroup and RecipeDetailDialogActions follow the same
                        // fragment-keyed pattern. BrandProvider.ShowDialog receives the dialog
                        // value itself along with them.
                        onConfirm = DialogActionGroup(7, fragment)
                        composer.updateRememberedValue(onConfirm)
                    }
                    val dismissChanged = composer.w(fragment)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = RecipeDetailDialogActions(fragment, 1)
                        composer.updateRememberedValue(onDismiss)
                    }
                    BrandProvider.ShowDialog(dialog, onConfirm as Function0<Unit>, onDismiss as Function0<Unit>, composer, 0)
                    composer.D()
                }
                // The banner call runs on every composition whatever isBannerVisible holds. The
                // flag is passed as an argument to AnimatedVisibilityKt.e instead of guarding the
                // call. The banner is aligned bottom-center in the box with 10 of padding.
                val isBannerVisible = uiState.value.isBannerVisible
                val boxScope = AlignmentModifierFactory.INSTANCE
                val bottomCenter = AlignmentStrategy.Companion.BottomCenter
                val bannerAlignment = boxScope.align(Modifier, bottomCenter)
                LocalJuProvider.current(composer)
                val bannerModifier = LayoutUtils.padding(bannerAlignment, 10.0f)
                // Both offset lambdas are remembered with no key, so each is built once on first
                // composition and never rebuilt. They take two slots even though both are
                // OffsetLambdas(5).
                var enterOffset = composer.rememberedValue()
                if (enterOffset === empty) {
                    enterOffset = OffsetLambdas(5)
                    composer.updateRememberedValue(enterOffset)
                }
                // enter joins, with plus, a transition built from the remembered enter lambda and
                // a second one built with a null spec. exit is built the same way from the exit
                // lambda, but its first part also takes an AnimationSpecs.spring spec.
                val enter = EnterExitTransitionKt.o(1, enterOffset as Function1<Any?, Any?>)
                    .plus(EnterExitTransitionKt.e(null, 3))
                var exitOffset = composer.rememberedValue()
                if (exitOffset === empty) {
                    exitOffset = OffsetLambdas(5)
                    composer.updateRememberedValue(exitOffset)
                }
                val exitOffsetFunction = exitOffset as Function1<Any?, Any?>
                TextStyleScales.scales
                // The banner body is VisibilityContent built from fragment and uiState, wrapped by
                // ComposableLambdas.rememberLambda under a fixed key with the composer.
                AnimatedVisibilityKt.e(
                    isBannerVisible, bannerModifier, enter,
                    EnterExitTransitionKt.q(
                        AnimationSpecs.spring(0.0f, 400.0f, PackedIntOffset(4294967297L), 1),
                        exitOffsetFunction
                    ).plus(EnterExitTransitionKt.f(null, 3)),
                    null,
                    ComposableLambdas.rememberLambda(-1774240548, VisibilityContent(0, fragment, uiState), composer),
                    composer,
                    200064, 16
                )
                // The carousel spans the full width, is aligned bottom-center like the banner and
                // is padded by 20 on both axes. It is emitted after the banner in the same box.
                val timerWidth = SizeModifiers.fillMaxWidth(boxScope.align(Modifier, bottomCenter), 1.0f)
                LocalJuProvider.current(composer)
                LocalJuProvider.current(composer)
                val timerModifier = LayoutUtils.paddingSymmetric(timerWidth, 20.0f, 20.0f)
                // The five carousel callbacks follow the same w(fragment) and Composer.Empty rule
                // as the content callbacks, using new changed and cached variables at this level.
                var changed = composer.w(fragment)
                var cached = composer.rememberedValue()
                if (changed || cached === empty) {
                    cached = FragmentTimerHandlers(3, fragment)
                    composer.updateRememberedValue(cached)
                }
                val onTimerSelected = cached as Function1<Any?, Unit>
                changed = composer.w(fragment)
                cached = composer.rememberedValue()
                if (changed || cached === empty) {
                    cached = RecipeDetailUpdateHandlers(fragment, 1)
                    composer.updateRememberedValue(cached)
                }
                val onTimerUpdated = cached as Function1<Any?, Unit>
                changed = composer.w(fragment)
                cached = composer.rememberedValue()
                if (changed || cached === empty) {
                    cached = FragmentTimerEvents(4, fragment)
                    composer.updateRememberedValue(cached)
                }
                val onTimerEvent = cached as Function1<Any?, Unit>
                changed = composer.w(fragment)
                cached = composer.rememberedValue()
                if (changed || cached === empty) {
                    cached = RecipeDetailValueHandlers(fragment, 2)
                    composer.updateRememberedValue(cached)
                }
                val onTimerValue = cached as Function1<Any?, Unit>
                changed = composer.w(fragment)
                cached = composer.rememberedValue()
                if (changed || cached === empty) {
                    cached = RecipeDetailTimerHandlers(fragment, 1)
                    composer.updateRememberedValue(cached)
                }
                // The last callback is passed as cached directly, holding
                // RecipeDetailTimerHandlers with 1. Any remember block placed between it and this
                // call would change what the carousel receives in that position.
                ActiveTimerCarousel.Show(
                    timerModifier, timerState, onTimerSelected, onTimerUpdated, onTimerEvent, onTimerValue,
                    cached as Function1<Any?, Unit>, composer, 0
                )
                // A non-null TimerDraftUpdate shows the draft sheet at full size, using its target
                // and its span's label and amount. A null value composes nothing beyond the empty
                // J and D pair.
                val draft = toastState.value
                if (draft == null) {
                    composer.J(-894028699)
                    composer.D()
                } else {
                    composer.J(-894028698)
                    val target = draft.target
                    val span = draft.span
                    val label = span.label
                    val amount = span.amount
                    // onDismiss is built from toastState and 3 and remembered with no key, so it
                    // is created once the first time a draft appears in this slot.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = MutableValueActions(toastState, 3)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // onSubmit is rebuilt when the test on fragment or on the current draft is
                    // true. TimerDraftHandler captures draft, so reusing an older handler would
                    // hand it a previous draft's target and span.
                    val draftChanged = composer.w(fragment) or composer.I(draft)
                    var onSubmit = composer.rememberedValue()
                    if (draftChanged || onSubmit === empty) {
                        onSubmit = TimerDraftHandler(fragment, draft, toastState)
                        composer.updateRememberedValue(onSubmit)
                    }
                    TimerDraftSheet.Show(
                        fillMaxSize, target, label, amount, onDismiss as Function0<Unit>,
                        onSubmit as Function1<Any?, Unit>, composer, 24582
                    )
                    composer.D()
                }
                // shareState comes from the share view model's uiState on every composition. Its
                // value is cast to ShareSheetState twice below, so it must hold that type or the
                // casts throw.
                val shareState = androidx.lifecycle.compose.a.c(shareViewModel.value.uiState, composer)
                changed = composer.w(fragment)
                cached = composer.rememberedValue()
                if (changed || cached === empty) {
                    cached = ShareActionGroup(10, fragment)
                    composer.updateRememberedValue(cached)
                }
                val onShareAction = cached as Function0<Unit>
                // UnitCallbackHolder is built afresh on each composition around the remembered
                // onShareAction. It is passed to the sheet as its callback argument only when the
                // sheet is visible.
                val shareCallback = UnitCallbackHolder(onShareAction)
                // The share sheet is composed only while isVisible is true. sheetState is read
                // again from the same shareState for the call below.
                if ((shareState.value as ShareSheetState).isVisible) {
                    composer.J(-892194645)
                    val sheetState = shareState.value as ShareSheetState
                    val viewModel = shareViewModel.value
                    // The submit reference is keyed on the view model instance, not on fragment. A
                    // different view model gives a new reference to its submitAction, which takes
                    // one Action as the descriptor shows, hence the leading 1.
                    val viewModelChanged = composer.w(viewModel)
                    var submitReference = composer.rememberedValue()
                    if (viewModelChanged || submitReference === empty) {
                        submitReference = `RecipeDetailFragment$onCreateView$1$3$1$7$1$1$63$1`(
                            1,
                            viewModel, ShareSheetViewModel::class.java, "submitAction",
                            "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0
                        )
                        composer.updateRememberedValue(submitReference)
                    }
                    val submitAction = submitReference as ReferencedFunction
                    val actions = fragment.recipeDetailActions()
                    // This reference is keyed on the object returned by recipeDetailActions(). Its
                    // leading 5 matches the five ShareSheetDIGEvents parameters in the
                    // sendShareEvent descriptor.
                    val actionsChanged = composer.w(actions)
                    var shareEventReference = composer.rememberedValue()
                    if (actionsChanged || shareEventReference === empty) {
                        shareEventReference = `RecipeDetailFragment$onCreateView$1$3$1$7$1$1$64$1`(
                            5,
                            actions, RecipeDetailActions::class.java, "sendShareEvent",
                            "sendShareEvent(Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsModuleNames;Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsContexts;Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsRegions;Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsElementNames;Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsEventDataType;)V",
                            0
                        )
                        composer.updateRememberedValue(shareEventReference)
                    }
                    // sendShareEvent is cast to ShareEventListener at the call below, so the
                    // backtick-named wrapper must implement that interface or the call throws
                    // ClassCastException.
                    val sendShareEvent = shareEventReference as ReferencedFunction
                    val onSubmitAction = submitAction as Function1<Any?, Unit>
                    // SheetDismissActions(2) is built from no outside object, so it is remembered
                    // with no key and created once.
                    var onSheetDismiss = composer.rememberedValue()
                    if (onSheetDismiss === empty) {
                        onSheetDismiss = SheetDismissActions(2)
                        composer.updateRememberedValue(onSheetDismiss)
                    }
                    // The third argument is null. The sheet receives the submit function, the
                    // dismiss action, the share callback wrapper and the event listener in that
                    // order.
                    ShareBottomSheet.Show(
                        sheetState, onSubmitAction, null, onSheetDismiss as Function0<Unit>, shareCallback,
                        sendShareEvent as ShareEventListener, composer, 3080
                    )
                    composer.D()
                } else {
                    composer.J(-891742882)
                    composer.D()
                }
                // Every child from the content branch down to the share sheet is emitted between
                // the node set-up and this q() call, so all of them belong to the full-size
                // background box.
                composer.q()
                composer.D()
            }
        } else {
            // Reached when o rejects the flag tests. Nothing from uiState, timerState, toastState
            // or the share view model is read on this path.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
