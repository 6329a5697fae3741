/*
 * Implements one two-argument function whose behavior is picked by selector, with the two captured
 * values cast to what that branch needs. Branches 0, 1, 3 and 4 are composable bodies taking a
 * Composer and an Int of changed flags. Branch 2 runs one nested scroll step from a session and a
 * float delta, and any other selector forwards two floats to a listener. Every branch casts with
 * as, so a wrong type throws ClassCastException, and every branch returns Unit.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.poisonpill.model.Pill
import com.peltador.cooking.extensions.HomeActivityNavigationExtensionsKt
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment
import kotlin.jvm.internal.Ref

class ComposeContentLambda6(
    val selector: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : Function2<Any?, Any?, Any> {

    // The first argument is not used; the second one selects the content.
    constructor(ignored: Int, selector: Int, capturedFirst: Any?, capturedSecond: Any?) :
        this(selector, capturedFirst, capturedSecond)

    /**
     * Fixes selector to 1, the branch that builds the lazy column from these two values.
     */
    constructor(capturedFirst: BackPressDispatcher, capturedSecond: Initializer) :
        this(1, capturedFirst, capturedSecond)

    override fun invoke(p1: Any?, p2: Any?): Any {
        // Branches 0 and 1 compare composer.v() against this sentinel to tell whether a cached
        // lambda has been stored yet.
        val empty = Composer.Empty
        val shape = androidx.compose.ui.graphics.h.a
        when (selector) {
            0 -> {
                val pillState = capturedFirst as PoisonPillState
                val pill = capturedSecond as Pill
                val composer = p1 as Composer
                val changed = p2 as Int
                // This test receives changed and 1 plus whether the low two bits differ from 2:
                // changed = 2 gives 0 and false, and changed = 3 gives 1 and true. On false, only
                // composer.C() runs.
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    val context = composer.consume(LocalContext)
                    val fillMaxSize = SizeModifiers.fillMaxSize
                    val localColors = ThemeLocals.localColors
                    val background = BackgroundModifiers.background(
                        fillMaxSize,
                        (composer.consume(localColors) as ThemeColors).background,
                        shape
                    )
                    val padded = LayoutModifiers.insetsPadding(background, InsetsHolder.current(composer).systemBars)
                    val measurePolicy = androidx.compose.foundation.layout.b.a(
                        Arrangement.c,
                        Alignments.start,
                        composer,
                        0
                    )
                    val compositeKeyHash = composer.k().hashCode()
                    val localMap = composer.m()
                    val modifier = ComposedModifierKt.d(composer, padded)
                    val constructor = ComposeUiNode.Companion.b
                    // A null composer.j() goes to ComposerErrors.invalidApplier() and then a
                    // NullPointerException is thrown, so the node below is never begun in that
                    // state.
                    if (composer.j() == null) {
                        ComposerErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.z()
                    // composer.f() chooses between composer.B(constructor) and composer.n(); the
                    // NodeUpdater calls below run in either case.
                    if (composer.f()) {
                        composer.B(constructor)
                    } else {
                        composer.n()
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e)
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.g)
                    NodeUpdater.update(composer, ComposeUiNode.Companion.h)
                    NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.d)
                    // Header, divider and message are emitted in this order between composer.z()
                    // and composer.q().
                    PoisonPillComposables.Header(pillState, composer, 0)
                    DividerComposables.Divider(0f,
                        6,
                        12, (composer.consume(localColors) as ThemeColors).divider, composer,
                        SizeModifiers.withWidthFraction(
                            SizeModifiers.withHeightFraction(LayoutModifiers.withFactor(Modifier, 0.25f), 0.333f),
                            1.0f
                        ))
                    val pillTitle = pill.title
                    val pillDescription = pill.description
                    val pillDescriptionLinks = pill.descriptionLinks
                    // Each map entry becomes DescriptionLink(key, value, null, 12) in the map's
                    // iteration order; an empty map yields an empty list.
                    val arrayList = ArrayList<DescriptionLink>(pillDescriptionLinks.size)
                    val pillDescriptionLinkIterator = pillDescriptionLinks.entries.iterator()
                    while (pillDescriptionLinkIterator.hasNext()) {
                        val pillDescriptionLink = pillDescriptionLinkIterator.next()
                        arrayList.add(DescriptionLink(pillDescriptionLink.key,
                            pillDescriptionLink.value,
                            null,
                            12))
                    }
                    // The handler is rebuilt as LinkClickLambda(4, context) and passed to
                    // composer.p() only when composer.w(context) is true or nothing is stored yet;
                    // otherwise the stored one is reused.
                    val contextChanged = composer.w(context)
                    var linkHandler = composer.v()
                    if (contextChanged || linkHandler === empty) {
                        linkHandler = LinkClickLambda(4, context)
                        composer.p(linkHandler)
                    }
                    PoisonPillComposables.Message(
                        pillTitle,
                        pillDescription,
                        arrayList,
                        linkHandler as Function2<*, *, *>,
                        composer,
                        0
                    )
                    composer.q()
                } else {
                    composer.C()
                }
                return Unit
            }
            1 -> {
                val backPressDispatcher = capturedFirst as BackPressDispatcher
                val initializer = capturedSecond as Initializer
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    val fillMaxSize = ComposeColorUtils.inspectableWithOffset(SizeModifiers.fillMaxSize)
                    val background = BackgroundModifiers.background(fillMaxSize, ColorTokens.surface.resolve(composer), shape)
                    val horizontalPadding = SpacingTokens.horizontalPadding
                    val topPadding = SpacingTokens.topPadding
                    val itemSpacing = SpacingTokens.itemSpacing
                    // The horizontal value is passed first and third, with topPadding second and
                    // itemSpacing last; itemSpacing also spaces the arrangement.
                    val contentPadding = ContentPadding(horizontalPadding, topPadding, horizontalPadding, itemSpacing)
                    val arrangement = Arrangement.h(itemSpacing, true, SpacingAlignment())
                    // Cached like the link handler in branch 0; it is rebuilt only when
                    // composer.w(backPressDispatcher) is true or nothing is stored.
                    val dispatcherChanged = composer.w(backPressDispatcher)
                    var content = composer.v()
                    if (dispatcherChanged || content === empty) {
                        content = LazyListContentLambda(5, backPressDispatcher, initializer)
                        composer.p(content)
                    }
                    LazyListComposables.LazyColumn(
                        background,
                        null,
                        contentPadding,
                        arrangement,
                        null,
                        null,
                        false,
                        null,
                        content as Function1<*, *>,
                        composer,
                        0,
                        490
                    )
                } else {
                    composer.C()
                }
                return Unit
            }
            2 -> {
                val scrollDelegate = capturedFirst as ScrollDelegate
                val dispatcher = capturedSecond as NestedScrollDispatcher
                val session = p1 as ScrollSession
                val delta = p2 as Float
                // The controller is started before the offset is built, and session.finish() runs
                // only after the final dispatch.
                scrollDelegate.controller.start(0L, session)
                // The high 32 bits hold the raw bits of 0.0f, and the low 32 bits hold delta. For
                // delta = -1.0f the bits 0xBF800000 sign-extend on conversion to Long, and the
                // mask keeps only the low half, giving 0x00000000BF800000.
                val available = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(delta).toLong() and 0xffffffffL)
                var found: KeyedNode? = null
                var parent: NestedScrollNode? = null
                val nestedScrollNode = dispatcher.a
                // The search runs only when dispatcher.a is non-null and its W is true; otherwise
                // parent stays null.
                if (nestedScrollNode != null && nestedScrollNode.W) {
                    if (!nestedScrollNode.a_4.W) {
                        StateChecks.fail("visitAncestors called on an unattached node")
                    }
                    var ancestor: Modifier.Node? = nestedScrollNode.a_4.g_2
                    var layoutNode: LayoutNode? = NodeTraversal.requireLayoutNode(nestedScrollNode)
                    // Walks up the tree to the nearest NestedScrollNode with the same traversal key.
                    ancestors@ while (layoutNode != null) {
                        // Layout nodes whose o0.f.e_3 lacks bit 0x40000 are skipped whole; inside
                        // the others, only nodes whose d_3 has that bit are examined.
                        if ((layoutNode.o0.f.e_3 and 0x40000) != 0) {
                            while (ancestor != null) {
                                if ((ancestor.d_3 and 0x40000) != 0) {
                                    var candidate: Modifier.Node? = ancestor
                                    var stack: NodeVector<Modifier.Node>? = null
                                    candidates@ while (candidate != null) {
                                        // A match needs a key() equal to nestedScrollNode.a0 and a
                                        // class exactly NestedScrollNode, so a subclass is passed
                                        // over; the first match ends both loops.
                                        if (candidate is KeyedNode) {
                                            if (nestedScrollNode.a0 == candidate.key()) {
                                                if (NestedScrollNode::class.java == candidate.javaClass) {
                                                    found = candidate
                                                    break@ancestors
                                                }
                                            }
                                        }
                                        // Delegates are walked through i_2, counting those with
                                        // the bit. With exactly one, it becomes the next candidate
                                        // directly. With two or more, the first and each later one
                                        // are pushed onto a NodeVector sized 16: flagged D1 and D2
                                        // give a stack of D1 then D2.
                                        if ((candidate.d_3 and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                                            var delegate: Modifier.Node? = candidate.firstDelegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.d_3 and 0x40000) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.i_2
                                            }
                                            if (count == 1) {
                                                continue@candidates
                                            }
                                        }
                                        // Other candidates, including delegating ones with zero or
                                        // several flagged delegates, continue from
                                        // NodeTraversal.popNext(stack), and the loop ends once it
                                        // yields null.
                                        candidate = NodeTraversal.popNext(stack)
                                    }
                                }
                                ancestor = ancestor.g_2
                            }
                        }
                        // When one layout node's chain is used up, the scan restarts at
                        // layoutNode.L() from its o0.e, and stops when L() returns null.
                        layoutNode = layoutNode.L()
                        ancestor = layoutNode?.o0?.e
                    }
                    parent = found as NestedScrollNode?
                }
                // With no parent, consumed is 0L, so the whole offset is passed on as the
                // remainder; otherwise parent.m1 sets the consumed part and OffsetMath.minus the
                // rest.
                val consumed = if (parent != null) parent.m1(available, 1) else 0L
                dispatcher.b(1, consumed, OffsetMath.minus(available, consumed))
                session.finish()
                return Unit
            }
            3 -> {
                val modifier = capturedFirst as Modifier
                val snackbarHostState = capturedSecond as SnackbarHostState
                val composer = p1 as Composer
                p2 as Int
                // p2 must still be an Int for the cast, but the call passes
                // ChangedFlags.update(49) instead of it.
                HomeActivityNavigationExtensionsKt.HomeSnackbarHost(modifier, snackbarHostState, composer, ChangedFlags.update(49))
                return Unit
            }
            4 -> {
                val fragment = capturedFirst as RecipeBoxFragment
                val state = capturedSecond as RecipeBoxState
                val composer = p1 as Composer
                p2 as Int
                fragment.RecipeBoxContent(state, composer, ChangedFlags.update(9))
                return Unit
            }
            else -> {
                // The listener gets both floats first; only then is the first one stored in
                // floatRef.element.
                val emptyVal = capturedFirst as FloatPairListener
                val floatRef = capturedSecond as Ref.FloatRef
                val value = p1 as Float
                emptyVal.onValues(value, p2 as Float)
                val f = value
                floatRef.element = f
                return Unit
            }
        }
    }
}
