/*
 * Reacts to content changes by passing the work to one background thread and folding bursts of
 * change notices into a single queued task. The pendingUpdate flag is the state that onChange
 * shares with that task: onChange sets it and submits work only when the flag was clear. The
 * observer also holds a context, an AudioManager looked up through it, a listener and a
 * last-volume value that starts at -1.0.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class VolumeObserver extends ContentObserver {
    public final AtomicReference lastVolume = new AtomicReference<>(Float.valueOf(-1.0F));
    public final AtomicBoolean pendingUpdate = new AtomicBoolean(false);
    /**
     * A single thread runs the submitted tasks one at a time, in order, away from the handler's
     * thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler;
    public final Context context;
    public final AudioManager audioManager;
    public final VolumeListener listener;

    public VolumeObserver(Handler handler, Context context, VolumeListener listener) {
        super(handler);
        this.handler = handler;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = listener;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        // only one update is queued at a time
        if (this.pendingUpdate.getAndSet(true)) {
            return;
        }
        // TaskRunnable kind 8 receives this observer; until pendingUpdate is cleared again, every
        // later onChange returns without submitting anything.
        this.executor.submit(new TaskRunnable(8, this));
    }
}
