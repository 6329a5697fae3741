/*
 * Adapts six two-argument callbacks behind one Function2, switching on caseIndex to decide how
 * target, p0 and p1 are cast. Cases 0, 2, 3 and 4 turn their inputs into folder actions, recipe
 * navigation or a recipe launch from a fragment. Case 1 and the default branch emit composable
 * content instead. Because the switch has five explicit cases, every caseIndex above 4 falls into
 * the default branch.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.common.models.SearchReferringSource;
import com.peltador.cooking.navigation.RecentlyViewedInnerScreen;
import com.peltador.cooking.navigation.RecipeDetailScreen;
import com.peltador.cooking.navigation.fragments.AllFoldersFragment;
import com.peltador.cooking.navigation.fragments.RecentlyViewedFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.navigation.fragments.SearchFragment;
import com.peltador.cooking.organize.data.mvi.FolderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda2 implements Function2 {
    public final int caseIndex;
    public final Object target;

    public DispatchingLambda2(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * The int parameter is ignored; this overload always selects caseIndex 5, the default branch,
     * which draws a PullToRefreshIndicator with target as its modifier.
     */
    public DispatchingLambda2(androidx.compose.ui.b target, int i) {
        this.caseIndex = 5;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0: {
                AllFoldersFragment this$0 = (AllFoldersFragment) this.target;
                String folderName = (String) p0;
                String folderDescription = (String) p1;
                // getClass() on a null name or description throws NullPointerException before
                // anything is dispatched.
                folderName.getClass();
                folderDescription.getClass();
                this$0.getOrganizeViewModel().dispatch(new FolderAction.AddToNewFolder(folderName, folderDescription, true));
                // Dispatched second, so the view model receives AddToNewFolder, with its true flag
                // passed through unchanged, before Retry.
                this$0.getOrganizeViewModel().dispatch(FolderAction.Retry.INSTANCE);

                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onClosePaywall = (Function0) this.target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;
                int intValue = (Integer) p1;
                // The first argument is the low bit of intValue and the second is whether its low
                // two bits differ from 2; for example, intValue 2 gives 0 and false. When o
                // returns false, the else branch calls only C.
                if (composer.o(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.I(onClosePaywall);
                    Object valueOf = composer.v();
                    // A new SwitchFunction4 is created and stored with p only when onClosePaywall
                    // reports changed or the cached slot is the empty sentinel; otherwise the
                    // cached click handler is reused.
                    if (changed || valueOf == androidx.compose.runtime.a.a_2.a) {
                        valueOf = new SwitchFunction4(3, onClosePaywall);
                        composer.p(valueOf);
                    }
                    CropChipKt.CropChip((Function0) valueOf, null, false, null, null, ComposableSingletons.property, composer, 1572864, 62);
                } else {
                    composer.C();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                final RecentlyViewedFragment this$0 = (RecentlyViewedFragment) this.target;
                CarouselItemData carouselItemData = (RecipeCarouselItem) p0;
                ((Integer) p1).intValue();
                carouselItemData.getClass();

                // The recipe id is the carousel item's id, and the referring source comes from the
                // fragment's innerScreen delegate, so the same tap is attributed to whichever
                // inner screen the fragment is showing.
                FragmentNavigationKt.navigateFromFragment(this$0, new RecipeDetailScreen(carouselItemData.getId(), null, null, ((RecentlyViewedInnerScreen) this$0.innerScreen$delegate.getValue()).asReferringSource(), 6, null));

                return Unit.INSTANCE;
            }
            case 3: {
                final SavedRecipesFragment this$0 = (SavedRecipesFragment) this.target;
                long j = (Long) p0;
                Uri referralType = (Uri) p1;

                // Unlike the carousel cases, the recipe id and Uri arrive directly as arguments
                // and are passed to the launcher together with false.
                this$0.getRecipeLauncher().openRecipe(j, referralType, this$0.getInnerScreen().asReferringSource(), false);

                return Unit.INSTANCE;
            }
            case 4: {
                final SearchFragment searchFragment = (SearchFragment) this.target;
                CarouselItemData carouselItemData = (RecipeCarouselItem) p0;
                ((Integer) p1).intValue();
                carouselItemData.getClass();

                // Same navigation as case 2, but the referring source is always
                // SearchReferringSource.
                FragmentNavigationKt.navigateFromFragment(searchFragment, new RecipeDetailScreen(carouselItemData.getId(), null, null, SearchReferringSource.INSTANCE, 6, null));

                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) this.target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;
                ((Integer) p1).intValue();
                PullToRefreshKt.PullToRefreshIndicator(modifier, composer, ComposeUtilsKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
        }
    }
}
