/*
 * Function2 content lambda whose kind picks one of two bodies. Kind 1 pads the area by 8 and 2 and
 * hands a remembered ItemsContent of kind 0 to ComposerUtils.container. Kind 0 builds a column
 * node and renders each DevSettingItem of the shared group in list order. The two kinds therefore
 * nest, kind 1 wrapping kind 0 around the same blocks.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemsContent implements Function2 {
    public final int kind;
    public final DevSettingGroupExpandable blocks;
    public ItemsContent(DevSettingGroupExpandable blocks, int kind) {
        this.kind = kind;
        this.blocks = blocks;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerScope scope = (ComposerScope) o;
        int changed = (Integer) o1;
        switch (kind) {
            case 0: return invokeColumn(scope, changed);
            default: return invokeContainer(scope, changed);
        }
    }

    public Unit invokeColumn(ComposerScope scope, int changed) {
        BaseModifier base = BaseModifier.INSTANCE;
        // The low two bits of changed give both flags. For example, changed = 2 gives false and 0,
        // changed = 3 gives true and 1, and changed = 6 gives false and 0.
        boolean changedOrForced = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer composer = (GapComposer) scope;
        if (composer.R(forceFlag, changedOrForced)) {
            // The column policy, locals, key hash and modifier are gathered before the node calls.
            // They are then applied in a fixed sequence after either k or n0 has run.
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(LayoutModifiers.topArrangement, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            LocalValues locals = composer.l();
            UiModifier modifier = androidx.compose.ui.b.d(composer, base);
            UiNodeHelper.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f);
            NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e);
            NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.d.g);
            NodeUpdater.applyBlock(composer, androidx.compose.ui.node.d.h);
            NodeUpdater.set(composer, modifier, androidx.compose.ui.node.d.d);
            composer.a0(1723611683);
            // Items render in the iteration order of blocks.items, each with 0 as its first
            // argument. The two p calls follow only after every item has rendered.
            Iterator iterator = blocks.items.iterator();
            while (iterator.hasNext()) {
                ((DevSettingItem) iterator.next()).render(0, composer);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    public Unit invokeContainer(ComposerScope scope, int changed) {
        BaseModifier base = BaseModifier.INSTANCE;
        boolean changedOrForced = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer composer = (GapComposer) scope;
        if (composer.R(forceFlag, changedOrForced)) {
            // The wrapped ItemsContent shares this instance's blocks, so the inner column renders
            // the same group.
            ComposerUtils.container(LayoutModifiers.paddingXY(base, 8.0F, 2.0F),
                    ComposeHelpers.rememberLambda(-1742192540, composer, new ItemsContent(blocks, 0)), composer, 1572870, 62);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
