/*
 * Static factory methods that turn module parameters and Android services into app objects. All
 * except createBackgroundModifiers null-check their inputs or their result before returning, and
 * none keeps state between calls.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.peltador.cooking.R;
import com.peltador.cooking.integrations.localstorage.AppDatabase;
import com.peltador.cooking.integrations.localstorage.dao.InspirationVideosDao;

public final class ComponentsProvider implements TypedSubscription {
  public static BackgroundModifiers createBackgroundModifiers(AppModule module) {
    return new BackgroundModifiers();
  }

  public static Dispatcher createMainDispatcher() {
    SchedulerDispatcher defaultDispatcher = DispatcherLoader.defaultDispatcher;
    MainDispatcher mainDispatcher = MainDispatcherLoader.mainDispatcher;
    // Fails fast if the loader has not set a main dispatcher; only the main dispatcher is
    // returned.
    Preconditions4.checkNotNull(mainDispatcher);
    return mainDispatcher;
  }

  public static ContextHolder createBugReportInfo(AppInfoModule module, Context context) {
    // Calling getClass() on each argument and string throws NullPointerException early for a null
    // value.
    context.getClass();
    String string = context.getString(R.string.bug_reporting_email_to);
    string.getClass();
    String string2 = context.getString(R.string.terms_of_service_url);
    string2.getClass();
    String string3 = context.getString(R.string.privacy_policy_url);
    string3.getClass();
    String string4 = context.getString(R.string.cooking);
    string4.getClass();
    // Argument order: the cooking string first, then bug_reporting_email_to, terms_of_service_url
    // and privacy_policy_url.
    return new ContextHolder(string4, string, string2, string3);
  }

  public static InspirationVideosDao createCookDao(DatabaseModule module, AppDatabase appDatabase) {
    appDatabase.getClass();
    InspirationVideosDao dao = appDatabase.checkboxDao();
    // The DAO comes from checkboxDao() and must not be null.
    Preconditions4.checkNotNull(dao);
    return dao;
  }

  public static EventCache createNetworkMonitor(LoginScope scope, ConnectivityManager connectivityManager) {
    connectivityManager.getClass();
    return new EventCache(connectivityManager);
  }
}
