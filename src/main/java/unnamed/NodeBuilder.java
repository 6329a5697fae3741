/*
 * Collects arguments, deep links and actions and applies them to a node made by the factory.
 * build() creates the node and clears its parent, then copies the entries in insertion order:
 * arguments into the node's info, deep links through addDeepLink, and actions through putAction
 * keyed by an int. Route and id are applied last, each only when set. createNode can be overridden
 * to make the node some other way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NodeBuilder<D extends Node> {
    public final Factory<? extends D> factory;
    /**
     * Set to -1 by the constructor, which build treats as "no id".
     */
    public final int id;
    public final String route;
    public final LinkedHashMap argumentMap;
    public final ArrayList deepLinks;
    public final LinkedHashMap actionMap;

    public NodeBuilder(Factory<? extends D> factory, String route) {
        this.factory = factory;
        this.id = -1;
        this.route = route;
        this.argumentMap = new LinkedHashMap<>();
        this.deepLinks = new ArrayList<>();
        this.actionMap = new LinkedHashMap<>();
    }

    // Copies the collected arguments, deep links, actions, route and id onto a fresh node.
    public D build() {
        D node = this.createNode();
        node.parent = null;
        NodeInfo info = node.info;
        for (Map.Entry entry : (Set<Map.Entry>) this.argumentMap.entrySet()) {
            String key = (String) entry.getKey();
            Argument value = (Argument) entry.getValue();
            // A null key or value throws a NullPointerException before anything is put into the
            // node's arguments.
            key.getClass();
            value.getClass();
            info.getClass();
            info.arguments.put(key, value);
        }
        for (DeepLink2 next : (ArrayList<DeepLink2>) this.deepLinks) {
            node.addDeepLink(next);
        }
        for (Map.Entry entry3 : (Set<Map.Entry>) this.actionMap.entrySet()) {
            node.putAction(((Number) entry3.getKey()).intValue(), (Action2) entry3.getValue());
        }
        String str3 = this.route;
        if (str3 != null) {
            node.setRoute(str3);
        }
        int id = this.id;
        // Setting a numeric id also clears idName.
        if (id != -1) {
            info.id = id;
            info.idName = null;
        }
        return node;
    }

    public D createNode() {
        return this.factory.create();
    }
}
