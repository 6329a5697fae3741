/*
 * Captures a title, subtitle and description and renders them through
 * CommentComposables.CommentItem when invoked with a composer. The changed constructor argument is
 * not stored, and invoke passes interleaveBits(1) instead of its own int argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledDescriptionLambda implements Function2 {

    public final String description;
    public final String subtitle;
    public final String title;

    public TitledDescriptionLambda(String title, String subtitle, String description, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) paramObject1;
        ((Integer) paramObject2).intValue();
        CommentComposables.CommentItem(this.title, this.subtitle, this.description, composer, ComposeUtilsKt.interleaveBits(0x01));
        return Unit.INSTANCE;
    }
}
