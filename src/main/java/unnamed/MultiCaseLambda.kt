/*
 * Implements a single two-argument function object whose behaviour is chosen by an integer kind.
 * Each case casts the three captured values to the types it needs. Some cases take a GapComposer
 * as p1 and an int of change bits as p2, then emit Compose UI or forward to a screen composable.
 * Other cases run plain callbacks: tracking search cards, showing a login message, routing a
 * tapped link, or requesting a video share link. Because the fields are untyped, the constructor
 * and kind must match what the selected case casts, or invoke throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.GapComposer
import com.peltador.cooking.features.tplplayground.PlaygroundAction
import com.peltador.cooking.features.tplplayground.PlaygroundScreens
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoPlayerActions
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import com.peltador.cooking.search.landing.ui.SearchLandingUi
import com.peltador.subauth.ui.login.LoginViewModel
import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import com.peltador.subauth.ui.purr.ui.screens.TcfScreens
import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity

/**
 * Holds the case selector and three captured values; the private primary constructor takes kind
 * first, while the public constructors reorder arguments or fix kind to one value.
 */
public class MultiCaseLambda private constructor(
    @JvmField public val kind: Int,
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
) : Function2<Any?, Any?, Any?> {

    // The leading int is not used; only the second one selects the case.
    public constructor(flags: Int, kind: Int, first: Any?, second: Any?, third: Any?) :
        this(kind, first, second, third)

    /**
     * Fixes kind 3 and stores the fragment in second even though it is the first parameter, which
     * is where case 3 reads it back.
     */
    public constructor(second: SavedRecipesFragment, first: ng6, third: ng6) :
        this(3, first, second, third)

    /**
     * Same fields as the primary constructor but with kind last; the caller must pick a kind whose
     * case casts first, second and third to the types actually passed.
     */
    public constructor(first: Any?, second: Any?, third: Any?, kind: Int) :
        this(kind, first, second, third)

    /**
     * Fixes kind 5, whose case uses the three functions in this order: the close icon action, the
     * rate button action and the feedback link action.
     */
    public constructor(first: Function0<*>, second: Function0<*>, third: Function0<*>) :
        this(5, first, second, third)

    /**
     * Fixes kind 16, mapping the ng6 parameter to third and the nullable content function to
     * second, which case 16 reads as the border colour holder and optional inner content.
     */
    public constructor(third: ng6, first: na7, second: Function2<*, *, *>?) :
        this(16, first, second, third)

    /**
     * p1 and p2 mean different things per case: a composer with change bits, a card with a
     * position, a dialog kind with a name field, or a url string. They are cast without checks, so
     * a wrong argument type fails at the cast.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Kinds 0 through 20 are matched explicitly; any other value, negative ones included,
        // falls through to the rating content branch at the end.
        when (kind) {
            0 -> {
                val closeableSource = this.first as zv9
                val recipeDetailFragment = this.second as RecipeDetailFragment
                val dialogState = this.third as ng6

                val dialogKind = p1 as DialogKind
                val nameField = p2 as NameField

                // Collects the names already present in closeableSource's value so that a
                // generated name cannot duplicate one; the cast requires that value to be an
                // Iterable of NamedItem.
                val usedNames = (closeableSource.value as Iterable<NamedItem>).map { it.name }.toSet()
                val nameFunction = FragmentFunction(recipeDetailFragment, 0)
                // Trimming means a field holding only spaces counts as empty and gets a generated
                // name instead.
                var name = nameField.text.trim()
                // A String length is never negative, so this is an emptiness check on the trimmed
                // text.
                if (name.length <= 0) {
                    // Picks the first generated name that is not in use yet.
                    name = tb9.e(1, StepFunction(29))
                        .map(nameFunction)
                        .first { !usedNames.contains(it as String) } as String
                }

                // Replaces dialogState's value with a new NameDialog that keeps the field's index
                // and checked flag but carries the trimmed or generated name.
                dialogState.value = NameDialog(dialogKind, NameField(name, nameField.index, nameField.checked))
            }
            1 -> {
                val resources = this.first as List<RecipePreparationMode>
                // onIngredientClick holds the currently chosen mode; if it is not in resources,
                // indexOf returns -1 and no row is marked selected.
                val onIngredientClick = this.second as RecipePreparationMode
                val onCtaClick = this.third as Function1<*, *>

                val changed = p2 as Int
                val composer = p1 as GapComposer
                // Content is emitted only when the composer's R check passes; it receives bit 0 of
                // changed and whether the low two bits differ from 2, so for changed = 2 it gets 0
                // and false. Otherwise the group is skipped.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    resources.forEachIndexed { index, item ->
                        val label = ju7.G(item.labelRes(), composer)
                        val rowModifier = zl.k(pb6.b, vw8.b(50.0f))
                        val labelChanged = composer.changed(label)
                        // The semantics lambda is rebuilt only when the label changed or the
                        // remembered slot is identical to rc1.a, so recomposing with the same
                        // label reuses the stored instance.
                        var semantics = composer.rememberedValue()
                        if (labelChanged || semantics === rc1.a) {
                            semantics = TextFunction(label, 29)
                            composer.updateRememberedValue(semantics)
                        }
                        val radioModifier = xa9.b(rowModifier, false, semantics as Function1<*, *>)
                        val radioStyle = kh8()
                        // Selection is decided by position. With modes [A, B, C] and B current,
                        // indexOf gives 1, so only the row at index 1 is selected. If a mode
                        // appeared twice, only its first index would match.
                        val selected = resources.indexOf(onIngredientClick) == index
                        // Non-short-circuit or makes all three change checks run on every pass, so
                        // the number of slots the composer reads stays the same whichever input
                        // changed.
                        val clickChanged = composer.changed(onCtaClick) or
                            composer.changedInstance(resources) or
                            composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === rc1.a) {
                            // The remembered action captures onCtaClick, the whole list and this
                            // row's index, and is rebuilt when any of them changes.
                            onClick = IndexedSelectAction(onCtaClick, resources, index, 5)
                            composer.updateRememberedValue(onClick)
                        }
                        zaa.a(selected, onClick as Function0<*>, radioModifier, false, radioStyle, 0L, 0L, composer, 0)
                    }
                } else {
                    // When the check fails, the whole group is skipped and the previously emitted
                    // rows stay as they were.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val modifier = this.first as sb6
                val scaleOption = this.second as RecipeScaleOption
                val selectedScaleOption = this.third as Function0<*>

                // Forwards the captured modifier, option and callback with the composer from p1;
                // p2 is not read in this case.
                RecipeScaleComposables.ScaleOptionItem(modifier, scaleOption, selectedScaleOption, p1 as sc1, kt7.I(1))
            }
            3 -> {
                val savedRecipesFragment = this.second as SavedRecipesFragment
                val closeableSource = this.first as zv9
                val dialog = this.third as ng6

                val changed = p2 as Int
                val composer = p1 as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The bar's background comes from the current CookingColors background, and
                    // its content colour is set from the same palette below.
                    val barModifier = s04.i(pb6.b, CookingColors.current(composer).background, te0.x)
                    val measurePolicy = b31.a(te0.e, mi0.Y, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b.d(composer, barModifier)
                    val factory = androidx.compose.ui.node.d.b
                    // Node emission follows a fixed sequence: start the reusable node, create it
                    // when inserting or reuse it otherwise, then set the measure policy, local
                    // map, key hash, attach step and modifier. The node is then ended by the
                    // matching p(true). Reordering these steps breaks the pairing the composer
                    // expects.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    kt7.F(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    kt7.F(composer, localMap, androidx.compose.ui.node.d.e)
                    kt7.F(composer, keyHash, androidx.compose.ui.node.d.g)
                    kt7.C(composer, androidx.compose.ui.node.d.h)
                    kt7.F(composer, materialized, androidx.compose.ui.node.d.d)
                    val insets = xe3(0)
                    val barColors = ara.a(
                        CookingColors.current(composer).background,
                        0L,
                        CookingColors.current(composer).content,
                        composer,
                        54
                    )
                    // Builds the top bar from a fixed title, a lambda bound to the fragment, and a
                    // lambda bound to the fragment, closeableSource and dialog, together with the
                    // insets and bar colours prepared above.
                    androidx.compose.material3.a.a(
                        SavedRecipesSingletons.titleContent,
                        null,
                        s04.v(1362381895, composer, FragmentComposable(savedRecipesFragment, 1)),
                        s04.v(-75547920, composer, FragmentStateComposable(savedRecipesFragment, closeableSource, dialog, 8)),
                        0.0f,
                        insets,
                        barColors,
                        composer,
                        3462,
                        146
                    )
                    // Pairs with the startReusableNode call above, ending the bar's container
                    // node.
                    composer.p(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val modifier = this.first as sb6
                val item = this.second as SearchLandingSection
                val onSharingTrackEvent = this.third as Function1<*, *>

                // Forwards the captured modifier, section and callback with the composer from p1;
                // p2 is not read.
                SearchLandingUi.SectionContent(modifier, item, onSharingTrackEvent, p1 as sc1, kt7.I(1))
            }
            5 -> {
                // Going by their use below, popBackStack closes the card, onTcfEvent is the rate
                // button action, and onTcfPagePresented is the feedback link action.
                val popBackStack = this.first as Function0<*>
                val onTcfEvent = this.second as Function0<*>
                val onTcfPagePresented = this.third as Function0<*>

                val changed = p2 as Int
                val composer = p1 as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val base = pb6.b
                    // The card fills the width after 16 of horizontal padding and is drawn with
                    // the theme's cardBackground colour.
                    val cardModifier = s04.i(
                        wm9.f(ComposerHelpers.horizontallyPadded(composer, base, 16.0f, 0.0f, 2), 1.0f),
                        CookingTheme.colors(composer).cardBackground,
                        te0.x
                    )
                    // Opens the outer box node, and a column node is nested inside it. The column
                    // is ended after the feedback link and the box after the close icon, so the
                    // icon is a direct child of the box.
                    val boxPolicy = bf0.d(mi0.d, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val boxModifier = androidx.compose.ui.b.d(composer, cardModifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d.f
                    kt7.F(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.d.e
                    kt7.F(composer, localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    kt7.F(composer, keyHash, setKeyHash)
                    val onAttach = androidx.compose.ui.node.d.h
                    kt7.C(composer, onAttach)
                    val setModifier = androidx.compose.ui.node.d.d
                    kt7.F(composer, boxModifier, setModifier)

                    val contentModifier = wm9.f(base, 1.0f)
                    CookingSpacing.current(composer)
                    CookingSpacing.current(composer)
                    CookingSpacing.current(composer)
                    CookingSpacing.current(composer)
                    // Content is padded by 32 on every side inside the full-width column.
                    val paddedContent = te0.A(contentModifier, 32.0f, 32.0f, 32.0f, 32.0f)
                    val columnPolicy = b31.a(te0.e, mi0.Y, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = androidx.compose.ui.b.d(composer, paddedContent)
                    // The column node reuses the factory and the setters of the outer box, in the
                    // same order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    kt7.F(composer, columnPolicy, setMeasurePolicy)
                    kt7.F(composer, columnLocalMap, setLocalMap)
                    ComposerHelpers.setKeyHashAndAttach(columnKeyHash, composer, setKeyHash, composer, onAttach)
                    kt7.F(composer, columnModifier, setModifier)

                    // Title
                    val titleModifier = wm9.f(base, 1.0f)
                    // The title semantics is built once and kept, because nothing it depends on is
                    // compared for changes.
                    var titleSemantics = composer.rememberedValue()
                    if (titleSemantics === rc1.a) {
                        titleSemantics = SemanticsAction(17)
                        composer.updateRememberedValue(titleSemantics)
                    }
                    val titleWithSemantics = xa9.b(titleModifier, false, titleSemantics as Function1<*, *>)
                    val title = ju7.G(com.peltador.cooking.R.string.review_prompt_title, composer)
                    val titleBase = CookingTheme.typography(composer).title
                    val titleSpacing = hq7.z(0.0)
                    val titleStyle = bma.a(
                        titleBase, 0L, CookingTextTokens.current(composer).titleSize, null, null, titleSpacing, 0,
                        CookingTextTokens.current(composer).lineHeights.title, null, null, 16646013
                    )
                    // Title text is drawn in the theme's primary colour with the adjusted title
                    // style.
                    ika.b(
                        title, titleWithSemantics, CookingTheme.colors(composer).primary, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064
                    )

                    // Description
                    CookingSpacing.current(composer)
                    // A top padding of 4 separates the description from the title.
                    val descriptionModifier = wm9.f(te0.B(base, 0.0f, 4.0f, 0.0f, 0.0f, 13), 1.0f)
                    val description = ju7.G(com.peltador.cooking.R.string.review_prompt_description, composer)
                    val descriptionBase = CookingTheme.typography(composer).body
                    val descriptionSpacing = hq7.z(0.0)
                    val descriptionStyle = bma.a(
                        descriptionBase, 0L, CookingTextTokens.current(composer).bodySize, null, null,
                        descriptionSpacing, 0, CookingTextTokens.current(composer).lineHeights.body, null, null,
                        16646013
                    )
                    ika.b(
                        description, descriptionModifier, CookingColors.current(composer).secondaryText, null, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131064
                    )

                    // Rate button
                    CookingSpacing.current(composer)
                    // The rate button sits 20 below the description, fills the width and is given
                    // onTcfEvent as its action.
                    Buttons.FilledButton(
                        wm9.f(te0.B(base, 0.0f, 20.0f, 0.0f, 0.0f, 13), 1.0f), null, null, null,
                        ju7.G(com.peltador.cooking.R.string.review_prompt_rate, composer), false, 0, 0,
                        onTcfEvent, composer, 0, 238
                    )

                    // Feedback link
                    val alignment = mi0.Z
                    val alignModifier = mi4(alignment)
                    CookingSpacing.current(composer)
                    val feedbackPadded = te0.B(alignModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13)
                    val feedbackSource = zv8(0)
                    // The feedback link gets its click behaviour from ClickModifierFunction, bound
                    // to a new zv8 source and onTcfPagePresented.
                    val feedbackModifier = androidx.compose.ui.b.b(
                        feedbackPadded,
                        ClickModifierFunction(feedbackSource, onTcfPagePresented, 15)
                    )
                    val feedback = ju7.G(com.peltador.cooking.R.string.review_prompt_feedback, composer)
                    val feedbackStyle = CookingTheme.typography(composer).link
                    ika.b(
                        feedback, feedbackModifier, 0L, null, 0L, null, null, 0L, qha.c, null, 0L, 0, false, 0, 0,
                        null, feedbackStyle, composer, 805306368, 0, 130556
                    )
                    // Ends the column here, so the close icon below is placed in the outer box and
                    // can be aligned to its top end.
                    composer.p(true)

                    // Close icon
                    CookingSpacing.current(composer)
                    val closePadded = te0.x(base, 12.0f)
                    CookingSizes.current(composer)
                    val closeSized = wm9.n(closePadded, 24.0f)
                    val topEnd = mi0.g
                    val closeAligned = gf0.a.a(closeSized, topEnd)
                    val closeSource = zv8(0)
                    // The close action is rebuilt only when popBackStack changes, so passing a new
                    // lambda instance produces a new InvokeAction.
                    val closeChanged = composer.changed(popBackStack)
                    var onClose = composer.rememberedValue()
                    if (closeChanged || onClose === rc1.a) {
                        onClose = InvokeAction(3, popBackStack)
                        composer.updateRememberedValue(onClose)
                    }
                    // The icon is padded by 12, sized 24 and aligned top end, then made clickable
                    // with the remembered onClose.
                    val closeModifier = vf1.l(closeAligned, false, null, closeSource, onClose as Function0<*>, 11)
                    en4.b(
                        up3.z(com.peltador.cooking.R.drawable.ic_close_24dp, 0, composer),
                        ju7.G(com.peltador.cooking.R.string.review_prompt_close_content_description, composer),
                        closeModifier,
                        CookingTheme.colors(composer).primary,
                        composer,
                        8,
                        0
                    )
                    // Ends the outer box node opened at the start of this case.
                    composer.p(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val onSearchTrackEvent = this.first as Function2<Any?, Any?, Any?>
                val eventTracker = this.second as EventTracker
                val recentSearch = this.third as Article

                // p2 is not read here. The card's id and image go to onSearchTrackEvent before the
                // tracker is cast, so the callback has already run if that cast fails.
                val realCard = p1 as RealCard

                val recipeId = realCard.recipeId
                onSearchTrackEvent(recipeId, realCard.image)
                // The tracking name comes from the collection of the captured Article, not from
                // the card itself.
                val abTestString = recentSearch.collection.trackingName()

                (eventTracker as SearchEventTracker).trackCardAction(recipeId, abTestString)
            }
            7 -> {
                val recentSearch = this.first as Article
                val eventTracker = this.second as EventTracker
                val onBarCardClick = this.third as Function1<Any?, Any?>

                val realCard = p1 as RealCard
                // position is whatever the caller passes as p2, while cardCount is the size of the
                // collection's card list; for example, a card at position 2 in a five-card
                // collection is reported with 2 and 5.
                val position = p2 as Int

                val cardTitle = realCard.title
                val recipeId = realCard.recipeId
                val link = realCard.link
                val collectionTitle = recentSearch.collection.title
                val collection = recentSearch.collection
                val abTestString = collection.trackingName()
                val cardCount = collection.cards().size
                val extras = realCard.extras

                (eventTracker as SearchEventTracker).trackCardClick(
                    cardTitle, link, collectionTitle, abTestString, recipeId, extras, position, cardCount
                )

                // The click callback runs only after the tracker call and receives just the recipe
                // id.
                onBarCardClick(realCard.recipeId)
            }
            8 -> {
                val textSpec = this.first as StyledTextSpec
                val onDismiss = this.second as ComposeAction
                val onCheckedChanged = this.third as jx8

                val changed = p2 as Int
                val composer = p1 as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Resolves textSpec to text through the composer and passes it along with a
                    // content lambda bound to onDismiss and onCheckedChanged.
                    cm.e(
                        ika.a.a(ju7.v(textSpec, composer)),
                        s04.v(817086265, composer, ContentComposable(27, onDismiss, onCheckedChanged)),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val viewModelError = this.first as LoginViewModel
                val title = this.second as String
                val message = this.third as String

                // p1 and p2 are ignored; the title and message are the ones captured at
                // construction.
                viewModelError.showMessage(title, message)
            }
            10 -> {
                val onPrivacySettingsSelected = this.first as Function0<*>
                val onLinkSelected = this.second as Function1<Any?, Any?>
                val context = this.third as Context

                val url = p1 as String

                // String equals is exact and case-sensitive. A match calls
                // onPrivacySettingsSelected and opens nothing. Any other url, even one differing
                // only by a trailing slash, is reported to onLinkSelected and opened in
                // PurrUIWebViewActivity under the extra key url.
                if (url.equals("https://www.publisher.example/privacy/manage-settings")) {
                    onPrivacySettingsSelected()
                } else {
                    onLinkSelected(url)
                    val intentModel = Intent(context, PurrUIWebViewActivity::class.java)
                    intentModel.putExtra("url", url)
                    context.startActivity(intentModel)
                }
            }
            11 -> {
                val modifier = this.first as sb6
                val onCloseClicked = this.second as Function0<*>
                val tcfViewModel = this.third as TCFViewModel

                // Forwards the captured modifier, close callback and view model with the composer
                // from p1; p2 is not read.
                TcfScreens.TcfScreen(
                    modifier,
                    onCloseClicked,
                    tcfViewModel,
                    p1 as sc1,
                    kt7.I(1)
                )
            }
            12 -> {
                val scope = this.first as xp1
                val message = this.second as String
                val hostState = this.third as androidx.compose.material3.p

                val changed = p2 as Int
                val composer = p1 as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only scope and message are compared, so hostState is the one captured when
                    // the action was last built.
                    val inputsChanged = composer.changedInstance(scope) or composer.changed(message)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === rc1.a) {
                        onClick = PlaygroundAction(scope, hostState, message, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button's label comes from PlaygroundSingletons, and its click runs the
                    // remembered PlaygroundAction.
                    b38.d(
                        onClick as Function0<*>, null, null, false, null, null, false, null,
                        PlaygroundSingletons.buttonLabel, composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val modifier = this.first as sb6
                val index = this.second as Function1<*, *>
                val list = this.third as y9a

                // Forwards the captured modifier, function and list with the composer from p1.
                PlaygroundScreens.StepList(
                    modifier,
                    index,
                    list,
                    p1 as sc1,
                    kt7.I(1)
                )
            }
            14 -> {
                val modifier = this.first as sb6
                val item = this.second as PlaygroundSection
                val onSharingTrackEvent = this.third as Function1<*, *>

                // Forwards the captured modifier, section and callback with the composer from p1.
                PlaygroundSections.SectionItem(
                    modifier,
                    item,
                    onSharingTrackEvent,
                    p1 as sc1,
                    kt7.I(1)
                )
            }
            15 -> {
                val firstSlot = this.first as androidx.compose.runtime.internal.a
                val secondSlot = this.second as androidx.compose.runtime.internal.a
                val thirdSlot = this.third as androidx.compose.runtime.internal.a

                val changed = p2 as Int
                val composer = p1 as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val fillModifier = wm9.f(pb6.b, 1.0f)
                    // The measure function is recreated when any of the three slot contents
                    // changes, and it then lays out a layout that fills the width.
                    val slotsChanged = composer.changed(firstSlot) or
                        composer.changed(secondSlot) or
                        composer.changed(thirdSlot)
                    var measure = composer.rememberedValue()
                    if (slotsChanged || measure === rc1.a) {
                        measure = androidx.compose.material.m(firstSlot, secondSlot, thirdSlot)
                        composer.updateRememberedValue(measure)
                    }
                    androidx.compose.ui.layout.d.b(fillModifier, measure as Function2<*, *, *>, composer, 6, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                // Reading order differs from field order because the kind-16 constructor stores
                // its parameters as third, first and second.
                val borderColor = this.third as ng6
                val shape = this.first as na7
                val content = this.second as Function2<Any?, Any?, Any?>?

                val changed = p2 as Int
                val composer = p1 as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val tagged = s04.r(pb6.b, "border")
                    // The colour is read from borderColor's value, cast to om9, each time this
                    // branch runs.
                    val color = (borderColor.value as om9).a
                    val bordered = vf1.t(tagged, BorderDrawAction(1, color, shape))
                    // The box policy is built with true here, while case 5 uses false.
                    val boxPolicy = bf0.d(mi0.d, true)
                    val keyHash = zl.s(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val boxModifier = androidx.compose.ui.b.d(composer, bordered)
                    val factory = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    kt7.F(composer, boxPolicy, androidx.compose.ui.node.d.f)
                    kt7.F(composer, localMap, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    // Unlike cases 3 and 5, the key hash is written only when inserting or when
                    // the remembered value differs from it.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    kt7.F(composer, boxModifier, androidx.compose.ui.node.d.d)
                    // Each branch opens a replace group with its own key, so switching between
                    // null and non-null content replaces the group rather than reusing it.
                    // p(false) matches that group and p(true) matches the node.
                    if (content == null) {
                        composer.startReplaceGroup(-1295979683)
                    } else {
                        composer.startReplaceGroup(235288868)
                        // content receives the same composer and 0 as its change bits.
                        content(composer, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val colorScheme = this.first as x21
                val targetColorScheme = this.second as SupabaseStore
                val content = this.third as androidx.compose.runtime.internal.a

                val changed = p2 as Int
                val composer = p1 as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only the headline, body and secondary body styles are recoloured from
                    // targetColorScheme. The other ten typography entries pass through unchanged,
                    // in the positions wza expects.
                    val typography = tza.b
                    // Three text styles take their colours from the palette.
                    val headlineStyle = bma.a(
                        typography.a, ck.e(targetColorScheme.headlineColor), 0L, null, null, 0L, 0, 0L, null, null,
                        16777214
                    )
                    val bodyStyle = bma.a(
                        typography.i, ck.e(targetColorScheme.bodyColor), 0L, null, null, 0L, 0, 0L, null, null,
                        16777214
                    )
                    val secondaryStyle = bma.a(
                        typography.j, ck.e(targetColorScheme.secondaryBodyColor), 0L, null, null, 0L, 0, 0L, null,
                        null, 16777214
                    )
                    // Applies colorScheme, the adjusted typography and ThemeShapes.shapes around
                    // content.
                    tl3.e(
                        colorScheme,
                        wza(
                            headlineStyle, typography.b, typography.c, typography.d, typography.e, typography.f,
                            typography.g, typography.h, bodyStyle, secondaryStyle, typography.k, typography.l,
                            typography.m
                        ),
                        ThemeShapes.shapes,
                        content,
                        composer,
                        384,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val modifier = this.first as sb6
                val image = this.second as ImageSource
                val tint = this.third as Int?

                ImageComposables.ImageItem(
                    modifier,
                    image,
                    tint,
                    p1 as sc1,
                    kt7.I(1)
                )
            }
            19 -> {
                val callback = this.first as Function2<Any?, Any?, Any?>
                val title = this.second as String
                val message = this.third as String

                // p1 and p2 are ignored; the captured callback gets the title and message stored
                // at construction.
                callback(title, message)
            }
            20 -> {
                val clickHandler = this.first as ReelVideoPlayerActions
                val fallbackText = this.second as String
                val context = this.third as Context

                val videoId = p1 as String
                val shareUrl = p2 as String
                // A blank share url falls back to fallbackText, so a url of three spaces yields
                // fallbackText. Any non-blank url is used as the share text itself.
                val shareText = if (!shareUrl.isBlank()) shareUrl else fallbackText

                // The link request receives an ActionLambda3 bound to the captured context and the
                // chosen text.
                clickHandler.generateVideoSharingLink(
                    videoId,
                    ActionLambda3(14, context, shareText)
                )
            }
            else -> {
                // Reached by any kind not matched above; it forwards the three captured values
                // with the composer from p1.
                val rating = this.first as zv9
                val onRatingChanged = this.second as Function0<*>
                val userRating = this.third as ClickHandler

                RatingComposables.RatingContent(
                    rating,
                    onRatingChanged,
                    userRating,
                    p1 as sc1,
                    kt7.I(1)
                )
            }
        }

        // Every case runs only for its side effects, so each call that completes without throwing
        // returns Unit.
        return Unit
    }
}
