/*
 * A simple type wrapper whose isMarkedNullable is always false; replaceDelegate keeps this by
 * wrapping the new delegate in another ConstantFalseNode.
 */
package unnamed;

public final class ConstantFalseNode extends DelegatingSimpleType {
   @Override
   public final boolean isMarkedNullable() {
      return false;
   }

   public ConstantFalseNode(SimpleTypeDelegate delegate) {
      super(delegate);
   }

   @Override
   public final DelegatingKotlinType replaceDelegate(SimpleTypeDelegate delegate) {
      return new ConstantFalseNode(delegate);
   }
}
