/*
 * Renders one shortcut as a rounded row and lays out a lazy row of shortcuts. ShortcutItem derives
 * a dirty value from its modifier and shortcut checks, and when composer.o accepts it, emits a row
 * node with a border, a fixed height and a background, an optional round image, and a text column
 * holding an optional label and the title; otherwise it calls composer.C. Both functions finish by
 * storing a restart object, built from their arguments, in the scope that composer.V() returns,
 * when there is one.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.cooking.domain.DomainModule$Shortcut;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShortcutComposables {
   public static final void ShortcutItem(androidx.compose.ui.b modifier, DomainModule$Shortcut shortcut,
         androidx.compose.runtime.a parentComposer, int changed) {
      GapComposer composer = parentComposer.h(2012556541);
      ComposeLayoutState applier = composer.a_4;
      // Each argument adds one of two bits: 4 or 2 for modifier, 32 or 16 for shortcut. With
      // changed 0 and both checks true, dirty is 36 and dirty & 0x13 is 0, so the second argument
      // is true; with both false, dirty is 18, equal to 18, so it is false.
      int dirty = (composer.I(modifier) ? 4 : 2) | changed | (composer.w(shortcut) ? 32 : 16);
      if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
         // Only the lookup matters here; getClass() throws NullPointerException if the lookup
         // returns null.
         LocalJuProvider.currentJu(composer).getClass();
         long borderColor = ComposeUtilsKt3.getAdaptiveInfo(composer).borderColor;
         Sizes.Shortcut borderSizes = SizesLocal.current(composer).shortcut;
         // The border, height and background all use the same radius-100 shape, so the 1-wide
         // outline, the 44-high box and the fill share one rounded outline.
         androidx.compose.ui.b bordered = BorderModifiers.border(modifier, 1.0F, borderColor, ShapeDefaults.ofRadius(100.0F));
         Sizes.Shortcut heightSizes = SizesLocal.current(composer).shortcut;
         androidx.compose.ui.b sized = SizeModifiers.height(bordered, 44.0F);
         long surfaceColor = ComposeUtilsKt3.getAdaptiveInfo(composer).surfaceColor;
         Sizes.Shortcut backgroundSizes = SizesLocal.current(composer).shortcut;
         androidx.compose.ui.b rowModifier = BackgroundModifiers.background(sized, surfaceColor, ShapeDefaults.ofRadius(100.0F));
         LocalJuProvider.currentJu(composer).getClass();
         androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(8.0F,
               true, new InsetMarginApplier()), AlignmentStrategy.Alignments.HorizontalCenter, composer, 48);
         // Read from the composer before the node calls below, then written into the node by the
         // NodeUpdater calls that follow.
         int rowHash = Long.hashCode(composer.T);
         ComposeLayoutInfo rowLocals = composer.O();
         androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
         ComposeUiNode.D.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
         // A null applier calls ComposeUtils.invalidApplier and the branch ends in a throw, so the
         // node setup below never runs without an applier.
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
         Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
         // Measure policy, locals, key hash, update and modifier are applied in this order; the
         // column below repeats the same order, with SharedHelpers.setKeyHashAndUpdate covering
         // the key hash and update steps.
         NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
         Function2<ComposeUiNode, CompositionLocalValues, Unit> setLocalMap = ComposeUiNode.Companion.e;
         NodeUpdater.set(composer, rowLocals, setLocalMap);
         Integer rowHashBoxed = rowHash;
         Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
         NodeUpdater.set(composer, rowHashBoxed, setCompositeKeyHash);
         Function1<ComposeUiNode, Unit> applyUpdate = ComposeUiNode.Companion.h;
         NodeUpdater.runUpdate(composer, applyUpdate);
         Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
         NodeUpdater.set(composer, rowMaterialized, setModifier);
         Uri uri = shortcut.getImageUri();
         androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
         // A null URI emits no image; the two branches pass different integer keys to composer.J.
         if (uri == null) {
            composer.J(-1284954921);
            composer.T(false);
         } else {
            composer.J(-1284954920);
            LocalJuProvider.currentJu(composer).getClass();
            androidx.compose.ui.b imagePadding = ComposeUtils.withFourCornersOrZero(companion, 2.0F, 0.0F, 0.0F, 0.0F, 14);
            Sizes.Shortcut imageSizes = SizesLocal.current(composer).shortcut;
            // The image is 40 square, clipped to the same round shape, scaled with crop, and
            // described by the shortcut_item_image string.
            androidx.compose.ui.b imageSized = SizeModifiers.size(imagePadding, 40.0F);
            Sizes.Shortcut clipSizes = SizesLocal.current(composer).shortcut;
            androidx.compose.ui.b imageModifier = ClipModifiers.clip(imageSized, ShapeDefaults.ofRadius(100.0F));
            ImageComposables.image(coil3.compose.e.a(uri, composer, 0), SharingStartedEagerly.stringRes(R.string.shortcut_item_image, composer), imageModifier, null,
                  ContentScaleOptions.Presets.crop, 0.0F, null, composer, 24576, 104);
            Unit unit = Unit.INSTANCE;
            composer.T(false);
         }
         LocalJuProvider.currentJu(composer).getClass();
         // The text column takes its padding from withFourCornersOrZero with 12.0 as the third
         // value and uses the VerticalTop alignment.
         androidx.compose.ui.b textPadding = ComposeUtils.withFourCornersOrZero(companion, 0.0F, 0.0F, 12.0F, 0.0F, 11);
         LocalJuProvider.currentJu(composer).getClass();
         androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(2.0F,
               true, new InsetMarginApplier()), AlignmentStrategy.Alignments.VerticalTop, composer, 0);
         int columnHash = Long.hashCode(composer.T);
         ComposeLayoutInfo columnLocals = composer.O();
         androidx.compose.ui.b columnMaterialized = ComposedModifierKt.d(composer, textPadding);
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
         NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, columnLocals, setLocalMap);
         SharedHelpers.setKeyHashAndUpdate(columnHash, composer, setCompositeKeyHash, composer, applyUpdate);
         NodeUpdater.set(composer, columnMaterialized, setModifier);
         // Only Franchise shortcuts get a label above the title: the new_episode string,
         // upper-cased with Locale.ROOT so the result does not vary with the device language.
         if (shortcut.getType() == DomainModule$Shortcut.ShortcutType.Franchise) {
            composer.J(-138925944);
            String label = SharingStartedEagerly.stringRes(R.string.new_episode, composer).toUpperCase(Locale.ROOT);
            Density labelStyle = ComposeUtilsKt3.createTypography(composer).labelStyle;
            TextFieldStyling.StyledText(label, null, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                  composer, 0, 0, 65530);
            composer.T(false);
         } else {
            composer.J(-138674689);
            composer.T(false);
         }
         String title = shortcut.getTitle();
         Density baseStyle = ComposeUtilsKt3.createTypography(composer).titleStyle;
         androidx.compose.ui.text.font.k weight = androidx.compose.ui.text.font.k.V;
         long fontSize = OmaLocals.currentOma(composer).titleFontSize;
         long letterSpacing = OmaLocals.currentOma(composer).titleFont.letterSpacing;
         // Starts from the theme's title style and replaces the size, weight, font family and
         // letter spacing with those from OmaLocals.
         Density titleStyle = Density.copy(baseStyle, 0L, fontSize, weight, null, OmaLocals.currentOma(composer).titleFont.fontFamily, 0, letterSpacing, null, null, 16646009);
         TextFieldStyling.StyledText(title, null, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
               composer, 0, 0, 65530);
         composer.T(true);
         composer.T(true);
      } else {
         composer.C();
      }
      androidx.compose.runtime.g scope = composer.V();
      if (scope != null) {
         scope.d = new ShortcutItemRestart(modifier, shortcut, changed);
      }
   }

   public static final void ShortcutRow(androidx.compose.ui.b modifier, ArrayList shortcuts, Function2 itemContent, Function2 headerContent,
         androidx.compose.runtime.a parentComposer, int changed) {
      GapComposer composer = parentComposer.h(-638943006);
      // 6 is always set, and each remaining argument adds one of two bits from its composer.w
      // check (32/16, 256/128, 2048/1024). With changed 0 and all three checks false, dirty is
      // 1174 and dirty & 0x493 is 1170, so the second argument is false.
      int dirty = changed | 6 | (composer.w(shortcuts) ? 32 : 16) | (composer.w(itemContent) ? 256 : 128)
            | (composer.w(headerContent) ? 2048 : 1024);
      androidx.compose.ui.b usedModifier;
      if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
         LocalJuProvider.currentJu(composer).getClass();
         ContentPadding padding = ComposeUtils.paddingOf(16.0F, 0.0F, 2);
         LocalJuProvider.currentJu(composer).getClass();
         androidx.compose.foundation.layout.a.h spacing = new androidx.compose.foundation.layout.a.h(8.0F, true, new InsetMarginApplier());
         // True when the header or item bits show that their check was set, or when
         // composer.w(shortcuts) is true; then a new ShortcutRowContent replaces the remembered
         // one, otherwise the stored one is reused.
         boolean invalid = (dirty & 0x1c00) == 2048 | composer.w(shortcuts) | (dirty & 0x380) == 256;
         Object remembered = composer.v();
         if (invalid || remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new ShortcutRowContent(shortcuts, headerContent, itemContent);
            composer.p(remembered);
         }
         Function1 content = (Function1) remembered;
         androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
         // The lazy row gets the content padding and spacing built above and the remembered
         // content builder.
         LazyLists.lazyRow(companion, null, padding, spacing, null, null, false, null, content, composer, 6, 490);
         usedModifier = companion;
      } else {
         composer.C();
         usedModifier = modifier;
      }
      androidx.compose.runtime.g scope = composer.V();
      if (scope != null) {
         scope.d = new ShortcutRowRestart(usedModifier, shortcuts, itemContent, headerContent, changed);
      }
   }
}
