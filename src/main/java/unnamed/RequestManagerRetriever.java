/*
 * Picks a request manager for a context. On the main thread, a FragmentActivity, given directly or
 * reached by unwrapping ContextWrapper layers, gets a lifecycle-scoped manager from the tree node
 * factory. Every other case shares one lazily built application-level manager. A null context or
 * destroyed activity logs an error and returns null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever implements Handler.Callback {
  /** The top application level RequestManager. */
  public volatile RequestManager requestManager;

  public final BrandProvider fragmentChecker;
  public final LifecycleRequestManagerRetriever treeNodeFactory;
  public final RequestManagerRetriever.RequestManagerFactory factory;

  @Override
  @Deprecated
  public final boolean handleMessage(Message message) {
    // Returning false tells Handler the message was not consumed, so its own handleMessage still
    // runs.
    return false;
  }

  public static final DefaultRequestManagerFactory DEFAULT_FACTORY =
      new DefaultRequestManagerFactory();

  public interface RequestManagerFactory {}

  static final class DefaultRequestManagerFactory implements RequestManagerFactory {}

  public RequestManagerRetriever() {
    new SmallArrayMap<>();
    factory = DEFAULT_FACTORY;
    treeNodeFactory = new LifecycleRequestManagerRetriever(factory);
    File file = FileLocations.DIRECTORY;
    fragmentChecker = new BrandProvider(14);
  }

  public final RequestManager get(Context context) {
    if (context != null) {
      // Background threads and Application contexts skip lifecycle scoping. For example, a
      // ContextThemeWrapper around a FragmentActivity on the main thread recurses once to its base
      // and ends in getForActivity.
      if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
        if (context instanceof FragmentActivity) {
          return getForActivity((FragmentActivity) context);
        } else if (context instanceof ContextWrapper) {
          ContextWrapper contextWrapper = (ContextWrapper) context;
          Context baseContext = contextWrapper.getBaseContext();
          // A wrapper whose base has no application context falls through to the application-level
          // manager.
          if (baseContext.getApplicationContext() != null) {
            return get(contextWrapper.getBaseContext());
          }
        }
      }

      // Double-checked locking on this retriever creates the application-level manager only once.
      // The volatile field lets later calls skip the lock.
      if (requestManager == null) {
        synchronized (RequestManagerRetriever.this) {
          if (requestManager == null) {
            Glide glide = Glide.get(context.getApplicationContext());
            RequestManagerRetriever.RequestManagerFactory factory2 = factory;

            BrandProvider fragmentChecker = new BrandProvider(9);
            TinkKeyAdapter emblemChecker = new TinkKeyAdapter(9);
            Context applicationContext = context.getApplicationContext();

            ((DefaultRequestManagerFactory) factory2).getClass();

            requestManager = new RequestManager(glide, fragmentChecker, emblemChecker, applicationContext);
          }
        }
      }
      return requestManager;
    }
    Preconditions.logError("You cannot start a load on a null Context");
    return null;
  }

  public final RequestManager getForActivity(FragmentActivity fragmentActivity) {
    // Off the main thread the activity's application context is used, so the caller gets the
    // shared manager rather than one bound to the activity lifecycle.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      return get(fragmentActivity.getApplicationContext());
    }
    boolean isNotDestroyed = !fragmentActivity.isDestroyed();
    if (!isNotDestroyed) {
      Preconditions.logError("You cannot start a load for a destroyed activity");
      return null;
    }
    fragmentChecker.getClass();
    boolean isActivityValid = true;
    Activity activity = findActivity(fragmentActivity);
    // A finishing activity still gets a manager, but it is created with isActivityValid false.
    if (activity != null && activity.isFinishing()) {
      isActivityValid = false;
    }
    return treeNodeFactory.getOrCreate(
            fragmentActivity,
            Glide.get(fragmentActivity.getApplicationContext()),
            fragmentActivity.getLifecycle(),
            fragmentActivity.getSupportFragmentManager(),
            isActivityValid);
  }

  /**
   * Unwraps ContextWrapper layers recursively until an Activity is found. Any other context at the
   * bottom yields null.
   */
  public static Activity findActivity(Context context) {
    if (context instanceof Activity) {
      return (Activity) context;
    } else if (context instanceof ContextWrapper) {
      return findActivity(((ContextWrapper) context).getBaseContext());
    } else {
      return null;
    }
  }
}
