/*
 * Packs three captured values and a case index into one two-argument function; invoke casts the
 * captures and the two call arguments to the types the chosen case needs, then runs that case's
 * body and returns Unit. Cases 0 and 6 go through the same sequence on the composer passed as arg0
 * before running their optional content. Case 1 forwards to a log sink. Case 2 remembers a
 * callback and hands it to a navigation call. Cases 3 and 4 call composables with a fixed first
 * argument. Case 5 and the default case pass results to view models.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel

// The case index selects which of the lambda bodies below is run.
class DispatchLambda8(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The flags value is dropped: the modifier becomes primary and the action becomes tertiary, so
     * only the case index decides which body runs.
     */
    constructor(modifier: androidx.compose.ui.b, secondary: Any?, action: () -> Any?, flags: Int, caseIndex: Int) :
        this(modifier, secondary, action, caseIndex)

    /**
     * Reorders its arguments into the slots case 6 reads (content as primary, colorState as
     * secondary, shape as tertiary) and fixes the case index at 6.
     */
    constructor(colorState: MutableValueState, shape: OutlineShape, content: Function2<*, *, *>?) :
        this(content, colorState, shape, 6)

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // block and lastBlock may be null, and each non-null one is wrapped into a
                // remembered slot further down; content is cast without a null check.
                val block = primary as Function2<androidx.compose.runtime.a, Int, Unit>?
                val lastBlock = secondary as Function2<androidx.compose.runtime.a, Int, Unit>?
                val content: ComposableLambdaImpl = tertiary as ComposableLambdaImpl
                val composer: androidx.compose.runtime.a = arg0 as androidx.compose.runtime.a
                val intValue: Int = arg1 as Int
                // Worked bits: intValue 3 gives o(1, true) and intValue 2 gives o(0, false); when
                // o returns false, composer.C() runs and the whole else branch is skipped.
                if (!composer.o(
                        intValue and 1,
                        (intValue and 3) != 2
                    )
                ) {
                    composer.C()
                } else {
                    // This measure policy, built from layout.a.c and the start alignment, is the
                    // first value set on the node.
                    val measurePolicy: androidx.compose.foundation.layout.c = androidx.compose.foundation.layout.b.a(
                        androidx.compose.foundation.layout.a.c,
                        Alignments.Defaults.start,
                        composer,
                        0
                    )
                    val currentCompositeKeyHash: Int = composer.E()
                    val currentCompositionLocalMap: LocalValueMap = composer.m()
                    val materialize: androidx.compose.ui.b = ComposedModifierKt.d(composer, androidx.compose.ui.b.a.b)
                    val composeUiNodeFactory: () -> ComposeUiNode = ComposeUiNode.Companion.b
                    // A null from composer.j() is passed to ComposerErrors.invalidApplier before
                    // the throw, so none of the steps below run without it.
                    if (composer.j() == null) {
                        ComposerErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.z()
                    // composer.f() decides whether the factory is handed to B or whether n() is
                    // called instead.
                    if (composer.f()) {
                        composer.B(composeUiNodeFactory)
                    } else {
                        composer.n()
                    }
                    // The setters run in a fixed order: measure policy, local map, key hash when
                    // needed, then the materialized modifier.
                    NodeUpdater.set(
                        composer,
                        measurePolicy,
                        ComposeUiNode.Companion.f
                    )
                    NodeUpdater.set(
                        composer,
                        currentCompositionLocalMap,
                        ComposeUiNode.Companion.e
                    )
                    val setKeyHash: (ComposeUiNode, Int) -> Unit = ComposeUiNode.Companion.g
                    // The key hash is rewritten when composer.f() is true or when v() returns a
                    // different value, for example a stored 17 against a current 42.
                    if (composer.f() || composer.v() != currentCompositeKeyHash) {
                        NodeKeyHelper.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(
                        composer,
                        materialize,
                        ComposeUiNode.Companion.d
                    )
                    val firstSlot: ComposableLambdaImpl?
                    if (block == null) {
                        // Each optional slot calls J with a key that differs by one between the
                        // null and non-null branch, and both paths end with D(), so J and D stay
                        // paired either way.
                        composer.J(-97968969)
                        composer.D()
                        firstSlot = null
                    } else {
                        composer.J(-97968968)
                        firstSlot = ComposableLambdas.remember(
                            1737550099,
                            LambdaDispatcher6(0, block),
                            composer
                        )
                        composer.D()
                    }
                    val secondSlot: ComposableLambdaImpl?
                    if (lastBlock == null) {
                        composer.J(-97547524)
                        composer.D()
                        secondSlot = null
                    } else {
                        composer.J(-97547523)
                        secondSlot = ComposableLambdas.remember(
                            1265552690,
                            LambdaDispatcher6(0, lastBlock),
                            composer
                        )
                        composer.D()
                    }
                    // Both slots, which may be null, go to SurfaceRenderer.render before content
                    // runs; q() is called last.
                    SurfaceRenderer.render(firstSlot, secondSlot, composer, 6)
                    content.invoke(composer, 0)
                    composer.q()
                }
                Unit
            }
            1 -> {
                // Case 1: LogFormat.withTag joins the tag from arg1 with the captured message, and
                // the throwable and the spread args pass straight to the sink.
                val throwable: Throwable? = primary as Throwable?
                val message: String = secondary as String
                val args = tertiary as Array<Any?>
                val sink = arg0 as LogSink
                val tag = arg1 as String
                sink.log(
                    throwable,
                    LogFormat.withTag(tag, message),
                    *args
                )
                Unit
            }
            2 -> {
                val navController = primary as NavigationController
                val viewModel: PrivacySettingsViewModel = secondary as PrivacySettingsViewModel
                val context: Context = tertiary as Context
                val composer: androidx.compose.runtime.a = arg0 as androidx.compose.runtime.a
                val intValue: Int = arg1 as Int
                if (!composer.o(
                        intValue and 1,
                        (intValue and 3) != 2
                    )
                ) {
                    composer.C()
                } else {
                    // Uses or rather than ||, so w() is called for all three keys on every pass.
                    val changed: Boolean = composer.w(viewModel) or composer.w(navController) or composer.w(context)
                    val localValue = composer.v()
                    val rememberedValue: Any?
                    if (changed || localValue === androidx.compose.runtime.a.a_2.a) {
                        rememberedValue = PrivacySettingsContent2(viewModel, navController, context, 0)
                        composer.p(rememberedValue)
                    } else {
                        rememberedValue = localValue
                    }
                    androidx.navigation.compose.g.c(
                        navController,
                        "Privacy Settings",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        rememberedValue as (Any?) -> Unit,
                        composer,
                        0,
                        1020
                    )
                }
                Unit
            }
            3 -> {
                val modifier: androidx.compose.ui.b = primary as androidx.compose.ui.b
                // Cases 3 and 4 read only arg0, and interleaveBits(1) supplies the first argument
                // of the composable they call.
                val onUpPress = secondary as () -> Unit
                val onFABPressed = tertiary as () -> Unit
                val composer: androidx.compose.runtime.a = arg0 as androidx.compose.runtime.a
                val safeInt: Int = interleaveBits(1)
                popUpContent(safeInt, composer, modifier, onUpPress, onFABPressed)
                Unit
            }
            4 -> {
                val modifier: androidx.compose.ui.b = primary as androidx.compose.ui.b
                val title = secondary as String
                val onClose = tertiary as () -> Unit
                val composer: androidx.compose.runtime.a = arg0 as androidx.compose.runtime.a
                val safeInt: Int = interleaveBits(1)
                NavigationBar_InitialsScreen(safeInt, composer, modifier, title, onClose)
                Unit
            }
            5 -> {
                // Case 5 passes the captured redirect and channel to onResult.
                val viewModel = primary as SubauthLoginViewModel
                val redirect = secondary as String
                val channel = tertiary as String
                val format = arg0 as String
                val accessLevel = arg1 as String
                viewModel.onResult(redirect, channel)
                Unit
            }
            6 -> {
                // Case 6 reads exactly the slots that the three-argument constructor fills.
                val shape = tertiary as OutlineShape
                val colorState: ValueState = secondary as MutableValueState
                val defaultContent = primary as Function2<androidx.compose.runtime.a, Int, Unit>?
                val composer: androidx.compose.runtime.a = arg0 as androidx.compose.runtime.a
                val intValue: Int = arg1 as Int
                if (!composer.o(
                        intValue and 1,
                        (intValue and 3) != 2
                    )
                ) {
                    composer.C()
                } else {
                    val tagged: androidx.compose.ui.b = ModifierTags.tagged(androidx.compose.ui.b.a.b, "border")
                    // colorState must hold a ColorValue; its Long color and the shape style the
                    // border-tagged modifier, which is then materialized into the node.
                    val color: Long = (colorState.value as ColorValue).value
                    val borderConstant: Int = BorderConstants.defaultValue
                    val styled: androidx.compose.ui.b = ModifierStyles.withStyle(tagged, ColorShapeStyle(color, shape))
                    val boxMeasurePolicy: LayoutPolicy = BoxPolicies.policyFor(Alignments.Defaults.topStart, true)
                    val currentCompositeKeyHash: Int = composer.E()
                    val currentCompositionLocalMap: LocalValueMap = composer.m()
                    val materialize: androidx.compose.ui.b = ComposedModifierKt.d(composer, styled)
                    val composeUiNodeFactory: () -> ComposeUiNode = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposerErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.z()
                    if (composer.f()) {
                        composer.B(composeUiNodeFactory)
                    } else {
                        composer.n()
                    }
                    NodeUpdater.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.f)
                    NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e)
                    val setKeyHash: (ComposeUiNode, Int) -> Unit = ComposeUiNode.Companion.g
                    if (composer.f() || composer.v() != currentCompositeKeyHash) {
                        NodeKeyHelper.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialize, ComposeUiNode.Companion.d)
                    // Both branches call J with different keys and share the D() that follows, so
                    // the calls stay paired even when there is no content.
                    if (defaultContent == null) {
                        composer.J(-1295979683)
                    } else {
                        composer.J(235288868)
                        defaultContent.invoke(composer, 0)
                    }
                    composer.D()
                    composer.q()
                }
                Unit
            }
            else -> {
                // Default case, for any index other than 0 to 6. A blank channel falls back to
                // baseUrl: channel "  " sends baseUrl, while channel "x" sends "x". The captured
                // Context and the chosen URL are wrapped in MultiActionFunction(8, ...), which
                // becomes the callback for generateVideoSharingLink.
                val viewModel = primary as ReelVideoViewModel
                val baseUrl = secondary as String
                val format = tertiary as Context
                val accessLevel = arg0 as String
                val channel = arg1 as String
                val shareUrl: String? = if (channel.isNotBlank()) channel else baseUrl
                viewModel.generateVideoSharingLink(accessLevel, MultiActionFunction(8, format, shareUrl))
                Unit
            }
        }
    }
}
