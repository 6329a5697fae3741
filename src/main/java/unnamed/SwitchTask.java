/*
 * Runs one of many small actions, chosen by id, against a single target object, for use as a
 * no-argument callback. Ids 0 to 15 each cast the target to the type that case expects, so pairing
 * an id with the wrong target fails with ClassCastException only when invoke runs. Any other id
 * treats the target as a one-argument function and calls it with false. Cases with nothing to
 * return give Unit, and every throwable leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import androidx.datastore.core.MultiProcessCoordinator;
import androidx.datastore.core.NativeSharedCounter;
import androidx.fragment.app.Fragment;

import com.seldalio.iterate.data.local.DefaultIterateSharedPrefs;
import com.peltador.android.bugreporting.data.BugReportingViewModel;
import com.peltador.cooking.common.models.CookingUri;
import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction;
import com.peltador.cooking.navigation.fragments.CollectionFolderFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.navigation.fragments.SearchFragment;
import com.peltador.cooking.navigation.home.HomeActivity;
import com.peltador.cooking.search.SearchAction;
import com.peltador.cooking.search.SearchViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class SwitchTask implements Function0 {
    public final int id;
    public final Object target;

    public SwitchTask(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.id) {
                case 0: {
                    BugReportingViewModel viewModel = (BugReportingViewModel) this.target;
                    StateFlowImpl state = viewModel.state;
                    Object value;
                    // Updates the state atomically, retrying when it changed concurrently
                    while (!state.compareAndSet(value = state.getValue(),
                            BugReportState.copy((BugReportState) value, null, null, null, null, false, null, false, false, false, 2015))) {
                    }
                    // Runs only after the loop has stored the copy, so the submission starts from
                    // the updated state.
                    viewModel.submitReport();
                    return Unit.INSTANCE;
                }
                case 1: {
                    Fragment fragment = (CollectionFolderFragment) this.target;
                    CollectionPageViewPayload collectionPageViewPayload = new CollectionPageViewPayload(fragment, null);
                    // The AppComponent entry point is looked up from the application context
                    // rather than from the fragment itself.
                    Context applicationContext = fragment.e0().getApplicationContext();
                    AppComponent appComponent = (AppComponent) EntryPointLookup.get(applicationContext, AppComponent.class);
                    LifecycleCallbacks lifecycleCallbacks = appComponent.lifecycleCallbacks();
                    SubAuthLifecycleObserver subAuthLifecycleObserver = new SubAuthLifecycleObserver(collectionPageViewPayload, lifecycleCallbacks);
                    CookingSubAuthClient subAuthClient = appComponent.subAuthClient();
                    // The client and provider are set as fields after construction, so the
                    // observer lacks them until these two assignments run.
                    subAuthLifecycleObserver.subAuthClient = subAuthClient;
                    ClientProvider clientProvider = appComponent.clientProvider();
                    subAuthLifecycleObserver.clientProvider = clientProvider;
                    CollectionSection section = CollectionSection.COLLECTION;
                    DelegatingAnalyticsTracker tracker = new DelegatingAnalyticsTracker(section, subAuthLifecycleObserver);
                    // Wraps the observer in a tracker for the collection section and returns that
                    // tracker as the task's result.
                    return new CollectionViewTracker(tracker);
                }
                case 2:
                    return ((androidx.room.a.a_2) this.target).b(":memory:");
                case 3:
                    return CookingUri.toUriString((CookingUri) this.target);
                case 4:
                    return CookingUrl.withDefaults((CookingUrl) this.target);
                case 5:
                    return InternalLoggerWrapper.format(((InternalLoggerWrapper) this.target).loggerName, "Error while finalizing DDTracer.");
                case 6: {
                    DefaultIterateSharedPrefs prefs = (DefaultIterateSharedPrefs) this.target;
                    // Mode 0 is Context.MODE_PRIVATE; a boolean on the target picks which of the
                    // two preference file names is opened.
                    return prefs.a.getSharedPreferences(prefs.b_3 ? "EncryptedIterateSharedPrefs" : "PlainIterateSharedPrefs", 0);
                }
                case 7:
                    ((CloseableHandle) this.target).close();
                    return Unit.INSTANCE;
                case 8: {
                    BackPressDispatcherOwner owner = (BackPressDispatcherOwner) this.target;
                    // Both the owner and its dispatcher may be null; in either case nothing
                    // happens.
                    if (owner != null) {
                        BackPressDispatcher onBackPressedDispatcher = owner.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.dispatchBackPress();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9:
                    ((FilterViewModel) this.target).onAction(FilterAction.Dismiss.INSTANCE);
                    return Unit.INSTANCE;
                case 10: {
                    HomeActivity activity = (HomeActivity) this.target;
                    // Sends the reel player an update whose snackbar argument is null.
                    activity.reelPlayerViewModel().onAction(new ReelPlayerAction.UpdateSnackbarAction(null));
                    return Unit.INSTANCE;
                }
                case 11: {
                    MultiProcessCoordinator coordinator = (MultiProcessCoordinator) this.target;
                    // The path is a plain string concatenation with no separator inserted.
                    File file = new File(coordinator.b_3.getAbsolutePath() + coordinator.e_3);
                    MultiProcessCoordinator.f(file);
                    // Read-write access, creating the file when missing
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 939524096);
                    Object counter = null;
                    try {
                        NativeSharedCounter nativeSharedCounter = androidx.datastore.core.i.a.b;
                        if (nativeSharedCounter != null) {
                            int fd = descriptor.getFd();
                            // The file is truncated before mapping. A non-zero truncate result, or
                            // a negative handle from counter creation, goes to an IOException
                            // helper instead of building the counter.
                            if (nativeSharedCounter.nativeTruncateFile(fd) == 0) {
                                long nativeCreateSharedCounter = nativeSharedCounter.nativeCreateSharedCounter(fd);
                                if (nativeCreateSharedCounter >= 0L) {
                                    counter = new androidx.datastore.core.i.b(nativeSharedCounter, nativeCreateSharedCounter);
                                } else {
                                    IoFailures.throwIoException("Failed to mmap counter file");
                                }
                            } else {
                                IoFailures.throwIoException("Failed to truncate counter file");
                            }
                        } else {
                            // Reached when the native counter is null, after the file has already
                            // been opened.
                            Failures.fail("DataStore failed to load the native library to create SharedCounter.");
                        }
                    } catch (Throwable th) {
                        // Closes the descriptor before rethrowing; the normal path closes it
                        // below, after the counter is built.
                        descriptor.close();
                        throw th;
                    }
                    descriptor.close();
                    return counter;
                }
                case 12: {
                    String str = ((DeepLinkRoute) this.target).subscribePattern;
                    if (str != null) {
                        // Compiles the subscribe pattern case-insensitively on every call; a route
                        // without a pattern yields null.
                        return new Regex(str, RegexOption.IGNORE_CASE);
                    }
                    return null;
                }
                case 13:
                    ((SavedRecipesFragment) this.target).savedRecipesViewModel().refresh();
                    return Unit.INSTANCE;
                case 14:
                    ((SearchViewModel) ((SearchFragment) this.target).baseViewModel()).onAction(SearchAction.LoadNextRecipeBoxPage.INSTANCE);
                    return Unit.INSTANCE;
                case 15: {
                    BackPressDispatcher dispatcher = (BackPressDispatcher) this.target;
                    if (dispatcher != null) {
                        dispatcher.dispatchBackPress();
                    }
                    return Unit.INSTANCE;
                }
                default:
                    ((Function1) this.target).invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable from a case, including FileNotFoundException from
            // ParcelFileDescriptor.open, passes through here unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable leaves as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
