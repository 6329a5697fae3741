/*
 * Runs one of two tasks on its own thread, chosen by the constructor through kind. The first task
 * closes two members of a weakly held object. The second task calls i() on a decoder repeatedly
 * until it returns false.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CleanupThread extends Thread {
    // 0: tracer shutdown hook, 1: decoder loop
    public final int kind;
    public final Object target;

    public CleanupThread(jc0 aRunnable) {
        super("ExoPlayer:SimpleDecoder");
        this.target = aRunnable;
        this.kind = 1;
    }

    public CleanupThread(jp1 jobWriter) {
        super(ThreadGroups.threadGroup, "dd-tracer-shutdown-hook");
        this.kind = 0;
        // Held weakly so the thread does not keep the object reachable; if it was collected before
        // run, nothing is closed.
        this.target = new WeakReference(jobWriter);
    }

    private final void runTask() throws Throwable {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                jp1 tracer = (jp1) ((WeakReference) obj).get();
                if (tracer != null) {
                    tracer.v.close();
                    tracer.x.close();
                    tracer.c0.getClass();
                    tracer.W.getClass();
                    return;
                }
                return;
            default:
                jc0 decoder = (jc0) obj;
                try {
                    // The empty body means looping is driven only by i(); an interruption ends the
                    // loop and is reported, not rethrown.
                    while (decoder.i()) {
                    }
                    return;
                } catch (InterruptedException e) {
                    CryptoLogger.report(e);
                    return;
                }
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            runTask();
        } catch (Throwable th) {
            // Checked throwables from runTask escape unchanged, since sneakyThrow throws its
            // argument itself and never actually returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
