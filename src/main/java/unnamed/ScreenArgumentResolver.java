/*
 * Resolves the CookingScreen argument a screen was opened with, as a no-argument function whose
 * invoke switches on kind to choose the class that target is cast to. Fragment cases read the
 * Bundle in mArguments and activity cases read the launching Intent, both under the key
 * com.peltador.cooking.CookingScreenAction. On API 33 and above, the lookup goes through a helper
 * that is also given the expected screen class; below that, it uses the untyped getParcelable and
 * only casts. When nothing is found, five cases build a default screen, two return the possibly
 * null value as is, and the rest report through IntentArgs.reportError and return null.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.peltador.cooking.activity.WebViewActivity;
import com.peltador.cooking.activity.launchpad.LaunchpadActivity;
import com.peltador.cooking.navigation.AllFoldersScreen;
import com.peltador.cooking.navigation.CollectionScreen;
import com.peltador.cooking.navigation.CookedRecipesScreen;
import com.peltador.cooking.navigation.CookingScreen;
import com.peltador.cooking.navigation.FranchiseLandingScreen;
import com.peltador.cooking.navigation.GroceryListScreen;
import com.peltador.cooking.navigation.InspirationScreen;
import com.peltador.cooking.navigation.LaunchPadScreen;
import com.peltador.cooking.navigation.NutritionalInfoScreen;
import com.peltador.cooking.navigation.OrganizeScreen;
import com.peltador.cooking.navigation.RecentlyViewedInnerScreen;
import com.peltador.cooking.navigation.RecipeBoxScreen;
import com.peltador.cooking.navigation.RecipeBoxSearchScreen;
import com.peltador.cooking.navigation.RecipeDetailScreen;
import com.peltador.cooking.navigation.SavedRecipesScreen;
import com.peltador.cooking.navigation.SearchResultsScreen;
import com.peltador.cooking.navigation.SharedFolderScreen;
import com.peltador.cooking.navigation.TagScreen;
import com.peltador.cooking.navigation.TopicScreen;
import com.peltador.cooking.navigation.WebViewScreen;
import com.peltador.cooking.navigation.WebViewTabScreen;
import com.peltador.cooking.navigation.fragments.AllFoldersFragment;
import com.peltador.cooking.navigation.fragments.CollectionFolderFragment;
import com.peltador.cooking.navigation.fragments.CookedRecipesFragment;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.fragments.GroceryListFragment;
import com.peltador.cooking.navigation.fragments.InspirationFragment;
import com.peltador.cooking.navigation.fragments.NutritionalInfoFragment;
import com.peltador.cooking.navigation.fragments.RecentlyViewedFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxSearchFragment;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.navigation.fragments.SearchFragment;
import com.peltador.cooking.navigation.fragments.SharedFolderFragment;
import com.peltador.cooking.navigation.fragments.TagFragment;
import com.peltador.cooking.navigation.fragments.TopicFragment;
import com.peltador.cooking.navigation.fragments.WebViewFragment;
import com.peltador.cooking.navigation.home.OrganizeBottomSheetFragment;

import kotlin.jvm.functions.Function0;

/**
 * Each kind casts target to one fixed host class. Pairing a kind with an object of another class
 * therefore throws ClassCastException when invoke runs, not at construction, because the
 * constructor stores target as a plain Object.
 */
public final class ScreenArgumentResolver implements Function0 {
    // 0 = AllFoldersFragment
    // 1 = CollectionFolderFragment
    // 2 = CookedRecipesFragment
    // 3 = FranchiseLandingFragment
    // 4 = GroceryListFragment
    // 5 = InspirationFragment
    // 6 = LaunchpadActivity
    // 7 = NutritionalInfoFragment
    // 8 = OrganizeBottomSheetFragment
    // 9 = RecentlyViewedFragment
    // 10 = RecipeBoxFragment
    // 11 = RecipeBoxSearchFragment
    // 12 = RecipeDetailFragment
    // 13 = SavedRecipesFragment
    // 14 = SearchFragment
    // 15 = SharedFolderFragment
    // 16 = TagFragment
    // 17 = TopicFragment
    // 18 = WebViewActivity
    // 19 = WebViewFragment
    public final Object target;
    /**
     * Selects the switch branch in invoke. Kinds 0 to 18 each have their own case, and any other
     * value, including 19, runs the default branch.
     */
    public final int kind;

    /**
     * Nothing is checked here; kind and target are only tested by the cast when invoke runs.
     */
    public ScreenArgumentResolver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        int kind = this.kind;
        // Only the inspiration case writes this. It starts as null so that case returns null when
        // the Bundle is missing or lacks the key.
        Object inspirationScreen = null;
        // Each case does the same three steps: cast target, read the parcelable under the shared
        // key, then apply that screen's rule for a missing value. Adding a screen means adding a
        // case with its own cast, expected class and rule.
        switch (kind) {
            case 0:
                // The platform level is read on each call, so the resolver follows the API path of
                // the device it runs on.
                int allFoldersSdk = Build.VERSION.SDK_INT;
                // mArguments is the Fragment's arguments Bundle, which is null when no arguments
                // were set. Each fragment branch tests it before reading, so a missing Bundle is
                // treated like a missing key.
                Bundle allFoldersArgs = ((AllFoldersFragment) target).mArguments;
                CookingScreen allFoldersScreen;
                // API 33 is Android 13, which added a getParcelable overload taking the expected
                // class and deprecated the untyped one. The newer route passes
                // AllFoldersScreen.class to the helper.
                if (allFoldersSdk >= 33) {
                    allFoldersScreen = allFoldersArgs != null ? (CookingScreen) LogUtil.getParcelable(allFoldersArgs, "com.peltador.cooking.CookingScreenAction", AllFoldersScreen.class) : null;
                } else {
                    // On older platforms, the only check on the value is the cast to
                    // CookingScreen, not a check against AllFoldersScreen.
                    allFoldersScreen = allFoldersArgs != null ? (CookingScreen) allFoldersArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                // A missing value is replaced by a newly built AllFoldersScreen, so this case
                // never yields null.
                return allFoldersScreen == null ? new AllFoldersScreen(null, 1, null) : allFoldersScreen;
            case 1:
                int collectionSdk = Build.VERSION.SDK_INT;
                // Same lookup shape as case 0, but the helper on API 33 and above is given
                // CollectionScreen.class.
                Bundle collectionArgs = ((CollectionFolderFragment) target).mArguments;
                CookingScreen collectionScreen;
                if (collectionSdk >= 33) {
                    collectionScreen = collectionArgs != null ? (CookingScreen) LogUtil.getParcelable(collectionArgs, "com.peltador.cooking.CookingScreenAction", CollectionScreen.class) : null;
                } else {
                    collectionScreen = collectionArgs != null ? (CookingScreen) collectionArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                if (collectionScreen != null) {
                    return collectionScreen;
                }
                // This screen has no default. The absence is reported with the fragment's simple
                // class name, and if reportError returns, invoke yields null, which callers must
                // handle.
                IntentArgs.reportError("no CollectionScreen argument passed to " + CollectionFolderFragment.class.getSimpleName());
                return null;
            case 2:
                int cookedSdk = Build.VERSION.SDK_INT;
                Bundle cookedArgs = ((CookedRecipesFragment) target).mArguments;
                CookingScreen cookedScreen;
                if (cookedSdk >= 33) {
                    cookedScreen = cookedArgs != null ? (CookingScreen) LogUtil.getParcelable(cookedArgs, "com.peltador.cooking.CookingScreenAction", CookedRecipesScreen.class) : null;
                } else {
                    cookedScreen = cookedArgs != null ? (CookingScreen) cookedArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                // Cooked recipes fall back to a newly built CookedRecipesScreen, so this case
                // never yields null.
                return cookedScreen == null ? new CookedRecipesScreen(null, 1, null) : cookedScreen;
            case 3:
                int franchiseSdk = Build.VERSION.SDK_INT;
                Bundle franchiseArgs = ((FranchiseLandingFragment) target).mArguments;
                CookingScreen franchiseScreen;
                if (franchiseSdk >= 33) {
                    franchiseScreen = franchiseArgs != null ? (CookingScreen) LogUtil.getParcelable(franchiseArgs, "com.peltador.cooking.CookingScreenAction", FranchiseLandingScreen.class) : null;
                } else {
                    franchiseScreen = franchiseArgs != null ? (CookingScreen) franchiseArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                if (franchiseScreen != null) {
                    return franchiseScreen;
                }
                // Franchise landing has no default; a missing argument is reported and null is
                // returned.
                IntentArgs.reportError("no FranchiseLandingScreen argument passed to " + FranchiseLandingFragment.class.getSimpleName());
                return null;
            case 4:
                int grocerySdk = Build.VERSION.SDK_INT;
                Bundle groceryArgs = ((GroceryListFragment) target).mArguments;
                CookingScreen groceryScreen;
                if (grocerySdk >= 33) {
                    groceryScreen = groceryArgs != null ? (CookingScreen) LogUtil.getParcelable(groceryArgs, "com.peltador.cooking.CookingScreenAction", GroceryListScreen.class) : null;
                } else {
                    groceryScreen = groceryArgs != null ? (CookingScreen) groceryArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                if (groceryScreen != null) {
                    return groceryScreen;
                }
                // Grocery list likewise reports the missing argument and returns null instead of
                // building a screen.
                IntentArgs.reportError("no GroceryListScreen argument passed to " + GroceryListFragment.class.getSimpleName());
                return null;
            case 5:
                int inspirationSdk = Build.VERSION.SDK_INT;
                Bundle inspirationArgs = ((InspirationFragment) target).mArguments;
                // Unlike its neighbours, this case neither falls back nor reports.
                // inspirationScreen stays null when the Bundle or key is absent, and that null is
                // returned as is.
                if (inspirationSdk >= 33) {
                    if (inspirationArgs != null) {
                        inspirationScreen = (CookingScreen) LogUtil.getParcelable(inspirationArgs, "com.peltador.cooking.CookingScreenAction", InspirationScreen.class);
                    }
                } else if (inspirationArgs != null) {
                    inspirationScreen = (CookingScreen) inspirationArgs.getParcelable("com.peltador.cooking.CookingScreenAction");
                }
                return (CookingScreen) inspirationScreen;
            case 6:
                // Activity cases read the extra from the Intent returned by getIntent instead of a
                // fragment arguments Bundle; the key is the same.
                Intent intent = ((LaunchpadActivity) target).getIntent();
                // The launchpad value is returned directly on both API paths, so an absent extra
                // yields null with no default and no report. On API 33 and above,
                // IntentArgs.getParcelableExtra receives LaunchPadScreen.class.
                return Build.VERSION.SDK_INT >= 33 ? (CookingScreen) IntentArgs.getParcelableExtra(intent, "com.peltador.cooking.CookingScreenAction", LaunchPadScreen.class) : (CookingScreen) intent.getParcelableExtra("com.peltador.cooking.CookingScreenAction");
            case 7:
                int nutritionSdk = Build.VERSION.SDK_INT;
                // NutritionalInfoFragment reads its Bundle the same way, and the API 33 helper is
                // given NutritionalInfoScreen.class.
                Bundle nutritionArgs = ((NutritionalInfoFragment) target).mArguments;
                CookingScreen nutritionScreen;
                if (nutritionSdk >= 33) {
                    nutritionScreen = nutritionArgs != null ? (CookingScreen) LogUtil.getParcelable(nutritionArgs, "com.peltador.cooking.CookingScreenAction", NutritionalInfoScreen.class) : null;
                } else {
                    nutritionScreen = nutritionArgs != null ? (CookingScreen) nutritionArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                if (nutritionScreen != null) {
                    return nutritionScreen;
                }
                // A missing nutrition argument is reported and null is returned.
                IntentArgs.reportError("no NutritionalInfoScreen argument passed to " + NutritionalInfoFragment.class.getSimpleName());
                return null;
            case 8:
                int organizeSdk = Build.VERSION.SDK_INT;
                Bundle organizeArgs = ((OrganizeBottomSheetFragment) target).mArguments;
                CookingScreen organizeScreen;
                if (organizeSdk >= 33) {
                    organizeScreen = organizeArgs != null ? (CookingScreen) LogUtil.getParcelable(organizeArgs, "com.peltador.cooking.CookingScreenAction", OrganizeScreen.class) : null;
                } else {
                    organizeScreen = organizeArgs != null ? (CookingScreen) organizeArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                if (organizeScreen != null) {
                    return organizeScreen;
                }
                // Organize has no default either; the report names OrganizeBottomSheetFragment.
                IntentArgs.reportError("no OrganizeScreen argument passed to " + OrganizeBottomSheetFragment.class.getSimpleName());
                return null;
            case 9:
                int recentSdk = Build.VERSION.SDK_INT;
                Bundle recentArgs = ((RecentlyViewedFragment) target).mArguments;
                CookingScreen recentScreen;
                if (recentSdk >= 33) {
                    recentScreen = recentArgs != null ? (CookingScreen) LogUtil.getParcelable(recentArgs, "com.peltador.cooking.CookingScreenAction", RecentlyViewedInnerScreen.class) : null;
                } else {
                    recentScreen = recentArgs != null ? (CookingScreen) recentArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                // Recently viewed falls back to a newly built RecentlyViewedInnerScreen, so this
                // case never yields null.
                return recentScreen == null ? new RecentlyViewedInnerScreen(false, null, 2, null) : recentScreen;
            case 10:
                int recipeBoxSdk = Build.VERSION.SDK_INT;
                Bundle recipeBoxArgs = ((RecipeBoxFragment) target).mArguments;
                CookingScreen recipeBoxScreen;
                if (recipeBoxSdk >= 33) {
                    recipeBoxScreen = recipeBoxArgs != null ? (CookingScreen) LogUtil.getParcelable(recipeBoxArgs, "com.peltador.cooking.CookingScreenAction", RecipeBoxScreen.class) : null;
                } else {
                    recipeBoxScreen = recipeBoxArgs != null ? (CookingScreen) recipeBoxArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                // Recipe box falls back to a newly built RecipeBoxScreen, so this case never
                // yields null.
                return recipeBoxScreen == null ? new RecipeBoxScreen(null, 1, null) : recipeBoxScreen;
            case 11:
                int boxSearchSdk = Build.VERSION.SDK_INT;
                Bundle boxSearchArgs = ((RecipeBoxSearchFragment) target).mArguments;
                CookingScreen boxSearchScreen;
                if (boxSearchSdk >= 33) {
                    boxSearchScreen = boxSearchArgs != null ? (CookingScreen) LogUtil.getParcelable(boxSearchArgs, "com.peltador.cooking.CookingScreenAction", RecipeBoxSearchScreen.class) : null;
                } else {
                    boxSearchScreen = boxSearchArgs != null ? (CookingScreen) boxSearchArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                if (boxSearchScreen != null) {
                    return boxSearchScreen;
                }
                // Recipe box search, unlike recipe box itself, has no default and reports the
                // missing argument before returning null.
                IntentArgs.reportError("no RecipeBoxSearchScreen argument passed to " + RecipeBoxSearchFragment.class.getSimpleName());
                return null;
            case 12:
                int detailSdk = Build.VERSION.SDK_INT;
                Bundle detailArgs = ((RecipeDetailFragment) target).mArguments;
                CookingScreen detailScreen;
                if (detailSdk >= 33) {
                    // The detail screen is read from the Bundle like the others, with
                    // RecipeDetailScreen.class passed on API 33 and above.
                    detailScreen = detailArgs != null ? (CookingScreen) LogUtil.getParcelable(detailArgs, "com.peltador.cooking.CookingScreenAction", RecipeDetailScreen.class) : null;
                } else {
                    detailScreen = detailArgs != null ? (CookingScreen) detailArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                if (detailScreen != null) {
                    return detailScreen;
                }
                // Recipe detail reports a missing argument and returns null.
                IntentArgs.reportError("no RecipeDetailScreen argument passed to " + RecipeDetailFragment.class.getSimpleName());
                return null;
            case 13:
                int savedSdk = Build.VERSION.SDK_INT;
                Bundle savedArgs = ((SavedRecipesFragment) target).mArguments;
                CookingScreen savedScreen;
                if (savedSdk >= 33) {
                    savedScreen = savedArgs != null ? (CookingScreen) LogUtil.getParcelable(savedArgs, "com.peltador.cooking.CookingScreenAction", SavedRecipesScreen.class) : null;
                } else {
                    savedScreen = savedArgs != null ? (CookingScreen) savedArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                if (savedScreen != null) {
                    return savedScreen;
                }
                // Saved recipes also has no default and returns null after reporting.
                IntentArgs.reportError("no SavedRecipesScreen argument passed to " + SavedRecipesFragment.class.getSimpleName());
                return null;
            case 14:
                int searchSdk = Build.VERSION.SDK_INT;
                Bundle searchArgs = ((SearchFragment) target).mArguments;
                CookingScreen searchScreen;
                if (searchSdk >= 33) {
                    searchScreen = searchArgs != null ? (CookingScreen) LogUtil.getParcelable(searchArgs, "com.peltador.cooking.CookingScreenAction", SearchResultsScreen.class) : null;
                } else {
                    searchScreen = searchArgs != null ? (CookingScreen) searchArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                // Search falls back to a newly built SearchResultsScreen, so this case never
                // yields null.
                return searchScreen == null ? new SearchResultsScreen("", null, 2, null) : searchScreen;
            case 15:
                int sharedSdk = Build.VERSION.SDK_INT;
                Bundle sharedArgs = ((SharedFolderFragment) target).mArguments;
                CookingScreen sharedScreen;
                if (sharedSdk >= 33) {
                    sharedScreen = sharedArgs != null ? (CookingScreen) LogUtil.getParcelable(sharedArgs, "com.peltador.cooking.CookingScreenAction", SharedFolderScreen.class) : null;
                } else {
                    sharedScreen = sharedArgs != null ? (CookingScreen) sharedArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                if (sharedScreen != null) {
                    return sharedScreen;
                }
                // A missing shared folder argument is reported with SharedFolderFragment's simple
                // name, and null is returned.
                IntentArgs.reportError("no SharedFolderScreen argument passed to " + SharedFolderFragment.class.getSimpleName());
                return null;
            case 16:
                int tagSdk = Build.VERSION.SDK_INT;
                Bundle tagArgs = ((TagFragment) target).mArguments;
                CookingScreen tagScreen;
                if (tagSdk >= 33) {
                    tagScreen = tagArgs != null ? (CookingScreen) LogUtil.getParcelable(tagArgs, "com.peltador.cooking.CookingScreenAction", TagScreen.class) : null;
                } else {
                    tagScreen = tagArgs != null ? (CookingScreen) tagArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                if (tagScreen != null) {
                    return tagScreen;
                }
                // Tag has no default; the missing argument is reported and null is returned.
                IntentArgs.reportError("no TagScreen argument passed to " + TagFragment.class.getSimpleName());
                return null;
            case 17:
                int topicSdk = Build.VERSION.SDK_INT;
                Bundle topicArgs = ((TopicFragment) target).mArguments;
                CookingScreen topicScreen;
                if (topicSdk >= 33) {
                    topicScreen = topicArgs != null ? (CookingScreen) LogUtil.getParcelable(topicArgs, "com.peltador.cooking.CookingScreenAction", TopicScreen.class) : null;
                } else {
                    topicScreen = topicArgs != null ? (CookingScreen) topicArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                if (topicScreen != null) {
                    return topicScreen;
                }
                // Topic has no default; the missing argument is reported and null is returned.
                IntentArgs.reportError("no TopicScreen argument passed to " + TopicFragment.class.getSimpleName());
                return null;
            case 18:
                // Same Intent route as case 6, but here an absent extra is reported and null is
                // returned instead of being passed through silently.
                Intent webViewIntent = ((WebViewActivity) target).getIntent();
                // API 33 and above hands WebViewScreen.class to IntentArgs.getParcelableExtra.
                // Older platforms use the untyped Intent.getParcelableExtra and only cast.
                CookingScreen webViewScreen = Build.VERSION.SDK_INT >= 33 ? (CookingScreen) IntentArgs.getParcelableExtra(webViewIntent, "com.peltador.cooking.CookingScreenAction", WebViewScreen.class) : (CookingScreen) webViewIntent.getParcelableExtra("com.peltador.cooking.CookingScreenAction");
                if (webViewScreen != null) {
                    return webViewScreen;
                }
                IntentArgs.reportError("no WebViewScreen argument passed to " + WebViewActivity.class.getSimpleName());
                return null;
            // Covers kind 19 and every kind not matched above. An unexpected value is therefore
            // treated as a WebViewFragment, and the cast fails if target is anything else.
            default:
                int webTabSdk = Build.VERSION.SDK_INT;
                Bundle webTabArgs = ((WebViewFragment) target).mArguments;
                CookingScreen webTabScreen;
                if (webTabSdk >= 33) {
                    // The fragment branch expects WebViewTabScreen, not the WebViewScreen used by
                    // the activity in case 18.
                    webTabScreen = webTabArgs != null ? (CookingScreen) LogUtil.getParcelable(webTabArgs, "com.peltador.cooking.CookingScreenAction", WebViewTabScreen.class) : null;
                } else {
                    webTabScreen = webTabArgs != null ? (CookingScreen) webTabArgs.getParcelable("com.peltador.cooking.CookingScreenAction") : null;
                }
                if (webTabScreen != null) {
                    return webTabScreen;
                }
                // A missing tab screen is reported with WebViewFragment's simple name, and null is
                // returned.
                IntentArgs.reportError("no WebViewTabScreen argument passed to " + WebViewFragment.class.getSimpleName());
                return null;
        }
    }
}
