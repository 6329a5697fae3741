/*
 * An operation whose apply passes the integers at argument indices 0, 1 and 2, in that order, to
 * the applier's move.
 */
package unnamed;

public final class IndexedAction extends IndexBase {
   /**
    * Shared instance built with the values 3, 0 and 2.
    */
   public static final IndexedAction DEFAULT = new IndexedAction(3, 0, 2);

   public IndexedAction(int i, int j, int k) {
      super(i, j, k);
   }

   @Override
   public final void apply(OperationArgs args, NodeApplier applier, SlotWriter slots, RememberManager rememberManager, OperationContext context) {
      applier.move(args.getInt(0), args.getInt(1), args.getInt(2));
   }
}
