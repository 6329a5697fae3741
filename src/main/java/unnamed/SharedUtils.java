/*
 * Gathers unrelated static helpers. A compact hash table is stored in byte, short or int arrays:
 * newBuffer picks the array type for a power-of-two size, getElement and setElement read and write
 * its slots, and indexOf walks a bucket chain to unlink one entry. Compose functions draw a
 * carousel grid driven by load state, a small selectable square and a collection folder card, and
 * build label text with clickable tags. Other helpers parse telemetry JSON with Gson, feed
 * annotation values and class literals to visitors, wrap types with enhancements, format
 * durations, choose a container MIME type, double a 16-byte block, pool queries and load a dynamic
 * module.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.GapComposer;

import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.gson.JsonObject;
import com.peltador.cooking.R;
import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

/**
 * Declared abstract and holds only static methods, so it is used without instances.
 */
public abstract class SharedUtils {

    // Unlinks the entry matching key and value from its hash bucket and returns its index, or -1 if absent.
    public static int indexOf(Object key, Object value, int entryMask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The hash is split in two: its low bits (hash & entryMask) choose the bucket, and its
        // remaining high bits are stored in each entry word beside the link to the next entry.
        // Example with entryMask 7 and hash 42: bucket 2, stored high bits 40.
        int hash = RecipeDetailFieldsHelper.hashCodeOf(key);
        int tableIndex = hash & entryMask;
        // Slots and links hold an entry index plus one, so 0 marks an empty bucket or the end of a
        // chain; the loop subtracts one before indexing entries, keys and values.
        int next = getElement(tableIndex, table);
        if (next != 0) {
            int hashPrefix = ~entryMask;
            int hash2 = hash & hashPrefix;
            int lastEntryIndex = -1;
            while (true) {
                int index = next - 1;
                int entry = entries[index];
                next = entry & entryMask;
                // An entry matches only when its stored high hash bits, its key and, when values
                // is non-null, its value all agree; passing null for values turns this into a
                // key-only removal.
                if ((entry & hashPrefix) == hash2 && Objects.equals(key, keys[index]) && (values == null || Objects.equals(value, values[index]))) {
                    // A match at the head of the chain is unlinked by pointing the bucket slot at
                    // the match's successor.
                    if (lastEntryIndex == -1) {
                        setElement(tableIndex, table, next);
                        return index;
                    }
                    // Otherwise the predecessor keeps its own high hash bits and takes the match's
                    // link, skipping the match; the match's own entry word is left as it was.
                    entries[lastEntryIndex] = entries[lastEntryIndex] & hashPrefix | next & entryMask;
                    return index;
                }
                // Reaching a zero link without a match means the pair is not in this bucket.
                if (next == 0) {
                    return -1;
                }
                lastEntryIndex = index;
            }
        }
        return -1;
    }

    /**
     * Composable that shows inputState's items in a lazy grid after resolving omitted arguments,
     * or shows only content when a non-owner's load finished or failed with no items. Bit i of
     * defaultMask marks parameter i as omitted: bit 1 baseState, 3 the icon type, 8 the header
     * action, 9 the menu, 11 isOwner, 12 compact. changed covers parameters 0 to 9 and changed1
     * parameters 10 to 12, three bits each starting at bit 1; dirty and dirty2 are those words
     * filled in by composer checks.
     */
    public static final void renderCarouselItem(Modifier parentModifier, androidx.compose.foundation.lazy.grid.b baseState, ItemsState inputState, CarouselItemIconType premiumCarouselItemIconType, ItemAction onItemSelected, Function2 onItemSelectedLongPressed, ItemAction onSelectionChanged, Function2 itemContent, ItemAction onHeaderSelectedLongPressed, Function2 menuContent, Function2 content, boolean isOwner, boolean compact, ComposerContext composerRef, int changed, int changed1, int defaultMask) {
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(-1364586621);
        // Compose change-tracking bits for each parameter.
        int dirty;
        // When the caller left a slot's two low bits at zero, a composer check on the argument
        // fills the slot with 4 when it returns true or 2 when false; otherwise the caller's bits
        // are kept. parentModifier uses bits 1 to 3 and each later parameter the next three bits,
        // so baseState sits at 0x30 and inputState at 0x180.
        if ((changed & 6) == 0) {
            dirty = (composer.f(parentModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        androidx.compose.foundation.lazy.grid.b gridState;
        if ((changed & 0x30) == 0) {
            int stateBits;
            // An omitted baseState is not checked and gets 16; its slot is cleared further down
            // once the remembered state replaces it.
            if ((defaultMask & 2) == 0) {
                gridState = baseState;
                if (composer.f(baseState)) {
                    stateBits = 32;
                } else {
                    stateBits = 16;
                }
            } else {
                gridState = baseState;
                stateBits = 16;
            }
            dirty |= stateBits;
        } else {
            gridState = baseState;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of the caller's flags picks which of two composer checks tests inputState.
            dirty |= ((changed & 0x200) == 0 ? composer.f(inputState) : composer.h(inputState)) ? 256 : 128;
        }
        int iconTypeDefault = defaultMask & 8;
        // Omitted parameters get both low slot bits set without a check, such as 0xc00 for the
        // icon type in bits 10 to 12; a supplied icon type is checked by its ordinal, with -1
        // standing for null.
        if (iconTypeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(premiumCarouselItemIconType == null ? -1 : premiumCarouselItemIconType.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onItemSelected) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onItemSelectedLongPressed) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onSelectionChanged) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(itemContent) ? 8388608 : 4194304;
        }
        int headerDefault = defaultMask & 0x100;
        ItemAction headerAction;
        if (headerDefault != 0) {
            dirty |= 0x6000000;
            headerAction = onHeaderSelectedLongPressed;
        } else {
            headerAction = onHeaderSelectedLongPressed;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.h(onHeaderSelectedLongPressed) ? 67108864 : 33554432;
            }
        }
        int menuDefault = defaultMask & 0x200;
        if (menuDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(menuContent) ? 536870912 : 268435456;
        }
        int dirty1;
        // content, isOwner and compact use bits 1 to 3, 4 to 6 and 7 to 9 of the second word.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(content) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int ownerDefault = defaultMask & 0x800;
        if (ownerDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(isOwner) ? 32 : 16;
        }
        int compactDefault = defaultMask & 0x1000;
        int dirty2;
        // compact's slot is filled even when the caller already set bits there, so any incoming
        // 0x180 bits are kept and the check result is OR-ed on top.
        if (compactDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = dirty1 | (composer.g(compact) ? 256 : 128);
        }
        CarouselItemIconType iconType;
        Function2 menu;
        // 0x12492493 selects bit 0 plus the lowest bit of each of the ten slots, and 306783378 is
        // 0x12492492, the same slot bits without bit 0; 0x93 and 146 do the same for the three
        // slots of dirty2. The second argument is false only when bit 0 of dirty is clear and
        // every slot in both words has its lowest bit set, as in code 2 or 6.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            composer.W();
            // When bit 0 of changed is set and composer.A() returns false, the passed-in values
            // are used as they are, apart from clearing the baseState slot when that parameter was
            // omitted.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaultMask & 2) != 0) {
                    menu = menuContent;
                    dirty &= ~0x70;
                } else {
                    menu = menuContent;
                }
                iconType = premiumCarouselItemIconType;
            } else {
                // Defaults are applied here: a remembered grid state, THREE_DOTS icons, no header
                // action or menu, and false for isOwner and compact. The baseState slot is cleared
                // because gridState is no longer the argument the caller passed.
                if ((defaultMask & 2) != 0) {
                    gridState = GridStates.rememberState(composer);
                    dirty &= ~0x70;
                }
                iconType = iconTypeDefault != 0 ? CarouselItemIconType.THREE_DOTS : premiumCarouselItemIconType;
                if (headerDefault != 0) {
                    headerAction = null;
                }
                isOwner = ownerDefault != 0 ? false : isOwner;
                menu = menuDefault == 0 ? menuContent : null;
                if (compactDefault != 0) {
                    compact = false;
                }
            }
            composer.q();
            // Only the refresh load state is examined; errorEmpty and doneEmpty also require zero
            // items, so an error while items are still loaded keeps the grid.
            LoadState refreshState = inputState.loadStates().state;
            boolean loading = refreshState instanceof LoadStateLoading;
            boolean errorEmpty;
            if (refreshState instanceof LoadStateError && inputState.itemCount() == 0) {
                errorEmpty = true;
            } else {
                errorEmpty = false;
            }
            boolean doneEmpty;
            if (refreshState instanceof LoadStateNotLoading && inputState.itemCount() == 0) {
                doneEmpty = true;
            } else {
                doneEmpty = false;
            }
            // Owners skip this branch, so for them the grid is drawn even when the list is empty
            // or failed.
            if ((doneEmpty || errorEmpty) && !isOwner) {
                composer.a0(-532571991);
                if (content == null) {
                    composer.a0(-532548618);
                    composer.p(false);
                } else {
                    composer.a0(-1402652309);
                    // dirty2 & 0xe passes content's own slot on as the flags for invoking it.
                    MiscUtils.invokeContent(dirty2 & 0xe, content, composer, false);
                }
                composer.p(false);
                // This early return installs its own restart block, so the one after the grid is
                // not reached on this path.
                RestartScope scope = composer.t();
                if (scope != null) {
                    scope.updateBlock = new CarouselItemRestart(parentModifier, gridState, inputState, iconType, onItemSelected, onItemSelectedLongPressed, onSelectionChanged, itemContent, headerAction, menu, content, isOwner, compact, changed, changed1, defaultMask, 0);
                }
                return;
            }
            composer.a0(-532520097);
            composer.p(false);
            SpacingTokens.current(composer).getClass();
            int hasItemContent;
            // The presence of itemContent is reduced to 1 or 0 so it can be checked as an int
            // input of the spacing calculation.
            if (itemContent != null) {
                hasItemContent = 1;
            } else {
                hasItemContent = 0;
            }
            int shifted = dirty >> 3;
            SizeTokens.current(composer).getClass();
            // 8 dp is converted with the current density, so a density change alters spacingPx and
            // rebuilds the calculation.
            float spacingPx = ((DensityScope) composer.j(androidx.compose.ui.platform.o.h)).toPx(8.0F);
            // For the grid state slot, read through dirty >> 3 & 0xe, code 4 counts as changed
            // outright, codes 2 and 6 count as unchanged, and any other value falls back to a
            // composer check on gridState.
            boolean spacingChanged = ((shifted & 0xe ^ 6) > 4 && composer.f(gridState) || (shifted & 6) == 4) | composer.d(hasItemContent) | composer.c(spacingPx);
            Object spacingValue = composer.O();
            EmptyMarker empty = ComposerConstants.empty;
            // The CarouselSpacingCalculation value is rebuilt only when one of its inputs changed
            // or the cached object equals the empty marker; otherwise that cached object is
            // reused.
            if (spacingChanged || spacingValue == empty) {
                spacingValue = androidx.compose.runtime.e.e(new CarouselSpacingCalculation(gridState, hasItemContent, spacingPx));
                composer.k0(spacingValue);
            }
            DerivedValue spacingState = (DerivedValue) spacingValue;
            float horizontalPadding;
            // Compact mode uses 20 horizontal padding instead of 16 and 8 spacing between columns
            // instead of 16; vertical spacing stays 16 in both modes.
            if (compact) {
                GroupMarkers.emptyGroup(composer, -1402642520, composer, false);
                horizontalPadding = 20.0F;
            } else {
                GroupMarkers.emptyGroup(composer, -1402641783, composer, false);
                horizontalPadding = 16.0F;
            }
            Modifier paddedModifier = LayoutDefaults.symmetricPadding(parentModifier, horizontalPadding, 0.0F, 2);
            SpacingTokens.current(composer).getClass();
            PaddingSpec contentPadding = LayoutDefaults.paddingValues(0.0F, 0.0F, 16.0F, 7);
            GridColumns columns = new GridColumns();
            float itemSpacing;
            if (compact) {
                GroupMarkers.emptyGroup(composer, -1402633815, composer, false);
                itemSpacing = 8.0F;
            } else {
                GroupMarkers.emptyGroup(composer, -1402633047, composer, false);
                itemSpacing = 16.0F;
            }
            SpacingArrangement horizontalArrangement = new SpacingArrangement(itemSpacing, true, new LambdaSupport(11));
            SpacingArrangement verticalArrangement = new SpacingArrangement(16.0F, true, new LambdaSupport(11));
            // A supplied parameter counts as changed when its slot holds code 4: itemContent's
            // slot starts at bit 22, so 4 << 21 gives 8388608. Values computed in this call, such
            // as loading, doneEmpty, errorEmpty, spacingState and the 16 padding, go through
            // composer checks instead. The terms are joined with | rather than ||, so every check
            // runs on each pass whatever the earlier results.
            boolean contentChanged = (dirty2 & 0x70) == 32 | composer.g(loading) | (0x1c00000 & dirty) == 8388608
                    | (0xe000000 & dirty) == 67108864 | composer.f(spacingState) | (0x70000000 & dirty) == 536870912
                    | composer.c(16.0F) | composer.g(doneEmpty) | composer.g(errorEmpty) | (dirty2 & 0xe) == 4
                    | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.h(inputState)) | (0xe000 & dirty) == 16384
                    | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576 | (dirty & 0x1c00) == 2048
                    | (dirty2 & 0x380) == 256;
            Object gridContent = composer.O();
            // The new CarouselGridContent captures iconType, headerAction and menu after defaults
            // were applied, so omitted arguments reach the grid already substituted.
            if (contentChanged || gridContent == empty) {
                CarouselGridContent block = new CarouselGridContent(loading, isOwner, itemContent, headerAction, menu, doneEmpty, errorEmpty, content, inputState, spacingState, onItemSelected, onItemSelectedLongPressed, onSelectionChanged, iconType, compact);
                composer.k0(block);
                gridContent = block;
            }
            // dirty << 3 & 0x380 moves the grid state slot from bits 4 to 6 to bits 7 to 9, the
            // slot of lazyGrid's third argument, where gridState is passed.
            CommonUtils.lazyGrid(columns, paddedModifier, gridState, contentPadding, verticalArrangement, horizontalArrangement, null, false, null, (Function1) gridContent, composer, dirty << 3 & 0x380, 912);
        } else {
            // This branch applies no defaults and forwards the incoming icon type and menu to the
            // restart block.
            composer.U();
            iconType = premiumCarouselItemIconType;
            menu = menuContent;
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new CarouselItemRestart(parentModifier, gridState, inputState, iconType, onItemSelected, onItemSelectedLongPressed, onSelectionChanged, itemContent, headerAction, menu, content, isOwner, compact, changed, changed1, defaultMask, 1);
        }
    }

    /**
     * Composable that draws a 16 by 16 box, bordered and filled with theme colors when selected,
     * inside a full-width column shifted by -8 on both axes.
     */
    public static final void renderStatusCard(Modifier modifier, boolean selected, ComposerContext composerRef, int changed) {
        GapComposer gapComposer = (GapComposer) composerRef;
        gapComposer.c0(64128815);
        // The modifier slot is forced to 6 and only selected is checked, giving 32 or 16 in bits 4
        // to 6; 0x13 and 18 in the next test look at bit 0 and the lowest bit of those two slots.
        int dirty = changed | 6 | (gapComposer.g(selected) ? 32 : 16);
        if (gapComposer.R(dirty & 1, (dirty & 0x13) != 18)) {
            SpacingTokens.current(gapComposer).getClass();
            SpacingTokens.current(gapComposer).getClass();
            // The modifier argument is replaced by EmptyModifier.instance before use, and that
            // replacement is also what the restart block receives.
            modifier = EmptyModifier.instance;
            Modifier offsetModifier = SizeModifiers.fillWidth(ModifierExtras.offset(modifier, -8.0F, -8.0F), 1.0F);
            ColumnPolicy policy = ColumnPolicies.column(LayoutDefaults.verticalArrangement, Alignments.start, gapComposer, 0);
            // The column node is set up in a fixed sequence: the hash, the locals and the
            // materialized offset modifier are gathered first, then the node is started and the
            // four updates run before the inner box is emitted.
            int hashCode = Long.hashCode(gapComposer.T);
            LocalMap locals = gapComposer.l();
            Modifier materialized = androidx.compose.ui.b.d(gapComposer, offsetModifier);
            UiNodes.companion.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.n0();
            }
            NodeUpdater.set(gapComposer, policy, androidx.compose.ui.node.d.f);
            NodeUpdater.set(gapComposer, locals, androidx.compose.ui.node.d.e);
            NodeUpdater.set(gapComposer, hashCode, androidx.compose.ui.node.d.g);
            NodeUpdater.applyUpdate(gapComposer, androidx.compose.ui.node.d.h);
            NodeSupport.setModifier(gapComposer, materialized, androidx.compose.ui.node.d.d, gapComposer);
            Modifier sizedModifier = SizeModifiers.size(modifier, 16.0F);
            SizeTokens.current(gapComposer).getClass();
            long borderColor;
            // Unselected squares use Colors.unset for both border and fill; selected ones read
            // borderColor and fillColor from the theme colors.
            if (selected) {
                gapComposer.a0(558351755);
                borderColor = ((ThemeColors) gapComposer.j(ThemeLocals.colors)).borderColor;
                gapComposer.p(false);
            } else {
                gapComposer.a0(558352336);
                gapComposer.p(false);
                borderColor = Colors.unset;
            }
            Modifier borderedModifier = BorderModifiers.border(sizedModifier, 1.0F, borderColor, LayoutDefaults.borderShape);
            long fillColor;
            if (selected) {
                gapComposer.a0(558356242);
                fillColor = ((ThemeColors) gapComposer.j(ThemeLocals.colors)).fillColor;
                gapComposer.p(false);
            } else {
                gapComposer.a0(558357040);
                gapComposer.p(false);
                fillColor = Colors.unset;
            }
            Boxes.box(BackgroundModifiers.background(borderedModifier, fillColor, Shapes.defaultShape), gapComposer, 0);
            gapComposer.p(true);
        } else {
            gapComposer.U();
        }
        RestartScope scope = gapComposer.t();
        if (scope != null) {
            scope.updateBlock = new StatusCardRestart(modifier, selected, changed, 0);
        }
    }

    /**
     * Composable that draws a 220 by 255 clickable card: an image grid 146 high with rounded
     * corners, built from the folder's image URIs and cover, then the title and a pluralized
     * recipe count.
     */
    public static final void renderFolderCard(Modifier modifier, CollectionFolder folder, int position, Function0 onClick, ComposerContext composerRef, int changed) {
        GapComposer gapComposer = (GapComposer) composerRef;
        gapComposer.c0(-2098214278);
        // The modifier slot is forced to 6; folder, position and onClick each get a checked code
        // in bits 4 to 6, 7 to 9 and 10 to 12. The next test uses 0x493 and 1170 (0x492) for bit 0
        // and the lowest bit of the four slots.
        int dirty = changed | 6 | (gapComposer.h(folder) ? 32 : 16) | (gapComposer.d(position) ? 256 : 128) | (gapComposer.h(onClick) ? 2048 : 1024);
        Modifier restartModifier;
        if (gapComposer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            SizeValues sizes = SizeTokens.current(gapComposer).values;
            EmptyModifier base = EmptyModifier.instance;
            Modifier heightModifier = SizeModifiers.height(base, 255.0f);
            SizeValues cardSizes = SizeTokens.current(gapComposer).values;
            Modifier widthModifier = SizeModifiers.width(heightModifier, 220.0f);
            // The semantics block is created only when the cached object is the empty marker and
            // is then reused; it has no inputs, so nothing makes it rebuild.
            Object semanticsBlock = gapComposer.O();
            if (semanticsBlock == ComposerConstants.empty) {
                semanticsBlock = new SemanticsBlock(0);
                gapComposer.k0(semanticsBlock);
            }
            // Semantics with the cached block wrap the sized modifier before clickable, which gets
            // a ClickRole(0) role and onClick.
            Modifier clickableModifier = ModifierExtras.clickable(Semantics.semantics(widthModifier, true, (Function1) semanticsBlock), false, null, new ClickRole(0), onClick, 11);
            ColumnPolicy policy = ColumnPolicies.column(LayoutDefaults.verticalArrangement, Alignments.start, gapComposer, 0);
            int hashCode = Long.hashCode(gapComposer.T);
            LocalMap locals = gapComposer.l();
            Modifier materialized = androidx.compose.ui.b.d(gapComposer, clickableModifier);
            UiNodes.companion.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.n0();
            }
            NodeUpdater.set(gapComposer, policy, androidx.compose.ui.node.d.f);
            NodeUpdater.set(gapComposer, locals, androidx.compose.ui.node.d.e);
            NodeUpdater.set(gapComposer, hashCode, androidx.compose.ui.node.d.g);
            NodeUpdater.applyUpdate(gapComposer, androidx.compose.ui.node.d.h);
            NodeUpdater.set(gapComposer, materialized, androidx.compose.ui.node.d.d);
            List imageUris = folder.imageUris;
            // Image URIs become strings in their list order; a folder without a cover passes null
            // in place of a cover string.
            ArrayList urls = new ArrayList(CollectionUtils.sizeOrDefault(imageUris, 10));
            Iterator it = imageUris.iterator();
            while (it.hasNext()) {
                urls.add(((Uri) it.next()).toString());
            }
            Uri coverUri = folder.coverUri;
            String cover = coverUri != null ? coverUri.toString() : null;
            Modifier fullWidth = SizeModifiers.fillWidth(base, 1.0f);
            SizeValues imageSizes = SizeTokens.current(gapComposer).values;
            // dirty & 0x380 forwards position's slot, bits 7 to 9, which is also the slot of
            // imageGrid's third argument, position.
            FolderImages.imageGrid(urls, cover, position, CornerClips.rounded(4, SizeModifiers.height(fullWidth, 146.0f), gapComposer), gapComposer, dirty & 0x380);
            String title = folder.title;
            SpacingTokens.current(gapComposer).getClass();
            Modifier titleModifier = LayoutDefaults.edgePadding(base, 0.0f, 8, 0.0f, 0.0f, 13);
            TextAppearance titleStyle = AppTheme.typography(gapComposer).titleStyle;
            Texts.text(title, titleModifier, AppTheme.colors(gapComposer).primaryText, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, gapComposer, 0, 24960, 110584);
            int recipeCount = folder.recipeCount;
            // recipeCount serves both as the plural quantity and as the format argument, so the
            // resource picks the plural form for that count and formats the same number into it.
            String countText = StringResources.plural(R.plurals.collection_folder_recipes, recipeCount, new Object[]{Integer.valueOf(recipeCount)}, gapComposer);
            TextAppearance captionStyle = AppTheme.typography(gapComposer).captionStyle;
            Texts.text(countText, null, AppTheme.colors(gapComposer).primaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, gapComposer, 0, 0, 131066);
            gapComposer.p(true);
            // restartModifier is EmptyModifier.instance after the body ran and the incoming
            // modifier otherwise, so the restart block gets whichever one was in effect.
            restartModifier = base;
        } else {
            gapComposer.U();
            restartModifier = modifier;
        }
        RestartScope scope = gapComposer.t();
        if (scope != null) {
            scope.updateBlock = new ComposableRestart(restartModifier, folder, position, onClick, changed, 22);
        }
    }

    // Reuses a pooled query with at least the requested capacity, or creates a new one.
    public static PooledQuery acquireQuery(int argCount, String sql) {
        // The pool is shared across callers; finding and removing an entry inside the synchronized
        // block means two concurrent calls here cannot both receive the same instance.
        TreeMap pool = PooledQuery.pool;
        synchronized (pool) {
            // ceilingEntry gives the pooled query with the smallest key not below argCount.
            // Example: with keys 5 and 12 and argCount 7, the query stored under 12 is removed and
            // returned with argCount set to 7; the size it was built with is not changed here.
            Map.Entry entryCeilingEntry = pool.ceilingEntry(argCount);
            if (entryCeilingEntry != null) {
                pool.remove(entryCeilingEntry.getKey());
                PooledQuery pooled = (PooledQuery) entryCeilingEntry.getValue();
                pooled.sql = sql;
                pooled.argCount = argCount;
                return pooled;
            }
        }
        // When no large enough entry exists, a new query sized by argCount is built outside the
        // lock.
        PooledQuery query = new PooledQuery(argCount);
        query.sql = sql;
        query.argCount = argCount;
        return query;
    }

    /**
     * Stores value in a slot of whatever width newBuffer chose. Values are narrowed to the slot
     * width, so they round-trip through getElement only within 0 to 255 for byte tables and 0 to
     * 65535 for short tables; any other array is cast to int[].
     */
    public static void setElement(int index, Object array, int value) {
        if (array instanceof byte[]) {
            ((byte[]) array)[index] = (byte) value;
        } else if (array instanceof short[]) {
            ((short[]) array)[index] = (short) value;
        } else {
            ((int[]) array)[index] = value;
        }
    }

    /**
     * Turns a Java class into a ClassLiteral: the identifier of the innermost component type plus
     * the number of array dimensions around it.
     */
    public static ClassLiteral toClassLiteral(Class cls) {
        int dimensions = 0;
        while (cls.isArray()) {
            dimensions++;
            cls = cls.getComponentType();
        }
        if (cls.isPrimitive()) {
            // void maps to the identifier named by BuiltinNames.unit, keeping the counted
            // dimensions.
            if (cls.equals(Void.TYPE)) {
                QualifiedName name = BuiltinNames.unit.qualified();
                QualifiedName parent = name.parent();
                SimpleName shortName = name.path.shortName();
                return new ClassLiteral(new ClassIdentifier(parent, shortName), dimensions);
            }
            PrimitiveType primitiveType = JvmPrimitiveType.b(cls.getName()).e();
            // Arrays of primitives use the name from primitiveType.c() with one dimension fewer,
            // so int[][] yields that name with dimension count 1, while a bare int uses
            // primitiveType.e() with 0.
            if (dimensions > 0) {
                QualifiedName arrayName = primitiveType.c();
                QualifiedName arrayParent = arrayName.parent();
                SimpleName arrayShortName = arrayName.path.shortName();
                return new ClassLiteral(new ClassIdentifier(arrayParent, arrayShortName), dimensions - 1);
            }
            QualifiedName typeName = primitiveType.e();
            QualifiedName typeParent = typeName.parent();
            SimpleName typeShortName = typeName.path.shortName();
            return new ClassLiteral(new ClassIdentifier(typeParent, typeShortName), dimensions);
        }
        // Other classes are identified by reflection and replaced by JavaToKotlinMap's mapping for
        // their qualified name when one exists.
        ClassIdentifier classId = ReflectClasses.classId(cls);
        String prefix = JavaToKotlinMap.namePrefix;
        ClassIdentifier mapped = JavaToKotlinMap.mapJavaToKotlin(classId.qualifiedName());
        if (mapped != null) {
            classId = mapped;
        }
        return new ClassLiteral(classId, dimensions);
    }

    /**
     * Builds labelText followed by each tag as a clickable link with link decoration, joined by
     * commas and a final " and ". Example with tags a, b and c: positions 0, 1 and 2 are followed
     * by ", ", " and " and nothing, giving the label then "a, b and c"; a single tag gets no
     * separator, and an empty list leaves only the label.
     */
    public static final AnnotatedText buildJoinedText(final List<String> tags, String labelText, final Function1 onTagClickedLongPressed, ComposerContext composerRef) {
        GapComposer gapComposer = (GapComposer) composerRef;
        gapComposer.a0(-316181926);
        AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
        builder.append(labelText);
        gapComposer.a0(-316180258);
        int position = -1;
        for (final String str : tags) {
            position++;
            if (tags.indexOf(str) <= tags.size() - 1) {
                gapComposer.a0(-667592538);
                // The click action is rebuilt from the callback and the tag when either composer
                // check returns true or the cached object is the empty marker.
                boolean changed = gapComposer.f(onTagClickedLongPressed) | gapComposer.f(str);
                Object clickAction = gapComposer.O();
                if (changed || clickAction == ComposerConstants.empty) {
                    clickAction = new TagClickAction(onTagClickedLongPressed, str, 0);
                    gapComposer.k0(clickAction);
                }
                LinkInteraction interaction = (LinkInteraction) clickAction;
                LinkStyles styles = new LinkStyles(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Decorations.linkDecoration, null, 61439), null, null, null);
                // pop in the finally block closes the link opened by pushLink even if append
                // throws, so the builder's nesting stays balanced.
                int linkIndex = builder.pushLink(new ClickableLink("", styles, interaction));
                try {
                    builder.append(str);
                } finally {
                    builder.pop(linkIndex);
                }
                gapComposer.p(false);
            } else {
                gapComposer.a0(-667047651);
                gapComposer.p(false);
            }
            // Separators come after the link: each tag before the last two gets ", " and the
            // second-to-last gets " and ".
            if (position < tags.size() - 2) {
                builder.append(", ");
            }
            if (position == tags.size() - 2) {
                builder.append(" and ");
            }
        }
        gapComposer.p(false);
        AnnotatedText text = builder.build();
        gapComposer.p(false);
        return text;
    }

    /**
     * True for the same reference, including two nulls; a null first argument with a non-null
     * second gives false without calling equals.
     */
    public static boolean safeEquals(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public static String formatDuration(int durationSeconds) {
        // Input is clamped to 0 to 86399, one second short of a day. Examples: 3725 gives 1:02:05,
        // 125 gives 02:05, negative values give 00:00, and anything from 86400 up shows 23:59:59.
        int clamped = Ranges.coerce(durationSeconds, 0, 86399);
        int hours = clamped / 3600;
        int minutes = (clamped % 3600) / 60;
        int seconds = clamped % 60;
        // Hours appear only when non-zero and are not padded, while minutes and seconds always
        // take two digits.
        if (hours > 0) {
            return String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
        }
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
    }

    /**
     * Returns the existing DefaultProvider.instance; no new object is created per call.
     */
    public static ServiceProvider defaultInstance() {
        return DefaultProvider.instance;
    }

    // Reads a table slot, treating byte and short entries as unsigned.
    public static int getElement(int index, Object array) {
        if (array instanceof byte[]) {
            // Masking makes slots unsigned, so a stored byte of -1 reads as 255 and a short of -1
            // as 65535.
            return ((byte[]) array)[index] & 255;
        }
        if (array instanceof short[]) {
            return ((short[]) array)[index] & 65535;
        }
        return ((int[]) array)[index];
    }

    public static RecordModel toModel(SourceRecord sourceRecord) {
        // Copies id, name and value one to one into a new RecordModel.
        return new RecordModel(sourceRecord.id, sourceRecord.name, sourceRecord.value);
    }

    /**
     * Parses a telemetry record whose format_version must be 2; session and configuration are
     * nested objects handed to their own parsers, and every other field is optional. A failure of
     * the caught kinds is reported through JsonErrors.parseError and yields null instead of an
     * exception.
     */
    public static DdTelemetry parseTelemetry(JsonObject json) {
        try {
            // A missing format_version makes get return null, and the getAsLong call then throws
            // NullPointerException, which the catch below turns into null.
            long asLong = json.get("format_version").getAsLong();
            com.google.gson.JsonElement sessionElement = json.get("session");
            JsonObject sessionJson;
            // getAsJsonObject throws IllegalStateException when session is present but not an
            // object, which also ends in null.
            DdSession session = (sessionElement == null || (sessionJson = sessionElement.getAsJsonObject()) == null) ? null : SessionJson.parseSession(sessionJson);
            com.google.gson.JsonElement configurationElement = json.get("configuration");
            JsonObject configurationJson;
            DdConfiguration configuration = (configurationElement == null || (configurationJson = configurationElement.getAsJsonObject()) == null) ? null : ConfigurationJson.parseConfiguration(configurationJson);
            com.google.gson.JsonElement browserSdkVersionElement = json.get("browser_sdk_version");
            String browserSdkVersion = browserSdkVersionElement != null ? browserSdkVersionElement.getAsString() : null;
            com.google.gson.JsonElement sdkNameElement = json.get("sdk_name");
            String sdkName = sdkNameElement != null ? sdkNameElement.getAsString() : null;
            com.google.gson.JsonElement spanIdElement = json.get("span_id");
            String spanId = spanIdElement != null ? spanIdElement.getAsString() : null;
            com.google.gson.JsonElement parentSpanIdElement = json.get("parent_span_id");
            String parentSpanId = parentSpanIdElement != null ? parentSpanIdElement.getAsString() : null;
            com.google.gson.JsonElement traceIdElement = json.get("trace_id");
            String traceId = traceIdElement != null ? traceIdElement.getAsString() : null;
            com.google.gson.JsonElement rulePsrElement = json.get("rule_psr");
            Number rulePsr = rulePsrElement != null ? rulePsrElement.getAsNumber() : null;
            com.google.gson.JsonElement discardedElement = json.get("discarded");
            Boolean discarded = discardedElement != null ? Boolean.valueOf(discardedElement.getAsBoolean()) : null;
            // All fields are read before the version check, so a malformed optional field fails
            // the parse the same way a version other than 2 does.
            if (asLong == 2) {
                return new DdTelemetry(session, configuration, browserSdkVersion, sdkName, spanId, parentSpanId, traceId, rulePsr, discarded);
            }
            // A version other than 2 is raised as IllegalStateException, so it takes the same
            // catch path as malformed input.
            throw new IllegalStateException("Check failed.");
        } catch (IllegalStateException e) {
            // Each catch logs with the type name and returns null, for missing keys, values of the
            // wrong type and unparsable numbers alike.
            JsonErrors.parseError("Unable to parse json into type Dd", e);
            return null;
        } catch (NumberFormatException e2) {
            JsonErrors.parseError("Unable to parse json into type Dd", e2);
            return null;
        } catch (NullPointerException e3) {
            JsonErrors.parseError("Unable to parse json into type Dd", e3);
            return null;
        }
    }

    public static DdApplication parseApplication(JsonObject json) {
        try {
            // id is required: without it get returns null, and the resulting NullPointerException
            // is caught, giving null.
            String asString = json.get("id").getAsString();
            return new DdApplication(asString);
        } catch (IllegalStateException e) {
            JsonErrors.parseError("Unable to parse json into type Application", e);
            return null;
        } catch (NumberFormatException e2) {
            JsonErrors.parseError("Unable to parse json into type Application", e2);
            return null;
        } catch (NullPointerException e3) {
            JsonErrors.parseError("Unable to parse json into type Application", e3);
            return null;
        }
    }

    public static DdAccessibility parseAccessibility(JsonObject json) {
        try {
            // Every accessibility field is optional: an absent key leaves that field null rather
            // than failing the parse.
            com.google.gson.JsonElement textSizeElement = json.get("text_size");
            String textSize = textSizeElement != null ? textSizeElement.getAsString() : null;
            com.google.gson.JsonElement screenReaderElement = json.get("screen_reader_enabled");
            Boolean screenReaderEnabled = screenReaderElement != null ? Boolean.valueOf(screenReaderElement.getAsBoolean()) : null;
            com.google.gson.JsonElement boldTextElement = json.get("bold_text_enabled");
            Boolean boldTextEnabled = boldTextElement != null ? Boolean.valueOf(boldTextElement.getAsBoolean()) : null;
            com.google.gson.JsonElement reduceTransparencyElement = json.get("reduce_transparency_enabled");
            Boolean reduceTransparencyEnabled = reduceTransparencyElement != null ? Boolean.valueOf(reduceTransparencyElement.getAsBoolean()) : null;
            com.google.gson.JsonElement reduceMotionElement = json.get("reduce_motion_enabled");
            Boolean reduceMotionEnabled = reduceMotionElement != null ? Boolean.valueOf(reduceMotionElement.getAsBoolean()) : null;
            com.google.gson.JsonElement buttonShapesElement = json.get("button_shapes_enabled");
            Boolean buttonShapesEnabled = buttonShapesElement != null ? Boolean.valueOf(buttonShapesElement.getAsBoolean()) : null;
            com.google.gson.JsonElement invertColorsElement = json.get("invert_colors_enabled");
            Boolean invertColorsEnabled = invertColorsElement != null ? Boolean.valueOf(invertColorsElement.getAsBoolean()) : null;
            com.google.gson.JsonElement increaseContrastElement = json.get("increase_contrast_enabled");
            Boolean increaseContrastEnabled = increaseContrastElement != null ? Boolean.valueOf(increaseContrastElement.getAsBoolean()) : null;
            com.google.gson.JsonElement assistiveSwitchElement = json.get("assistive_switch_enabled");
            Boolean assistiveSwitchEnabled = assistiveSwitchElement != null ? Boolean.valueOf(assistiveSwitchElement.getAsBoolean()) : null;
            com.google.gson.JsonElement assistiveTouchElement = json.get("assistive_touch_enabled");
            Boolean assistiveTouchEnabled = assistiveTouchElement != null ? Boolean.valueOf(assistiveTouchElement.getAsBoolean()) : null;
            com.google.gson.JsonElement videoAutoplayElement = json.get("video_autoplay_enabled");
            Boolean videoAutoplayEnabled = videoAutoplayElement != null ? Boolean.valueOf(videoAutoplayElement.getAsBoolean()) : null;
            com.google.gson.JsonElement closedCaptioningElement = json.get("closed_captioning_enabled");
            Boolean closedCaptioningEnabled = closedCaptioningElement != null ? Boolean.valueOf(closedCaptioningElement.getAsBoolean()) : null;
            com.google.gson.JsonElement monoAudioElement = json.get("mono_audio_enabled");
            Boolean monoAudioEnabled = monoAudioElement != null ? Boolean.valueOf(monoAudioElement.getAsBoolean()) : null;
            com.google.gson.JsonElement shakeToUndoElement = json.get("shake_to_undo_enabled");
            Boolean shakeToUndoEnabled = shakeToUndoElement != null ? Boolean.valueOf(shakeToUndoElement.getAsBoolean()) : null;
            com.google.gson.JsonElement reducedAnimationsElement = json.get("reduced_animations_enabled");
            Boolean reducedAnimationsEnabled = reducedAnimationsElement != null ? Boolean.valueOf(reducedAnimationsElement.getAsBoolean()) : null;
            com.google.gson.JsonElement differentiateWithoutColorElement = json.get("should_differentiate_without_color");
            Boolean differentiateWithoutColor = differentiateWithoutColorElement != null ? Boolean.valueOf(differentiateWithoutColorElement.getAsBoolean()) : null;
            com.google.gson.JsonElement grayscaleElement = json.get("grayscale_enabled");
            Boolean grayscaleEnabled = grayscaleElement != null ? Boolean.valueOf(grayscaleElement.getAsBoolean()) : null;
            com.google.gson.JsonElement singleAppModeElement = json.get("single_app_mode_enabled");
            Boolean singleAppModeEnabled = singleAppModeElement != null ? Boolean.valueOf(singleAppModeElement.getAsBoolean()) : null;
            com.google.gson.JsonElement switchLabelsElement = json.get("on_off_switch_labels_enabled");
            Boolean switchLabelsEnabled = switchLabelsElement != null ? Boolean.valueOf(switchLabelsElement.getAsBoolean()) : null;
            com.google.gson.JsonElement speakScreenElement = json.get("speak_screen_enabled");
            Boolean speakScreenEnabled = speakScreenElement != null ? Boolean.valueOf(speakScreenElement.getAsBoolean()) : null;
            com.google.gson.JsonElement speakSelectionElement = json.get("speak_selection_enabled");
            Boolean speakSelectionEnabled = speakSelectionElement != null ? Boolean.valueOf(speakSelectionElement.getAsBoolean()) : null;
            com.google.gson.JsonElement rtlElement = json.get("rtl_enabled");
            Boolean rtlEnabled = rtlElement != null ? Boolean.valueOf(rtlElement.getAsBoolean()) : null;
            return new DdAccessibility(textSize, screenReaderEnabled, boldTextEnabled, reduceTransparencyEnabled, reduceMotionEnabled, buttonShapesEnabled, invertColorsEnabled, increaseContrastEnabled, assistiveSwitchEnabled, assistiveTouchEnabled, videoAutoplayEnabled, closedCaptioningEnabled, monoAudioEnabled, shakeToUndoEnabled, reducedAnimationsEnabled, differentiateWithoutColor, grayscaleEnabled, singleAppModeEnabled, switchLabelsEnabled, speakScreenEnabled, speakSelectionEnabled, rtlEnabled);
        } catch (IllegalStateException e) {
            JsonErrors.parseError("Unable to parse json into type Accessibility", e);
            return null;
        } catch (NumberFormatException e2) {
            JsonErrors.parseError("Unable to parse json into type Accessibility", e2);
            return null;
        } catch (NullPointerException e3) {
            JsonErrors.parseError("Unable to parse json into type Accessibility", e3);
            return null;
        }
    }

    public static DdLongTask parseLongTask(JsonObject json) {
        try {
            // count is required and read as a long; a missing key ends in the caught
            // NullPointerException and a null result.
            return new DdLongTask(json.get("count").getAsLong());
        } catch (IllegalStateException e) {
            JsonErrors.parseError("Unable to parse json into type LongTask", e);
            return null;
        } catch (NumberFormatException e2) {
            JsonErrors.parseError("Unable to parse json into type LongTask", e2);
            return null;
        } catch (NullPointerException e3) {
            JsonErrors.parseError("Unable to parse json into type LongTask", e3);
            return null;
        }
    }

    /**
     * Re-wraps type with the enhancement carried by kotlinType, if any; when kotlinType has none,
     * type comes back stripped of its own enhancement wrappers.
     */
    public static final UnwrappedType applyFilter(UnwrappedType type, TypeRef kotlinType) {
        return wrapWithFilter(type, enhancementOf(kotlinType));
    }

    public static final TypeRef enhancementOf(TypeRef type) {
        // Only EnhancedType instances carry an enhancement; any other type gives null.
        if (type instanceof EnhancedType) {
            return ((EnhancedType) type).enhancement();
        }
        return null;
    }

    /**
     * Reports one annotation to host under the identifier of its Java class, found through its
     * Kotlin class; a null visitor means the host wants no arguments, so they are not read.
     */
    public static void visitAnnotation(AnnotationHost host, Annotation annotation) {
        Class annotationClass = CommonUtils.javaClassOf(CommonUtils.annotationKClass(annotation));
        ArgumentVisitor visitor = host.visitAnnotation(ReflectClasses.classId(annotationClass), new ReflectAnnotationSource(annotation));
        if (visitor != null) {
            visitAnnotationArguments(visitor, annotation, annotationClass);
        }
    }

    public static void visitAnnotationArguments(ArgumentVisitor visitor, Annotation annotation, Class klass) {
        try {
            // Each declared method of an annotation type is one of its elements, and invoking it
            // on the annotation gives the element value. Elements reach the visitor in
            // getDeclaredMethods order, which the JVM does not fix.
            Method[] declaredMethods = klass.getDeclaredMethods();
            for (Method method : declaredMethods) {
                Object value;
                try {
                    value = method.invoke(annotation, null);
                } catch (IllegalAccessException unused) {
                    continue;
                }
                SimpleName name = SimpleName.identifier(method.getName());
                Class<?> cls = value.getClass();
                // Values are dispatched by runtime class: class literals, types listed in
                // ConstantTypes, enums, nested annotations and arrays; anything else throws
                // UnsupportedOperationException.
                if (cls.equals(Class.class)) {
                    visitor.visitClassLiteral(name, toClassLiteral((Class) value));
                } else if (ConstantTypes.types.contains(cls)) {
                    visitor.visit(name, value);
                } else {
                    List knownClasses = ReflectClasses.knownClasses;
                    if (Enum.class.isAssignableFrom(cls)) {
                        // An enum constant with its own body is an anonymous subclass whose
                        // isEnum() is false, so its enclosing class gives the enum type.
                        if (!cls.isEnum()) {
                            cls = cls.getEnclosingClass();
                        }
                        visitor.visitEnum(name, ReflectClasses.classId(cls), SimpleName.identifier(((Enum) value).name()));
                    } else if (Annotation.class.isAssignableFrom(cls)) {
                        // At runtime an annotation value is an object implementing its annotation
                        // interface; ArrayUtils.single takes that one interface, which is then
                        // recursed into.
                        Class<?>[] interfaces = cls.getInterfaces();
                        Class annotationInterface = (Class) ArrayUtils.single(interfaces);
                        ArgumentVisitor nested = visitor.visitAnnotation(ReflectClasses.classId(annotationInterface), name);
                        if (nested != null) {
                            visitAnnotationArguments(nested, (Annotation) value, annotationInterface);
                        }
                    } else {
                        if (!cls.isArray()) {
                            throw new UnsupportedOperationException("Unsupported annotation argument value (" + cls + "): " + value);
                        }
                        ArrayArgumentVisitor arrayVisitor = visitor.visitArray(name);
                        if (arrayVisitor != null) {
                            Class<?> componentType = cls.getComponentType();
                            // Array elements are handled by component type, and visitEnd on the
                            // array visitor runs after all elements whenever that visitor is
                            // non-null.
                            if (componentType.isEnum()) {
                                ClassIdentifier enumClassId = ReflectClasses.classId(componentType);
                                for (Object element : (Object[]) value) {
                                    arrayVisitor.visitEnum(enumClassId, SimpleName.identifier(((Enum) element).name()));
                                }
                            } else if (componentType.equals(Class.class)) {
                                for (Object element : (Object[]) value) {
                                    arrayVisitor.visitClassLiteral(toClassLiteral((Class) element));
                                }
                            } else if (Annotation.class.isAssignableFrom(componentType)) {
                                for (Object element : (Object[]) value) {
                                    ArgumentVisitor nested = arrayVisitor.visitAnnotation(ReflectClasses.classId(componentType));
                                    if (nested != null) {
                                        visitAnnotationArguments(nested, (Annotation) element, componentType);
                                    }
                                }
                            } else {
                                for (Object element : (Object[]) value) {
                                    arrayVisitor.visit(element);
                                }
                            }
                            arrayVisitor.visitEnd();
                        }
                    }
                }
            }
            // visitEnd runs only after every element was visited; an exception skips it.
            visitor.visitEnd();
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged through sneakyThrow, so
            // callers see the original exception without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // True when the list is non-empty and the map does not flag "withMoreComments".
    public static final boolean hasMoreComments(List<? extends CommentItem> list, Map<String, ? extends Object> map) {
        Iterator<? extends CommentItem> it = list.iterator();
        while (it.hasNext()) {
            ((CommentItem) it.next()).getClass();
            // getClass() above only forces a NullPointerException for a null item. The map lookup
            // does not depend on the item, so the first element settles the result; a missing key
            // or a non-Boolean value counts as not flagged.
            Object obj = map.get("withMoreComments");
            Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
            if (!(bool != null ? bool.booleanValue() : false)) {
                return true;
            }
        }
        return false;
    }

    public static final UnwrappedType wrapWithFilter(UnwrappedType type, TypeRef enhancement) {
        // Enhanced wrappers are peeled off first, so the result never nests one enhancement inside
        // another.
        if (type instanceof EnhancedType) {
            return wrapWithFilter(((EnhancedType) type).origin(), enhancement);
        }
        // With no enhancement, or one equal to the bare type, the bare type is returned as is.
        if (enhancement == null || enhancement.equals(type)) {
            return type;
        }
        if (type instanceof SimpleTypeRef) {
            return new EnhancedSimpleType((SimpleTypeRef) type, enhancement);
        }
        if (type instanceof FlexibleTypeRef) {
            return new EnhancedFlexibleType((FlexibleTypeRef) type, enhancement);
        }
        // Types that are neither simple nor flexible reach noWhenBranchMatched; null is returned
        // only if that call comes back.
        Errors.noWhenBranchMatched();
        return null;
    }

    // Picks the smallest array type able to hold indices for the given table size.
    public static Object newBuffer(int size) {
        // Sizes must be powers of two from 2 to 2^30, so 1, 3 or 6 are rejected, and null is
        // returned only if LambdaSupport.fail comes back. Up to 256 slots use byte[], up to 65536
        // short[], larger int[]: 256 gives byte[], 512 short[], 131072 int[].
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            LambdaSupport.fail(MiscUtils.appendValue(size, "must be power of 2 between 2^1 and 2^30: ", new StringBuilder(String.valueOf(size).length() + 41)));
            return null;
        }
        if (size <= 256) {
            return new byte[size];
        }
        return size <= 65536 ? new short[size] : new int[size];
    }

    /**
     * Chooses the container MIME type from the tracks' formats: any video track returns video/mp4
     * at once; otherwise audio gives audio/mp4, then a recognised image type, and application/mp4
     * when nothing else applies, an empty list included.
     */
    public static String resolveMimeType(ArrayList tracks) {
        Iterator it = tracks.iterator();
        String imageMimeType = null;
        boolean hasAudio = false;
        while (it.hasNext()) {
            String mimeType = ((TrackInfo) it.next()).track.format.mimeType;
            if (MimeTypeUtils.isVideo(mimeType)) {
                return "video/mp4";
            }
            if ("audio".equals(MimeTypeUtils.topLevelType(mimeType))) {
                hasAudio = true;
            } else if (MimeTypeUtils.isImage(mimeType)) {
                // Only HEIC and AVIF images set an image type, HEIC reported as image/heif, and a
                // later one overwrites an earlier one. Example: image/heic then audio/aac gives
                // audio/mp4, since audio outranks images.
                if (Objects.equals(mimeType, "image/heic")) {
                    imageMimeType = "image/heif";
                } else if (Objects.equals(mimeType, "image/avif")) {
                    imageMimeType = "image/avif";
                }
            }
        }
        return hasAudio ? "audio/mp4" : imageMimeType != null ? imageMimeType : "application/mp4";
    }

    // Multiplies a 16-byte block by x in GF(2^128).
    public static byte[] doubleBlock(byte[] block) {
        int length = block.length;
        if (length == 16) {
            byte[] result = new byte[16];
            for (int i = 0; i < 16; i++) {
                int next = i + 1;
                // Each byte is shifted left one bit and takes the top bit of the following byte
                // into its low bit, so the 16 bytes shift as one big-endian 128-bit value.
                byte shifted = (byte) ((block[i] + block[i]) & 0xfe);
                result[i] = shifted;
                if (i < 15) {
                    result[i] = (byte) (((block[next] >> 7) & 1) | shifted);
                }
            }
            // Reduction step: a negative block[0] shifts arithmetically to -1, so & 0x87 yields
            // 0x87, which is XOR-ed into the last byte; otherwise 0 is XOR-ed. Example: block[0] =
            // 0x80 with the rest zero gives all zeros except a last byte of 0x87.
            result[15] = (byte) ((byte) ((block[0] >> 7) & 0x87) ^ result[15]);
            return result;
        }
        // Any length other than 16 is rejected.
        LambdaSupport.fail("value must be a block.");
        return null;
    }

    public static DynamicModule loadDynamiteModule(Context context) throws zzr {
        try {
            // Any Exception from DynamicModule.load, runtime ones included, is rethrown wrapped in
            // zzr.
            return DynamicModule.load(context, DynamicModule.defaultPolicy, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            throw new zzr(e);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is without a
     * checked-exception declaration; the return type lets callers write throw sneakyThrow(...),
     * though it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
