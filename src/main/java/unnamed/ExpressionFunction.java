/*
 * Implements a user-defined function of an expression interpreter, keeping argument names, a body
 * of expressions and the scope it was defined in. A call evaluates the arguments in the caller's
 * scope and binds them in a new child of the defining scope. It then runs the body until a return
 * value appears.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExpressionFunction extends NamedFunction {
    public final ArrayList argNames;
    public final ArrayList expressions;
    public final Scope2 scope;

    /**
     * Copy constructor: the argument and expression lists are new lists, while the defining scope
     * is shared with the source.
     */
    public ExpressionFunction(ExpressionFunction expressionFunction) {
        super(expressionFunction.name);
        this.argNames = new ArrayList(expressionFunction.argNames.size());
        this.argNames.addAll(expressionFunction.argNames);
        this.expressions = new ArrayList(expressionFunction.expressions.size());
        this.expressions.addAll(expressionFunction.expressions);
        this.scope = expressionFunction.scope;
    }

    /**
     * Argument nodes become names through asString, and the expression list is copied into a new
     * list.
     */
    public ExpressionFunction(String name, ArrayList arrayList, List expressionList, Scope2 scope2) {
        super(name);
        this.argNames = new ArrayList();
        this.scope = scope2;
        if(!arrayList.isEmpty()) {
            for(ExpressionNode argument : (ArrayList<ExpressionNode>)arrayList) {
                this.argNames.add(argument.asString());
            }
        }

        this.expressions = new ArrayList(expressionList);
    }

    @Override
    public final ExpressionNode getParent() {
        // Returns a copy of this function built by the copy constructor.
        return new ExpressionFunction(this);
    }

    @Override
    public final ExpressionNode invoke(Scope2 callerScope, List parameters) {
        Scope2 childScope = this.scope.createChild();
        IScope evaluator = (IScope)childScope.evaluator;
        int index;
        // Missing arguments are bound to the empty value
        for(index = 0; index < this.argNames.size(); ++index) {
            // Arguments are evaluated by the caller's evaluator in the caller's scope, and
            // parameters beyond argNames are ignored; e.g. names (a, b) with one parameter bind a
            // to its value and b to EMPTY.
            if(index < parameters.size()) {
                childScope.define(((String)this.argNames.get(index)), ((IScope)callerScope.evaluator).evaluate(callerScope, ((ExpressionNode)parameters.get(index))));
            }
            else {
                childScope.define(((String)this.argNames.get(index)), ExpressionNode.EMPTY);
            }
        }

        for(ExpressionNode expression : (ArrayList<ExpressionNode>)this.expressions) {
            ExpressionNode result = evaluator.evaluate(childScope, expression);
            // A deferred result is evaluated once more in the child scope before it is checked for
            // a return.
            if(result instanceof DeferredNode) {
                result = evaluator.evaluate(childScope, result);
            }
            if(result instanceof ReturnValue) {
                return ((ReturnValue)result).value;
            }
        }

        // A body that finishes without a ReturnValue yields EMPTY.
        return ExpressionNode.EMPTY;
    }
}
