/*
 * Flattens a tree of expandable comments into an ordered list of display rows. flattenRows passes
 * each root to collectRows, which starts the recursive appendRows at depth 0 and may add a divider
 * row. appendRows emits a control row for an item, then rows for its visible replies, then any
 * footer row that the supplied factory builds from the item's Controls. createRow turns a
 * Controls' footer text and action into a footer row. Nesting depth is capped at 4, and reply
 * subtrees whose item is collapsed are left out.
 */
package unnamed;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent;
import com.peltador.android.comments.mvi.model.ExpansionStateUi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class CommentTreeBuilder {
    /**
     * The getClass calls throw NullPointerException on null arguments. A footer row is made only
     * when both footer text and footer action are present, so the pair ("", null) for an item with
     * no expanded replies gives null. The key is built from "f:" and the control row's id. The
     * depth is the row's depth plus one, capped at 4, so depth 2 gives 3 and depth 4 stays 4.
     */
    public static final CommentRowItem createRow(ExpandableItem expandableItem, CommentWithRepliesControlRow commentWithRepliesControlRow, Controls controls) {
        expandableItem.getClass();
        commentWithRepliesControlRow.getClass();
        controls.getClass();
        String str = controls.footerText;
        CommentsIntent.ExpansionAction expansionAction = controls.footerAction;
        if (str != null && expansionAction != null) {
            String key = MessageBuilder3.concat("f:", commentWithRepliesControlRow.rowId);
            int i = commentWithRepliesControlRow.depth + 1;
            int depth = i > 4 ? 4 : i;
            long id = expandableItem.getId();
            return new CommentRowItem<>(key, depth, expandableItem, commentWithRepliesControlRow, id, str, expansionAction);
        }
        return null;
    }

    /**
     * Emits the root's rows starting at depth 0 with no parent, treating the root as a non-reply
     * so it is always emitted. When requested, a DividerRowModel keyed from the root id and "d:"
     * is appended after every row of that root.
     */
    public static final ArrayList collectRows(ExpandableItem root, boolean addEndLoadMoreDivider, ComposableFunction3 onItemsVisited) {
        root.getClass();
        ArrayList arrayList = new ArrayList<>();
        appendRows(arrayList, onItemsVisited, root, 0, null, false, false, false);
        if (addEndLoadMoreDivider) {
            arrayList.add(new DividerRowModel(Helpers.concatLong(root.getId(), "d:"), root));
        }
        return arrayList;
    }

    /**
     * Bit 4 of mask selects the trailing divider, so mask 4 or 5 adds it and mask 3 does not.
     * Footer rows come from a new FooterRowFactory(0).
     */
    public static ArrayList collectRowsDefault(ExpandableItem root, int mask) {
        return collectRows(root, (mask & 4) != 0, new FooterRowFactory(0));
    }

    /**
     * Rows are appended in pre-order. The item's control row comes first, then the rows of each
     * visible child, recursively, then the item's footer row. A footer therefore follows the whole
     * subtree it controls.
     */
    public static final void appendRows(ArrayList list, ComposableFunction3 rowFactory, ExpandableItem expandableItem, int depth,
            CommentWithRepliesControlRow parentRow, boolean isReply, boolean isFirst, boolean isLast) {
        // Roots are always emitted. A collapsed reply is skipped together with everything below
        // it.
        if (!isReply || expandableItem.getExpansionState() != ExpansionStateUi.COLLAPSED) {
            int count = expandableItem.getReplyCount();
            Controls controlRow;
            if (count <= 0) {
                controlRow = new Controls(null, null, null);
            } else {
                int size = expandableItem.getChildrenSource().size();
                ReadOnlyList childrenSource = expandableItem.getChildrenSource();
                int expandedCount;
                // An empty child list means zero expanded children. Otherwise, children that are
                // EXPANDED or EXPANDED_BY_DEFAULT are counted.
                if (childrenSource != null && childrenSource.isEmpty()) {
                    expandedCount = 0;
                } else {
                    Iterator iterator = childrenSource.iterator();
                    expandedCount = 0;
                    while (iterator.hasNext()) {
                        ExpandableItem child = (ExpandableItem) iterator.next();
                        // The increment sits after the state test, so it runs only for expanded
                        // children. A negative result can only come from int overflow, which is
                        // reported through throwCountOverflow.
                        if ((child.getExpansionState() == ExpansionStateUi.EXPANDED
                                || child.getExpansionState() == ExpansionStateUi.EXPANDED_BY_DEFAULT)
                                && ++expandedCount < 0) {
                            ListFactory.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                boolean hasExpanded = expandedCount > 0;
                CommentsIntent.ExpansionAction controlAction;
                // Control action: if any child is expanded, collapse all. If children are loaded
                // but none is expanded, expand all at this depth. If no children are loaded,
                // choose between ExpandSelected and ExpandAll below.
                if (hasExpanded) {
                    controlAction = new CommentsIntent.ExpansionAction.CollapseAll(expandableItem.getId());
                } else if (size > 0) {
                    controlAction = new CommentsIntent.ExpansionAction.ExpandAll(expandableItem.getId(), depth);
                } else {
                    BaseCommentUiData baseCommentUiData = expandableItem instanceof BaseCommentUiData ? (BaseCommentUiData) expandableItem : null;
                    List replyIds;
                    if (baseCommentUiData == null || (replyIds = baseCommentUiData.replyIDs) == null) {
                        replyIds = EmptyList.INSTANCE;
                    }
                    // With more than six replies and a non-empty replyIDs list, ExpandSelected is
                    // given a list taken from those IDs with the argument 3. Otherwise, or when
                    // the item is not a BaseCommentUiData, ExpandAll is used.
                    controlAction = count > 6 && !replyIds.isEmpty()
                            ? new CommentsIntent.ExpansionAction.ExpandSelected(expandableItem.getId(),
                            ReplyIdLists.toReadOnlyList(CollectionsKt.k0(3, replyIds)))
                            : new CommentsIntent.ExpansionAction.ExpandAll(expandableItem.getId(), depth);
                }
                // True when at least as many children are loaded as the reported reply count.
                boolean equal = size >= count;
                ReadOnlyList childrenSource2 = expandableItem.getChildrenSource();
                boolean collapsed = false;
                // Looks for any collapsed child. Finding one is enough to stop the scan.
                if (childrenSource2 == null || !childrenSource2.isEmpty()) {
                    Iterator iterator = childrenSource2.iterator();
                    while (iterator.hasNext()) {
                        if (((ExpandableItem) iterator.next()).getExpansionState() == ExpansionStateUi.COLLAPSED) {
                            collapsed = true;
                            break;
                        }
                    }
                }
                // Clamped at zero. For example, 5 replies with 2 expanded gives 3.
                int hiddenCount = Math.max(0, count - expandedCount);
                Pair pair;
                // Footer choice: with nothing expanded, ("", null). With every reply loaded and
                // none collapsed, ("", CollapseAll). Otherwise, the hidden count with ExpandAll.
                // For example, count 5, 5 loaded, 2 expanded and 1 collapsed gives ("3",
                // ExpandAll).
                if (!hasExpanded) {
                    pair = new Pair<>("", null);
                } else if (equal && !collapsed) {
                    pair = new Pair<>("", new CommentsIntent.ExpansionAction.CollapseAll(expandableItem.getId()));
                } else {
                    pair = new Pair<>(String.valueOf(hiddenCount), new CommentsIntent.ExpansionAction.ExpandAll(expandableItem.getId(), depth));
                }
                controlRow = new Controls(controlAction, (String) pair.a(), (CommentsIntent.ExpansionAction) pair.b());
            }
            // Row ids form a path from the root, e.g. "42", then "42/57", then "42/57/60". This
            // keeps ids unique across branches.
            String rowId = parentRow == null ? String.valueOf(expandableItem.getId()) : parentRow.rowId + "/" + expandableItem.getId();
            CommentWithRepliesControlRow finalRow = new CommentWithRepliesControlRow<>(rowId, depth, expandableItem, parentRow, isReply, isFirst, isLast, controlRow.controlAction);
            list.add(finalRow);
            // A collapsed item still gets its control row and its footer row, but none of its
            // children.
            if (expandableItem.getExpansionState() != ExpansionStateUi.COLLAPSED) {
                Iterator iterator3 = expandableItem.getChildrenSource().iterator();
                int index = 0;
                while (iterator3.hasNext()) {
                    Object next = iterator3.next();
                    int nextIndex = index + 1;
                    // A negative index can only come from int overflow of the child counter.
                    if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    ExpandableItem child = (ExpandableItem) next;
                    // nesting is capped at four levels
                    int childDepth = depth + 1;
                    if (childDepth > 4) {
                        childDepth = 4;
                    }
                    boolean firstChild = index == 0;
                    // isLast compares the index against the last index of the children source,
                    // which is fetched again for each child.
                    appendRows(list, rowFactory, child, childDepth, finalRow, true, firstChild,
                            index == ListFactory.lastIndex(expandableItem.getChildrenSource()));
                    index = nextIndex;
                }
            }
            // The factory receives the item, its control row and the computed Controls. A null
            // result adds no footer.
            CommentRowItem rowItem = (CommentRowItem) rowFactory.call(expandableItem, finalRow, controlRow);
            if (rowItem != null) {
                list.add(rowItem);
            }
        }
    }

    /**
     * A single TapBannerContainer(0) is shared as the footer factory for all roots. With 3 roots,
     * dividers follow the first two roots and not the third.
     */
    public static ArrayList flattenRows(ArrayList rows) {
        TapBannerContainer tapBannerContainer = new TapBannerContainer(0);
        ArrayList arrayList = new ArrayList<>();
        int index = 0;
        for (Object next : rows) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            ExpandableItem root = (ExpandableItem) next;
            // every root except the last one gets a trailing divider
            boolean addDivider = index != rows.size() - 1;
            CollectionUtils.appendAllFrom(arrayList, collectRows(root, addDivider, tapBannerContainer));
            index = nextIndex;
        }
        return arrayList;
    }
}
