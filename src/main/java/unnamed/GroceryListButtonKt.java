/*
 * Draws a tappable row with an icon and a label, using Compose primitives. It obtains a
 * GapComposer from composerArg.h with a fixed key and packs per-parameter check results into
 * $dirty. It then either emits the row or skips it. The row is a layout node with a test tag,
 * border, click handling and padding, and it contains an Image, an 8-wide spacer and a Text. At
 * the end a ComposableCallLambda holding the arguments is stored in the scope returned by V().
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class GroceryListButtonKt {
    public static final void GroceryListButton(androidx.compose.ui.b modifier, String text, String contentDescription, int icon, Function0 onClick, androidx.compose.runtime.a composerArg, int $changed) {
        androidx.compose.ui.b modifier2;
        // getClass dereferences each of these parameters, so a null text, description or onClick
        // throws NullPointerException before anything is composed.
        text.getClass();
        contentDescription.getClass();
        onClick.getClass();
        GapComposer $composer = composerArg.h(1384212960);
        // Each parameter owns a three-bit group. The group gets its lower bit (16 for text) when
        // that parameter's check is false and the next bit (32) when it is true; 6 fills
        // modifier's group unconditionally.
        int $dirty = $changed | 6 | ($composer.I(text) ? 32 : 16) | ($composer.I(contentDescription) ? 256 : 128) | ($composer.d(icon) ? 2048 : 1024)
                | ($composer.c(16.0f) ? 16384 : 8192) | ($composer.w(onClick) ? 131072 : 65536);
        // 74898 is exactly the false-check bit of every group. So if text's check is true and
        // $changed leaves bit 4 clear, the group holds 32 instead of 16, the masked value differs,
        // and the body runs; bit 0 being set also makes it differ.
        if ($composer.o($dirty & 1, (74899 & $dirty) != 74898)) {
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b taggedModifier = ComposeConstants.testTag(companion, "RecipeBox.GroceryListButton");
            SizeTheme.current($composer).getClass();
            androidx.compose.ui.b sizedModifier = SizeModifiers.height(companion, 44.0f);
            SizeTheme.current($composer).getClass();
            androidx.compose.ui.b borderedModifier = BorderModifiers.border(sizedModifier, 1.0f, ColorTheme.colors($composer).border, CornerShapes.standard());
            // 458752 masks onClick's group. Equality with 131072 means its check was true, which
            // forces a new click lambda.
            int onClickChanged = (458752 & $dirty) == 131072 ? 1 : 0;
            Object onClickLambda = $composer.v();
            if (onClickChanged != 0 || onClickLambda == androidx.compose.runtime.a.a_2.a) {
                onClickLambda = new IndexedFunctionLambda(1, onClick);
                $composer.p(onClickLambda);
            }
            androidx.compose.ui.b clickableModifier = ComposableUtilsKt.clickable(borderedModifier, false, null, null, (Function0) onClickLambda, 15);
            SpacingTheme.current($composer).getClass();
            SpacingTheme.current($composer).getClass();
            // Combines the test tag modifier with the height, border, click handling and 12 by 8
            // padding chain.
            androidx.compose.ui.b rowModifier = taggedModifier.t(ModifierUtils.padding(clickableModifier, 12.0f, 8.0f));
            androidx.compose.foundation.layout.k rowMeasurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.e,
                    Alignments.defaults.centerVertically, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.T);
            LocalValueMap localMap = $composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d($composer, rowModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // When $composer.a_4 is null, invalidApplier is called and execution does not continue
            // past it.
            if ($composer.a_4 == null) {
                ModifierUtils.invalidApplier();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.B(nodeFactory);
            } else {
                $composer.n();
            }
            NodeUpdater.set($composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set($composer, localMap, ComposeUiNode.Companion.e);
            NodeUpdater.set($composer, compositeKeyHash, ComposeUiNode.Companion.g);
            NodeUpdater.update($composer, ComposeUiNode.Companion.h);
            NodeUpdater.set($composer, materializedModifier, ComposeUiNode.Companion.d);
            androidx.compose.ui.b iconModifier = SizeModifiers.size(companion, 16.0f);
            // $dirty >> 9 & 14 moves icon's group (bits 1024 and 2048) down into bits 1 to 3, the
            // group position read for painterResource's first argument.
            Painter painter = PainterResources.painterResource(icon, $dirty >> 9 & 14, $composer);
            int shiftedDirty = $dirty >> 3;
            // shiftedDirty & 112 places contentDescription's group (bits 128 and 256) into Image's
            // second group. Below, shiftedDirty & 14 places text's group into Text's first group.
            ImageComposables.Image(painter, contentDescription, iconModifier, null, null, 0.0f, null, $composer, 8 | shiftedDirty & 112, 120);
            SpacingTheme.current($composer).getClass();
            ComposeUtilsKt.applyNodeUpdates($composer, SizeModifiers.width(companion, 8.0f));
            TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    TextStyleCopier.copy(TypographyTheme.typography($composer).label, ColorTheme.colors($composer).content, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                    $composer, shiftedDirty & 14, 0, 65022);
            $composer.T(true);
            modifier2 = companion;
        } else {
            $composer.C();
            modifier2 = modifier;
        }
        androidx.compose.runtime.g end = $composer.V();
        if (end != null) {
            // The stored lambda repeats the call using the caller's original $changed.
            end.d = new ComposableCallLambda(modifier2, text, contentDescription, icon, onClick, $changed);
        }
    }
}
