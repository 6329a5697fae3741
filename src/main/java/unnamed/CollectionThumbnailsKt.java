/*
 * Renders a collection card with Jetpack Compose: a full-width, rounded, background-filled row
 * holding a thumbnail preview, a header text and a chevron icon, with onClick and iconDescription
 * attached to the row's modifier. ThumbnailRow draws up to four images from a list of image
 * sources inside a 32-size rounded box and picks a layout from the list size. Both functions
 * follow one compiled pattern: they pack per-argument bits into an int, pick the drawing or skip
 * branch through composer.o, emit each node through the composer and the ComposeUiNode.Companion
 * setters, then store in the scope an object built from the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionThumbnailsKt {

    /**
     * Requires non-null thumbnails, iconDescription and onClick, because the getClass calls below
     * throw NullPointerException for a null one; header and modifier are not checked here.
     */
    public static final void CollectionCard(androidx.compose.ui.b modifier, String header, List thumbnails,
                                            String iconDescription, Function1 onClick,
                                            androidx.compose.runtime.a parentComposer, int $changed) {
        thumbnails.getClass();
        iconDescription.getClass();
        onClick.getClass();

        int $dirty = $changed;
        GapComposer composer = parentComposer.h(1838451571);

        // Each argument owns three bits of $dirty: header bits 3-5 (32 or 16), thumbnails bits 6-8
        // (256 or 128), iconDescription bits 9-11 (2048 or 1024) and onClick bits 12-14 (16384 or
        // 8192). The higher value is chosen when the composer call for that argument returns true,
        // and the constant 6 fills bits 1-2, the modifier's slot.
        $dirty |= 6 | (composer.I(header) ? 32 : 16);
        $dirty |= (composer.w(thumbnails) ? 256 : 128);
        $dirty |= (composer.I(iconDescription) ? 2048 : 1024);
        $dirty |= (composer.w(onClick) ? 16384 : 8192);

        androidx.compose.ui.b resolvedModifier;
        // The mask 0x2493 keeps bit 0 and the lower bit of every slot. Example: $changed 0 with
        // all four composer calls false gives $dirty 9366, which masks to 9362, so the comparison
        // is false; if header gets 32 instead, the masked value is 9346 and the comparison is
        // true. composer.o picks the branch from bit 0 and this result.
        if (composer.o($dirty & 1, ($dirty & 0x2493) != 9362)) {
            resolvedModifier = androidx.compose.ui.b.a.b;
            // Each call wraps the previous modifier, so the chain keeps the order full width,
            // background with the 4-radius shape, withFourCorners, then click handling; reordering
            // these calls changes what each step applies to.
            androidx.compose.ui.b fillWidth = SizeModifiers.fillMaxWidth(resolvedModifier, 1.0F);

            long backgroundColor = ComposeUtilsKt3.colors(composer).backgroundColor;
            LocalDimensions.current(composer).getClass();
            androidx.compose.ui.b withBackground = BackgroundModifiers.background(fillWidth, backgroundColor,
                    ShapeDefaults.ofRadius(4.0F));

            LocalDimensions.current(composer).getClass();
            LocalDimensions.current(composer).getClass();
            LocalDimensions.current(composer).getClass();
            LocalDimensions.current(composer).getClass();
            androidx.compose.ui.b padded = ComposeUtils.withFourCorners(withBackground, 4.0F, 4.0F, 8.0F, 4.0F);

            // onClick and iconDescription reach the card only through this object, which
            // ComposedModifierKt.a attaches to the padded chain together with
            // InspectableValueKt.a.
            TitledComposableContent clickContent = new TitledComposableContent(iconDescription, onClick);
            androidx.compose.ui.b clickable = ComposedModifierKt.a(padded, InspectableValueKt.a, clickContent);

            LocalDimensions.current(composer).getClass();
            // The row node's measure policy is built from 8.0F with the VerticalTop offset
            // provider and HorizontalCenter, and the trailing 48 is the flag int for that call.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                    new androidx.compose.foundation.layout.a.h(8.0F, true,
                            new OffsetProvider2(AlignmentStrategy.Companion.VerticalTop)),
                    AlignmentStrategy.Companion.HorizontalCenter, composer, 48);

            // The hash taken from composer.T, the layout info from composer.O() and the click
            // chain materialized against this composer are all read before the node is started.
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo layoutInfo = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, clickable);

            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;

            // a_4 is read fresh here, whereas ThumbnailRow reads it once at entry. If
            // throwInvalidApplier returns, throw null raises a NullPointerException, so nothing
            // past this check runs with a null a_4.
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // composer.S chooses between composer.B with the ComposeUiNode constructor and
            // composer.n(), and the same five setter calls follow in either case.
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }

            // The setters push, in this order, the row policy, the layout info, compositeKeyHash,
            // ComposeUiNode.Companion.h through runOnceEffect, and the materialized modifier;
            // every node in this file repeats that order.
            ComposeUtilsKt.changedKeyEffect(composer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeUtilsKt.changedKeyEffect(composer, layoutInfo, ComposeUiNode.Companion.e);
            ComposeUtilsKt.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeUtilsKt.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeUtilsKt.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);

            // Children are added in the order thumbnail box, header, chevron. ($dirty >> 6) & 14
            // moves the thumbnails slot down to bits 1-3 and drops its bit 0, so 256 becomes 4 and
            // 128 becomes 2; ThumbnailRow's ($changed & 6) test then finds bits already set and
            // does not call composer.w.
            ThumbnailRow(thumbnails, composer, $dirty >> 6 & 14);

            // Of the three children, only the header text is given this RowColumnWeight(1.0,
            // true).
            RowColumnWeight weight = new RowColumnWeight(1.0F, true);
            // headerStyle comes from the theme's labelStyle passed through TextAppearance.copy
            // together with the franklin_semibold font.
            TextAppearance headerStyle = TextAppearance.copy(ComposeUtilsKt3.typography(composer).labelStyle, 0L, 0L,
                    null,
                    CoroutineUtilsKt.combineModifiers(
                            androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14)),
                    0L, 0, 0L, null, null, 16777183);

            // ($dirty >> 3) & 14 moves header's slot to bits 1-3, so 32 becomes 4 and 16 becomes
            // 2, the same encoding ThumbnailRow gets for its list. The text colour is the theme's
            // contentColor, which the chevron tint uses as well.
            ListScaffold.render(header, weight, ComposeUtilsKt3.colors(composer).contentColor, null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, headerStyle,
                    composer, ($dirty >> 3) & 14, 0, 131064);

            // The chevron's content description is read from the collection_chevron_icon string
            // resource, not from iconDescription, which goes only to the click object.
            Painter chevron = PainterResources.painterResource(R.drawable.ic_chevron_right_12, 0, composer);
            long chevronTint = ComposeUtilsKt3.colors(composer).contentColor;

            IconViews.icon(
                    chevron,
                    StringResources.stringResource(R.string.collection_chevron_icon, composer),
                    null, chevronTint, composer, 8, 4);

            // composer.T(true) comes after the chevron, the row's last child; on the skip branch
            // composer.C() runs instead of any emission, and the caller's modifier is the one kept
            // for the scope object.
            composer.T(true);
        } else {
            composer.C();
            resolvedModifier = modifier;
        }

        // composer.V() may return null, and then nothing is stored; otherwise scope.d gets a
        // ToolbarContent carrying the original $changed rather than $dirty.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ToolbarContent(resolvedModifier, header, thumbnails, iconDescription, onClick, $changed);
        }
    }

    /**
     * Draws the thumbnail preview, showing at most four elements of list; the branches for two or
     * more images read indices 0 to 3 only.
     */
    public static final void ThumbnailRow(List<String> list, androidx.compose.runtime.a parentComposer, int $changed) {
        GapComposer composer = parentComposer.h(1238437709);
        // The applier is read once into composerState before any branch, and every null check in
        // this method tests that same value.
        ComposeLayoutState composerState = composer.a_4;
        int changed;
        // Nonzero bits 1-2 mean the caller already filled this slot, as CollectionCard does; only
        // when they are zero is composer.w consulted, which gives 4 or 2.
        if (($changed & 6) == 0) {
            changed = $changed | (composer.w(list) ? 4 : 2);
        } else {
            changed = $changed;
        }
        // Example: changed 2 gives (changed & 3) == 2, so false is passed; changed 4 gives 0, so
        // true is passed. composer.o picks drawing or skipping from this and from bit 0.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            ThemeTokens.Shape boxShape = ThemeTokensProvider.current(composer).shape;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // The outer box is sized 32 and then passed to clipRounded with 4, and every layout
            // below is emitted after this box node.
            androidx.compose.ui.b boxModifier = CornerModifiers.clipRounded(4.0F, composer,
                    SizeModifiers.size(companion, 32.0F));
            LayoutPolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Companion.TopStart,
                    false);
            int boxHash = Long.hashCode(composer.T);
            ComposeLayoutInfo boxLayoutInfo = composer.O();
            androidx.compose.ui.b boxMaterialized = ComposedModifierKt.d(composer, boxModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (composerState == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // These setter locals are kept and reused for every nested node below.
            Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeUtilsKt.changedKeyEffect(composer, measurePolicy, setMeasurePolicy);

            Function2<ComposeUiNode, ComposeDensity, Unit> setLayoutInfo = ComposeUiNode.Companion.e;
            ComposeUtilsKt.changedKeyEffect(composer, boxLayoutInfo, setLayoutInfo);

            Integer boxHashKey = boxHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            ComposeUtilsKt.changedKeyEffect(composer, boxHashKey, setHash);

            Function1<ComposeUiNode, Unit> reuse = ComposeUiNode.Companion.h;
            ComposeUtilsKt.runOnceEffect(composer, reuse);

            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeUtilsKt.changedKeyEffect(composer, boxMaterialized, setModifier);

            // One thumbnail fills the box, two are stacked, three put one above a pair, four or more form a 2x2 grid.
            int size = list.size();
            // An empty list still leaves the empty rounded box, since that node is emitted before
            // this test, and a list of six shows only its first four.
            if (size != 0) {
                // The same scale value is passed to every image call in every branch.
                PairFloatOperation scale = PairFloatOperation.Companion.DEFAULT;
                if (size != 1) {
                    AlignmentKinds.Horizontal columnAlignment = AlignmentStrategy.Companion.VerticalTop;
                    if (size != 2) {
                        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                        AlignmentKinds.Vertical rowAlignment = AlignmentStrategy.Companion.HorizontalStart;
                        if (size != 3) {
                            // Each size branch passes its own constant to composer.J, and the five
                            // constants all differ.
                            composer.J(2015214648);
                            androidx.compose.ui.b gridModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            LocalDimensions.current(composer).getClass();
                            // The 0.17 here and the 15.91 heights of the two rows add up to 15.91
                            // + 0.17 + 15.91 = 31.99, just under the box's 32.
                            androidx.compose.foundation.layout.c gridPolicy = androidx.compose.foundation.layout.b.a(
                                    new androidx.compose.foundation.layout.a.h(0.17F, true, new InsetMarginApplier()),
                                    columnAlignment, composer, 0);
                            int gridHash = Long.hashCode(composer.T);
                            ComposeLayoutInfo gridLayoutInfo = composer.O();
                            androidx.compose.ui.b gridMaterialized = ComposedModifierKt.d(composer, gridModifier);
                            if (composerState == null) {
                                ComposeUtils.throwInvalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.S) {
                                composer.B(constructor);
                            } else {
                                composer.n();
                            }
                            ComposeUtilsKt.changedKeyEffect(composer, gridPolicy, setMeasurePolicy);
                            ComposeUtilsKt.changedKeyEffect(composer, gridLayoutInfo, setLayoutInfo);
                            // NodeUpdates.updateHashAndReuse does, at the same position, the hash
                            // and reuse steps that the outer box ran as two separate calls.
                            NodeUpdates.updateHashAndReuse(gridHash, composer, setHash, composer, reuse);
                            ComposeUtilsKt.changedKeyEffect(composer, gridMaterialized, setModifier);

                            androidx.compose.ui.b topRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            LocalDimensions.current(composer).getClass();
                            androidx.compose.foundation.layout.k topRowPolicy = androidx.compose.foundation.layout.j.a(
                                    new androidx.compose.foundation.layout.a.h(0.17F, true, new InsetMarginApplier()),
                                    rowAlignment, composer, 0);
                            int topRowHash = Long.hashCode(composer.T);
                            ComposeLayoutInfo topRowLayoutInfo = composer.O();
                            androidx.compose.ui.b topRowMaterialized = ComposedModifierKt.d(composer, topRowModifier);
                            if (composerState == null) {
                                ComposeUtils.throwInvalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.S) {
                                composer.B(constructor);
                            } else {
                                composer.n();
                            }
                            ComposeUtilsKt.changedKeyEffect(composer, topRowPolicy, setMeasurePolicy);
                            ComposeUtilsKt.changedKeyEffect(composer, topRowLayoutInfo, setLayoutInfo);
                            NodeUpdates.updateHashAndReuse(topRowHash, composer, setHash, composer, reuse);
                            ComposeUtilsKt.changedKeyEffect(composer, topRowMaterialized, setModifier);

                            androidx.compose.ui.b firstWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            ThemeTokens.Shape firstShape = ThemeTokensProvider.current(composer).shape;
                            // Each cell takes full width, height 15.91 and weight 1.0 through
                            // rowScope, so the two cells in a row carry equal weight.
                            androidx.compose.ui.b first = rowScope.weight(SizeModifiers.height(firstWidth, 15.91F),
                                    1.0F);
                            ImageViews.image(coil3.compose.e.a(list.get(0), composer, 0), null, first, null, scale,
                                    0.0F, null, composer, 24624, 104);

                            androidx.compose.ui.b secondWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            ThemeTokens.Shape secondShape = ThemeTokensProvider.current(composer).shape;
                            androidx.compose.ui.b second = rowScope.weight(SizeModifiers.height(secondWidth, 15.91F),
                                    1.0F);
                            ImageViews.image(coil3.compose.e.a(list.get(1), composer, 0), null, second, null, scale,
                                    0.0F, null, composer, 24624, 104);

                            // This composer.T(true) follows the second image, so images 3 and 4 go
                            // to the bottom row node started next rather than to the top row.
                            composer.T(true);

                            androidx.compose.ui.b bottomRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            LocalDimensions.current(composer).getClass();
                            androidx.compose.foundation.layout.k bottomRowPolicy = androidx.compose.foundation.layout.j.a(
                                    new androidx.compose.foundation.layout.a.h(0.17F, true, new InsetMarginApplier()),
                                    rowAlignment, composer, 0);
                            int bottomRowHash = Long.hashCode(composer.T);
                            ComposeLayoutInfo bottomRowLayoutInfo = composer.O();
                            androidx.compose.ui.b bottomRowMaterialized = ComposedModifierKt.d(composer,
                                    bottomRowModifier);
                            if (composerState == null) {
                                ComposeUtils.throwInvalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.S) {
                                composer.B(constructor);
                            } else {
                                composer.n();
                            }
                            ComposeUtilsKt.changedKeyEffect(composer, bottomRowPolicy, setMeasurePolicy);
                            ComposeUtilsKt.changedKeyEffect(composer, bottomRowLayoutInfo, setLayoutInfo);
                            NodeUpdates.updateHashAndReuse(bottomRowHash, composer, setHash, composer, reuse);
                            ComposeUtilsKt.changedKeyEffect(composer, bottomRowMaterialized, setModifier);

                            androidx.compose.ui.b thirdWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            ThemeTokens.Shape thirdShape = ThemeTokensProvider.current(composer).shape;
                            androidx.compose.ui.b third = rowScope.weight(SizeModifiers.height(thirdWidth, 15.91F),
                                    1.0F);
                            ImageViews.image(coil3.compose.e.a(list.get(2), composer, 0), null, third, null, scale,
                                    0.0F, null, composer, 24624, 104);

                            androidx.compose.ui.b fourthWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            ThemeTokens.Shape fourthShape = ThemeTokensProvider.current(composer).shape;
                            androidx.compose.ui.b fourth = rowScope.weight(SizeModifiers.height(fourthWidth, 15.91F),
                                    1.0F);
                            ImageViews.image(coil3.compose.e.a(list.get(3), composer, 0), null, fourth, null, scale,
                                    0.0F, null, composer, 24624, 104);

                            // The two true values match the bottom row and grid nodes that have no
                            // composer.T(true) yet, and the false matches the composer.J group,
                            // just as the one-image branch ends with composer.T(false) alone.
                            AndroidCompatUtils.applyFlags(composer, true, true, false);
                            Unit unit = Unit.a;
                        } else {
                            composer.J(2013193510);
                            androidx.compose.ui.b gridModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            LocalDimensions.current(composer).getClass();
                            androidx.compose.foundation.layout.c gridPolicy = androidx.compose.foundation.layout.b.a(
                                    new androidx.compose.foundation.layout.a.h(0.17F, true, new InsetMarginApplier()),
                                    columnAlignment, composer, 0);
                            int gridHash = Long.hashCode(composer.T);
                            ComposeLayoutInfo gridLayoutInfo = composer.O();
                            androidx.compose.ui.b gridMaterialized = ComposedModifierKt.d(composer, gridModifier);
                            if (composerState == null) {
                                ComposeUtils.throwInvalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.S) {
                                composer.B(constructor);
                            } else {
                                composer.n();
                            }
                            ComposeUtilsKt.changedKeyEffect(composer, gridPolicy, setMeasurePolicy);
                            ComposeUtilsKt.changedKeyEffect(composer, gridLayoutInfo, setLayoutInfo);
                            NodeUpdates.updateHashAndReuse(gridHash, composer, setHash, composer, reuse);
                            ComposeUtilsKt.changedKeyEffect(composer, gridMaterialized, setModifier);

                            androidx.compose.ui.b firstWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            ThemeTokens.Shape firstShape = ThemeTokensProvider.current(composer).shape;
                            // Here the first image is a direct child of the grid with its own
                            // RowColumnWeight rather than a rowScope weight, which gives the
                            // one-above-a-pair layout, and images 2 and 3 share the bottom row.
                            androidx.compose.ui.b first = SizeModifiers.height(firstWidth, 15.91F)
                                    .t(new RowColumnWeight(1.0F, true));
                            ImageViews.image(coil3.compose.e.a(list.get(0), composer, 0), null, first, null, scale,
                                    0.0F, null, composer, 24624, 104);

                            androidx.compose.ui.b bottomRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            LocalDimensions.current(composer).getClass();
                            androidx.compose.foundation.layout.k bottomRowPolicy = androidx.compose.foundation.layout.j.a(
                                    new androidx.compose.foundation.layout.a.h(0.17F, true, new InsetMarginApplier()),
                                    rowAlignment, composer, 0);
                            int bottomRowHash = Long.hashCode(composer.T);
                            ComposeLayoutInfo bottomRowLayoutInfo = composer.O();
                            androidx.compose.ui.b bottomRowMaterialized = ComposedModifierKt.d(composer,
                                    bottomRowModifier);
                            if (composerState == null) {
                                ComposeUtils.throwInvalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.S) {
                                composer.B(constructor);
                            } else {
                                composer.n();
                            }
                            ComposeUtilsKt.changedKeyEffect(composer, bottomRowPolicy, setMeasurePolicy);
                            ComposeUtilsKt.changedKeyEffect(composer, bottomRowLayoutInfo, setLayoutInfo);
                            NodeUpdates.updateHashAndReuse(bottomRowHash, composer, setHash, composer, reuse);
                            ComposeUtilsKt.changedKeyEffect(composer, bottomRowMaterialized, setModifier);

                            androidx.compose.ui.b secondWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            ThemeTokens.Shape secondShape = ThemeTokensProvider.current(composer).shape;
                            androidx.compose.ui.b second = rowScope.weight(SizeModifiers.height(secondWidth, 15.91F),
                                    1.0F);
                            ImageViews.image(coil3.compose.e.a(list.get(1), composer, 0), null, second, null, scale,
                                    0.0F, null, composer, 24624, 104);

                            androidx.compose.ui.b thirdWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            ThemeTokens.Shape thirdShape = ThemeTokensProvider.current(composer).shape;
                            androidx.compose.ui.b third = rowScope.weight(SizeModifiers.height(thirdWidth, 15.91F),
                                    1.0F);
                            ImageViews.image(coil3.compose.e.a(list.get(2), composer, 0), null, third, null, scale,
                                    0.0F, null, composer, 24624, 104);

                            AndroidCompatUtils.applyFlags(composer, true, true, false);
                            Unit unit = Unit.a;
                        }
                    } else {
                        composer.J(2012014456);
                        androidx.compose.ui.b columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        LocalDimensions.current(composer).getClass();
                        androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                                new androidx.compose.foundation.layout.a.h(0.17F, true, new InsetMarginApplier()),
                                columnAlignment, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        ComposeLayoutInfo columnLayoutInfo = composer.O();
                        androidx.compose.ui.b columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                        if (composerState == null) {
                            ComposeUtils.throwInvalidApplier();
                            throw null;
                        }
                        composer.z();
                        if (composer.S) {
                            composer.B(constructor);
                        } else {
                            composer.n();
                        }
                        ComposeUtilsKt.changedKeyEffect(composer, columnPolicy, setMeasurePolicy);
                        ComposeUtilsKt.changedKeyEffect(composer, columnLayoutInfo, setLayoutInfo);
                        NodeUpdates.updateHashAndReuse(columnHash, composer, setHash, composer, reuse);
                        ComposeUtilsKt.changedKeyEffect(composer, columnMaterialized, setModifier);

                        androidx.compose.ui.b firstWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        ThemeTokens.Shape firstShape = ThemeTokensProvider.current(composer).shape;
                        // In the two-image column each image goes through ImageModifiers.expand
                        // instead of being given a weight.
                        androidx.compose.ui.b first = ImageModifiers.expand(SizeModifiers.height(firstWidth, 15.91F));
                        ImageViews.image(coil3.compose.e.a(list.get(0), composer, 0), null, first, null, scale,
                                0.0F, null, composer, 24624, 104);

                        androidx.compose.ui.b secondWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        ThemeTokens.Shape secondShape = ThemeTokensProvider.current(composer).shape;
                        androidx.compose.ui.b second = ImageModifiers.expand(SizeModifiers.height(secondWidth,
                                15.91F));
                        ImageViews.image(coil3.compose.e.a(list.get(1), composer, 0), null, second, null, scale,
                                0.0F, null, composer, 24624, 104);

                        // Two closing calls: true after the column's children, then false for the
                        // composer.J group.
                        composer.T(true);
                        composer.T(false);
                        Unit unit = Unit.a;
                    }
                } else {
                    composer.J(2011602249);
                    ContentSurface surface = SizeModifiers.fillModifier;

                    ThemeTokens.Shape singleShape = ThemeTokensProvider.current(composer).shape;
                    // A single image uses SizeModifiers.fillModifier with height 32, the full box
                    // size, instead of the 15.91 cells.
                    androidx.compose.ui.b surfaceModifier = SizeModifiers.height(surface, 32.0F);

                    ImageViews.image(coil3.compose.e.a(CollectionsKt.K(list), composer, 0), null, surfaceModifier,
                            null, scale, 0.0F, null, composer, 24624, 104);

                    composer.T(false);
                    Unit unit = Unit.a;
                }
            } else {
                // Nothing is drawn here: composer.J is followed directly by composer.T(false).
                composer.J(2011552525);
                composer.T(false);
                Unit unit = Unit.a;
            }
            // This composer.T(true) runs after every size branch and pairs with the box's
            // composer.z().
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // As in CollectionCard, the scope object gets the original $changed, not the adjusted
            // value.
            scope.d = new ListContentLambda($changed, list);
        }
    }
}
