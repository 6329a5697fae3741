/*
 * Renders one entry of the latest-videos row. apply receives a scope, an item position, a composer
 * and a change mask, looks the position up in items, and draws either a placeholder panel or a
 * fixed-width video card. For video cards it keeps one IndexSelectListener per provider across
 * calls and hands it to VideoCarouselItem, so that card's reports update the shared provider and
 * selected flag. The fields are set once in the constructor and only read afterwards.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarouselItemContent implements QuadFunction {
    /**
     * Entries looked up by the position argument of apply; an entry that is not a
     * FranchiseHorizontalContent fails the cast, and any subtype other than the two handled ends
     * in ComposerErrors.invalidBranch.
     */
    public final ArrayList items;
    /**
     * Passed to LatestVideoPlaceholder as its second argument, which that method hands to every
     * CollectionCard it draws.
     */
    public final Function1 onPlay;
    /**
     * Width in dp applied to video cards only; placeholders size themselves.
     */
    public final float width;
    public final float height;
    /**
     * Shared with IndexSelectListener; together with selected it decides whether a reported value
     * is stored.
     */
    public final DecayProvider provider;
    public final Function1 onSelect;
    public final MutableValue selected;

    public CarouselItemContent(ArrayList arrayList, Function1 function1, float f, float f2, DecayProvider provider, Function1 function12, MutableValue selected) {
        this.items = arrayList;
        this.onPlay = function1;
        this.width = f;
        this.height = f2;
        this.provider = provider;
        this.onSelect = function12;
        this.selected = selected;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope composeScope = (ComposeScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        int i;
        // Bits 0x6 of the incoming mask are filled with 4 or 2 from the composer check on the
        // scope only when the caller left them zero.
        if ((iIntValue2 & 6) == 0) {
            i = (composer.I(composeScope) ? 4 : 2) | iIntValue2;
        } else {
            i = iIntValue2;
        }
        // Likewise bits 0x30 take 32 or 16 from the check on the position.
        if ((iIntValue2 & 0x30) == 0) {
            i |= composer.d(iIntValue) ? 32 : 16;
        }
        // (i & 0x93) != 146 is false only when bits 0x2, 0x10 and 0x80 are set and 0x1 is clear,
        // e.g. i = 146; then nothing is drawn and the else branch runs.
        if (composer.o(i & 1, (i & 0x93) != 146)) {
            // get throws IndexOutOfBoundsException for a position outside items.
            Object obj5 = this.items.get(iIntValue);
            int i2 = i & 0x7e;
            FranchiseHorizontalContent franchiseHorizontalContent = (FranchiseHorizontalContent) obj5;
            composer.J(-650501378);
            if (franchiseHorizontalContent instanceof FranchiseHorizontalContent.FranchiseLatestVideoPlaceholder) {
                composer.J(533209388);
                VideoCarouselScreens.LatestVideoPlaceholder((FranchiseHorizontalContent.FranchiseLatestVideoPlaceholder) franchiseHorizontalContent, this.onPlay, composer, 0);
                composer.D();
            } else {
                if (!(franchiseHorizontalContent instanceof FranchiseHorizontalContent.FranchiseVideoItemData)) {
                    throw ComposerErrors.invalidBranch(533205413, composer);
                }
                composer.J(533219500);
                Modifier modifierR = SizeModifiers.width(Modifier.Companion, this.width);
                FranchiseHorizontalContent.FranchiseVideoItemData franchiseVideoItemData = (FranchiseHorizontalContent.FranchiseVideoItemData) franchiseHorizontalContent;
                DecayProvider state = this.provider;
                // The listener is keyed on provider alone: a new selected value with the same
                // provider keeps the old listener and the selected it captured.
                boolean zI = composer.I(state);
                Object objV = composer.v();
                if (zI || objV == androidx.compose.runtime.a.a_2.a) {
                    objV = new IndexSelectListener(state, this.selected);
                    composer.p(objV);
                }
                Function1 listener = (Function1) objV;
                // i2 << 3 & 0x380 moves the position's bits from 0x70 up to 0x380, e.g. 32 becomes
                // 256, which VideoCarouselItem's (changed & 0x180) test sees as already set, so it
                // skips its own index check.
                VideoCarouselScreens.VideoCarouselItem(modifierR, franchiseVideoItemData, iIntValue, this.height, listener, this.onSelect, composer, i2 << 3 & 0x380);
                composer.D();
            }
            composer.D();
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
