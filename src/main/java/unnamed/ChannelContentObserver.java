/*
 * Turns content-change notifications into Unit values sent to a coroutine channel. A reader of the
 * channel learns only that a change happened, not which URI changed or whether the change was its
 * own.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ChannelContentObserver extends ContentObserver {
    public final BufferedChannel channel;

    public ChannelContentObserver(BufferedChannel bufferedChannel, Handler handler) {
        super(handler);
        this.channel = bufferedChannel;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        this.channel.g(Unit.INSTANCE);
    }
}
