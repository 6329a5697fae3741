/*
 * Dependency provider that builds a new object on each getValue call, choosing between two recipes
 * by the constructor that was used. Each constructor records a kind and stores seven inputs in the
 * seven provider fields, but the two assign them to different fields. getValue therefore reads and
 * casts each field according to the kind. Kind 0 assembles an ad request component. Any other kind
 * builds a different object from seven provider values, a static executor and a new helper.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class SwitchingProvider6 implements TypedSource2 {
   /**
    * Set to 0 by the first constructor and 1 by the second; getValue treats every non-zero value
    * like 1.
    */
   public final int kind;
   public final TypedListener contextProvider;
   public final TypedListener firstProvider;
   public final TypedListener secondProvider;
   public final TypedListener fifthProvider;
   public final TypedListener sixthProvider;
   public final TypedListener thirdProvider;
   public final TypedListener fourthProvider;

   public SwitchingProvider6(ContextHolder contextHolder, DependencyProvider first, DependencyProvider second, SwitchingProvider4 fifth, ProviderDispatcher sixth, DependencyProvider third, TypedSource2 fourth) {
      this.kind = 0;
      this.contextProvider = contextHolder;
      this.firstProvider = first;
      this.secondProvider = second;
      this.fifthProvider = fifth;
      this.sixthProvider = sixth;
      this.thirdProvider = third;
      this.fourthProvider = fourth;
   }

   /**
    * secondProvider holds a NullableHolder and thirdProvider a ConfigurationProvider, and the
    * default branch casts them back, so other types would break those casts.
    */
   public SwitchingProvider6(NullableHolder holder, ConfigurationProvider configurationProvider, TypedListener context, DependencyProvider fourth, DependencyProvider fifth, TypedListener first, DependencyProvider sixth) {
      this.kind = 1;
      this.secondProvider = holder;
      this.thirdProvider = configurationProvider;
      this.contextProvider = context;
      this.fourthProvider = fourth;
      this.fifthProvider = fifth;
      this.firstProvider = first;
      this.sixthProvider = sixth;
   }

   @Override
   public final Object getValue() {
      switch (this.kind) {
         case 0: {
            // Fields holding concrete provider types are cast and read through type-specific
            // getters; the rest go through getValue.
            Context context = ((ContextHolder)this.contextProvider).getContext();
            RequestCoordinator coordinator = (RequestCoordinator)this.firstProvider.getValue();
            ParamLogger paramLogger = (ParamLogger)this.secondProvider.getValue();
            AdContainer container = ((SwitchingProvider4)this.fifthProvider).getContainer();
            com.google.android.gms.internal.ads.w6 wrapped = ((ProviderDispatcher)this.sixthProvider).getWrappedValue();
            EventDispatcher dispatcher = (EventDispatcher)this.thirdProvider.getValue();
            String value = (String)this.fourthProvider.getValue();
            // A new component is built on every call; this class caches nothing.
            return new AdRequestComponent(context, coordinator, paramLogger, container, wrapped, dispatcher, value);
         }
         default: {
            // Reads the holder's stored value field directly instead of calling getValue.
            AdSession session = (AdSession)((NullableHolder)this.secondProvider).value;
            TaskExecutor executor = com.google.android.gms.internal.ads.q4.a;
            // The executor is checked before any remaining provider is queried.
            Checks.checkNotNull(executor);
            AdConfiguration configuration = ((ConfigurationProvider)this.thirdProvider).getConfiguration();
            AdLoaderFactory loaderFactory = (AdLoaderFactory)this.contextProvider.getValue();
            AdMonitor monitor = (AdMonitor)this.fourthProvider.getValue();
            ConnectionState connectionState = (ConnectionState)this.fifthProvider.getValue();
            VersionInfoParcel versionInfo = ((VersionInfoProvider)this.firstProvider).getVersionInfo();
            Context context = (Context)this.sixthProvider.getValue();
            // A new helper is created per call, so each result gets its own instance.
            MultiFunctionHelper helper = new MultiFunctionHelper(8);
            return new com.google.android.gms.internal.ads.n6(
               session, executor, configuration, loaderFactory, monitor, connectionState, versionInfo, context, helper
            );
         }
      }
   }
}
