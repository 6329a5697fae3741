/*
 * Chain node that holds a string literal, sends visitors to visitLiteral and describes itself with
 * a "literal=" prefix.
 */
package unnamed;

public final class LiteralNode extends ChainNode {
   public String literal;

   /**
    * Leaves literal null, so describe then gives "literal=null".
    */
   public LiteralNode() {
   }

   public LiteralNode(String literal) {
      this.literal = literal;
   }

   @Override
   public final void visit(Visitor visitor) {
      visitor.visitLiteral(this);
   }

   @Override
   public final String describe() {
      return "literal=" + this.literal;
   }
}
