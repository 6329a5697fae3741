/*
 * Wraps a host, a recipe card and a named start–end range as a no-argument function; invoking it
 * reports that range to the host's onAction callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRunner2 implements Function0 {
    public final ActionHost owner;
    public final RecipeCard scope;
    public final String name;
    public final int start;
    public final int end;

    public ActionRunner2(ActionHost owner, RecipeCard scope, String name, int start, int end) {
        this.owner = owner;
        this.scope = scope;
        this.name = name;
        this.start = start;
        this.end = end;
    }

    public Object invoke() {
        // onAction is read at call time, so the handler the host holds then is the one run.
        Function2<RecipeCard, ActionInfo, Unit> action = owner.onAction;
        ActionInfo.Span info = new ActionInfo.Span(name, start, end);
        action.invoke(scope, info);
        return Unit.INSTANCE;
    }
}
