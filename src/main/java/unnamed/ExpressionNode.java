/*
 * Defines the value contract for an expression interpreter: invocation, conversion to string,
 * number and boolean, iteration and parent access. It also holds shared constants for empty,
 * undefined, the continue, break and return signals, both booleans and the empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ExpressionNode {
   EmptyAny EMPTY = new EmptyAny();
   UndefinedValue UNDEFINED = new UndefinedValue();
   ControlFlow CONTINUE = new ControlFlow("continue");
   ControlFlow BREAK = new ControlFlow("break");
   ControlFlow RETURN = new ControlFlow("return");
   BooleanValue TRUE = new BooleanValue(Boolean.TRUE);
   BooleanValue FALSE = new BooleanValue(Boolean.FALSE);
   StringValue EMPTY_STRING = new StringValue("");

   ExpressionNode invoke(String contextVar, Scope2 scope, ArrayList args);

   String asString();

   Double asNumber();

   Boolean asBoolean();

   Iterator iterator();

   ExpressionNode getParent();
}
