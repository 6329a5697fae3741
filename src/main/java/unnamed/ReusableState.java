/*
 * A mutable state holder bound to an owner. A null owner fails at construction through getClass.
 */
package unnamed;

public final class ReusableState {
   
   public final StateOwner owner;
   public int count;
   public Object value;
   public long timestamp;
   public int flags;
   
    public ReusableState(final StateOwner owner) {
      owner.getClass();
            this.owner = owner;
         }
   


}
