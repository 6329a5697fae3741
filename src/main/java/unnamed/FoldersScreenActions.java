/*
 * One Function2 class serves five callbacks of the all-folders screen, and the kind fixed at
 * construction chooses which one runs. Kinds 0 and 3 and the default branch are composable bodies
 * that take a composer and change flags. Kinds 1 and 2 are event handlers that take a folder name
 * and icon, or a folder id and name. Kind 3 builds a surface whose content is a new instance of
 * this class with kind 4, which falls to the default branch and draws the scaffold from the
 * organize view model's folder state. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.common.models.RecipeBoxReferringSource;
import com.peltador.cooking.common.models.TypeAliasesKt;
import com.peltador.cooking.navigation.AllFoldersScreen;
import com.peltador.cooking.navigation.SavedRecipesScreen;
import com.peltador.cooking.navigation.fragments.AllFoldersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FoldersScreenActions implements Function2 {
   /**
    * Selects the branch in invoke. Values 0 to 3 have their own case, and any other value, such as
    * the 4 used below, takes the default branch.
    */
   public final int kind;
   public final AllFoldersFragment fragment;

   public FoldersScreenActions(AllFoldersFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int changed;
      switch(this.kind) {
         case 0: {
            sc1 composerArg = (sc1)first;
            changed = ((Integer)second).intValue();
            boolean shouldRun = false;
            // shouldRun is false only when the low two bits of changed equal 2; for example,
            // changed 6 gives 6 & 3 = 2. The result goes to composer.R with the lowest bit, and
            // R's answer picks between drawing and the else branch.
            if((changed & 3) != 2) {
               shouldRun = true;
            }

            GapComposer composer = (GapComposer)composerArg;
            if(composer.R(changed & 1, shouldRun)) {
               AllFoldersFragment owner = this.fragment;
               boolean ownerChanged = composer.h(owner);
               Object onClick = composer.O();
               // Reuse the remembered click handler unless the fragment changed
               if(ownerChanged || onClick == ComposeDefaults2.EMPTY) {
                  onClick = new AllFoldersLambda(owner, 2);
                  composer.k0(onClick);
               }

               // The handler, whether remembered or new, is given to the icon button together with
               // CommonUtils3.secondComposable as its content.
               RecentlyViewedCarousel.iconButton((Function0)onClick, null, false, null, null, CommonUtils3.secondComposable, composer, 1572864, 62);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            // The getClass calls below make both the name and the icon required: a null for either
            // throws NullPointerException before any event is sent.
            String name = (String)first;
            String icon = (String)second;
            name.getClass();
            icon.getClass();
            // AddToNewFolder with the flag true goes to the view model first, then
            // OrganizeEvent.DEFAULT follows on the same view model.
            this.fragment.getOrganizeViewModel().onEvent(new AddToNewFolder(name, icon, true));
            this.fragment.getOrganizeViewModel().onEvent(OrganizeEvent.DEFAULT);
            return Unit.INSTANCE;
         }
         case 2: {
            long folderId = ((Long)first).longValue();
            String name = (String)second;
            name.getClass();
            // The numeric folder id becomes a collection id, and the destination also carries the
            // folder name and a referring source taken from the fragment's current screen.
            String collectionId = TypeAliasesKt.asCollectionId(folderId);
            // The cast throws ClassCastException if the fragment's screen value is not an
            // AllFoldersScreen.
            RecipeBoxReferringSource source = ((AllFoldersScreen)this.fragment.screen.getValue()).asReferringSource();
            SavedRecipesScreen destination = new SavedRecipesScreen(name, collectionId, source);
            MediaComposeUtils.navigateFromFragment(this.fragment, destination);
            return Unit.INSTANCE;
         }
         case 3: {
            sc1 composerArg = (sc1)first;
            changed = ((Integer)second).intValue();
            boolean shouldRun;
            if((changed & 3) != 2) {
               shouldRun = true;
            } else {
               shouldRun = false;
            }

            GapComposer composer = (GapComposer)composerArg;
            if(composer.R(1 & changed, shouldRun)) {
               // Wraps a new kind-4 instance for the same fragment, so the surface content runs
               // the default branch below.
               ScreenScaffolds.surface(null, false, RuntimeHelpers.composableLambda(-84068314, composer, new FoldersScreenActions(this.fragment, 4)), composer, 384);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         default: {
            sc1 composerArg = (sc1)first;
            changed = ((Integer)second).intValue();
            boolean shouldRun;
            if((changed & 3) != 2) {
               shouldRun = true;
            } else {
               shouldRun = false;
            }

            GapComposer composer = (GapComposer)composerArg;
            if(composer.R(1 & changed, shouldRun)) {
               AllFoldersFragment owner = this.fragment;
               // uiState is passed to both composable lambdas of the scaffold along with the
               // owner, so the two read from the same holder.
               StateHolder uiState = androidx.compose.runtime.e.b(owner.getOrganizeViewModel().foldersState, composer);
               // The scaffold background comes from the current palette.
               long background = ContentHelper.palette(composer).background;
               ScreenScaffolds.scaffold(null, RuntimeHelpers.composableLambda(-350996246, composer, new ComposeLambda2(4, owner, uiState)), null, null, null, 0, background, 0L, null, RuntimeHelpers.composableLambda(-136085323, composer, new CaseFunction(0, owner, uiState)), composer, 805306416, 445);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
