/*
 * Captures the inputs of an image label card and passes them unchanged to ImageLabelCard.render
 * each time the composable lambda is invoked with a composer.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposable implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final String title;
    public final String subtitle;
    public final Integer count;
    public final String label;
    public final String description;
    public final androidx.compose.ui.b modifier;

    /**
     * The fields are set in parameter order and never change, so every invocation renders the same
     * inputs.
     */
    public ImageComposable(Bitmap bitmap, String title, String subtitle, Integer count, String label, String description, androidx.compose.ui.b modifier, int i) {
        this.bitmap = bitmap;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.label = label;
        this.description = description;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        
        // The incoming changed int is only null-checked, and render gets interleaveBits(1) as its
        // flag value instead.
        ImageLabelCard.render(
                this.bitmap,
                this.title,
                this.subtitle,
                this.count,
                this.label,
                this.description,
                this.modifier,
                composer,
                ComposeUtilsKt.interleaveBits(1)
        );

        return Unit.INSTANCE;
    }
}
