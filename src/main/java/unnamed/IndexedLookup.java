/*
 * Function that applies the stored index to a RatingState.Builder through withRating; a null
 * builder makes getClass throw NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedLookup implements Function1 {
    public final int index;

    public IndexedLookup(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        RatingState.Builder builder = (RatingState.Builder) obj;
        builder.getClass();
        return builder.withRating(this.index);
    }
}
