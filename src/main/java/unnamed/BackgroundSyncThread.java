/*
 * When the thread runs, it sends a SyncRequest built from the stored context with the stored
 * argument, so the send happens off the thread that calls start().
 */
package unnamed;

import android.content.Context;

public final class BackgroundSyncThread extends Thread {
    public final Context context;
    public final String argument;

    public BackgroundSyncThread(BackgroundSyncOwner owner, Context context, String argument) {
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final void run() {
        new SyncRequest(this.context, null).send(this.argument, null);
    }
}
