/*
 * Composable content that, when the composer lets it run, emits one layout node and runs
 * ScaffoldLambdas.content inside it. The node's modifier is built from padding and then
 * ComposeUtils.withUniformCornerRadius. Its measure policy is built from a column alignment. The
 * measure policy, the local map, the materialized modifier and the composite key hash are set on
 * the node in that order. When the composer reports no work, C is called instead and nothing is
 * emitted.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class ComposeScaffoldContent : Function2<Any?, Any?, Any> {
    override fun invoke(
        o: Any?,
        o2: Any?
    ): Any {
        val composer = o as androidx.compose.runtime.a
        val intValue = (o2 as Number).toInt()
        val intValue2 = intValue and 3
        // The second argument's low two bits decide the flag. For a value of 2 the flag is false,
        // and for 0, 1 or 3 it is true. The lowest bit is passed as the first argument.
        if (composer.o(intValue and 1, intValue2 != 2)) {
            val startPadding = androidx.compose.material3.e.b_3
            val modifier = ComposeUtils.withUniformCornerRadius(
                PaddingModifiers.padding(androidx.compose.ui.b.a.b, startPadding, 0.0f, 0.0f, 0.0f, 14), androidx.compose.material3.e.a_4, 0.0f, 2
            )
            val alignment = AlignmentDefaults.Companion.columnAlignment
            val content: ComposableLambdaImpl = ScaffoldLambdas.content
            val measurePolicy =
                androidx.compose.foundation.layout.j.a(
                    androidx.compose.foundation.layout.a.e,
                    alignment,
                    composer,
                    54
                )
            val compositeKeyHash = composer.E()
            val localMap = composer.m()
            val materialized = ComposedModifierKt.d(
                composer,
                modifier
            )

            val nodeFactory = ComposeUiNode.Companion.b
            // Without an applier from j(), throwInvalidApplier is called, and the
            // NullPointerException is thrown if that call returns.
            if (
                composer.j() == null
            ) {
                ComposeUtils.throwInvalidApplier()
                throw NullPointerException()
            }
            // Emits the layout node, creating it when the composer is inserting
            composer.z()
            // f() picks between creating the node through the factory with B and reusing the
            // current one with n.
            if (composer.f()) {
                composer.B(nodeFactory)
            } else {
                composer.n()
            }

            ComposeSetters.set(
                composer,
                measurePolicy,
                ComposeUiNode.Companion.f
            )

            ComposeSetters.set(
                composer,
                localMap,
                ComposeUiNode.Companion.e
            )

            val setCompositeKeyHash = ComposeUiNode.Companion.g
            // The hash is written on insert, or when the stored hash from v() differs from the
            // current one. Otherwise an existing node keeps its value.
            if (composer.f() || composer.v() != compositeKeyHash) {
                CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            ComposeSetters.set(
                composer,
                materialized,
                ComposeUiNode.Companion.d
            )

            val integer = 6
            content.y(ColumnScopeHolder.instance, composer, integer)

            composer.q()
        } else {
            composer.C()
        }

        return Unit
    }
}
