/*
 * Packs twelve small callbacks into one Function1. The constructor captures a type number and a
 * target object, and invoke switches on that number to decide how both the target and the incoming
 * argument are cast. Each branch either returns a string looked up from resources or performs a UI
 * or view-model side effect and returns Unit. Types 0 through 10 have their own branches and any
 * other value falls into the plural-hours branch, so a new callback needs a new case placed before
 * default.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.peltador.android.devsettings.home.DevSettingsXmlActivity;
import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent;
import com.peltador.cooking.navigation.fragments.AllFoldersFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxSearchFragment;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.navigation.home.HomeActivity;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class ActionHandler3 implements Function1 {

    /**
     * Selects the branch in invoke and so also fixes the concrete types the target and argument
     * must have; each branch casts them without an instanceof test, so a mismatch throws
     * ClassCastException.
     */
    public final int type;

    /**
     * Captured object the chosen branch acts on, such as an Application, a fragment, a view model,
     * a Function0 or Resources.
     */
    public final Object target;

    public ActionHandler3(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // Runs the callback selected by type against the captured target.
    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        Object receiver = this.target;
        switch (type) {
            case 0: {
                // The string argument is not otherwise used; its getClass call only makes a null
                // argument throw NullPointerException before the ad keyword summary is read.
                Context context = (Application) receiver;
                ((String) o).getClass();
                return context.getString(com.peltador.cooking.R.string.ad_keyword_summary);
            }
            case 1: {
                AllFoldersFragment allFoldersFragment = (AllFoldersFragment) receiver;
                FolderItem folderItem = (FolderItem) o;
                folderItem.getClass();
                // The delete click is reported to the organize view model before the confirmation
                // dialog is shown. The folder id is turned into a string and handed to
                // FragmentCallback type 0 together with the fragment, so that callback receives
                // it.
                allFoldersFragment.getOrganizeViewModel()
                        .sendEvent(com.peltador.cooking.organize.data.mvi.OrganizeAction.DeleteFolderClicked.INSTANCE);
                String name = folderItem.name;
                String id = String.valueOf(folderItem.id);
                FolderDialogs.showDeleteDialog(allFoldersFragment.e0(), allFoldersFragment.c(), name,
                        new FragmentCallback(0, allFoldersFragment, id));
                return Unit.INSTANCE;
            }
            case 2: {
                // Here the roles are reversed: the captured target is the description string and
                // the argument is the semantics target, and both are passed to
                // androidx.compose.ui.semantics.b.g.
                String description = (String) receiver;
                SemanticsTarget semantics = (SemanticsTarget) o;
                semantics.getClass();
                androidx.compose.ui.semantics.b.g(semantics, description);
                return Unit.INSTANCE;
            }
            case 3: {
                Activity activity = (HostActivity) receiver;
                Params params = (Params) o;
                params.getClass();
                // Reading the field triggers the class's static initialization.
                int noFlags = DevSettingsXmlActivity.NO_FLAGS;
                String title = params.title;
                int xmlResId = params.xmlResId;
                // Passes the title and the XML resource id under the TITLE and XML_RES_ID extra
                // keys; any reader of these extras has to use exactly these keys.
                activity.startActivity(new Intent(activity, DevSettingsXmlActivity.class).putExtra("TITLE", title)
                        .putExtra("XML_RES_ID", xmlResId));
                return Unit.INSTANCE;
            }
            case 4: {
                SubauthLoginViewModel model = (SubauthLoginViewModel) receiver;
                String email = (String) o;
                email.getClass();
                model.getClass();
                StateFlowImpl uiState = model.uiState;
                // The login state is replaced with a new EmailInput holding the typed email only
                // while it is still EmailInput; in any other state the email is dropped, but
                // refreshState still runs afterwards.
                if ((LoginUiState) uiState.getValue() instanceof LoginUiState.EmailInput) {
                    uiState.k(null, new LoginUiState.EmailInput(email));
                }
                model.refreshState();
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = (HomeActivity) receiver;
                // The argument is unboxed from Integer, so a null id throws NullPointerException;
                // the returned string is null-checked the same way.
                int resId = (Integer) o;
                // Reading the field triggers the class's static initialization.
                int initMarker = HomeActivity.INIT_MARKER;
                String string = context.getString(resId);
                string.getClass();
                return string;
            }
            case 6: {
                RecipeBoxSearchFragment fragment = (RecipeBoxSearchFragment) receiver;
                String query = (String) o;
                query.getClass();
                ((FolderDeleteHandler) fragment.folderDeleteHandler.getValue()).setQuery(query);
                BaseViewModel model = fragment.getViewModel();
                String collectionId = fragment.getArgs().getCollectionId();
                String token = fragment.getArgs().getToken();
                model.sendEvent(new com.peltador.cooking.recipebox.search.domain.mvi.SearchAction.Query(collectionId, query, token));
                return Unit.INSTANCE;
            }
            case 7: {
                Fragment fragment = (RecipeDetailFragment) receiver;
                Object[] args = new Object[1];
                (args[0] = (Integer) o).getClass();
                String name = fragment.A(com.peltador.cooking.R.string.timer_generated_name, args);
                name.getClass();
                return name;
            }
            case 8: {
                BaseViewModel model = (RecipeCardPreviewViewModel) receiver;
                Bitmap bitmap = (Bitmap) o;
                bitmap.getClass();
                model.sendEvent(new ShareViewEvent.SetCrownStickerBitmap(bitmap));
                return Unit.INSTANCE;
            }
            case 9: {
                Function0 function = (Function0) receiver;
                ((Float) o).floatValue();
                return ((Number) function.invoke()).floatValue();
            }
            case 10: {
                ValueHolder holder = (ValueHolder) receiver;
                FloatTarget floatTarget = (FloatTarget) o;
                floatTarget.getClass();
                // Copies the holder's current numeric value, as a float, into the target each time
                // this branch runs.
                floatTarget.setFloat(((Number) holder.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            default: {
                Resources resources = (Resources) receiver;
                Object[] args = new Object[1];
                Integer hours = (Integer) o;
                args[0] = hours;
                // The hour count both picks the plural form and fills the format argument; for 3
                // hours, getQuantityString picks the quantity form for 3 and formats 3 into it.
                String quantityString = resources.getQuantityString(com.peltador.cooking.R.plurals.timer_picker_hours_selected,
                        hours.intValue(), args);
                quantityString.getClass();
                return quantityString;
            }
        }
    }
}
