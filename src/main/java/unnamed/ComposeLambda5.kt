/*
 * Runs one of eight bodies chosen by an integer id, and each body combines two values captured at
 * construction with the two call arguments. Id 0 forwards a pair of floats to a frame callback and
 * records the first one. Id 6 turns a debug preference string into a sign-in error override. The
 * other six draw parts of screens through the composer passed as p1: a scoped composable, the
 * recipe card preview, the recipe detail action row with its notes count, share and save icons, a
 * sort option check icon, a header, and a topic heading. Captured values and arguments are cast
 * with as, so an id paired with captured values of the wrong types fails only when invoke runs.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectableValueKt
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride
import com.peltador.cooking.features.filters.ui.util.SortOption
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel
import com.peltador.cooking.features.topics.viewmodel.TopicLoadState
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.recipeDetail.RecipeDetailState
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

// Shared body for several two-argument lambdas; the id picks which one runs.
class ComposeLambda5 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Ids 0 through 6 each have their own branch, and any other
     * value, including a negative one, falls through to the final topic heading branch.
     */
    @JvmField
    val id: Int
    /**
     * The two captured values are read only inside invoke, and their expected types change with
     * id. For example, id 3 needs a RecipeDetailFragment and a MutableValueState, while id 6 needs
     * a SubauthUserUIDebugAPI and a Context.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?

    constructor(id: Int, capturedFirst: Any?, capturedSecond: Any?) {
        this.id = id
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    /**
     * Takes a leading Int that is never stored or read. The remaining arguments are assigned
     * exactly as in the three-argument constructor.
     */
    constructor(ignored: Int, id: Int, capturedFirst: Any?, capturedSecond: Any?) {
        this.id = id
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 and p2 mean different things in each branch. In id 0 they are two floats, and in id 6
        // p1 is unused and p2 is a DebugPreference. In the remaining branches p1 is the composer,
        // and p2 is the changed flags in ids 3, 4, 5 and the final branch but is ignored in ids 1
        // and 2.
        return when (id) {
            0 -> {
                val callback = capturedFirst as FloatFrameCallback
                val lastValue = capturedSecond as Ref.FloatRef
                val floatValue = p1 as Float
                callback.onFrame(floatValue, p2 as Float)
                // lastValue is written only after onFrame returns, so during the callback it still
                // holds whatever was stored before this invocation.
                lastValue.element = floatValue
                Unit
            }
            1 -> {
                val content = capturedFirst as ScopedComposable
                val scope = capturedSecond as RenderScope
                val composer = p1 as androidx.compose.runtime.a
                // p2 is ignored here and in id 2; the flags passed on are computed from the
                // constant 1 instead.
                content.render(scope, composer, ComposeHelpers.updateChangedFlags(1))
                Unit
            }
            2 -> {
                val modifier = capturedFirst as androidx.compose.ui.b
                val viewModel = capturedSecond as RecipeCardPreviewViewModel
                val composer = p1 as androidx.compose.runtime.a
                RecipeCardPreviewKt.RecipeCardPreviewContent(modifier, viewModel, composer, ComposeHelpers.updateChangedFlags(1))
                Unit
            }
            3 -> {
                val fragment = capturedFirst as RecipeDetailFragment
                val detailState: ValueState<*> = capturedSecond as MutableValueState<*>
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                // The first argument is the lowest bit of changed, and the second is false only
                // when the low two bits equal 2. For example, changed 2 gives (0, false) and
                // changed 3 gives (1, true). When composer.o returns false, the whole row is
                // skipped and the else branch calls composer.C. The same check guards ids 4, 5 and
                // the final branch.
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.ui.b.a.b
                    // The row's modifier chain starts from androidx.compose.ui.b.a.b, fills the
                    // full width and takes the theme's surface colour. Each later padding call
                    // wraps the previous modifier, so their order is the order in which they
                    // apply.
                    val background = BackgroundModifiers.background(
                        SizeModifiers.fillMaxWidth(modifier, 1.0f),
                        CookingTheme.colors(composer).surfaceColor,
                        androidx.compose.ui.graphics.h.a
                    )
                    CookingDimens.current(composer)
                    val topPadded = LayoutHelpers.padding(background, 0.0f, 4.0f, 0.0f, 0.0f, 13)
                    CookingDimens.current(composer)
                    val endPadded = LayoutHelpers.padding(topPadded, 0.0f, 0.0f, 16.0f, 0.0f, 11)
                    CookingDimens.current(composer)
                    val rowPolicy = androidx.compose.foundation.layout.j.a(
                        androidx.compose.foundation.layout.a.h(16.0f, true, SpacingAlignment()),
                        Alignments.Defaults.centerVertically,
                        composer,
                        48
                    )
                    // The row node is set up in a fixed order. First the key hash, locals and
                    // resolved modifier are read. Next the node is created through nodeFactory
                    // when composer.f() is true, and composer.n() runs otherwise. Then the measure
                    // policy, locals, key hash, the Companion.h update and the modifier are
                    // applied. The notes box below repeats this order with its own values.
                    val rowKeyHash = composer.k().hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = ComposedModifierKt.d(composer, endPadded)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        LayoutHelpers.invalidApplier()
                    }
                    composer.z()
                    if (composer.f()) {
                        composer.B(nodeFactory)
                    } else {
                        composer.n()
                    }
                    // These setter values from ComposeUiNode.Companion are reused unchanged when
                    // the notes box node is set up further down.
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    NodeUpdater.set(composer, rowKeyHash, setKeyHash)
                    val applyNode = ComposeUiNode.Companion.h
                    NodeUpdater.update(composer, applyNode)
                    val setModifier = ComposeUiNode.Companion.d
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    val fragmentChanged = composer.w(fragment)
                    var onIconClick = composer.v()
                    // A new RecipeDetailFragmentAction is built only when fragmentChanged is true
                    // or composer.v() returns the sentinel a_2.a, and the new one is handed to
                    // composer.p. Otherwise the previously stored object is reused as the click
                    // action.
                    if (fragmentChanged || onIconClick === androidx.compose.runtime.a.a_2.a) {
                        onIconClick = RecipeDetailFragmentAction(fragment, 0)
                        composer.p(onIconClick)
                    }
                    IconButtons.iconButton(
                        onIconClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        RecipeDetailComposableSingletons.iconButtonContent,
                        composer,
                        1572864,
                        62
                    )
                    // The weighted spacer sits between the first icon button and the notes box.
                    ComposeHelpers.spacer(composer, LayoutWeight(1.0f, true))
                    // Unlike the first icon's action, the notes, share and save click handlers are
                    // new objects on every run of this branch. Each is attached through
                    // ComposedModifierKt.a with InspectableValueKt.a.
                    val notesClick = NotesClickModifier(fragment)
                    val noInspectorInfo = InspectableValueKt.a
                    val notesModifier = ComposedModifierKt.a(modifier, noInspectorInfo, notesClick)
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.Defaults.topStart, false)
                    val boxKeyHash = composer.k().hashCode()
                    val boxLocals = composer.m()
                    val boxModifier = ComposedModifierKt.d(composer, notesModifier)
                    if (composer.j() == null) {
                        LayoutHelpers.invalidApplier()
                    }
                    composer.z()
                    if (composer.f()) {
                        composer.B(nodeFactory)
                    } else {
                        composer.n()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    // For the box, the key hash and the Companion.h update go through a single
                    // NodeUpdates.setCompositeKeyHash call instead of the separate set and update
                    // calls used for the row.
                    NodeUpdates.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyNode)
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    CookingSpacing.current(composer).iconSize
                    val iconHeight = SizeModifiers.height(modifier, 24.0f)
                    CookingSpacing.current(composer).iconSize
                    // The notes icon gets a height of 24 and then a width of 30 and is aligned to
                    // the box centre. The count text below is aligned to the same centre point,
                    // with extra padding.
                    val iconBounds = SizeModifiers.width(iconHeight, 30.0f)
                    val boxScope = BoxScopeImpl.INSTANCE
                    val center = Alignments.Defaults.center
                    val notesIconModifier = boxScope.align(iconBounds, center)
                    IconComposables.painterIcon(
                        PainterResources.painterResource(com.peltador.cooking.R.drawable.ic_notes, 0, composer),
                        StringResources.stringResource(com.peltador.cooking.R.string.recipe_notes_icon_content_description, composer),
                        notesIconModifier,
                        CookingTheme.colors(composer).contentColor,
                        composer,
                        8,
                        0
                    )
                    val countAligned = boxScope.align(modifier, center)
                    CookingDimens.current(composer)
                    val countModifier = LayoutHelpers.padding(countAligned, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    // The count is read from detailState.value at this point of the run. isSaved
                    // is read the same way twice further down: once for the drawable and once for
                    // the description.
                    val noteCount = (detailState.value as RecipeDetailState).noteCount
                    val mode = RoundingMode.HALF_UP
                    val countLabel: String
                    // A count whose absolute value is below 1000 prints as a plain integer, so 999
                    // gives "999". Larger counts are divided by 1000 and formatted with at most
                    // one decimal, rounded half up. So 1000 gives "1k", 1250 gives "1.3k" and
                    // -1500 gives "-1.5k".
                    if (Math.abs(noteCount) < 1000) {
                        countLabel = noteCount.toString()
                    } else {
                        // Counts of a thousand or more are shown as e.g. "1.2k"
                        val format = DecimalFormat("#.#")
                        format.roundingMode = mode
                        countLabel = StringHelpers.concat(format.format(noteCount / 1000.0f), "k")
                    }
                    val countStyle = CookingTheme.typography(composer).captionStyle
                    TextComposables.text(
                        countLabel, countModifier, CookingTheme.colors(composer).contentColor, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 131064
                    )
                    composer.q()
                    CookingSpacing.current(composer).iconSize
                    val shareModifier = ComposedModifierKt.a(
                        SizeModifiers.size(modifier, 24.0f),
                        noInspectorInfo,
                        ShareClickModifier(fragment)
                    )
                    IconComposables.painterIcon(
                        PainterResources.painterResource(com.peltador.cooking.R.drawable.ic_share, 0, composer),
                        StringResources.stringResource(com.peltador.cooking.R.string.recipe_share_icon_content_description, composer),
                        shareModifier,
                        CookingTheme.colors(composer).contentColor,
                        composer,
                        8,
                        0
                    )
                    CookingSpacing.current(composer).iconSize
                    val saveModifier = ComposedModifierKt.a(
                        SizeModifiers.size(modifier, 24.0f),
                        noInspectorInfo,
                        SaveClickModifier(fragment)
                    )
                    // The saved flag picks both the drawable and the matching content description,
                    // so the icon and its accessibility label switch together.
                    IconComposables.painterIcon(
                        PainterResources.painterResource(
                            if ((detailState.value as RecipeDetailState).isSaved)
                                com.peltador.cooking.R.drawable.ic_recipe_saved_menu_icon
                            else
                                com.peltador.cooking.R.drawable.ic_recipe_unsaved_menu_icon,
                            0,
                            composer
                        ),
                        StringResources.stringResource(
                            if ((detailState.value as RecipeDetailState).isSaved)
                                com.peltador.cooking.R.string.recipe_saved_icon_content_description
                            else
                                com.peltador.cooking.R.string.recipe_not_saved_icon_content_description,
                            composer
                        ),
                        saveModifier,
                        CookingTheme.colors(composer).contentColor,
                        composer,
                        8,
                        0
                    )
                    composer.q()
                } else {
                    composer.C()
                }
                Unit
            }
            4 -> {
                val option = capturedFirst as SortOption
                val selectedOption = capturedSecond as SortOption?
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    // The check icon is drawn only when the two keys are equal. With no selection,
                    // selectedOption?.key is null, so the icon still shows for an option whose own
                    // key is null.
                    if (option.key == selectedOption?.key) {
                        // Each branch passes its own integer to composer.J before calling
                        // composer.D, even the branch that draws nothing.
                        composer.J(574612577)
                        IconComposables.vectorIcon(SortIcons.selectedIcon(), null, null, 0L, composer, 48, 12)
                        composer.D()
                    } else {
                        composer.J(574838412)
                        composer.D()
                    }
                } else {
                    composer.C()
                }
                Unit
            }
            5 -> {
                val title = capturedFirst as String
                val subtitle = capturedSecond as String
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    // Only title and subtitle come from the captured values; the 384 and the null
                    // argument are fixed.
                    HeaderRenderer.drawHeader(384, composer, null, title, subtitle)
                } else {
                    composer.C()
                }
                Unit
            }
            6 -> {
                val debugApi = capturedFirst as SubauthUserUIDebugAPI
                val context = capturedSecond as Context
                // p1 is not used; the preference's prefValue alone decides the override.
                val prefValue = (p2 as DebugPreference).prefValue
                debugApi.setErrorStateOverride(
                    when (prefValue) {
                        context.getString(com.peltador.cooking.R.string.subauth_no_override) ->
                            LIREErrorStateOverride.NoOverride
                        context.getString(com.peltador.cooking.R.string.subauth_override_error_state_email_first) ->
                            LIREErrorStateOverride.EmailFirstUnknownError
                        context.getString(com.peltador.cooking.R.string.subauth_override_error_state_login) ->
                            LIREErrorStateOverride.LoginUnknownError
                        context.getString(com.peltador.cooking.R.string.subauth_override_error_state_register) ->
                            LIREErrorStateOverride.RegistrationUnknownError
                        context.getString(com.peltador.cooking.R.string.subauth_override_error_state_facebook_sso) ->
                            LIREErrorStateOverride.FacebookSSOUnknownError
                        context.getString(com.peltador.cooking.R.string.subauth_override_error_state_google_sso) ->
                            LIREErrorStateOverride.GoogleSSOUnknownError
                        else -> LIREErrorStateOverride.NoOverride
                    }
                )
                Unit
            }
            else -> {
                val results = capturedFirst as TopicLoadState.Results?
                val isCentered = capturedSecond as ValueState<*>
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    // results may be null, which also makes superCollection null. In that case
                    // only composer.J and composer.D run and no heading is drawn.
                    val superCollection = results?.superCollection
                    if (superCollection == null) {
                        composer.J(1188060117)
                        composer.D()
                    } else {
                        composer.J(1188060118)
                        CookingDimens.current(composer)
                        CookingDimens.current(composer)
                        val textModifier = SizeModifiers.fillMaxWidth(
                            LayoutHelpers.padding(androidx.compose.ui.b.a.b, 0.0f, 8.0f, 0.0f, 16.0f, 5),
                            1.0f
                        )
                        // The text falls back from title to slug to description, and finally to an
                        // empty string when all three are null.
                        val text = superCollection.title ?: superCollection.slug ?: superCollection.description ?: ""
                        // textAlign starts at 1 and becomes 3 when isCentered holds true, and the
                        // same flag also picks the headline style over the title style.
                        // isCentered.value is cast to Boolean at both reads, so a null or
                        // non-Boolean value throws.
                        var textAlign = 1
                        if (isCentered.value as Boolean) {
                            textAlign = 3
                        }
                        // Each style choice sits between its own composer.J and composer.D pair,
                        // with a distinct integer for each of the two choices.
                        val style = if (isCentered.value as Boolean) {
                            composer.J(-2000718312)
                            val headline = CookingTheme.typography(composer).headlineStyle
                            composer.D()
                            headline
                        } else {
                            composer.J(-2000616167)
                            val title = CookingTheme.typography(composer).titleStyle
                            composer.D()
                            title
                        }
                        TextComposables.text(
                            text, textModifier, 0L, null, 0L, null, null, 0L, null, TextAlign(textAlign), 0L, 0,
                            false, 0, 0, null, style, composer, 0, 0, 130044
                        )
                        composer.D()
                    }
                } else {
                    composer.C()
                }
                Unit
            }
        }
    }
}
