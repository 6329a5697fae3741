/*
 * Adds to NodeHandler a PathNode filter and a step that collects into a list.
 */
package unnamed;

import java.util.ArrayList;

public interface NodeVisitor extends NodeHandler {
    void collect(PathNode node, ArrayList results);

    boolean accepts(PathNode node);
}
