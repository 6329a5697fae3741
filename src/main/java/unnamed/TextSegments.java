/*
 * Static text helpers. createSegmentFinder returns a platform GraphemeClusterSegmentFinder over
 * the given text and paint, and noOp does nothing. That class exists only from Android API level
 * 34.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public abstract class TextSegments {
    public static GraphemeClusterSegmentFinder createSegmentFinder(CharSequence textSegmentIteratorText, TextPaint textSegmentIteratorPaint) {
        return new GraphemeClusterSegmentFinder(textSegmentIteratorText, textSegmentIteratorPaint);
    }

    public static void noOp() {}
}
