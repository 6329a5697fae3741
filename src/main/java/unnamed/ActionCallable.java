/*
 * Bundles several unrelated zero-argument actions into one Function0, with actionId choosing the
 * branch that invoke runs. The receiver is cast to whatever type that branch expects, so the id
 * and the receiver must be paired correctly or the cast throws ClassCastException. Some branches
 * build and return an object; the others perform a side effect and return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.peltador.android.devsettings.home.DevSettingsXmlActivity;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;
import com.peltador.cooking.navigation.fragments.AllFoldersFragment;
import com.peltador.cooking.navigation.fragments.InspirationFragment;
import com.peltador.cooking.navigation.fragments.SharedFolderFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallable implements Function0 {
    public final int actionId;
    public final Object receiver;

    public ActionCallable(int actionId, Object receiver) {
        this.actionId = actionId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 6 have their own branches. Any other value, negatives included, falls to the
        // default, which requires receiver to be a SharedFolderFragment.
        switch (this.actionId) {
            case 0:
                // Cases 0 and 4 return whatever the handler's create method builds rather than
                // Unit.
                return FolderDeleteHandler.INSTANCE.create((AllFoldersFragment) this.receiver);
            case 1:
                BaseComponentActivity activity = (DevSettingsXmlActivity) this.receiver;
                int flags = DevSettingsXmlActivity.NO_FLAGS;
                activity.getOnBackPressedDispatcher().c();
                return Unit.INSTANCE;
            case 2:
                File file = (File) this.receiver;
                // The path is removed while holding FileRegistry.LOCK, so the removal is
                // serialized with any other block synchronized on that lock.
                synchronized (FileRegistry.LOCK) {
                    FileRegistry.activePaths.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            // Case 3 sets the receiver's value to false.
            case 3:
                ((MutableValue) this.receiver).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                return AnalyticsTracker.INSTANCE.create((InspirationFragment) this.receiver);
            case 5:
                NavigationBarController.open((NavigationBarController) this.receiver, "Your Privacy Choices");
                return Unit.INSTANCE;
            case 6:
                ((CallbackHolder) this.receiver).setActive(false);
                return Unit.INSTANCE;
            default:
                // Builds a SubAuthLifecycleObserver for the fragment. It fetches the app-wide
                // component from the application context through EntryPointAccessor, then fills
                // the observer's subAuthClient and session fields from that component before
                // returning it.
                Fragment sharedFolderFragment = (SharedFolderFragment) this.receiver;
                PageTracker pageTracker = new PageTracker(sharedFolderFragment, null);
                Context applicationContext = sharedFolderFragment.e0().getApplicationContext();
                // Each getClass() call here and below throws NullPointerException right away if
                // the value is null, before it is used or stored.
                applicationContext.getClass();
                AppComponent2 appComponent2 = (AppComponent2) EntryPointAccessor.get(applicationContext, AppComponent2.class);
                SubAuthLifecycleObserver subAuthLifecycleObserver = new SubAuthLifecycleObserver(pageTracker, appComponent2.getTracker());
                CookingSubAuthClient cookingSubAuthClient = appComponent2.getSubAuthClient();
                cookingSubAuthClient.getClass();
                subAuthLifecycleObserver.subAuthClient = cookingSubAuthClient;
                ClientProvider clientProvider = appComponent2.getClientProvider();
                clientProvider.getClass();
                subAuthLifecycleObserver.session = clientProvider;
                return subAuthLifecycleObserver;
        }
    }
}
