/*
 * Rewrites a media format into a cue format when the transformer is enabled and the cue handler
 * supports the format. It also collects type codes into a list without duplicates. A transformed
 * format keeps the original's other data but gets the media3 cues MIME type, the handler's
 * replacement behavior and a combined string field.
 */
package unnamed;

import com.google.common.primitives.Ints;

import java.util.ArrayList;

public final class SubtitleFormatTransformer implements FormatTransformer {
    public static final int[] VALID_TYPES = new int[0];
    public DefaultStateHolder cueHandler;
    public boolean enabled;

    public static void addIfSupported(int i, ArrayList arrayList) {
        // Adds i only when the lookup does not return -1 and the list does not already hold i.
        if (Ints.g0(VALID_TYPES, i, 0, 7) == -1 || arrayList.contains(Integer.valueOf(i))) {
            return;
        }
        arrayList.add(Integer.valueOf(i));
    }

    public final androidx.media3.common.a transformFormat(androidx.media3.common.a format) {
        DefaultStateHolder defaultStateHolder = this.cueHandler;
        // cueHandler must be set whenever enabled is true, because supportsFormat is then called
        // on it. When the transformer is disabled, the handler is never touched.
        if (this.enabled && defaultStateHolder.supportsFormat(format)) {
            androidx.media3.common.a.a_2 builder = format.a();
            String str = format.j;
            builder.l = MimeTypeUtils.normalize("application/x-media3-cues");
            builder.F = defaultStateHolder.getCueReplacementBehavior(format);
            // Joins two fields of the original with a space, and drops both the space and the
            // second part when the second field is null.
            builder.i = format.m + (str != null ? " ".concat(str) : "");
            builder.q = Long.MAX_VALUE;
            return new androidx.media3.common.a(builder);
        }
        return format;
    }
}
