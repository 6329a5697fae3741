/*
 * A three-argument composable body that renders the folder screen from the current
 * OrganizeRecipeState. It reads the state and the fragment's organize view model. It keeps a
 * submit handler and a dismiss action that are rebuilt only when their owner is reported changed,
 * and hands both with the state to FolderScreens.FolderScreen.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.compose.runtime.a$a_2$a;

import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AllFoldersFragmentAction;
import unnamed.ComposableFunction3;
import unnamed.FloatStateSource;
import unnamed.FolderScreens;
import unnamed.FunctionModifiers;
import unnamed.ModifierProvider;
import unnamed.OrganizeRecipeState;

public final class AllFoldersComposable implements ComposableFunction3 {

    public final AllFoldersFragment fragment;
    public final FloatStateSource state;

    public AllFoldersComposable(AllFoldersFragment fragment, FloatStateSource state){
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ModifierProvider $this$items = (ModifierProvider) scopeArg;
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) composerArg;
        int $changed = (Integer) changedArg;
        // Throws NullPointerException if the scope argument is null; the scope is not used
        // otherwise.
        $this$items.getClass();
        // The second argument is true unless the changed bits masked by 17 equal exactly 16. For
        // example, changed 16 gives 16 & 17 = 16, so false, and changed 17 gives 17, so true. When
        // o returns false, only C is called.
        if ($composer.o($changed & 1, ($changed & 17) != 16)) {
            OrganizeRecipeState state = (OrganizeRecipeState) this.state.getValue();
            AllFoldersFragment fragment = this.fragment;
            OrganizeRecipeViewModel viewModel = fragment.getOrganizeViewModel();
            boolean invalid$iv = $composer.w(viewModel);
            Object it$iv = $composer.v();

            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A new submitAction reference is built when the view model check reports true or the
            // returned value equals empty. Otherwise the returned object is reused as is.
            if (invalid$iv || it$iv == empty) {
                AllFoldersFragment$onCreateView$1$1$1$1$2$1$1 submitReference = new AllFoldersFragment$onCreateView$1$1$1$1$2$1$1(1,
                        viewModel, OrganizeRecipeViewModel.class, "submitAction",
                        "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
                $composer.p(submitReference);
                it$iv = submitReference;
            }

            Function1 submitHandler = (Function1) (FunctionModifiers) it$iv;
            boolean fragmentChanged = $composer.w(fragment);
            Object dismissAction = $composer.v();
            if (fragmentChanged || dismissAction == empty) {
                dismissAction = new AllFoldersFragmentAction(0, fragment);
                $composer.p(dismissAction);
            }

            FolderScreens.FolderScreen(null, state, submitHandler, (Function0) dismissAction, $composer, 64);
        } else {
            $composer.C();
        }

        return Unit.INSTANCE;
    }


}
