/*
 * Static wrappers around BoringLayout: one measures text as a single-line "boring" layout, the
 * other reads a layout's fallback line-spacing flag.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class BoringLayoutUtils {
    public static final BoringLayout.Metrics getBoringMetrics(
            final CharSequence text,
            final TextPaint paint,
            final TextDirectionHeuristic textDir) {
        // Fallback line spacing is requested (true), and null metrics let BoringLayout allocate a
        // fresh Metrics; the result is null when the text cannot be laid out as boring.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static final boolean isFallbackLineSpacing(final BoringLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }
}
