/*
 * Three Compose functions for ad display share one pattern: each opens a restart group with its
 * own key, runs its body or skips it according to the change bits, and stores a restart lambda so
 * the runtime can call it again with the same arguments. ColoredAdBox draws a fixed-size box
 * filled with a gradient taken from theme colors. AdSlugText shows the advertisement slug string
 * in upper case in caption style. AdWebViewContainer hosts the holder's ViewGroup through
 * AndroidView. It also matches the force-dark setting of a WebView found inside that group to the
 * theme, and ties the holder to the lifecycle owner through a disposable effect.
 */
package unnamed;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.peltador.cooking.R;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdComposables {
  public static final void ColoredAdBox(androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer, int changed) {
    GapComposer composer = parentComposer.h(-40276631);
    // Bits 1 and 2 are always set here, so (dirty & 3) != 2 holds only when bit 0 of changed is
    // set. For example, changed 0 gives dirty 6 and dirty & 3 of 2.
    int dirty = changed | 6;
    if (composer.o(dirty & 1, (dirty & 3) != 2)) {
      // The three gradient stops are background, highlight, background, so the highlight sits
      // between two background-colored ends.
      Color2[] stops = new Color2[3];
      StaticLocal localColors = LocalsHolder.localColors;
      long edgeColor = ((ThemeColors) composer.K(localColors)).backgroundColor;
      stops[0] = new Color2(edgeColor);
      long centerColor = ((ThemeColors) composer.K(localColors)).highlightColor;
      stops[1] = new Color2(centerColor);
      long endColor = ((ThemeColors) composer.K(localColors)).backgroundColor;
      stops[2] = new Color2(endColor);
      List colors = ListFactory.listOf(stops);
      androidx.compose.ui.b.a base = androidx.compose.ui.b.a.b;
      // The outer box takes the full width and centers its single child through the center measure
      // policy.
      androidx.compose.ui.b fillWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
      BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(AlignmentStrategy.Alignments.center, false);
      int currentCompositeKeyHash = Long.hashCode(composer.T);
      CompositionState currentCompositor = composer.O();
      androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, fillWidth);
      ComposeUiNode.D.getClass();
      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
      // A missing applier makes invalidApplier throw, so the throw null after it is never reached.
      if (composer.a_4 == null) {
        ComposeUtils.invalidApplier();
        throw null;
      }
      composer.z();
      // When inserting, a new layout node is created from the factory; otherwise the existing node
      // is reused.
      if (composer.S) {
        composer.B(factory);
      } else {
        composer.n();
      }
      // Measure policy, composition locals and key hash are set on the node before apply runs and
      // the materialized modifier is attached.
      ComposeSemanticsHelpers.set(composer, measurePolicy, ComposeUiNode.Companion.f);
      ComposeSemanticsHelpers.set(composer, currentCompositor, ComposeUiNode.Companion.e);
      ComposeSemanticsHelpers.set(composer, currentCompositeKeyHash, ComposeUiNode.Companion.g);
      ComposeSemanticsHelpers.apply(composer, ComposeUiNode.Companion.h);
      ComposeSemanticsHelpers.set(composer, materialized, ComposeUiNode.Companion.d);
      DynamicLocal localDimensions = DimensionLocals.localDimensions;
      ((Dimensions) composer.K(localDimensions)).getClass();
      // The inner box gets a fixed size of 320 by 250 whatever the available width.
      androidx.compose.ui.b sized = SizeModifiers.height(base, 250.0F);
      ((Dimensions) composer.K(localDimensions)).getClass();
      androidx.compose.ui.b boxModifier = SizeModifiers.width(sized, 320.0F);
      boxModifier.getClass();
      colors.getClass();
      // The gradient is added as a composed modifier over the color list, so it is built when the
      // modifier is materialized in composition.
      ModifierFactoryLambda gradientFactory = new ModifierFactoryLambda(1, colors);
      BoxLayouts.box(ComposedModifierKt.a(boxModifier, InspectableValueKt.a, gradientFactory), composer, 0);
      // Closes the node opened by z() above; every path that opens a node must reach this call.
      composer.T(true);
      // The restart lambda stored below receives this empty base modifier, not the argument passed
      // in.
      modifier = base;
    } else {
      composer.C();
    }
    androidx.compose.runtime.g scope = composer.V();
    if (scope != null) {
      scope.d = new AdBoxRestartLambda(modifier, changed, 0);
    }
  }

  public static final void AdSlugText(androidx.compose.ui.b modifier, long color, int textAlign, boolean includeFontPadding,
      androidx.compose.runtime.a parentComposer, int changed) {
    GapComposer composer = parentComposer.h(1823395927);
    // Each parameter has its own slot of change bits: the modifier slot gets 4 if changed and 2 if
    // not, and the color slot gets 32 or 16. The constant 0xc80 fills the slots of textAlign and
    // includeFontPadding. The body is skipped only when the masked bits equal 1170.
    int dirty = changed | (composer.I(modifier) ? 4 : 2) | (composer.e(color) ? 32 : 16) | 0xc80;
    if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
      composer.u0();
      int textDirty;
      // The passed textAlign and includeFontPadding are kept only when bit 0 of changed is set and
      // b0() is false. In every other case they are reset to textAlign 3 and includeFontPadding
      // true.
      if ((changed & 1) != 0 && !composer.b0()) {
        composer.C();
        // Clears the 0x380 slot so the textAlign bits are not forwarded as change information.
        textDirty = dirty & ~0x380;
      } else {
        includeFontPadding = true;
        textDirty = dirty & ~0x380;
        textAlign = 3;
      }
      composer.U();
      // Upper-casing with Locale.ROOT gives the same slug on every device locale.
      String upperCase = StringResources.string(R.string.advertisement_slug, composer).toUpperCase(Locale.ROOT);
      upperCase.getClass();
      StaticLocal localTypography = TypeStyles.localTypography;
      long fontSize = ((TextStyle2) composer.K(localTypography)).caption.style.fontSize;
      androidx.compose.ui.text.font.d fontFamily = ((TextStyle2) composer.K(localTypography)).caption.style.fontFamily;
      // Only the platform style is set in this base style, carrying includeFontPadding; size and
      // family come from the caption style read above.
      TextStyleSpec base = new TextStyleSpec(0L, 0L, null, null, null, 0L, 0, 0L, new PlatformStyle(includeFontPadding), 16252927);
      // Shifting textDirty left by 3 and masking with 0x380 moves the color change bits from 0x30
      // to 0x180 for the text call. The modifier bits at 0x6 become 0x30 and fall outside the
      // mask.
      TextComposables.text(upperCase, SizeModifiers.fillMaxWidth(modifier, 1.0F), color, null, fontSize, null, fontFamily, 0L, null,
          new TextAlignValue(textAlign), 0L, 0, false, 0, 0, null, base, composer, textDirty << 3 & 0x380, 0, 129896);
    } else {
      composer.C();
    }
    androidx.compose.runtime.g scope = composer.V();
    if (scope != null) {
      scope.d = new AdSlugRestartLambda(modifier, color, textAlign, includeFontPadding, changed);
    }
  }

  public static final void AdWebViewContainer(VideoAdHolder videoAdHolder, boolean darkTheme, androidx.compose.runtime.a parentComposer, int changed) {
    // Throws NullPointerException at once when videoAdHolder is null.
    videoAdHolder.getClass();
    GapComposer composer = parentComposer.h(-1361215225);
    boolean holderChanged = composer.w(videoAdHolder);
    int forceDarkOn = 2;
    // The holder slot gets 4 when the instance changed and 2 otherwise. The constant 0x10 fills
    // the darkTheme slot.
    int dirty = (holderChanged ? 4 : 2) | changed | 0x10;
    if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
      composer.u0();
      // darkTheme keeps the caller's value only when bit 0 of changed is set and b0() is false;
      // otherwise it follows the system dark setting.
      if ((changed & 1) != 0 && !composer.b0()) {
        composer.C();
      } else {
        darkTheme = DarkTheme.isSystemDark(composer);
      }
      composer.U();
      ViewGroup container = videoAdHolder.container;
      container.getClass();
      // Force dark is set only when the WebView feature check passes and a WebView is found under
      // the container: 2 when darkTheme is true, 0 when it is false.
      if (WebViewFeatures.isFeatureSupported("FORCE_DARK")) {
        WebView webView = AdWebViews.findWebView(container);
        if (webView != null) {
          int forceDarkMode = !darkTheme ? 0 : forceDarkOn;
          WebSettings settings = webView.getSettings();
          WebFeatureFlags.forceDark.getClass();
          settings.setForceDark(forceDarkMode);
        }
      }
      LifecycleOwnerHandle lifecycleOwner = (LifecycleOwnerHandle) composer.K(LifecycleLocals.localLifecycleOwner);
      // The effect lambda is rebuilt and stored with p() when the holder or the lifecycle owner
      // changes, or on first composition when the slot holds the empty marker.
      boolean effectChanged = composer.w(videoAdHolder) | composer.w(lifecycleOwner);
      Object rememberedValue = composer.v();
      a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
      if (effectChanged || rememberedValue == empty) {
        rememberedValue = new LifecycleEffectLambda(0, lifecycleOwner, videoAdHolder);
        composer.p(rememberedValue);
      }
      // The disposable effect is keyed on the lifecycle owner, so a new owner disposes the old
      // effect and runs the new one.
      EffectRunner.disposableEffect(lifecycleOwner, (Function1) rememberedValue, composer);
      androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
          AlignmentStrategy.Alignments.start, composer, 0);
      int currentCompositeKeyHash = Long.hashCode(composer.T);
      CompositionState currentCompositor = composer.O();
      androidx.compose.ui.b.a base = androidx.compose.ui.b.a.b;
      androidx.compose.ui.b modifier = ComposedModifierKt.d(composer, base);
      ComposeUiNode.D.getClass();
      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
      if (composer.a_4 == null) {
        ComposeUtils.invalidApplier();
        throw null;
      }
      composer.z();
      if (composer.S) {
        composer.B(factory);
      } else {
        composer.n();
      }
      ComposeSemanticsHelpers.set(composer, columnPolicy, ComposeUiNode.Companion.f);
      ComposeSemanticsHelpers.set(composer, currentCompositor, ComposeUiNode.Companion.e);
      ComposeSemanticsHelpers.set(composer, currentCompositeKeyHash, ComposeUiNode.Companion.g);
      ComposeSemanticsHelpers.apply(composer, ComposeUiNode.Companion.h);
      ComposeSemanticsHelpers.set(composer, modifier, ComposeUiNode.Companion.d);
      // The hosted view fills the width and is centered horizontally inside the column.
      androidx.compose.ui.b modifier2 = SizeModifiers.fillMaxWidth(base, 1.0F)
          .t(new HorizontalAlignModifier(AlignmentStrategy.Alignments.centerHorizontally));
      // The callback lambda and the factory lambda are each remembered per holder instance, so the
      // same objects are reused while the holder is unchanged.
      boolean changedInstance2 = composer.w(videoAdHolder);
      Object rememberedValue2 = composer.v();
      if (changedInstance2 || rememberedValue2 == empty) {
        rememberedValue2 = new ContainerCallbackLambda(1, videoAdHolder);
        composer.p(rememberedValue2);
      }
      androidx.compose.ui.b modifier2_2 = ModifierCallbacks.attach(modifier2, (Function1) rememberedValue2);
      boolean changedInstance3 = composer.w(videoAdHolder);
      Object rememberedValue3 = composer.v();
      if (changedInstance3 || rememberedValue3 == empty) {
        rememberedValue3 = new ContainerFactoryLambda(1, videoAdHolder);
        composer.p(rememberedValue3);
      }
      // The remembered factory supplies the view for AndroidView, with the callback-attached
      // modifier applied to it.
      AndroidView_androidKt.a((Function1) rememberedValue3, modifier2_2, null, composer, 0, 4);
      composer.T(true);
    } else {
      composer.C();
    }
    androidx.compose.runtime.g scope = composer.V();
    if (scope != null) {
      scope.d = new AdContainerRestartLambda(videoAdHolder, darkTheme, changed);
    }
  }
}
