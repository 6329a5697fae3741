/*
 * Implements a two-argument function whose behaviour is picked by caseIndex at construction, while
 * capturedValue and content hold whatever the chosen case needs. Cases 0, 1, 5 and 6 and the else
 * branch treat p1 as a GapComposer and p2 as an Int of change bits, and they return Unit. Cases 0,
 * 1 and 5 and the else branch each emit one node through the same composer sequence; they differ
 * only in the modifier, the measure policy and how content is invoked. Case 2 returns a Boolean
 * from comparing both arguments with the captured pair. Cases 3 and 4 take a FeedItem and an index
 * and forward them to a callback or a DefaultItemTracker.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/**
 * Several lambdas merged into one class; [caseIndex] selects the body that runs.
 */
class MergedLambda(
    val caseIndex: Int,
    val capturedValue: Any?,
    val content: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Every argument is cast without checks, so an argument of the wrong type for the chosen case
     * throws at runtime, as does a null cast to a non-null type; case 2 is the only branch that
     * accepts null for both p1 and p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three locals are evaluated on every call, whichever case runs: empty serves the
        // identity checks in case 0 and the else branch, modifierCompanion starts the modifier
        // chains in cases 0, 1 and else, and falseValue supplies the false result in cases 1 and
        // 2.
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        val falseValue = false
        // Any index outside 0 to 6, including negative ones, falls into the else branch.
        when (caseIndex) {
            0 -> {
                val changed = (p2 as Number).toInt()
                val text = capturedValue as String
                // Only the low two bits of changed decide shouldRun: for changed = 2 or 6 the
                // masked value is 2, so shouldRun is false; for changed = 3 it is 3, so shouldRun
                // is true. flags keeps only bit 0, so 6 gives 0 and 3 gives 1. Cases 1, 5 and 6
                // and the else branch repeat this derivation.
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composer = (p1 as Composer) as GapComposer
                // When composer.R(flags, shouldRun) is false, only composer.U() runs and no node
                // is emitted; the call still returns Unit.
                if (composer.R(flags, shouldRun)) {
                    val textChanged = composer.f(text)
                    var properties = composer.O()
                    // A new StringBoundLambda is built from text with the constant 5 and passed to
                    // k0 when f(text) is true or O() gives the Composer.Empty sentinel; otherwise
                    // the object O() returned is reused and cast to a function for xa9.b.
                    if (textChanged || properties === empty) {
                        properties = StringBoundLambda(text, 5)
                        composer.k0(properties)
                    }
                    val modifier = xa9.b(modifierCompanion, false, properties as (Any?) -> Unit)
                    val boxContent = content as androidx.compose.runtime.internal.a
                    val measurePolicy = bf0.d(mi0.d, false)
                    val keyHash = zl.s(composer)
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, modifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.e0()
                    // composer.S chooses between k(factory) and n0() here, and it is tested again
                    // in the key-hash condition below.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    // Every node-emitting case runs these steps in the same order: measure policy,
                    // local map, the conditional key hash, then the materialized modifier.
                    kt7.F(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    kt7.F(composer, localMap, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    // setCompositeKeyHash runs when S is true or when the value O() returns
                    // differs from keyHash; keyHash is passed as both the first and the third
                    // argument.
                    if (composer.S || composer.O() != keyHash) {
                        SyntheticOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    kt7.F(composer, materialized, androidx.compose.ui.node.d.d)
                    // The box content is invoked through OutlineCalls with 0 and true, whereas
                    // case 1 calls j on its content and then calls p(true) itself.
                    OutlineCalls.invokeContent(0, boxContent, composer, true)
                } else {
                    composer.U()
                }
                return Unit
            }

            1 -> {
                val changed = (p2 as Number).toInt()
                // This is the same test as in case 0, written with falseValue in place of the
                // false literal.
                val shouldRun = if ((changed and 3) != 2) true else falseValue
                val flags = changed and 1
                val composer = (p1 as Composer) as GapComposer
                if (composer.R(flags, shouldRun)) {
                    // capturedValue must be an na7 here; it is the second argument to te0.w,
                    // around the wm9.a modifier built from ij0.c and ij0.d.
                    val modifier = te0.w(wm9.a(modifierCompanion, ij0.c, ij0.d), capturedValue as na7)
                    val arrangement = te0.g
                    val alignment = mi0.W
                    val rowContent = content as androidx.compose.runtime.internal.a
                    // The measure policy comes from fx8.a with the composer and the constant 54,
                    // not from the bf0.d policy that cases 0 and 5 and the else branch share.
                    val measurePolicy = fx8.a(arrangement, alignment, composer, 54)
                    val keyHash = zl.s(composer)
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, modifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    kt7.F(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    kt7.F(composer, localMap, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (composer.S || composer.O() != keyHash) {
                        SyntheticOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    kt7.F(composer, materialized, androidx.compose.ui.node.d.d)
                    // The content is called with kx8.a, the composer and 6, and then
                    // composer.p(true) follows; both calls run only when R returned true.
                    rowContent.j(kx8.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            2 -> {
                // Returns true only when both arguments equal the captured pair under ==; all four
                // values may be null, so two null arguments against two null captured values give
                // true, while a first match with a null second argument against a non-null target
                // gives false.
                val expectedFirst = capturedValue as MatchTarget?
                val expectedSecond = content as MatchTarget?
                val first = p1 as MatchItem?
                val second = p2 as MatchItem?
                return if (first == expectedFirst && second == expectedSecond) true else falseValue
            }

            3 -> {
                val item = p1 as FeedItem
                (p2 as Number).toInt()
                // The callback receives the item's id and value first, and markSelected then runs
                // with the same id, so a callback that throws leaves the item unmarked.
                val callback = capturedValue as Function2<Any?, Any?, Any?>
                val id = item.id
                callback.invoke(id, item.value)
                ((content as ItemTracker) as DefaultItemTracker).markSelected(id)
                return Unit
            }

            4 -> {
                val item = p1 as FeedItem
                // index and size are forwarded as they are; for example, p2 = 2 with a section of
                // 10 items sends 2 and 10 to reportItem, along with the section's title and key
                // and the state's extras.
                val index = (p2 as Number).toInt()
                val link = item.link
                val uri = item.uri
                val state = capturedValue as SectionState
                val section = state.section
                val title = section.title
                val key = section.key
                val size = section.items.size
                val extras = state.extras
                val kind = item.kind
                ((content as ItemTracker) as DefaultItemTracker).reportItem(link, uri, title, key, extras, index, size, kind)
                return Unit
            }

            5 -> {
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composer = (p1 as Composer) as GapComposer
                if (composer.R(flags, shouldRun)) {
                    // With the constant 1.0f, the check below never calls fs4.a and the clamp
                    // keeps the value at 1.0f, so qe5 is built with 1.0f and true.
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        fs4.a("invalid weight; must be greater than zero")
                    }
                    // Only the nullness of capturedValue matters here: a non-null value sets the
                    // fourth argument of te0.B to 12f, and null sets it to 0f; the other arguments
                    // are fixed.
                    val modifier = te0.B(
                        qe5(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), 0.0f, 0.0f,
                        if ((capturedValue as Function2<*, *, *>?) != null) 12.0f else 0.0f, 0.0f, 10
                    )
                    val boxContent = content as androidx.compose.runtime.internal.a
                    val measurePolicy = bf0.d(mi0.d, false)
                    val keyHash = zl.s(composer)
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, modifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    kt7.F(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    kt7.F(composer, localMap, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (composer.S || composer.O() != keyHash) {
                        SyntheticOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    kt7.F(composer, materialized, androidx.compose.ui.node.d.d)
                    OutlineCalls.invokeContent(0, boxContent, composer, true)
                } else {
                    composer.U()
                }
                return Unit
            }

            6 -> {
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composer = (p1 as Composer) as GapComposer
                if (composer.R(flags, shouldRun)) {
                    // Delegates entirely to render, passing the captured ScopedContent's scope
                    // from content and 0; this case emits no node itself.
                    val scopedContent = capturedValue as ScopedContent
                    val scope = content as ContentScope
                    scopedContent.render(scope, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }

            else -> {
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composer = (p1 as Composer) as GapComposer
                if (composer.R(flags, shouldRun)) {
                    val state = capturedValue as StateHolder
                    var block = composer.O()
                    // Unlike case 0, only the Composer.Empty check decides whether a
                    // StateBoundLambda with the constant 26 is created and passed to k0; otherwise
                    // the stored value is reused as it is.
                    if (block === empty) {
                        block = StateBoundLambda(state, 26)
                        composer.k0(block)
                    }
                    // The block is cast to a one-argument function and given to i12.B; the rest of
                    // the node sequence matches case 0.
                    val modifier = i12.B(modifierCompanion, block as (Any?) -> Unit)
                    val boxContent = content as androidx.compose.runtime.internal.a
                    val measurePolicy = bf0.d(mi0.d, false)
                    val keyHash = zl.s(composer)
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, modifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    kt7.F(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    kt7.F(composer, localMap, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (composer.S || composer.O() != keyHash) {
                        SyntheticOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    kt7.F(composer, materialized, androidx.compose.ui.node.d.d)
                    OutlineCalls.invokeContent(0, boxContent, composer, true)
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
