/*
 * Holds one pointer-input modifier's share of a pointer hit tree: the pointer ids that hit it,
 * their changes re-expressed through its coordinator, and enter/exit state carried between events.
 * updateNode must run before dispatching because it sets pointerInputFilter, which both dispatch
 * methods read. It builds the local changes and the PointerEvent and reports whether anything
 * changed. dispatchMainEventPass then sends the Initial pass down the tree and the Main pass back
 * up. dispatchFinalEventPass sends Final down and discards the per-event state. removePointer
 * prunes an id across the subtree, and reset cancels input everywhere. Children come from the
 * inherited children vector and are visited in index order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class PointerInputNodeImpl extends TaskGroup {
    /**
     * Changes for tracked pointers, keyed by pointer id, holding positions produced through
     * pointerInputFilter. updateNode fills it and the Final pass empties it. While it is empty,
     * neither dispatch method calls any handler.
     */
    public final LongKeyMap<PointerInputChange> hitPathTracker;
    /**
     * Coordinator of the last pointer-input node found by updateNode. Its long field is passed to
     * handlers as the size and its u method produces local positions. It is set to null after the
     * Final pass, so updateNode must set it again before the next dispatch.
     */
    public NodeCoordinator pointerInputFilter;
    public final Modifier.Node pointerInputModifierNode;
    /**
     * Ids of pointers tracked by this node. updateNode keeps changes only for these ids.
     */
    public final PointerIdArray pointerIds;
    /**
     * Event built by the last updateNode. The next move is compared against it, and removeFinished
     * prunes ids from its changes.
     */
    public PointerEvent pointerEvent;
    /**
     * wasIn is isIn as it stood at the end of the previous event, isIn says whether the enter/exit
     * pointer is inside this node, and hasExited records that the previous event was an exit.
     * Together they decide whether a move becomes an enter or an exit.
     */
    public boolean wasIn;
    public boolean isIn;
    public boolean hasExited;

    public PointerInputNodeImpl(Modifier.Node pointerInputModifierNode) {
        this.pointerInputModifierNode = pointerInputModifierNode;
        PointerIdArray ids = new PointerIdArray();
        ids.ids = new long[2];
        this.pointerIds = ids;
        this.hitPathTracker = new LongKeyMap<>(2);
        // wasIn starts false, so a first in-bounds event with an enter/exit pointer finds isIn !=
        // wasIn and becomes an enter (4). hasExited starts true, so that enter is not turned back
        // into a move.
        this.isIn = true;
        this.hasExited = true;
    }

    /**
     * Returns false and calls nothing when no change is tracked here, the modifier node's W flag
     * is false, or its layout node's j() returns false. Otherwise it dispatches and returns true.
     * Children are reached only through this path, so a failed check here skips the whole subtree.
     */
    public final boolean dispatchMainEventPass(InternalPointerEvent internalPointerEvent, boolean isInBounds) {
        if (!this.hitPathTracker.isEmpty()) {
            Modifier.Node modifierNode = pointerInputModifierNode;
            if (modifierNode.W) {
                NodeCoordinator coordinator = modifierNode.v;
                LayoutNode layoutNode;
                boolean attached;
                if (coordinator != null && (layoutNode = coordinator.Y) != null) {
                    attached = layoutNode.j();
                } else {
                    attached = false;
                }
                if (attached) {
                    PointerEvent event = this.pointerEvent;
                    androidx.compose.ui.layout.p placeable = this.pointerInputFilter;
                    // The long read from the coordinator is passed to every handler as its size
                    // argument.
                    long size = placeable.d_3;
                    // Walks the node and its pointer input delegates (kind 0x10)
                    Modifier.Node node = modifierNode;
                    MutableVector<Modifier.Node> stack = null;
                    // Iterative walk with no recursion. A PointerInputModifierNode gets the event.
                    // A delegating node carrying bit 0x10 hands over its matching delegates
                    // instead. A single match is followed directly without allocating. With
                    // several matches, the pending node and each later match go on a stack of 16
                    // slots, created on first need, and pop supplies the next node. The walk ends
                    // when pop yields null.
                    while (node != null) {
                        if (node instanceof PointerInputModifierNode) {
                            ((PointerInputModifierNode) node).onPointerEvent(event, PointerEventPass.Initial, size);
                        } else if ((node.d_3 & 0x10) != 0 && node instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) node).delegate;
                            int matched = 0;
                            for (; delegate != null; delegate = delegate.i_2) {
                                if ((delegate.d_3 & 0x10) != 0) {
                                    // Example: delegates A, B and C all carry 0x10. A becomes
                                    // node. At B, A and B are pushed and node is cleared. C is
                                    // pushed too, matched reaches 3, and the loop falls through to
                                    // pop.
                                    if (++matched == 1) {
                                        node = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector<>(new Modifier.Node[16]);
                                        }
                                        if (node != null) {
                                            stack.add(node);
                                            node = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // With exactly one match, node already holds that delegate, so
                            // continue skips the pop. With zero or several matches, pop is used.
                            if (matched == 1) {
                                continue;
                            }
                        }
                        node = NodeCoordinatorsKt.pop(stack);
                    }
                    // The W flag is checked again because the Initial handlers ran in between.
                    // Each child runs its own Initial and Main passes before this node's Main
                    // pass, so Initial flows parent to child and Main flows child to parent.
                    if (modifierNode.W) {
                        MutableVector children = this.children;
                        Object[] content = children.content;
                        int count = children.size;
                        for (int i = 0; i < count; i++) {
                            PointerInputNodeImpl child = (PointerInputNodeImpl) content[i];
                            child.dispatchMainEventPass(internalPointerEvent, isInBounds);
                        }
                    }
                    // The Main walk uses modifierNode as its cursor and leaves it null. It is not
                    // read afterwards.
                    if (modifierNode.W) {
                        MutableVector<Modifier.Node> mainStack = null;
                        while (modifierNode != null) {
                            if (modifierNode instanceof PointerInputModifierNode) {
                                ((PointerInputModifierNode) modifierNode).onPointerEvent(event, PointerEventPass.Main, size);
                            } else if ((modifierNode.d_3 & 0x10) != 0 && modifierNode instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) modifierNode).delegate;
                                int matched = 0;
                                for (; delegate != null; delegate = delegate.i_2) {
                                    if ((delegate.d_3 & 0x10) != 0) {
                                        if (++matched == 1) {
                                            modifierNode = delegate;
                                        } else {
                                            if (mainStack == null) {
                                                mainStack = new MutableVector<>(new Modifier.Node[16]);
                                            }
                                            if (modifierNode != null) {
                                                mainStack.add(modifierNode);
                                                modifierNode = null;
                                            }
                                            mainStack.add(delegate);
                                        }
                                    }
                                }
                                if (matched == 1) {
                                    continue;
                                }
                            }
                            modifierNode = NodeCoordinatorsKt.pop(mainStack);
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same checks as the Main pass, but Final reaches this node before its children.
     * Whether or not anything was dispatched, it then runs removeFinished, empties the tracked
     * changes and drops the coordinator. Returns true only if this node dispatched.
     */
    public final boolean dispatchFinalEventPass(InternalPointerEvent internalPointerEvent) {
        LongKeyMap<PointerInputChange> relevantChanges = this.hitPathTracker;
        boolean empty = relevantChanges.isEmpty();
        boolean dispatched = false;
        if (!empty) {
            Modifier.Node modifierNode = pointerInputModifierNode;
            if (modifierNode.W) {
                NodeCoordinator coordinator = modifierNode.v;
                LayoutNode layoutNode;
                boolean attached;
                if (coordinator != null && (layoutNode = coordinator.Y) != null) {
                    attached = layoutNode.j();
                } else {
                    attached = false;
                }
                if (attached) {
                    PointerEvent event = this.pointerEvent;
                    androidx.compose.ui.layout.p placeable = this.pointerInputFilter;
                    long size = placeable.d_3;
                    Modifier.Node node = modifierNode;
                    MutableVector<Modifier.Node> stack = null;
                    while (node != null) {
                        if (node instanceof PointerInputModifierNode) {
                            ((PointerInputModifierNode) node).onPointerEvent(event, PointerEventPass.Final, size);
                        } else if ((node.d_3 & 0x10) != 0 && node instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) node).delegate;
                            int matched = 0;
                            for (; delegate != null; delegate = delegate.i_2) {
                                if ((delegate.d_3 & 0x10) != 0) {
                                    if (++matched == 1) {
                                        node = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector<>(new Modifier.Node[16]);
                                        }
                                        if (node != null) {
                                            stack.add(node);
                                            node = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (matched == 1) {
                                continue;
                            }
                        }
                        node = NodeCoordinatorsKt.pop(stack);
                    }
                    if (modifierNode.W) {
                        MutableVector children = this.children;
                        Object[] content = children.content;
                        int count = children.size;
                        for (int i = 0; i < count; i++) {
                            ((PointerInputNodeImpl) content[i]).dispatchFinalEventPass(internalPointerEvent);
                        }
                    }
                    dispatched = true;
                }
            }
        }
        // Runs on every call, so released pointers are pruned even when the checks blocked
        // dispatch.
        removeFinished(internalPointerEvent);
        relevantChanges.clear();
        this.pointerInputFilter = null;
        return dispatched;
    }

    /**
     * Forgets pointerId in this node unless hitNodes contains this node. Recursion into the
     * children happens either way, so every node in the subtree applies the same test for itself.
     */
    public final void removePointer(long pointerId, ObjectArrayList<PointerInputNodeImpl> hitNodes) {
        PointerIdArray ids = this.pointerIds;
        if (ids.contains(pointerId) && !hitNodes.contains(this)) {
            ids.remove(pointerId);
            hitPathTracker.remove(pointerId);
        }
        MutableVector children = this.children;
        Object[] content = children.content;
        int count = children.size;
        for (int i = 0; i < count; i++) {
            ((PointerInputNodeImpl) content[i]).removePointer(pointerId, hitNodes);
        }
    }

    /**
     * Cancels from the bottom up: children first, then onCancelPointerInput on each pointer-input
     * node in this modifier's delegate tree. Unlike dispatch, there is no W or j() check, and
     * tracked ids and changes are left in place.
     */
    public final void reset() {
        MutableVector children = this.children;
        Object[] content = children.content;
        int count = children.size;
        for (int i = 0; i < count; i++) {
            ((PointerInputNodeImpl) content[i]).reset();
        }
        Modifier.Node node = pointerInputModifierNode;
        MutableVector<Modifier.Node> stack = null;
        while (node != null) {
            if (node instanceof PointerInputModifierNode) {
                ((PointerInputModifierNode) node).onCancelPointerInput();
            } else if ((node.d_3 & 0x10) != 0 && node instanceof DelegatingNode) {
                Modifier.Node delegate = ((DelegatingNode) node).delegate;
                int matched = 0;
                for (; delegate != null; delegate = delegate.i_2) {
                    if ((delegate.d_3 & 0x10) != 0) {
                        if (++matched == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new MutableVector<>(new Modifier.Node[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                if (matched == 1) {
                    continue;
                }
            }
            node = NodeCoordinatorsKt.pop(stack);
        }
    }

    @Override
    public final String toString() {
        return "Node(modifierNode=" + this.pointerInputModifierNode + ", children=" + this.children + ", pointerIds=" + this.pointerIds + ")";
    }

    /**
     * Rebuilds this node's view of the current event and returns whether it needs dispatch.
     * super.updateNode runs first, and its result feeds the repeated-move check below. Returns
     * true when the W flag is false or no coordinator is set, and false only for a move whose
     * positions repeat the previous event.
     */
    @Override
    public final boolean updateNode(LongKeyMap<PointerInputChange> changes, LayoutCoordinates parentCoordinates,
            InternalPointerEvent internalPointerEvent, boolean isInBounds) {
        boolean childChanged = super.updateNode(changes, parentCoordinates, internalPointerEvent, isInBounds);
        Modifier.Node node = pointerInputModifierNode;
        if (node.W) {
            MutableVector<Modifier.Node> stack = null;
            while (node != null) {
                if (node instanceof PointerInputModifierNode) {
                    // If several pointer-input nodes lie in the delegate tree, the last one
                    // visited sets the coordinator. If none is found, the field keeps its earlier
                    // value.
                    this.pointerInputFilter = NodeCoordinatorsKt.requireCoordinator((PointerInputModifierNode) node, 16);
                } else if ((node.d_3 & 0x10) != 0 && node instanceof DelegatingNode) {
                    Modifier.Node delegate = ((DelegatingNode) node).delegate;
                    int matched = 0;
                    for (; delegate != null; delegate = delegate.i_2) {
                        if ((delegate.d_3 & 0x10) != 0) {
                            if (++matched == 1) {
                                node = delegate;
                            } else {
                                if (stack == null) {
                                    Modifier.Node[] nodes = new Modifier.Node[16];
                                    stack = new MutableVector<>(nodes);
                                }
                                if (node != null) {
                                    stack.add(node);
                                    node = null;
                                }
                                stack.add(delegate);
                            }
                        }
                    }
                    if (matched == 1) {
                        continue;
                    }
                }
                node = NodeCoordinatorsKt.pop(stack);
            }
            // With no coordinator, no changes are rebuilt and the method returns true.
            if (this.pointerInputFilter != null) {
                int changeCount = changes.size();
                int index = 0;
                PointerIdArray ids;
                LongKeyMap<PointerInputChange> relevantChanges;
                while (true) {
                    ids = this.pointerIds;
                    relevantChanges = this.hitPathTracker;
                    if (index >= changeCount) {
                        break;
                    }
                    long id = changes.keyAt(index);
                    PointerInputChange change = changes.valueAt(index);
                    // Changes for ids that are not in pointerIds are ignored.
                    if (ids.contains(id)) {
                        long previousPosition = change.previousPosition;
                        List historical = change.historical;
                        long position = change.position;
                        // Both offsets must be specified (neither coordinate NaN)
                        if (((previousPosition & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L
                                && ((position & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                            // The list is sized for the full history, although entries with an
                            // unspecified position are dropped below.
                            int historySize = (historical == null ? EmptyList.INSTANCE : historical).size();
                            ArrayList localHistory = new ArrayList<>(historySize);
                            if (historical == null) {
                                historical = EmptyList.INSTANCE;
                            }
                            int historyCount = historical.size();
                            for (int h = 0; h < historyCount; h++) {
                                HistoricalChange historicalChange = (HistoricalChange) historical.get(h);
                                long historicalPosition = historicalChange.position;
                                // Historical samples that fail the same check are dropped. The
                                // rest keep their time, scale, pan and original position, but
                                // their position comes from pointerInputFilter.u with
                                // parentCoordinates.
                                if (((historicalPosition & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                                    long uptimeMillis = historicalChange.uptimeMillis;
                                    long localPosition = this.pointerInputFilter.u(parentCoordinates, historicalPosition);
                                    float scaleFactor = historicalChange.scaleFactor;
                                    long panOffset = historicalChange.panOffset;
                                    long originalEventPosition = historicalChange.originalEventPosition;
                                    localHistory.add(new HistoricalChange(uptimeMillis, localPosition, scaleFactor, panOffset,
                                            originalEventPosition));
                                }
                            }
                            long localPreviousPosition = this.pointerInputFilter.u(parentCoordinates, previousPosition);
                            long localPosition = this.pointerInputFilter.u(parentCoordinates, position);
                            // The copy keeps every field of the original except the two positions
                            // and the filtered history.
                            PointerInputChange localChange = new PointerInputChange(change.id, change.uptimeMillis,
                                    localPosition, change.pressed, change.pressure, change.previousUptimeMillis,
                                    localPreviousPosition, change.previousPressed, change.type, localHistory,
                                    change.scrollDelta, change.scaleFactor, change.panOffset, change.originalEventPosition);
                            // The copy's consumedDelegate is the original's delegate when it has
                            // one, and otherwise the original itself.
                            PointerInputChange delegate = change.consumedDelegate;
                            localChange.consumedDelegate = delegate != null ? delegate : change;
                            relevantChanges.put(id, localChange);
                        }
                    }
                    index++;
                }
                // If no tracked pointer produced a usable change, this node forgets all its ids
                // and children and reports a change. Setting size to 0 empties the id array
                // without reallocating it.
                if (relevantChanges.isEmpty()) {
                    ids.size = 0;
                    this.children.clear();
                    return true;
                }
                // Drops tracked ids that are no longer among the changes
                for (int i = ids.size - 1; -1 < i; i--) {
                    // Walks from the end so the left shift only moves entries already checked.
                    // Example: ids [7, 9, 12] with changes for 7 and 12. At i=2, 12 is kept. At
                    // i=1, 9 is missing, so 12 is copied into slot 1 and size drops to 2, giving
                    // [7, 12].
                    if (!changes.containsKey(ids.ids[i])) {
                        int last = ids.size;
                        if (i < last) {
                            last--;
                            int next;
                            for (int j = i; j < last; j = next) {
                                long[] array = ids.ids;
                                next = j + 1;
                                array[j] = array[next];
                            }
                            ids.size--;
                        }
                    }
                }
                // The event's changes follow the map's index order, and the repeated-move check
                // compares them in that order.
                int relevantCount = relevantChanges.size();
                ArrayList changeList = new ArrayList<>(relevantCount);
                for (int i = 0; i < relevantCount; i++) {
                    changeList.add(relevantChanges.valueAt(i));
                }
                PointerEvent event = new PointerEvent(changeList, internalPointerEvent);
                PointerInputChange enterExitChange = null;
                // Only the first change whose pointer issues enter/exit events drives the
                // enter/exit state. When there is none, the event type is left as constructed.
                for (int i = 0; i < changeList.size(); i++) {
                    PointerInputChange candidate = (PointerInputChange) changeList.get(i);
                    if (internalPointerEvent.issuesEnterExitEvent(candidate.id)) {
                        enterExitChange = candidate;
                        break;
                    }
                }
                // Event types: 3 = move, 4 = enter, 5 = exit
                typeCheck: {
                    if (enterExitChange != null) {
                        boolean pressed = enterExitChange.pressed;
                        // Out of bounds always counts as outside. In bounds, the position is
                        // tested only for a pointer that was outside and is or was pressed;
                        // otherwise isIn keeps its value.
                        if (!isInBounds) {
                            this.isIn = false;
                        } else if (!this.isIn && (pressed || enterExitChange.previousPressed)) {
                            androidx.compose.ui.layout.p placeable = this.pointerInputFilter;
                            long size = placeable.d_3;
                            long changePosition = enterExitChange.position;
                            // The position holds x in its high 32 bits and y in its low 32 bits as
                            // float bits, and the size holds width and height as ints in the same
                            // layout. The test is inclusive: with size 100 by 50, (100, 50) is
                            // inside, while (120, 10) is outside because x > 100.
                            float x = Float.intBitsToFloat((int) (changePosition >> 32));
                            float y = Float.intBitsToFloat((int) (changePosition & 0xffffffffL));
                            this.isIn = !(y > (int) (size & 0xffffffffL) | (x > (int) (size >> 32)
                                    | x < 0.0F | y < 0.0F));
                        }
                        boolean isIn = this.isIn;
                        boolean wasIn = this.wasIn;
                        // When the inside state changed, a move, enter or exit becomes enter (4)
                        // if now inside or exit (5) if now outside. Example: wasIn false, isIn
                        // true, type 3 becomes 4.
                        if (isIn != wasIn) {
                            int type = event.type;
                            if (type == 3 || type == 4 || type == 5) {
                                event.type = isIn ? 4 : 5;
                                break typeCheck;
                            }
                        }
                        int type = event.type;
                        // Without a state change, an enter that arrives while already inside and
                        // not just exited becomes a move. An exit while still inside with the
                        // pointer pressed also becomes a move.
                        if (type == 4 && wasIn && !this.hasExited) {
                            event.type = 3;
                        } else if (type == 5 && isIn && pressed) {
                            event.type = 3;
                        }
                    }
                }
                // A move that no child changed, with the same number of changes and equal
                // positions index by index as the previous event, is stored but reported as
                // unchanged (false). Any position difference or count mismatch falls through to
                // return true.
                if (!childChanged && event.type == 3) {
                    PointerEvent previous = this.pointerEvent;
                    if (previous != null) {
                        List<PointerInputChange> previousChanges = previous.changes;
                        int previousSize = previousChanges.size();
                        List<PointerInputChange> currentChanges = event.changes;
                        if (previousSize == currentChanges.size()) {
                            int currentSize = currentChanges.size();
                            int i = 0;
                            while (true) {
                                if (i >= currentSize) {
                                    this.pointerEvent = event;
                                    return false;
                                }
                                PointerInputChange previousChange = previousChanges.get(i);
                                PointerInputChange currentChange = currentChanges.get(i);
                                if (!Offset.areEqual(previousChange.position, currentChange.position)) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }
                this.pointerEvent = event;
                return true;
            }
        }
        return true;
    }

    /**
     * Closes the event for enter/exit tracking, and does nothing beyond super when no event was
     * built. wasIn takes the final isIn, then the tracked ids of released pointers are pruned.
     * isIn is reset to false, and hasExited records whether the event type was exit (5).
     */
    @Override
    public final void removeFinished(InternalPointerEvent internalPointerEvent) {
        super.removeFinished(internalPointerEvent);
        PointerEvent event = this.pointerEvent;
        if (event == null) {
            return;
        }
        wasIn = this.isIn;
        List<PointerInputChange> changes = event.changes;
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            PointerInputChange change = changes.get(i);
            boolean pressed = change.pressed;
            long id = change.id;
            boolean issuesEnterExit = internalPointerEvent.issuesEnterExitEvent(id);
            boolean isIn = this.isIn;
            // An id is removed only when its pointer is not pressed and either issues no
            // enter/exit events or is outside. Example: a lifted pointer without enter/exit events
            // is removed. A released pointer that issues them stays while isIn is true. Pressed
            // pointers always stay.
            if (!pressed && !issuesEnterExit || !pressed && !isIn) {
                this.pointerIds.remove(id);
            }
        }
        this.isIn = false;
        hasExited = event.type == 5;
    }
}
