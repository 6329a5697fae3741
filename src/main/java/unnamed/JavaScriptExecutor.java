/*
 * Evaluates converted expression trees in a scope chain. The constructor builds a root scope and a
 * child of it, binds require to a module registry holding internal.platform, and sets
 * runtime.counter to 0.
 */
package unnamed;

public final class JavaScriptExecutor {
    public final MediaContentItem limiter;
    public final Scope scope;
    public final Scope globalScope;
    public final ModuleRegistry registry;

    public JavaScriptExecutor() {
        this.limiter = new MediaContentItem(3);
        this.scope = new Scope(null, this.limiter);
        this.globalScope = this.scope.createChild();
        this.registry = new ModuleRegistry();

        scope.define("require", new RequireFunction(registry));
        PlatformModuleFactory platformModuleFactory = PlatformModuleFactory.INSTANCE;
        registry.modules.put("internal.platform", platformModuleFactory);
        scope.define("runtime.counter", new NumberValue(0.0));
    }

    public final ScriptValue execute(Scope childScope, com.google.android.gms.internal.measurement.b0... expressions) {
        ScriptValue result = ScriptValue.UNDEFINED;

        // Each expression replaces the previous result, so the last one is returned and a call
        // with no expressions returns UNDEFINED. Callable and function results are evaluated by
        // limiter in childScope, while the check runs against the root scope.
        for (com.google.android.gms.internal.measurement.b0 expression : expressions) {
            result = ExpressionConverter.convert(expression);
            ScopeChecks.check(scope);

            if (result instanceof CallableValue || result instanceof FunctionExpression) {
                result = limiter.evaluate(childScope, result);
            }
        }

        return result;
    }
}
