/*
 * Composable function with three arguments whose behaviour depends on kind. Kind 0 emits a layout
 * node with top-start alignment around the Function2 held in payload. Every other kind copies four
 * values from a SourceValues payload onto the ValueHolder receiver.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeLambda17 implements ComposableFunction3 {
    /**
     * Zero selects the layout branch, where payload must be a Function2; any other value reaches
     * the default branch, where payload must be SourceValues, or the cast fails.
     */
    public final int kind;

    public final Object payload;

    public ComposeLambda17(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object render(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Function2 content = (Function2) this.payload;
                ComposeScreenState $receiver = (ComposeScreenState) p0;
                androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) p1;
                int $changed = ((Integer) p2).intValue();
                $receiver.getClass();
                // The second argument is false only when bits 0 and 4 of the flags equal 16; when
                // o returns false, C runs and nothing is emitted.
                if (!$composer.o($changed & 1, ($changed & 17) != 16)) {
                    $composer.C();
                } else {
                    ComposableBlocks comp = new ComposableBlocks(5);
                    androidx.compose.ui.b modifier = ComposeSemanticsHelpers.applyAdjustment(androidx.compose.ui.b.a.b, comp);
                    MeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
                    // The long from k() is folded to an int with Long.hashCode before it is passed
                    // on as the key hash.
                    int compositeKeyHash = Long.hashCode($composer.k());
                    ComposeLayoutInfo currentCompositionLocalMap = $composer.m();
                    androidx.compose.ui.b materialized = ComposedModifierKt.d($composer, modifier);
                    ComposeUiNode.D.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    // throwInvalidApplier is expected to throw; the throw null after it keeps
                    // execution from continuing with no applier.
                    if ($composer.j() == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    $composer.z();
                    if ($composer.f()) {
                        $composer.B(factory);
                    } else {
                        $composer.n();
                    }
                    // Measure policy, composition local map, key hash and materialized modifier
                    // are each passed with a matching ComposeUiNode.Companion member, and the h
                    // member goes to runOnceEffect.
                    ComposeSemanticsHelpers.changedKeyEffect($composer, measurePolicy, ComposeUiNode.Companion.f);
                    ComposeSemanticsHelpers.changedKeyEffect($composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
                    ComposeSemanticsHelpers.changedKeyEffect($composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    ComposeSemanticsHelpers.runOnceEffect($composer, ComposeUiNode.Companion.h);
                    ComposeSemanticsHelpers.changedKeyEffect($composer, materialized, ComposeUiNode.Companion.d);
                    // Content is invoked with flags 0 between the z() and q() calls, so whatever
                    // it emits is nested inside this node.
                    content.invoke($composer, 0);
                    $composer.q();
                }
                return Unit.INSTANCE;
            default:
                ValueHolder $this$CompositionLocalProvider = (ValueHolder) p0;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).intValue();
                SourceValues snapshot = (SourceValues) this.payload;
                $this$CompositionLocalProvider.getClass();
                // All four fields are overwritten from the snapshot, so the holder keeps none of
                // its earlier values.
                $this$CompositionLocalProvider.primary = snapshot.primary;
                $this$CompositionLocalProvider.secondary = snapshot.secondary;
                $this$CompositionLocalProvider.tertiary = snapshot.tertiary;
                $this$CompositionLocalProvider.quaternary = snapshot.quaternary;
                return Unit.INSTANCE;
        }
    }
}
