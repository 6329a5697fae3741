/*
 * A two-argument callback where caseIndex picks one of two uses. One forwards a chosen shortcut
 * and its position to a fragment's listener, the other emits a layout node around a captured
 * composable body. Both cast capturedArg, p1 and p2 to the types they expect and return Unit.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import com.peltador.cooking.domain.DomainModule
import com.peltador.cooking.navigation.fragments.BrowseFragment

class ShortcutAndComposeLambda(
    private val caseIndex: Int,
    private val capturedArg: Any
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val fragment = capturedArg as BrowseFragment
                val shortcut = p1 as DomainModule.Shortcut
                val position = p2 as Int
                // The subtitle is "New episode" only for Franchise shortcuts and null for every
                // other type. The URL is passed in its string form.
                fragment.getShortcutListener().onShortcutSelected(
                    shortcut.getShortcutId(),
                    shortcut.getTitle(),
                    if (shortcut.getType() == DomainModule.Shortcut.ShortcutType.Franchise) "New episode" else null,
                    position,
                    shortcut.getImage(),
                    shortcut.getUrl().toString(),
                    shortcut.getLinkedShortcutId()
                )
                Unit
            }
            else -> {
                val content = capturedArg as ComposableLambdaImpl
                val composer = p1 as androidx.compose.runtime.a
                val flags = p2 as Int
                // o gets bit 0 of flags and whether the low two bits differ from 2: flags 3 gives
                // (1, true) and flags 2 gives (0, false). When it returns false the body is
                // skipped and C is called instead.
                if (composer.o(flags and 1, (flags and 3) != 2)) {
                    val measurePolicy = androidx.compose.foundation.layout.b.a(
                        androidx.compose.foundation.layout.a.c,
                        AlignmentStrategy.Alignments.VerticalTop,
                        composer,
                        0
                    )
                    val compositionId = composer.E()
                    val parentContext = composer.m()
                    val modifier = ComposedModifierKt.d(composer, androidx.compose.ui.b.a.b)
                    val nodeFactory = ComposeUiNode.b
                    if (composer.j() == null) ComposeUtils.throwInvalidApplier()
                    composer.z()
                    // B receives the node factory when f returns true, and n is called otherwise.
                    // The three changedKeyEffect calls then pair measurePolicy, parentContext and
                    // modifier with their ComposeUiNode fields.
                    if (composer.f()) composer.B(nodeFactory) else composer.n()
                    ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.f)
                    ComposeSemanticsHelpers.changedKeyEffect(composer, parentContext, ComposeUiNode.e)
                    val setBlock = ComposeUiNode.g
                    // NodeKeyUpdater runs only when f returns true or v differs from
                    // compositionId.
                    if (composer.f() || composer.v() != compositionId) {
                        NodeKeyUpdater.update(compositionId, composer, compositionId, setBlock)
                    }
                    ComposeSemanticsHelpers.changedKeyEffect(composer, modifier, ComposeUiNode.d)
                    // The content is invoked after every update above and before q.
                    content.y(ModifierFactory, composer, 6)
                    composer.q()
                } else {
                    composer.C()
                }
                Unit
            }
        }
    }
}
