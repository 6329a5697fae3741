/*
 * Interface whose DEFAULT instance carries its own DefaultStateHolder, made when the interface is
 * initialized.
 */
package unnamed;

public interface Defaults3 {
   Defaults3 DEFAULT = new Defaults3() {
      public final DefaultStateHolder stateHolder = new DefaultStateHolder();
   };
}
