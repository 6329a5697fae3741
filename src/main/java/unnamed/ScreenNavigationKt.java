/*
 * Routes a CookingScreen to where it should open. Home screens opened from the home activity go
 * through an in-activity navigation controller. Organize screens in an organize host go to that
 * host's navigator. Every other screen becomes an intent that starts an activity chosen by screen
 * type, with the screen stored as an extra under the same key that screenToBundle uses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.peltador.cooking.R;
import com.peltador.cooking.SplashScreenActivity;
import com.peltador.cooking.activity.AutoplayingSettingsActivity;
import com.peltador.cooking.activity.RecipePrintActivity;
import com.peltador.cooking.activity.SettingsActivity;
import com.peltador.cooking.activity.WebViewActivity;
import com.peltador.cooking.activity.launchpad.LaunchpadActivity;
import com.peltador.cooking.navigation.AutoplayingSettingsScreen;
import com.peltador.cooking.navigation.CookingScreen;
import com.peltador.cooking.navigation.HomeScreen;
import com.peltador.cooking.navigation.LaunchPadScreen;
import com.peltador.cooking.navigation.OrganizeScreen;
import com.peltador.cooking.navigation.RecipePrintScreen;
import com.peltador.cooking.navigation.SettingsScreen;
import com.peltador.cooking.navigation.WebViewScreen;
import com.peltador.cooking.navigation.home.HomeActivity;

import kotlin.jvm.functions.Function0;

public final class ScreenNavigationKt {
    public static final Bundle screenToBundle(CookingScreen screen) {
        Bundle bundle = new Bundle();
        // Uses the same key as the intent extra in buildScreenIntent, so receivers can read the
        // screen the same way from either source.
        bundle.putParcelable("com.peltador.cooking.CookingScreenAction", screen);
        return bundle;
    }

    public static final void navigateWith(ViewModelScope viewModelScope, CookingScreen screen) {
        // The cast throws ClassCastException for any other ViewModelScope type.
        ActivityScope activityScope = (ActivityScope) viewModelScope;
        Activity activity = activityScope.activity;
        Function0 onNavigated = activityScope.onNavigated;
        // On the organize path onNavigated is not invoked; it runs only after navigate.
        if ((screen instanceof OrganizeScreen) && (activity instanceof OrganizeActivityHost)) {
            ((OrganizeActivityHost) activity).getOrganizeNavigator().navigateTo((OrganizeScreen) screen);
        } else {
            navigate(activity, screen);
            onNavigated.invoke();
        }
    }

    public static final <T extends CookingScreen> void navigate(Context context, T screen) {
        if ((screen instanceof HomeScreen) && (context instanceof HomeActivity)) {
            Activity activity = (Activity) context;
            View hostView = activity.requireViewById(R.id.nav_host_fragment_activity_home);
            // The lookup chain starts at the nav host view found by id; if it yields null, the
            // error helper below is called with the activity.
            NavigationBarController navigationBarController = (NavigationBarController) kotlin.sequences.a.j(kotlin.sequences.a.p(ViewSequences.generate(hostView, new ParentViewStep(false)), new NavControllerLookup(false)));
            if (navigationBarController != null) {
                NavigationUtilsKt.navigateToScreen(navigationBarController, (HomeScreen) screen);
                return;
            }
            ErrorHelpers.throwWithMessage(activity, " does not have a NavController set on 2131362340", "Activity ");
            return;
        }
        // Any screen that is not a home screen, or any context that is not a HomeActivity, starts
        // an activity instead.
        startScreenActivity(context, screen);
    }

    public static final <T extends CookingScreen> void navigateFromFragment(Fragment fragment, T screen) {
        // The check below tests the value from d0(); a home screen outside a HomeActivity falls
        // back to starting an activity.
        androidx.fragment.app.d activity = fragment.d0();
        if ((screen instanceof HomeScreen) && (activity instanceof HomeActivity)) {
            NavigationUtilsKt.navigateToScreen(FragmentNavigation.findNavController(fragment), (HomeScreen) screen);
        } else {
            startScreenActivity(activity, screen);
        }
    }

    public static final void startScreenActivity(Context context, CookingScreen screen) {
        Intent screenIntent = buildScreenIntent(context, screen);
        // The launch-pad check comes first, so a launch-pad screen that asks to clear the back
        // stack gets its flags even when started from the splash activity. setFlags replaces any
        // flags already on the intent.
        if ((screen instanceof LaunchPadScreen) && ((LaunchPadScreen) screen).isClearBackStack()) {
            screenIntent.setFlags(0x10008000);
        } else if (context instanceof SplashScreenActivity) {
            screenIntent.setFlags(0x10000000);
        }
        context.startActivity(screenIntent);
    }

    public static final Intent buildScreenIntent(Context context, CookingScreen cookingScreen) {
        Class<?> activityClass;
        // HomeScreen and OrganizeScreen both map to HomeActivity, so organize screens reaching
        // this path open the home activity.
        if (cookingScreen instanceof HomeScreen) {
            activityClass = HomeActivity.class;
        } else if (cookingScreen instanceof LaunchPadScreen) {
            activityClass = LaunchpadActivity.class;
        } else if (cookingScreen instanceof OrganizeScreen) {
            activityClass = HomeActivity.class;
        } else if (cookingScreen instanceof RecipePrintScreen) {
            activityClass = RecipePrintActivity.class;
        } else if (cookingScreen instanceof SettingsScreen) {
            activityClass = SettingsActivity.class;
        } else if (cookingScreen instanceof WebViewScreen) {
            activityClass = WebViewActivity.class;
        } else {
            if (!(cookingScreen instanceof AutoplayingSettingsScreen)) {
                // Any other screen type calls throwNoWhenBranch; if that returns, null is returned
                // and startScreenActivity would fail on it.
                ComposeUtils3.throwNoWhenBranch();
                return null;
            }
            activityClass = AutoplayingSettingsActivity.class;
        }
        // The identifier comes from the screen, so intents that differ only in their extras still
        // stay distinct.
        Intent screenIntent = new Intent(context, activityClass).setIdentifier(cookingScreen.getIdentifier()).putExtra("com.peltador.cooking.CookingScreenAction", cookingScreen);
        return screenIntent;
    }
}
