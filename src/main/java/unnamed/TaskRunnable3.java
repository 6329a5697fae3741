/*
 * Dispatches one of many small deferred jobs when run() is called, choosing the job by kind and
 * casting payload to the type that job expects. The jobs include releasing a latch, draining a
 * reference queue, auto-scroll steps, bottom-sheet settling, soft-keyboard retries, a trace-event
 * writer loop, menu rebuilding and wake-lock release on timeout. Cases 3 and 9 post this same
 * instance again for the next animation frame, so one object drives a repeating loop until its
 * stop condition. Case 7 instead reposts the holder's retryTask, and cases 1 and 11 block in a
 * loop on the calling thread.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runnable whose work is selected by {@code kind} and applied to {@code payload}.
 */
public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the case in run(); values outside 0 to 28 fall to the default branch.
     */
    public final int kind;
    /**
     * Each case casts this to its own type, so a payload that does not match kind fails with
     * ClassCastException when run.
     */
    public final Object payload;

    public TaskRunnable3(Registry registry, LoadErrorInfo loadErrorInfo) {
        this.kind = 25;
        this.payload = loadErrorInfo;
    }

    /**
     * The caller must pair i with a payload of the matching type; nothing checks the pairing here.
     */
    public TaskRunnable3(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        long startTime;
        int i = 0;
        switch (this.kind) {
            case 0:
                ((CountDownLatch) this.payload).countDown();
                return;
            case 1:
                // This branch returns only when interrupted, so it needs a thread of its own.
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) this.payload;
                while (true) {
                    try {
                        while (true) {
                            // ReferenceQueue.remove blocks until a reference is enqueued, and each
                            // reference is handed to clean in turn.
                            referenceCleaner.clean((TrackedReference) ((ReferenceQueue) referenceCleaner.queue).remove());
                        }
                    } catch (InterruptedException e2) {
                        // Re-asserts the interrupt flag and exits.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 2:
                TextView textView = (TextView) this.payload;
                // Assigning the TextView's current text back to it makes the view process that
                // text again.
                textView.setText(textView.getText());
                return;
            case 3:
                SmoothScroller smoothScroller = (SmoothScroller) this.payload;
                ScrollableView view = smoothScroller.view;
                ScrollerState state = smoothScroller.state;
                if (smoothScroller.running) {
                    // On the first frame after start, all times are reset to now, and endTime -1
                    // marks the scroll as not yet ending.
                    if (smoothScroller.firstFrame) {
                        smoothScroller.firstFrame = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        state.startTime = currentAnimationTimeMillis;
                        state.endTime = -1;
                        state.lastTime = currentAnimationTimeMillis;
                        state.velocity = 0.5f;
                    }
                    // Stops when endTime is set and more than maxDuration has passed since it
                    // (e.g. endTime 1000 and maxDuration 500 stop after time 1500), or when
                    // canScroll is false; clearing running ends the frame loop.
                    if ((state.endTime > 0 && AnimationUtils.currentAnimationTimeMillis() > state.endTime + state.maxDuration) || !smoothScroller.canScroll()) {
                        smoothScroller.running = false;
                        return;
                    }
                    // A pending cancel sends a single ACTION_CANCEL event (action 3) at 0,0 to the
                    // view, then recycles the event.
                    if (smoothScroller.pendingCancel) {
                        smoothScroller.pendingCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        view.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // lastTime 0 means the start values were never set, so no delta can be
                    // computed and the error branch runs instead.
                    if (state.lastTime != 0) {
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float a8 = state.interpolate(currentAnimationTimeMillis2);
                        // Delta is elapsed ms × (4a − 4a²) × scale, where a is the interpolated
                        // value. The middle factor peaks at 1 when a = 0.5 and is 0 at a = 0 or 1;
                        // e.g. 16 ms, a = 0.5 and scale 2 give 16 × 1 × 2 = 32.
                        float scale = (((float) (currentAnimationTimeMillis2 - state.lastTime)) * ((a8 * 4.0f) + ((-4.0f * a8) * a8))) * state.scale;
                        state.lastTime = currentAnimationTimeMillis2;
                        smoothScroller.listScroller.scrollListBy((int) scale);
                        WeakHashMap weakHashMap = ViewCompatStore.viewMap;
                        // Reposts this runnable for the next animation frame; the loop ends only
                        // through the return branches above.
                        view.postOnAnimation(this);
                        return;
                    }
                    PlatformApiBridge.reportError("Cannot compute scroll delta before calling start()");
                    return;
                }
                return;
            case 4:
                SheetSettler sheetSettler = (SheetSettler) this.payload;
                // The flag is cleared on every run, whether or not settling continues.
                sheetSettler.settling = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetSettler.sheet;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // If there is no drag helper or it has stopped settling, the target is passed to J
                // when L equals 2. Otherwise settle is requested again for the same target.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.J(sheetSettler.target);
                        return;
                    }
                    return;
                }
                sheetSettler.settle(sheetSettler.target);
                return;
            case 5:
                DialogHolder dialogHolder = (DialogHolder) this.payload;
                dialogHolder.onDismissListener.onDismiss(dialogHolder.dialog);
                return;
            case 6:
                ScrollableView scrollableView = (ScrollableView) this.payload;
                scrollableView.pendingState = null;
                scrollableView.drawableStateChanged();
                return;
            case 7:
                InputFocusHolder inputFocusHolder = (InputFocusHolder) this.payload;
                TaskRunnable3 taskRunnable3 = inputFocusHolder.retryTask;
                long j4 = inputFocusHolder.deadline;
                // Acts only while deadline is not -1 and thread CPU time is below deadline + 1000
                // ms; e.g. deadline 200 keeps retrying until thread time reaches 1200.
                if (j4 != -1 && j4 + 1000 > SystemClock.currentThreadTimeMillis()) {
                    View view2 = inputFocusHolder.focusView;
                    // If the view is gone or has lost focus, the attempt is abandoned and deadline
                    // is reset to -1.
                    if (view2 == null || !view2.isFocused()) {
                        inputFocusHolder.deadline = -1;
                        return;
                    } else if (((InputMethodManager) inputFocusHolder.focusView.getContext().getSystemService("input_method")).showSoftInput(inputFocusHolder.focusView, 0)) {
                        inputFocusHolder.deadline = -1;
                        return;
                    } else {
                        // Any queued retry is removed before reposting it 50 ms later, so at most
                        // one retry is pending.
                        inputFocusHolder.focusView.removeCallbacks(taskRunnable3);
                        inputFocusHolder.focusView.postDelayed(taskRunnable3, 50);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                ValueAnimationHolder valueAnimationHolder = (ValueAnimationHolder) this.payload;
                ValueAnimator valueAnimator = valueAnimationHolder.animator;
                int i2 = valueAnimationHolder.state;
                // State 1 cancels the running animation first and state 2 goes straight on; any
                // other state does nothing.
                if (i2 != 1) {
                    if (i2 != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                valueAnimationHolder.state = 3;
                // Animates from the current value down to 0 over 500 ms, with state set to 3
                // before starting; the animated value must be a Float.
                valueAnimator.setFloatValues(new float[]{((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f});
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 9:
                EdgeScroller edgeScroller = (EdgeScroller) this.payload;
                if (edgeScroller.holder != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A startTime of Long.MIN_VALUE means no edge scroll is under way, so the
                    // elapsed time counts as 0.
                    if (edgeScroller.startTime != Long.MIN_VALUE) {
                        startTime = currentTimeMillis - edgeScroller.startTime;
                    } else {
                        startTime = 0;
                    }
                    LayoutHelper layoutManager = edgeScroller.recyclerView.getLayoutManager();
                    // The rect is created lazily and reused on later frames.
                    if (edgeScroller.rect == null) {
                        edgeScroller.rect = new Rect();
                    }
                    View view3 = edgeScroller.holder.itemView;
                    Rect rect = edgeScroller.rect;
                    RecyclerView recyclerView = layoutManager.recyclerView;
                    // The rect is all zero when the layout manager has no RecyclerView; otherwise
                    // it is filled from recyclerView.O(view3).
                    if (recyclerView == null) {
                        rect.set(0, 0, 0, 0);
                    } else {
                        rect.set(recyclerView.O(view3));
                    }
                    int i4;
                    if (layoutManager.canScrollHorizontally()) {
                        // When dragging left, i4 is how far the item's left edge at anchorX +
                        // deltaX lies past the padded left edge, kept only if negative. When
                        // dragging right, it is the overshoot past the padded right edge, clamped
                        // to at least 0; otherwise it is 0. E.g. anchorX 10, deltaX -30, rect.left
                        // 0 and padding 8 give -20 - 0 - 8 = -28.
                        int i3 = (int) (edgeScroller.anchorX + edgeScroller.deltaX);
                        i4 = (i3 - edgeScroller.rect.left) - edgeScroller.recyclerView.getPaddingLeft();
                        float f2 = edgeScroller.deltaX;
                        if (!(f2 < 0.0f) || i4 >= 0) {
                            if (f2 > 0.0f) {
                                i4 = ((i3 + edgeScroller.holder.itemView.getWidth()) + edgeScroller.rect.right) - (edgeScroller.recyclerView.getWidth() - edgeScroller.recyclerView.getPaddingRight());
                                if (i4 <= 0) {
                                    i4 = 0;
                                }
                            } else {
                                i4 = 0;
                            }
                        }
                    } else {
                        i4 = 0;
                    }
                    // Vertical overshoot follows the same rules with top, bottom and height,
                    // leaving i at 0 when none applies.
                    if (layoutManager.canScrollVertically()) {
                        int i5 = (int) (edgeScroller.anchorY + edgeScroller.deltaY);
                        int i6 = (i5 - edgeScroller.rect.top) - edgeScroller.recyclerView.getPaddingTop();
                        float f3 = edgeScroller.deltaY;
                        if (!(f3 < 0.0f) || i6 >= 0) {
                            if (f3 > 0.0f) {
                                i6 = ((i5 + edgeScroller.holder.itemView.getHeight()) + edgeScroller.rect.bottom) - (edgeScroller.recyclerView.getHeight() - edgeScroller.recyclerView.getPaddingBottom());
                                if (i6 > 0) {
                                    i = i6;
                                }
                            }
                        } else {
                            i = i6;
                        }
                    }
                    // Raw overshoot is turned into this frame's step by computeScrollStep, using
                    // the item size and the elapsed time.
                    if (i4 != 0) {
                        LoadErrorInfo loadErrorInfo = edgeScroller.loadInfo;
                        RecyclerView recyclerView2 = edgeScroller.recyclerView;
                        int width = edgeScroller.holder.itemView.getWidth();
                        edgeScroller.recyclerView.getWidth();
                        i4 = loadErrorInfo.computeScrollStep(recyclerView2, width, i4, startTime);
                    }
                    if (i != 0) {
                        LoadErrorInfo loadErrorInfo2 = edgeScroller.loadInfo;
                        RecyclerView recyclerView3 = edgeScroller.recyclerView;
                        int height = edgeScroller.holder.itemView.getHeight();
                        edgeScroller.recyclerView.getHeight();
                        i = loadErrorInfo2.computeScrollStep(recyclerView3, height, i, startTime);
                    }
                    // On any nonzero step, the start time is recorded once, the list scrolls, and
                    // the move target is rechecked. Then scrollRunnable is removed from the queue
                    // and this runnable is posted for the next frame.
                    if (i4 != 0 || i != 0) {
                        if (edgeScroller.startTime == Long.MIN_VALUE) {
                            edgeScroller.startTime = currentTimeMillis;
                        }
                        edgeScroller.recyclerView.scrollBy(i4, i);
                        RecyclerViewHolder recyclerViewHolder = edgeScroller.holder;
                        if (recyclerViewHolder != null) {
                            edgeScroller.checkMove(recyclerViewHolder);
                        }
                        edgeScroller.recyclerView.removeCallbacks(edgeScroller.scrollRunnable);
                        View view4 = edgeScroller.recyclerView;
                        WeakHashMap weakHashMap2 = ViewCompatStore.viewMap;
                        view4.postOnAnimation(this);
                        return;
                    }
                    // When no step is needed, startTime is reset, so the next edge scroll starts
                    // timing from zero.
                    edgeScroller.startTime = Long.MIN_VALUE;
                    return;
                }
                return;
            case 10:
                // Every entry is cancelled, and any held resource is released with its token;
                // resource and owner are then nulled, so a second run skips the release.
                for (ItemEntry itemEntry : ((ItemHolder) this.payload).items) {
                    itemEntry.cancel(true);
                    ResourceHandle resourceHandle = itemEntry.resource;
                    if (resourceHandle != null) {
                        resourceHandle.release(itemEntry.token);
                        itemEntry.resource = null;
                        itemEntry.owner = null;
                    }
                }
                return;
            case 11:
                // Drains queued events until the writer is closed or the thread is interrupted.
                while (true) {
                    if (((AsyncTraceWriter) this.payload).closed || Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    // With a stats reporter, poll waits at most 1 s, so the reporter records a
                    // time at least once a second even when idle. Without one, take blocks until
                    // an event arrives.
                    boolean hasReporter = ((AsyncTraceWriter) this.payload).hasStatsReporter();
                    EventQueue queue = ((AsyncTraceWriter) this.payload).queue;
                    try {
                        TraceEvent traceEvent;
                        if (hasReporter) {
                            traceEvent = (TraceEvent) queue.poll(1L, TimeUnit.SECONDS);
                            AsyncTraceWriter writer = (AsyncTraceWriter) this.payload;
                            TraceReporter reporter = writer.reporter;
                            reporter.record(System.currentTimeMillis());
                            if (traceEvent == null) {
                                continue;
                            }
                        } else {
                            traceEvent = (TraceEvent) queue.take();
                        }
                        // A SentinelTrace is not written: the queue's drain is called with the
                        // discard sink, and drainCount is incremented.
                        if (traceEvent instanceof SentinelTrace) {
                            ((AsyncTraceWriter) this.payload).queue.drain(TraceSinkHolder.discard);
                            ((AsyncTraceWriter) this.payload).drainCount.incrementAndGet();
                            continue;
                        }
                        traceEvent.setFlushable(false);
                        if (((AsyncTraceWriter) this.payload).hasStatsReporter()) {
                            TraceReporter reporter = ((AsyncTraceWriter) this.payload).reporter;
                            // A pooled event whose state moves atomically from 1 to 2 is not
                            // written. It goes back into the reporter's pool only if count +
                            // pending > 0 and the pool is below capacity; otherwise it is just
                            // dropped.
                            if (traceEvent instanceof PooledTrace) {
                                PooledTrace pooled = (PooledTrace) traceEvent;
                                if (PooledTrace.stateUpdater.compareAndSet(pooled, 1, 2)) {
                                    ArrayList pool = reporter.pool;
                                    int count = PooledTrace.countUpdater.get(pooled);
                                    if (PooledTrace.pendingUpdater.get(pooled) + count <= 0 || pool.size() == reporter.capacity) {
                                        continue;
                                    }
                                    pool.add(pooled);
                                    continue;
                                }
                            }
                        }
                        // The nanosecond timestamp is converted to ms, and events 5000 ms old or
                        // older are recycled unwritten; e.g. an event stamped 6 s ago is skipped.
                        long timestampMillis = traceEvent.timestampNanos() / 1000000L;
                        if (timestampMillis <= System.currentTimeMillis() - 5000L) {
                            traceEvent.recycle();
                            continue;
                        }
                        if (traceEvent.isCancelled()) {
                            traceEvent.recycle();
                            continue;
                        }
                        ((AsyncTraceWriter) this.payload).write(traceEvent);
                        // A 100 ms pause follows each write, so at most ten events are written per
                        // second.
                        Thread.sleep(100L);
                    } catch (InterruptedException e3) {
                        // An interrupt during poll, take or sleep leaves the loop, and the
                        // interrupt flag is set again below before returning.
                        break;
                    }
                }
                Thread.currentThread().interrupt();
                return;
            case 12:
                ViewGroup viewGroup = ((FragmentHolder) this.payload).rootGroup;
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            case 13:
                ((AdapterCallback) this.payload).update();
                return;
            case 14:
                PresenterHolder presenterHolder = (PresenterHolder) this.payload;
                presenterHolder.presenter.bind(presenterHolder);
                return;
            case 15:
                SearchView$SearchAutoComplete searchView$SearchAutoComplete = (SearchView$SearchAutoComplete) this.payload;
                // The keyboard is requested only while field i is true, and i is then set false,
                // so each set causes one request.
                if (searchView$SearchAutoComplete.i) {
                    ((InputMethodManager) searchView$SearchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchView$SearchAutoComplete, 0);
                    searchView$SearchAutoComplete.i = false;
                    return;
                }
                return;
            case 16:
                ((StaggeredGridLayoutManager) this.payload).C0();
                return;
            case 17:
                // The end icon is clicked programmatically, and its drawables jump to their final
                // state without animating.
                View endIconView = ((TextInputLayout) this.payload).d.r;
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            case 18:
                ((Toolbar) this.payload).v();
                return;
            case 19:
                MenuHolder menuHolder = (MenuHolder) this.payload;
                Window.Callback callback = menuHolder.callback;
                Menu createMenu = menuHolder.createMenu();
                // Menu updates are suspended only when the created menu is a MenuLock.
                MenuLock menuLock = createMenu instanceof MenuLock ? (MenuLock) createMenu : null;
                if (menuLock != null) {
                    menuLock.suspendUpdates();
                }
                // The window callback rebuilds panel 0 from an empty menu; if either create or
                // prepare returns false, the menu is left empty. The finally block resumes updates
                // even if a callback throws.
                try {
                    createMenu.clear();
                    if (!callback.onCreatePanelMenu(0, createMenu) || !callback.onPreparePanel(0, (View) null, createMenu)) {
                        createMenu.clear();
                    }
                    return;
                } finally {
                    if (menuLock != null) {
                        menuLock.resumeUpdates();
                    }
                }
            case 20:
                ((DragHelper) this.payload).setDragState(0);
                return;
            case 21:
                ListSyncer listSyncer = (ListSyncer) this.payload;
                // A SyncTask runs only when pending is non-empty and current is empty or differs
                // from it; e.g. current [a] and pending [a] do nothing.
                if ((listSyncer.current.isEmpty() || !listSyncer.current.equals(listSyncer.pending)) && !listSyncer.pending.isEmpty()) {
                    listSyncer.executor.execute(new SyncTask(0, listSyncer));
                    return;
                }
                return;
            case 22:
                ((ConnectionManager) this.payload).disconnect();
                return;
            case 23:
                ClientLogger clientLogger = ((ConnectionManager) ((SignOutHolder) this.payload).manager).logger;
                clientLogger.log(clientLogger.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            // The failure handler receives a ConnectionResult with status code 4 and no resolution
            // or message.
            case 24:
                ((ConnectionHolder) this.payload).failureHandler.handle(new ConnectionResult(4, null, null));
                return;
            case 25:
                throw null;
            case 26:
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.payload;
                // Under the holder's lock, a lock still held at timeout is logged and released. If
                // it is still held after that, count is forced to 1 and it is released once more.
                synchronized (wakeLockHolder.lock) {
                    if (wakeLockHolder.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockHolder.release();
                        if (wakeLockHolder.isHeld()) {
                            wakeLockHolder.count = 1;
                            wakeLockHolder.releaseOnce();
                        }
                    }
                }
                return;
            case 27:
                ControllerListener controllerListener = (ControllerListener) this.payload;
                Thread.currentThread();
                // getClass throws NullPointerException for a null listener before runPending is
                // reached.
                controllerListener.getClass();
                controllerListener.runPending();
                return;
            case 28:
                ActivityHolder activityHolder = (ActivityHolder) this.payload;
                // finish is called only when the holder's finishing flag is set.
                if (activityHolder.finishing) {
                    activityHolder.activity.finish();
                    return;
                }
                return;
            default:
                ((com.google.android.gms.internal.ads.c) this.payload).h.a();
                return;
        }
    }
}
