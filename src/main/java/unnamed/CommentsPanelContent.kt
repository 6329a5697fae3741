/*
 * Builds a padded column layout node for a panel and fills it with panelContent. The modifier
 * chain adds 8dp vertical padding, sizes height to the minimum intrinsic height, then passes
 * through v51.p with panelShape. The node is created on first insertion and reused afterwards, and
 * panelContent runs between the node's start and end so its children land inside the column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

class CommentsPanelContent(
    val panelWidth: Modifier,
    val panelShape: v59,
    val panelContent: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the two low bits of changed equal 2 and the composer allows
        // skipping; when it skips, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier3 = panelWidth.padding(vertical = 8.dp)
            val size = IntrinsicSize.Min
            // Padding comes before height in the chain, so the minimum intrinsic height bounds the
            // area inside the 8dp padding.
            val panelModifier = v51.p(modifier3.height(size), panelShape, true)
            // Column layout node: top arrangement, start alignment
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(panelModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is made only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            // This call must stay between startReusableNode and endNode so the content's nodes
            // become children of this column.
            panelContent.invoke(ColumnScopeInstance, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
