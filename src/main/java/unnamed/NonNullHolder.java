/*
 * Only checks that the requirement is not null, throwing otherwise, and stores nothing.
 */
package unnamed;

public final class NonNullHolder {
   public NonNullHolder(Requirement requirement) {
      super();
      requirement.getClass();
   }
}
