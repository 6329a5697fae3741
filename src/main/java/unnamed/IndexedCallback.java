/*
 * Carousel item bound to one index: each onChanged call passes that index, boxed as an Integer, to
 * the stored callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedCallback extends BaseCarouselItem {

    public final int index;
    public final Function1 callback;

    public IndexedCallback(int index, Function1 callback) {
        super();
        // A null callback throws NullPointerException here, at construction.
        callback.getClass();
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onChanged(long first, long second, String sortKey) {
        sortKey.getClass();
        Integer integer = this.index;
        this.callback.invoke(integer);
    }
}
