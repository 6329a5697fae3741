/*
 * A Classifier that also exposes its type parameters as a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface GenericType extends Classifier {
    ArrayList getTypeParameters();
}
