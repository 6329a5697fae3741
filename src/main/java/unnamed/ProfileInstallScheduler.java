/*
 * Frame callback that, on its frame, posts a ContextTask for the stored context to an async
 * main-looper handler. The task runs after 5000 ms plus a random jitter.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallScheduler implements Choreographer.FrameCallback {
    public final Context $context;

    public ProfileInstallScheduler(ProfileInstallerInitializer this$, Context context) {
        this.$context = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Handler.createAsync is available only from API level 28.
        Handler handlerCreateAsync = Handler.createAsync(Looper.getMainLooper());
        // Math.max(1000, 1) is 1000, so jitter is 0 to 999 and the delay is 5000 to 5999 ms.
        int jitter = new Random().nextInt(Math.max(1000, 1));
        handlerCreateAsync.postDelayed(new ContextTask(1, this.$context), jitter + 5000);
    }
}
