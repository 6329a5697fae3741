/*
 * Composable that renders text through BasicText, with textStyle copied to carry the given color,
 * plus maxLines and a TextArgs of minFontSize, maxFontSize and a step of packInt(1). It builds a
 * changed-flags word so the composer can skip the body, then hands the arguments to a
 * ContentLambda10 for later re-invocation.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

public final class StyledText {
    public static final void StyledText(androidx.compose.ui.b modifier, String text, TextStyle textStyle, long color, int maxLines, long minFontSize, long maxFontSize, long stepSize, int overflow, androidx.compose.runtime.a comp, int changed, int defaults) {
        text.getClass();
        GapComposer composer = comp.h(1968382487);
        // Bit 0 of defaults means the caller left modifier at its default, and b.a.b is
        // substituted when the body runs.
        final int defaultModifier = defaults & 1;
        int n;
        androidx.compose.ui.b modifier2;
        if (defaultModifier != 0) {
            n = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            n = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            n = changed;
        }
        // Each parameter owns a slot in changed. When the caller's slot is zero, the composer
        // compares the value and sets the upper bit if it differs or the lower bit if not.
        // Example: text uses mask 48, giving 32 or 16.
        if ((changed & 48) == 0) {
            n |= composer.I(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            n |= composer.I(textStyle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            n |= composer.e(color) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            n |= composer.d(maxLines) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            n |= composer.e(minFontSize) ? 131072 : 65536;
        }
        // 113246208 sets both bits of the stepSize and overflow slots, so those two are never
        // compared.
        int flags = ((changed & 1572864) == 0 ? n | (composer.e(maxFontSize) ? 1048576 : 524288) : n) | 113246208;
        long step;
        if (composer.o(flags & 0x1, (flags & 0x2492493) != 38347922)) {
            if (defaultModifier != 0) {
                modifier2 = androidx.compose.ui.b.a.b;
            }
            long defaultStep = ComposeUtilsKt.packInt(1);
            // The shifts remap slots to BasicText's parameter order: text goes to slot 0, modifier
            // to slot 1, the fixed overflow slot to slot 4 (the constant 2), and maxLines to slot
            // 6.
            BasicText.render(text, modifier2, TextStyle.copyDefault(textStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), null, 2, false, maxLines, 0, null,
                    new TextArgs(minFontSize, maxFontSize, step = defaultStep), composer,
                    flags >> 3 & 0xE | flags << 3 & 0x70 | flags >> 12 & 0xE000 | flags << 6 & 0x380000, 424);
            overflow = 2;
        } else {
            composer.C();
            step = stepSize;
        }
        // When composer.V() yields a scope, it stores a ContentLambda10 with the arguments. step
        // is the value rendered with, or the caller's stepSize when the body was skipped.
        androidx.compose.runtime.g composerScope = composer.V();
        if (composerScope != null) {
            composerScope.d = new ContentLambda10(modifier2, text, textStyle, color, maxLines, minFontSize, maxFontSize, step, overflow, changed, defaults);
        }
    }
}
