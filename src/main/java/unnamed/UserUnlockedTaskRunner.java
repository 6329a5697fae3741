package unnamed;

import android.content.Context;
import android.os.UserManager;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs its work on a single background thread, and only while the user is unlocked.
 */
public final class UserUnlockedTaskRunner
    implements
        Fetcher,
        Storer {

  public static final BackgroundThreadFactory threadFactory =
      new BackgroundThreadFactory();

  public final StorageSupplier dataStore;
  public final Context context;
  public final Set ids;
  public final ThreadPoolExecutor executor;
  public final ValueProvider4 clock;

  public UserUnlockedTaskRunner(Context context, String persistenceKey, Set ids, ValueProvider4 clock) {
    StorageSupplier storage = new StorageSupplier(1, context, persistenceKey);
    // Zero core threads and at most one thread: work runs one task at a time and the thread exits
    // after 30 seconds idle. The unbounded queue holds tasks in order instead of rejecting them.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            /* corePoolSize= */ 0,
            /* maximumPoolSize= */ 1,
            /* keepAliveTime= */ 30L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            threadFactory);
    this.dataStore = storage;
    this.ids = ids;
    this.executor = executor;
    this.clock = clock;
    this.context = context;
  }

  /**
   * Returns a task completed with an empty string while the user is locked; otherwise runs the
   * fetch on the executor.
   */
  public IpcResultTask fetch() {
    UserManager userManager = context.getSystemService(UserManager.class);
    if (!userManager.isUserUnlocked()) {
      return ViewDragCallback.forResult("");
    }

    return ViewDragCallback.call(new UnlockedTask(this, 0), executor);
  }

  /**
   * Runs the store on the executor, unless there are no ids or the user is locked.
   */
  public void store() {
    // When there are no ids or the user is locked, store() returns early. The result task created
    // on that path is not returned.
    if (ids.size() <= 0) {
      ViewDragCallback.forResult(null);
      return;
    }

    UserManager userManager = context.getSystemService(UserManager.class);
    if (!userManager.isUserUnlocked()) {
      ViewDragCallback.forResult(null);
      return;
    }

    ViewDragCallback.call(new UnlockedTask(this, 1), executor);
    return;
  }
}
