/*
 * View holder that passes 0 to its base and keeps a ClassDescriptorKind state.
 */
package unnamed;

public final class ContentHolder extends ViewHolderBase {

   public final ClassDescriptorKind state;

   public ContentHolder(ClassDescriptorKind state) {
      super(0);
      this.state = state;
   }
}
