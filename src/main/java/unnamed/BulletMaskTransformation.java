/*
 * Compose visual transformation that replaces a text field's displayed text with text built from
 * the '•' mask and the input length, and maps offsets one-to-one.
 */
package unnamed;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class BulletMaskTransformation implements VisualTransformation {
    public final char mask;

    /**
     * The flags argument is not read; every instance masks with '•'.
     */
    public BulletMaskTransformation(int flags) {
        this.mask = '•';
    }

    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        String valueOf = String.valueOf(this.mask);
        String masked = kotlin.text.b.m(annotatedString.text.length(), valueOf);
        // The identity offset mapping relies on the masked text being exactly as long as the
        // input.
        return new TransformedText(new AnnotatedString(masked), OffsetMapping.Identity.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof BulletMaskTransformation) && this.mask == ((BulletMaskTransformation) obj).mask);
    }

    @Override
    public final int hashCode() {
        return Character.hashCode(this.mask);
    }
}
