/*
 * Close listener that reads the current content of the owner's pipeline slot under the slot's lock
 * and, when there is content, enters that content's own lock.
 */
package unnamed;

public final class OverlayCloseHandler implements OverlayCloseListener {
    public final com.google.android.gms.internal.ads.eg owner;

    public OverlayCloseHandler(com.google.android.gms.internal.ads.eg owner) {
        this.owner = owner;
    }

    @Override
    public final void onClose() {
        PipelineSlotHolder holder = owner.l;
        // Nothing happens when the owner has no holder or the slot holds no content.
        if (holder != null) {
            PipelineSlot pipelineSlot = holder.slot;
            SlotContent content;
            // The slot lock is released before the content's lock is taken, so this method never
            // holds both locks at once.
            synchronized (pipelineSlot.lock) {
                content = pipelineSlot.current;
            }
            if (content != null) {
                com.google.android.gms.internal.ads.a ad = (com.google.android.gms.internal.ads.a) content;
                synchronized (ad.c) {
                    ad.e.getClass();
                    return;
                }
            }
        }
    }
}
