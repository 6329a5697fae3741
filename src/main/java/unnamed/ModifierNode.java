/*
 * A delegating type that reports itself as marked nullable in every case; replacing its delegate
 * wraps the new scope in a fresh instance of this class.
 */
package unnamed;

public final class ModifierNode extends DelegatingTypeBase {
    @Override
    public final DelegatingKotlinType replaceDelegate(MemberScope delegate) {
      return new ModifierNode(delegate);
   }

    @Override
    public final boolean isMarkedNullable() {
      return true;
   }

	    public ModifierNode(final MemberScope memberScope) {
	            super(memberScope);
	         }
	    }
