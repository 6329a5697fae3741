/*
 * Draws a fixed-height tile of images from a list of URLs. After a check on whether the list
 * changed, it emits an outer box 88 high with corner radius 4 and picks one of five layouts by
 * list size. An empty list gets a centred folder icon, one URL a single image, two a column of
 * two, three one image above a row of two, and four or more two rows of two. Every layout node is
 * emitted through the same fixed sequence of calls. At the end a CollageRecomposeLambda is stored
 * on the recompose scope when the composer returns one.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ThumbnailCollageKt {
    public static final void ThumbnailCollage(ArrayList imageUrls, androidx.compose.runtime.a parentComposer, int i) {
        GapComposer composer = parentComposer.h(1863482418);
        // applier is read once here and checked again before every node this function emits.
        NodeApplier applier = composer.a_4;
        // Worked example: with i = 0, flags becomes 4 when composer.w(imageUrls) returns true and
        // 2 when it returns false. For 2, (flags & 3) != 2 is false and flags & 1 is 0, so the
        // else branch at the end calls composer.C() and nothing is drawn.
        int flags = i | (composer.w(imageUrls) ? 4 : 2);
        if (composer.o(flags & 1, (flags & 3) != 2)) {
            Size2.Franchise franchise = ThemeSizes.current(composer).franchise;
            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
            // The outer box is 88 high with corner radius 4. The stacked layouts below use 44 per
            // image line, so two lines add up to 44 + 44 = 88.
            androidx.compose.ui.b boxModifier = ModifierExtensions.withCornerRadius(4.0F, composer, SizeModifiers.height(modifier, 88.0F));
            // The outer box's measure policy is built from the TopStart alignment with false as
            // its second argument.
            MeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            // The composite hash for each node is taken from the composer's T field just before
            // that node is emitted.
            int hashCode = Long.hashCode(composer.T);
            ComposeLayoutInfo layoutInfo = composer.O();
            androidx.compose.ui.b boxMaterialized = ComposedModifierKt.d(composer, boxModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // A null applier stops composition here: throwInvalidApplier is called, and the throw
            // null after it keeps control from going on. The same check is repeated before every
            // inner node.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // composer.S chooses between composer.B with the ComposeUiNode factory function0 and
            // composer.n(). Every inner node below repeats this same choice.
            if (composer.S) {
                composer.B(function0);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // Each node is set up in a fixed order: measure policy, local values, composite hash,
            // the onReuse step, then the materialized modifier. Inner nodes keep this order but
            // pass the hash and onReuse together to updateNodeHash.
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValueMap, Unit> setLocalValues = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, layoutInfo, setLocalValues);
            Integer integer = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, integer, setCompositeHash);
            Function1<ComposeUiNode, Unit> onReuse = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, onReuse);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxMaterialized, setModifier);
            // The branch is chosen by this size, and each branch indexes the list only within the
            // range its size guarantees, so get never goes past the end.
            int size = imageUrls.size();
            if (size != 0) {
                // Every image in every branch uses this FILL scale.
                ImageScale scale = ImageScale.Companion.FILL;
                if (size != 1) {
                    BiasAlignment.Horizontal start = AlignmentStrategy.Alignments.Start;
                    if (size != 2) {
                        RowWeightScope rowScope = RowWeightScope.INSTANCE;
                        BiasAlignment.Vertical top = AlignmentStrategy.Alignments.Top;
                        if (size != 3) {
                            // Four or more images: two rows of two.
                            composer.J(-1584196409);
                            androidx.compose.ui.b columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            LayoutTheme.current(composer).getClass();
                            // The column policy is built from an arrangement created with 1.0F and
                            // true and a new SpacingAlignment, together with the start horizontal
                            // alignment.
                            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(1.0F,
                                    true, new SpacingAlignment()), start, composer, 0);
                            int columnHash = Long.hashCode(composer.T);
                            ComposeLayoutInfo columnLayoutInfo = composer.O();
                            androidx.compose.ui.b columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                            if (applier == null) {
                                ComposeUtils.throwInvalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.S) {
                                composer.B(function0);
                            } else {
                                composer.n();
                            }
                            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setMeasurePolicy);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, columnLayoutInfo, setLocalValues);
                            // updateNodeHash takes the composer twice and does the hash and
                            // onReuse steps that the outer box does as two separate calls.
                            ComposeNodeHelpers.updateNodeHash(columnHash, composer, setCompositeHash, composer, onReuse);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, columnMaterialized, setModifier);
                            androidx.compose.ui.b firstRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            LayoutTheme.current(composer).getClass();
                            // Each row's policy uses the same kind of arrangement as the column,
                            // with the top vertical alignment.
                            androidx.compose.foundation.layout.k firstRowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(1.0F,
                                    true, new SpacingAlignment()), top, composer, 0);
                            int firstRowHash = Long.hashCode(composer.T);
                            ComposeLayoutInfo firstRowLayoutInfo = composer.O();
                            androidx.compose.ui.b firstRowMaterialized = ComposedModifierKt.d(composer, firstRowModifier);
                            if (applier == null) {
                                ComposeUtils.throwInvalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.S) {
                                composer.B(function0);
                            } else {
                                composer.n();
                            }
                            ComposeSemanticsHelpers.changedKeyEffect(composer, firstRowPolicy, setMeasurePolicy);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, firstRowLayoutInfo, setLocalValues);
                            ComposeNodeHelpers.updateNodeHash(firstRowHash, composer, setCompositeHash, composer, onReuse);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, firstRowMaterialized, setModifier);
                            androidx.compose.ui.b image1Width = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            Size2.Franchise franchise1 = ThemeSizes.current(composer).franchise;
                            // Each image in a row is 44 high and given weight 1.0 through
                            // rowScope, so the two images of a row get the same weight.
                            androidx.compose.ui.b image1Modifier = rowScope.weight(SizeModifiers.height(image1Width, 44.0F), 1.0F);
                            // Each URL goes through coil3.compose.e.a before it reaches
                            // ImageComposables.Image. The trailing 24624 and 104 are identical for
                            // every image call in this file.
                            ImageComposables.Image(coil3.compose.e.a(imageUrls.get(0), composer, 0), null, image1Modifier, null, scale, 0.0F, null,
                                    composer, 24624, 104);
                            androidx.compose.ui.b image2Width = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            Size2.Franchise franchise2 = ThemeSizes.current(composer).franchise;
                            androidx.compose.ui.b image2Modifier = rowScope.weight(SizeModifiers.height(image2Width, 44.0F), 1.0F);
                            ImageComposables.Image(coil3.compose.e.a(imageUrls.get(1), composer, 0), null, image2Modifier, null, scale, 0.0F, null,
                                    composer, 24624, 104);
                            // This T(true) call sits between the two rows. Images 2 and 3 are
                            // emitted only after it, under the second row node.
                            composer.T(true);
                            androidx.compose.ui.b secondRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            LayoutTheme.current(composer).getClass();
                            androidx.compose.foundation.layout.k secondRowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(1.0F,
                                    true, new SpacingAlignment()), top, composer, 0);
                            int secondRowHash = Long.hashCode(composer.T);
                            ComposeLayoutInfo secondRowLayoutInfo = composer.O();
                            androidx.compose.ui.b secondRowMaterialized = ComposedModifierKt.d(composer, secondRowModifier);
                            if (applier == null) {
                                ComposeUtils.throwInvalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.S) {
                                composer.B(function0);
                            } else {
                                composer.n();
                            }
                            ComposeSemanticsHelpers.changedKeyEffect(composer, secondRowPolicy, setMeasurePolicy);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, secondRowLayoutInfo, setLocalValues);
                            ComposeNodeHelpers.updateNodeHash(secondRowHash, composer, setCompositeHash, composer, onReuse);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, secondRowMaterialized, setModifier);
                            androidx.compose.ui.b image3Width = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            Size2.Franchise franchise3 = ThemeSizes.current(composer).franchise;
                            androidx.compose.ui.b image3Modifier = rowScope.weight(SizeModifiers.height(image3Width, 44.0F), 1.0F);
                            ImageComposables.Image(coil3.compose.e.a(imageUrls.get(2), composer, 0), null, image3Modifier, null, scale, 0.0F, null,
                                    composer, 24624, 104);
                            androidx.compose.ui.b image4Width = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            Size2.Franchise franchise4 = ThemeSizes.current(composer).franchise;
                            androidx.compose.ui.b image4Modifier = rowScope.weight(SizeModifiers.height(image4Width, 44.0F), 1.0F);
                            ImageComposables.Image(coil3.compose.e.a(imageUrls.get(3), composer, 0), null, image4Modifier, null, scale, 0.0F, null,
                                    composer, 24624, 104);
                            // This branch and the three-image branch each end with this single
                            // call, while the one-image, two-image and empty branches end with T
                            // calls.
                            ComposerGroups.endGroups(composer, true, true, false);
                        } else {
                            // Three images: one on top, two in a row below.
                            composer.J(-1586127492);
                            androidx.compose.ui.b columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            LayoutTheme.current(composer).getClass();
                            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(1.0F,
                                    true, new SpacingAlignment()), start, composer, 0);
                            int columnHash = Long.hashCode(composer.T);
                            ComposeLayoutInfo columnLayoutInfo = composer.O();
                            androidx.compose.ui.b columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                            if (applier == null) {
                                ComposeUtils.throwInvalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.S) {
                                composer.B(function0);
                            } else {
                                composer.n();
                            }
                            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setMeasurePolicy);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, columnLayoutInfo, setLocalValues);
                            ComposeNodeHelpers.updateNodeHash(columnHash, composer, setCompositeHash, composer, onReuse);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, columnMaterialized, setModifier);
                            androidx.compose.ui.b image1Width = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            Size2.Franchise franchise1 = ThemeSizes.current(composer).franchise;
                            // Image 0 is a direct child of the column, not of a row, so it gets
                            // RowColumnWeight(1.0F, true) through .t instead of rowScope.weight.
                            androidx.compose.ui.b image1Modifier = SizeModifiers.height(image1Width, 44.0F).t(new RowColumnWeight(1.0F, true));
                            ImageComposables.Image(coil3.compose.e.a(imageUrls.get(0), composer, 0), null, image1Modifier, null, scale, 0.0F, null, composer,
                                    24624, 104);
                            androidx.compose.ui.b rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            LayoutTheme.current(composer).getClass();
                            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(1.0F,
                                    true, new SpacingAlignment()), top, composer, 0);
                            int rowHash = Long.hashCode(composer.T);
                            ComposeLayoutInfo rowLayoutInfo = composer.O();
                            androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
                            if (applier == null) {
                                ComposeUtils.throwInvalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.S) {
                                composer.B(function0);
                            } else {
                                composer.n();
                            }
                            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, setMeasurePolicy);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, rowLayoutInfo, setLocalValues);
                            ComposeNodeHelpers.updateNodeHash(rowHash, composer, setCompositeHash, composer, onReuse);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, rowMaterialized, setModifier);
                            androidx.compose.ui.b image2Width = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            Size2.Franchise franchise2 = ThemeSizes.current(composer).franchise;
                            androidx.compose.ui.b image2Modifier = rowScope.weight(SizeModifiers.height(image2Width, 44.0F), 1.0F);
                            ImageComposables.Image(coil3.compose.e.a(imageUrls.get(1), composer, 0), null, image2Modifier, null, scale, 0.0F, null,
                                    composer, 24624, 104);
                            androidx.compose.ui.b image3Width = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            Size2.Franchise franchise3 = ThemeSizes.current(composer).franchise;
                            androidx.compose.ui.b image3Modifier = rowScope.weight(SizeModifiers.height(image3Width, 44.0F), 1.0F);
                            ImageComposables.Image(coil3.compose.e.a(imageUrls.get(2), composer, 0), null, image3Modifier, null, scale, 0.0F, null,
                                    composer, 24624, 104);
                            ComposerGroups.endGroups(composer, true, true, false);
                        }
                    } else {
                        // Two images stacked in a column.
                        composer.J(-1587288349);
                        androidx.compose.ui.b columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        LayoutTheme.current(composer).getClass();
                        androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(1.0F,
                                true, new SpacingAlignment()), start, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        ComposeLayoutInfo columnLayoutInfo = composer.O();
                        androidx.compose.ui.b columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                        if (applier == null) {
                            ComposeUtils.throwInvalidApplier();
                            throw null;
                        }
                        composer.z();
                        if (composer.S) {
                            composer.B(function0);
                        } else {
                            composer.n();
                        }
                        ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setMeasurePolicy);
                        ComposeSemanticsHelpers.changedKeyEffect(composer, columnLayoutInfo, setLocalValues);
                        ComposeNodeHelpers.updateNodeHash(columnHash, composer, setCompositeHash, composer, onReuse);
                        ComposeSemanticsHelpers.changedKeyEffect(composer, columnMaterialized, setModifier);
                        androidx.compose.ui.b image1Width = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        Size2.Franchise franchise1 = ThemeSizes.current(composer).franchise;
                        androidx.compose.ui.b image1Modifier = PaddingScope.applyTo(SizeModifiers.height(image1Width, 44.0F));
                        ImageComposables.Image(coil3.compose.e.a(imageUrls.get(0), composer, 0), null, image1Modifier, null, scale, 0.0F, null, composer,
                                24624, 104);
                        androidx.compose.ui.b image2Width = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        Size2.Franchise franchise2 = ThemeSizes.current(composer).franchise;
                        androidx.compose.ui.b image2Modifier = PaddingScope.applyTo(SizeModifiers.height(image2Width, 44.0F));
                        ImageComposables.Image(coil3.compose.e.a(imageUrls.get(1), composer, 0), null, image2Modifier, null, scale, 0.0F, null, composer,
                                24624, 104);
                        // This branch ends with T(true) and then T(false), the same pair that the
                        // empty branch uses.
                        composer.T(true);
                        composer.T(false);
                    }
                } else {
                    // With exactly one URL, a single image at height 88 starts from FillMaxSize.
                    // Its URL is taken with CollectionsKt.K instead of by index.
                    composer.J(-1587701982);
                    FillModifier fill = SizeModifiers.FillMaxSize;
                    Size2.Franchise franchise1 = ThemeSizes.current(composer).franchise;
                    androidx.compose.ui.b singleModifier = SizeModifiers.height(fill, 88.0F);
                    ImageComposables.Image(coil3.compose.e.a(CollectionsKt.K(imageUrls), composer, 0), null, singleModifier, null, scale, 0.0F, null,
                            composer, 24624, 104);
                    composer.T(false);
                }
            } else {
                // No images: show a folder icon on a plain background.
                composer.J(-1588185179);
                // The background colour is emptyBackground from the AppColors value read for
                // ColorLocals.LocalColors. The box's policy uses the Center alignment instead of
                // the outer box's TopStart.
                androidx.compose.ui.b emptyModifier = BackgroundModifiers.background(SizeModifiers.FillMaxSize, ((AppColors) composer.K(ColorLocals.LocalColors)).emptyBackground, androidx.compose.ui.graphics.h.a);
                MeasurePolicy emptyPolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.Center, false);
                int emptyHash = Long.hashCode(composer.T);
                ComposeLayoutInfo emptyLayoutInfo = composer.O();
                androidx.compose.ui.b emptyMaterialized = ComposedModifierKt.d(composer, emptyModifier);
                if (applier == null) {
                    ComposeUtils.throwInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(function0);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.changedKeyEffect(composer, emptyPolicy, setMeasurePolicy);
                ComposeSemanticsHelpers.changedKeyEffect(composer, emptyLayoutInfo, setLocalValues);
                ComposeNodeHelpers.updateNodeHash(emptyHash, composer, setCompositeHash, composer, onReuse);
                ComposeSemanticsHelpers.changedKeyEffect(composer, emptyMaterialized, setModifier);
                // The icon comes from R.drawable.ic_folder_new. No URL is read in this branch, so
                // an empty list is never indexed.
                PainterIcons.PainterImage(PainterResources.painterResource(R.drawable.ic_folder_new, 0, composer), null, null, 0L, composer, 56, 12);
                composer.T(true);
                composer.T(false);
            }
            // Reached after any of the five size branches, and only when the change check at the
            // top passed.
            composer.T(true);
        } else {
            // Reached when the check at the top is false, for example with flags 2 from the
            // example above. No node is emitted in that case.
            composer.C();
        }
        // The scope may be null. When it exists, its d field gets a new CollageRecomposeLambda
        // built from i rather than flags, 0, and the same imageUrls list, whether or not the body
        // ran.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new CollageRecomposeLambda(i, 0, imageUrls);
        }
    }
}
