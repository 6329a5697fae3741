/*
 * Draws one share option as a column 62 wide: a clickable circle 56 across with a border 1 wide,
 * whose background and icon tint depend on the share type, holding either a progress indicator of
 * size 20 while loading or the icon, then a spacer of 12 and the label. Arguments are compared
 * against the previous composition to decide whether the body can be skipped, and a restarter
 * holding every argument is registered so the same call can be repeated later. A coroutine scope
 * is remembered across recompositions and passed to the click handling with onClick.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.features.share.data.ShareBottomSheetType;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareButtonKt {
    public static final void ShareButton(String label, int iconRes, androidx.compose.ui.b modifier,
            ShareBottomSheetType type, TextStyleModel textStyle, long textColor, String contentDescription,
            long iconTint, boolean isLoading, Function1 onClick, androidx.compose.runtime.a parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(-405503820);
        NodeApplier applier = composer.applier;
        // Each argument gets a 3-bit slot starting at bit 1; compared arguments set the middle bit
        // when they differ and the low bit when equal, so label adds 4 or 2 and iconRes 32 or 16.
        // Modifier and text style get fixed bits, 0x180 and 0x2000, with no comparison.
        int dirty = changed | (composer.I(label) ? 4 : 2) | (composer.d(iconRes) ? 32 : 16) | 0x180
                | (composer.d(type.ordinal()) ? 2048 : 1024) | 0x2000 | (composer.e(textColor) ? 131072 : 65536)
                | (composer.I(contentDescription) ? 1048576 : 524288) | (composer.e(iconTint) ? 8388608 : 4194304)
                | (composer.b(isLoading) ? 67108864 : 33554432) | (composer.w(onClick) ? 536870912 : 268435456);
        TextStyleModel resolvedStyle;
        // The second argument is false only when every masked slot has its low bit set and bit 0
        // is clear, that is, all compared arguments are unchanged; otherwise the body runs.
        if (composer.o(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.u0();
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b resolvedModifier;
            int flags;
            // Bit 0 of the caller's flags together with b0() being false keeps the passed style
            // and modifier; otherwise the label style from the typography provider and the empty
            // modifier are used.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                resolvedStyle = textStyle;
                // Bits 13 to 15 belong to the text style slot and are cleared once the style has
                // been resolved here.
                flags = dirty & ~0xe000;
                resolvedModifier = modifier;
            } else {
                resolvedStyle = TypographyProvider.current(composer).labelStyle;
                flags = dirty & ~0xe000;
                resolvedModifier = emptyModifier;
            }
            composer.U();
            // The scope is created only while the slot still holds the empty marker, and is then
            // stored; later passes read back the same scope.
            Object rememberedScope = composer.v();
            androidx.compose.runtime.a.Companion.a emptyValue = androidx.compose.runtime.a.Companion.a;
            if (rememberedScope == emptyValue) {
                rememberedScope = EffectScopes.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.p(rememberedScope);
            }
            CompositionCoroutineScope coroutineScope = (CompositionCoroutineScope) rememberedScope;
            androidx.compose.ui.b taggedModifier = ModifierExtensions.testTag(resolvedModifier, "Share.CircleButton");
            DimensionsProvider.current(composer).getClass();
            modifier = resolvedModifier;
            androidx.compose.ui.b columnModifier = SizeModifiers.width(taggedModifier, 62.0F);
            BiasAlignment.Horizontal centerHorizontally = Alignments.instance.centerHorizontally;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    centerHorizontally, composer, 48);
            // The column is emitted with its key hash, the current locals and the materialized
            // modifier; after the node step the measure policy, locals, key hash and modifier are
            // written to it in that order, and the box below repeats this sequence.
            int columnKeyHash = Long.hashCode(composer.T);
            LocalValueMap columnLocals = composer.O();
            androidx.compose.ui.b columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.b;
            // Emitting a node requires an applier; without one the error helper runs and the
            // method throws.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(columnFactory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, columnLocals, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, columnKeyHash, ComposeUiNode.Companion.g);
            NodeUpdater.update(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, columnMaterialized, ComposeUiNode.Companion.d);
            ThemeValueSet.Section themeSection = ThemeValues.current(composer).section;
            androidx.compose.ui.b circleSize = SizeModifiers.size(emptyModifier, 56.0F);
            RoundedShape circleShape = Shapes.circle;
            androidx.compose.ui.b clipped = ModifierExtensions.clip(circleSize, circleShape);
            DimensionsProvider.current(composer).getClass();
            CompositionLocalKey localColors = ColorLocals.localColors;
            // The border uses the palette's borderColor and the same circle shape that the clip
            // uses, so border and clip line up.
            androidx.compose.ui.b bordered = BorderModifiers.border(clipped, 1.0F, ((ColorPalette) composer.K(localColors)).borderColor, circleShape);
            Object semanticsBlock = composer.v();
            // Like the scope, the semantics block is built once and reused from the slot table.
            if (semanticsBlock == emptyValue) {
                semanticsBlock = new SemanticsBlock(4);
                composer.p(semanticsBlock);
            }
            androidx.compose.ui.b withSemantics = SemanticsModifiers.semantics(bordered, true, (Function1) semanticsBlock);
            ClickModifierFactory clickFactory = new ClickModifierFactory(coroutineScope, onClick);
            // The click behaviour comes from a factory holding the remembered scope and onClick,
            // applied on top of the bordered circle that carries the semantics.
            androidx.compose.ui.b clickable = ComposedModifierKt.a(withSemantics, InspectableValueKt.a, clickFactory);
            // Shifting by 9 moves the textColor slot, bits 16 to 18, down to bits 7 to 9 for the
            // text call.
            int textFlags = flags >> 9;
            int ordinal = type.ordinal();
            androidx.compose.ui.b backgroundModifier;
            resolveBackground: {
                gradientBackground: {
                    // Ordinals 3 and 5 take the gradient; 4 and 6 get an empty background; any
                    // other ordinal paints the palette's backgroundColor in the circle shape. For
                    // example ordinal 4 fails the ordinal != 4 test and lands on the empty case,
                    // while 5 breaks out of the gradientBackground block, which leads straight to
                    // the gradient code.
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                break gradientBackground;
                            }
                            if (ordinal != 6) {
                                composer.J(213651882);
                                backgroundModifier = BackgroundModifiers.background(emptyModifier, ((ColorPalette) composer.K(localColors)).backgroundColor, circleShape);
                                composer.T(false);
                                break resolveBackground;
                            }
                        }
                        composer.J(213650857);
                        composer.T(false);
                        backgroundModifier = emptyModifier;
                        break resolveBackground;
                    }
                }
                composer.J(213632066);
                composer.T(false);
                // Six stops at evenly spaced positions 0, 0.2, 0.4, 0.6, 0.8 and 1.0, each paired
                // with a colour from a packed ARGB value.
                Pair[] stops = new Pair[6];
                Float position0 = 0.0F;
                long argb0 = ColorLongs.fromArgb(4282408422L);
                ColorValue color0 = new ColorValue(argb0);
                Pair stop0 = new Pair<>(position0, color0);
                Float position1 = 0.2F;
                stops[0] = stop0;
                long argb1 = ColorLongs.fromArgb(4284174808L);
                ColorValue color1 = new ColorValue(argb1);
                Pair stop1 = new Pair<>(position1, color1);
                Float position2 = 0.4F;
                long argb2 = ColorLongs.fromArgb(4286790324L);
                ColorValue color2 = new ColorValue(argb2);
                Pair stop2 = new Pair<>(position2, color2);
                Float position3 = 0.6F;
                long argb3 = ColorLongs.fromArgb(4292684411L);
                ColorValue color3 = new ColorValue(argb3);
                Pair stop3 = new Pair<>(position3, color3);
                Float position4 = 0.8F;
                long argb4 = ColorLongs.fromArgb(4294407991L);
                ColorValue color4 = new ColorValue(argb4);
                Pair stop4 = new Pair<>(position4, color4);
                Float position5 = 1.0F;
                long argb5 = ColorLongs.fromArgb(4294750021L);
                ColorValue color5 = new ColorValue(argb5);
                Pair stop5 = new Pair<>(position5, color5);
                stops[1] = stop1;
                stops[2] = stop2;
                stops[3] = stop3;
                stops[4] = stop4;
                stops[5] = stop5;
                // gradient runs from (infinity, 0) to (0, infinity)
                long start = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                // Start and end are packed with x in the high 32 bits and y in the low.
                long end = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                // Colours and positions are split into two lists in stop order, so index i of one
                // matches index i of the other.
                ArrayList colors = new ArrayList<>(6);
                for (int index = 0; index < 6; index++) {
                    long packed = ((ColorValue) stops[index].getSecond()).packed;
                    colors.add(new ColorValue(packed));
                }
                ArrayList positions = new ArrayList<>(6);
                for (int index = 0; index < 6; index++) {
                    positions.add(Float.valueOf(((Number) stops[index].getFirst()).floatValue()));
                }
                backgroundModifier = BackgroundModifiers.backgroundWithDefaults(emptyModifier, new LinearGradientBrush(start, end, positions, colors), Shapes.circle, 4);
            }
            androidx.compose.ui.b boxModifier = clickable.t(backgroundModifier);
            // The circle's contents are centered by a box.
            LayoutMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.instance.center, false);
            int boxKeyHash = Long.hashCode(composer.T);
            LocalValueMap boxLocals = composer.O();
            androidx.compose.ui.b boxMaterialized = ComposedModifierKt.d(composer, boxModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.b;
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(boxFactory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, boxLocals, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, boxKeyHash, ComposeUiNode.Companion.g);
            NodeUpdater.update(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, boxMaterialized, ComposeUiNode.Companion.d);
            // While loading, a progress indicator of size 20 in the palette's indicatorColor
            // replaces the icon entirely.
            if (isLoading) {
                composer.J(1705260528);
                long indicatorColor = ((ColorPalette) composer.K(ColorLocals.localColors)).indicatorColor;
                DimensionsProvider.current(composer).getClass();
                ProgressIndicators.circular(SizeModifiers.size(emptyModifier, 20.0F), indicatorColor, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                composer.T(false);
            } else {
                composer.J(1705506575);
                // flags >> 3 & 0xe moves the iconRes slot, bits 4 to 6, into the callee's first
                // slot.
                Painter painter = PainterResources.painterResource(iconRes, flags >> 3 & 0xe, composer);
                int tintOrdinal = type.ordinal();
                long tint;
                // Tint follows the background: ordinals 3 and 5, which get the gradient, use
                // onGradientTint; 4 and 6, with no background, use plainLogoTint; all others use
                // the iconTint argument.
                if (tintOrdinal != 3) {
                    if (tintOrdinal != 4) {
                        if (tintOrdinal == 5) {
                            tint = ColorValue.onGradientTint;
                        } else if (tintOrdinal != 6) {
                            tint = iconTint;
                        } else {
                            tint = ColorValue.plainLogoTint;
                        }
                    } else {
                        tint = ColorValue.plainLogoTint;
                    }
                } else {
                    tint = ColorValue.onGradientTint;
                }
                float iconSize;
                // The two types checked here draw their icon at 56, filling the whole circle;
                // every other type uses 24.
                if (type != ShareBottomSheetType.FACEBOOK_STORIES && type != ShareBottomSheetType.FACEBOOK_MESSAGES) {
                    ComposerGroups.startAndEndGroup(composer, 1706313536, composer, false);
                    iconSize = 24.0F;
                } else {
                    composer.J(1706221683);
                    ThemeValueSet.Section logoSection = ThemeValues.current(composer).section;
                    composer.T(false);
                    iconSize = 56.0F;
                }
                // flags >> 15 & 0x70 moves contentDescription's slot, bits 19 to 21, to bits 4 to
                // 6, the icon call's second slot.
                Icons.icon(painter, contentDescription, SizeModifiers.size(emptyModifier, iconSize), tint, composer, 8 | flags >> 15 & 0x70, 0);
                composer.T(false);
            }
            composer.T(true);
            DimensionsProvider.current(composer).getClass();
            // A spacer of 12 separates the circle from the label below it.
            ComposeUtilsKt.spacer(composer, SizeModifiers.size(emptyModifier, 12.0F));
            // flags & 0xe keeps the label's slot at position 0 and textFlags & 0x380 passes
            // textColor's slot as the third argument's; the label is drawn with the resolved
            // style, which may differ from the passed one.
            TextComposables.text(label, null, textColor, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 2, false, 2, 0, null, resolvedStyle, composer,
                    flags & 0xe | textFlags & 0x380, 24960, 109562);
            composer.T(true);
        } else {
            // When the body is skipped the passed style is kept, so the restarter receives it
            // unchanged.
            composer.C();
            resolvedStyle = textStyle;
        }
        androidx.compose.ui.b finalModifier = modifier;
        // The restarter receives every argument, with modifier and style as resolved above, plus
        // the caller's original changed flags rather than the dirty bits computed here.
        androidx.compose.runtime.g restartScope = composer.V();
        if (restartScope != null) {
            restartScope.d = new ShareButtonRestarter(label, iconRes, finalModifier, type, resolvedStyle, textColor, contentDescription, iconTint, isLoading, onClick, changed);
        }
    }
}
