/*
 * Forwards dispose to the holder's delegate every time, but forwards updates only while
 * holder.ref.get() returns a non-null CallbackTarget.
 */
package unnamed;

public final class WeakCallbackBridge implements Resource2 {
    public final WeakCallbackHolder holder;

    public WeakCallbackBridge(WeakCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        this.holder.delegate.dispose();
    }

    @Override
    public final void onUpdate() {
        WeakCallbackHolder holder = this.holder;
        if(((CallbackTarget)holder.ref.get()) != null) {
            holder.delegate.notifyUpdate();
        }
    }
}
