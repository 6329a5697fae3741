/*
 * Overlays optional paragraph settings onto an existing ParagraphAttrs. A zero int, a null object,
 * or a lineHeight with nothing in bits 32 to 39 counts as unset and keeps the existing value,
 * while any set value replaces it. When every argument is unset or already equal, the original
 * object is returned instead of a new copy.
 */
package unnamed;

public final class TextStyleMerger {
    public static final int unsetInt;
    public static final long unsetLong;

    static {
        unsetInt = 0;
        TextUnitKind[] kinds = TextUnitSupport.units;
        unsetLong = TextUnitSupport.UNSPECIFIED;
    }

    public static final ParagraphAttrs merge(
            ParagraphAttrs paragraphStyle,
            int textAlign,
            int textDirection,
            long lineHeight,
            TextIndentSpec textIndent,
            PlatformParagraphSpec platformStyle,
            LineHeightSpec lineHeightStyle,
            int lineBreak,
            int hyphens,
            TextMotionSpec textMotion) {
        // The mask 0xff00000000L tests bits 32 to 39 of lineHeight. If they are zero, the old
        // lineHeight is kept; otherwise compareRaw decides equality. Example: with a style whose
        // textAlign is 3, passing 0 and nulls everywhere returns that style itself. Passing
        // textAlign 5 instead builds a new ParagraphAttrs with textAlign 5 and every other field
        // copied.
        return (textAlign == 0
                        || textAlign == paragraphStyle.textAlign)
                && (((0xff00000000L & lineHeight) == 0L)
                || TextUnitSupport.compareRaw(lineHeight, paragraphStyle.lineHeight))
                && (textIndent == null || textIndent.equals(paragraphStyle.textIndent))
                && (textDirection == 0 || textDirection == paragraphStyle.textDirection)
                && (platformStyle == null
                || platformStyle.equals(paragraphStyle.platformStyle))
                && (lineHeightStyle == null
                || lineHeightStyle.equals(paragraphStyle.lineHeightStyle))
                && (lineBreak == 0 || lineBreak == paragraphStyle.lineBreak)
                && (hyphens == 0 || hyphens == paragraphStyle.hyphens)
                && (textMotion == null
                || textMotion.equals(paragraphStyle.textMotion))
                ? paragraphStyle
                : new ParagraphAttrs(
                textAlign == 0 ? paragraphStyle.textAlign : textAlign,
                textDirection == 0 ? paragraphStyle.textDirection : textDirection,
                (0xff00000000L & lineHeight) == 0L
                        ? paragraphStyle.lineHeight
                        : lineHeight,
                textIndent == null ? paragraphStyle.textIndent : textIndent,
                paragraphStyle.platformStyle != null && platformStyle == null
                        ? paragraphStyle.platformStyle
                        : platformStyle,
                lineHeightStyle == null
                        ? paragraphStyle.lineHeightStyle
                        : lineHeightStyle,
                lineBreak == 0 ? paragraphStyle.lineBreak : lineBreak,
                hyphens == 0 ? paragraphStyle.hyphens : hyphens,
                textMotion == null
                        ? paragraphStyle.textMotion
                        : textMotion);
    }
}
