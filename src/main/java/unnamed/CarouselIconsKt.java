/*
 * Two composable functions draw recipe carousel icons. showCarouselItemIcon lays out a box from
 * iconComposable and draws one tinted image inside it; iconType picks the drawable and label, and
 * for the first type isRecipeSaved also picks the drawable. showSaveIconButton draws a saved or
 * unsaved icon on a clickable, padded, clipped background shape. Both follow the same sequence:
 * get a composer from h, fold per-parameter bits into i2, run the body or take the C() branch, and
 * finally store an object built from the same arguments in the scope returned by V() when that
 * scope is non-null.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Shape;

public final class CarouselIconsKt {
    public static final void showCarouselItemIcon(androidx.compose.ui.b iconComposable, boolean isRecipeSaved, CarouselItemIconType iconType, androidx.compose.runtime.a layoutBuilder, int i) {
        int i2;
        GapComposer layoutBuilder2 = layoutBuilder.h(1403524240);
        // Each parameter whose bits in i are clear is checked through I, b or d; a true answer
        // records 4, 32 or 256 and a false one records 2, 16 or 128. Bits the caller already set
        // are kept as given.
        if ((i & 6) == 0) {
            i2 = i | (layoutBuilder2.I(iconComposable) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= layoutBuilder2.b(isRecipeSaved) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The enum is compared by ordinal, so the position of a constant in
            // CarouselItemIconType matters here.
            i2 |= layoutBuilder2.d(iconType.ordinal()) ? 256 : 128;
        }
        // 147 is 1+2+16+128 and 146 is 2+16+128. The second argument is therefore false only when
        // all three parameters got their low answer bit and bit 0 of i2 is clear. The result of o
        // picks the body or the C() branch.
        if (layoutBuilder2.o(i2 & 1, (i2 & 147) != 146)) {
            LayoutPolicy measurePolicy = AlignKt.createBoxPolicy(AlignmentStrategy.Alignments.boxAlignment, false);
            int compositeKeyHash = Long.hashCode(layoutBuilder2.T);
            ComposeLayoutInfo localMap = layoutBuilder2.O();
            androidx.compose.ui.b composedIconComposable = ComposedModifierKt.d(layoutBuilder2, iconComposable);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // If a_4 is null the helper is called; should it return, throw null raises a
            // NullPointerException, so none of the layout calls below run.
            if (layoutBuilder2.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            layoutBuilder2.z();
            // S picks between passing nodeFactory to B and calling n. The calls that follow pass
            // the policy, local map, key hash and composed modifier to changedKeyEffect, each
            // paired with its own ComposeUiNode.Companion entry. runOnceEffect comes between the
            // hash and the modifier.
            if (layoutBuilder2.S) {
                layoutBuilder2.B(nodeFactory);
            } else {
                layoutBuilder2.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(layoutBuilder2, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(layoutBuilder2, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(layoutBuilder2, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(layoutBuilder2, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(layoutBuilder2, composedIconComposable, ComposeUiNode.Companion.d);
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            AlignmentValue iconAlignment = AlignmentStrategy.Alignments.iconAlignment;
            androidx.compose.ui.b alignedModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, iconAlignment);
            long tint = Color2.tint;
            // The filter is built once from the tint and the constant 5, and every icon choice
            // below uses it.
            TintFilter colorFilter = new TintFilter(tint, 5);
            int ordinal = iconType.ordinal();
            Painter painter;
            // Ordinal 0 picks the saved or unsaved drawable from isRecipeSaved, and ordinal 1
            // picks the horizontal three-dots drawable. Any other ordinal calls throwNoWhenBranch
            // and returns without drawing. On every path each J is matched by a T(false); the
            // saved/unsaved choice nests one pair inside the outer one.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    layoutBuilder2.J(-514821056);
                    layoutBuilder2.T(false);
                    ComposeUtils3.throwNoWhenBranch();
                    return;
                }
                layoutBuilder2.J(-514814304);
                painter = PainterResources.painterResource(R.drawable.ic_three_dots_horizontal, 0, layoutBuilder2);
                layoutBuilder2.T(false);
            } else {
                layoutBuilder2.J(-514820088);
                if (isRecipeSaved) {
                    layoutBuilder2.J(1220456533);
                    painter = PainterResources.painterResource(R.drawable.ic_saved_rotd, 0, layoutBuilder2);
                    layoutBuilder2.T(false);
                } else {
                    layoutBuilder2.J(1220531987);
                    painter = PainterResources.painterResource(R.drawable.ic_unsaved_rotd, 0, layoutBuilder2);
                    layoutBuilder2.T(false);
                }
                layoutBuilder2.T(false);
            }
            // The label follows the same ordinals: 0 gives save_image and 1 gives more_menu. Each
            // branch sets its own groupKey, which is passed together with the string id to
            // stringResource.
            int labelOrdinal = iconType.ordinal();
            int groupKey;
            int labelRes;
            if (labelOrdinal != 0) {
                if (labelOrdinal != 1) {
                    layoutBuilder2.J(-718056533);
                    layoutBuilder2.T(false);
                    ComposeUtils3.throwNoWhenBranch();
                    return;
                }
                groupKey = -718053532;
                labelRes = R.string.more_menu;
            } else {
                groupKey = -718055547;
                labelRes = R.string.save_image;
            }
            // The image is aligned in the box with iconAlignment, scaled with fit and drawn
            // through colorFilter.
            ImageComposables.image(painter, GroupedStrings.stringResource(layoutBuilder2, groupKey, labelRes, layoutBuilder2, false), alignedModifier, null, PairFloatOperation.Operators.fit, 0.0f, colorFilter, layoutBuilder2, 1597448, 40);
            layoutBuilder2.T(true);
        } else {
            layoutBuilder2.C();
        }
        // When V() returns a scope, its d field receives a CarouselItemIconRestart holding the
        // same four arguments; a null scope ends the call with nothing stored.
        androidx.compose.runtime.g scope = layoutBuilder2.V();
        if (scope == null) {
            return;
        }
        scope.d = new CarouselItemIconRestart(iconComposable, isRecipeSaved, iconType, i);
    }

    /**
     * The int comes first here, yet its bit slots still follow the order iconModifier,
     * isRecipeSaved, clickAction, matching the checks below.
     */
    public static final void showSaveIconButton(int i, androidx.compose.runtime.a layoutBuilder, androidx.compose.ui.b iconModifier, Function0 clickAction, boolean isRecipeSaved) {
        int i2;
        GapComposer layoutBuilder2 = layoutBuilder.h(-781913281);
        if ((i & 6) == 0) {
            i2 = i | (layoutBuilder2.I(iconModifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= layoutBuilder2.b(isRecipeSaved) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= layoutBuilder2.w(clickAction) ? 256 : 128;
        }
        if (layoutBuilder2.o(i2 & 1, (i2 & 147) != 146)) {
            // Order matters: clickable and the background are applied to iconModifier before the
            // 8.0 padding, and the clip with the same shape comes after it.
            androidx.compose.ui.b clickableModifier = ClickableModifiers.clickable(iconModifier, false, null, null, clickAction, 15);
            long background = Color2.background;
            Shape shape = ShapeDefaults.defaultShape;
            androidx.compose.ui.b backgroundModifier = BackgroundModifiers.background(clickableModifier, background, shape);
            LocalJuProvider.currentJu(layoutBuilder2);
            androidx.compose.ui.b paddedModifier = ModifierFactory2.clip(ComposeUtils.applyPadding(backgroundModifier, 8.0f), shape);
            // Only the drawable depends on isRecipeSaved; save_image is the content description in
            // both states.
            Painter painter = PainterResources.painterResource(isRecipeSaved ? R.drawable.ic_saved_rotd : R.drawable.ic_unsaved_rotd, 0, layoutBuilder2);
            ImageComposables.image(painter, SharingStartedEagerly.stringResource(R.string.save_image, layoutBuilder2), paddedModifier, null, null, 0.0f, null, layoutBuilder2, 8, 120);
        } else {
            layoutBuilder2.C();
        }
        // As above, a non-null scope gets a SaveIconButtonRestart built from all four arguments.
        androidx.compose.runtime.g scope = layoutBuilder2.V();
        if (scope == null) {
            return;
        }
        scope.d = new SaveIconButtonRestart(i, iconModifier, clickAction, isRecipeSaved);
    }
}
