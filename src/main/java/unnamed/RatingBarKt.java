/*
 * Builds a clickable, horizontally centred node that shows a rating label, a spacer, then either
 * an unrated message or the numeric rating, five tinted star icons and a bracketed count. The
 * caller's changed flags are merged with one check per argument into dirty, which decides whether
 * the body runs or the else branch calls C. The outer node and the nested stars node are set up
 * with the same order of setter effects. On either path, a DualModeLambda holding the original
 * arguments is stored on the scope from V when that scope is not null.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingBarKt {
    public static final void RatingBar(androidx.compose.ui.b modifier, String ratingCount, Integer rating, Function0 onClick,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-549680540);
        ComposeLayoutState applier = composer.a_4;
        // Each argument adds one of two bits to changed: modifier 4 or 2, ratingCount 32 or 16,
        // rating 256 or 128, and onClick 2048 or 1024. The higher bit is added when I (or w for
        // onClick) returns true.
        int dirty = changed | (composer.I(modifier) ? 4 : 2) | (composer.I(ratingCount) ? 32 : 16)
                | (composer.I(rating) ? 256 : 128) | (composer.w(onClick) ? 2048 : 1024);
        // Mask 1171 keeps bit 1 and the four low bits. The result equals 1170 only when every
        // check chose its low bit and bit 1 is clear. For example, 2|16|128|1024 = 1170 goes to C,
        // while a modifier bit of 4 gives 1172, which masks to 1168 and runs the body.
        if (composer.o(dirty & 1, (dirty & 1171) != 1170)) {
            // Mask 7168 spans bits 1024, 2048 and 4096, so onClick counts as changed only when
            // exactly 2048 is set in that group.
            boolean onClickChanged = (dirty & 7168) == 2048;
            Object onClickHandler = composer.v();
            // A new OnClickWrapper is built and handed to p only when onClick changed or v
            // returned the a_2.a sentinel. Otherwise the value from v is used as the handler.
            if (onClickChanged || onClickHandler == androidx.compose.runtime.a.a_2.a) {
                onClickHandler = new OnClickWrapper(4, onClick);
                composer.p(onClickHandler);
            }
            androidx.compose.ui.b clickableModifier = ModifierFactory2.clickable(modifier, (Function0) onClickHandler);
            androidx.compose.foundation.layout.a.e arrangement = androidx.compose.foundation.layout.a.a_4;
            AlignmentStrategy.Horizontal horizontalCenter = Alignments.INSTANCE.horizontalCenter;
            androidx.compose.foundation.layout.k columnPolicy = androidx.compose.foundation.layout.j.a(arrangement,
                    horizontalCenter, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, clickableModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // The throw null after invalidApplier means node creation never proceeds without an
            // applier, even if invalidApplier returns.
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            // S chooses between building the node from constructor via B and calling n. Both paths
            // continue into the same setter sequence.
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // Each changedKeyEffect pairs a value with its setter. The order is measure policy,
            // local map, key hash, the once-only h effect, then the modifier.
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValuesMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, setLocalMap);
            // The hash is boxed because the setter is typed Function2 over Integer.
            Integer boxedKeyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxedKeyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyOnDeviceChange = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, applyOnDeviceChange);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, setModifier);
            Size2.Rdp rdp = LocalRdpProvider.currentRdp(composer).rdp;
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b labelModifier = SizeModifiers.height(modifierCompanion, 56.0F);
            String label = StringResources.stringRes(R.string.rating, composer);
            TypographyStyle labelStyle = ComposeUtilsKt3.createTypography(composer).labelStyle;
            TextKt3.Text(label, labelModifier, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
            LocalJuProvider.currentJu(composer).getClass();
            // An 8-high spacer separates the 56-high label from the rating content below it.
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(modifierCompanion, 8.0F));
            // With no rating, only the unrated message appears. No stars and no ratingCount text
            // are drawn in this case.
            if (rating == null) {
                composer.J(-717439896);
                String unratedText = StringResources.stringRes(R.string.unrated_avg_rating, composer);
                TypographyStyle valueStyle = ComposeUtilsKt3.createTypography(composer).bodyStyle;
                TextKt3.Text(unratedText, null, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 131066);
                composer.T(false);
            } else {
                composer.J(-717204203);
                // The rating is shown as its int value, so 4 becomes "4".
                String ratingText = String.valueOf(rating.intValue());
                TypographyStyle valueStyle = ComposeUtilsKt3.createTypography(composer).bodyStyle;
                TextKt3.Text(ratingText, null, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 131066);
                LocalJuProvider.currentJu(composer).getClass();
                androidx.compose.ui.b starsModifier = ComposeUtils.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 2.0F, 7);
                androidx.compose.foundation.layout.k starsPolicy = androidx.compose.foundation.layout.j.a(arrangement,
                        horizontalCenter, composer, 48);
                int starsKeyHash = Long.hashCode(composer.T);
                ComposeLayoutInfo starsLocalMap = composer.O();
                androidx.compose.ui.b starsMaterializedModifier = ComposedModifierKt.d(composer, starsModifier);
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
                ComposeSemanticsHelpers.changedKeyEffect(composer, starsPolicy, setMeasurePolicy);
                ComposeSemanticsHelpers.changedKeyEffect(composer, starsLocalMap, setLocalMap);
                // For the stars node, reconcileCompositeKeyHash takes the key hash, its setter and
                // applyOnDeviceChange. It replaces the separate changedKeyEffect and runOnceEffect
                // calls used for the outer node.
                ComposeNodeUtils.reconcileCompositeKeyHash(starsKeyHash, composer, setCompositeKeyHash, composer,
                        applyOnDeviceChange);
                ComposeSemanticsHelpers.changedKeyEffect(composer, starsMaterializedModifier, setModifier);
                composer.J(1593231017);
                // Five stars, filled up to the rating
                for (int star = 1; star < 6; star++) {
                    Size2.Rdp starRdp = LocalRdpProvider.currentRdp(composer).rdp;
                    androidx.compose.ui.b starModifier = SizeModifiers.size(modifierCompanion, 16.0F);
                    Painter painter = PainterResources.painterResource(R.drawable.ic_star_filled, 0, composer);
                    // Each icon gets its own description, formatted with that star's index from 1
                    // to 5.
                    String description = StringResources.formattedString(R.string.recipe_rating_n_description,
                            new Object[]{star}, composer);
                    long tint;
                    // For rating 3, stars 1 to 3 use the filled colour and stars 4 and 5 use the
                    // empty one. A rating of 0 or below leaves all five empty, and 5 or more fills
                    // all five.
                    if (rating.intValue() >= star) {
                        composer.J(2146037051);
                        tint = ((RatingColors) composer.K(LocalRatingColors.current)).filled;
                        composer.T(false);
                    } else {
                        composer.J(2146121619);
                        tint = ((RatingColors) composer.K(LocalRatingColors.current)).empty;
                        composer.T(false);
                    }
                    PainterImage.PainterImage(painter, description, starModifier, tint, composer, 8, 0);
                }
                // T(false) closes the J(1593231017) group opened before the loop. T(true) then
                // follows the stars node opened at 108, just as 147 follows 58.
                composer.T(false);
                composer.T(true);
                // Java string concatenation turns a null ratingCount into "(null)".
                String countText = "(" + ratingCount + ")";
                TypographyStyle countStyle = ComposeUtilsKt3.createTypography(composer).bodyStyle;
                TextKt3.Text(countText, null, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 131066);
                composer.T(false);
            }
            composer.T(true);
        } else {
            composer.C();
        }
        // The lambda captures changed rather than dirty, together with the same four arguments.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new DualModeLambda(modifier, ratingCount, rating, onClick, changed);
        }
    }
}
