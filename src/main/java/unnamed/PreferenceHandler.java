/*
 * One class serves two roles. As a preference click listener it opens either the terms-of-service
 * page or the account page, and as a result callback it reacts to a search permission result. The
 * target is cast to whatever type the chosen path needs, so each instance must be built with a
 * target that matches how it will be used.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.preference.Preference;

import com.peltador.cooking.R;
import com.peltador.cooking.activity.SettingsActivity;
import com.peltador.cooking.navigation.WebViewScreen;
import com.peltador.cooking.navigation.fragments.SearchFragment;

public final class PreferenceHandler implements Preference.b, ResultCallback {
    /**
     * Selects the e branch: 0 opens terms of service and any other value opens the account page;
     * onChanged ignores it.
     */
    public final int kind;
    public final Object target;

    public PreferenceHandler(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onChanged(Object t) {

        SearchPermissionState permissionState = (SearchPermissionState) this.target;

        // Unboxing throws NullPointerException for a null t and ClassCastException for a
        // non-Boolean t.
        boolean bool = ((Boolean) t).booleanValue();

        if (bool) {
            ((SearchFragment) permissionState.fragmentRef.fragment).t0().a();
            return;
        }
        PermissionPrompt prompt = (PermissionPrompt) permissionState.owner.prompt;
        // True when there is no prompt or the existing one is not showing, so a prompt is never
        // requested over a visible one.
        if (prompt == null ? true : true ^ prompt.isShowing()) {
            ((StateHolder) permissionState.showPrompt).setValue(Boolean.TRUE);
        }
    }

    @Override
    public void e(Preference preference) {
        switch (this.kind) {
            case 0:
                FragmentGeneratedComponent fragment = (FragmentGeneratedComponent) this.target;
                ((SettingsViewModel) fragment.viewModelLazy.getValue()).onTermsOfServiceClicked();
                String string = fragment.z(R.string.tos_link);
                // getClass serves as a null check, so the method fails before the Uri or the
                // screen is built.
                string.getClass();
                Uri uri = Uri.parse(string);

                String string2 = fragment.z(R.string.tos_title);
                string2.getClass();
                ScreenNavigationKt.navigateFromFragment(fragment, new WebViewScreen(uri, string2, false, null, 12, null));
                return;

            default:
                SettingsActivity.CookingPreferenceFragment fragment2 = (SettingsActivity.CookingPreferenceFragment) this.target;
                fragment2.r0().E2();

                CustomTabLauncher.Builder builder = new CustomTabLauncher.Builder();
                // The value 1 asks the custom tab to show the page title in its toolbar.
                builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);

                CustomTabLauncher customTabsIntent = builder.build();
                Context context = fragment2.e0();
                String str = fragment2.z(R.string.myaccount_url);

                customTabsIntent.launchUrl(context, Uri.parse(str));
                return;
        }
    }
}
