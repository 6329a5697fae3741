/*
 * Acts as a two-argument function that forwards its captured screen arguments and the composer to
 * FolderScreens.FolderResultsContent. The incoming Integer is unboxed but not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda14 implements Function2 {
    public final OrganizeRecipeState $state;
    public final Function1 $onItemClicked;
    public final androidx.compose.ui.b $modifier;
    public final Function1 $onItemSelected;
    public final Function1 $onGroupSelected;
    public final Function2 $content;

    public ContentLambda14(final androidx.compose.ui.b modifier, final OrganizeRecipeState state, final Function2 content, final Function1 onItemSelected, final Function1 onGroupSelected, final Function1 onItemClicked, final int flags) {
        this.$modifier = modifier;
        this.$state = state;
        this.$content = content;
        this.$onItemSelected = onItemSelected;
        this.$onGroupSelected = onGroupSelected;
        this.$onItemClicked = onItemClicked;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        ((Integer) o2).getClass();
        // The flags passed on come from the fixed constant 24641, not from o2, so every call
        // passes the same value.
        final int n = ComposeUtilsKt.interleaveBits(24641);
        FolderScreens.FolderResultsContent($modifier, $state, $content, $onItemSelected, $onGroupSelected, $onItemClicked, composer, n);
        return Unit.INSTANCE;
    }
}
