/*
 * Folds a stream of paging events into one current snapshot: a deque of loaded pages, placeholder
 * counts on both ends, tracked source load states and the latest mediator states. applyEvent
 * mutates that snapshot according to the event's type, and buildEvents turns it into a single
 * event. Until applyEvent has been called once, buildEvents yields an empty list.
 */
package unnamed;

import androidx.paging.LoadType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PagingEventBuffer {
    public LoadStates mediatorLoadStates;
    public int placeholdersAfter;
    public int placeholdersBefore;
    public final CircularDeque pages = new CircularDeque();
    public final LoadStateTracker loadStateTracker = new LoadStateTracker();
    public boolean initialized = false;

    public final void applyEvent(PagingEvent event) {
        // Set before type dispatch, so even an unrecognized event makes buildEvents produce output
        // afterwards.
        this.initialized = true;
        if (event instanceof androidx.paging.l) {
            androidx.paging.l insert = (androidx.paging.l) event;
            LoadStates newState = insert.e;
            int before = insert.c;
            int after = insert.d;
            List newPages = insert.b_3;
            // Load states are stored before the ordinal check, so an unhandled ordinal still
            // updates them before returning.
            this.loadStateTracker.setAll(newState);
            this.mediatorLoadStates = insert.f;
            int ordinal = insert.a_2.ordinal();
            if (ordinal == 1) {
                // Example: pages [C] and new pages [A, B] add B then A at the front, giving [A, B,
                // C].
                this.placeholdersBefore = before;
                // walk the new pages backwards so they end up in order at the front
                Iterator iterator = new kotlin.ranges.a(newPages.size() - 1, 0, -1).iterator();
                while (((IntProgressionIterator) iterator).hasMore) {
                    this.pages.addFirst(newPages.get(((IntValueIterator) iterator).nextInt()));
                }
            } else if (ordinal != 0) {
                if (ordinal != 2) {
                    return;
                }
                this.placeholdersAfter = after;
                this.pages.addAll(newPages);
            } else {
                // Ordinal 0 replaces everything: old pages go and both placeholder counts are
                // taken from the event.
                this.pages.clear();
                this.placeholdersAfter = after;
                this.placeholdersBefore = before;
                this.pages.addAll(newPages);
            }
        } else if (event instanceof PageDropEvent) {
            PageDropEvent dropEvent = (PageDropEvent) event;
            LoadType loadType = dropEvent.loadType;
            int placeholdersRemaining = dropEvent.placeholdersRemaining;
            // The dropped end's state becomes INCOMPLETE even when the load type is rejected
            // below.
            this.loadStateTracker.setState(loadType, LoadStateValues.INCOMPLETE);
            int ordinal = loadType.ordinal();
            // With androidx.paging LoadType ordinals, 1 is PREPEND and drops pages from the front,
            // 2 is APPEND and drops them from the back.
            if (ordinal == 1) {
                this.placeholdersBefore = placeholdersRemaining;
                int count = dropEvent.pageCount();
                for (int i = 0; i < count; i++) {
                    this.pages.removeFirst();
                }
            } else {
                if (ordinal != 2) {
                    LogUtil.argumentError("Page drop type must be prepend or append");
                    return;
                }
                this.placeholdersAfter = placeholdersRemaining;
                int count = dropEvent.pageCount();
                for (int i = 0; i < count; i++) {
                    this.pages.removeLast();
                }
            }
        } else {
            if (event instanceof PageLoadStateUpdate) {
                PageLoadStateUpdate pageLoadStateUpdate = (PageLoadStateUpdate) event;
                this.loadStateTracker.setAll(pageLoadStateUpdate.sourceLoadStates);
                this.mediatorLoadStates = pageLoadStateUpdate.mediatorLoadStates;
                return;
            }
            if (event instanceof androidx.paging.m) {
                androidx.paging.m staticList = (androidx.paging.m) event;
                this.pages.clear();
                this.placeholdersAfter = 0;
                this.placeholdersBefore = 0;
                // A single LoadedPage with 0 as its first argument replaces all pages, with no
                // placeholders on either side.
                this.pages.addLast(new LoadedPage(0, staticList.a));
            }
        }
    }

    public final List buildEvents() {
        if (!this.initialized) {
            return EmptyList.INSTANCE;
        }
        ArrayList events = new ArrayList();
        LoadStates sourceLoadStates = this.loadStateTracker.snapshot();
        // Exactly one event is returned once initialized: a page event through
        // ViewDragCallback.refreshPage when pages exist, otherwise just the current load states.
        if (!this.pages.isEmpty()) {
            androidx.paging.l refreshTemplate = androidx.paging.l.g;
            events.add(ViewDragCallback.refreshPage(CollectionsKt.r0(this.pages), this.placeholdersBefore, this.placeholdersAfter, sourceLoadStates, this.mediatorLoadStates));
        } else {
            events.add(new PageLoadStateUpdate(sourceLoadStates, this.mediatorLoadStates));
        }
        return events;
    }
}
