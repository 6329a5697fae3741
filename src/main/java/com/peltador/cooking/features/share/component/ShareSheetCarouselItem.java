/*
 * Draws one entry of the share sheet carousel as a four-argument callback. It takes a scope, an
 * item index, a composer and change flags, and draws a ShareButton from the item at that index.
 * The button shows the item's title, icon, type, two theme colours and a selected state. Its click
 * handler captures the item, the three callbacks, the listener and the shared selectedType holder.
 */
package com.peltador.cooking.features.share.component;

import com.peltador.cooking.features.share.data.ShareBottomSheetType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ColorValue;
import unnamed.ComposeScope;
import unnamed.CompositionLocalRef;
import unnamed.LocalColors;
import unnamed.MutableValue;
import unnamed.QuadFunction;
import unnamed.ShareBottomSheetItem;
import unnamed.ShareButtonKt;
import unnamed.ShareEventListener;
import unnamed.SharingStartedEagerly;

public final class ShareSheetCarouselItem implements QuadFunction {
    public final ArrayList items;
    /**
     * Used as the selected state of the DOWNLOAD_IMAGE item in place of the comparison with
     * selectedType.
     */
    public final boolean downloadEnabled;
    public final Function1 onItemClick;
    public final Function1 onItemSelect;
    public final Function1 onMoreClick;
    public final ShareEventListener callbacks;
    /**
     * Holds the currently selected ShareBottomSheetType. Each item compares its own type against
     * it, and the click handler also receives it.
     */
    public final MutableValue selectedType;

    public ShareSheetCarouselItem(ArrayList items, boolean downloadEnabled, Function1 onItemClick, Function1 onItemSelect, Function1 onMoreClick, ShareEventListener callbacks, MutableValue selectedType) {
        this.items = items;
        this.downloadEnabled = downloadEnabled;
        this.onItemClick = onItemClick;
        this.onItemSelect = onItemSelect;
        this.onMoreClick = onMoreClick;
        this.callbacks = callbacks;
        this.selectedType = selectedType;
    }

    @Override
    public final Object apply(Object o, Object o2, Object o3, Object o4) {
        boolean selected;
        ComposeScope composeScope = (ComposeScope) o;
        int index = (Integer) o2;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o3;
        int changed = (Integer) o4;
        composeScope.getClass();
        // Change bits for the index are computed only when the caller left both bits of mask 48
        // clear. Otherwise the caller's bits are used as given.
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if (composer.o(changed & 1, (changed & 145) != 144)) {
            // The index must lie within items, or ArrayList.get throws IndexOutOfBoundsException.
            ShareBottomSheetItem shareBottomSheetItem = (ShareBottomSheetItem) this.items.get(index);
            String title = SharingStartedEagerly.stringRes(shareBottomSheetItem.titleRes, composer);
            int iconRes = shareBottomSheetItem.iconRes;
            ShareBottomSheetType shareBottomSheetType = shareBottomSheetItem.type;
            ShareBottomSheetType downloadType = ShareBottomSheetType.DOWNLOAD_IMAGE;
            MutableValue mutableValue = this.selectedType;
            // Selection is decided per item. For example, with selectedType holding SHARE_X, a
            // SHARE_X item is selected and others are not, while the download item follows
            // downloadEnabled whatever selectedType holds.
            if (shareBottomSheetType == downloadType) {
                selected = this.downloadEnabled;
            } else {
                selected = shareBottomSheetType == (ShareBottomSheetType) mutableValue.getValue();
            }
            CompositionLocalRef colorLocal = LocalColors.colorLocal;
            // Both colour arguments of ShareButton get the same value read from colorLocal.
            long color = ((ColorValue) composer.K(colorLocal)).value;
            long color2 = ((ColorValue) composer.K(colorLocal)).value;
            boolean itemChanged = composer.w(shareBottomSheetItem);
            Function1 onItemClick = this.onItemClick;
            boolean clickChanged = itemChanged | composer.w(onItemClick);
            Function1 onItemSelect = this.onItemSelect;
            boolean selectChanged = clickChanged | composer.w(onItemSelect);
            Function1 onMoreClick = this.onMoreClick;
            boolean moreChanged = selectChanged | composer.w(onMoreClick);
            ShareEventListener callbacks = this.callbacks;
            boolean invalid = composer.I(callbacks) | moreChanged;
            Object onClick = composer.v();
            // The handler is rebuilt when the item, any of the three callbacks or the listener
            // differs, or when nothing is stored yet, so a click always acts on the current item
            // and callbacks.
            if (invalid || onClick == androidx.compose.runtime.a.a_2.a) {
                onClick = new ShareSheetCarouselKt$ShareSheetCarousel$1$1$1$1$1$1(shareBottomSheetItem, onItemClick, onItemSelect, onMoreClick, callbacks, mutableValue, null);
                composer.p(onClick);
            }
            ShareButtonKt.ShareButton(title, iconRes, null, shareBottomSheetType, null, color2, title, color, selected, (Function1) onClick, composer, 0);
        } else {
            composer.C();
        }
        // The callback always returns Unit, whether it drew the button or skipped drawing.
        return Unit.INSTANCE;
    }
}
