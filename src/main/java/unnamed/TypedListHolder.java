/*
 * Holds a growable list of arbitrary items and reports one type token, built once from its own
 * class and shared by every instance.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedListHolder
        implements Typed {
    public static final UType TYPE_TOKEN = new UType(ClassLookup.factory.classOf(TypedListHolder.class));
    public final ArrayList<Object> items = new ArrayList();


    @Override
    public final UType getType() {
        return TYPE_TOKEN;
    }

}
