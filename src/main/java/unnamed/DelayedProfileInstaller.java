/*
 * On a frame callback, it schedules a LocaleSetupTask with mode 1 on the main looper after a short
 * random delay. The context is the only state it keeps.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedProfileInstaller implements Choreographer.FrameCallback {
    public final Context context;

    public DelayedProfileInstaller(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Messages from a handler made by createAsync are asynchronous.
        Handler handlerCreateAsync = Handler.createAsync(Looper.getMainLooper());
        // Runs the task after a random delay of five to six seconds
        handlerCreateAsync.postDelayed(new LocaleSetupTask(this.context, 1), 5000 + new Random().nextInt(Math.max(1000, 1)));
    }
}
