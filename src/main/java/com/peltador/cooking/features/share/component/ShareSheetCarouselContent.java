/*
 * Draws one share target of a carousel list. Given an item key and an index, it reads the
 * ShareTarget at that index, resolves its label and decides whether the button is highlighted. It
 * then shows a circle button through MediaUtils.shareCircleButton. The click handler wraps the
 * three callbacks, the list state and the shared selectedType holder, and it is created again only
 * when one of them or the target changes.
 */
package com.peltador.cooking.features.share.component;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.features.share.data.ShareBottomSheetType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CarouselListState;
import unnamed.ComposableItemContent;
import unnamed.ComposeDefaults2;
import unnamed.ComposerApi;
import unnamed.ItemKey2;
import unnamed.MediaUtils;
import unnamed.RecentlyViewedCarousel;
import unnamed.ShareTarget;
import unnamed.StateHolder;
import unnamed.ThemeLocals;
import unnamed.ThemeTokens;

public final class ShareSheetCarouselContent implements ComposableItemContent {
    public final ArrayList items;
    public final boolean downloadEnabled;
    public final Function1 onShareClick;
    public final Function1 onDownloadClick;
    public final Function1 onCopyClick;
    public final CarouselListState listState;
    /**
     * The same holder goes to each click handler and is compared against each target's type to
     * decide the highlight.
     */
    public final StateHolder selectedType;

    public ShareSheetCarouselContent(ArrayList arrayList, boolean z, Function1 function1, Function1 function12, Function1 function13, CarouselListState carouselListState, StateHolder stateHolder) {
        this.items = arrayList;
        this.downloadEnabled = z;
        this.onShareClick = function1;
        this.onDownloadClick = function12;
        this.onCopyClick = function13;
        this.listState = carouselListState;
        this.selectedType = stateHolder;
    }

    @Override // unnamed.ComposableItemContent
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ItemKey2 itemKey2 = (ItemKey2) p0;
        int intValue = (Integer) p1;
        ComposerApi composer = (ComposerApi) p2;
        int intValue2 = (Integer) p3;
        itemKey2.getClass();
        // The index field is computed only when the caller left both of its bits clear; otherwise
        // the caller's value stands.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((GapComposer) composer).d(intValue) ? 32 : 16;
        }
        int skipBit = intValue2 & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.R(skipBit, (intValue2 & 145) != 144)) {
            // The index must lie inside items, because ArrayList.get throws
            // IndexOutOfBoundsException otherwise.
            ShareTarget shareTarget = (ShareTarget) this.items.get(intValue);
            String stringResource = RecentlyViewedCarousel.stringResource(shareTarget.labelRes, gapComposer);
            int iconRes = shareTarget.iconRes;
            ShareBottomSheetType type = shareTarget.type;
            ShareBottomSheetType shareBottomSheetType = ShareBottomSheetType.DOWNLOAD_IMAGE;
            StateHolder stateHolder = this.selectedType;
            // A DOWNLOAD_IMAGE target follows downloadEnabled whatever the selection is. Any other
            // target is highlighted only when its type equals selectedType's current value.
            boolean z2 = false;
            if (type == shareBottomSheetType) {
                z2 = this.downloadEnabled;
            } else if (type == stateHolder.getValue()) {
                z2 = true;
            }
            // Both colours are read from the same contentColor token and are passed in two
            // different argument slots.
            long j = ((ThemeTokens) gapComposer.j(ThemeLocals.tokens)).contentColor;
            long j2 = ((ThemeTokens) gapComposer.j(ThemeLocals.tokens)).contentColor;
            boolean h = gapComposer.h(shareTarget) | gapComposer.h(this.onShareClick) | gapComposer.h(this.onDownloadClick) | gapComposer.h(this.onCopyClick);
            boolean changed = gapComposer.f(this.listState) | h;
            Object O = gapComposer.O();
            // A new handler is also built when the slot is empty, so the first draw of each item
            // always creates one.
            if (changed || O == ComposeDefaults2.EMPTY) {
                O = new ShareSheetCarouselKt$ShareSheetCarousel$1$1$1$1$1$1(shareTarget, this.onShareClick, this.onDownloadClick, this.onCopyClick, this.listState, stateHolder, null);
                gapComposer.k0(O);
            }
            MediaUtils.shareCircleButton(stringResource, iconRes, null, type, null, j2, stringResource, j, z2, (Function1) O, gapComposer, 0);
        } else {
            gapComposer.U();
        }
        return Unit.INSTANCE;
    }
}
