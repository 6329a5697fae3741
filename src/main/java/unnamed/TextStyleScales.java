/*
 * Pairs nine style keys with a scale factor: 1.0 for most, 0.01 for floatKey, and 0.4 for dpKey
 * and dpOffsetKey.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class TextStyleScales {
    public static final Map<ScaleKey<?, ?>, Float> scales = kotlin.collections.b.e(new Pair(StyleKeys.integerKey, Float.valueOf(1.0f)), new Pair(StyleKeys.integerSizeKey, Float.valueOf(1.0f)), new Pair(StyleKeys.integerOffsetKey, Float.valueOf(1.0f)), new Pair(StyleKeys.floatKey, Float.valueOf(0.01f)), new Pair(StyleKeys.rectKey, Float.valueOf(1.0f)), new Pair(StyleKeys.sizeKey, Float.valueOf(1.0f)), new Pair(StyleKeys.offsetKey, Float.valueOf(1.0f)), new Pair(StyleKeys.dpKey, Float.valueOf(0.4f)), new Pair(StyleKeys.dpOffsetKey, Float.valueOf(0.4f)));
}
