/*
 * Dispatches three-argument callbacks by id: each branch casts owner and the arguments to the
 * types it expects, then navigates, posts a view-model event, records a click, updates a text
 * selection, or emits UI through a GapComposer. Most UI branches run their body only when
 * composer.R, given bits of the Int flags, returns true, and call composer.U otherwise. Several
 * branches keep objects across calls: they read a value from composer.O, compare it with the
 * ComposerDefaults.EMPTY sentinel, and store a new object with composer.k0 only when needed. Most
 * branches return Unit; the selection branch returns a Boolean and two modifier-building branches
 * return a modifier.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.runtime.GapComposer
import com.peltador.cooking.R
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.coreui.arch.EventViewModel
import com.peltador.cooking.features.share.component.ShareComponents
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.player.ParentView
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.SavedRecipesScreen
import com.peltador.cooking.navigation.fragments.CookedRecipesFragment
import com.peltador.cooking.navigation.fragments.InspirationFragment
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment
import com.peltador.cooking.navigation.fragments.RecipeBoxSearchFragment
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment
import com.peltador.cooking.navigation.fragments.SharedFolderFragment
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel

// Lambda bodies of three arguments merged into one class: [id] selects the body and
// [owner] is the value that body captured.
class ComposeLambdaDispatcher(
    val id: Int,
    val owner: Any?,
) : TriFunction {

    /**
     * Picks the branch by id, and any id outside 0 to 23 runs the final branch. Each cast throws
     * ClassCastException when owner or an argument has a different type. A branch ignores any
     * argument it does not cast, such as first in the navigation branches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Sentinel compared by identity with values from composer.O, to tell whether a cached
        // object has to be created.
        val empty = ComposerDefaults.EMPTY
        return when (id) {
            0 -> {
                // first is unused and second carries the recipe id. The referring source comes
                // from the fragment's screen at the moment of the click.
                val fragment = owner as CookedRecipesFragment
                val recipeId = second as Long
                FragmentNavigation.navigate(
                    fragment,
                    RecipeDetailScreen(recipeId, referringSource = fragment.screen.asReferringSource()),
                )
                Unit
            }
            1 -> {
                val state = owner as MessageState
                val composer = second as GapComposer
                val flags = third as Int
                // The body runs only when composer.R returns true, given the low flag bit and
                // whether flags masked by 0x11 differ from 16. The same test guards branches 1, 3
                // to 6, 11, 16 to 19, 22 and 23.
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    TextComponent.text(
                        state.message, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            2 -> {
                val node = owner as TextFieldSelectionNode
                // first and second are the new selection bounds, and third says whether they are
                // already original-text offsets. The branch returns true only when it pushed a new
                // value.
                var start = first as Int
                var end = second as Int
                val alreadyMapped = third as Boolean
                if (!alreadyMapped) {
                    // Unless already mapped, each bound is converted back through
                    // offsetMapping.toOriginal before it is compared with the stored selection.
                    start = node.offsetMapping.toOriginal(start)
                }
                if (!alreadyMapped) {
                    end = node.offsetMapping.toOriginal(end)
                }
                var selectionChanged = false
                // A disabled node, or bounds equal to the current selection, leave the value
                // untouched and the result false.
                if (node.enabled) {
                    val selection = node.value.selection
                    // The selection is packed as start in the high and end in the low 32 bits.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both bounds must lie in 0 to the text length inclusive. With a
                        // 5-character text, start 2 and end 7 fail because 7 exceeds 5, so the
                        // manager is reset and false is returned.
                        if (minOf(start, end) >= 0 && maxOf(start, end) <= node.value.annotatedText.text.length) {
                            // A non-collapsed range from unmapped input calls h(true) on the
                            // selection manager. A collapsed range, or already-mapped input, calls
                            // u(false) and sets HandleState.None instead.
                            if (!alreadyMapped && start != end) {
                                node.selectionManager.h(true)
                            } else {
                                val manager = node.selectionManager
                                manager.u(false)
                                manager.r(HandleState.None)
                            }
                            // The new value keeps the annotated text and replaces only the
                            // selection, which is passed to TextRanges.between with start and end
                            // in the order given.
                            node.fieldState.onValueChange.invoke(
                                TextValue(node.value.annotatedText, TextRanges.between(start, end), null)
                            )
                            selectionChanged = true
                        } else {
                            val manager = node.selectionManager
                            manager.u(false)
                            manager.r(HandleState.None)
                        }
                    }
                }
                selectionChanged
            }
            3 -> {
                val state = owner as TitleState
                val composer = second as GapComposer
                val flags = third as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    BasicTextComponent.text(
                        state.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131070,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            4 -> {
                val holder = owner as ContentHolder
                val composer = second as GapComposer
                val flags = third as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    // A divider is drawn above the content, and the content is shown with the
                    // accent color of the palette read through composer.j.
                    Dividers.divider(0.0f, 0, 15, 0L, composer, null)
                    ContentViews.show(
                        holder.content,
                        null,
                        true,
                        (composer.j(PaletteLocals.LOCAL_PALETTE) as Palette).accentColor(),
                        composer,
                        384,
                        2,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            5 -> {
                val state = owner as SectionState
                val composer = second as GapComposer
                val flags = third as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    SectionViews.section(state, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            6 -> {
                val item = owner as ImageItem
                val composer = second as GapComposer
                val flags = third as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    ImageViews.image(item.image, null, false, false, composer, 3072, 6)
                } else {
                    composer.U()
                }
                Unit
            }
            7 -> {
                // Wraps the section, item id and checked flag into one SectionSelection, so the
                // view model receives them as a single event.
                val viewModel: EventViewModel = owner as RecipeDetailViewModel
                val section = first as RecipeSection
                val itemId = second as Long
                val checked = third as Boolean
                val selection = SectionSelection(section, itemId, checked)
                viewModel.onEvent(SectionSelectedEvent(selection))
                Unit
            }
            8 -> {
                // Clears the fragment's selection state before navigating to the saved-recipes
                // screen built from the id, title and optional source.
                val fragment = owner as InspirationFragment
                val id = first as String
                val title = second as String
                val source = third as ReferringSource?
                fragment.selectionState.select(null)
                FragmentNavigation.navigate(fragment, SavedRecipesScreen(id, title, source))
                Unit
            }
            9 -> {
                val card = owner as CardContent
                // This branch has no flags and no composer.R check, so it always emits the body
                // with its padding modifier. It also casts second to ComposerApi rather than
                // GapComposer.
                val composer = second as ComposerApi
                BodyViews.body(
                    card.body,
                    Paddings.padding(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                    composer,
                    48,
                )
                Unit
            }
            10 -> {
                val value = owner as TextValue
                val innerContent = first as Function2<Any?, Any?, Any?>
                var flags = third as Int
                // When the bits worth 2 and 4 are both clear, one of them is set from
                // composer.h(innerContent): 4 when that returns true, 2 otherwise. For example,
                // flags 0 with h returning true becomes 4, and 4 and 0xe then passes 4 on to
                // innerContent.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((second as GapComposer).h(innerContent)) 4 else 2)
                }
                val composer = second as GapComposer
                // This gate compares flags masked by 0x13 with 18, unlike the 0x11 and 16 test
                // used by the other branches.
                if (composer.R(flags and 1, (flags and 0x13) != 18)) {
                    // A hint is shown while the field has no text.
                    if (value.annotatedText.text.isBlank()) {
                        // Each branch opens with a0 on its own constant and closes with p(false),
                        // so both paths make the same pair of calls.
                        composer.a0(2065647137)
                        // The hint style combines the current type scale's font size and line
                        // height, the franklin font at regular weight, and the muted text color of
                        // the app scheme.
                        val hint = StringResources.get(R.string.author_hint_text, composer)
                        val fontSize = TypeScale.current(composer).fontSize
                        val lineHeight = TypeScale.current(composer).lineHeight
                        val fontFamily = ComposeFactories.fontFamily(FontResources.font(R.font.franklin, null, 0, 14))
                        val weight = TextWeights.REGULAR
                        val color = AppColorScheme.current(composer).mutedText
                        BasicTextComponent.text(
                            hint, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec(color, fontSize, weight, null, fontFamily, 0L, 0, lineHeight, null, 16646104),
                            composer, 0, 0, 65534,
                        )
                        composer.p(false)
                    } else {
                        composer.a0(2066194907)
                        composer.p(false)
                    }
                    // innerContent is called in both cases, after any hint, with flags reduced to
                    // the bits in 0xe.
                    innerContent.invoke(composer, flags and 0xe)
                } else {
                    composer.U()
                }
                Unit
            }
            11 -> {
                val target = owner as ActionTarget
                val composer = second as GapComposer
                val flags = third as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    // Builds a full-width modifier with padding arguments 0 and 16 for a box whose
                    // measure policy centers its child.
                    val modifier = ComposerPaddings.padding(
                        composer,
                        Sizes.fullWidth(EmptyModifier.INSTANCE, 1.0f),
                        0.0f,
                        16.0f,
                        1,
                    )
                    val measurePolicy = BoxPolicies.measurePolicy(AlignmentPresets.CENTER, false)
                    val compositeKey = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, modifier)
                    val factory = androidx.compose.ui.node.d.b
                    // The box node is created through k(factory) when composer.S is true, and
                    // through n0 otherwise. The NodeUpdater calls then write the measure policy,
                    // locals, composite key and materialized modifier onto it, and p(true) closes
                    // it after the button.
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    NodeUpdater.set(composer, compositeKey, androidx.compose.ui.node.d.g)
                    NodeUpdater.apply(composer, androidx.compose.ui.node.d.h)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    // The click callback is rebuilt only when composer.h(target) reports a change
                    // or the slot holds the EMPTY sentinel. Otherwise the cached ActionLambda is
                    // reused.
                    val changed = composer.h(target)
                    var onClick = composer.O()
                    if (changed || onClick === empty) {
                        onClick = ActionLambda(target, 2)
                        composer.k0(onClick)
                    }
                    androidx.compose.material3.b.e(
                        onClick as Function0<*>, null, false, null, null, null, ButtonContents.LABEL, composer,
                        805306368, 510,
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
                Unit
            }
            12 -> {
                val fragment = owner as RecipeBoxFragment
                val item = first as RecipeCardItem
                val position = second as Int
                val sectionIndex = third as Int
                val tracker = fragment.recipeTracker
                val name = item.name
                val itemId = item.id
                // Records the click with the item's name, label and id. position arrives second
                // but is passed last, after sectionIndex.
                RecipeCardTracking.trackClick(tracker, name, item.label, itemId, sectionIndex, position)
                Unit
            }
            13 -> {
                val fragment = owner as RecipeBoxSearchFragment
                val item = first as RecipeCardItem
                val position = second as Int
                val sectionIndex = third as Int
                // Tracks the click the same way as the recipe box branch, but reads the tracker
                // from the search fragment.
                val tracker = fragment.recipeTracker
                val name = item.name
                val itemId = item.id
                RecipeCardTracking.trackClick(tracker, name, item.label, itemId, sectionIndex, position)
                Unit
            }
            14 -> {
                val fragment = owner as RecipeDetailFragment
                val itemId = first as Long
                val preferPrimary = second as Boolean
                val parentView = third as ParentView
                // An inline preparation video first tells the video view model about that player
                // type; other parent views skip this step.
                if (parentView == ParentView.InlinePrepVideo) {
                    fragment.cookWithUsVideoViewModel.onEvent(
                        VideoPlayerEvent(VideoPlayerType.INLINE_PREPARATION_VIDEO)
                    )
                }
                val primaryEnabled = fragment.primaryEnabled
                // With both targets enabled, preferPrimary decides which one opens. With only one
                // enabled, that one opens whatever preferPrimary says. With neither enabled,
                // nothing opens.
                if (primaryEnabled && fragment.secondaryEnabled) {
                    if (preferPrimary) {
                        fragment.openPrimary(itemId)
                    } else {
                        fragment.openSecondary(itemId)
                    }
                } else if (primaryEnabled) {
                    fragment.openPrimary(itemId)
                } else if (fragment.secondaryEnabled) {
                    fragment.openSecondary(itemId)
                }
                // The carousel event is posted in every case, even when nothing was opened.
                fragment.recipeDetailsCarouselViewModel.onEvent(CarouselEvent(true))
                Unit
            }
            15 -> {
                val fragment = owner as SavedRecipesFragment
                // Same as branch 0, except that the referring source comes from currentScreen().
                val recipeId = second as Long
                FragmentNavigation.navigate(
                    fragment,
                    RecipeDetailScreen(recipeId, referringSource = fragment.currentScreen().asReferringSource()),
                )
                Unit
            }
            16 -> {
                val state = owner as SummaryState
                val composer = second as GapComposer
                val flags = third as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    SummaryViews.summary(state.summary, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            17 -> {
                val state = owner as CountState
                val composer = second as GapComposer
                val flags = third as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    val count = state.count
                    // A null count falls back to the size of the item list, so null with 3 items
                    // shows 3.
                    CountViews.counter(count ?: state.items.size, 0, composer, null)
                } else {
                    composer.U()
                }
                Unit
            }
            18 -> {
                val state = owner as DetailState
                val composer = second as GapComposer
                val flags = third as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    DetailViews.detail(0, composer, null, state.header.text)
                } else {
                    composer.U()
                }
                Unit
            }
            19 -> {
                val state = owner as ShareState
                val composer = second as GapComposer
                val flags = third as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    ShareComponents.shareContent(state.shareData, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            20 -> {
                val fragment = owner as SharedFolderFragment
                val recipeId = second as Long
                FragmentNavigation.navigate(
                    fragment,
                    RecipeDetailScreen(recipeId, referringSource = fragment.currentScreen().asReferringSource()),
                )
                Unit
            }
            21 -> {
                // owner holds the gradient colors and first is the modifier to decorate. The
                // branch returns the decorated modifier instead of Unit.
                val colors = owner as List<*>
                val modifier = first as UiModifier
                val composer = second as GapComposer
                composer.a0(529859937)
                // The element size lives in one MutableValue, created on the first call and reused
                // afterwards. It starts at PackedSize(0), so the animation range is 0 to 0 until a
                // size is reported.
                var sizeSlot = composer.O()
                if (sizeSlot === empty) {
                    sizeSlot = androidx.compose.runtime.e.k(PackedSize(0L))
                    composer.k0(sizeSlot)
                }
                val size = sizeSlot as MutableValue
                // The gradient sweeps from two widths left of the element to two widths right of it.
                val offset = InfiniteAnimations.animateFloat(
                    InfiniteAnimations.rememberTransition(composer),
                    -2.0f * ((size.value as PackedSize).packed shr 32).toInt(),
                    2.0f * ((size.value as PackedSize).packed shr 32).toInt(),
                    ComposeFactories.repeatForever(ComposeFactories.tweenOf(2000, 0, null, 6), 6),
                    composer,
                    4104,
                )
                // start packs the animated offset as x in the high 32 bits and 0 as y. end is the
                // offset plus the width, at the full height. With width 100, height 40 and offset
                // -200, the gradient runs from (-200, 0) to (-100, 40).
                val start = ((offset.value as Number).toFloat().toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xffffffffL)
                val endX = (offset.value as Number).toFloat() + ((size.value as PackedSize).packed shr 32).toInt()
                val endY = ((size.value as PackedSize).packed and 0xffffffffL).toInt().toFloat()
                val end = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
                val withGradient = Backgrounds.withBackground(modifier, GradientBrush(colors, null, start, end), null, 6)
                var onSizeChanged = composer.O()
                // The size callback is created once and holds the same size value, so each
                // measured size feeds the next offset range.
                if (onSizeChanged === empty) {
                    onSizeChanged = StateLambda(size, 12)
                    composer.k0(onSizeChanged)
                }
                val result = LayoutCallbacks.whenSizeChanged(withGradient, onSizeChanged as Function1<*, *>)
                composer.p(false)
                result
            }
            22 -> {
                val item = owner as NamedItem
                val composer = second as GapComposer
                val flags = third as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    val fullWidth = Sizes.fullWidth(EmptyModifier.INSTANCE, 1.0f)
                    SpacingScale.current(composer)
                    SpacingScale.current(composer)
                    SpacingScale.current(composer)
                    val padded = Paddings.padding(fullWidth, 16.0f, 0.0f, 16.0f, 16.0f, 2)
                    // The semantics block is built only when the slot is empty, because it takes
                    // no captured value.
                    var semanticsBlock = composer.O()
                    if (semanticsBlock === empty) {
                        semanticsBlock = SemanticsLambda(23)
                        composer.k0(semanticsBlock)
                    }
                    val modifier = SemanticsModifiers.semantics(padded, false, semanticsBlock as Function1<*, *>)
                    val displayName = item.displayName()
                    // displayName() is used when it is non-null; otherwise the plain name is
                    // shown.
                    val label = displayName ?: item.name
                    val style = AppTypography.current(composer).body
                    TextComponent.text(
                        label, modifier, AppColorScheme.current(composer).bodyText, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            23 -> {
                val data = owner as ImageData
                val composer = second as GapComposer
                val flags = third as Int
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    ImageViews.image(data, null, false, false, composer, 3080, 6)
                } else {
                    composer.U()
                }
                Unit
            }
            else -> {
                // Decorates first with a selection element built from the manager in owner, and
                // returns the resulting modifier.
                val manager = owner as androidx.compose.foundation.text.selection.f
                val modifier = first as UiModifier
                val composer = second as GapComposer
                composer.a0(1980580247)
                // Density is read through composer.j so that the size callback can be rebuilt when
                // the density changes.
                val density = composer.j(androidx.compose.ui.platform.o.h) as ScreenDensity
                var sizeSlot = composer.O()
                if (sizeSlot === empty) {
                    sizeSlot = androidx.compose.runtime.e.k(PackedSize(0L))
                    composer.k0(sizeSlot)
                }
                val size = sizeSlot as MutableValue
                val managerChanged = composer.h(manager)
                var centerSlot = composer.O()
                // The center lambda uses the manager and the shared size, so it is rebuilt when
                // composer.h(manager) reports a change. The size callback is rebuilt in the same
                // way when composer.f(density) reports a change.
                if (managerChanged || centerSlot === empty) {
                    centerSlot = SelectionLambda(1, manager, size)
                    composer.k0(centerSlot)
                }
                val center = centerSlot as Function0<*>
                val densityChanged = composer.f(density)
                var sizeCallbackSlot = composer.O()
                if (densityChanged || sizeCallbackSlot === empty) {
                    sizeCallbackSlot = DensityLambda(density, size, 2)
                    composer.k0(sizeCallbackSlot)
                }
                val sizeCallback = sizeCallbackSlot as Function1<*, *>
                val result = androidx.compose.ui.b.b(
                    modifier,
                    androidx.compose.foundation.text.selection.d(center, sizeCallback),
                )
                composer.p(false)
                result
            }
        }
    }
}
