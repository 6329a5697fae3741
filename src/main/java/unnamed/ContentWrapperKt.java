/*
 * Composable that puts content into an app scaffold using a fixed modifier and a default FAB, with
 * onCleanup wrapped in a CleanupActionContent lambda as the scaffold's third argument. When the
 * check on dirty fails, nothing is drawn and the caller's own modifier and fab are carried forward
 * instead. Either way, the values in use are captured into a recompose callback on the scope.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;

public final class ContentWrapperKt {
    public static final void WrapWithContent(
            Function0 onCleanup,
            ComposableLambdaImpl content,
            androidx.compose.ui.b modifier,
            ComposableFunction3 fab,
            androidx.compose.runtime.a composer,
            int changed
    ) {
        GapComposer composerImpl = composer.h(1077253623);
        // Folds the onCleanup check result into the caller's flags, with constant bits ORed in for
        // the parameters this function does not check.
        int dirty = changed | (composerImpl.w(onCleanup) ? 4 : 2) | 0xd80;
        androidx.compose.ui.b resolvedModifier;
        ComposableFunction3 resolvedFab;
        if (composerImpl.o(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposableLambdaImpl defaultFab = Utils.fabContent;
            ComposableLambdaImpl wrapper = ComposableLambdas.composableLambda(-1638229315,
                    new CleanupActionContent(1, onCleanup), composerImpl);
            resolvedModifier = androidx.compose.ui.b.a.b;
            AppScaffold.scaffold(content, resolvedModifier, wrapper, defaultFab, 0L, 0L, 0.0F, composerImpl, 3510, 112);
            resolvedFab = defaultFab;
        } else {
            composerImpl.C();
            resolvedModifier = modifier;
            resolvedFab = fab;
        }

        androidx.compose.runtime.g scope = composerImpl.V();
        if (scope != null) {
            // The recompose callback gets the original changed flags, not dirty, together with the
            // modifier and fab resolved above.
            scope.d = new ContentWrapperRecompose(onCleanup, content, resolvedModifier, resolvedFab, changed);
        }
    }
}
