/*
 * Runs tasks on the application's main executor when kind is 0, and directly on the calling thread
 * for any other kind.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public final int kind;

    public ThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                AppContainer.getInstance().component.mainExecutor.execute(runnable);
                break;
            default:
                runnable.run();
                break;
        }
    }
}
