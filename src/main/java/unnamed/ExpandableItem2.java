/*
 * Item contract exposing child items, metadata, and expanded and selectable flags.
 */
package unnamed;

import java.util.List;

public interface ExpandableItem2 extends SourceBase, GenericType {
    List<ChildItem> getChildren();

    ItemMetadata getMetadata();

    boolean isExpanded();

    boolean isSelectable();
}
