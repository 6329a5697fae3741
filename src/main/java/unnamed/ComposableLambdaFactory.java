/*
 * Builds a clickable Modifier2 during composition for a folder item. invoke takes the incoming
 * modifier, the composer and a changed value, and remembers a RequestHandler in the composer. It
 * wraps function and folder in a FunctionInvoker that becomes the click action. kind only chooses
 * which FunctionInvoker variant is built; the branches differ in nothing else. The role is passed
 * through to ClickableModifiers.clickable.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function1;

public final class ComposableLambdaFactory implements ComposableFunction32 {
    public final int kind;
    public final ClickRole role;
    public final Function1 function;
    public final RecipeOrganizerFolder folder;

    @Override
    public final Object invoke(Object obj2, Object obj3, Object changed) {
        RecipeOrganizerFolder folder = this.folder;
        Function1 function = this.function;
        ComposerEmptyMarker empty = ComposerConstants.EMPTY;
        // Kinds 0 and 1 pass their own number to FunctionInvoker; every other value, negative ones
        // included, takes the default branch and passes 2.
        switch (kind) {
            case 0: {
                Modifier2 modifier2 = (Modifier2) obj2;
                ComposeContext context = (ComposeContext) obj3;
                ((Number) changed).intValue();
                GapComposer composer = (GapComposer) context;
                // In all three branches this a0 call is matched by composer.p(false) before the
                // method returns.
                composer.a0(796851958);
                Object remembered = composer.O();
                // When composer.O() returns the EMPTY marker, InteractionSources.create(composer)
                // supplies the handler; otherwise the returned object is cast and reused.
                RequestHandler requestHandler = (RequestHandler) (remembered == empty ? InteractionSources.create(composer) : remembered);
                FunctionInvoker invoker = new FunctionInvoker(function, folder, 0);
                // The click action is the FunctionInvoker; the null and false arguments and the
                // trailing 4 are the same in every branch.
                Modifier2 modifier = ClickableModifiers.clickable(modifier2, requestHandler, null, false, null, this.role, invoker, 4);
                composer.p(false);
                return modifier;
            }
            case 1: {
                Modifier2 modifier2 = (Modifier2) obj2;
                ComposeContext context = (ComposeContext) obj3;
                ((Number) changed).intValue();
                GapComposer composer = (GapComposer) context;
                composer.a0(796851958);
                Object remembered = composer.O();
                RequestHandler requestHandler = (RequestHandler) (remembered == empty ? InteractionSources.create(composer) : remembered);
                FunctionInvoker invoker = new FunctionInvoker(function, folder, 1);
                Modifier2 modifier = ClickableModifiers.clickable(modifier2, requestHandler, null, false, null, this.role, invoker, 4);
                composer.p(false);
                return modifier;
            }
            default: {
                Modifier2 modifier2 = (Modifier2) obj2;
                ComposeContext context = (ComposeContext) obj3;
                ((Number) changed).intValue();
                GapComposer composer = (GapComposer) context;
                composer.a0(796851958);
                Object remembered = composer.O();
                RequestHandler requestHandler = (RequestHandler) (remembered == empty ? InteractionSources.create(composer) : remembered);
                FunctionInvoker invoker = new FunctionInvoker(function, folder, 2);
                Modifier2 modifier = ClickableModifiers.clickable(modifier2, requestHandler, null, false, null, this.role, invoker, 4);
                composer.p(false);
                return modifier;
            }
        }
    }

    public ComposableLambdaFactory(ClickRole clickRole, Function1 function1, RecipeOrganizerFolder recipeOrganizerFolder, int i) {
        this.kind = i;
        this.role = clickRole;
        this.function = function1;
        this.folder = recipeOrganizerFolder;
    }
}
