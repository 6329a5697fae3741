/*
 * Composes an ad row as a layout node with a background colour. Its children are an optional top
 * divider, an ad slug label, an ad area chosen by AdVisibility, a 32-high spacer and an optional
 * bottom divider. The themed flag alone decides both where the background colour comes from and
 * whether the two dividers appear. As a Function2 it takes a composer and an int flag word and
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRowRenderer implements Function2 {
    public final boolean themed;
    public final androidx.compose.ui.b modifier;
    public final ContentColors contentColors;
    public final AdVisibility adVisibility;

    public ContentRowRenderer(boolean z, androidx.compose.ui.b bVar, ContentColors contentColors, AdVisibility adVisibility) {
        this.themed = z;
        this.modifier = bVar;
        this.contentColors = contentColors;
        this.adVisibility = adVisibility;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // The body runs only when aVar.o returns true for the low bit together with the test that
        // the two low bits are not exactly 2; otherwise only aVar.C runs. For example, intValue 2
        // gives low bit 0 and a false second argument.
        if (aVar.o(intValue & 1, (intValue & 3) != 2)) {
            boolean z = this.themed;
            long background;
            if (z) {
                // Every arm of each conditional, even an empty one, runs a matched aVar.J/aVar.D
                // pair under its own integer key.
                aVar.J(1629030338);
                background = ((ThemeColors) aVar.K(LocalThemeColors.LOCAL)).background;
                aVar.D();
            } else {
                aVar.J(1629031043);
                aVar.D();
                background = Color2.FALLBACK;
            }
            ColorSpace2 colorSpace = androidx.compose.ui.graphics.h.a;
            androidx.compose.ui.b backgroundModifier = BackgroundModifiers.background(this.modifier, background, colorSpace);
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, aVar, 0);
            int hashCode = Long.hashCode(aVar.k());
            LocalValueMap localValues = aVar.m();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(aVar, backgroundModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Without an applier the code reports the problem and throws, so the node below is
            // never created.
            if (aVar.j() == null) {
                ComposeUtils.reportInvalidApplier();
                throw null;
            }
            aVar.z();
            // aVar.f() chooses between building the node from the ComposeUiNode factory and
            // calling aVar.n(); the setters below run in both cases.
            if (aVar.f()) {
                aVar.B(factory);
            } else {
                aVar.n();
            }
            // The measure policy, local values, composite hash, init hook and materialized
            // background modifier are written to the node in this order.
            ComposeSetters.set(aVar, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSetters.set(aVar, localValues, ComposeUiNode.Companion.e);
            ComposeSetters.set(aVar, hashCode, ComposeUiNode.Companion.g);
            ComposeSetters.init(aVar, ComposeUiNode.Companion.h);
            ComposeSetters.set(aVar, materialized, ComposeUiNode.Companion.d);
            if (z) {
                aVar.J(754522145);
                long dividerColor = ((ThemeColors) aVar.K(LocalThemeColors.LOCAL)).divider;
                ((ContentColors) aVar.K(LocalContentColors.LOCAL)).getClass();
                DividerComposables.divider(1.0F, 0, 1, dividerColor, aVar, null);
                aVar.D();
            } else {
                aVar.J(754688832);
                aVar.D();
            }
            this.contentColors.getClass();
            androidx.compose.ui.b.a aVar2 = androidx.compose.ui.b.a.b;
            // The slug label is padded with the values 0, 16, 0 and 12 and flag 5 passed to
            // withFourCornersOrZero.
            androidx.compose.ui.b f = ComposeUtils.withFourCornersOrZero(aVar2, 0.0F, 16.0F, 0.0F, 12.0F, 5);
            StateFactory stateFactory = LocalThemeColors.LOCAL;
            AdLayouts.AdSlugText(f, ((ThemeColors) aVar.K(stateFactory)).label, 0, false, aVar, 0);
            AdVisibility adVisibility = this.adVisibility;
            // Hidden draws a plain coloured box, Visible passes its adView to the web-view
            // container, and any other AdVisibility emits only an empty J/D pair.
            if (adVisibility instanceof AdVisibility.Hidden) {
                aVar.J(1132732525);
                AdLayouts.ColoredAdBox(null, aVar, 0);
                aVar.D();
            } else if (adVisibility instanceof AdVisibility.Visible) {
                aVar.J(1132734301);
                VideoAdHolder videoAdHolder = ((AdVisibility.Visible) adVisibility).adView;
                videoAdHolder.getClass();
                AdLayouts.AdWebViewContainer(videoAdHolder, false, aVar, 0);
                aVar.D();
            } else {
                aVar.J(1132736939);
                aVar.D();
            }
            // A fixed 32-high spacer separates the ad area from the bottom divider.
            ComposeUtilsKt.applyNodeUpdates(aVar, SizeModifiers.height(aVar2, 32.0F));
            if (z) {
                aVar.J(755206935);
                ((ContentColors) aVar.K(LocalContentColors.LOCAL)).getClass();
                DividerComposables.divider(1.0F, 0, 1, ((ThemeColors) aVar.K(stateFactory)).divider, aVar, null);
                aVar.D();
            } else {
                aVar.J(755400096);
                aVar.D();
            }
            // aVar.q pairs with the aVar.z call above and comes after all children.
            aVar.q();
        } else {
            aVar.C();
        }
        return Unit.INSTANCE;
    }
}
