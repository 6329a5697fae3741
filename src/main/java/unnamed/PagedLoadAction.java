/*
 * A zero-argument callback that forwards the stored feed data, the current value of lazyItems.c()
 * and the fixed position to a three-argument content function. c() is read at each call, not at
 * construction, so every invocation sees the latest value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagedLoadAction implements Function0 {
    public final ComposableFunction3 content;
    public final CarouselItemData feedData;
    public final androidx.paging.compose.b lazyItems;
    public final int position;

    public PagedLoadAction(ComposableFunction3 content, CarouselItemData feedData, androidx.paging.compose.b lazyItems, int position) {
        this.content = content;
        this.feedData = feedData;
        this.lazyItems = lazyItems;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        Integer current = lazyItems.c();
        Integer boxedPosition = position;
        content.invoke(feedData, current, boxedPosition);
        return Unit.INSTANCE;
    }
}
