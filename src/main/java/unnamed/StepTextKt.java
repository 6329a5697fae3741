/*
 * Lays out a step's text by tokenizing it and parsing it with StepTextParser into an AnnotatedText
 * with plain, timer and link styles, then passes the result to StepTextRenderer.render. Once
 * layoutState holds a LayoutResult, every link tagged "timer-" plus an integer becomes a
 * TimerChipPill with one rectangle per line it covers. Those pills go to UiHelpers.drawBehind with
 * TimerPillBackground and to a ListItemUpdater together with tapOffsetState, which the pointer
 * modifier's PointerLambdas also receives. When timersEnabled is true, each parsed timer also gets
 * an icon slot and an end-spacer slot keyed by its index. Two bit words, dirty and dirty1, decide
 * which derived values are rebuilt.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.peltador.cooking.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

public final class StepTextKt {
    /**
     * Used as the timer font when bit 0x4 of defaultMask is set; it is built once, from
     * R.font.franklin_bold.
     */
    public static final LoadedFontFamily boldFontFamily = UiHelpers.fontFamilyOf(androidx.compose.ui.text.font.h.a(R.font.franklin_bold, null, 0, 14));

    static {
        UiHelpers.fontFamilyOf(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
    }

    public static final void StepTextWithTimers(String text, androidx.compose.ui.b modifier,
            androidx.compose.ui.text.font.d timerFontFamily, long timerColor, androidx.compose.ui.text.font.d fontFamily,
            long textColor, androidx.compose.ui.text.font.k fontWeight, long fontSize, long letterSpacing, long lineHeight,
            LineDecoration textDecoration, boolean timersEnabled,
            Function2<? super Rect2, ? super TimerSpan, Unit> onTimerClick, Function1<? super String, Unit> onLinkClick,
            androidx.compose.runtime.a parentComposer, int changed, int changed1, int defaultMask) {
        // Calling getClass() on a null reference throws NullPointerException, so text and
        // onLinkClick must be non-null before any other work starts.
        text.getClass();
        onLinkClick.getClass();
        GapComposer composer = parentComposer.h(-1647656725);
        // Record which arguments changed since the last composition.
        int dirtyBits = (changed & 6) == 0 ? (composer.I(text) ? 4 : 2) | changed : changed;
        // Each parameter owns a 3-bit slot in dirty (text 0xe, modifier 0x70, timerFontFamily
        // 0x380, timerColor 0x1c00, fontFamily 0xe000, textColor 0x70000, fontWeight 0x380000,
        // fontSize 0x1c00000, letterSpacing 0xe000000, lineHeight 0x70000000) or in dirty1
        // (textDecoration 0xe, timersEnabled 0x70, onTimerClick 0x380, onLinkClick 0x1c00). A slot
        // is filled only when the caller left its two low bits zero in changed. A composer check
        // then supplies 4 or 2 shifted into place, for example 32 or 16 for modifier, and a
        // defaulted parameter gets both bits, here 0x30.
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            dirtyBits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirtyBits |= composer.I(modifier) ? 32 : 16;
        }
        int timerFontDefault = defaultMask & 4;
        if (timerFontDefault != 0) {
            dirtyBits |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyBits |= composer.I(timerFontFamily) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted timerColor always gets 1024 without calling composer.e, because the real
            // color is only chosen further down; textColor follows the same rule with 65536.
            dirtyBits |= (defaultMask & 8) == 0 && composer.e(timerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBits |= composer.I(fontFamily) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyBits |= (defaultMask & 0x20) == 0 && composer.e(textColor) ? 131072 : 65536;
        }
        int fontWeightDefault = defaultMask & 0x40;
        if (fontWeightDefault != 0) {
            dirtyBits |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirtyBits |= composer.I(fontWeight) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyBits |= composer.e(fontSize) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyBits |= composer.e(letterSpacing) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0 ? dirtyBits | (composer.e(lineHeight) ? 536870912 : 268435456) : dirtyBits;
        int decorationDefault = defaultMask & 0x400;
        int dirty1;
        if (decorationDefault != 0) {
            // A defaulted textDecoration sets both low bits (6) of its dirty1 slot, the same
            // pattern that 0x30 gives modifier in dirty.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.I(textDecoration) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int timersDefault = defaultMask & 0x800;
        if (timersDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.b(timersEnabled) ? 32 : 16;
        }
        int timerClickDefault = defaultMask & 0x1000;
        // Holds the passed onTimerClick in all three branches. Only the defaults branch below
        // replaces it, with a SharedLambdas(8).
        Function2 timerClickHandler;
        if (timerClickDefault != 0) {
            dirty1 |= 0x180;
            timerClickHandler = onTimerClick;
        } else if ((changed1 & 0x180) == 0) {
            timerClickHandler = onTimerClick;
            dirty1 |= composer.w(onTimerClick) ? 256 : 128;
        } else {
            timerClickHandler = onTimerClick;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.w(onLinkClick) ? 2048 : 1024;
        }
        androidx.compose.ui.text.font.k resultWeight;
        androidx.compose.ui.b currentModifier;
        androidx.compose.ui.text.font.d currentTimerFont;
        LineDecoration currentDecoration;
        long resultTextColor;
        // The comparison value 0x12492492 is the mask with bit 0 removed, and the mask keeps bit 0
        // plus the 2-valued bit of each slot. The test is therefore false only when bit 0 is clear
        // and every slot in both words holds that bit, as after a check that gave 2 or for a
        // defaulted slot. Any slot holding 4 makes it true.
        if (composer.o(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composer.u0();
            a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
            androidx.compose.ui.text.font.k weight;
            // When bit 0 of changed is set and composer.b0() is false, every parameter keeps its
            // passed value. Only the two color slots are cleared if their defaults were requested.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                if ((defaultMask & 8) != 0) {
                    // Clearing a defaulted color's slot leaves it 0. The stylesChanged test below
                    // then sees (0 ^ 0xc00) = 3072 > 2048 and falls back to
                    // composer.e(timerColor).
                    dirty &= ~0x1c00;
                }
                currentModifier = modifier;
                currentTimerFont = timerFontFamily;
                currentDecoration = textDecoration;
                dirty = (defaultMask & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                weight = fontWeight;
            } else {
                // Defaults are androidx.compose.ui.b.a.b for modifier, boldFontFamily for the
                // timer font, AppColors accentColor and contentColor for the two colors, null for
                // weight and decoration, and false for timersEnabled.
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.b.a.b : modifier;
                currentTimerFont = timerFontDefault != 0 ? boldFontFamily : timerFontFamily;
                if ((defaultMask & 8) != 0) {
                    timerColor = ((AppColors) composer.K(AppColorsKt.LocalAppColors)).accentColor;
                    dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x20) != 0) {
                    textColor = ((AppColors) composer.K(AppColorsKt.LocalAppColors)).contentColor;
                    dirty &= ~0x70000;
                }
                weight = fontWeightDefault != 0 ? null : fontWeight;
                currentDecoration = decorationDefault != 0 ? null : textDecoration;
                timersEnabled = timersDefault != 0 ? false : timersEnabled;
                if (timerClickDefault != 0) {
                    // The default handler is created only when composer.v() returns emptyMarker;
                    // otherwise the value already returned is reused.
                    Object defaultHandler = composer.v();
                    if (defaultHandler == emptyMarker) {
                        defaultHandler = new SharedLambdas(8);
                        composer.p(defaultHandler);
                    }
                    timerClickHandler = (Function2) defaultHandler;
                }
            }
            composer.U();
            // linkColor is read afresh on every pass. It feeds the link style and, through
            // composer.e(linkColor), the parsedChanged test.
            long linkColor = ((AppColors) composer.K(AppColorsKt.LocalAppColors)).linkColor;
            ObservedValue linkClickState = androidx.compose.runtime.n.j(onLinkClick, composer);
            ObservedValue timerClickState = androidx.compose.runtime.n.j(timerClickHandler, composer);
            Object layoutHolder = composer.v();
            // layoutState starts out holding null. Its only other uses are the read just below and
            // LayoutLambdas, which is passed to render as the layout callback.
            if (layoutHolder == emptyMarker) {
                layoutHolder = androidx.compose.runtime.n.g(null);
                composer.p(layoutHolder);
            }
            ObservedValue layoutState = (ObservedValue) layoutHolder;
            Object offsetHolder = composer.v();
            if (offsetHolder == emptyMarker) {
                // tapOffsetState starts at PackedOffset(0L) and is shared by the ListItemUpdater
                // and the pointer handler's PointerLambdas.
                offsetHolder = androidx.compose.runtime.n.g(new PackedOffset(0L));
                composer.p(offsetHolder);
            }
            ObservedValue tapOffsetState = (ObservedValue) offsetHolder;
            LayoutResult layoutResult = (LayoutResult) layoutState.getValue();
            // Shifting right by 18 moves the fontSize slot 0x1c00000 down to 0x70. A result of 4
            // then reads as 0x20 and a result of 2 as 0x10.
            int shiftedDirty = dirty >> 18;
            int fontSizeBits = shiftedDirty & 0x70;
            int fontSizeFlags = 8 | fontSizeBits;
            int defaultUnitType = TextUnits.defaultType;
            Density3 density = (Density3) composer.K(CompositionLocalsKt.h);
            LocalJuProvider.currentJu(composer).getClass();
            LocalJuProvider.currentJu(composer).getClass();
            LocalJuProvider.currentJu(composer).getClass();
            // The plain | evaluates every operand, so all three composer calls run on every pass.
            // For the fontSize part, window values 0x10, 0x20 and 0x30 skip composer.e, and 0x20
            // alone counts as changed. Zero, or any value with 0x40 set, calls
            // composer.e(fontSize).
            boolean pillsChanged = composer.I(layoutResult)
                    | ((fontSizeFlags & 0x70 ^ 0x30) > 32 && composer.e(fontSize) || (fontSizeFlags & 0x30) == 32)
                    | composer.I(density);
            Object pillsHolder = composer.v();
            if (pillsChanged || pillsHolder == emptyMarker) {
                // No pills exist before layoutState holds a LayoutResult, so in that case nothing
                // is drawn behind the text.
                if (layoutResult == null) {
                    pillsHolder = EmptyList.a;
                } else {
                    LayoutInput input = layoutResult.input;
                    ParagraphStack paragraphs = layoutResult.paragraphs;
                    AnnotatedText annotated = input.text;
                    // All sizes are turned into pixels up front. The 10 dp end padding, 6 dp
                    // vertical padding and 2.5 dp start padding only widen segments that wrap onto
                    // another line.
                    float fontSizePx = density.spToPx(fontSize);
                    float endPadding = density.dpToPx(10.0F);
                    float verticalPadding = density.dpToPx(6.0F);
                    float startPadding = density.dpToPx(2.5F);
                    // The upper 32 bits of layoutResult.size are used only as the cap for a padded
                    // right edge.
                    float layoutWidth = (int) (layoutResult.size >> 32);
                    // Link annotations are taken across the whole text, from offset 0 to its
                    // length.
                    Iterable ranges = annotated.linkAnnotations(annotated.text.length());
                    ArrayList pills = new ArrayList<>();
                    // Hit areas for every timer link, one segment per line it spans.
                    for (AnnotatedText.Range range : (Iterable<AnnotatedText.Range>) ranges) {
                        Object item = range.item;
                        int end = range.end;
                        int start = range.start;
                        LinkTarget.Tagged link;
                        if (item instanceof LinkTarget.Tagged) {
                            link = (LinkTarget.Tagged) item;
                        } else {
                            link = null;
                        }
                        String tag;
                        if (link != null) {
                            tag = link.tag;
                        } else {
                            tag = null;
                        }
                        Integer timerId;
                        if (tag != null) {
                            // Only tags that pass the "timer-" check reach the parse. A tag whose
                            // remainder after StringsKt.M is not an integer gives null from
                            // toIntOrNull, and that link gets no pill.
                            if (!kotlin.text.b.r(tag, "timer-", false)) {
                                tag = null;
                            }
                            if (tag != null) {
                                timerId = StringsKt.toIntOrNull(StringsKt.M(tag, "timer-"));
                            } else {
                                timerId = null;
                            }
                        } else {
                            timerId = null;
                        }
                        TimerChipPill timerChipPill;
                        if (timerId != null) {
                            // end is used exclusively, so end - 1 is the last offset inside the
                            // link. For start 10 and end 25, the lines are those holding offsets
                            // 10 and 24.
                            int firstLine = paragraphs.lineForOffset(start);
                            int lastLine = paragraphs.lineForOffset(end - 1);
                            kotlin.ranges.c lines = new IntRange(firstLine, lastLine, 1);
                            ArrayList segments = new ArrayList<>();
                            Iterator iterator = lines.iterator();
                            while (((RangeIterator) iterator).hasNext) {
                                int line = ((PrimitiveIntIterator) iterator).nextInt();
                                int segmentStart = Math.max(start, layoutResult.lineStart(line));
                                int segmentEnd = Math.min(end, paragraphs.lineEnd(line, true));
                                TimerChipSegment timerChipSegment;
                                // An empty clip, where segmentEnd is not past segmentStart, yields
                                // no segment for that line.
                                if (segmentEnd <= segmentStart) {
                                    timerChipSegment = null;
                                } else {
                                    paragraphs.checkLineIndex(line);
                                    ArrayList infos = paragraphs.paragraphInfos;
                                    // The line's paragraph is found in paragraphInfos. The line
                                    // number is made local to that paragraph, and its baseline is
                                    // shifted down by the paragraph's top to get a position in the
                                    // whole text.
                                    ParagraphEntry info = (ParagraphEntry) infos.get(ParagraphLookup.findByLine(line, infos));
                                    PlatformParagraph paragraph = info.paragraph;
                                    int localLine = line - info.firstLine;
                                    float baseline = paragraph.layout.lineBaseline(localLine) + info.top;
                                    float left = layoutResult.boundingBox(segmentStart).left;
                                    // A segment that continues a link from the previous line
                                    // extends left by startPadding.
                                    if (segmentStart != start) {
                                        left -= startPadding;
                                    }
                                    float right = layoutResult.boundingBox(segmentEnd - 1).right;
                                    // A segment that continues onto the next line extends right by
                                    // endPadding, but never past layoutWidth.
                                    if (segmentEnd != end) {
                                        right = Math.min(layoutWidth, right + endPadding);
                                    }
                                    // The box runs from baseline - 0.85 × fontSizePx -
                                    // verticalPadding to baseline + 0.15 × fontSizePx +
                                    // verticalPadding. Example: baseline 100, fontSizePx 40 and
                                    // verticalPadding 12 give a top of 54 and a bottom of 118. The
                                    // two flags record whether the segment holds the link's first
                                    // and last characters.
                                    timerChipSegment = new TimerChipSegment(
                                            new Rect2(left, baseline - 0.85F * fontSizePx - verticalPadding, right,
                                                    0.15F * fontSizePx + baseline + verticalPadding),
                                            segmentStart == start, segmentEnd == end);
                                }
                                if (timerChipSegment != null) {
                                    segments.add(timerChipSegment);
                                }
                            }
                            // A pill is added even when every line gave an empty clip; its
                            // segments list is then empty.
                            timerChipPill = new TimerChipPill(timerId, segments);
                        } else {
                            timerChipPill = null;
                        }
                        if (timerChipPill != null) {
                            pills.add(timerChipPill);
                        }
                    }
                    pillsHolder = pills;
                }
                composer.p(pillsHolder);
            }
            List pillList = (List) pillsHolder;
            // A new ListItemUpdater is built only when the pill list or timerClickState differs,
            // or on the first pass.
            boolean tapHandlerChanged = composer.w(pillList) | composer.I(timerClickState);
            Object tapHandler = composer.v();
            if (tapHandlerChanged || tapHandler == emptyMarker) {
                tapHandler = new ListItemUpdater(pillList, tapOffsetState, timerClickState);
                composer.p(tapHandler);
            }
            ObservedValue tapHandlerState = androidx.compose.runtime.n.j((Function1) tapHandler, composer);
            // A slot reading 4 marks a change for text, textDecoration, fontFamily, fontWeight and
            // timerFont. The color, fontSize and letterSpacing slots use the same fallback to
            // composer.e as pillsChanged.
            boolean stylesChanged = (dirty & 0xe) == 4 | (dirty1 & 0xe) == 4 | (dirty & 0xe000) == 16384
                    | ((dirty & 0x70000 ^ 0x30000) > 131072 && composer.e(textColor) || (dirty & 0x30000) == 131072)
                    | (dirty & 0x380000) == 1048576 | (dirty & 0x380) == 256
                    | ((dirty & 0x1c00 ^ 0xc00) > 2048 && composer.e(timerColor) || (dirty & 0xc00) == 2048)
                    | ((0x1c00000 & dirty ^ 0xc00000) > 8388608 && composer.e(fontSize) || (dirty & 0xc00000) == 8388608)
                    | ((0xe000000 & dirty ^ 0x6000000) > 67108864 && composer.e(letterSpacing)
                            || (dirty & 0x6000000) == 67108864);
            // parsedChanged adds timersEnabled, lineHeight and linkColor on top of stylesChanged.
            // The click-handler slots are not part of it, because the parsed text's callbacks hold
            // the state objects rather than the functions.
            boolean parsedChanged = (dirty1 & 0x70) == 32
                    | (((0x70000000 & dirty ^ 0x30000000) > 536870912 && composer.e(lineHeight)
                            || (dirty & 0x30000000) == 536870912) | stylesChanged | composer.e(linkColor));
            Object parsedHolder = composer.v();
            // When nothing relevant changed, the earlier ParsedText is reused. Only the values
            // reported to the TextComposable3 are assigned here.
            if (!parsedChanged && parsedHolder != emptyMarker) {
                resultTextColor = textColor;
                resultWeight = weight;
            } else {
                BlockStyle paragraphStyle = new BlockStyle(0, lineHeight, null, 507);
                resultTextColor = textColor;
                InlineStyle plainStyle = new InlineStyle(textColor, fontSize, weight, null, null, fontFamily, null,
                        letterSpacing, null, null, null, 0L, currentDecoration, null, 61272);
                InlineStyle timerStyle = new InlineStyle(timerColor, fontSize, null, null, null, currentTimerFont, null,
                        letterSpacing, null, null, null, 0L, currentDecoration, null, 61276);
                // Links always carry LineDecoration.underline. With an extra decoration, the masks
                // of both are ORed into one LineDecoration, so both sets of bits are kept.
                LineDecoration linkDecoration = LineDecoration.underline;
                if (currentDecoration != null) {
                    List decorations = ListBuilders.listOf(new LineDecoration[]{linkDecoration, currentDecoration});
                    Number combined = 0;
                    int size = decorations.size();
                    for (int index = 0; index < size; index++) {
                        LineDecoration decoration = (LineDecoration) decorations.get(index);
                        combined = combined.intValue() | decoration.mask;
                    }
                    int mask = combined.intValue();
                    linkDecoration = new LineDecoration(mask);
                }
                resultWeight = weight;
                InlineStyle linkStyle = new InlineStyle(linkColor, fontSize, weight, null, null, fontFamily, null,
                        letterSpacing, null, null, null, 0L, linkDecoration, null, 61272);
                // Timer taps go through tapHandlerState and link taps go through linkClickState. A
                // new handler therefore reaches the parsed text without rebuilding it.
                StateLambdas timerCallback = new StateLambdas(tapHandlerState, 1);
                HandlerLambdas linkCallback = new HandlerLambdas(linkClickState, 2);
                StepTextParser.SpanStyles styles = new StepTextParser.SpanStyles(plainStyle, timerStyle, linkStyle);
                StepTextParser.TimerCollector collector = new StepTextParser.TimerCollector(timerCallback);
                AnnotatedText.Builder builder = new AnnotatedText.Builder();
                // A paragraph range carrying the lineHeight BlockStyle is opened at the builder's
                // current length, and its index is recorded for the pop below.
                AnnotatedText.Builder.MutableRange paragraphRange = new AnnotatedText.Builder.MutableRange<>(
                        builder.text.length(), 0, 12, paragraphStyle, null);
                ArrayList paragraphRanges = builder.paragraphRanges;
                paragraphRanges.add(paragraphRange);
                builder.openRanges.add(paragraphRange);
                int rangeIndex = paragraphRanges.size() - 1;
                // The finally block calls builder.pop with that index whether or not tokenizing or
                // appending throws.
                try {
                    StepTextParser.appendParsed(builder, StepTextParser.tokenize(0, text.length(), text), styles, false,
                            timersEnabled, collector, linkCallback);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(rangeIndex);
                }
                AnnotatedText built = builder.build();
                // ParsedText pairs the built text with the timers that the TimerCollector gathered
                // during appendParsed.
                parsedHolder = new StepTextParser.ParsedText(built, collector.timers);
                composer.p(parsedHolder);
            }
            StepTextParser.ParsedText parsedText = (StepTextParser.ParsedText) parsedHolder;
            Map map;
            // The two branches pass different keys to composer.J; composer.T(false) runs in both.
            if (timersEnabled) {
                composer.J(1843137326);
                Iterable timers = parsedText.timers;
                timers.getClass();
                Density3 slotDensity = (Density3) composer.K(CompositionLocalsKt.h);
                ComposerHelpers.prepare(composer, composer);
                ProvidedLocal colorsLocal = AppColorsKt.LocalAppColors;
                long contentColor = ((AppColors) composer.K(colorsLocal)).contentColor;
                long accentColor = ((AppColors) composer.K(colorsLocal)).accentColor;
                boolean timersChanged = composer.I(timers);
                // Slots are rebuilt when the fontSize slot test, the timers, the density or either
                // AppColors color changes.
                boolean slotsChanged = ((fontSizeBits ^ 0x30) > 32 && composer.e(fontSize) || (shiftedDirty & 0x30) == 32)
                        | timersChanged | composer.I(slotDensity) | composer.e(contentColor) | composer.e(accentColor);
                Object slotsHolder = composer.v();
                if (slotsChanged || slotsHolder == emptyMarker) {
                    // Icon height is 0.7 × the font size in px, and icon width adds 15 dp to that
                    // height. Example: 40 px text at 2 px per dp gives 28 by 58 px. Both values
                    // are converted back with pxToSp.
                    float iconHeight = slotDensity.spToPx(fontSize) * 0.7F;
                    float iconWidth = slotDensity.dpToPx(15.0F) + iconHeight;
                    float endWidth = slotDensity.dpToPx(10.0F);
                    ArrayList entries = new ArrayList<>();
                    // Inline icon and end-spacer slots for each timer.
                    for (StepTextParser.TimerEntry entry : (Iterable<StepTextParser.TimerEntry>) timers) {
                        TimerSpan span = entry.span;
                        int index = entry.index;
                        // The icon is drawn in accentColor while span.isActive is true, and in
                        // contentColor otherwise.
                        long iconColor = span.isActive ? accentColor : contentColor;
                        Pair[] pairs = new Pair[2];
                        // Each timer adds two pairs, with keys built by TextJoin.prefixed from its
                        // index and "timer-icon-" or "timer-end-".
                        String iconKey = TextJoin.prefixed(index, "timer-icon-");
                        long width = slotDensity.pxToSp(iconWidth);
                        long height = slotDensity.pxToSp(iconHeight);
                        InlinePlaceholder iconPlaceholder = new InlinePlaceholder(width, height);
                        TimerIconContent iconContent = new TimerIconContent(iconColor);
                        ComposableLambdaImpl iconLambda = new ComposableLambdaImpl(824283219, true, iconContent);
                        ContentSlot iconSlot = new ContentSlot(iconPlaceholder, iconLambda);
                        pairs[0] = new Pair<>(iconKey, iconSlot);
                        String endKey = TextJoin.prefixed(index, "timer-end-");
                        long endSize = slotDensity.pxToSp(endWidth);
                        long unspecified = TextUnits.unspecified;
                        // The end spacer is 10 dp wide with an unspecified height and always uses
                        // the shared TimerSlots.endContent.
                        InlinePlaceholder endPlaceholder = new InlinePlaceholder(endSize, unspecified);
                        ComposableLambdaImpl endContent = TimerSlots.endContent;
                        ContentSlot endSlot = new ContentSlot(endPlaceholder, endContent);
                        pairs[1] = new Pair<>(endKey, endSlot);
                        ListAppend.appendAll(entries, ListBuilders.listOf(pairs));
                    }
                    slotsHolder = kotlin.collections.b.k(entries);
                    composer.p(slotsHolder);
                }
                map = (Map) slotsHolder;
                composer.T(false);
            } else {
                composer.J(1843275741);
                composer.T(false);
                // With timers disabled, render receives kotlin.collections.b.c() instead of the
                // slot map.
                map = kotlin.collections.b.c();
            }
            AnnotatedText annotatedText = parsedText.text;
            Object pointerHandler = composer.v();
            // PointerLambdas is created only once, when composer.v() returns emptyMarker, and it
            // is bound to tapOffsetState.
            if (pointerHandler == emptyMarker) {
                pointerHandler = new PointerLambdas(tapOffsetState, 2);
                composer.p(pointerHandler);
            }
            androidx.compose.ui.b pointerModifier = SharedUtils.withPointer(currentModifier, (Function1) pointerHandler);
            long pillColor = ((AppColors) composer.K(AppColorsKt.LocalAppColors)).timerBackgroundColor;
            pointerModifier.getClass();
            pillList.getClass();
            // UiHelpers.drawBehind is added only when at least one pill exists.
            androidx.compose.ui.b textModifier = !pillList.isEmpty()
                    ? UiHelpers.drawBehind(pointerModifier, new TimerPillBackground(pillList, pillColor))
                    : pointerModifier;
            Object layoutCallback = composer.v();
            if (layoutCallback == emptyMarker) {
                // LayoutLambdas is bound to layoutState and is created only once.
                layoutCallback = new LayoutLambdas(layoutState, 1);
                composer.p(layoutCallback);
            }
            StepTextRenderer.render(annotatedText, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, map,
                    (Function1) layoutCallback, null, composer, 0, 12582912, 327676);
        } else {
            composer.C();
            // In the skip branch no defaults are applied; every reported value is the one passed
            // in.
            currentModifier = modifier;
            currentTimerFont = timerFontFamily;
            resultTextColor = textColor;
            resultWeight = fontWeight;
            currentDecoration = textDecoration;
        }
        androidx.compose.runtime.g scope = composer.V();
        // When composer.V() returns non-null, its field d gets a TextComposable3. It carries the
        // resolved arguments, defaults already filled in, plus the original changed, changed1 and
        // defaultMask.
        if (scope != null) {
            scope.d = new TextComposable3(text, currentModifier, currentTimerFont, timerColor, fontFamily, resultTextColor,
                    resultWeight, fontSize, letterSpacing, lineHeight, currentDecoration, timersEnabled, timerClickHandler,
                    onLinkClick, changed, changed1, defaultMask);
        }
    }
}
