/*
 * Captures the arguments of a paged recipe list call so Compose can later invoke it with a
 * composer. Each invocation renders RecipeListContent.Content with the stored modifier, paging
 * items, leading and trailing slots, retry callback and item content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PagingComposeLambda implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final androidx.paging.compose.b pagingItems;
    public final int flags;
    public final ComposableFunction3 leadingItems;
    public final ComposableFunction3 trailingItems;
    public final Function0 onRetry;
    public final Function2 content;

    public PagingComposeLambda(androidx.compose.ui.b modifier, androidx.paging.compose.b pagingItems, int flags, ComposableFunction3 leadingItems, ComposableFunction3 trailingItems, Function0 onRetry, Function2 content, int mask) {
        this.modifier = modifier;
        this.pagingItems = pagingItems;
        this.flags = flags;
        this.leadingItems = leadingItems;
        this.trailingItems = trailingItems;
        this.onRetry = onRetry;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from interleaveBits(3137), a fixed input, so the same value is passed on
        // every invocation regardless of changedArg.
        int changed = ComposeUtilsKt.interleaveBits(3137);
        RecipeListContent.Content(this.modifier, this.pagingItems, this.flags, this.leadingItems, this.trailingItems, this.onRetry, this.content, composer, changed);
        // Unit.INSTANCE satisfies the Function2 return type.
        return Unit.INSTANCE;
    }
}
