/*
 * Serves two roles on one stored object. As a value observer, it forwards each value to that
 * object cast to SignInIntentLauncher. As a preference click handler, it treats the object as the
 * settings fragment and navigates to a WebViewScreen showing the FAQ link and title.
 */
package unnamed;

import android.net.Uri;

import androidx.preference.Preference;

import com.peltador.cooking.R;
import com.peltador.cooking.activity.SettingsActivity;
import com.peltador.cooking.navigation.WebViewScreen;

public final class FaqPreferenceClickListener implements ValueObserver, Preference.b {
    public final Object fragment;

    public FaqPreferenceClickListener(Object obj) {
        this.fragment = obj;
    }

    @Override
    public void onChanged(Object p1) {
        ((SignInIntentLauncher) this.fragment).invoke(p1);
    }

    @Override
    public void e(Preference it) {
        // Each role casts fragment to a different type. An instance therefore works only for the
        // role matching what was passed in, and the other cast throws ClassCastException.
        SettingsActivity.CookingPreferenceFragment fragment = (SettingsActivity.CookingPreferenceFragment) this.fragment;
        fragment.r0().g0();
        Object companion = WebViewScreen.Companion;
        String string = fragment.z(R.string.faq_link);
        // getClass throws NullPointerException if a resource string comes back null, before it is
        // parsed or used as a title.
        string.getClass();
        Uri parse = Uri.parse(string);
        String string2 = fragment.z(R.string.faq_title);
        string2.getClass();
        ScreenNavigationKt.navigateFromFragment(fragment, new WebViewScreen(parse, string2, false, null, 12, null));
    }
}
