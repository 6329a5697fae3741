/*
 * Composable content lambda that draws ThumbnailRow for the captured items, passing on its
 * captured change flags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {

    public final int changedFlags;
    public final List items;

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;

        ((Integer) p1).intValue();

        // OR-ing with 1 sets the lowest bit before interleaving; for example, flags 6 become 7.
        int changed = ComposeUtilsKt.interleaveBits(changedFlags | 1);

        CollectionThumbnailsKt.ThumbnailRow(items, composer, changed);

        return Unit.INSTANCE;
    }

    public ListContentLambda(int i, List list) {
        items = list;
        changedFlags = i;

    }
}
