/*
 * Draws the recipe folder grid as a bordered surface tagged RecipeBox.RecipeFolder, whose body is
 * a remembered RecipeFolderGridContent built from the grid inputs. It first folds per-argument
 * change bits into dirty and dirty2, fills in defaults for carouselItemIcon and header when their
 * bits in defaultValue are set, and then registers a RecipeFolderGridRestart holding all
 * arguments.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;
import com.peltador.cooking.recipebox.domain.RecipeBoxSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecipeFolderGridKt {
    public static final void RecipeFolderGrid(androidx.compose.ui.b modifier, androidx.compose.foundation.lazy.grid.b gridState,
            androidx.paging.compose.b<CarouselItemData> pagedItems, int spanCount, RecipeBoxSort sort, boolean isInEditMode,
            Function1<? super RecipeBoxSort, Unit> onSortChanged,
            ComposableFunction3<? super CarouselItemData, ? super Integer, ? super Integer, Unit> cellContent,
            Function2<? super Long, ? super Uri, Unit> onImageClick,
            ComposableFunction3<? super CarouselItemData, ? super Long, ? super Integer, Unit> dropdown,
            CarouselItemIconType carouselItemIcon, boolean hasGlobalAttributionText,
            Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> header,
            androidx.compose.runtime.a composer, int changed, int changed2, int defaultValue) {
        GapComposer changedKey = composer.h(-1909066922);
        // Each argument gets a 3-bit slot from bit 1 upward: the true branch sets the slot's
        // middle bit, the false branch its lowest, e.g. gridState adds 32 or 16.
        int dirty = changed | (changedKey.I(modifier) ? 4 : 2) | (changedKey.I(gridState) ? 32 : 16)
                | (changedKey.w(pagedItems) ? 256 : 128) | (changedKey.d(spanCount) ? 2048 : 1024)
                | (changedKey.d(sort.ordinal()) ? 16384 : 8192) | (changedKey.b(isInEditMode) ? 131072 : 65536)
                | (changedKey.w(onSortChanged) ? 1048576 : 524288) | (changedKey.w(onImageClick) ? 67108864 : 33554432)
                | (changedKey.w(dropdown) ? 536870912 : 268435456);
        // Bits of defaultValue follow the parameter index: 0x400 is the 11th parameter,
        // carouselItemIcon, and 0x1000 the 13th, header; a defaulted slot is marked without
        // comparing its value.
        int iconDefault = defaultValue & 0x400;
        int dirty2;
        if (iconDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            // A null icon is compared as ordinal -1.
            dirty2 = changed2 | (changedKey.d(carouselItemIcon == null ? -1 : carouselItemIcon.ordinal()) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int headerDefault = defaultValue & 0x1000;
        Function2 headerContent;
        if (headerDefault != 0) {
            dirty2 |= 0x180;
            headerContent = header;
        } else if ((changed2 & 0x180) == 0) {
            headerContent = header;
            dirty2 |= changedKey.w(header) ? 256 : 128;
        } else {
            headerContent = header;
        }
        CarouselItemIconType carouselItemIconType;
        // The second test is false only when dirty has bit 0 clear and every slot holds just its
        // lowest bit, 0x12492492, and dirty2 likewise holds 0x92 in its masked bits; then
        // changedKey.C() runs instead of drawing.
        if (changedKey.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            changedKey.u0();
            // With bit 0 of changed set and changedKey.b0() false, the given icon is kept and no
            // defaults apply; otherwise THREE_DOTS and defaultHeader replace the defaulted
            // arguments.
            if ((changed & 1) != 0 && !changedKey.b0()) {
                changedKey.C();
                carouselItemIconType = carouselItemIcon;
            } else {
                if (iconDefault != 0) {
                    carouselItemIconType = CarouselItemIconType.THREE_DOTS;
                } else {
                    carouselItemIconType = carouselItemIcon;
                }
                if (headerDefault != 0) {
                    headerContent = ComposableSingletons$RecipeFolderGridKt.defaultHeader;
                }
            }
            changedKey.U();
            SurfaceUtils.drawBorder(SizeModifiers.fillFraction(ModifierFactory2.testTag(modifier, "RecipeBox.RecipeFolder"), 1.0F),
                    null, MaterialThemeAccess.colorScheme(changedKey).containerColor,
                    ((ColorTokens) changedKey.K(ColorTokenLocals.local)).contentColor, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(718744667,
                            new RecipeFolderGridContent(gridState, pagedItems, carouselItemIconType, cellContent, onImageClick,
                                    dropdown, headerContent, hasGlobalAttributionText, spanCount, isInEditMode, sort,
                                    onSortChanged),
                            changedKey),
                    changedKey, 12582912, 114);
        } else {
            changedKey.C();
            carouselItemIconType = carouselItemIcon;
        }
        androidx.compose.runtime.g scope = changedKey.V();
        if (scope != null) {
            // The restart object gets the resolved icon and header along with the original
            // changed, changed2 and defaultValue bits.
            scope.d = new RecipeFolderGridRestart(modifier, gridState, pagedItems, spanCount, sort, isInEditMode,
                    onSortChanged, cellContent, onImageClick, dropdown, carouselItemIconType, hasGlobalAttributionText,
                    headerContent, changed, changed2, defaultValue);
        }
    }
}
