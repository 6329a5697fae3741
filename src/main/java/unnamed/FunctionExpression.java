/*
 * Represents a script function value holding parameter names, body items and the scope it was
 * defined in. call binds each parameter in a new child of that scope and runs the body items in
 * order until one yields a ReturnResult. getSelf returns a copy with fresh lists but the same
 * closure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FunctionExpression extends JsObjectBase {
    public final ArrayList bodyItems;
    public final ExecutionScope closure;
    public final ArrayList paramNames;

    public FunctionExpression(FunctionExpression other) {
        super(other.name);
        // New lists, so later edits to one function's lists never show in the other.
        this.paramNames = new ArrayList(other.paramNames.size());
        this.paramNames.addAll(other.paramNames);
        this.bodyItems = new ArrayList(other.bodyItems.size());
        this.bodyItems.addAll(other.bodyItems);
        this.closure = other.closure;
    }

    public FunctionExpression(String functionName, ArrayList paramList, List body, ExecutionScope parentScope) {
        super(functionName);
        this.paramNames = new ArrayList();
        this.closure = parentScope;
        if (!paramList.isEmpty()) {
            Iterator it = paramList.iterator();
            while (it.hasNext()) {
                // Each parameter entry must be a ScriptValue, and its string value becomes the
                // name in the same order.
                this.paramNames.add(((ScriptValue) it.next()).getStringValue());
            }
        }
        this.bodyItems = new ArrayList(body);
    }

    @Override
    public final ScriptValue call(ExecutionScope callerScope, List args) {
        ExecutionScope callScope = this.closure.createChild();

        // Missing arguments are bound as undefined
        for (int argIndex = 0; argIndex < this.paramNames.size(); ++argIndex) {
            if (argIndex < args.size()) {
                // Arguments are evaluated in the caller's scope but bound in the callee's. Extra
                // arguments are never evaluated: params (a, b) with args (x, y, z) binds a and b,
                // and z never runs.
                callScope.setVariable((String) this.paramNames.get(argIndex), ((Interpreter) callerScope.interpreter).evaluate(callerScope, (ScriptValue) args.get(argIndex)));
            } else {
                callScope.setVariable((String) this.paramNames.get(argIndex), ScriptValue.UNDEFINED);
            }
        }

        Interpreter interpreter = (Interpreter) callScope.interpreter;
        Iterator statementIterator = this.bodyItems.iterator();

        ScriptValue evaluationResult;
        do {
            if (!statementIterator.hasNext()) {
                // Running off the end, or an empty body, returns UNDEFINED.
                return ScriptValue.UNDEFINED;
            }

            ScriptValue bodyItem = (ScriptValue) statementIterator.next();
            evaluationResult = interpreter.evaluate(callScope, bodyItem);
            // A DeferredResult makes the same item run a second time in the same scope, and only
            // that second result is tested for ReturnResult.
            if (evaluationResult instanceof DeferredResult) {
                evaluationResult = interpreter.evaluate(callScope, bodyItem);
            }
        } while (!(evaluationResult instanceof ReturnResult));

        return ((ReturnResult) evaluationResult).value;
    }

    @Override
    public final ScriptValue getSelf() {
        return new FunctionExpression(this);
    }
}
