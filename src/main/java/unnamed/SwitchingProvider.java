/*
 * Supplier that builds one of twelve kinds of object from a wrapped memoized provider; the kind is
 * fixed at construction. Each get reads the provider, casts its value to the type that branch
 * expects and builds a new signal source, listener holder, scheduler or executor, so every call
 * returns a fresh object. Several branches pair the value with a shared ads executor, which is
 * checked for null first.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class SwitchingProvider
  implements Supplier
{
  public final MemoizedProvider provider;
  /**
   * Selects the branch in get. 0 to 10 have their own branches, and any other value, negative ones
   * included, uses the default branch.
   */
  public final int kind;
  
  public SwitchingProvider(MemoizedProvider provider, int kind)
  {
    this.kind = kind;
    this.provider = provider;
  }
  
  @Override
  public final Object get()
  {
    int i = this.kind;
    MemoizedProvider localMemoizedProvider = this.provider;
    switch (i)
    {
    case 0: 
    {
      PrimarySignalSource source = (PrimarySignalSource)localMemoizedProvider.get();
      // Kinds 0 and 5 use the shared executor g with no null check, while kinds 1, 2, 3 and 7 use
      // executor a after checking it.
      return new ListenerHolder(source, com.google.android.gms.internal.ads.s2.g);
    }
    case 1: 
    {
      Context context = (Context)localMemoizedProvider.get();
      ListeningExecutor executor = com.google.android.gms.internal.ads.s2.a;
      ProviderChecks.checkNotNull(executor);
      return new ContextSignalSource(context, executor, 0);
    }
    case 2: 
    {
      SharedSignalSource source = (SharedSignalSource)localMemoizedProvider.get();
      ListeningExecutor executor = com.google.android.gms.internal.ads.s2.a;
      ProviderChecks.checkNotNull(executor);
      return new ListenerHolder(source, executor);
    }
    case 3: 
    {
      // Builds the same thing as kind 2. They differ only in which kind number selects them.
      SharedSignalSource source = (SharedSignalSource)localMemoizedProvider.get();
      ListeningExecutor executor = com.google.android.gms.internal.ads.s2.a;
      ProviderChecks.checkNotNull(executor);
      return new ListenerHolder(source, executor);
    }
    case 4: 
    {
      AdConfiguration configuration = (AdConfiguration)localMemoizedProvider.get();
      return new ConfiguredSignalSource(configuration);
    }
    case 5: 
    {
      BackgroundSignalSource source = (BackgroundSignalSource)localMemoizedProvider.get();
      return new ListenerHolder(source, com.google.android.gms.internal.ads.s2.g);
    }
    case 6: 
    {
      // The provided value serves as the thread factory for a one-thread pool. The unconfigurable
      // wrapper keeps callers from casting it back to reconfigure the pool.
      ScheduledExecutorService localScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, (ThreadFactory)localMemoizedProvider.get()));
      ProviderChecks.checkNotNull(localScheduledExecutorService);
      return localScheduledExecutorService;
    }
    case 7: 
    {
      ScheduledExecutorService localScheduledExecutorService = (ScheduledExecutorService)localMemoizedProvider.get();
      ListeningExecutor executor = com.google.android.gms.internal.ads.s2.a;
      ProviderChecks.checkNotNull(executor);
      return new DelayedTaskScheduler(localScheduledExecutorService, executor);
    }
    case 8: 
    {
      SignalParameters parameters = (SignalParameters)localMemoizedProvider.get();
      return new ParameterSignalSource(parameters);
    }
    case 9: 
    {
      com.google.android.gms.internal.ads.o5 adsComponent = (com.google.android.gms.internal.ads.o5)localMemoizedProvider.get();
      return new LibrarySignalSource(adsComponent);
    }
    case 10: 
    {
      // The provided value is not needed, but is still resolved and type-checked
      UnusedSignalInput input = (UnusedSignalInput)localMemoizedProvider.get();
      return new EmptySignalSource();
    }
    default: 
    {
      // Every kind outside 0 to 10 ends here, so the provider must then hold a
      // SignalGenerationConfig or the cast throws ClassCastException.
      SignalGenerationConfig config = (SignalGenerationConfig)localMemoizedProvider.get();
      return new com.google.android.gms.ads.nonagon.signalgeneration.a(config);
    }
    }
  }
}
