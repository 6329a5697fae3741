/*
 * Fills a lazy-list scope with one entry per element of items. It supplies a content-type function
 * and a row composable that both read the same list, and the row also uses the header and item
 * render functions.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function1 {
    public final ArrayList items;
    public final Function2 headerContent;
    public final Function2 itemContent;

    public ItemListContent(ArrayList items, Function2 headerContent, Function2 itemContent) {
        this.items = items;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListItems scope = (LazyListItems) obj;
        scope.getClass();
        ArrayList list = this.items;
        // The count is taken once per invoke, so later size changes need another invoke to take
        // effect.
        int size = list.size();
        ItemListContentType contentType = new ItemListContentType(list);
        ItemListItemContent rowContent = new ItemListItemContent(list, this.headerContent, this.itemContent);
        scope.items(size, null, contentType, new ComposableLambdaImpl(2039820996, true, rowContent));
        return Unit.INSTANCE;
    }
}
