/*
 * Supplier whose get reads the delegate provider on every call and, by kind, returns its value,
 * wraps it in a holder, or turns it into a listener set. Most branches pair the value with the
 * executor s2.a after passing that executor to NullChecks.requireNonNullReturn. Kinds 1 and 28 and
 * the default pair it with s2.g, kinds 2 and 15 wrap it alone, and kinds 16 to 24 hand it to
 * AeadFormat.listenerSet. Each call builds a new object, except for kind 0 and the set branches.
 */
package unnamed;

import java.util.Set;

public final class SwitchFactory implements Supplier {
    /**
     * Picks the branch in get. Values 0 to 28 have their own cases, and any other value, negative
     * ones included, falls to the default, which behaves like case 28.
     */
    public final int kind;
    /**
     * Read again on each get. Its value is cast to the type the kind expects, so a provider of the
     * wrong type throws ClassCastException at that cast.
     */
    public final MemoizedProvider delegate;

    /**
     * The kind is stored without any range check.
     */
    public SwitchFactory(MemoizedProvider memoizedProvider, int i) {
        this.kind = i;
        this.delegate = memoizedProvider;
    }

    /**
     * Always selects kind 19, a listener-set branch; the provider is stored the same way as in the
     * other constructor.
     */
    public SwitchFactory(AeadFormat aeadFormat, MemoizedProvider memoizedProvider) {
        this.kind = 19;
        this.delegate = memoizedProvider;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        int kind = this.kind;
        MemoizedProvider delegate = this.delegate;
        switch (kind) {
            case 0:
                {
                    // Kind 0 returns the provider's ContentItem itself after passing it to
                    // NullChecks.requireNonNullReturn, so repeated calls return whatever the
                    // provider returns.
                    ContentItem item = (ContentItem) delegate.get();
                    NullChecks.requireNonNullReturn(item);
                    return item;
                }
            case 1:
                {
                    TaskHandle task = (TaskHandle) delegate.get();
                    // Unlike the branches that use s2.a, s2.g is passed straight in without a
                    // NullChecks call.
                    return new ListenerHolder(task, com.google.android.gms.internal.ads.s2.g);
                }
            case 2:
                {
                    ReceiverHandle receiver = (ReceiverHandle) delegate.get();
                    // No executor is involved; the handle is the only argument to ValueHolder.
                    return new ValueHolder(receiver);
                }
            case 3:
                {
                    ClearcutAdListener listener = (ClearcutAdListener) delegate.get();
                    // The executor goes through NullChecks.requireNonNullReturn before it is given
                    // to the holder; the later executor branches repeat this step.
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    // A new ListenerHolder is built on every call, so two calls never return the
                    // same holder.
                    return new ListenerHolder(listener, executor);
                }
            case 4:
                {
                    // Same steps as case 3 with the same listener type; only the kind number
                    // differs.
                    ClearcutAdListener listener = (ClearcutAdListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 5:
                {
                    // Identical to cases 3 and 4.
                    ClearcutAdListener listener = (ClearcutAdListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 6:
                {
                    // Identical to case 3.
                    ClearcutAdListener listener = (ClearcutAdListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 7:
                {
                    // Identical to case 3.
                    ClearcutAdListener listener = (ClearcutAdListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 8:
                {
                    // Last of the ClearcutAdListener cases, identical to case 3.
                    ClearcutAdListener listener = (ClearcutAdListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 9:
                {
                    // Cases 9 to 12 repeat case 3's steps for an AdMetadataListener, so
                    // ListenerHolder accepts this listener type as well.
                    AdMetadataListener listener = (AdMetadataListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 10:
                {
                    // Identical to case 9.
                    AdMetadataListener listener = (AdMetadataListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 11:
                {
                    // Identical to case 9.
                    AdMetadataListener listener = (AdMetadataListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 12:
                {
                    // Identical to case 9.
                    AdMetadataListener listener = (AdMetadataListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 13:
                {
                    // Case 13 applies the same steps to an AdStatusListener.
                    AdStatusListener listener = (AdStatusListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 14:
                {
                    // A ReceiverAdapter and the checked executor become a ReceiverHandle, the same
                    // type that case 2 expects from its own provider.
                    ReceiverAdapter adapter = (ReceiverAdapter) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ReceiverHandle(adapter, executor);
                }
            case 15:
                {
                    // The adapter is wrapped alone, with no executor and no null check.
                    PublisherAdapter adapter = (PublisherAdapter) delegate.get();
                    return new PublisherWrapper(adapter);
                }
            case 16:
                {
                    // Cases 16 to 24 share these steps. The source and the checked executor go to
                    // AeadFormat.listenerSet, and the returned set is itself passed to
                    // NullChecks.requireNonNullReturn before it is returned.
                    ProviderSource source = (ProviderSource) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    Set set = AeadFormat.listenerSet(source, executor);
                    NullChecks.requireNonNullReturn(set);
                    // The set returned here is the one listenerSet produced, with no copy made in
                    // this method.
                    return (Set) set;
                }
            case 17:
                {
                    // Identical to case 16.
                    ProviderSource source = (ProviderSource) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    Set set = AeadFormat.listenerSet(source, executor);
                    NullChecks.requireNonNullReturn(set);
                    return (Set) set;
                }
            case 18:
                {
                    // Identical to case 16.
                    ProviderSource source = (ProviderSource) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    Set set = AeadFormat.listenerSet(source, executor);
                    NullChecks.requireNonNullReturn(set);
                    return (Set) set;
                }
            case 19:
                {
                    // Identical to case 16; this is the branch that the AeadFormat constructor
                    // selects.
                    ProviderSource source = (ProviderSource) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    Set set = AeadFormat.listenerSet(source, executor);
                    NullChecks.requireNonNullReturn(set);
                    return (Set) set;
                }
            case 20:
                {
                    // Identical to case 16.
                    ProviderSource source = (ProviderSource) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    Set set = AeadFormat.listenerSet(source, executor);
                    NullChecks.requireNonNullReturn(set);
                    return (Set) set;
                }
            case 21:
                {
                    // Identical to case 16.
                    ProviderSource source = (ProviderSource) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    Set set = AeadFormat.listenerSet(source, executor);
                    NullChecks.requireNonNullReturn(set);
                    return (Set) set;
                }
            case 22:
                {
                    // Identical to case 16.
                    ProviderSource source = (ProviderSource) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    Set set = AeadFormat.listenerSet(source, executor);
                    NullChecks.requireNonNullReturn(set);
                    return (Set) set;
                }
            case 23:
                {
                    // Identical to case 16.
                    ProviderSource source = (ProviderSource) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    Set set = AeadFormat.listenerSet(source, executor);
                    NullChecks.requireNonNullReturn(set);
                    return (Set) set;
                }
            case 24:
                {
                    // Identical to case 16.
                    ProviderSource source = (ProviderSource) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    Set set = AeadFormat.listenerSet(source, executor);
                    NullChecks.requireNonNullReturn(set);
                    return (Set) set;
                }
            case 25:
                {
                    // Cases 25 to 27 repeat case 3's steps for an AdLifecycleListener.
                    AdLifecycleListener listener = (AdLifecycleListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 26:
                {
                    // Identical to case 25.
                    AdLifecycleListener listener = (AdLifecycleListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 27:
                {
                    // Identical to case 25.
                    AdLifecycleListener listener = (AdLifecycleListener) delegate.get();
                    DelegatingExecutorService executor = com.google.android.gms.internal.ads.s2.a;
                    NullChecks.requireNonNullReturn(executor);
                    return new ListenerHolder(listener, executor);
                }
            case 28:
                {
                    // Case 28 pairs a ContentHandle with s2.g, just as case 1 does for a
                    // TaskHandle.
                    ContentHandle content = (ContentHandle) delegate.get();
                    return new ListenerHolder(content, com.google.android.gms.internal.ads.s2.g);
                }
            default:
                {
                    // Every kind above 28 or below 0 lands here and gets the same result as case
                    // 28.
                    ContentHandle content = (ContentHandle) delegate.get();
                    return new ListenerHolder(content, com.google.android.gms.internal.ads.s2.g);
                }
        }
    }
}
