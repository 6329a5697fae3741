/*
 * Read-only flags for a callable member's external, infix, inline, operator and suspend modifiers.
 */
package unnamed;

public interface FunctionModifiers<R> extends CallableMember<R>, SuspendableFunction<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
