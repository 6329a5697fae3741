/*
 * Three composables for a settings screen: SettingsSection wraps caller content in a
 * SurfaceHost.Surface with the theme surface color, Divider draws a small rounded bar, and
 * SwitchRow lays out a full-width row with a label and a ToggleThumb. Each one packs change bits
 * from its arguments, runs its body or calls C depending on gapComposerH.o, and then stores a
 * restart object built from the same arguments in the d field of V's result.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsComponents {

  public static final void SettingsSection(
      final androidx.compose.ui.b bVar,
      final boolean z,
      final boolean z2,
      final boolean z3,
      final boolean z4,
      final Function1 function1,
      final Function1 function12,
      final Function0 function0,
      final Function2 function2,
      androidx.compose.runtime.a aVar,
      final int i) {
    // getClass throws NullPointerException on a null argument, so these four function arguments
    // must be non-null; bVar is not checked.
    function1.getClass();
    function12.getClass();
    function0.getClass();
    function2.getClass();
    GapComposer gapComposerH = aVar.h(762059286);
    // OR-ing 6 sets both bits of bVar's pair, so no check is made for bVar; every other argument
    // adds its upper bit when its check returns true and its lower bit when false.
    int dirty = i | 6 | (gapComposerH.b(z) ? 32 : 16) | (gapComposerH.b(z2) ? 256 : 128) | (gapComposerH.b(z3) ? 2048 : 1024) | (gapComposerH.b(z4) ? 16384 : 8192) | (gapComposerH.w(function1) ? 131072 : 65536) | (gapComposerH.w(function12) ? 1048576 : 524288) | (gapComposerH.w(function0) ? 8388608 : 4194304) | (gapComposerH.w(function2) ? 67108864 : 33554432);
    androidx.compose.ui.b bVarA;
    // Mask 38347923 keeps bit 0 and the lower bit of each of the nine pairs; since the forced 6
    // already supplies bVar's bit 2, the masked value equals 38347922 only when bit 0 is clear and
    // every check returned false. Example: z4 returning true adds 16384 instead of 8192, so o's
    // second argument becomes true.
    if (gapComposerH.o(dirty & 1, (dirty & 38347923) != 38347922)) {
      androidx.compose.material3.n nVarF = androidx.compose.material3.l.f(6, 2, gapComposerH);
      long j = ((ThemeColors) gapComposerH.K(ThemeLocals.LocalThemeColor)).surfaceColor;
      ComposableLambdaImpl clipboardUtils = ClipboardUtils.lambda;
      // The booleans are passed in the order z, z3, z2, z4, and the SettingsSectionContent
      // constructor receives them by position.
      ComposableLambdaImpl content = ComposableLambdas.composableLambda(-135227111, new SettingsSectionContent(function2, z, z3, z2, z4, function1, function12), gapComposerH);
      androidx.compose.ui.b.a bVar2 = androidx.compose.ui.b.a.b;
      // (dirty >> 21) & 14 moves function0's bits 4194304 and 8388608 down to 2 and 4, the first
      // pair of the forwarded flags, matching function0's place as Surface's first argument.
      SurfaceHost.Surface(function0, nVarF, bVar2, false, j, clipboardUtils, content, gapComposerH, ((dirty >> 21) & 14) | 1769856);
      bVarA = bVar2;
    } else {
      gapComposerH.C();
      bVarA = bVar;
    }
    androidx.compose.runtime.g gVarV = gapComposerH.V();
    if (gVarV != null) {
      gVarV.d = new SettingsSectionUpdate(bVarA, z, z2, z3, z4, function1, function12, function0, function2, i);
    }
  }

  public static final void Divider(int i, androidx.compose.runtime.a aVar) {
    GapComposer gapComposerH = aVar.h(-922500369);
    // Divider takes no values besides its flags, so o receives only bit 0 and whether i is
    // non-zero.
    if (gapComposerH.o(i & 1, i != 0)) {
      LocalDimensions.current(gapComposerH).getClass();
      // Only the second of the four values, 12.0f, is non-zero; the bar then gets a 30 by 4 size
      // and an onSurfaceColor background with radius 2.
      androidx.compose.ui.b bVarPadded = ComposeUtils.withFourCornersOrZero(androidx.compose.ui.b.a.b, 0.0f, 12.0f, 0.0f, 0.0f, 13);
      SizeTokens.Share share = SizeLocals.currentSize(gapComposerH).share;
      SizeTokens.Share share2 = SizeLocals.currentSize(gapComposerH).share;
      androidx.compose.ui.b bVarSized = SizeModifiers.sizeWithMin(bVarPadded, 30.0f, 4.0f);
      long color = ((ThemeColors) gapComposerH.K(ThemeLocals.LocalThemeColor)).onSurfaceColor;
      SizeTokens.Share share3 = SizeLocals.currentSize(gapComposerH).share;
      ModifierLayoutUtils.ModifierBox(BackgroundModifiers.background(bVarSized, color, ShapeDefaults.ofRadius(2.0f)), gapComposerH, 0);
    } else {
      gapComposerH.C();
    }
    androidx.compose.runtime.g gVarV = gapComposerH.V();
    if (gVarV != null) {
      gVarV.d = new ComposeLambdaDispatcher5(i, 4);
    }
  }

  public static final void SwitchRow(
      final String str,
      final boolean z,
      final Function1<? super Boolean, Unit> function1,
      androidx.compose.runtime.a aVar,
      final int i) {
    GapComposer gapComposerH = aVar.h(1230694563);
    // Three pairs: str 2/4, z 16/32, function1 128/256. Mask 147 keeps bit 0 and the lower bits 2,
    // 16 and 128, so o's second argument is false only when all three checks returned false and
    // bit 0 is clear.
    int dirty = i | (gapComposerH.I(str) ? 4 : 2) | (gapComposerH.b(z) ? 32 : 16) | (gapComposerH.w(function1) ? 256 : 128);
    if (gapComposerH.o(dirty & 1, (dirty & 147) != 146)) {
      androidx.compose.ui.b bVarFillWidth = SizeModifiers.fillWidth(androidx.compose.ui.b.a.b, 1.0f);
      Object objV = gapComposerH.v();
      // Reuses the remembered interaction state, creating it on first composition
      androidx.compose.ui.b bVarT = ClickableModifierKt.clickable(bVarFillWidth, z, (InteractionStateHolder) (objV == androidx.compose.runtime.a.a_2.a ? InteractionStates.createAndRemember(gapComposerH) : objV), true, new PressFeedback(2), function1);
      AlignmentTypes.Vertical verticalAlignment = AlignmentStrategy.Alignments.VerticalCenter;
      androidx.compose.foundation.layout.k kVarA = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.g, verticalAlignment, gapComposerH, 54);
      int iL = Long.hashCode(gapComposerH.T);
      ComposeLayoutInfo composeLayoutInfoO = gapComposerH.O();
      androidx.compose.ui.b bVarD = ComposedModifierKt.d(gapComposerH, bVarT);
      ComposeUiNode.D.getClass();
      Function0 function0 = ComposeUiNode.Companion.b;
      if (gapComposerH.a_4 == null) {
        ComposeUtils.throwInvalidApplier();
        throw null;
      }
      gapComposerH.z();
      if (gapComposerH.S) {
        gapComposerH.B(function0);
      } else {
        gapComposerH.n();
      }
      ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, kVarA, ComposeUiNode.Companion.f);
      ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, composeLayoutInfoO, ComposeUiNode.Companion.e);
      ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, iL, ComposeUiNode.Companion.g);
      ComposeSemanticsHelpers.applyInitializer(gapComposerH, ComposeUiNode.Companion.h);
      ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, bVarD, ComposeUiNode.Companion.d);
      TextStyleSpec labelStyle = AppTheme.typography(gapComposerH).label;
      // dirty & 14 forwards str's pair as the text's flags; label style and color come from
      // AppTheme.
      ListScaffold.drawText(str, null, AppTheme.colors(gapComposerH).text, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, gapComposerH, dirty & 14, 0, 131066);
      // ToggleThumb receives z's pair through dirty & 112, plus the constant 384.
      ToggleThumb.Render(null, z, gapComposerH, (dirty & 112) | 384);
      gapComposerH.T(true);
    } else {
      gapComposerH.C();
    }
    androidx.compose.runtime.g gVarV = gapComposerH.V();
    if (gVarV != null) {
      gVarV.d = new ContentInvoker2(str, z, function1, i);
    }
  }
}
