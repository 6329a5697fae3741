/*
 * Runs emoji font setup on the given executor. It loads a font config from the initializer, hands
 * the executor to that config's loader, and starts loading with a wrapper around the callback and
 * executor. Any failure goes to the callback and shuts the executor down.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.concurrent.ThreadPoolExecutor;

public final class FontInitTask implements Runnable {
    public final EmojiCompatInitializer.b initializer;
    public final androidx.emoji2.text.d.i callback;
    public final ThreadPoolExecutor executor;

    public FontInitTask(final EmojiCompatInitializer.b initializer,
                        final androidx.emoji2.text.d.i callback,
                        final ThreadPoolExecutor executor) {
        this.initializer = initializer;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void run() {
        EmojiCompatInitializer.b initializer = this.initializer;
        androidx.emoji2.text.d.i callback = this.callback;
        ThreadPoolExecutor executor = this.executor;

        try {
            androidx.emoji2.text.d.c fontConfig = androidx.emoji2.text.a.a(initializer.a);
            if (fontConfig != null) {
                androidx.emoji2.text.g.b fontLoader = (androidx.emoji2.text.g.b) fontConfig.a;
                // The executor is assigned while holding fontLoader.d, so it is written under the
                // same lock as any code that synchronizes on that object.
                synchronized (fontLoader.d) {
                    fontLoader.f = executor;
                }
                fontConfig.a.a(new androidx.emoji2.text.e(callback, executor));
                return;
            }

            // A missing config becomes an exception so it takes the same catch path as a load
            // failure. The callback is told and the executor is shut down.
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
        } catch (Throwable throwable) {
            callback.a(throwable);
            executor.shutdown();
        }

    }
}
