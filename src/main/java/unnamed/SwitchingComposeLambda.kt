/*
 * Packs up to four captured values and an integer case number into one two-argument function
 * object, so one class serves many small composable bodies and two ZIP extra-field parsers. Each
 * secondary constructor places its arguments into the four slots in a fixed order and fixes the
 * case number. invoke then switches on caseId, casts the slots back to the types that case
 * expects, and either forwards them to a composable function or runs a short parser over p1 and
 * p2. Slot order must match between constructor and case, because a mismatch shows up only as a
 * failed cast inside invoke.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.GapComposer
import com.peltador.android.poisonpill.model.Classifier
import com.peltador.android.poisonpill.model.ClassifierType
import com.peltador.android.poisonpill.model.Pill
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.filters.ui.util.SortOption
import com.peltador.cooking.features.share.data.RecipeCardBackground
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest
import com.peltador.cooking.features.videos.helpers.VideoOffsetHelper
import com.peltador.cooking.navigation.fragments.SharedFolderFragment
import com.peltador.cooking.navigation.fragments.TagComposablesKt
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import com.peltador.cooking.recipebox.domain.mvi.SharedFolderError
import com.peltador.cooking.schema.datasource.TopicGridSort
import com.peltador.cooking.search.landing.ui.SearchLandingTabsKt
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * The four slots are read only inside invoke, and their meaning depends entirely on caseId. A
 * caseId outside 0 to 27 is not rejected; it falls to the NTFS branch at the end of invoke.
 */
class SwitchingComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Keeps first, second and third in order, stores modifier in the fourth slot and drops flags.
     * The caller supplies the case number.
     */
    constructor(modifier: UiModifier, first: Any?, second: Any?, third: Any?, flags: Int, caseId: Int) :
        this(first, second, third, modifier, caseId)

    /**
     * Same layout as the constructor above, except that action goes into the second slot while
     * third stays third. flags is dropped.
     */
    constructor(modifier: UiModifier, first: Any?, third: Any?, action: Function0<*>, flags: Int, caseId: Int) :
        this(first, action, third, modifier, caseId)

    /**
     * Builds case 4. state, content and menuProvider fill slots one to three and modifier the
     * fourth, matching the reads in that branch.
     */
    constructor(
        modifier: UiModifier,
        state: MutableBoolState,
        content: androidx.compose.runtime.internal.a,
        menuProvider: androidx.compose.foundation.text.contextmenu.provider.a,
    ) : this(state, content, menuProvider, modifier, 4)

    /**
     * Builds case 5. keyValues goes first, action second, source third and content fourth, so the
     * slot order differs from the parameter order.
     */
    constructor(keyValues: KeyValueBase, source: CloseableSource, action: Function0<*>, content: Function2<*, *, *>) :
        this(keyValues, action, source, content, 5)

    /**
     * Passes the four values through unchanged. flags is accepted but never stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, caseId: Int) :
        this(first, second, third, fourth, caseId)

    /**
     * Builds case 15. onDismiss goes to the second slot and selected to the third, the reverse of
     * the parameter order, because that branch reads them that way.
     */
    constructor(
        options: List<*>,
        selected: RecipeScaleOption,
        onDismiss: Function0<*>,
        onSelect: Function1<*, *>,
        flags: Int,
    ) : this(options, onDismiss, selected, onSelect, 15)

    /**
     * Builds case 7. content goes first and onClick second, swapped from the parameter order, with
     * action third and modifier fourth.
     */
    constructor(
        onClick: Function0<*>,
        content: androidx.compose.runtime.internal.a,
        modifier: UiModifier,
        action: ComposeAction,
        flags: Int,
    ) : this(content, onClick, action, modifier, 7)

    /**
     * Builds case 12 with source first, onConfirm second, onCancel third and clickHandler fourth.
     * clickHandler is the second parameter but lands in the last slot.
     */
    constructor(
        source: CloseableSource,
        clickHandler: ClickHandler,
        onConfirm: Function0<*>,
        onCancel: Function0<*>,
        flags: Int,
    ) : this(source, onConfirm, onCancel, clickHandler, 12)

    /**
     * p1 and p2 mean different things per case. In the composable cases p1 is the composer and p2
     * the changed Int; in case 26 both are Float drag amounts; in case 27 and the else branch they
     * are a ZIP header or tag id and a size. Most branches return Unit, case 26 returns true, and
     * the ZIP branches return null after reporting malformed data. A slot or argument of the wrong
     * type throws ClassCastException at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only cases 5 and 11 use this modifier, but it is read on every call whatever the case.
        val emptyModifier = EmptyUiModifier.instance
        when (caseId) {
            // Cases like this one ignore p2 and pass a fixed constant through updateChangedFlags
            // instead of the incoming changed value.
            0 -> {
                val card = first as RealCard
                val onClick = second as () -> Unit
                val onSecondaryClick = third as () -> Unit
                val modifier = fourth as UiModifier
                val composer = p1 as UiComposer
                RecipeSupport.cardContent(card, onClick, onSecondaryClick, modifier, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                // The slots are read out of declaration order. The fourth slot holds the modifier
                // here and in several other forwarding cases, which is why the constructors taking
                // a modifier store it last.
                val modifier = fourth as UiModifier
                val header = first as SectionHeaderModel
                val onSelect = third as (Any?) -> Unit
                val onClick = second as () -> Unit
                val composer = p1 as UiComposer
                AppUtils.sectionHeader(modifier, header, onSelect, onClick, composer,
                    ComposeRuntimeSupport.updateChangedFlags(65))
                return Unit
            }
            2 -> {
                val modifier = fourth as UiModifier
                // Text, field state and change callback come from slots one to three, and the
                // modifier comes from the fourth.
                val text = first as String
                val fieldState = second as FieldState
                val onChange = third as (Any?) -> Unit
                val composer = p1 as UiComposer
                AppUtils2.toggleField(modifier, text, fieldState, onChange, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val modifier = fourth as UiModifier
                // Both strings must be non-null, since the cast to String throws on a null slot.
                val text = first as String
                val label = second as String
                val onChange = third as (Any?) -> Unit
                val composer = p1 as UiComposer
                LabelComposables.labeledToggle(modifier, text, label, onChange, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val modifier = fourth as UiModifier
                val state = first as MutableBoolState
                val content = second as androidx.compose.runtime.internal.a
                val menuProvider = third as androidx.compose.foundation.text.contextmenu.provider.a
                // shouldRun is false only when the low two bits of changed equal 2. For example,
                // changed = 6 gives 6 and 3 = 2, so false, while changed = 0 or 7 gives true.
                // flags keeps just bit 0.
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                // p1 is cast to UiComposer and then to GapComposer, so this branch needs a
                // GapComposer, not just any UiComposer.
                val composer = p1 as UiComposer as GapComposer
                // R receives the low bit and shouldRun. When it returns false the whole body is
                // skipped and U is called instead, the same pattern used by cases 5, 9, 11, 19,
                // 21, 23 and 25.
                if (composer.R(flags, shouldRun)) {
                    // The value from O is reused unless it is the ComposerConstants.empty marker.
                    // Only in that case is a new BoolStateFunction over state created and passed
                    // to k0.
                    var callback = composer.O()
                    val empty = ComposerConstants.empty
                    if (callback === empty) {
                        callback = BoolStateFunction(state, 4)
                        composer.k0(callback)
                    }
                    // boxModifier, not the raw modifier, is the one passed to
                    // androidx.compose.ui.b.d below, so the callback is part of what gets
                    // materialized.
                    val boxModifier = ModifierExtensions.withCallback(modifier, callback as (Any?) -> Unit)
                    val policy = BoxSupport.policy(Alignments.boxAlignment, true)
                    // Node setup runs in a fixed order: e0, then k with the node constructor when
                    // S is true or n0 otherwise, then the updateNode and setCompositeHash calls,
                    // then the children. Case 5 repeats the same sequence.
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    ComposeRuntimeSupport.updateNode(composer, policy, androidx.compose.ui.node.d.f)
                    ComposeRuntimeSupport.updateNode(composer, localMap, androidx.compose.ui.node.d.e)
                    ComposeRuntimeSupport.updateNode(composer, hashCode, androidx.compose.ui.node.d.g)
                    ComposeRuntimeSupport.setCompositeHash(composer, androidx.compose.ui.node.d.h)
                    ComposeRuntimeSupport.updateNode(composer, materialized, androidx.compose.ui.node.d.d)
                    // content is invoked with 0 before the menu provider runs, and p(true) is
                    // reached only after both children.
                    content.invoke(composer, 0)
                    // Same reuse rule as the first callback: a BoolStateAction over state is built
                    // only when O yields the empty marker.
                    var action = composer.O()
                    if (action === empty) {
                        action = BoolStateAction(state, 4)
                        composer.k0(action)
                    }
                    // The menu provider receives the action as its lambda, the composer and the
                    // constant 6.
                    menuProvider.b(action as () -> Unit, composer, 6)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            5 -> {
                // keyValues and source feed the first remembered lambda, action the second, and
                // keyValues with content the third. source is stored in the third slot even though
                // it is used for the first lambda.
                val keyValues = first as KeyValueBase
                val source = third as CloseableSource
                val action = second as () -> Unit
                val content = fourth as Function2<*, *, *>
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composer = p1 as UiComposer as GapComposer
                if (composer.R(flags, shouldRun)) {
                    // The column uses emptyModifier, so this layout takes no modifier from its
                    // slots.
                    val policy = ColumnSupport.columnPolicy(LayoutSupport.topArrangement, Alignments.columnAlignment, composer, 0)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, emptyModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    ComposeRuntimeSupport.updateNode(composer, policy, androidx.compose.ui.node.d.f)
                    ComposeRuntimeSupport.updateNode(composer, localMap, androidx.compose.ui.node.d.e)
                    ComposeRuntimeSupport.updateNode(composer, hashCode, androidx.compose.ui.node.d.g)
                    ComposeRuntimeSupport.setCompositeHash(composer, androidx.compose.ui.node.d.h)
                    ComposeRuntimeSupport.updateNode(composer, materialized, androidx.compose.ui.node.d.d)
                    // Top bar insets are FixedInsets(0), and the colors take container and content
                    // colors from the current color scheme.
                    val insets = FixedInsets(0)
                    val colors = TopBarDefaults.colors(ThemeSupport.colorScheme(composer).containerColor, 0L,
                        ThemeSupport.colorScheme(composer).contentColor, composer, 54)
                    // Each of the three rememberLambda calls pairs a fixed Int key with a lambda
                    // object built from the captured slots. The second argument to a is null.
                    androidx.compose.material3.a.a(
                        ComposableLambdas.rememberLambda(-2098867658, composer, PairComposeLambda(10, keyValues, source)),
                        null,
                        ComposableLambdas.rememberLambda(-1563777864, composer, ActionComposeLambda(4, action)),
                        ComposableLambdas.rememberLambda(-1137435743, composer, DualComposeLambda(2, keyValues, content)),
                        0.0f, insets, colors, composer, 3462, 146)
                    // Runs after the top bar returns, pairing with the e0 call above.
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            6 -> {
                val modifier = fourth as UiModifier
                // count and total are nullable Ints and pass on as they are, null included. Only
                // label must be non-null, or its cast throws.
                val count = first as Int?
                val total = second as Int?
                val label = third as String
                val composer = p1 as UiComposer
                CountComposables.countLabel(modifier, count, total, label, composer,
                    ComposeRuntimeSupport.updateChangedFlags(49))
                return Unit
            }
            7 -> {
                // onClick and content are read from slots two and one, matching the swap made by
                // the case 7 constructor.
                val onClick = second as () -> Unit
                val content = first as androidx.compose.runtime.internal.a
                val modifier = fourth as UiModifier
                val action = third as ComposeAction
                val composer = p1 as UiComposer
                HtmlUtils.actionContent(onClick, content, modifier, action, composer,
                    ComposeRuntimeSupport.updateChangedFlags(49))
                return Unit
            }
            8 -> {
                // The cast checks only that items is a List; the element type is not verified
                // here.
                val items = first as List<Nothing>
                val onClick = second as () -> Unit
                val onSecondaryClick = third as () -> Unit
                val modifier = fourth as UiModifier
                val composer = p1 as UiComposer
                ListComposables.listContent(items, onClick, onSecondaryClick, modifier, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            9 -> {
                // blockerHost and extras may be null in their slots. However, blockerHost goes
                // through Objects.requireNonNull below, so a null host throws NullPointerException
                // once the body runs.
                val blockerHost = first as BlockerHost?
                val extras = second as Map<String, String>?
                val title = third as String
                val message = fourth as String
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composer = p1 as UiComposer as GapComposer
                if (composer.R(flags, shouldRun)) {
                    val pillLambda = PoisonPillLambda(Objects.requireNonNull(blockerHost), 6)
                    // The pill uses an APP_VERSION_BELOW classifier on the fixed string 1.0.0,
                    // with 0 as its second argument and the title and message taken from the
                    // slots.
                    val classifier = Classifier(ClassifierType.APP_VERSION_BELOW, "1.0.0")
                    // A null extras map becomes an empty map, so Pill always gets a non-null Map.
                    val pillExtras = extras ?: emptyMap()
                    // The last argument is Pill.$stable shifted left by 3, not a value derived
                    // from p2.
                    ComposeUtils3.pillScreen(pillLambda, Pill(classifier, 0, title, message, pillExtras), composer,
                        Pill.`$stable` shl 3)
                } else {
                    composer.U()
                }
                return Unit
            }
            10 -> {
                // content is the fourth slot cast to a two-argument function, and the element type
                // of items is not checked.
                val title = first as String
                val appName = second as String
                val items = third as List<Nothing>
                val content = fourth as (Any?, Any?) -> Unit
                val composer = p1 as UiComposer
                ComposeUtils3.pillDetails(title, appName, items, content, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            11 -> {
                // contentHolder only sets the padding. clickHandler, viewModel and context go only
                // into the remembered TripleComposeLambda built with 25.
                val contentHolder = first as ContentHolder2
                val clickHandler = second as ClickHandler
                val viewModel = third as PrivacySettingsViewModel
                val context = fourth as Context
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composer = p1 as UiComposer as GapComposer
                if (composer.R(flags, shouldRun)) {
                    val colors: PurrColorSet
                    // Each theme branch calls a0 with its own key, reads its PurrUIColors set
                    // through j and then calls p(false).
                    if (ThemeSupport.isDarkTheme(composer)) {
                        composer.a0(-1143296801)
                        colors = composer.j(PurrUIColors.dark) as PurrColorSet
                        composer.p(false)
                    } else {
                        composer.a0(-1143230461)
                        colors = composer.j(PurrUIColors.light) as PurrColorSet
                        composer.p(false)
                    }
                    // Only the background color of the chosen set is used, as the surface color.
                    // The padding comes from contentHolder applied to emptyModifier.
                    val backgroundColor = colors.background.color()
                    SurfaceComposables.surface(LayoutSupport.padding(emptyModifier, contentHolder), null, backgroundColor,
                        0L, 0.0f,
                        ComposableLambdas.rememberLambda(595682322, composer,
                            TripleComposeLambda(clickHandler, viewModel, context, 25)),
                        composer, 1572864, 58)
                } else {
                    composer.U()
                }
                return Unit
            }
            12 -> {
                // clickHandler is read from the fourth slot, where the case 12 constructor put it.
                val source = first as CloseableSource
                val clickHandler = fourth as ClickHandler
                val onConfirm = second as () -> Unit
                val onCancel = third as () -> Unit
                val composer = p1 as UiComposer
                UiUtils.settingsContent(source, clickHandler, onConfirm, onCancel, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            13 -> {
                val background = first as RecipeCardBackground
                // selected may be null and is forwarded as is.
                val selected = second as Int?
                val onSelect = third as (Any?) -> Unit
                val modifier = fourth as UiModifier
                val composer = p1 as UiComposer
                WireCodecUtils.backgroundPicker(background, selected, onSelect, modifier, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val modifier = fourth as UiModifier
                val text = first as String
                // icon is a nullable Int taken from the third slot, while onClick comes from the
                // second.
                val icon = third as Int?
                val onClick = second as () -> Unit
                val composer = p1 as UiComposer
                CodecUtils.iconRow(modifier, text, icon, onClick, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            15 -> {
                // The order options, selected, onDismiss, onSelect reads slots one, three, two and
                // four, undoing the swap in the case 15 constructor.
                val options = first as List<Nothing>
                val selected = third as RecipeScaleOption
                val onDismiss = second as () -> Unit
                val onSelect = fourth as (Any?) -> Unit
                val composer = p1 as UiComposer
                DeviceUiUtils.scaleSelector(options, selected, onDismiss, onSelect, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            16 -> {
                val modifier = fourth as UiModifier
                // items must be an ArrayList, not just any List, or the cast fails.
                val items = first as ArrayList<Nothing>
                val selected = second as String
                val onSelect = third as (Any?) -> Unit
                val composer = p1 as UiComposer
                SerializedMap.optionList(modifier, items, selected, onSelect, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val modifier = fourth as UiModifier
                val tabs = first as List<Nothing>
                // The pager and lazy list states are forwarded unchanged; this branch only casts
                // them.
                val pagerState = second as androidx.compose.foundation.pager.d
                val listState = third as androidx.compose.foundation.lazy.b
                val composer = p1 as UiComposer
                SearchLandingTabsKt.searchTabs(modifier, tabs, pagerState, listState, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val modifier = fourth as UiModifier
                val tag = first as PillTag
                // Both callbacks take one argument, unlike the no-argument onClick used in other
                // cases.
                val onClick = second as (Any?) -> Unit
                val onToggle = third as (Any?) -> Unit
                val composer = p1 as UiComposer
                ComposeUtils.pillTag(modifier, tag, onClick, onToggle, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            19 -> {
                // The top bar title is the shared AppUtils2.topBarTitle. fragment feeds one
                // remembered lambda, and error, fragment, state and dialogState feed the other.
                // Unlike case 5, no layout node is set up around it.
                val fragment = first as SharedFolderFragment
                val error = second as SharedFolderError
                val state = third as MutableBoolState
                val dialogState = fourth as FolderDialogState
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composer = p1 as UiComposer as GapComposer
                if (composer.R(flags, shouldRun)) {
                    val insets = FixedInsets(0)
                    val colors = TopBarDefaults.colors(ThemeSupport.colorScheme(composer).containerColor, 0L,
                        ThemeSupport.colorScheme(composer).contentColor, composer, 54)
                    androidx.compose.material3.a.a(AppUtils2.topBarTitle, null,
                        ComposableLambdas.rememberLambda(1598521457, composer, FragmentComposeLambda(fragment, 2)),
                        ComposableLambdas.rememberLambda(335184282, composer,
                            ErrorComposeLambda(error, fragment, state, dialogState, 11)),
                        0.0f, insets, colors, composer, 3462, 146)
                } else {
                    composer.U()
                }
                return Unit
            }
            20 -> {
                val modifier = fourth as UiModifier
                val options = first as List<Nothing>
                val selected = second as SortOption
                val onSelect = third as (Any?) -> Unit
                val composer = p1 as UiComposer
                SortOptionComposables.sortOptions(modifier, options, selected, onSelect, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val title = first as String
                val subtitle = second as String
                // Only the result of request.shareContent() reaches ShareOptionCard, while title,
                // subtitle and imageUrl pass through directly, with null and 0 filling the
                // remaining arguments.
                val request = third as ShareBottomSheetRequest
                val imageUrl = fourth as String
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composer = p1 as UiComposer as GapComposer
                if (composer.R(flags, shouldRun)) {
                    ShareOptionCard.shareOptions(title, subtitle, request.shareContent(), imageUrl, null, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
            22 -> {
                val modifier = fourth as UiModifier
                // count may be null. This is the only case that passes 3073 to updateChangedFlags.
                val count = first as Int?
                val sort = second as TopicGridSort
                val onSortChange = third as (Any?) -> Unit
                val composer = p1 as UiComposer
                TagComposablesKt.topicGrid(modifier, count, sort, onSortChange, composer,
                    ComposeRuntimeSupport.updateChangedFlags(3073))
                return Unit
            }
            23 -> {
                val layoutState = first as ScreenLayoutState
                val content = second as androidx.compose.runtime.internal.a
                val header = third as Function2<*, *, *>
                val footer = fourth as Function2<*, *, *>
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composer = p1 as UiComposer as GapComposer
                if (composer.R(flags, shouldRun)) {
                    // scale comes from the ScreenDensity read through j. At 1.7 or above the large
                    // layout is used, so 2.0 picks largeScaleLayout, 1.5 picks defaultLayout, and
                    // exactly 1.7 counts as large.
                    val scale = (composer.j(androidx.compose.ui.platform.o.h) as ScreenDensity).scale()
                    // slots is remembered before the branch, so whichever layout runs receives the
                    // same header and footer lambda.
                    val slots = ComposableLambdas.rememberLambda(1541688771, composer, SlotComposeLambda(header, footer))
                    if (scale >= 1.7) {
                        composer.a0(50544460)
                        ViewHelpers.largeScaleLayout(layoutState, content, slots, composer, 384)
                        composer.p(false)
                    } else {
                        composer.a0(50650511)
                        ViewHelpers.defaultLayout(layoutState, content, slots, composer, 384)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }
            24 -> {
                val modifier = fourth as UiModifier
                // Forwards the player, bar state and scroll behavior unchanged, with the fourth
                // slot as modifier.
                val player = first as PlayerHandle
                val barState = second as BarState
                val scrollBehavior = third as BarScrollBehavior
                val composer = p1 as UiComposer
                CollectionVideoPackage.topBar(modifier, player, barState, scrollBehavior, composer,
                    ComposeRuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val insetsProvider = first as InsetsProvider
                val titleState = second as BarTitleState
                val source = third as CloseableSource
                val scrollBehavior = fourth as BarScrollBehavior
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                // Unlike cases 5 and 19, the first two color arguments are both the container
                // color and the constant is 52. The call goes to b, which also takes 96.0f and
                // insetsProvider.
                val composer = p1 as UiComposer as GapComposer
                if (composer.R(flags, shouldRun)) {
                    val insets = FixedInsets(0)
                    val titleStyle = TypeStyles.current(composer).title
                    val colors = TopBarDefaults.colors(ThemeSupport.colorScheme(composer).containerColor,
                        ThemeSupport.colorScheme(composer).containerColor,
                        ThemeSupport.colorScheme(composer).contentColor, composer, 52)
                    androidx.compose.material3.a.b(
                        ComposableLambdas.rememberLambda(-1447859037, composer, StateComposeLambda(8, titleState, source)),
                        null,
                        ComposableLambdas.rememberLambda(-1231818715, composer, SingleComposeLambda(9, scrollBehavior)),
                        ComposableLambdas.rememberLambda(435606414, composer,
                            DualComposeLambda(17, titleState, scrollBehavior)),
                        0.0f, 96.0f, insets, colors, insetsProvider, composer, 3462)
                } else {
                    composer.U()
                }
                return Unit
            }
            26 -> {
                // This case is not composable. p1 and p2 are the Float amounts dragX and dragY,
                // and controls must be a VideoOffsetHelper or the cast throws.
                val controls = first as VideoControls
                val scope = second as AnimationScope
                val offsetX = third as androidx.compose.animation.core.a
                val offsetY = fourth as androidx.compose.animation.core.a
                val dragX = p1 as Float
                val dragY = p2 as Float
                (controls as VideoOffsetHelper).animateOffset(scope, dragX, dragY, offsetX, offsetY)
                // Returns true rather than Unit.
                return true
            }
            27 -> {
                // Parses one extra field of a ZIP entry. p1 is the header id and p2 the data size,
                // and the three ObjectRefs receive the timestamps so the caller can read them
                // after invoke returns. Any other header id returns Unit without reading from
                // source.
                val source = first as ByteSource
                val modifiedTime = second as Ref.ObjectRef<Any?>
                val accessTime = third as Ref.ObjectRef<Any?>
                val createTime = fourth as Ref.ObjectRef<Any?>
                val headerId = p1 as Int
                val dataSize = p2 as Long
                // Extended timestamp extra field (0x5455)
                if (headerId == 21589) {
                    // requiredSize counts the flag byte, and each time present adds 4 bytes. For
                    // flags 5 (modified and create) it becomes 5 and the check needs 9. For flags
                    // 7 it needs 13, so a dataSize of 9 fails.
                    var requiredSize = 1L
                    // On a field shorter than the flag byte, ZipErrors.fail is called and null
                    // returned before anything is read.
                    if (dataSize < 1L) {
                        ZipErrors.fail("bad zip: extended timestamp extra too short")
                        return null
                    }
                    // Bits 0, 1 and 2 of the flag byte mark modified, access and create times;
                    // higher bits are ignored.
                    val flags = source.readByte().toInt()
                    val hasModifiedTime = (flags and 1) == 1
                    val hasAccessTime = (flags and 2) == 2
                    val hasCreateTime = (flags and 4) == 4
                    if (hasModifiedTime) {
                        // Assigning 5 instead of adding 4 gives the same result, since
                        // requiredSize is still 1 at this point.
                        requiredSize = 5L
                    }
                    if (hasAccessTime) {
                        requiredSize += 4L
                    }
                    // The create time is counted only inside this comparison. If this check fails,
                    // the flag byte has already been consumed.
                    if (dataSize < (if (hasCreateTime) requiredSize + 4L else requiredSize)) {
                        ZipErrors.fail("bad zip: extended timestamp extra too short")
                        return null
                    }
                    // Times are read as little-endian Ints in the order modified, access, create,
                    // the same order their sizes were counted. Only flagged times are read, and
                    // bytes past the last one are left unread here.
                    if (hasModifiedTime) {
                        modifiedTime.element = source.readIntLe()
                    }
                    if (hasAccessTime) {
                        accessTime.element = source.readIntLe()
                    }
                    if (hasCreateTime) {
                        createTime.element = source.readIntLe()
                    }
                }
                return Unit
            }
            else -> {
                // Reached for caseId 28 and any other unlisted value, negatives included. p1 is
                // the attribute tag and p2 its size, and any other tag returns Unit without
                // touching reader.
                val modifiedTime = first as Ref.ObjectRef<Any?>
                val reader = second as FileTimeReader
                val accessTime = third as Ref.ObjectRef<Any?>
                val createTime = fourth as Ref.ObjectRef<Any?>
                val tag = p1 as Int
                val attributeSize = p2 as Long
                // NTFS extra field attribute 0x0001 holds three 8-byte file times
                if (tag == 1) {
                    // A repeated tag is caught only through modifiedTime already being non-null,
                    // so repeats are detected only when the same ObjectRef objects are reused
                    // across calls.
                    if (modifiedTime.element != null) {
                        ZipErrors.fail("bad zip: NTFS extra attribute tag 0x0001 repeated")
                        return null
                    }
                    // Exactly 24 is accepted; 16 or 32 fail before any read.
                    if (attributeSize != 24L) {
                        ZipErrors.fail("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                        return null
                    }
                    // The three reads fill modified, access and create times in that order, so
                    // reordering them would swap the stored values.
                    modifiedTime.element = reader.readTime()
                    accessTime.element = reader.readTime()
                    createTime.element = reader.readTime()
                }
                return Unit
            }
        }
    }
}
