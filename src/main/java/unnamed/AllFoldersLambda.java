/*
 * Binds a folders fragment to one of five actions as a no-argument function, and index selects the
 * action. Index 0 returns an analytics logger built around a navigator to the folders target.
 * Indexes 1 and 3 send the new-folder and dismiss actions to the organize view model, 2 goes back,
 * and any other index returns what the fragment's b0 returns.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.AllFoldersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AllFoldersLambda implements Function0 {
    public final int index;
    public final AllFoldersFragment fragment;

    public AllFoldersLambda(AllFoldersFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AllFoldersFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                NavigationTarget target = NavigationTarget.folders;
                FragmentNavHost navHost = AlignmentDefaults.ownerOf(fragment);
                ScreenNavigator navigator = new ScreenNavigator(target, navHost);
                // Case 0 returns the logger object; the other handled cases return Unit.
                return new CookingAnalyticsLogger(navigator);
            }
            case 1:
                fragment.getOrganizeViewModel().handle(FolderAction.newFolder);
                return Unit.INSTANCE;
            case 2:
                NavUtils.navigatorFor(fragment).goBack();
                return Unit.INSTANCE;
            case 3:
                fragment.getOrganizeViewModel().handle(FolderAction.dismiss);
                return Unit.INSTANCE;
            default:
                return fragment.b0();
        }
    }
}
