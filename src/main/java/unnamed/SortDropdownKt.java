/*
 * Composable sort picker. An outer box holds a clickable row with a sort icon and the current
 * option's label, plus an anchor box aligned to the bottom end that hosts the dropdown menu. One
 * expanded flag drives the icon tint, the text colour and whether the menu shows. The row's click
 * action and the menu's dismiss action are both built around that flag, and the menu items get the
 * flag along with the options, the click callback and the selected option. When the render branch
 * is skipped, nothing is emitted and only the recompose callback is refreshed.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;
import com.peltador.cooking.features.filters.ui.util.SortOption;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SortDropdownKt {

    public static final void SortOptionDropdown(
            ArrayList options,
            SortOption selectedOption,
            String label,
            Function1 onSortOptionClick,
            androidx.compose.runtime.a composer,
            int changed
    ) {
        GapComposer composerImpl = composer.h(1004008873);
        ComposeLayoutState applier = composerImpl.a_4;
        // The modifier is a fixed value, not a caller parameter; the outer box, the row, the icon,
        // the anchor and the menu background all build on it.
        androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
        int dirty;
        // Each parameter's flag bits are filled in only when the caller left that part of changed
        // at zero; otherwise the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.w(options) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            // For selectedOption, a further bit of changed chooses which of two composer checks is
            // used before the result sets one of two bits.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.I(selectedOption) : composerImpl.w(selectedOption)) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.I(label) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.w(onSortOptionClick) ? 16384 : 8192;
        }

        // All rendering happens in this branch; the else branch draws nothing.
        if (composerImpl.o(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object expandedState = composerImpl.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A flag holding false is built only when the composer hands back the empty marker;
            // otherwise the object it returns is reused, so the menu starts closed.
            if (expandedState == empty) {
                expandedState = androidx.compose.runtime.n.g(Boolean.FALSE);
                composerImpl.p(expandedState);
            }

            MutableValue expanded = (MutableValue) expandedState;
            String iconDescription = StringResources.stringRes(R.string.filter_sort_icon_description, composerImpl);
            AlignmentValue topStart = AlignmentStrategy.Alignments.TopStart;
            // Top-start alignment for the outer box; the same alignment is reused for the anchor
            // box below.
            MeasurePolicy boxPolicy = BoxLayout.getMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composerImpl.T);
            PersistentLocalMap locals = composerImpl.O();
            androidx.compose.ui.b boxModifier = ComposedModifierKt.d(composerImpl, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Each node insertion needs a non-null applier; if it is null, throwInvalidApplier is
            // called, and should that return, throw null raises a NullPointerException.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }

            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.B(constructor);
            } else {
                composerImpl.n();
            }

            // The measure policy, locals, key hash, init step and modifier are applied to the node
            // in this order; the row and anchor nodes repeat the same sequence with their own
            // values.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.changedKeyEffect(composerImpl, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalMap, Unit> setLocals = ComposeUiNode.Companion.e;
            NodeUpdater.changedKeyEffect(composerImpl, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            NodeUpdater.changedKeyEffect(composerImpl, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            NodeUpdater.runOnceEffect(composerImpl, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.changedKeyEffect(composerImpl, boxModifier, setModifier);

            // The test tag is applied to the base modifier that feeds the row, so the clickable
            // row, not the outer box, carries Filters.SortDropdown.
            androidx.compose.ui.b taggedModifier = TestTagModifiers.testTag(modifier, "Filters.SortDropdown");
            // The row's click handler is a ReadMoreClickAction built around the expanded flag, so
            // it works on the same flag the menu reads.
            ReadMoreClickAction clickAction = new ReadMoreClickAction(1, expanded);
            androidx.compose.ui.b clickableModifier = ComposedModifierKt.a(taggedModifier, InspectableValueKt.a, clickAction);
            boolean descriptionChanged = composerImpl.I(iconDescription);
            Object descriptionSetter = composerImpl.v();
            // The content-description setter is rebuilt when descriptionChanged is true or no
            // setter was stored yet; otherwise the stored one is reused.
            if (descriptionChanged || descriptionSetter == empty) {
                descriptionSetter = new ContentDescriptionSetter(iconDescription, 1);
                composerImpl.p(descriptionSetter);
            }

            androidx.compose.ui.b rowModifier = ModifierUtils.withEnabledListener(clickableModifier, true, (Function1) descriptionSetter);
            ProvidableCompositionLocal.current(composerImpl);
            // The row layout uses CenterVertically as its cross-axis alignment.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                    new androidx.compose.foundation.layout.a.h(4.0F, true, new InsetMarginApplier()),
                    AlignmentStrategy.Alignments.CenterVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            PersistentLocalMap rowLocals = composerImpl.O();
            androidx.compose.ui.b rowNodeModifier = ComposedModifierKt.d(composerImpl, rowModifier);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }

            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.B(constructor);
            } else {
                composerImpl.n();
            }

            NodeUpdater.changedKeyEffect(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.changedKeyEffect(composerImpl, rowLocals, setLocals);
            // Here the key hash and the init step go through one helper call, which gets the same
            // setter and init function the outer box used.
            NodeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.changedKeyEffect(composerImpl, rowNodeModifier, setModifier);

            SpacingTheme.current(composerImpl);
            androidx.compose.ui.b iconModifier = SizeModifiers.size(modifier, 20.0F);
            Painter painter = PainterResources.painterResource(R.drawable.ic_sort, 0, composerImpl);
            long iconTint;
            // The icon tint comes from LocalIconColors: selectedColor while the menu is expanded
            // and defaultColor otherwise; each branch passes its own distinct key first.
            if ((Boolean) expanded.getValue()) {
                composerImpl.J(-2050488406);
                iconTint = ((IconColors) composerImpl.K(IconColorsKt.LocalIconColors)).selectedColor;
            } else {
                composerImpl.J(-2050487261);
                iconTint = ((IconColors) composerImpl.K(IconColorsKt.LocalIconColors)).defaultColor;
            }

            composerImpl.T(false);
            ImageKt.PainterImage(painter, null, iconModifier, iconTint, composerImpl, 56, 0);
            String text;
            // Falls back to label when no option is selected or the selected option's label is
            // null; for example, with selectedOption null and label "Sort", the row shows "Sort".
            if (selectedOption == null || (text = selectedOption.getLabel()) == null) {
                text = label;
            }

            TextStyleSpec textStyle = CookingTheme.createTypography(composerImpl).sortLabel;
            long textColor;
            // The text colour follows the same expanded rule, taking selectedTextColor or
            // textColor from the adaptive theme info.
            if ((Boolean) expanded.getValue()) {
                composerImpl.J(-2050480598);
                textColor = CookingTheme.getAdaptiveInfo(composerImpl).selectedTextColor;
            } else {
                composerImpl.J(-2050479453);
                textColor = CookingTheme.getAdaptiveInfo(composerImpl).textColor;
            }

            composerImpl.T(false);
            ListScaffold.text(
                    text,
                    null,
                    textColor,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    0,
                    0,
                    131066
            );
            composerImpl.T(true);

            AlignmentValue bottomEnd = AlignmentStrategy.Alignments.BottomEnd;
            // The anchor box is aligned to BottomEnd of the outer box.
            androidx.compose.ui.b anchorModifier = AlignmentModifierFactory.instance.align(modifier, bottomEnd);
            MeasurePolicy anchorPolicy = BoxLayout.getMeasurePolicy(topStart, false);
            int anchorKeyHash = Long.hashCode(composerImpl.T);
            PersistentLocalMap anchorLocals = composerImpl.O();
            androidx.compose.ui.b anchorNodeModifier = ComposedModifierKt.d(composerImpl, anchorModifier);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }

            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.B(constructor);
            } else {
                composerImpl.n();
            }

            NodeUpdater.changedKeyEffect(composerImpl, anchorPolicy, setMeasurePolicy);
            NodeUpdater.changedKeyEffect(composerImpl, anchorLocals, setLocals);
            NodeHelpers.updateCompositeKeyHash(anchorKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.changedKeyEffect(composerImpl, anchorNodeModifier, setModifier);

            androidx.compose.ui.b menuBackground = BackgroundModifiers.background(modifier,
                    CookingTheme.getAdaptiveInfo(composerImpl).backgroundColor, androidx.compose.ui.graphics.h.a);
            Size2.Search searchSize = SpacingTheme.current(composerImpl).search;
            // The menu gets the theme's background colour and widthIn with 180 as its first bound.
            androidx.compose.ui.b menuModifier = SizeModifiers.widthIn(menuBackground, 180.0F, 0.0F, 2);
            boolean isExpanded = (Boolean) expanded.getValue();
            SpacingTheme.current(composerImpl);
            ProvidableCompositionLocal.current(composerImpl);
            // x = 0, y = 4 packed into one long
            long menuOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL;
            Object dismissAction = composerImpl.v();
            MutableValue expandedRef;
            // The dismiss action is built around the expanded flag only when nothing was stored;
            // later passes reuse the stored action, and expandedRef refers to expanded on both
            // paths.
            if (dismissAction == empty) {
                dismissAction = new ToggleStateAction(expandedRef = expanded, 2);
                composerImpl.p(dismissAction);
            } else {
                expandedRef = expanded;
            }

            // Menu visibility uses isExpanded as read during this pass; the item content is a
            // composable lambda over the options, the click callback, the expanded flag and the
            // selected option.
            PopupComposables.dropdownMenu(isExpanded, (Function0) dismissAction, menuModifier, menuOffset, null, null, null, 0L, 0.0F,
                    ComposableLambdas.composableLambda(448631960,
                            new SortOptionMenuItems(options, onSortOptionClick, expandedRef, selectedOption), composerImpl),
                    composerImpl, 48, 2032);
            composerImpl.T(true);
            composerImpl.T(true);
        } else {
            composerImpl.C();
        }

        // The recompose callback captures the original arguments and changed, not dirty.
        androidx.compose.runtime.g scope = composerImpl.V();
        if (scope != null) {
            scope.d = new SortDropdownRecompose(options, selectedOption, label, onSortOptionClick, changed);
        }
    }
}
