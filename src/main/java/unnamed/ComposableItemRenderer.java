/*
 * Compose item lambda that draws the list element at the given index. It folds the key and index
 * into the changed bits and skips the body when the composer allows it. Otherwise it reads the
 * item and keeps an ItemCallback, rebuilding it when the content function, the item or the index
 * changes. It then hands a modifier carrying that callback, plus a ComposeBlock2 holding the
 * placeholder, to the episode header.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Renders the list item at a given index, remembering a callback bound to that item.
 */
public final class ComposableItemRenderer implements ComposableItemContent {
    public final ArrayList items;
    public final Function2 itemContent;
    public final Function2 placeholder;

    public ComposableItemRenderer(ArrayList items, Function2 itemContent, Function2 p) {
        this.items = items;
        this.itemContent = itemContent;
        this.placeholder = p;
    }

    @Override
    public final Object render(Object itemKey, Object indexObj, Object composer, Object constraints) {
        ItemKey2 key = (ItemKey2) itemKey;
        final int index = ((Number) indexObj).intValue();
        final Composer composerArg = (Composer) composer;
        int changed = ((Number) constraints).intValue();
        int dirty;
        // Bits 1-2 (mask 6) describe the key; when the caller left them unset, f(key) chooses 4 or
        // 2.
        if ((changed & 6) == 0) {
            dirty = (((GapComposer) composerArg).f(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4-5 (mask 0x30) do the same for the index: 32 when d(index) is true, 16 otherwise.
        if ((changed & 0x30) == 0) {
            dirty |= ((GapComposer) composerArg).d(index) ? 32 : 16;
        }

        // The body is skipped only when the masked bits equal 0x92, meaning bits 1, 4 and 7 are
        // set and bit 0 is clear. For example, dirty 0x92 skips, while 0x94 masks to 0x90 and
        // runs.
        boolean shouldRun = (dirty & 0x93) != 146;
        GapComposer gapComposer = (GapComposer) composerArg;
        if (gapComposer.R(dirty & 1, shouldRun)) {
            ListItemData item = (ListItemData) items.get(index);
            // The group opened with this fixed key is closed by p(false) below, and the two calls
            // must stay paired.
            gapComposer.a0(1497769400);
            Function2 onItem = this.itemContent;
            // The index counts as changed when bits 4-5 equal 32, or when (dirty & 0x70) ^ 0x30
            // exceeds 32 and d(index) is true.
            boolean invalid = gapComposer.f(onItem) | gapComposer.h(item)
                    | (((dirty & 0x70 ^ 0x30) <= 32 || !gapComposer.d(index)) && (dirty & 0x30) != 32 ? false : true);
            Object remembered = gapComposer.O();
            // A new callback is stored with k0 when any input changed or the slot still holds
            // EMPTY; otherwise the remembered one is reused.
            if (invalid || remembered == ComposerConstants.EMPTY) {
                remembered = new ItemCallback(onItem, item, index);
                gapComposer.k0(remembered);
            }

            Function0 invokable = (Function0) remembered;
            Modifier2 modifier = ColorUtils.withCallback(ModifierCompanion.INSTANCE, invokable);
            ItemState state = new ItemState(0);
            AppComposeUtils.episodeHeader(
                    androidx.compose.ui.b.b(modifier, new ComposeBlock2(state, placeholder, item, index, 2)),
                    item, gapComposer, 0);
            gapComposer.p(false);
        } else {
            // On the skip path U is called in place of the whole body.
            gapComposer.U();
        }

        return Unit.INSTANCE;
    }
}
