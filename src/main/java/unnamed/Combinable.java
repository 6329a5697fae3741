/*
 * Declares an arity and a way to combine a list of peers into a MainDispatcher.
 */
package unnamed;

import java.util.List;

public interface Combinable {
    int arity();
    MainDispatcher combine(List<? extends Combinable> args);
}
