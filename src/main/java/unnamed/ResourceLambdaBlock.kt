/*
 * Bundles many unrelated two-argument functions into one Function2 class, where the integer type
 * fixed at construction picks the branch invoke runs and how it casts its two arguments. Branches
 * 0 to 8 draw icons, a button or a toast label into a GapComposer. Branches 14 to 17, 20, 21 and
 * 28 call preview, reporter or loading composables. The rest merge coroutine contexts, fail a
 * DataStore update, build animation specs, snapshot pager state, compare recipe uris, look up
 * items by index, attach a click modifier or count down. Instances hold no state but the type, so
 * each result depends only on the type and the arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.GapComposer
import com.peltador.android.tpl.icon.Icon
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.features.franchise.ui.FranchiseLandingScreen
import java.util.concurrent.CancellationException
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composer

/**
 * The type never changes after construction, so each instance always runs the same branch, and any
 * number without its own branch falls through to the countdown branch at the end.
 */
class ResourceLambdaBlock(@JvmField val type: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the type selects the body.
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int, type: Int) : this(type)

    /**
     * Each branch casts p1 and p2 to the types it expects, so arguments of other types for the
     * chosen branch throw ClassCastException; composable branches return Unit and the others
     * return their computed value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            0 -> {
                val changed = p2 as Int
                val composer = p1 as Composer as GapComposer
                // The icon is composed only when this composer call returns true, given the lowest
                // bit of changed and whether its two lowest bits differ from 2; for example
                // changed = 2 passes 0 and false, while changed = 3 passes 1 and true.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    SortIcon.VectorIcon(
                        CommonUtils.getArrowBackImageVector(),
                        ComposeUtils.resolveString(R.string.back_button, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12,
                    )
                } else {
                    // When the body is not run, skipping to the group end keeps the composer's
                    // position in step with the content composed earlier.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val changed = p2 as Int
                val composer = p1 as Composer as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Same shape as branch 0, but the share drawable and the share_tag description
                    // go through a painter instead of an image vector.
                    SortIcon.PainterIcon(
                        ContentInvalidator.painterOf(R.drawable.ic_share, 0, composer),
                        ComposeUtils.resolveString(R.string.share_tag, composer),
                        null,
                        0L,
                        composer,
                        8,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val changed = p2 as Int
                val composer = p1 as Composer as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Unlike the other painter icons, this one passes the default tint from
                    // TintProvider instead of 0L.
                    SortIcon.PainterIcon(
                        ContentInvalidator.painterOf(R.drawable.ic_arrow_back_24, 0, composer),
                        ComposeUtils.resolveString(R.string.tpl_playground_navigate_up, composer),
                        null,
                        TintProvider.defaults.tint(composer),
                        composer,
                        8,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val changed = p2 as Int
                val composer = p1 as Composer as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Draws the Close icon with no description; branch 6 is the same except that
                    // it draws Icon.Alert.
                    CompositionLocals.TplIcon(
                        Icon.Close,
                        null,
                        0L,
                        0f,
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val changed = p2 as Int
                val composer = p1 as Composer as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The click handler is remembered across recompositions.
                    var onClick: Any? = composer.rememberedValue()
                    // The composer returns ComposerDefaults.empty when nothing is stored at this
                    // slot yet, so a ClickLambda is built and stored only on the first
                    // composition, and later passes reuse that same instance.
                    if (onClick === ComposerDefaults.empty) {
                        onClick = ClickLambda(8)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button's content is the shared RecipeSupport.buttonContent lambda rather
                    // than being built in this branch.
                    com.peltador.android.tpl.button.Buttons.TplButton(
                        onClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        RecipeSupport.buttonContent,
                        composer,
                        12582918
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val changed = p2 as Int
                val composer = p1 as Composer as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Shows a fixed toast text, with every other label parameter left null, zero
                    // or false.
                    TextLabel.Label(
                        "This is a toast",
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val changed = p2 as Int
                val composer = p1 as Composer as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    CompositionLocals.TplIcon(
                        Icon.Alert,
                        null,
                        0L,
                        0f,
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val changed = p2 as Int
                val composer = p1 as Composer as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Identical to branch 0: the back arrow vector with the back_button
                    // description.
                    SortIcon.VectorIcon(
                        CommonUtils.getArrowBackImageVector(),
                        ComposeUtils.resolveString(R.string.back_button, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val changed = p2 as Int
                val composer = p1 as Composer as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Differs from branch 1 only in using the share_topic string for the
                    // description.
                    SortIcon.PainterIcon(
                        ContentInvalidator.painterOf(R.drawable.ic_share, 0, composer),
                        ComposeUtils.resolveString(R.string.share_topic, composer),
                        null,
                        0L,
                        composer,
                        8,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // Adds the element to the context, keeping the continuation interceptor last.
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's key first means an existing element with the same key is
                // replaced, not duplicated; if nothing else remains, the element alone is the
                // result.
                val minusKey: CoroutineContext = context.minusKey(element.key)
                if (minusKey != EmptyCoroutineContext) {
                    // If the element is itself an interceptor, the line above already removed the
                    // old one, so this lookup finds none and the element lands last through the
                    // plain append.
                    val continuationInterceptor: ContinuationInterceptor? =
                        minusKey.get(ContinuationInterceptor.Key) as ContinuationInterceptor?
                    if (continuationInterceptor == null) {
                        CombinedContext(minusKey, element)
                    } else {
                        val minusKey2: CoroutineContext = minusKey.minusKey(ContinuationInterceptor.Key)
                        if (minusKey2 == EmptyCoroutineContext) {
                            CombinedContext(element, continuationInterceptor)
                        } else {
                            CombinedContext(
                                CombinedContext(
                                    minusKey2,
                                    element
                                ), continuationInterceptor
                            )
                        }
                    }
                } else {
                    element
                }
            }
            10 -> {
                // Completes the scope's pending update result as failed so that whatever awaits it
                // sees an exception; a null cause is replaced with a new CancellationException, so
                // there is always a throwable to report.
                val scope = p1 as DataStoreScope
                val cause = p2 as Throwable?
                val result = scope.updateResult
                val orDefault: Throwable = cause
                    ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                result.completeWith(FailedCompletion(orDefault, false))
                Unit
            }
            11 -> {
                androidx.compose.animation.i.d(
                    AnimationSpecs.springSpec(1.0f, 1600.0f, null, 4),
                    2
                )
            }
            12 -> {
                androidx.compose.animation.i.a
                val scaleSpring = AnimationSpecs.springSpec(0.0f, 400.0f, null, 5)
                val origin = ScaleOrigins.center
                // The exit transition sets only a scale to 0.7 around the center origin, driven by
                // scaleSpring; the other transition slots are null.
                ExitAnimation(
                    TransitionDetails(null, null, null, ScaleSpec(0.7f, origin, scaleSpring), null, 119)
                )
            }
            13 -> {
                // Packs pager state into a three-item list of page index, offset clamped to
                // -0.5..0.5, and page count; for example an offset of 0.8 is stored as 0.5 while
                // -0.2 stays -0.2, and p1 is not read.
                val arrayOf: Array<Any?> = arrayOfNulls(3)
                val pagerHolder: AnimationSpecHolder = p2 as AnimationSpecHolder
                arrayOf[0] = pagerHolder.position.index()
                arrayOf[1] = RangeUtils.clamp(pagerHolder.position.offset(), -0.5f, 0.5f)
                arrayOf[2] = pagerHolder.getPageCount()
                ListUtils.asList(arrayOf)
            }
            14 -> {
                val composer = p1 as Composer
                // The preview branches ignore p2 and pass ChangedFlags.update(1) as the changed
                // argument.
                com.peltador.subauth.ui.ui.screens.Screens.ScreenPreview(
                    ChangedFlags.update(1),
                    composer
                )
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                ScreenPreviews.Preview(
                    ChangedFlags.update(1),
                    composer
                )
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                FranchiseLandingScreen.ScreenPreview(
                    ChangedFlags.update(1),
                    composer
                )
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                FranchiseLandingScreen.ContentPreview(
                    ChangedFlags.update(1),
                    composer
                )
                Unit
            }
            18 -> {
                val first = p1 as RecipeUriHolder
                val second = p2 as RecipeUriHolder
                val uri: RecipeUri = first.recipeUri
                // With selected uri S, the pair (S, X) gives -1 and (X, S) gives 1, so an
                // ascending sort puts entries matching S first; (S, S) and (X, Y) give 0 and keep
                // their relative order in a stable sort.
                val selected = DefaultRecipe.uri
                val matches = uri == selected
                val matches2 = second.recipeUri == selected
                // The result is 0 when both or neither match the selected uri, -1 when only the
                // first matches, and 1 when only the second matches.
                if (matches == matches2) {
                    0
                } else if (uri == selected) {
                    -1
                } else {
                    1
                }
            }
            19 -> {
                // Returns 1 for any arguments without reading them.
                1
            }
            20 -> {
                val composer = p1 as Composer
                // Unlike the preview branches, this passes ChangedFlags.update(7).
                UiUtils.ContextReporter(
                    ChangedFlags.update(7),
                    composer
                )
                Unit
            }
            21 -> {
                val composer = p1 as Composer
                ContentPreviews.Preview(
                    ChangedFlags.update(1),
                    composer
                )
                Unit
            }
            // Branches 22 to 25 forward the Int index in p2 to the matching IndexedLookup accessor
            // and return its result unchanged.
            22 -> (p1 as IndexedLookup).itemAt(p2 as Int)
            23 -> (p1 as IndexedLookup).keyAt(p2 as Int)
            24 -> (p1 as IndexedLookup).contentTypeAt(p2 as Int)
            25 -> (p1 as IndexedLookup).spanAt(p2 as Int)
            26 -> {
                // Accepts any arguments and does nothing.
                Unit
            }
            27 -> {
                val modifier = p1 as Modifier2
                val function0 = p2 as Function0<Unit>
                // Wraps the given modifier with the click handler taken from p2; the other
                // arguments are fixed as false, null, null and 15.
                ClickModifiers.onClickModifier(
                    modifier,
                    false,
                    null,
                    null,
                    function0,
                    15
                )
            }
            28 -> {
                val composer = p1 as Composer
                // Shows the loading indicator with the same changed flags as the previews.
                ObfuscatedUtils.LoadingIndicator(
                    ChangedFlags.update(1),
                    composer
                )
                Unit
            }
            else -> {
                // Decrements the count; null once nothing remains.
                val remaining = (p2 as Int) - 1
                // For example p2 = 3 gives 2, while p2 = 1 gives 0 and therefore null, as does any
                // p2 of 1 or less; p1 is ignored.
                if (remaining > 0) remaining else null
            }
        }
    }
}
