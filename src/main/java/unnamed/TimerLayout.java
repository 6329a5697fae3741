/*
 * Renders a styled text block whose marked spans are timers, drawing rounded highlight boxes
 * behind them and inline icons around them. Each call first builds change bits from the caller's
 * changed masks and defaults mask, then resolves defaulted arguments from the timer theme. From
 * the text layout held in layoutResultState it computes per-line highlight rectangles for "timer-"
 * annotations. It builds the annotated string through TextRenderer with a base, a bold and a timer
 * span. When timers are enabled, it builds an icon entry and an end-marker entry for each timer.
 * basicText then gets a modifier that records position and draws the highlights, plus a layout
 * callback built over layoutResultState, so highlights depend on a layout result that starts as
 * null.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class TimerLayout {
    /**
     * Used in place of boldFontFamily when bit 4 of defaults is set.
     */
    public static final FontFamily boldFont = FontFamilies.fromFont(CardHost.createFont(R.font.franklin_bold, null, 0, 14));

    static {
        FontFamilies.fromFont(CardHost.createFont(R.font.franklin, null, 0, 14));
    }

    /**
     * In defaults, bit 2 marks modifier, 4 boldFontFamily, 8 boldColor, 0x20 textColor, 0x40
     * fontWeight, 0x400 textDecoration, 0x800 timersEnabled and 0x1000 onLayout as taking default
     * values.
     */
    public static final void TimerContent(String text, Modifier2 modifier, BaseFontFamily boldFontFamily, long boldColor,
            BaseFontFamily fontFamily, long textColor, FontWeightSpec fontWeight, long fontSize, long letterSpacing,
            long lineHeight, FlagValue textDecoration, boolean timersEnabled, Function2 onLayout, Function1 onBounds,
            ComposerHandle composerHandle, int changed, int changed1, int defaults) {
        // getClass throws NullPointerException for a null text or onBounds before any composer
        // call.
        text.getClass();
        onBounds.getClass();
        GapComposer composer = (GapComposer) composerHandle;
        composer.c0(-1647656725);
        // Each parameter owns a slot in dirty or dirty1. When the caller's bits for that slot are
        // zero, the slot gets the higher value (4 here) or the lower (2) depending on composer.f;
        // later tests read the higher value as changed.
        int dirty = (changed & 6) == 0 ? (composer.f(text) ? 4 : 2) | changed : changed;
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            // A defaulted parameter sets both bits of its slot, so its argument is never passed to
            // composer.f.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int boldFontDefaulted = defaults & 4;
        if (boldFontDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(boldFontFamily) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // For a defaulted boldColor the && stops before composer.e, so the slot always gets
            // the lower value 1024.
            dirty |= (defaults & 8) == 0 && composer.e(boldColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(fontFamily) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composer.e(textColor) ? 131072 : 65536;
        }
        int fontWeightDefaulted = defaults & 0x40;
        if (fontWeightDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.f(fontWeight) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.e(fontSize) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.e(letterSpacing) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.e(lineHeight) ? 536870912 : 268435456;
        }
        int decorationDefaulted = defaults & 0x400;
        int dirty1;
        if (decorationDefaulted != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.f(textDecoration) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int timersDefaulted = defaults & 0x800;
        if (timersDefaulted != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(timersEnabled) ? 32 : 16;
        }
        int onLayoutDefaulted = defaults & 0x1000;
        Function2 layoutCallback = onLayout;
        if (onLayoutDefaulted != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onLayout) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onBounds) ? 2048 : 1024;
        }
        BaseFontFamily resolvedBoldFontFamily;
        FlagValue resolvedDecoration;
        FontWeightSpec resolvedFontWeight;
        long resolvedTextColor;
        Modifier2 resolvedModifier;
        // The second argument is false only when bit 0 of dirty is clear and every slot in dirty
        // and dirty1 has its lower bit set, as it does for the lower or defaulted values above.
        // Then the body is skipped and the arguments pass through unchanged.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composer.W();
            ComposerEmptyMarker empty = ComposeDefaults2.empty;
            // In this branch the arguments are kept as given, and only the slots of defaulted
            // colors are cleared so the color tests below run composer.e.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                resolvedModifier = modifier;
                resolvedBoldFontFamily = boldFontFamily;
                resolvedFontWeight = fontWeight;
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                resolvedDecoration = textDecoration;
            } else {
                // Defaults: the companion modifier, boldFont, theme secondary and primary colors,
                // null weight and decoration, timers off, and a DefaultLambdas(8) layout callback
                // stored once through composer.k0.
                resolvedModifier = modifierDefaulted != 0 ? ModifierCompanion.instance : modifier;
                resolvedBoldFontFamily = boldFontDefaulted != 0 ? boldFont : boldFontFamily;
                if ((defaults & 8) != 0) {
                    boldColor = ((TimerTheme) composer.j(LocalTimerTheme.local)).secondaryColor;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x20) != 0) {
                    textColor = ((TimerTheme) composer.j(LocalTimerTheme.local)).primaryColor;
                    dirty &= ~0x70000;
                }
                resolvedFontWeight = fontWeightDefaulted != 0 ? null : fontWeight;
                resolvedDecoration = decorationDefaulted != 0 ? null : textDecoration;
                timersEnabled = timersDefaulted != 0 ? false : timersEnabled;
                if (onLayoutDefaulted != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new DefaultLambdas(8);
                        composer.k0(remembered);
                    }
                    layoutCallback = (Function2) remembered;
                }
            }
            composer.q();
            // Timer text and the timer span use the theme accent color.
            long timerColor = ((TimerTheme) composer.j(LocalTimerTheme.local)).accentColor;
            MutableState onBoundsState = androidx.compose.runtime.e.n(onBounds, composer);
            MutableState onLayoutState = androidx.compose.runtime.e.n(layoutCallback, composer);
            Object layoutRemembered = composer.O();
            if (layoutRemembered == empty) {
                // Starts null and is typed as the holder of the latest TextLayoutResult;
                // positionState starts at PackedOffset(0).
                layoutRemembered = androidx.compose.runtime.e.k(null);
                composer.k0(layoutRemembered);
            }
            MutableState layoutResultState = (MutableState) layoutRemembered;
            Object positionRemembered = composer.O();
            if (positionRemembered == empty) {
                positionRemembered = androidx.compose.runtime.e.k(new PackedOffset(0L));
                composer.k0(positionRemembered);
            }
            MutableState positionState = (MutableState) positionRemembered;
            TextLayoutResult layoutResult = (TextLayoutResult) layoutResultState.getValue();
            // Moves the fontSize slot from 0x1c00000 down to 0x70. For example, the changed value
            // 8388608 becomes 32.
            int fontSizeBits = dirty >> 18;
            int fontSizeDirty = fontSizeBits & 0x70;
            int highlightDirty = 8 | fontSizeDirty;
            int unusedDefault = TextConstants.defaultValue;
            FloatReader density = (FloatReader) composer.j(androidx.compose.ui.platform.o.h);
            StyleProvider.current(composer).getClass();
            StyleProvider.current(composer).getClass();
            StyleProvider.current(composer).getClass();
            // Highlights are rebuilt when the layout result, fontSize (slot value 32, or
            // composer.e when the slot was not given) or density differ.
            boolean highlightsChanged = composer.f(layoutResult)
                    | ((highlightDirty & 0x70 ^ 0x30) > 32 && composer.e(fontSize) || (highlightDirty & 0x30) == 32)
                    | composer.f(density);
            Object highlightsRemembered = composer.O();
            if (highlightsChanged || highlightsRemembered == empty) {
                // Until a layout result is present, there are no highlights.
                if (layoutResult == null) {
                    highlightsRemembered = EmptyList.a;
                } else {
                    TextLayoutInput layoutInput = layoutResult.layoutInput;
                    MultiParagraph paragraphs = layoutResult.multiParagraph;
                    ContentSource2 annotated = layoutInput.text;
                    // Converts the font size to pixels and sets paddings of 10dp at a wrapped end,
                    // 6dp above and below, and 2.5dp at a wrapped start.
                    float fontSizePx = density.spToPx(fontSize);
                    float endPadding = density.dpToPx(10.0F);
                    float verticalPadding = density.dpToPx(6.0F);
                    float startPadding = density.dpToPx(2.5F);
                    // The width is taken from the high 32 bits of the packed size and clamps right
                    // edges that run on to the next line.
                    float layoutWidth = (int) (layoutResult.size >> 32);
                    Iterable annotations = annotated.annotationsUpTo(annotated.text.length());
                    ArrayList lines = new ArrayList<>();
                    // Collects the line boxes behind every "timer-" annotation so they can be highlighted.
                    for (AnnotatedRange range : (Iterable<AnnotatedRange>) annotations) {
                        Object item = range.item;
                        int end = range.end;
                        int start = range.start;
                        StringAnnotation annotation;
                        if (item instanceof StringAnnotation) {
                            annotation = (StringAnnotation) item;
                        } else {
                            annotation = null;
                        }
                        String tag;
                        if (annotation != null) {
                            tag = annotation.value;
                        } else {
                            tag = null;
                        }
                        Integer timerId;
                        if (tag != null) {
                            if (!kotlin.text.c.r(tag, "timer-", false)) {
                                tag = null;
                            }
                            if (tag != null) {
                                // Only tags that toIntOrNull turns into an integer yield a timer
                                // id; other annotations add no TimerLine.
                                timerId = StringsKt.toIntOrNull(StringsKt.M(tag, "timer-"));
                            } else {
                                timerId = null;
                            }
                        } else {
                            timerId = null;
                        }
                        TimerLine line;
                        if (timerId != null) {
                            int firstLine = paragraphs.getLineForOffset(start);
                            // end is exclusive, so the last spanned line is the one holding end -
                            // 1.
                            int lastLine = paragraphs.getLineForOffset(end - 1);
                            IntRange lineRange = new IntRange(firstLine, lastLine);
                            ArrayList lineHighlights = new ArrayList<>();
                            Iterator lineIterator = lineRange.iterator();
                            while (((RangeIterator) lineIterator).hasNext) {
                                int lineIndex = ((IteratorValue) lineIterator).nextInt();
                                int highlightStart = Math.max(start, layoutResult.getLineStart(lineIndex));
                                int highlightEnd = Math.min(end, paragraphs.getLineEnd(lineIndex, true));
                                TimerHighlight highlight;
                                // An empty slice on a line adds no box.
                                if (highlightEnd <= highlightStart) {
                                    highlight = null;
                                } else {
                                    paragraphs.requireLineIndexInRange(lineIndex);
                                    ArrayList infos = paragraphs.paragraphInfoList;
                                    // Finds the paragraph that holds the line and turns the global
                                    // line index into a local one, adding the paragraph's top to
                                    // get a baseline in text coordinates.
                                    ParagraphInfo info = (ParagraphInfo) infos.get(SharedUtils2.findParagraphByLineIndex(lineIndex, infos));
                                    ParagraphIntrinsics paragraph = info.paragraph;
                                    int localLine = lineIndex - info.startLineIndex;
                                    float baseline = paragraph.layout.getLineBaseline(localLine) + info.top;
                                    float left = layoutResult.getBoundingBox(highlightStart).left;
                                    // A slice that continues from the line above reaches 2.5dp
                                    // further left.
                                    if (highlightStart != start) {
                                        left -= startPadding;
                                    }
                                    float right = layoutResult.getBoundingBox(highlightEnd - 1).right;
                                    if (highlightEnd != end) {
                                        // A slice that wraps onto the next line reaches 10dp
                                        // further right, but never past the layout width.
                                        right = Math.min(layoutWidth, right + endPadding);
                                    }
                                    // The box spans 0.85 of the font size above the baseline and
                                    // 0.15 below, plus vertical padding: font 40px, padding 15px
                                    // and baseline 100 give top 51 and bottom 121. The flags
                                    // record whether the slice holds the range's real start and
                                    // end.
                                    highlight = new TimerHighlight(new BoundingRect(left, baseline - 0.85F * fontSizePx - verticalPadding, right, 0.15F * fontSizePx + baseline + verticalPadding),
                                            highlightStart == start, highlightEnd == end);
                                }
                                if (highlight != null) {
                                    lineHighlights.add(highlight);
                                }
                            }
                            line = new TimerLine(timerId, lineHighlights);
                        } else {
                            line = null;
                        }
                        if (line != null) {
                            lines.add(line);
                        }
                    }
                    highlightsRemembered = lines;
                }
                composer.k0(highlightsRemembered);
            }
            List highlights = (List) highlightsRemembered;
            // The positions lambda is rebuilt when the highlight list or onLayoutState changes,
            // and it reads positionState.
            boolean positionsChanged = composer.h(highlights) | composer.f(onLayoutState);
            Object positionsRemembered = composer.O();
            if (positionsChanged || positionsRemembered == empty) {
                positionsRemembered = new DispatchLambda3(highlights, positionState, onLayoutState, 19);
                composer.k0(positionsRemembered);
            }
            MutableState positionsCallbackState = androidx.compose.runtime.e.n((Function1) positionsRemembered, composer);
            // The annotated text is rebuilt when text, decoration, font family, text color,
            // weight, bold font, bold color, size, letter spacing, line height, accent color or
            // timersEnabled change. onBounds is left out because the content reaches it through
            // onBoundsState.
            boolean stylesChanged = (dirty & 0xe) == 4 | (dirty1 & 0xe) == 4 | (dirty & 0xe000) == 16384
                    | ((dirty & 0x70000 ^ 0x30000) > 131072 && composer.e(textColor) || (dirty & 0x30000) == 131072)
                    | (dirty & 0x380000) == 1048576 | (dirty & 0x380) == 256
                    | ((dirty & 0x1c00 ^ 0xc00) > 2048 && composer.e(boldColor) || (dirty & 0xc00) == 2048)
                    | ((0x1c00000 & dirty ^ 0xc00000) > 8388608 && composer.e(fontSize) || (dirty & 0xc00000) == 8388608)
                    | ((0xe000000 & dirty ^ 0x6000000) > 67108864 && composer.e(letterSpacing) || (dirty & 0x6000000) == 67108864)
                    | ((0x70000000 & dirty ^ 0x30000000) > 536870912 && composer.e(lineHeight) || (dirty & 0x30000000) == 536870912)
                    | composer.e(timerColor) | (dirty1 & 0x70) == 32;
            Object contentRemembered = composer.O();
            if (!stylesChanged && contentRemembered != empty) {
                // On reuse the text color is only copied so the restart block below gets it.
                resolvedTextColor = textColor;
            } else {
                ParagraphStyle paragraphStyle = new ParagraphStyle(0, lineHeight, null, 507);
                StyledSpan baseSpan = new StyledSpan(resolvedTextColor = textColor, fontSize, resolvedFontWeight, null, null,
                        fontFamily, null, letterSpacing, null, null, null, 0L, resolvedDecoration, null, 61272);
                // The bold span uses the bold family and bold color with no font weight; the timer
                // span uses the accent color with the base family and weight.
                StyledSpan boldSpan = new StyledSpan(boldColor, fontSize, null, null, null, resolvedBoldFontFamily, null,
                        letterSpacing, null, null, null, 0L, resolvedDecoration, null, 61276);
                FlagValue timerDecoration = FlagValue.none;
                // With a decoration given, the timer decoration ORs the flags of FlagValue.none
                // and that decoration; otherwise it stays FlagValue.none.
                if (resolvedDecoration != null) {
                    List decorations = ListUtils.listOf(new FlagValue[]{timerDecoration, resolvedDecoration});
                    Number combined = 0;
                    int size = decorations.size();
                    for (int index = 0; index < size; index++) {
                        FlagValue decoration = (FlagValue) decorations.get(index);
                        combined = combined.intValue() | decoration.flags;
                    }
                    int flags = combined.intValue();
                    timerDecoration = new FlagValue(flags);
                }
                StyledSpan timerSpan = new StyledSpan(timerColor, fontSize, resolvedFontWeight, null, null, fontFamily, null,
                        letterSpacing, null, null, null, 0L, timerDecoration, null, 61272);
                StateUpdater positionsUpdater = new StateUpdater(positionsCallbackState, 5);
                StateUpdater boundsUpdater = new StateUpdater(onBoundsState, 6);
                ContentGroup styles = new ContentGroup(baseSpan, boldSpan, timerSpan);
                TimerCollector collector = new TimerCollector(positionsUpdater);
                AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                // The paragraph style is pushed at the current end of the builder text, and its
                // stack index is kept so the finally block pops it even if append throws.
                MutableRange paragraphRange = new MutableRange(builder.text.length(), 0, 12, paragraphStyle, null);
                ArrayList styleStack = builder.styleStack;
                styleStack.add(paragraphRange);
                builder.paragraphStyles.add(paragraphRange);
                int styleIndex = styleStack.size() - 1;
                try {
                    // Parses the whole text and appends it with the three spans. The collector,
                    // built over positionsUpdater, gathers timers, and boundsUpdater carries
                    // onBoundsState.
                    TextRenderer.append(builder, TextRenderer.parse(0, text.length(), text), styles, false, timersEnabled,
                            collector, boundsUpdater);
                } finally {
                    builder.pop(styleIndex);
                }
                ContentSource2 built = builder.build();
                // Pairs the built string with the timers that the collector gathered.
                contentRemembered = new ContentResult(built, (ArrayList) collector.timers);
                composer.k0(contentRemembered);
            }
            ContentResult content = (ContentResult) contentRemembered;
            Map inlineContent;
            if (timersEnabled) {
                composer.a0(1843137326);
                Iterable timers = content.timers;
                timers.getClass();
                FloatReader iconDensity = (FloatReader) composer.j(androidx.compose.ui.platform.o.h);
                Preconditions.check(composer, composer);
                CompositionLocalKey themeLocal = LocalTimerTheme.local;
                long idleColor = ((TimerTheme) composer.j(themeLocal)).primaryColor;
                long runningColor = ((TimerTheme) composer.j(themeLocal)).secondaryColor;
                // Inline entries are rebuilt when the timers, fontSize (slot value 32 or
                // composer.e), density or either theme color changes.
                boolean inlineChanged = composer.f(timers)
                        | ((fontSizeDirty ^ 0x30) > 32 && composer.e(fontSize) || (fontSizeBits & 0x30) == 32)
                        | composer.f(iconDensity) | composer.e(idleColor) | composer.e(runningColor);
                Object inlineRemembered = composer.O();
                if (inlineChanged || inlineRemembered == empty) {
                    // The icon is 0.7 of the font height and 15dp wider than tall, and the end
                    // marker is 10dp wide. For example, a 20px font at density 2 gives a 14px by
                    // 44px icon.
                    float iconHeight = iconDensity.spToPx(fontSize) * 0.7F;
                    float iconWidth = iconDensity.dpToPx(15.0F) + iconHeight;
                    float endWidth = iconDensity.dpToPx(10.0F);
                    ArrayList entries = new ArrayList<>();
                    // Each timer gets an icon placeholder before it and an end marker after it.
                    for (TimerEntry timer : (Iterable<TimerEntry>) timers) {
                        TimerState state = timer.state;
                        int timerId = timer.id;
                        long iconColor;
                        // Running timers use the theme secondary color and others the primary
                        // color.
                        if (state.running) {
                            iconColor = runningColor;
                        } else {
                            iconColor = idleColor;
                        }
                        Pair[] pairs = new Pair[2];
                        // Each timer gets two keys built from its id and the "timer-icon-" and
                        // "timer-end-" prefixes; the end marker's height is TextConstants.UNSET.
                        String iconKey = StringConcat.prefixed(timerId, "timer-icon-");
                        long iconWidthSp = iconDensity.pxToSp(iconWidth);
                        long iconHeightSp = iconDensity.pxToSp(iconHeight);
                        SizeValue iconSize = new SizeValue(iconWidthSp, iconHeightSp);
                        ClockIconContent icon = new ClockIconContent(iconColor);
                        androidx.compose.runtime.internal.a iconLambda = new androidx.compose.runtime.internal.a(824283219,
                                icon, true);
                        SizedContent iconContent = new SizedContent(iconSize, iconLambda);
                        pairs[0] = new Pair<>(iconKey, iconContent);
                        String endKey = StringConcat.prefixed(timerId, "timer-end-");
                        long endWidthSp = iconDensity.pxToSp(endWidth);
                        long unset = TextConstants.UNSET;
                        SizeValue endSize = new SizeValue(endWidthSp, unset);
                        androidx.compose.runtime.internal.a endIcon = TimerComposables.endIcon;
                        SizedContent endContent = new SizedContent(endSize, endIcon);
                        pairs[1] = new Pair<>(endKey, endContent);
                        TagCollector.addAll(entries, ListUtils.listOf(pairs));
                    }
                    inlineRemembered = kotlin.collections.b.k(entries);
                    composer.k0(inlineRemembered);
                }
                inlineContent = (Map) inlineRemembered;
                composer.p(false);
            } else {
                composer.a0(1843275741);
                composer.p(false);
                inlineContent = kotlin.collections.b.c();
            }
            ContentSource2 annotated = content.text;
            Object positionedRemembered = composer.O();
            if (positionedRemembered == empty) {
                positionedRemembered = new StateUpdater(positionState, 7);
                composer.k0(positionedRemembered);
            }
            // The caller's modifier gets a position callback over positionState, then the
            // highlight drawing only when there are boxes.
            Modifier2 textModifier = ComposeUtilsKt.onPositioned(resolvedModifier, (Function1) positionedRemembered);
            long highlightColor = ((TimerTheme) composer.j(LocalTimerTheme.local)).highlightColor;
            textModifier.getClass();
            highlights.getClass();
            if (!highlights.isEmpty()) {
                textModifier = ModifierUtils.then(textModifier, new TimerHighlightModifier(highlights, highlightColor));
            }
            Object layoutCallbackRemembered = composer.O();
            if (layoutCallbackRemembered == empty) {
                layoutCallbackRemembered = new StateUpdater(layoutResultState, 8);
                composer.k0(layoutCallbackRemembered);
            }
            // The layout callback is built over layoutResultState, the same state the highlight
            // step reads.
            TextComposables.basicText(annotated, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, inlineContent,
                    (Function1) layoutCallbackRemembered, null, composer, 0, 12582912, 327676);
        } else {
            composer.U();
            resolvedModifier = modifier;
            resolvedBoldFontFamily = boldFontFamily;
            resolvedTextColor = textColor;
            resolvedFontWeight = fontWeight;
            resolvedDecoration = textDecoration;
        }
        Disposable scope = composer.t();
        if (scope != null) {
            // Gets the resolved arguments with the original changed and defaults masks.
            scope.updater = new BlockRunner(text, resolvedModifier, resolvedBoldFontFamily, boldColor, fontFamily,
                    resolvedTextColor, resolvedFontWeight, fontSize, letterSpacing, lineHeight, resolvedDecoration,
                    timersEnabled, layoutCallback, onBounds, changed, changed1, defaults);
        }
    }
}
