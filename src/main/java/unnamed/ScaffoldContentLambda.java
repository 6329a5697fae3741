/*
 * Supplies the content body of a Scaffold call as a Compose lambda that takes a composer and
 * change flags. It captures all its inputs at construction. On invoke, depending on composer.R, it
 * either calls composer.U or calls ScaffoldLayout.Scaffold with the captured values plus a
 * remembered lambda built from composableFunction and $theme. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    /**
     * Passed unchanged as the first argument to ScaffoldLayout.Scaffold, separate from the flags
     * given to invoke.
     */
    public final int $$changed;
    public final ScaffoldStateHolder $state;
    public final ScaffoldHost $theme;
    public final androidx.compose.runtime.internal.a composableContent;
    public final Function2 leadingContent;
    public final Function2 middleContent;
    public final Function2 trailingContent;
    public final ComposableFunction32 composableFunction;

    public ScaffoldContentLambda(int changed, Function2 leadingContent, androidx.compose.runtime.internal.a composableContent, Function2 middleContent, ScaffoldStateHolder scaffoldState, Function2 trailingContent, ComposableFunction32 composableFunction, ScaffoldHost scaffoldTheme) {
        this.$$changed = changed;
        this.leadingContent = leadingContent;
        this.composableContent = composableContent;
        this.middleContent = middleContent;
        this.$state = scaffoldState;
        this.trailingContent = trailingContent;
        this.composableFunction = composableFunction;
        this.$theme = scaffoldTheme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope scope = (ComposerScope) obj;
        int changedFlags = (Integer) obj2;
        // Worked values: flags 6 give 6 & 3 = 2, so shouldCompose is false; flags 7 give 3, so it
        // is true.
        boolean shouldCompose = (changedFlags & 3) != 2;
        // The lowest flag bit, passed to R together with shouldCompose.
        int forceFlag = changedFlags & 1;
        GapComposer composer = (GapComposer) scope;
        if (composer.R(forceFlag, shouldCompose)) {
            // The remembered lambda bundles composableFunction and $theme, and Scaffold receives
            // it as its fourth argument, between composableContent and middleContent.
            androidx.compose.runtime.internal.a composableLambda = ComposableLambdas.rememberLambda(545329543, composer, new ScaffoldContentFunction(13, this.composableFunction, this.$theme));
            ScaffoldLayout.Scaffold(this.$$changed, this.leadingContent, this.composableContent, composableLambda, this.middleContent, this.$state, this.trailingContent, composer, 24576);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
