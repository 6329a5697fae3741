/*
 * Renders a collection card as an image area whose arrangement depends on how many image URLs the
 * collection has. CollectionCardLayout wraps everything in one box and, by list size, shows a
 * single image (the only list entry, or the fallback url when the list is empty), a two-image row,
 * a three-image split or a 2x2 grid. Each arrangement draws its cells with CollectionCardImage,
 * which uses a painter for a URL when it gets one and a local placeholder resource otherwise.
 * Every function first folds per-argument change bits into a dirty mask, then either builds its
 * content or calls C.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class CollectionCards {
    /**
     * Draws one image cell described by the collection_card_images string. Its changed mask uses
     * slots in the order modifier (values 2/4), url (16/32), placeholder (128/256). That is not
     * the Java parameter order, so callers must shift their flags into these positions.
     */
    public static final void CollectionCardImage(int placeholder, int changed, androidx.compose.runtime.a parentComposer,
            androidx.compose.ui.b modifier, String url) {
        GapComposer composer = parentComposer.h(588780040);
        int dirty;
        // A slot the caller left at zero is filled by asking the composer about the argument: 4
        // when the query returns true, 2 otherwise. A non-zero slot is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(url) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(placeholder) ? 256 : 128;
        }
        // The second argument is false only when bit 0 is clear and the low bit of every slot (2,
        // 16, 128) is set. For example, changed 0 with all three queries false gives dirty 146,
        // and 146 & 0x93 = 146, so o gets false. If I(modifier) returned true, dirty would be 148,
        // and 148 & 0x93 = 144, so o gets true.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            Painter painter;
            // A null url makes only the paired J and T(false) calls and leaves painter null, so
            // the placeholder path below is taken.
            if (url == null) {
                composer.J(-300095436);
                composer.T(false);
                painter = null;
            } else {
                composer.J(-300095435);
                painter = coil3.compose.e.a(url, composer, 0);
                composer.T(false);
            }
            // without a remote image the local placeholder resource is shown
            if (painter == null) {
                composer.J(-1118057849);
                // dirty >> 6 & 0xe moves the placeholder slot into the first slot of
                // painterResource's flags; a placeholder slot of 256 becomes 4.
                painter = PainterResources.painterResource(placeholder, dirty >> 6 & 0xe, composer);
            } else {
                // Both J branches share the single T(false) that follows, so every path through
                // this if pairs one J with one T.
                composer.J(-1118059275);
            }
            composer.T(false);
            // dirty << 6 & 0x380 lifts the modifier slot into bits 7 to 9 of the image call's
            // mask, for example 4 becomes 256; 0x6008 is a constant part of that mask.
            ImageComposable.image(painter, StringResources.stringResource(R.string.collection_card_images, composer), modifier,
                    null, ContentScaling.Defaults.CARD_SCALE, 0.0F, null, composer, 0x6008 | dirty << 6 & 0x380, 104);
        } else {
            // When o returns false no image is drawn; the code after the if still runs.
            composer.C();
        }
        // If V returns a scope, its d field gets an object holding this call's arguments and the
        // caller's original changed mask, not dirty. A null scope stores nothing.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new CollectionCardImageContent(modifier, url, placeholder, changed);
        }
    }

    /**
     * Four slots here: imageUrls (2/4), url (16/32), placeholder (128/256) and modifier
     * (1024/2048). The skip test adds the fourth low bit, so the all-unchanged value is 2 + 16 +
     * 128 + 1024 = 1170.
     */
    public static final void CollectionCardLayout(ArrayList imageUrls, String url, int placeholder,
            androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(247936102);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.w(imageUrls) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(url) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.I(modifier) ? 2048 : 1024;
        }
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            LayoutMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(AlignmentStrategy.Defaults.TopStart, false);
            int keyHash = Long.hashCode(composer.T);
            PersistentLocalMap localMap = composer.O();
            androidx.compose.ui.b boxModifier = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // If invalidApplier returns, throw null raises a NullPointerException, so no node is
            // ever built while a_4 is null.
            if (composer.a_4 == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            // The node is filled in a fixed order: measure policy, local map, key hash, then the
            // no-value h call, and the modifier last. Every nested row or column below repeats
            // this order.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.g);
            NodeUpdater.apply(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, boxModifier, ComposeUiNode.Companion.d);
            // the card layout depends on how many images the collection has
            int size = imageUrls.size();
            if (size != 0) {
                if (size != 1) {
                    if (size != 2) {
                        // Every size above three goes to FourImageGrid, which reads only indices 0
                        // to 3, so URLs past the fourth are not shown.
                        if (size != 3) {
                            composer.J(997445755);
                            // dirty >> 3 & 0x70 moves the placeholder slot down into the callee's
                            // second slot, and dirty & 0xe keeps the list slot. For example, dirty
                            // 4 | 256 becomes 32 | 4 = 36.
                            FourImageGrid(imageUrls, placeholder, composer, dirty >> 3 & 0x70 | dirty & 0xe);
                            composer.T(false);
                        } else {
                            composer.J(997443579);
                            ThreeImageRow(imageUrls, placeholder, composer, dirty >> 3 & 0x70 | dirty & 0xe);
                            composer.T(false);
                        }
                    } else {
                        composer.J(997441499);
                        TwoImageRow(imageUrls, placeholder, composer, dirty >> 3 & 0x70 | dirty & 0xe);
                        composer.T(false);
                    }
                } else {
                    composer.J(997438613);
                    // The placeholder slot sits at bits 7 to 9 in both masks, so it is copied
                    // unshifted. 6 fills the modifier slot for the constant FILL_MAX_SIZE, and the
                    // url slot is left zero so the list entry is compared inside.
                    CollectionCardImage(placeholder, dirty & 0x380 | 6, composer, SizeModifiers.FILL_MAX_SIZE,
                            (String) imageUrls.get(0));
                    composer.T(false);
                }
            } else {
                composer.J(997435670);
                // The layout's url slot (16/32) lines up with the image's url slot, so it is
                // passed through with the placeholder slot.
                CollectionCardImage(placeholder, dirty & 0x380 | (dirty & 0x70 | 6), composer, SizeModifiers.FILL_MAX_SIZE, url);
                composer.T(false);
            }
            // Closes the box node started by z; this runs once whichever size branch was taken.
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new CollectionCardLayoutContent(imageUrls, url, placeholder, modifier, changed);
        }
    }

    /**
     * Lays the first two URLs side by side in a full-size row with start alignment. The list must
     * hold at least two entries, or get(1) throws IndexOutOfBoundsException. The slots are
     * imageUrls (2/4) and placeholder (16/32), so the skip test uses mask 0x13 against 2 + 16 =
     * 18.
     */
    public static final void TwoImageRow(ArrayList imageUrls, int placeholder, androidx.compose.runtime.a parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(-116789362);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.w(imageUrls) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(placeholder) ? 32 : 16;
        }
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifierElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            ThemeSpacing.current(composer).getClass();
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(2.0F,
                    true, new InsetMarginApplier()), AlignmentStrategy.Defaults.HorizontalStart, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            PersistentLocalMap localMap = composer.O();
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, fillMaxSize);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.g);
            NodeUpdater.apply(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, rowModifier, ComposeUiNode.Companion.d);
            // With the literal weight 1.0 this guard never throws and the clamp yields 1.0, so
            // both cells get equal weight and split the row width evenly.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            androidx.compose.ui.b firstModifier = SizeModifiers.fillMaxHeight(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
            String firstUrl = (String) imageUrls.get(0);
            // dirty << 3 & 0x380 lifts the placeholder slot from bits 4 to 6 to the image's bits 7
            // to 9, so 32 becomes 256. The modifier and url slots stay zero, so each image
            // compares its new modifier and its URL itself.
            int imageFlags = dirty << 3 & 0x380;
            CollectionCardImage(placeholder, imageFlags, composer, firstModifier, firstUrl);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            CollectionCardImage(placeholder, imageFlags, composer, SizeModifiers.fillMaxHeight(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true), 1.0F), (String) imageUrls.get(1));
            // Closes the row node; both images were emitted between its setup and this call.
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new TwoImageRowContent(imageUrls, placeholder, changed);
        }
    }

    /**
     * Puts the first URL in one weighted half of a full-size row and a column in the other half,
     * and needs at least three list entries. The applier is read once into a local and checked
     * before each of the two nodes built here.
     */
    public static final void ThreeImageRow(ArrayList imageUrls, int placeholder, androidx.compose.runtime.a parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(398731087);
        NodeApplier applier = composer.a_4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.w(imageUrls) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(placeholder) ? 32 : 16;
        }
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifierElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            ThemeSpacing.current(composer).getClass();
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(2.0F,
                    true, new InsetMarginApplier()), AlignmentStrategy.Defaults.HorizontalStart, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            PersistentLocalMap localMap = composer.O();
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, fillMaxSize);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (applier == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            // The setters are kept in locals because the nested column below reuses them; its
            // key-hash pair goes through NodeUpdates.setKeyHash in one call.
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
            NodeUpdater.apply(composer, applyKeyHash);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 for this cell and 1.0 for the column below give each half the same share
            // of the row width.
            androidx.compose.ui.b firstModifier = SizeModifiers.fillMaxHeight(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
            String firstUrl = (String) imageUrls.get(0);
            int imageFlags = dirty << 3 & 0x380;
            CollectionCardImage(placeholder, imageFlags, composer, firstModifier, firstUrl);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // the second half of the row stacks the remaining two images
            androidx.compose.ui.b columnOuterModifier = SizeModifiers.fillMaxHeight(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
            ThemeSpacing.current(composer).getClass();
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(2.0F,
                    true, new InsetMarginApplier()), AlignmentStrategy.Defaults.VerticalTop, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            PersistentLocalMap columnLocalMap = composer.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, columnOuterModifier);
            if (applier == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(composer, columnModifier, setModifier);
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            // Each stacked image gets fillWeight and full width, so the two are sized alike within
            // the column. Both reuse imageFlags, which carries only the lifted placeholder slot.
            CollectionCardImage(placeholder, imageFlags, composer, SizeModifiers.fillMaxWidth(PaddingScope.fillWeight(modifierCompanion), 1.0F), (String) imageUrls.get(1));
            CollectionCardImage(placeholder, imageFlags, composer, SizeModifiers.fillMaxWidth(PaddingScope.fillWeight(modifierCompanion), 1.0F), (String) imageUrls.get(2));
            // The first T(true) closes the column and the second closes the row, undoing the two z
            // calls in reverse order.
            composer.T(true);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ThreeImageRowContent(imageUrls, placeholder, changed);
        }
    }

    /**
     * Builds a full-size column of two rows with two images each, from indices 0 to 3. A list
     * shorter than four makes get throw, and entries past index 3 are ignored. Slots and skip test
     * match TwoImageRow.
     */
    public static final void FourImageGrid(ArrayList imageUrls, int placeholder, androidx.compose.runtime.a parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(914251536);
        NodeApplier applier = composer.a_4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.w(imageUrls) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(placeholder) ? 32 : 16;
        }
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifierElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            ThemeSpacing.current(composer).getClass();
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(2.0F,
                    true, new InsetMarginApplier()), AlignmentStrategy.Defaults.VerticalTop, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            PersistentLocalMap localMap = composer.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, fillMaxSize);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (applier == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
            NodeUpdater.apply(composer, applyKeyHash);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, columnModifier, setModifier);
            // first row of the 2x2 grid
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            // Both rows receive the same fillWeight and fillMaxWidth modifiers, so neither row is
            // sized differently from the other.
            androidx.compose.ui.b firstRowOuterModifier = SizeModifiers.fillMaxWidth(PaddingScope.fillWeight(modifierCompanion), 1.0F);
            ThemeSpacing.current(composer).getClass();
            androidx.compose.foundation.layout.a.h spacing = new androidx.compose.foundation.layout.a.h(2.0F, true, new InsetMarginApplier());
            // The alignment is kept in a local so the second row reuses it; the spacing object is
            // rebuilt for each row.
            LayoutAlignment.Edge rowAlignment = AlignmentStrategy.Defaults.HorizontalStart;
            androidx.compose.foundation.layout.k firstRowPolicy = androidx.compose.foundation.layout.j.a(spacing, rowAlignment, composer, 0);
            int firstRowKeyHash = Long.hashCode(composer.T);
            PersistentLocalMap firstRowLocalMap = composer.O();
            androidx.compose.ui.b firstRowModifier = ComposedModifierKt.d(composer, firstRowOuterModifier);
            if (applier == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, firstRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, firstRowLocalMap, setLocalMap);
            NodeUpdates.setKeyHash(firstRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(composer, firstRowModifier, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Every cell in both rows gets weight 1.0 from the same row scope and height fraction
            // 1.0, so the two cells of a row are sized alike.
            androidx.compose.ui.b firstModifier = SizeModifiers.fillMaxHeight(rowScope.weight(modifierCompanion, 1.0F), 1.0F);
            String firstUrl = (String) imageUrls.get(0);
            int imageFlags = dirty << 3 & 0x380;
            CollectionCardImage(placeholder, imageFlags, composer, firstModifier, firstUrl);
            CollectionCardImage(placeholder, imageFlags, composer, SizeModifiers.fillMaxHeight(rowScope.weight(modifierCompanion, 1.0F), 1.0F), (String) imageUrls.get(1));
            // Closes the first row before the second row's node starts, making the two rows
            // siblings inside the column.
            composer.T(true);
            // second row of the 2x2 grid
            androidx.compose.ui.b secondRowOuterModifier = SizeModifiers.fillMaxWidth(PaddingScope.fillWeight(modifierCompanion), 1.0F);
            ThemeSpacing.current(composer).getClass();
            androidx.compose.foundation.layout.k secondRowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(2.0F,
                    true, new InsetMarginApplier()), rowAlignment, composer, 0);
            int secondRowKeyHash = Long.hashCode(composer.T);
            PersistentLocalMap secondRowLocalMap = composer.O();
            androidx.compose.ui.b secondRowModifier = ComposedModifierKt.d(composer, secondRowOuterModifier);
            if (applier == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, secondRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, secondRowLocalMap, setLocalMap);
            NodeUpdates.setKeyHash(secondRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(composer, secondRowModifier, setModifier);
            CollectionCardImage(placeholder, imageFlags, composer, SizeModifiers.fillMaxHeight(rowScope.weight(modifierCompanion, 1.0F), 1.0F), (String) imageUrls.get(2));
            CollectionCardImage(placeholder, imageFlags, composer, SizeModifiers.fillMaxHeight(rowScope.weight(modifierCompanion, 1.0F), 1.0F), (String) imageUrls.get(3));
            composer.T(true);
            // The first T(true) closes the second row; the second closes the column.
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // As in the other functions, the caller's original changed mask is stored here, not
            // dirty.
            scope.d = new FourImageGridContent(imageUrls, placeholder, changed);
        }
    }
}
