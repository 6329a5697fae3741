/*
 * Broadcast receiver base that performs its one-time injection on the first onReceive, using the
 * component found for the delivering context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltador.cooking.features.share.sharing.usecase.message.ShareChosenReceiver;

public abstract class InjectingShareChosenReceiver extends BroadcastReceiver {
    public final Object lock;
    public volatile boolean injected;

    public InjectingShareChosenReceiver() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                // The flag is set only after the injection call returns, so if that call throws, a
                // later broadcast tries again. The volatile read outside the lock skips locking
                // once injection is done.
                if (!this.injected) {
                    ((ShareChosenListener)Delegates.componentFor(context)).onShareChosen((ShareChosenReceiver) this);
                    this.injected = true;
                }
            }
        }
    }
}
