/*
 * Composable preview pieces. ClickableCard shows a card under a detail-screen local, optionally
 * clickable and with an alternate color scheme; TitleText draws padded title text; ActionButton
 * wraps a label in a clickable surface. Each function encodes its arguments into a changed bitmask
 * and skips its body when that mask and h.i() allow; otherwise it builds the UI. At the end, each
 * attaches a restarter holding the same arguments and flag ints to the non-null result of h.V().
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

import com.airbnb.android.showkase.ui.ShowkaseComponentDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class PreviewComposables {
    public static final void ClickableCard(PreviewComponent card, Function0<Unit> function, boolean z, androidx.compose.runtime.a aVar, int i, int i2) {
        card.getClass();
        GapComposer h = aVar.h(-1554883875);
        // Each parameter owns a pair of bits: card adds 4 or 2, function 32 or 16, and z 256 or
        // 128. A set bit in i2 (2 for function, 4 for z) marks that argument as defaulted and
        // forces 48 or 384.
        int i3 = (h.w(card) ? 4 : 2) | i;
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else {
            i3 |= h.w(function) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= h.b(z) ? 256 : 128;
        }
        // 147 selects bit 0 and the low bit of each pair, and the body is skipped only when the
        // result is exactly 146. For example, card 2, function 32 and z 128 give 162, and 162 &
        // 147 = 130, so the body runs.
        if ((i3 & 147) == 146 && h.i()) {
            h.C();
        } else {
            // Defaults for the optional click action and flag.
            if ((i2 & 2) != 0) {
                function = null;
            }
            if ((i2 & 4) != 0) {
                z = false;
            }
            DetailScreenValue f = ShowkaseComponentDetailScreenKt.f(h);
            // Java lambdas need effectively final captures, and function and z were reassigned
            // above, so copies are taken.
            Function0<Unit> onClick = function;
            boolean flag = z;
            LocalProviders.provide(DetailScreenLocals.local.provides(f), ComposableLambdas.create(561704861, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.a aVar2 = (androidx.compose.runtime.a) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && aVar2.i()) {
                        aVar2.C();
                    } else {
                        card.getClass();
                        ComponentModifierFactory modifierFactory = new ComponentModifierFactory(1, card);
                        Function1<InspectorScope, Unit> function1 = InspectableValueKt.a;
                        androidx.compose.ui.b.a aVar3 = androidx.compose.ui.b.a.b;
                        androidx.compose.ui.b aVar4 = ComposedModifierKt.a(aVar3, function1, modifierFactory);
                        Function0<Unit> function0 = onClick;
                        // A non-null onClick makes the full-width modifier clickable; otherwise
                        // the plain full-width modifier is used.
                        androidx.compose.ui.b f2 = function0 != null ? ClickableModifiers.clickable(SizeModifiers.fill(aVar3, 1.0f), function0) : null;
                        if (f2 == null) {
                            f2 = SizeModifiers.fill(aVar3, 1.0f);
                        }
                        // flag picks the alternate color scheme over the default one for the
                        // themed card content.
                        Themes.apply(flag ? ColorSchemeFactory.alternateScheme(0L, 0L, 0L, 0L, 4095) : ColorSchemeFactory.defaultScheme(0L, 0L, 0L, 0L, 4095), null, null, ComposableLambdas.create(-1565226639, new ContentWithModifier(aVar4, f2, card), aVar2), aVar2, 3072, 6);
                    }
                    return Unit.INSTANCE;
                }
            }, h), h, 48);
        }
        androidx.compose.runtime.g V = h.V();
        if (V != null) {
            // Passing i2 along means a rerun repeats the same defaulting of function and z.
            V.d = new ClickableCardRestarter(card, function, z, i, i2);
        }
    }

    public static final void TitleText(String str, androidx.compose.runtime.a aVar, int i) {
        str.getClass();
        GapComposer h = aVar.h(828359720);
        // Only str has bits here (4 or 2), so the skip test checks that pair alone: 2 with bit 0
        // clear skips the body.
        int i2 = (h.I(str) ? 4 : 2) | i;
        if ((i2 & 3) == 2 && h.i()) {
            h.C();
        } else {
            // The title uses fixed values: 16, 32, 16 and 4 go to withFourCorners, and a size of
            // 16 is packed by packInt for the style.
            androidx.compose.ui.b withFourCorners = ComposeUtils.withFourCorners(androidx.compose.ui.b.a.b, 16.0f, 32.0f, 16.0f, 4.0f);
            BaseFontFamily fontFamily = androidx.compose.ui.text.font.d.d;
            TextStyle textStyle = new TextStyle(0L, ComposeUtilsKt.packInt(16), androidx.compose.ui.text.font.k.W, null, fontFamily, 0L, 0, 0L, null, 16777177);
            // i2 & 14 forwards only bits 1 to 3, so only str's pair reaches StyledText.
            TextFieldStyling.StyledText(str, withFourCorners, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, h, i2 & 14, 0, 65532);
        }
        androidx.compose.runtime.g V = h.V();
        if (V != null) {
            V.d = new TitleTextRestarter(str, i);
        }
    }

    public static final void ActionButton(String str, Function0<Unit> function0, androidx.compose.runtime.a aVar, int i) {
        function0.getClass();
        GapComposer h = aVar.h(-680203232);
        // str adds 4 or 2 and function0 adds 32 or 16, and (i2 & 19) == 18 then requires both low
        // bits with bit 0 clear. For example, 2|32 = 34 gives 34 & 19 = 2, so the body runs.
        int i2 = (h.I(str) ? 4 : 2) | i | (h.w(function0) ? 32 : 16);
        if ((i2 & 19) == 18 && h.i()) {
            h.C();
        } else {
            androidx.compose.ui.b withFourCorners = ComposeUtils.withFourCorners(SizeModifiers.fill(androidx.compose.ui.b.a.b, 1.0f), 16.0f, 8.0f, 16.0f, 8.0f);
            ComposableLambdaImpl b = ComposableLambdas.create(-1930578310, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.a aVar2 = (androidx.compose.runtime.a) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && aVar2.i()) {
                        aVar2.C();
                    } else {
                        androidx.compose.ui.b withUniformCornerRadius = ComposeUtils.withUniformCornerRadius(androidx.compose.ui.b.a.b, 16.0f);
                        BaseFontFamily fontFamily = androidx.compose.ui.text.font.d.d;
                        TextStyle textStyle = new TextStyle(0L, ComposeUtilsKt.packInt(20), androidx.compose.ui.text.font.k.W, null, fontFamily, 0L, 0, 0L, null, 16777177);
                        TextFieldStyling.StyledText(str, withUniformCornerRadius, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, aVar2, 48, 0, 65532);
                    }
                    return Unit.INSTANCE;
                }
            }, h);
            // The shape comes from ShapeLocals.localShapes and the surface color from
            // ColorSchemeFactory.localColors, both read through h.K; the content color is derived
            // from that surface color.
            ShapeSpec shape = ((Shapes2) h.K(ShapeLocals.localShapes)).medium;
            long surface = ((ColorScheme) h.K(ColorSchemeFactory.localColors)).getSurface();
            // Shifting right by 3 and masking with 14 moves function0's pair from bits 4–5 to bits
            // 1–2. With function0 marked 32 this gives 4, then 0x30000004 after the fixed bits are
            // added and the mask clears bits 0 and 31.
            Surfaces.surface(function0, withFourCorners, true, shape, surface, ColorSchemeFactory.contentColorFor(surface, h), null, 1.0f, null, b, h, ((i2 >> 3) & 14 | 0x30000000) & 0x7ffffffe, 0);
        }
        androidx.compose.runtime.g V = h.V();
        if (V != null) {
            V.d = new ActionButtonRestarter(str, function0, i);
        }
    }
}
