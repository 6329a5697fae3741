/*
 * Three-argument lambda that runs one of two bodies depending on index. Its three captured objects
 * mean different things in each case. Case 0 handles a folder checkbox toggle. Every other index
 * draws the top-rated carousel.
 */
package unnamed;

import com.peltador.cooking.organize.data.mvi.FolderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda7 implements ComposableFunction3 {

    public final int index;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final Object invoke(Object arg1, Object arg2, Object p3) {
        // The captured arg fields and the invoke arguments share names but are different values;
        // each case casts them to its own types.
        switch (index) {
            case 0: {
                // For case 0, the captured values are the folder action dispatcher, a listener
                // callback and the recipe state.
                Function1 function1 = (Function1) this.arg1;
                ComposableFunction3 function3 = (ComposableFunction3) this.arg2;
                OrganizeRecipeState item = (OrganizeRecipeState) this.arg3;

                Boolean checked = (Boolean) arg1;
                checked.getClass();

                // Unboxing the Long throws a NullPointerException if the folder id is null.
                long folderId = (Long) arg2;

                String folderName = (String) p3;
                folderName.getClass();

                // The ToggleFolder action is dispatched first; the listener is then called with
                // the checked flag, the recipe id and the folder name.
                function1.invoke(new FolderAction.ToggleFolder(folderId));
                function3.invoke(checked, item.recipeId, folderName);

                return Unit.INSTANCE;
            }

            default: {
                // Any index other than 0 treats the captured values as summary, topics data and
                // handlers.
                RecipeSummary summary = (RecipeSummary) this.arg1;
                TopicsData topics = (TopicsData) this.arg2;
                TopicsHandlers handlers = (TopicsHandlers) this.arg3;

                ComposeScreenState it = (ComposeScreenState) arg1;
                it.getClass();
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg2;
                int changed = (Integer) p3;

                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear; for
                // example 16 gives false, while 17 and 0 give true. Both values go to o.
                if (composer.o(changed & 1, (changed & 17) != 16)) {
                    ThemeLocals.current(composer).getClass();
                    // TopRatedCarousel receives the four-argument withCornerRadiusXYOrZero
                    // modifier and 0 as its flags.
                    TopicsComposablesKt.TopRatedCarousel(ComposeUtils.withCornerRadiusXYOrZero(androidx.compose.ui.b.a.b, 0.0f, 24.0f, 1), summary, topics, handlers, composer, 0);
                } else {
                    // When o returns false, the carousel is not emitted and C is called instead.
                    composer.C();
                }

                return Unit.INSTANCE;
            }
        }
    }

    public DispatchLambda7(Object arg1, Object arg2, Object arg3, int index) {
        this.index = index;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
