/*
 * Bridges the host's Android ClipboardManager to ClipboardAccessor, wrapping ClipData on read and
 * unwrapping it on write; every method asks the host for the manager on each call instead of
 * keeping one.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import kotlin.Unit;

public final class ClipboardBridge implements ClipboardAccessor {
    public final ClipboardHost host;

    public ClipboardBridge(ClipboardHost host) {
        this.host = host;
    }

    @Override
    public final ClipDataWrapper readClip() {
        ClipData clip = host.getManager().getPrimaryClip();
        return clip != null ? new ClipDataWrapper(clip) : null;
    }

    @Override
    public final Unit writeClip(ClipDataWrapper clipData) {
        // A null clip means an empty clipboard, so the clipboard is cleared through ClipboardUtils
        // instead of being set.
        if (clipData == null) {
            ClipboardUtils.clearClip(host.getManager());
        } else {
            host.getManager().setPrimaryClip(clipData.getClipData());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ClipboardManager getClipboardManager() {
        return host.getManager();
    }
}
