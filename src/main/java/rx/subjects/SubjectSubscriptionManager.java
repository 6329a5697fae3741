/*
 * Tracks the subscribers of a subject as an immutable SubscriptionState snapshot held in this
 * AtomicReference, and replaces it by compare-and-set on every add or remove, so a state once read
 * never changes. call wraps each incoming subscriber, hooks its unsubscription to removal, runs
 * the onStart callback, and then adds the wrapper or reports it through onTerminated. terminate
 * records the final notification in latest and swaps in the shared terminated state, returning the
 * subscribers that were registered so the caller can notify them.
 */
package rx.subjects;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.Action;
import unnamed.Callback;
import unnamed.Callbacks;
import unnamed.Observable;
import unnamed.Observer;
import unnamed.Subscriber;
import unnamed.Subscriptions;

final class SubjectSubscriptionManager<T> extends AtomicReference<SubjectSubscriptionManager.SubscriptionState<T>> implements Observable.OnSubscribe<T> {
    private static final long serialVersionUID = 6035251036011671568L;
    boolean active;
    Callback<SubscriberWrapper<T>> onAdded;
    Callback<SubscriberWrapper<T>> onStart;
    Callback<SubscriberWrapper<T>> onTerminated;
    volatile Object latest;

    protected static final class SubscriberWrapper<T> implements Observer<T> {
        final Subscriber<? super T> subscriber;

        public SubscriberWrapper(Subscriber<? super T> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onError(Throwable e) {
            this.subscriber.onError(e);
        }

        @Override
        public void onCompleted() {
            this.subscriber.onCompleted();
        }
    }

    protected static final class SubscriptionState<T> {
        static final SubscriberWrapper[] EMPTY_SUBSCRIBERS = new SubscriberWrapper[0];
        static final SubscriptionState TERMINATED_STATE = new SubscriptionState(true, EMPTY_SUBSCRIBERS);
        static final SubscriptionState EMPTY_STATE = new SubscriptionState(false, EMPTY_SUBSCRIBERS);
        final boolean terminated;
        final SubscriberWrapper[] subscribers;

        public SubscriptionState(boolean terminated, SubscriberWrapper[] subscribers) {
            this.terminated = terminated;
            this.subscribers = subscribers;
        }

        /**
         * Copies the array into one that is a slot larger and appends the new subscriber, keeping
         * the terminated flag; the current state is never modified.
         */
        public SubscriptionState withSubscriber(SubscriberWrapper subscriber) {
            SubscriberWrapper[] a = this.subscribers;
            int n = a.length;
            SubscriberWrapper[] b = new SubscriberWrapper[(n + 1)];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = subscriber;
            return new SubscriptionState(this.terminated, b);
        }

        /**
         * Subscribers are matched by identity, and every copy is removed. Removing A from [A, B,
         * A] gives n 3 and m 2; only B is copied, j ends at 1, and b is trimmed to [B]. Returning
         * this itself when nothing matches is how removeSubscriber knows to stop.
         */
        public SubscriptionState withoutSubscriber(SubscriberWrapper subscriber) {
            SubscriberWrapper[] a = this.subscribers;
            int n = a.length;
            if (n == 1 && a[0] == subscriber) {
                return EMPTY_STATE;
            }
            if (n == 0) {
                return this;
            }
            int m = n - 1;
            SubscriberWrapper[] b = new SubscriberWrapper[m];
            int j = 0;
            for (int i = 0; i < n; i++) {
                SubscriberWrapper existing = a[i];
                if (existing != subscriber) {
                    // the subscriber to remove is not in the array
                    if (j == m) {
                        return this;
                    }
                    b[j] = existing;
                    j++;
                }
            }
            if (j == 0) {
                return EMPTY_STATE;
            }
            if (j < m) {
                SubscriberWrapper[] t = new SubscriberWrapper[j];
                System.arraycopy(b, 0, t, 0, j);
                b = t;
            }
            return new SubscriptionState(this.terminated, b);
        }
    }

    public SubjectSubscriptionManager() {
        super(SubscriptionState.EMPTY_STATE);
        this.onStart = Callbacks.empty();
        this.onAdded = Callbacks.empty();
        this.onTerminated = Callbacks.empty();
        this.active = true;
    }

    Object getLatest() {
        return this.latest;
    }

    @Override
    public void call(final Subscriber<? super T> child) {
        // The unsubscribe hook is registered before the add, so an unsubscription at any later
        // point removes the wrapper.
        final SubscriberWrapper<T> wrappedSubscriber = new SubscriberWrapper(child);
        addUnsubscriber(child, wrappedSubscriber);
        this.onStart.call(wrappedSubscriber);
        // An already unsubscribed child is never added. If the child unsubscribes while being
        // added, its hook may have run before the wrapper was in the array and found nothing, so
        // removing again afterwards covers that case.
        if (!child.isUnsubscribed() && addSubscriber(wrappedSubscriber) && child.isUnsubscribed()) {
            removeSubscriber(wrappedSubscriber);
        }
    }

    void addUnsubscriber(Subscriber<? super T> child, final SubscriberWrapper<T> wrappedSubscriber) {
        child.add(Subscriptions.create(new Action() {
            @Override
            public void call() {
                SubjectSubscriptionManager.this.removeSubscriber(wrappedSubscriber);
            }
        }));
    }

    /**
     * Retries until its compare-and-set wins against concurrent changes, then calls onAdded once.
     * A terminated state instead triggers onTerminated and returns false, with nothing added.
     */
    boolean addSubscriber(SubscriberWrapper<T> wrappedSubscriber) {
        SubscriptionState<T> current;
        SubscriptionState<T> newState;
        do {
            current = (SubscriptionState) get();
            if (current.terminated) {
                this.onTerminated.call(wrappedSubscriber);
                return false;
            }
            newState = current.withSubscriber(wrappedSubscriber);
        } while (!compareAndSet(current, newState));
        this.onAdded.call(wrappedSubscriber);
        return true;
    }

    void setLatest(Object value) {
        this.latest = value;
    }

    /**
     * Stops without writing when the state is terminated or the wrapper is absent, so a late
     * unsubscription never replaces TERMINATED_STATE.
     */
    void removeSubscriber(SubscriberWrapper<T> wrapper) {
        SubscriptionState<T> oldState;
        SubscriptionState<T> newState;
        do {
            oldState = (SubscriptionState) get();
            if (!oldState.terminated) {
                newState = oldState.withoutSubscriber(wrapper);
                if (newState == oldState) {
                    return;
                }
            } else {
                return;
            }
        } while (!compareAndSet(oldState, newState));
    }

    /**
     * latest is written before the swap. Only the call whose getAndSet replaces a non-terminated
     * state receives its subscribers; a later or racing call gets the empty array, so each
     * subscriber is returned at most once.
     */
    SubscriberWrapper<T>[] terminate(Object nl) {
        setLatest(nl);
        this.active = false;
        if (((SubscriptionState) get()).terminated) {
            return SubscriptionState.EMPTY_SUBSCRIBERS;
        }
        return ((SubscriptionState) getAndSet(SubscriptionState.TERMINATED_STATE)).subscribers;
    }
}
