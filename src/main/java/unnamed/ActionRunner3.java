/*
 * Packs sixteen unrelated zero-argument callbacks into one Function0 class. The constructor stores
 * a case id and a receiver, and invoke casts the receiver to the type its branch expects and runs
 * a single action on it. Ids 0 to 14 each have their own branch, and any other id, negative ones
 * included, falls to the default branch, which builds a tracker for a TagFragment. Branches return
 * a computed value, a Boolean, or Unit.INSTANCE when they only cause side effects. Any Throwable,
 * checked reflection exceptions included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity;
import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsContexts;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsEventDataType;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsModuleNames;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.navigation.fragments.SearchFragment;
import com.peltador.cooking.navigation.fragments.TagFragment;
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class ActionRunner3 implements Function0 {
    /**
     * Chooses the branch in invoke and must agree with the runtime type of receiver. Nothing is
     * checked at construction, so a mismatched pair only throws ClassCastException once invoke
     * runs.
     */
    public final int caseId;
    /**
     * Held for the lifetime of this callback, so repeated invoke calls act on the same object.
     */
    public final Object receiver;

    public ActionRunner3(int i, Object obj) {
        this.caseId = i;
        this.receiver = obj;
    }

    // Each caseId selects the action run against the captured receiver
    @Override
    public final Object invoke() {
        try {
            switch (this.caseId) {
                case 0: {
                    // A non-null value from l is returned directly, and the fallback below is only
                    // computed when it is null.
                    androidx.compose.material3.internal.b state = (androidx.compose.material3.internal.b) this.receiver;
                    Object value = ((SnapshotStateImpl) state.l).getValue();
                    if (value != null) {
                        return value;
                    }
                    float offset = ((SnapshotFloatStateImpl) state.j).getFloatValue();
                    // A NaN float from j skips c and yields g's value as it is. Any other float is
                    // passed to c together with 0.0f and g's value.
                    if (!Float.isNaN(offset)) {
                        value = state.c(offset, 0.0f, ((SnapshotStateImpl) state.g).getValue());
                    } else {
                        value = ((SnapshotStateImpl) state.g).getValue();
                    }
                    return value;
                }
                case 1:
                    return new BalloonWindowHolder((com.skydoves.balloon.a) this.receiver);
                case 2:
                    return CookingUrl.resolveUrl((CookingUrl) this.receiver);
                case 3: {
                    TextFieldSemanticsNode node = (TextFieldSemanticsNode) this.receiver;
                    // The session is cast to TextInputSession, so a session of another type throws
                    // instead of returning true, and a null session throws at the controller
                    // access.
                    InputSessionManager liveSessionManager = node.fieldState.sessionManager;
                    int position = node.valueState.position;
                    ((TextInputSession) liveSessionManager.session).controller.update(position);
                    return Boolean.TRUE;
                }
                case 4: {
                    Activity activity = (ET2EventViewerActivity) this.receiver;
                    activity.finish();
                    return Unit.INSTANCE;
                }
                case 5:
                    return ((androidx.compose.foundation.lazy.b) this.receiver).b();
                case 6: {
                    RecipeDetailViewModel viewModel = (RecipeDetailViewModel) this.receiver;
                    viewModel.dispatch(com.peltador.cooking.recipeDetail.RecipeDetailAction.Dismiss.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 7: {
                    // getSystemService returns Object. getClass() makes a missing input method
                    // service throw NullPointerException here rather than handing null to the
                    // caller.
                    Object systemService = ((InputMethodSelectionUpdater) this.receiver).view.getContext().getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                }
                case 8:
                    ((RunnableAction) this.receiver).invoke();
                    return Unit.INSTANCE;
                case 9: {
                    PrivacySettingsViewModel viewModel = (PrivacySettingsViewModel) this.receiver;
                    // The connectivity result is returned as is. True leaves the snackbar alone,
                    // while false also passes ERROR_DEVICE_OFFLINE, with null, to the snackbar
                    // state's k method.
                    boolean connected = viewModel.connectivityChecker.isConnected();
                    if (!connected) {
                        StateFlowImpl snackbarState = viewModel.snackbarState;
                        PrivacySettingsSnackbarState offlineState = PrivacySettingsSnackbarState.ERROR_DEVICE_OFFLINE;
                        snackbarState.getClass();
                        snackbarState.k(null, offlineState);
                    }
                    return Boolean.valueOf(connected);
                }
                case 10: {
                    RecipeDetailFragment fragment = (RecipeDetailFragment) this.receiver;
                    // The TAP_PRINT share-sheet event from the action bar is reported before Print
                    // is dispatched to the view model.
                    fragment.getEventReporter().reportShareSheetEvent(ShareSheetDIGEventsModuleNames.TAP_PRINT, ShareSheetDIGEventsContexts.ACTION_BAR,
                            null, null, ShareSheetDIGEventsEventDataType.TAP);
                    fragment.getRecipeDetailViewModel().dispatch(com.peltador.cooking.recipeDetail.RecipeDetailAction.Print.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 11: {
                    BaseBundle baseBundle = ((RecipeFullscreenFragment) this.receiver).i_2;
                    String string = null;
                    // Yields null both when the fragment has no bundle and when the image URL key
                    // is absent from it.
                    if (baseBundle != null) {
                        string = baseBundle.getString("com.peltador.cooking.recipe.image.url");
                    }
                    return string;
                }
                case 12: {
                    // Probes through the receiver's class loader whether SupportedWindowFeatures
                    // exposes a public getDisplayFoldFeatures that returns
                    // List<DisplayFoldFeature>. A missing class or method does not give false:
                    // ClassNotFoundException or NoSuchMethodException escapes through sneakyThrow.
                    ClassLoader loader = ((WindowExtensionsChecker) this.receiver).loader;
                    Class<?> supportedWindowFeaturesClass = loader.loadClass("androidx.window.extensions.layout.SupportedWindowFeatures");
                    supportedWindowFeaturesClass.getClass();
                    Method getDisplayFoldFeatures = supportedWindowFeaturesClass.getMethod("getDisplayFoldFeatures", new Class[0]);
                    Type getDisplayFoldFeaturesType = getDisplayFoldFeatures.getGenericReturnType();
                    getDisplayFoldFeaturesType.getClass();
                    // Assumes a generic return type, so a raw List throws ClassCastException here.
                    // The first type argument is then cast to Class, so a wildcard or
                    // type-variable argument fails the same way.
                    Type displayFoldListParamType = ((ParameterizedType) getDisplayFoldFeaturesType).getActualTypeArguments()[0];
                    displayFoldListParamType.getClass();
                    Class displayFoldClass = (Class) displayFoldListParamType;
                    boolean supported = false;
                    // Example: a public method returning List<DisplayFoldFeature> gives true. A
                    // non-public method, a non-List return type, or a List of any other class
                    // gives false.
                    if (Modifier.isPublic(getDisplayFoldFeatures.getModifiers()) && getDisplayFoldFeatures.getReturnType().equals(List.class)) {
                        Class displayFoldFeatureClass = loader.loadClass("androidx.window.extensions.layout.DisplayFoldFeature");
                        displayFoldFeatureClass.getClass();
                        if (displayFoldClass.equals(displayFoldFeatureClass)) {
                            supported = true;
                        }
                    }
                    return Boolean.valueOf(supported);
                }
                case 13: {
                    SavedRecipesFragment fragment = (SavedRecipesFragment) this.receiver;
                    FolderDeleteHandler folderDeleteHandler = (FolderDeleteHandler) fragment.folderHandler.getValue();
                    folderDeleteHandler.prepare();
                    // A missing selected folder gives a null name instead of failing. prepare()
                    // always runs before the dialog is shown.
                    FolderSelection selection = fragment.getHostActivity().selectedFolder;
                    String folderName = selection != null ? selection.name : null;
                    DeleteFolderDialog.showDeleteFolderDialog(fragment.e0(), (FolderDeleteHandler) fragment.folderHandler.getValue(), folderName, new IndexedAction(13, fragment));
                    return Unit.INSTANCE;
                }
                case 14:
                    return ((SearchFragment) this.receiver).getHostActivity();
                default: {
                    // Assembles the TagFragment's tracker from a PageContext for the fragment plus
                    // the analytics client, sub-auth client and app settings taken from the
                    // application's TagEntryPoint, all wrapped in a DependencyProvider in DEFAULT
                    // mode.
                    Fragment fragment = (TagFragment) this.receiver;
                    ProviderMode mode = ProviderMode.DEFAULT;
                    PageContext pageContext = new PageContext(fragment, null);
                    // The application context of fragment.e0() is used for the entry-point lookup,
                    // and getClass() turns a null context into NullPointerException before that
                    // lookup.
                    Context applicationContext = fragment.e0().getApplicationContext();
                    applicationContext.getClass();
                    TagEntryPoint entryPoint = (TagEntryPoint) EntryPointLookup.fromApplication(applicationContext, TagEntryPoint.class);
                    AnalyticsClient analyticsClient = entryPoint.analyticsClient();
                    TagPageDependencies dependencies = new TagPageDependencies(pageContext, analyticsClient);
                    CookingSubAuthClient client = entryPoint.subAuthClient();
                    // A null sub-auth client, or null settings below, throws here before being
                    // stored on the dependencies.
                    client.getClass();
                    dependencies.subAuthClient = client;
                    AppSettings settings = entryPoint.appSettings();
                    settings.getClass();
                    dependencies.settings = settings;
                    DependencyProvider provider = new DependencyProvider(mode, dependencies);
                    return new DelegatingTracker(provider);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets the catch block end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original Throwable
        // propagates as it is, whether checked or not.
        throw (T) thrown;
    }
}
