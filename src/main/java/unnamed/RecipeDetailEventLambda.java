/*
 * Turns UI callbacks into view-model actions. Kind 0 wraps the argument in ResultAction, kind 1 in
 * ResultUpdateAction, and any other kind in CommentTabAction. Each action is submitted to the view
 * model, and every case returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecipeDetailEventLambda implements Function1 {
    public final int kind;

    public final com.peltador.cooking.recipeDetail.RecipeDetailViewModel dispatcher;

    public RecipeDetailEventLambda(com.peltador.cooking.recipeDetail.RecipeDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.dispatcher = viewModel;
    }

    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                ResultHolder2 result;

                // An argument of the wrong type throws ClassCastException before anything is
                // submitted.
                result = (ResultHolder2) o;
                com.peltador.cooking.coreui.arch.BaseViewModel dispatcher = this.dispatcher;
                // getClass throws NullPointerException on a null result, so a null result is never
                // wrapped.
                result.getClass();
                dispatcher.submitAction(new ResultAction(result));
                return Unit.INSTANCE;
            case 1:
                ResultHolder2 result1;

                result1 = (ResultHolder2) o;
                dispatcher = this.dispatcher;
                result1.getClass();
                dispatcher.submitAction(new ResultUpdateAction(result1));
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here and expects a CommentTab.
            default:
                CommentTab tab;

                tab = (CommentTab) o;
                dispatcher = this.dispatcher;
                tab.getClass();
                dispatcher.submitAction(new CommentTabAction(tab));
                return Unit.INSTANCE;
        }
    }
}
