/*
 * Three Compose text functions: ProvideTextStyle merges a style into the one held by
 * defaultProvider for the content it wraps, and StyledText and StyledTextField fill in defaulted
 * parameters, pick a text color and pass a merged TextStyle to BasicTextComposables. Each builds
 * per-parameter flag words, dirty and dirty1, and runs its body only when composer.o accepts them;
 * otherwise it calls C. Each function then hands a lambda holding its arguments to the scope from
 * V, when that scope is non-null. defaultProvider is created once at class load and read through
 * K.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.SpanStyle;

public final class TextFieldStyling {
    /**
     * Shared holder of the ambient TextStyle, built from a PushNotifier(2) factory; every function
     * here reads it.
     */
    public static final StaticLocal defaultProvider;

    static {
        PushNotifier defaultFactory = new PushNotifier(2);
        defaultProvider = new StaticLocal<>(defaultFactory);
    }

    public static final void ProvideTextStyle(final TextStyle textStyle, final Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> function2, androidx.compose.runtime.a parent, final int changed) {
        int dirty;
        GapComposer composer = parent.h(-13499697);
        // Each parameter owns a three-bit slot above bit 0, and the code tests the slot's lower
        // two bits; when they are 0 the slot is filled from composer.I with 4 or 2, while a
        // nonzero caller value is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.I(textStyle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.w(function2) ? 32 : 16;
        }
        // The second argument to o is false only when dirty & 19 equals 18: bit 0 clear and the
        // low bit of both slots set, as with 2 for textStyle and 16 for function2.
        if (composer.o(dirty & 1, (dirty & 19) != 18)) {
            // The style read from defaultProvider is merged with textStyle and provided to
            // function2; dirty & 112 forwards function2's slot.
            LocalProvider.provide(defaultProvider.provides(((TextStyle) composer.K(defaultProvider)).merge(textStyle)), function2, composer, (dirty & 112) | 8);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ScreenContentLambda2(textStyle, function2, changed);
        }
    }

    /**
     * Each defaults bit marks one omitted parameter: 2 modifier, 4 color, 8 fontSize, 0x20
     * fontWeight, 0x40 fontFamily, 0x100 textDecoration, 0x200 textAlign, 0x400 lineHeight, 0x800
     * overflow, 0x2000 maxLines, 0x8000 onTextLayout, 0x10000 textStyle. letterSpacing, softWrap
     * and minLines have no bit and are reset whenever defaults are applied.
     */
    public static final void StyledText(String text, androidx.compose.ui.b modifier, long color, long fontSize,
            androidx.compose.ui.text.font.k fontWeight, androidx.compose.ui.text.font.d fontFamily, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle textStyle,
            androidx.compose.runtime.a parentComposer, int changed, int changed1, int defaults) {
        GapComposer composer = parentComposer.h(1028090691);
        // Change flags of the parameters, computed from the caller's flags and the default mask.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.b modifier2 = modifier;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both low bits of its slot set, 0x30 for modifier, without
            // consulting the composer, because its value is replaced below.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.I(modifier) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.e(fontSize) ? 2048 : 1024;
        }
        // Slots that are never checked, 0x6000 here and 0xc00000 below, are set outright to both
        // bits.
        dirty |= 0x6000;
        int fontWeightDefault = defaults & 0x20;
        if (fontWeightDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.I(fontWeight) ? 131072 : 65536;
        }
        int fontFamilyDefault = defaults & 0x40;
        androidx.compose.ui.text.font.d fontFamily2 = fontFamily;
        if (fontFamilyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.I(fontFamily) ? 1048576 : 524288;
        }
        dirty |= 0xc00000;
        int textDecorationDefault = defaults & 0x100;
        TextDecoration textDecoration2 = textDecoration;
        if (textDecorationDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.I(textDecoration) ? 67108864 : 33554432;
        }
        int textAlignDefault = defaults & 0x200;
        if (textAlignDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.I(textAlign) ? 536870912 : 268435456;
        }
        int lineHeightDefault = defaults & 0x400;
        int dirty1;
        if (lineHeightDefault != 0) {
            // Parameters from lineHeight on use the second word, dirty1, whose slots restart at
            // bit 1: lineHeight 6, overflow 0x30, maxLines 0xc00, onTextLayout 0x30000, textStyle
            // 0x180000.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.e(lineHeight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int overflowDefault = defaults & 0x800;
        if (overflowDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.d(overflow) ? 32 : 16;
        }
        dirty1 |= 0x180;
        int maxLinesDefault = defaults & 0x2000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.d(maxLines) ? 2048 : 1024;
        }
        dirty1 |= 0x6000;
        int onTextLayoutDefault = defaults & 0x8000;
        Function1 onTextLayout2 = onTextLayout;
        if (onTextLayoutDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.w(onTextLayout) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            // textStyle is checked only when it was passed explicitly; a defaulted textStyle
            // records 0x80000 and is read from defaultProvider later.
            dirty1 |= (defaults & 0x10000) == 0 && composer.I(textStyle) ? 1048576 : 524288;
        }
        boolean softWrap2 = true;
        TextStyle textStyle2;
        androidx.compose.ui.text.font.k fontWeight2;
        TextAlign textAlign2;
        // The second argument to o is false only when both masked words match their fixed
        // patterns; any other combination takes the run path.
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
            composer.u0();
            // When changed bit 0 is set and b0 is false, C is called and the caller's arguments
            // are kept as given, except that a defaulted textStyle's dirty1 slot is cleared.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                if ((defaults & 0x10000) != 0) {
                    dirty1 &= ~0x380000;
                }
                fontWeight2 = fontWeight;
                textAlign2 = textAlign;
                softWrap2 = softWrap;
                textStyle2 = textStyle;
            } else {
                // Otherwise each flagged parameter is replaced and unflagged ones keep their
                // arguments; for example, defaults = 0x2004 yields color = Color.UNSPECIFIED and
                // maxLines = Integer.MAX_VALUE, while letterSpacing, softWrap and minLines are
                // reset regardless.
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.b.a.b;
                }
                if (colorDefault != 0) {
                    color = Color.UNSPECIFIED;
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnit.UNSPECIFIED;
                }
                fontWeight2 = fontWeightDefault != 0 ? null : fontWeight;
                if (fontFamilyDefault != 0) {
                    fontFamily2 = null;
                }
                letterSpacing = TextUnit.UNSPECIFIED;
                if (textDecorationDefault != 0) {
                    textDecoration2 = null;
                }
                textAlign2 = textAlignDefault != 0 ? null : textAlign;
                if (lineHeightDefault != 0) {
                    // letterSpacing was just set to TextUnit.UNSPECIFIED, so a defaulted
                    // lineHeight gets that same value.
                    lineHeight = letterSpacing;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (onTextLayoutDefault != 0) {
                    onTextLayout2 = null;
                }
                if ((defaults & 0x10000) != 0) {
                    textStyle2 = (TextStyle) composer.K(defaultProvider);
                    dirty1 &= ~0x380000;
                } else {
                    textStyle2 = textStyle;
                }
                minLines = 1;
            }
            composer.U();
            long contentColor = ((Color) composer.K(ContentColorLocals.defaultColor)).value;
            float contentAlpha = ((Number) composer.K(ContentAlphaLocals.alpha)).floatValue();
            // 16 marks an unspecified color
            long textColor;
            // An explicit color wins, then the style's color, then the content color with
            // contentAlpha applied; for example, color 16 and a style color of 16 leave only the
            // content color.
            if (color != 16L) {
                textColor = color;
            } else if (textStyle2.getColor() != 16L) {
                textColor = textStyle2.getColor();
            } else {
                textColor = Color.copyWithAlpha(contentAlpha, contentColor);
            }
            // The explicit fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
            // textAlign and lineHeight go into the copy, with a null textAlign passed as 0; color
            // is passed as 0L and reaches basicText as the ColorProducer instead.
            TextStyle mergedStyle = TextStyle.copy(textStyle2, 0L, fontSize, fontWeight2, fontFamily2, letterSpacing,
                    textDecoration2, textAlign2 != null ? textAlign2.value : 0, lineHeight, 16609105);
            // The producer read from v is replaced and stored with p only when e(textColor) is
            // true or the slot holds the a_2.a marker; otherwise the earlier object is reused.
            boolean colorChanged = composer.e(textColor);
            Object cached = composer.v();
            if (colorChanged || cached == androidx.compose.runtime.a.a_2.a) {
                cached = new FixedLongProvider(textColor);
                composer.p(cached);
            }
            ColorProducer colorProducer = (ColorProducer) cached;
            // dirty & 0x7e forwards the text and modifier slots, and dirty1 shifted left by 9
            // lines its slots up with later parameter positions of basicText's flag word.
            int shifted = dirty1 << 9;
            BasicTextComposables.basicText(text, modifier2, mergedStyle, onTextLayout2, overflow, softWrap2, maxLines,
                    minLines, colorProducer, null, composer,
                    dirty & 0x7e | dirty1 >> 6 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                    | shifted & 0x1c00000,
                    512);
        } else {
            // On the skipped path the original arguments are kept so the lambda below receives
            // them unchanged.
            composer.C();
            textAlign2 = textAlign;
            softWrap2 = softWrap;
            textStyle2 = textStyle;
            fontWeight2 = fontWeight;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The lambda receives the resolved values, with defaults applied when the run path
            // replaced them, together with the caller's changed, changed1 and defaults rather than
            // the computed flags.
            scope.d = new StyledTextLambda(text, modifier2, color, fontSize, fontWeight2, fontFamily2, letterSpacing,
                    textDecoration2, textAlign2, lineHeight, overflow, softWrap2, maxLines, minLines, onTextLayout2,
                    textStyle2, changed, changed1, defaults);
        }
    }

    /**
     * Uses the same flag and default scheme as StyledText, but for AnnotatedText, with
     * inlineContent in dirty1 and textStyle flagged by defaults bit 0x20000. It also builds link
     * styles from the scheme's primary color and applies them to the text.
     */
    public static final void StyledTextField(AnnotatedText text, androidx.compose.ui.b modifier, long color,
            long fontSize, androidx.compose.ui.text.font.d fontFamily, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Function1 onTextLayout, TextStyle textStyle, androidx.compose.runtime.a parentComposer, int changed,
            int changed1, int defaults) {
        GapComposer composer = parentComposer.h(744129681);
        // Change flags of the parameters, computed from the caller's flags and the default mask.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.b modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.I(modifier) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.e(fontSize) ? 2048 : 1024;
        }
        // 0x36000 and 0x6c00000 fill four unchecked slots outright; in dirty1, 0x6db0 does the
        // same for overflow, softWrap, maxLines and minLines, and 0x180000 for onTextLayout.
        dirty |= 0x36000;
        int fontFamilyDefault = defaults & 0x40;
        if (fontFamilyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.I(fontFamily) ? 1048576 : 524288;
        }
        dirty |= 0x6c00000;
        int textAlignDefault = defaults & 0x200;
        TextAlign textAlign2 = textAlign;
        if (textAlignDefault != 0) {
            dirty |= 0x30000000;
        } else if ((0x30000000 & changed) == 0) {
            dirty |= composer.I(textAlign) ? 536870912 : 268435456;
        }
        int lineHeightDefault = defaults & 0x400;
        int dirty1;
        if (lineHeightDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.e(lineHeight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        dirty1 |= 0x6db0;
        int inlineContentDefault = defaults & 0x8000;
        if (inlineContentDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.w(inlineContent) ? 131072 : 65536;
        }
        dirty1 |= 0x180000;
        if ((changed1 & 0xc00000) == 0) {
            // textStyle is checked only when passed explicitly; a defaulted one records 0x400000.
            dirty1 |= (defaults & 0x20000) == 0 && composer.I(textStyle) ? 8388608 : 4194304;
        }
        TextStyle textStyle2;
        Function1 onTextLayout2;
        androidx.compose.ui.text.font.d fontFamily2;
        Map inlineContent2;
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            composer.u0();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                if ((defaults & 0x20000) != 0) {
                    // 0xfe3fffff clears textStyle's dirty1 slot, bits 22 to 24, as ~0x380000 does
                    // in StyledText.
                    dirty1 &= 0xfe3fffff;
                }
                inlineContent2 = inlineContent;
                onTextLayout2 = onTextLayout;
                textStyle2 = textStyle;
                fontFamily2 = fontFamily;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.b.a.b;
                }
                if (colorDefault != 0) {
                    color = Color.UNSPECIFIED;
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnit.UNSPECIFIED;
                }
                fontFamily2 = fontFamilyDefault != 0 ? null : fontFamily;
                letterSpacing = TextUnit.UNSPECIFIED;
                if (textAlignDefault != 0) {
                    textAlign2 = null;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = letterSpacing;
                }
                // When defaults apply, onTextLayout always becomes a stored IndexedCallback(4)
                // created once, and maxLines, softWrap, minLines and overflow are reset whatever
                // was passed.
                inlineContent2 = inlineContentDefault != 0 ? kotlin.collections.b.c() : inlineContent;
                Object cachedCallback = composer.v();
                if (cachedCallback == empty) {
                    cachedCallback = new IndexedCallback(4);
                    composer.p(cachedCallback);
                }
                onTextLayout2 = (Function1) cachedCallback;
                maxLines = Integer.MAX_VALUE;
                if ((defaults & 0x20000) != 0) {
                    textStyle2 = (TextStyle) composer.K(defaultProvider);
                    dirty1 &= 0xfe3fffff;
                } else {
                    textStyle2 = textStyle;
                }
                softWrap = true;
                minLines = 1;
                overflow = 1;
            }
            composer.U();
            long contentColor = ((Color) composer.K(ContentColorLocals.defaultColor)).value;
            float contentAlpha = ((Number) composer.K(ContentAlphaLocals.alpha)).floatValue();
            // 16 marks an unspecified color
            long textColor;
            if (color != 16L) {
                textColor = color;
            } else if (textStyle2.getColor() != 16L) {
                textColor = textStyle2.getColor();
            } else {
                textColor = Color.copyWithAlpha(contentAlpha, contentColor);
            }
            // The link color is the primary color of the scheme read through K; the LinkStyles are
            // rebuilt only when e(linkColor) is true or the slot holds the empty marker.
            long linkColor = ((ColorScheme) composer.K(ColorSchemeLocals.scheme)).primary();
            boolean linkColorChanged = composer.e(linkColor);
            Object cachedLinks = composer.v();
            if (linkColorChanged || cachedLinks == empty) {
                cachedLinks = new LinkStyles(new SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, TextDecoration.NONE, null, 61438), 14);
                composer.p(cachedLinks);
            }
            LinkStyles linkStyles = (LinkStyles) cachedLinks;
            boolean textChanged = ((dirty & 0xe) == 4) | composer.I(linkStyles);
            Object cachedText = composer.v();
            if (textChanged || cachedText == empty) {
                // The transformed text is stored with p and reused until one of those conditions
                // triggers a rebuild.
                cachedText = text.transform(new IndexedMapper(4, linkStyles));
                composer.p(cachedText);
            }
            AnnotatedText styledText = (AnnotatedText) cachedText;
            // Unlike StyledText, fontWeight and textDecoration are passed as null here.
            TextStyle mergedStyle = TextStyle.copy(textStyle2, 0L, fontSize, null, fontFamily2, letterSpacing, null,
                    textAlign2 != null ? textAlign2.value : 0, lineHeight, 16609105);
            boolean colorChanged = composer.e(textColor);
            Object cachedColor = composer.v();
            if (colorChanged || cachedColor == empty) {
                cachedColor = new FixedLongProvider2(textColor);
                composer.p(cachedColor);
            }
            ColorProducer colorProducer = (ColorProducer) cachedColor;
            // dirty & 0x70 forwards only modifier's slot, not text's, and styledText is passed in
            // place of text.
            int shifted = dirty1 << 9;
            BasicTextComposables.basicAnnotatedText(styledText, modifier2, mergedStyle, onTextLayout2, overflow,
                    softWrap, maxLines, minLines, inlineContent2, colorProducer, composer,
                    dirty & 0x70 | dirty1 >> 9 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                    | 0x1c00000 & shifted | shifted & 0xe000000, 0, 1024);
        } else {
            composer.C();
            fontFamily2 = fontFamily;
            inlineContent2 = inlineContent;
            onTextLayout2 = onTextLayout;
            textStyle2 = textStyle;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The lambda receives the original text, not styledText, along with the resolved
            // values and the caller's flags.
            scope.d = new LifecycleElementHandlerLambda2(text, modifier2, color, fontSize, fontFamily2, letterSpacing,
                    textAlign2, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent2, onTextLayout2,
                    textStyle2, changed, changed1, defaults);
        }
    }
}
