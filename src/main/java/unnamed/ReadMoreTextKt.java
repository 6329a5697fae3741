/*
 * Composable that shows an annotated text inside a clickable top-start box, limited to three lines
 * unless expanded. It first folds per-parameter change checks into the dirty flags, then runs the
 * body only when composer.o, given those flags, returns true. Finally it registers an
 * ExpandableTextRestart with the resolved arguments. Unset defaults come from the composer: a
 * stored LazyProvider click handler, body and link typography tinted with the adaptive text
 * colour, and the theme background. When showReadMore is set and the text is collapsed, a gradient
 * fade and a clickable read-more label are drawn at the bottom end.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadMoreTextKt {
    public static final void ExpandableText(androidx.compose.ui.b modifier, AnnotatedString text, boolean expanded,
            boolean showReadMore, Function1 onReadMoreClick, Function1 onTextLayout, Function0 onClick,
            Density textStyle, Density readMoreStyle, long backgroundColor, androidx.compose.runtime.a callerComposer,
            int changed, int defaults) {
        // getClass() throws NullPointerException for a null text, onReadMoreClick or onTextLayout
        // before any composition work; the other parameters are not checked.
        text.getClass();
        onReadMoreClick.getClass();
        onTextLayout.getClass();
        GapComposer composer = callerComposer.h(1961739841);
        ComposeLayoutState applier = composer.a_4;
        // Flags recording which arguments changed since the last composition.
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1 (modifier in bits 1-3, text in
        // bits 4-6, and so on). When the caller's changed bits leave a slot empty, a true check
        // result stores 4 shifted into the slot and a false one stores 2; for example, text gets
        // 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.b(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.b(showReadMore) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(3) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.w(onReadMoreClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.w(onTextLayout) ? 1048576 : 524288;
        }
        // A set 0x80 bit in defaults means onClick was not supplied; its slot is then ORed with
        // 0xc00000, and the passed value is replaced later by a stored default.
        int onClickDefault = defaults & 0x80;
        Function0 onClickValue;
        if (onClickDefault != 0) {
            dirty |= 0xc00000;
            onClickValue = onClick;
        } else {
            onClickValue = onClick;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.w(onClick) ? 8388608 : 4194304;
            }
        }
        if ((changed & 0x6000000) == 0) {
            // Bit 0x100 of defaults marks textStyle as defaulted, and because of the short-circuit
            // it always records 2 (33554432) without consulting the composer; readMoreStyle below
            // does the same under 0x200 with 268435456.
            dirty |= (defaults & 0x100) == 0 && composer.I(textStyle) ? 67108864 : 33554432;
        }
        Density readMoreStyleValue;
        if ((changed & 0x30000000) == 0) {
            int styleFlag;
            if ((defaults & 0x200) == 0) {
                readMoreStyleValue = readMoreStyle;
                if (composer.I(readMoreStyle)) {
                    styleFlag = 536870912;
                } else {
                    styleFlag = 268435456;
                }
            } else {
                readMoreStyleValue = readMoreStyle;
                styleFlag = 268435456;
            }
            dirty |= styleFlag;
        } else {
            readMoreStyleValue = readMoreStyle;
        }
        int dirty1;
        // backgroundColor gets its own flag int because the ten slots in dirty already reach bit
        // 30; a default under 0x400 again records 2.
        if ((defaults & 0x400) == 0 && composer.e(backgroundColor)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        Density textStyleValue;
        // 0x12492493 picks bit 0 and the lowest bit of every slot, and 306783378 is the same
        // pattern without bit 0. The second argument is therefore false only when bit 0 is clear,
        // every slot has its lowest bit set, and backgroundColor's flag is 2.
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.u0();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // When bit 0 of changed is set and composer.b0() is false, the caller's values are
            // kept and the slots of defaulted styles are cleared; otherwise the defaults below are
            // computed.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                if ((defaults & 0x100) != 0) {
                    // 0xf1ffffff clears bits 25-27, which is the textStyle slot; 0x8fffffff below
                    // clears bits 28-30 for readMoreStyle.
                    dirty &= 0xf1ffffff;
                }
                textStyleValue = textStyle;
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
            } else {
                if (onClickDefault != 0) {
                    // A LazyProvider is created and stored with composer.p only when composer.v
                    // returns the empty marker; otherwise the value composer.v returned is used as
                    // the handler.
                    Object cachedOnClick = composer.v();
                    if (cachedOnClick == empty) {
                        cachedOnClick = new LazyProvider(1);
                        composer.p(cachedOnClick);
                    }
                    onClickValue = (Function0) cachedOnClick;
                }
                if ((defaults & 0x100) != 0) {
                    // The default text style copies the typography's body style with the adaptive
                    // text colour, and the default read-more style below does the same with the
                    // link style.
                    textStyleValue = Density.copy(ComposeUtilsKt3.createTypography(composer).bodyStyle,
                            ComposeUtilsKt3.getAdaptiveInfo(composer).textColor, 0L, null, null, 0L, 0, 0L, null, null,
                            16777214);
                    dirty &= 0xf1ffffff;
                } else {
                    textStyleValue = textStyle;
                }
                if ((defaults & 0x200) != 0) {
                    readMoreStyleValue = Density.copy(ComposeUtilsKt3.createTypography(composer).linkStyle,
                            ComposeUtilsKt3.getAdaptiveInfo(composer).textColor, 0L, null, null, 0L, 0, 0L, null, null,
                            16773118);
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    // The default background is read from LocalThemeColors, and it is also used by
                    // the fade and by the label behind the read-more text.
                    backgroundColor = ((ThemeColors) composer.K(ThemeColorsKt.LocalThemeColors)).background;
                }
            }
            composer.U();
            // The stored click action is rebuilt only when onClick's slot holds exactly 4 or
            // nothing is stored. A defaulted onClick sets bit 22, so the masked value cannot equal
            // 8388608 and that alone forces no rebuild.
            int onClickChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object clickAction = composer.v();
            if (onClickChanged != 0 || clickAction == empty) {
                clickAction = new InvokingFunction0(4, onClickValue);
                composer.p(clickAction);
            }
            androidx.compose.ui.b clickableModifier = ClickModifiers.clickable(modifier, (Function0) clickAction);
            LayoutPolicy boxPolicy = ModifierLayoutUtils.boxPolicy(Alignments.Companion.TopStart, false);
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, clickableModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // The node then receives its layout policy, the local map, the key hash with an update
            // callback, and finally the materialized clickable modifier.
            Function2<ComposeUiNode, LayoutPolicy, Unit> setPolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.set(composer, boxPolicy, setPolicy);
            Function2<ComposeUiNode, ComposeDensity, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.set(composer, localMap, setLocals);
            Integer hashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.set(composer, hashValue, setHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.update(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.set(composer, materialized, setModifier);
            androidx.compose.ui.b.a base = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fullWidth = SizeModifiers.fillWidth(base, 1.0F);
            // Collapsed text is limited to three lines.
            int maxLines = expanded ? Integer.MAX_VALUE : 3;
            // The layout callback is rebuilt when expanded's slot is exactly 4 (256) or
            // onTextLayout's slot is exactly 4 (1048576). For example, a true check result for
            // expanded yields 256 and a new ToggleCallback.
            int layoutChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object layoutCallback = composer.v();
            if (layoutChanged != 0 || layoutCallback == empty) {
                layoutCallback = new ToggleCallback(onTextLayout, expanded);
                composer.p(layoutCallback);
            }
            // dirty >> 3 & 0xe moves text's slot from bits 4-6 into bits 1-3 of annotatedText's
            // first flags, with 0x30 ORed in; dirty & 0xe000000 forwards textStyle's slot at its
            // existing position.
            ListScaffold.annotatedText(text, fullWidth, 0L, 0L, null, 0L, null, 0L, 0, false, maxLines, 0, null,
                    (Function1) layoutCallback, textStyleValue, composer, dirty >> 3 & 0xe | 0x30, dirty & 0xe000000,
                    114684);
            if (showReadMore && !expanded) {
                // Fade-out overlay followed by the "read more" label at the bottom end.
                composer.J(485343878);
                LocalJuProvider.currentJu(composer).getClass();
                androidx.compose.ui.b bottomPadded = ComposeUtils.padding(base, 0.0F, 0.0F, 0.0F, 2.0F, 7);
                AlignmentModifierFactory bottomEnd = Alignments.Companion.BottomEnd;
                androidx.compose.ui.b aligned = BoxAlign.INSTANCE.align(bottomPadded, bottomEnd);
                IntrinsicSize size = IntrinsicSize.Min;
                androidx.compose.ui.b minWidth = IntrinsicModifiers.minWidth(aligned);
                androidx.compose.foundation.layout.k contentPolicy = androidx.compose.foundation.layout.j.a(
                        androidx.compose.foundation.layout.a.a_4, Alignments.Companion.HorizontalStart, composer, 0);
                int contentKeyHash = Long.hashCode(composer.T);
                ComposeLayoutInfo contentLocals = composer.O();
                androidx.compose.ui.b contentModifier = ComposedModifierKt.d(composer, minWidth);
                if (applier == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.set(composer, contentPolicy, setPolicy);
                ComposeSemanticsHelpers.set(composer, contentLocals, setLocals);
                NodeUpdates.setHashAndUpdate(contentKeyHash, composer, setHash, composer, applyNode);
                NodeModifiers.setModifier(composer, contentModifier, setModifier, composer);
                // The fade strip is 30 units wide and fills the height, with a gradient from the
                // background colour at alpha 0 to alpha 0.8, so the text blends into the label's
                // solid background.
                androidx.compose.ui.b fadeSize = SizeModifiers.fillHeight(SizeModifiers.width(base, 30.0F), 1.0F);
                Color2[] gradientColors = new Color2[2];
                long transparent = Color2.withAlpha(0.0F, backgroundColor);
                gradientColors[0] = new Color2(transparent);
                long translucent = Color2.withAlpha(0.8F, backgroundColor);
                gradientColors[1] = new Color2(translucent);
                ModifierLayoutUtils.box(BackgroundModifiers.brushBackground(fadeSize,
                        Brush2.BrushFactory.gradient(ListUtils.listOf(gradientColors)), null, 6), composer, 0);
                // The label sits on the opaque background colour and becomes clickable through
                // ReadMoreClickFactory, which receives onReadMoreClick.
                androidx.compose.ui.b filled = BackgroundModifiers.colorBackground(base, backgroundColor,
                        androidx.compose.ui.graphics.h.a);
                LocalJuProvider.currentJu(composer).getClass();
                androidx.compose.ui.b startPadded = ComposeUtils.padding(filled, 6.0F, 0.0F, 0.0F, 0.0F, 14);
                ReadMoreClickFactory clickFactory = new ReadMoreClickFactory(0, onReadMoreClick);
                androidx.compose.ui.b labelModifier = ComposedModifierKt.a(startPadded, InspectableValueKt.a,
                        clickFactory);
                // dirty >> 6 & 0x1c00000 moves readMoreStyle's slot from bits 28-30 to bits 22-24
                // of the text call's flags.
                ListScaffold.text(SharingStartedEagerly.getString(R.string.read_more, composer), labelModifier, 0L,
                        null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, readMoreStyleValue, composer, 0,
                        dirty >> 6 & 0x1c00000, 131068);
                composer.T(true);
                composer.T(false);
            } else {
                composer.J(486778651);
                composer.T(false);
            }
            composer.T(true);
        } else {
            // In this branch no defaults are resolved, so the restart below receives the caller's
            // raw onClick, styles and background.
            composer.C();
            textStyleValue = textStyle;
        }
        // The restart object captures the resolved onClick, styles and background together with
        // the original changed and defaults bits.
        androidx.compose.runtime.g recomposeScope = composer.V();
        if (recomposeScope != null) {
            recomposeScope.d = new ExpandableTextRestart(modifier, text, expanded, showReadMore, onReadMoreClick,
                    onTextLayout, onClickValue, textStyleValue, readMoreStyleValue, backgroundColor, changed, defaults);
        }
    }
}
