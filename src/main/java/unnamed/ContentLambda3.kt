/*
 * Packs several composable bodies and one cache-size estimator into a single two-argument function
 * chosen by kind. Each branch except kind 3 takes p1 as a GapComposer and p2 as an Int of changed
 * flags, then calls composer.R. When R returns true, the branch emits one layout node (a dialog
 * box, a row, or a semantics box) and runs its captured content inside it; otherwise it calls
 * composer.U. Kind 3 reads a cache key and record and returns an Int size estimate instead of
 * Unit.
 */
package unnamed

import androidx.compose.runtime.GapComposer

@Suppress("UNCHECKED_CAST")
class ContentLambda3(
    private val kind: Int,
    private val captured: Any?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Fetched before the when so every branch can share them: rowScope goes to row content,
        // empty is compared with composer.O(), and modifier starts each node's modifier chain.
        val rowScope = RowScopeImpl
        val empty = ComposerConstants.empty
        val modifier = EmptyModifier
        return when (kind) {
            0 -> {
                val changed = p2 as Int
                val spec = captured as DialogSpec
                val composer = p1 as GapComposer
                // R receives the changed value's low bit and whether its low two bits differ from
                // 2. For example, changed = 2 passes 0 and false, while changed = 3 passes 1 and
                // true.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val description = StringResources.string(com.peltador.cooking.R.string.m3c_dialog, composer)
                    // The dialog's width is held between 280 and 560, applied on top of spec's own
                    // modifier.
                    val sized = spec.modifier.sizeIn(minWidth = 280.0f, maxWidth = 560.0f)
                    val descriptionChanged = composer.f(description)
                    var semantics = composer.O()
                    // A new StringSemanticsBlock is built and passed to composer.k0 only when
                    // composer.f(description) returns true or composer.O() returns the empty
                    // marker. Otherwise the block returned by composer.O() is reused.
                    if (descriptionChanged || semantics === empty) {
                        semantics = StringSemanticsBlock(description, 10)
                        composer.k0(semantics)
                    }
                    val boxModifier = sized.then(modifier.semantics(false, semantics as (Any?) -> Unit))
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, true)
                    val keyHash = ComposeKeys.compositeKeyHash(composer)
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    // The node steps run in this order for each composable branch. First
                    // composer.e0. Then composer.k with the constructor when composer.S is true,
                    // or composer.n0 when it is false. Last, the measure policy, locals, key hash
                    // and materialized modifier are set through NodeUpdater.
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    // The key hash is stored only when composer.S is true or composer.O() returns
                    // a different value.
                    if (composer.S || composer.O() != keyHash) {
                        ComposeHelpers.storeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    // The dialog content runs through LambdaContent.invokeAndEndNode, while kinds
                    // 1 and 2 call their content directly and then composer.p(true).
                    LambdaContent.invokeAndEndNode(
                        0, spec.content as androidx.compose.runtime.internal.a, composer, true
                    )
                } else {
                    composer.U()
                }
                Unit
            }

            1 -> {
                val changed = p2 as Int
                val composer = p1 as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val arrangement = Arrangements.rowArrangement
                    val alignment = Alignments.rowAlignment
                    val content = (captured as RowSlot).content
                    // Kinds 1 and 2 differ only in the captured type and in calling content.invoke
                    // rather than content.j. Both pass RowScopeImpl and 6 to the content.
                    val measurePolicy = RowLayout.measurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = ComposeKeys.compositeKeyHash(composer)
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, modifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (composer.S || composer.O() != keyHash) {
                        ComposeHelpers.storeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    content.invoke(rowScope, composer, 6)
                    composer.p(true)
                } else {
                    composer.U()
                }
                Unit
            }

            2 -> {
                val changed = p2 as Int
                val composer = p1 as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val arrangement = Arrangements.rowArrangement
                    val alignment = Alignments.rowAlignment
                    val content = (captured as RowSlotContent).content
                    val measurePolicy = RowLayout.measurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = ComposeKeys.compositeKeyHash(composer)
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, modifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (composer.S || composer.O() != keyHash) {
                        ComposeHelpers.storeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    content.j(rowScope, composer, 6)
                    composer.p(true)
                } else {
                    composer.U()
                }
                Unit
            }

            3 -> {
                // estimated size of a cached record
                val key = (p1 as CacheKey2).key
                // The estimate adds the record key length plus 16, then each field's estimated
                // value size and name length, then the extra's estimate and the outer key length.
                // For example, key "ab", record key "rec", one field "x" estimated at 8 and an
                // extra estimated at 4 give 3+16+8+1+4+2 = 34.
                val record = p2 as CacheRecord
                val keyLength = key.length
                var size = record.key.length + 16
                // An empty fields map adds nothing here.
                for ((fieldName, value) in record.fields.entries) {
                    size += RecordSizes.estimateSize(value) + fieldName.length
                }
                RecordSizes.estimateSize(record.extra) + size + keyLength
            }

            else -> {
                val changed = p2 as Int
                val composer = p1 as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Unlike kind 0, this block is rebuilt only when composer.O() returns the
                    // empty marker; no input is compared.
                    var semantics = composer.O()
                    if (semantics === empty) {
                        semantics = SemanticsBlock(27)
                        composer.k0(semantics)
                    }
                    val semanticsModifier = modifier.semantics(false, semantics as (Any?) -> Unit)
                    // The state's value is read during this call and cast to a composable taking a
                    // composer and changed flags.
                    val state: ValueState = captured as MutableValueState
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = ComposeKeys.compositeKeyHash(composer)
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, semanticsModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (composer.S || composer.O() != keyHash) {
                        ComposeHelpers.storeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    ContentHelpers.invokeAndEndNode(
                        0, state.value as Function2<GapComposer, Int, Unit>, composer, true
                    )
                } else {
                    composer.U()
                }
                Unit
            }
        }
    }
}
