/*
 * Function0 whose invoke runs one of thirteen actions, chosen by the kind fixed at construction,
 * on the captured target. Each case casts target to the type it expects, so a kind paired with the
 * wrong target fails with ClassCastException. Cases with no natural result return Unit. Checked
 * exceptions, such as those from the reflective lookup in case 10, leave invoke undeclared through
 * the generic rethrow.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import com.peltador.android.bugreporting.BugReportingActivity;
import com.peltador.cooking.activity.launchpad.LaunchpadActivity;
import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.common.models.RecipeReferringSource;
import com.peltador.cooking.features.inspiration.repository.PersonalizedVideosRepositoryImpl;
import com.peltador.cooking.features.share.data.RecipeCardBackground;
import com.peltador.cooking.models.LaunchpadViewModel;
import com.peltador.cooking.navigation.GroceryListScreen;
import com.peltador.cooking.navigation.fragments.AllFoldersFragment;
import com.peltador.cooking.navigation.fragments.GroceryListFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.presenters.BasePresenter;
import com.peltador.cooking.recipeDetail.RecipeDetailEvent;
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction4 implements Function0 {
    /**
     * Values 0 to 11 select a specific case, and any other value, negative ones included, runs the
     * default case.
     */
    public final int kind;
    /**
     * Its required type depends on kind; nothing checks the pairing before the cast in invoke.
     */
    public final Object target;

    public SwitchFunction4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    return ((AllFoldersFragment) target).createViewModelFactory();
                case 1:
                    // Case 1 passes the presenter's coroutineContext through kotlinx.coroutines
                    // helpers together with EmptyCoroutineContext and returns what they produce.
                    return kotlinx.coroutines.d.f(kotlinx.coroutines.d.a(((BasePresenter) target).coroutineContext),
                            EmptyCoroutineContext.INSTANCE);
                case 2: {
                    Activity activity = (BugReportingActivity) target;
                    int requestCode = BugReportingActivity.requestCode;
                    // Case 2 only finishes the bug-reporting activity.
                    activity.finish();
                    return Unit.INSTANCE;
                }
                case 3: {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
                case 4:
                    return CookingUrl.copyOf((CookingUrl) target);
                case 5:
                    // Case 5 returns a Boolean: true only when the grocery list screen's referring
                    // source is a RecipeReferringSource. instanceof yields false for a null
                    // source.
                    return ((GroceryListScreen) ((GroceryListFragment) target).screen.getValue()).getReferringSource() instanceof RecipeReferringSource;
                case 6:
                    ((RecipeDetailViewModel) target).onEvent(RecipeDetailEvent.Refresh.INSTANCE);
                    return Unit.INSTANCE;
                case 7: {
                    LaunchpadActivity activity = (LaunchpadActivity) target;
                    int requestCode = LaunchpadActivity.requestCode;
                    LaunchpadViewModel model = activity.getViewModel();
                    Context applicationContext = activity.getApplicationContext();
                    // Throws NullPointerException if the application context is null, before login
                    // is reached.
                    applicationContext.getClass();
                    model.login(applicationContext);
                    return Unit.INSTANCE;
                }
                case 8:
                    // Case 8 returns whatever the local data source's store yields from read.
                    return ((PersonalizedVideosRepositoryImpl) target).localDataSource.store.read();
                case 9: {
                    ((Function1) target).invoke(RecipeCardBackground.WHITE);
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Checks that the window extensions provider exposes a public getter of the expected type.
                    WindowExtensionsLoader loader = (WindowExtensionsLoader) target;
                    // If the class is absent, loadClass throws ClassNotFoundException. It
                    // propagates through rethrow instead of producing false.
                    Class<?> providerClass = ((ClassLoader) loader.classLoader)
                            .loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    providerClass.getClass();
                    // A null parameter-types array looks up the no-argument method.
                    // NoSuchMethodException also propagates.
                    Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions", null);
                    Class extensionsClass = ((ClassLoader) loader.classLoader).loadClass("androidx.window.extensions.WindowExtensions");
                    extensionsClass.getClass();
                    declaredMethod.getClass();
                    // True only when the return type is exactly WindowExtensions, which equals
                    // checks instead of assignability, and the method is public.
                    return declaredMethod.getReturnType().equals(extensionsClass)
                            && Modifier.isPublic(declaredMethod.getModifiers());
                }
                case 11: {
                    // Case 11 navigates up from the saved recipes screen.
                    FragmentNavigation.controllerOf((SavedRecipesFragment) target).navigateUp();
                    return Unit.INSTANCE;
                }
                default: {
                    // Cancels all scheduled jobs, then schedules the work stored in the database again.
                    androidx.work.impl.b work = (androidx.work.impl.b) target;
                    WorkDatabase database = work.c_3;
                    Context context = work.a_4;
                    String tag = JobSchedulerUtils.TAG;
                    // On API 34 and later, the namespaced scheduler from JobSchedulerCompat is
                    // also cleared before the per-job cancels below.
                    if (Build.VERSION.SDK_INT >= 34) {
                        JobSchedulerCompat.getNamespaced(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList jobs = JobSchedulerUtils.getPendingJobs(context, jobScheduler);
                    // A null or empty pending list skips the cancel loop, and rescheduling still
                    // runs.
                    if (jobs != null && !jobs.isEmpty()) {
                        for (JobInfo info : (ArrayList<JobInfo>) jobs) {
                            // Jobs are cancelled one at a time by id, using the scheduler taken
                            // from the context.
                            JobSchedulerUtils.cancelJob(jobScheduler, info.getId());
                        }
                    }
                    database.M().n();
                    WorkSchedulers.schedule(work.b, database, work.e);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so any Throwable is thrown unchanged. The
     * return type only serves throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
