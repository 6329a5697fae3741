/*
 * Bundles eight two-argument callbacks into one Function2 selected by kind, and each reads its
 * inputs from the captured first and second objects. Kind 1 builds and launches a share chooser
 * for a collection. The other kinds are Compose content functions that receive a composer and an
 * Integer of changed flags and hand off to screens, scaffolds or local providers. Kinds 2 to 5
 * share a guard that calls composer.C instead of emitting content when composer.o returns false.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import com.peltador.android.devsettings.home.DevSettingsXmlActivity;
import com.peltador.cooking.navigation.fragments.CollectionFolderFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SwitchLambda4 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchLambda4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The arity argument is ignored, so the result matches the three-argument constructor.
     */
    public SwitchLambda4(int arity, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 3, so invoke runs the ModifierProvider branch.
     */
    public SwitchLambda4(ComposableLambdaImpl second, ModifierProvider first) {
        kind = 3;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object o, Object p1) {
        switch (this.kind) {
            case 0: {
                Function2 function = (Function2) this.first;
                ComposableLambdaImpl impl = (ComposableLambdaImpl) this.second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                ((Integer) p1).getClass();
                // The Integer argument is only null-checked; fixed flags from interleaveBits(49)
                // are passed on instead.
                int changed = ComposeUtilsKt.interleaveBits(49);
                ComposableHelpers.ConditionalContent(changed, composer, impl, function);
                return Unit.INSTANCE;
            }
            case 1: {
                CollectionFolderFragment fragment = (CollectionFolderFragment) this.first;
                View view = (ComposeView) this.second;
                Object[] os = new Object[1];
                // The first string is kept in a one-element array so it can serve as the format
                // argument of the subject string.
                String s = (String) (os[0] = (String) o);
                String s1 = (String) p1;
                s.getClass();
                ((ViewTrackerLifecycle) fragment.tracker.getValue()).onShareCollection(
                        fragment.getArgs().getCollectionId()
                );
                final Resources resources = view.getResources();
                resources.getClass();
                final Intent intent = new Intent();
                intent.setType("text/plain");
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", resources.getString(com.peltador.cooking.R.string.share_collection_email_subject, os));
                intent.addFlags(1);
                // putExtra returns the intent itself, so the error is logged only when the URL is
                // null. Otherwise the URL gets the smid query appended: a URL u becomes u followed
                // by ?smid=ck-collection-android-share.
                if (s1 == null || intent.putExtra("android.intent.extra.TEXT", s1.concat("?smid=ck-collection-android-share")) == null) {
                    ErrorLogger.error("createShareCollectionIntent: Collection URL missing from view model");
                    Unit unit = Unit.INSTANCE;
                }
                // The chooser wraps the base intent, so extras added to intent5 later apply to the
                // chooser and not to the send intent.
                final Intent intent5 = Intent.createChooser(intent, fragment.getString(com.peltador.cooking.R.string.share_collection));
                // Activities are resolved for the base send intent, which gives the apps that
                // could handle the share.
                Iterable iterable = fragment.requireContext().getPackageManager().queryIntentActivities(intent, 0);
                iterable.getClass();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (Object o2 : iterable) {
                    arrayList.add(((ResolveInfo) o2).activityInfo);
                }
                // Keep the app's own print activity out of the share chooser
                final ArrayList arrayList2 = new ArrayList();
                for (Object o3 : arrayList) {
                    Object o4 = o3;
                    String name = ((ActivityInfo) o4).name;
                    name.getClass();
                    // Only names for which StringsKt.z returns true are kept; all others are
                    // skipped by continue.
                    if (!StringsKt.z(name, "activity.RecipePrintActivity", false)) {
                        continue;
                    }
                    arrayList2.add(o4);
                }
                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList2, 10));
                for (ActivityInfo activityInfo : (ArrayList<ActivityInfo>) arrayList2) {
                    arrayList3.add(new ComponentName(activityInfo.packageName, activityInfo.name));
                }
                // The kept activities become ComponentName entries that the chooser leaves out; an
                // empty list still sets an empty array.
                intent5.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[]) arrayList3.toArray(new ComponentName[0]));
                fragment.startActivity(intent5);
                return Unit.INSTANCE;
            }
            case 2: {
                DevSettingsXmlActivity activity = (DevSettingsXmlActivity) this.first;
                String s = (String) this.second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                int intValue = (Integer) p1;
                int flags = DevSettingsXmlActivity.NO_FLAGS;
                // For flags 2 the second argument is false and the first is 0; for flags 3 they
                // are 1 and true. When o returns false, only C is called.
                if (!composer.o(intValue & 0x1, (intValue & 0x3) != 2)) {
                    composer.C();
                }
                else {
                    WeakHashMap<View, StateHolder6> viewHolders = StateHolder6.viewHolders;
                    final InsetsHolder insets = StateHolder6.Companion.current(composer).insets;
                    androidx.compose.ui.b modifier = LayoutUtils.onFocusChanged(androidx.compose.ui.b.a.b, insets);
                    // The scaffold's content is DevSettingsContent built from the activity and the
                    // captured string, inside a modifier derived from the current window insets.
                    ScreenScaffold.Scaffold(modifier, null, Actions.composableLambda(-1863460100, new DevSettingsContent(activity, s), composer), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, Teams.snackbarTextLambda, composer, 384, 12582912, 131066);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.second;
                final ModifierProvider provider = (ModifierProvider) this.first;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                int intValue = (Integer) p1;
                if (!composer.o(intValue & 0x1, (intValue & 0x3) != 2)) {
                    composer.C();
                }
                else {
                    // The provider goes to the captured lambda with zero flags.
                    composableLambdaImpl.y(provider, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposeState owner = (ComposeState) this.first;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                int intValue = (Integer) p1;
                if (!composer.o(intValue & 0x1, (intValue & 0x3) != 2)) {
                    composer.C();
                }
                else {
                    // The same owner object is provided as view-model store owner, lifecycle owner
                    // and saved-state owner, so the lambda sees one object for all three.
                    ProvidedLocalValue[] array = new ProvidedLocalValue[] { LocalViewModelStoreOwnerProvider.INSTANCE.provides(owner), LocalLifecycleOwnerProvider.INSTANCE.provides(owner), LocalSavedStateOwnerProvider.INSTANCE.provides(owner) };
                    LocalProviders.provide(array, composableLambdaImpl, composer, 8);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RecipeBoxFragment fragment = (RecipeBoxFragment) this.first;
                StateHolder3 state = (StateHolder3) this.second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                int intValue = (Integer) p1;
                if (!composer.o(intValue & 0x1, (intValue & 0x3) != 2)) {
                    composer.C();
                }
                else {
                    // The state is read on each run of this branch and cast to OrganizeRecipeState
                    // before rendering.
                    Object value = state.getValue();
                    fragment.RecipeBoxContent((OrganizeRecipeState) value, composer, 8);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 function2 = (Function0) this.first;
                Function0 function22 = (Function0) this.second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                ((Integer) p1).getClass();
                // As in kind 0, the incoming flags are discarded and interleaveBits(1) supplies
                // them.
                int changed = ComposeUtilsKt.interleaveBits(1);
                ActionDialogKt.ActionDialog(function2, function22, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.b b1 = (androidx.compose.ui.b) this.first;
                SubauthLoginViewModel model = (SubauthLoginViewModel) this.second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                ((Integer) p1).getClass();
                // Any kind other than 0 to 6 ends here and shows the success screen with the
                // captured modifier and view model.
                int changed = ComposeUtilsKt.interleaveBits(1);
                SubauthSuccessContent.SuccessScreen(b1, model, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
