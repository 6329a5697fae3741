/*
 * Draws a paged list of carousel entries as a vertical grid, or only an empty-state slot when
 * paging has finished or failed with no items. It first folds each parameter's change state into
 * the dirty bit words and resolves defaults. It then reads the refresh state of items to choose
 * between the empty path and the grid path. The grid body is built from stored objects that are
 * rebuilt only when their inputs change. Both paths end by storing a restart object that holds the
 * resolved arguments, so the function can be run again with the same inputs.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarouselItemGrid {
    public static final void showCarouselGrid(androidx.compose.ui.b modifier,
                                              androidx.compose.foundation.lazy.grid.b gridState,
                                              androidx.paging.compose.b<CarouselEntry> items,
                                              CarouselItemIconType iconType,
                                              ComposableFunction3<? super CarouselEntry, ? super Integer, ? super Integer, Unit> onItemClick,
                                              Function2<? super Long, ? super Uri, Unit> onFavoriteClick,
                                              ComposableFunction3<? super CarouselEntry, ? super Long, ? super Integer, Unit> onItemMenuClick,
                                              Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> header,
                                              ComposableFunction3<? super Boolean, ? super androidx.compose.runtime.a, ? super Integer, Unit> footer,
                                              Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> trailingContent,
                                              Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> emptyState,
                                              boolean skipEmptyState, boolean wideMargins,
                                              androidx.compose.runtime.a parentComposer, int changed, int changed1,
                                              int defaults) {
        // dirty packs one small bit group per parameter. When the caller's changed bits for a
        // parameter are zero, a composer query on that parameter picks the upper marker (4, 32,
        // 256, …) or the lower one (2, 16, 128, …).
        GapComposer composer = parentComposer.h(-1364586621);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        androidx.compose.foundation.lazy.grid.b state;
        // The grid state uses bits 0x30. If bit 2 of defaults says it was omitted, it gets the
        // lower marker 16 without a query, since LazyGridStates.remember replaces it further down.
        if ((changed & 0x30) == 0) {
            int stateBits;
            if ((defaults & 2) == 0) {
                state = gridState;
                if (composer.I(gridState)) {
                    stateBits = 32;
                } else {
                    stateBits = 16;
                }
            } else {
                state = gridState;
                stateBits = 16;
            }
            dirty |= stateBits;
        } else {
            state = gridState;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed chooses which of the two composer queries is used for items;
            // the result sets 256 or 128.
            dirty |= ((changed & 0x200) == 0 ? composer.I(items) : composer.w(items)) ? 256 : 128;
        }
        // Omitted parameters have their whole group set instead of being queried: defaults bit 8
        // for the icon type (0xc00), 0x100 for the footer, 0x200 for trailing content, 0x800 for
        // the skip flag and 0x1000 for wide margins.
        int iconTypeDefaulted = defaults & 8;
        if (iconTypeDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The icon type is compared by ordinal, with -1 standing for null.
            dirty |= composer.d(iconType == null ? -1 : iconType.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.w(onItemClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.w(onFavoriteClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.w(onItemMenuClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.w(header) ? 8388608 : 4194304;
        }
        int footerDefaulted = defaults & 0x100;
        ComposableFunction3 footerArg;
        if (footerDefaulted != 0) {
            dirty |= 0x6000000;
            footerArg = footer;
        } else {
            footerArg = footer;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.w(footer) ? 67108864 : 33554432;
            }
        }
        int trailingDefaulted = defaults & 0x200;
        if (trailingDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.w(trailingContent) ? 536870912 : 268435456;
        }
        int dirty1;
        // Parameters after trailingContent go into a second word, dirty1, which starts again at
        // bits 6 for emptyState.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.w(emptyState) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int skipDefaulted = defaults & 0x800;
        if (skipDefaulted != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.b(skipEmptyState) ? 32 : 16;
        }
        int wideDefaulted = defaults & 0x1000;
        int dirty2;
        if (wideDefaulted != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = dirty1 | (composer.b(wideMargins) ? 256 : 128);
        }
        Function2 restart;
        androidx.compose.runtime.g scope;
        CarouselItemIconType iconTypeValue;
        boolean skipValue;
        ComposableFunction3 footerValue;
        Function2 trailingValue;
        // Under mask 0x12492493, the value 0x12492492 means bit 0 is clear and every first-word
        // group holds its lower marker; 0x92 under 0x93 means the same for the second word. The
        // second argument is false only when both hold, and the else branch then keeps the
        // arguments unchanged.
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            composer.u0();
            Function2 trailingArg;
            // When bit 0 of changed is set and b0() is false, the caller's values are kept as
            // given, and only the state bits are cleared if the state was omitted. Otherwise each
            // omitted parameter gets its default.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                    trailingArg = trailingContent;
                } else {
                    trailingArg = trailingContent;
                }
                iconTypeValue = iconType;
            } else {
                if ((defaults & 2) != 0) {
                    // A defaulted state is remembered here and its dirty bits 0x70 are cleared, so
                    // the later state comparisons see neither marker.
                    state = LazyGridStates.remember(composer);
                    dirty &= ~0x70;
                }
                // The defaults are the THREE_DOTS icon, a null footer and null trailing content,
                // skipEmptyState false and wideMargins false.
                iconTypeValue = iconTypeDefaulted != 0 ? CarouselItemIconType.THREE_DOTS : iconType;
                trailingArg = null;
                if (footerDefaulted != 0) {
                    footerArg = null;
                }
                if (trailingDefaulted == 0) {
                    trailingArg = trailingContent;
                }
                skipEmptyState = skipDefaulted != 0 ? false : skipEmptyState;
                if (wideDefaulted != 0) {
                    wideMargins = false;
                }
            }
            composer.U();
            // The subtype of the refresh value decides the mode. e.b means loading, while e.a or
            // e.c count as empty only when items.c() is 0.
            androidx.paging.e refresh = items.e().a;
            boolean loading = refresh instanceof androidx.paging.e.b;
            boolean errorWithoutItems;
            if (refresh instanceof androidx.paging.e.a && items.c() == 0) {
                errorWithoutItems = true;
            } else {
                errorWithoutItems = false;
            }
            boolean idleWithoutItems;
            if (refresh instanceof androidx.paging.e.c && items.c() == 0) {
                idleWithoutItems = true;
            } else {
                idleWithoutItems = false;
            }
            // When the result is empty and skipEmptyState is false, only emptyState is drawn, or
            // nothing if it is null. The function then returns early with
            // CarouselGridEmptyRestart, so no grid is laid out. With skipEmptyState true, the grid
            // path runs even when the result is empty.
            if ((idleWithoutItems || errorWithoutItems) && !skipEmptyState) {
                composer.J(-532571991);
                if (emptyState == null) {
                    composer.J(-532548618);
                    composer.T(false);
                } else {
                    composer.J(-1402652309);
                    emptyState.invoke(composer, dirty2 & 0xe);
                    composer.T(false);
                    Unit unit = Unit.INSTANCE;
                }
                composer.T(false);
                scope = composer.V();
                if (scope != null) {
                    restart = new CarouselGridEmptyRestart(modifier, state, items, iconTypeValue, onItemClick,
                            onFavoriteClick, onItemMenuClick, header, footerArg, trailingArg, emptyState,
                            skipEmptyState, wideMargins, changed, changed1, defaults);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.J(-532520097);
            composer.T(false);
            GridTheme.read(composer);
            int headerSpan;
            // headerSpan is 1 when a header is present and 0 otherwise; it is passed into the
            // column count computation.
            if (header != null) {
                headerSpan = 1;
            } else {
                headerSpan = 0;
            }
            int shifted = dirty >> 3;
            CarouselTheme.read(composer);
            // An 8-unit spacing is converted to pixels through the ScreenDensity local, so the
            // column count follows screen density.
            float spacingPx = ((ScreenDensity) composer.K(CompositionLocalsKt.h)).toPx(8.0F);
            // The column count state is recreated when the grid state, headerSpan or spacing
            // changes, or when nothing is stored yet (the slot equals the shared empty marker).
            boolean stateChanged = ((shifted & 0xe ^ 6) > 4 && composer.I(state) || (shifted & 6) == 4)
                    | composer.d(headerSpan) | composer.c(spacingPx);
            Object cached = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (stateChanged || cached == empty) {
                cached = androidx.compose.runtime.n.e(new GridColumnCount(state, headerSpan, spacingPx));
                composer.p(cached);
            }
            ComputedState columns = (ComputedState) cached;
            float horizontalPadding;
            // wideMargins true gives 20 horizontal padding and 8 row spacing; false gives 16 and
            // 16. Column spacing stays 16 in both cases.
            if (wideMargins) {
                ComposerGroups.emptyGroup(composer, -1402642520, composer, false);
                horizontalPadding = 20.0F;
            } else {
                ComposerGroups.emptyGroup(composer, -1402641783, composer, false);
                horizontalPadding = 16.0F;
            }
            androidx.compose.ui.b paddedModifier = Paddings.horizontal(modifier, horizontalPadding, 0.0F, 2);
            GridTheme.read(composer);
            ContentPadding contentPadding = Paddings.values(0.0F, 0.0F, 16.0F, 7);
            GridCellsSpec.Default cells = new GridCellsSpec.Default();
            float rowSpacing;
            if (wideMargins) {
                ComposerGroups.emptyGroup(composer, -1402633815, composer, false);
                rowSpacing = 8.0F;
            } else {
                ComposerGroups.emptyGroup(composer, -1402633047, composer, false);
                rowSpacing = 16.0F;
            }
            androidx.compose.foundation.layout.a.h rowArrangement =
                    new androidx.compose.foundation.layout.a.h(rowSpacing, true, new SpacingAlignment());
            androidx.compose.foundation.layout.a.h columnArrangement =
                    new androidx.compose.foundation.layout.a.h(16.0F, true, new SpacingAlignment());
            // The content lambda is rebuilt if any input it captures differs: the loading and
            // empty flags, columns, the spacing constant, or any callback or slot whose group
            // carries its upper marker, e.g. (0xe000 & dirty) == 16384 for onItemClick.
            boolean contentChanged = (dirty2 & 0x70) == 32 | composer.b(loading) | (0x1c00000 & dirty) == 8388608
                    | (0xe000000 & dirty) == 67108864 | composer.I(columns) | (0x70000000 & dirty) == 536870912
                    | composer.c(16.0F)
                    | composer.b(idleWithoutItems) | composer.b(errorWithoutItems) | (dirty2 & 0xe) == 4
                    | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.w(items)) | (0xe000 & dirty) == 16384
                    | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576 | (dirty & 0x1c00) == 2048
                    | (dirty2 & 0x380) == 256;
            Object cachedContent = composer.v();
            // Otherwise the stored CarouselGridContent is reused, and the resolved footer,
            // trailing content and skip flag are still recorded for the restart object.
            if (!contentChanged && cachedContent != empty) {
                footerValue = footerArg;
                trailingValue = trailingArg;
                skipValue = skipEmptyState;
            } else {
                CarouselGridContent content = new CarouselGridContent(loading, skipValue = skipEmptyState, header,
                        footerValue = footerArg, trailingValue = trailingArg, idleWithoutItems, errorWithoutItems,
                        emptyState, items, columns, onItemClick, onFavoriteClick, onItemMenuClick, iconTypeValue,
                        wideMargins);
                composer.p(content);
                cachedContent = content;
            }
            // dirty << 3 & 0x380 moves the state group from 0x70 into 0x380 for the callee, so an
            // upper marker of 32 becomes 256.
            VerticalGrid.render(cells, paddedModifier, state, contentPadding, columnArrangement, rowArrangement, null,
                    false, null, (Function1) cachedContent, composer, dirty << 3 & 0x380, 912);
        } else {
            composer.C();
            iconTypeValue = iconType;
            trailingValue = trailingContent;
            skipValue = skipEmptyState;
            footerValue = footerArg;
        }
        // The restart object keeps the resolved state, icon type and slots together with the
        // original changed and defaults words, so a later run replays the same inputs.
        scope = composer.V();
        if (scope == null) {
            return;
        }
        restart = new CarouselGridRestart(modifier, state, items, iconTypeValue, onItemClick, onFavoriteClick,
                onItemMenuClick, header, footerValue, trailingValue, emptyState, skipValue, wideMargins, changed,
                changed1, defaults);
        scope.d = restart;
    }
}
