/*
 * Wraps a list of context menu components, with a shared EMPTY instance over an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List<ContextMenuComponent> components;

    public TextContextMenuData(List<? extends ContextMenuComponent> components) {
        // The caller's list is stored as is, so its later changes show here.
        this.components = (List<ContextMenuComponent>) components;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuData(components=");
        sb.append(JoinUtils.joinToString(this.components, "\n\t", null, 56));
        sb.append(')');
        return sb.toString();
    }
}
