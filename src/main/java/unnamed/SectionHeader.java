/*
 * Composes a carousel section: an optional title row above a carousel body whose layout depends on
 * the CarouselItemState subtype. The method packs change bits for every argument into dirty and
 * dirty2 and passes them to gapComposerH.o, whose result chooses between the layout branch and a
 * bare C call. In the layout branch it fills in the default padding f, then emits a column holding
 * the header row (title text plus an optional chevron) and CarouselItemHost.CarouselItemContent.
 * Featured, Standard and Compact are the only states handled; any other subtype ends in
 * throwNoWhenBranch. Afterwards a SectionHeaderUpdate capturing every argument is stored on V's
 * result.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionHeader {

  public static final void RenderSectionHeader(
      final androidx.compose.ui.b bVar,
      final boolean z,
      final boolean z2,
      final CarouselItemState carouselItemState,
      final String str,
      final List list,
      final String str2,
      float f,
      final Function0 function0,
      final Function2 function2,
      final Function2 function22,
      final Function2 function23,
      final Function1 function1,
      androidx.compose.runtime.a aVar,
      final int i,
      final int i2,
      final int i3) {
    // string starts as str and is replaced only by an uppercased copy for Compact titles.
    String string = str;
    // Each getClass call throws NullPointerException on a null argument, so these nine arguments
    // must be non-null; str2 is not checked here.
    bVar.getClass();
    carouselItemState.getClass();
    str.getClass();
    list.getClass();
    function0.getClass();
    function2.getClass();
    function22.getClass();
    function23.getClass();
    function1.getClass();
    GapComposer gapComposerH = aVar.h(1760606343);
    ComposeLayoutState composeStateN0_4 = gapComposerH.a_4;
    // Each argument owns a bit pair, 4 when its check returns true and 2 when false for bVar (mask
    // 6), 32 or 16 for z (mask 48), and the same pair shifted left by 3 for each later argument up
    // to function2; a pair the caller already set in i is kept instead.
    int dirty;
    if ((i & 6) == 0) {
      dirty = (gapComposerH.I(bVar) ? 4 : 2) | i;
    } else {
      dirty = i;
    }
    if ((i & 48) == 0) {
      dirty |= gapComposerH.b(z) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      dirty |= gapComposerH.b(z2) ? 256 : 128;
    }
    if ((i & 3072) == 0) {
      dirty |= gapComposerH.w(carouselItemState) ? 2048 : 1024;
    }
    if ((i & 24576) == 0) {
      dirty |= gapComposerH.I(str) ? 16384 : 8192;
    }
    if ((196608 & i) == 0) {
      dirty |= gapComposerH.w(list) ? 131072 : 65536;
    }
    if ((1572864 & i) == 0) {
      dirty |= gapComposerH.I(str2) ? 1048576 : 524288;
    }
    if ((12582912 & i) == 0) {
      // f is checked only when default bit 128 of i3 is clear; when the default is requested it
      // gets 4194304, the same lower bit a false check would give.
      dirty |= (i3 & 128) == 0 && gapComposerH.c(f) ? 8388608 : 4194304;
    }
    if ((100663296 & i) == 0) {
      dirty |= gapComposerH.w(function0) ? 67108864 : 33554432;
    }
    if ((805306368 & i) == 0) {
      dirty |= gapComposerH.w(function2) ? 536870912 : 268435456;
    }
    // dirty2 uses the same bit pairs for function22, function23, function1 and a fourth slot that
    // is checked against null.
    int dirty2;
    if ((i2 & 6) == 0) {
      dirty2 = (gapComposerH.w(function22) ? 4 : 2) | i2;
    } else {
      dirty2 = i2;
    }
    if ((i2 & 48) == 0) {
      dirty2 |= gapComposerH.w(function23) ? 32 : 16;
    }
    if ((i2 & 384) == 0) {
      dirty2 |= gapComposerH.w(function1) ? 256 : 128;
    }
    // With bit 8192 of i3 set, the fourth slot gets 3072, both of its bits, and the null check is
    // not made.
    if ((i3 & 8192) != 0) {
      dirty2 |= 3072;
    } else if ((i2 & 3072) == 0) {
      dirty2 |= gapComposerH.w(null) ? 2048 : 1024;
    }
    // Mask 306783379 keeps bit 0 and the lower bit of each of the ten pairs, so the masked value
    // equals 306783378 only when bit 0 is clear and every pair holds its lower bit; dirty2 is
    // tested the same way with 1171 against 1170. Example: if only z's check returned true, dirty
    // holds 32 instead of 16, bit 16 is missing from the masked value, and o's second argument
    // becomes true.
    if (gapComposerH.o(dirty & 1, (306783379 & dirty) != 306783378 || (dirty2 & 1171) != 1170)) {
      gapComposerH.u0();
      // Defaulting f: on the first branch f keeps the value passed in and only its bits (mask
      // 29360128, cleared by -29360129) are dropped; on the second branch f also becomes 16.0f. A
      // caller that omits f and takes the second branch gets 16.0f for both side paddings of the
      // header and both f arguments of CarouselItemContent.
      if ((i & 1) != 0 && !gapComposerH.b0()) {
        gapComposerH.C();
        if ((i3 & 128) != 0) {
          dirty &= -29360129;
        }
      } else if ((i3 & 128) != 0) {
        LocalDimensions.current(gapComposerH).getClass();
        dirty &= -29360129;
        f = 16.0f;
      }
      gapComposerH.U();
      androidx.compose.foundation.layout.c cVarA = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, gapComposerH, 0);
      int iL = Long.hashCode(gapComposerH.T);
      ComposeLayoutInfo composeLayoutInfoO = gapComposerH.O();
      androidx.compose.ui.b bVarD = ComposedModifierKt.d(gapComposerH, bVar);
      ComposeUiNode.D.getClass();
      Function0 function02 = ComposeUiNode.Companion.b;
      // A null composeStateN0_4, read from gapComposerH at the start, ends the method in an
      // exception; the inner row repeats the same check.
      if (composeStateN0_4 == null) {
        ComposeUtils.throwInvalidApplier();
        throw null;
      }
      gapComposerH.z();
      if (gapComposerH.S) {
        gapComposerH.B(function02);
      } else {
        gapComposerH.n();
      }
      // These calls pass the column's layout object, layout info, the hash of T and the composed
      // modifier to ComposeUiNode.Companion entries, after the z/B/n calls and before any child is
      // emitted, the same order the inner row uses.
      ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, cVarA, ComposeUiNode.Companion.f);
      ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, composeLayoutInfoO, ComposeUiNode.Companion.e);
      ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, iL, ComposeUiNode.Companion.g);
      ComposeSemanticsHelpers.applyInitializer(gapComposerH, ComposeUiNode.Companion.h);
      ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, bVarD, ComposeUiNode.Companion.d);
      androidx.compose.ui.b.a bVar2 = androidx.compose.ui.b.a.b;
      // The header row is emitted only when z is true; otherwise only a J/T(false) pair is emitted
      // and the body follows directly.
      if (z) {
        gapComposerH.J(1290736682);
        androidx.compose.ui.b bVarFillWidth = SizeModifiers.fillWidth(bVar2, 1.0f);
        boolean isFeatured = carouselItemState instanceof CarouselItemState.Featured;
        float bottomPadding;
        // Bottom padding by state: Featured and Standard get 16.0f and Compact gets 8.0f; any
        // other subtype reaches throwNoWhenBranch after its J/T(false) pair is closed.
        if (!isFeatured && !carouselItemState.equals(CarouselItemState.Standard.INSTANCE)) {
          if (!(carouselItemState instanceof CarouselItemState.Compact)) {
            gapComposerH.J(1011473458);
            gapComposerH.T(false);
            ComposeUtils3.throwNoWhenBranch();
            return;
          }
          ComposeUtils3.applyComposerState(gapComposerH, 1011480407, gapComposerH, false);
          bottomPadding = 8.0f;
        } else {
          ComposeUtils3.applyComposerState(gapComposerH, 1011477719, gapComposerH, false);
          bottomPadding = 16.0f;
        }
        // With default f and a Compact state the four values are 16, 0, 16 and 8 in argument
        // order, applied on top of full width.
        androidx.compose.ui.b bVarWithFourCornersOrZero = ComposeUtils.withFourCornersOrZero(bVarFillWidth, f, 0.0f, f, bottomPadding, 2);
        androidx.compose.ui.b bVar3;
        // The row gets an ActionClickListener built from str2 and function1 only when z2 is set,
        // the same condition that draws the chevron below.
        if (z2) {
          ActionClickListener actionClickListener = new ActionClickListener(str2, function1);
          bVar3 = ComposedModifierKt.a(bVar2, InspectableValueKt.a, actionClickListener);
        } else {
          bVar3 = bVar2;
        }
        androidx.compose.ui.b bVarT = bVarWithFourCornersOrZero.t(bVar3);
        LocalDimensions.current(gapComposerH).getClass();
        androidx.compose.foundation.layout.k kVarA = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(6.0f, true, new InsetMarginApplier()), AlignmentStrategy.Alignments.VerticalCenter, gapComposerH, 48);
        int iL2 = Long.hashCode(gapComposerH.T);
        ComposeLayoutInfo composeLayoutInfoO2 = gapComposerH.O();
        androidx.compose.ui.b bVarD2 = ComposedModifierKt.d(gapComposerH, bVarT);
        if (composeStateN0_4 == null) {
          ComposeUtils.throwInvalidApplier();
          throw null;
        }
        gapComposerH.z();
        if (gapComposerH.S) {
          gapComposerH.B(function02);
        } else {
          gapComposerH.n();
        }
        ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, kVarA, ComposeUiNode.Companion.f);
        ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, composeLayoutInfoO2, ComposeUiNode.Companion.e);
        StringUtils2.applyHashAndInitializer(iL2, gapComposerH, ComposeUiNode.Companion.g, gapComposerH, ComposeUiNode.Companion.h);
        ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, bVarD2, ComposeUiNode.Companion.d);
        // Compact titles are uppercased with Locale.ROOT, so the result does not depend on the
        // device locale; Featured and Standard show str unchanged.
        if (!isFeatured && !carouselItemState.equals(CarouselItemState.Standard.INSTANCE)) {
          if (!(carouselItemState instanceof CarouselItemState.Compact)) {
            ComposeUtils3.throwNoWhenBranch();
            return;
          }
          string = str.toUpperCase(Locale.ROOT);
          string.getClass();
        }
        CompositionLocalKey localThemeColor = ThemeLocals.LocalThemeColor;
        // j, the theme's primary color, colors the title; the chevron reads the same color again.
        long j = ((ThemeColors) gapComposerH.K(localThemeColor)).primary;
        TextStyleSpec textStyleCreateTextStyle;
        // Compact builds its text style here from the karnak_bold font and the headline size, line
        // height and letter spacing of TypographyMetrics; the other states use
        // MultiFunctionHelper.createTextStyle.
        if (!isFeatured && !carouselItemState.equals(CarouselItemState.Standard.INSTANCE)) {
          if (!(carouselItemState instanceof CarouselItemState.Compact)) {
            gapComposerH.J(-1567012316);
            gapComposerH.T(false);
            ComposeUtils3.throwNoWhenBranch();
            return;
          }
          gapComposerH.J(-1332538488);
          FontFamilyHandle fontFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(R.font.karnak_bold, null, 0, 14));
          long fontSize = TypographyMetrics.current(gapComposerH).headlineFontSize;
          long lineHeight = TypographyMetrics.current(gapComposerH).headlineLineHeight;
          long letterSpacing = TypographyMetrics.current(gapComposerH).headlineLetterSpacing;
          androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.i;
          textStyleCreateTextStyle = new TextStyleSpec(0L, fontSize, fontWeight, null, fontFamily, letterSpacing, 0, lineHeight, null, 16645977);
          gapComposerH.T(false);
        } else {
          gapComposerH.J(-1567008886);
          textStyleCreateTextStyle = MultiFunctionHelper.createTextStyle(gapComposerH);
          gapComposerH.T(false);
        }
        ListScaffold.drawText(string, null, j, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyleCreateTextStyle, gapComposerH, 0, 24960, 110586);
        if (z2) {
          gapComposerH.J(-1332103899);
          IconImages.DrawImage(PainterResources.painterResource(R.drawable.ic_chevron_right, 0, gapComposerH), SharingStartedEagerly.stringRes(R.string.view_all_items, gapComposerH), null, ((ThemeColors) gapComposerH.K(localThemeColor)).primary, gapComposerH, 8, 4);
          gapComposerH.T(false);
        } else {
          gapComposerH.J(-1331816560);
          gapComposerH.T(false);
        }
        gapComposerH.T(true);
        gapComposerH.T(false);
      } else {
        gapComposerH.J(1293121233);
        gapComposerH.T(false);
      }
      // The body always fills the width; only Featured gets a fixed height, 254.0f when expanded
      // and 230.0f otherwise, while Standard and Compact use bVar2 unchanged.
      androidx.compose.ui.b bVarFillWidth2 = SizeModifiers.fillWidth(bVar2, 1.0f);
      androidx.compose.ui.b heightModifier;
      if (carouselItemState instanceof CarouselItemState.Featured) {
        gapComposerH.J(1011552707);
        float f2;
        if (((CarouselItemState.Featured) carouselItemState).expanded) {
          gapComposerH.J(1293432597);
          SizeTokens.Carousel carousel = SizeLocals.currentSize(gapComposerH).carousel;
          gapComposerH.T(false);
          f2 = 254.0f;
        } else {
          gapComposerH.J(1293530216);
          SizeTokens.Carousel carousel = SizeLocals.currentSize(gapComposerH).carousel;
          gapComposerH.T(false);
          f2 = 230.0f;
        }
        heightModifier = SizeModifiers.height(bVar2, f2);
        gapComposerH.T(false);
      } else {
        gapComposerH.J(1011563257);
        gapComposerH.T(false);
        heightModifier = bVar2;
      }
      androidx.compose.ui.b bVarT2 = bVarFillWidth2.t(heightModifier);
      // Each argument's bits are moved to their position in the forwarded word. Example:
      // function22's pair at bits 1-2 of dirty2 shifts by 9 to bits 10-11 under mask 7168; list
      // stays under 458752; f's bits under 29360128 are kept and also shifted right by 3 for the
      // repeated f argument; carouselItemState's bits shift left by 18 under 1879048192.
      int i8 = dirty2 << 9;
      CarouselItemHost.CarouselItemContent(bVarT2, function2, function0, function22, function23, list, f, f, null, carouselItemState, gapComposerH, (dirty >> 24 & 112) | (dirty >> 18 & 896) | (i8 & 7168) | (i8 & 57344) | (dirty & 458752) | (dirty >> 3 & 3670016) | (dirty & 29360128) | (1879048192 & dirty << 18), (dirty2 >> 9) & 14, 256);
      gapComposerH.T(true);
    } else {
      gapComposerH.C();
    }
    // f is captured after any defaulting above, so on the second default branch the stored update
    // holds 16.0f, together with the original i, i2 and i3.
    androidx.compose.runtime.g gVarV = gapComposerH.V();
    if (gVarV != null) {
      gVarV.d = new SectionHeaderUpdate(bVar, z, z2, carouselItemState, str, list, str2, f, function0, function2, function22, function23, function1, i, i2, i3);
    }
  }
}
