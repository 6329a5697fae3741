/*
 * Runnable that passes the held CallbackHolder's target, and the holder itself, to
 * PlatformApiBridge.postVsyncCallback.
 */
package unnamed;

public final class CallbackRunnable2 implements Runnable
{
    public final CallbackHolder owner;

    public CallbackRunnable2(CallbackHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        CallbackHolder holder = this.owner;
        PlatformApiBridge.postVsyncCallback(holder.target, holder);
    }
}
