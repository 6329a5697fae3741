/*
 * Wires a fixed graph of providers from an executor, a Context and a config object, all inside one
 * constructor. Each DependencyProvider.of wraps a factory that is handed the providers it depends
 * on, so every provider must be created after its inputs, which fixes the statement order. Three
 * MergedSetProviders group lists of providers, and some factory providers sit in more than one
 * group. Only the fields are kept on the graph; intermediate providers stay in locals.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class DependencyGraph {
   /**
    * The field initializer sets this before the constructor body runs, so it is non-null even
    * while the graph is still being wired.
    */
   public final DependencyGraph self = this;
   /**
    * contextProvider, executorProvider and wrapperProvider wrap the three constructor arguments
    * and feed most of the factories below.
    */
   public final NullableHolder contextProvider;
   public final DependencyProvider defaultsProvider;
   public final NullableHolder executorProvider;
   public final NullableHolder wrapperProvider;
   public final DependencyProvider wrapperFactoryProvider;
   public final DependencyProvider handlerProvider;
   public final DependencyProvider bundleProvider;
   /**
    * Built from defaultsProvider and bundleProvider, then passed to eight later factories, so it
    * must be created before any of them.
    */
   public final DependencyProvider contextValueProvider;
   public final DependencyProvider setProvider;
   public final DependencyProvider providerSetProvider;
   public final DependencyProvider typedProvider;
   /**
    * Top of the graph: its factory takes the service, resolver, provider-set, context-value,
    * wrapper-factory, multi and wrapper providers, so it is built after all of them.
    */
   public final DependencyProvider apiProvider;
   /**
    * configProvider and serviceProvider depend only on the context holder or the executor holder,
    * respectively.
    */
   public final DependencyProvider configProvider;
   public final DependencyProvider serviceProvider;

   /**
    * A provider cannot be used before it is assigned. Locals and this-qualified blank finals must
    * be definitely assigned, so such a reordering will not compile.
    */
   public DependencyGraph(ExecutorService executor, Context context, com.google.android.gms.internal.ads.w7 config) {
      this.contextProvider = NullableHolder.nonNull(context);
      this.defaultsProvider = DependencyProvider.of(ArrayDefaults.instance);
      this.executorProvider = NullableHolder.nonNull(executor);

      DependencyProvider contextFactoryProvider = DependencyProvider.of(new ContextProviderFactory(this.contextProvider, this.defaultsProvider, this.executorProvider));
      DependencyProvider executorFactoryProvider = DependencyProvider.of(
            new ExecutorProviderFactory(this.contextProvider, this.executorProvider, 3));
      DependencyProvider holderFactoryProvider = DependencyProvider.of(new ExecutorHolderFactory(4, this.contextProvider, this.executorProvider));
      DependencyProvider executorInstanceProvider = DependencyProvider.of(this.executorProvider);
      DependencyProvider executorSetProvider = DependencyProvider.of(new ProviderSetFactory(executorInstanceProvider, this.defaultsProvider, 3));

      DependencyProvider constantProvider = DependencyProvider.of(ConstantProvider.instance);
      // wrapperProvider is assigned here, after the executor set is built but before the wrapper,
      // handler and bundle factories that read it.
      this.wrapperProvider = NullableHolder.nonNull(config);
      this.wrapperFactoryProvider = DependencyProvider.of(
            new WrapperProviderFactory(executorSetProvider, constantProvider, this.wrapperProvider, 4));
      this.handlerProvider = DependencyProvider.of(new HandlerProviderFactory(this.executorProvider, this.wrapperProvider, 1));
      this.bundleProvider = DependencyProvider.of(
            new DependencyBundleFactory(this.wrapperFactoryProvider, this.handlerProvider, this.contextProvider, this.executorProvider, this.wrapperProvider));

      // The capacities 4, 3 and 7 match the number of providers added to each list.
      List list = new ArrayList<>(4);
      List l1 = Collections.emptyList();

      list.add(contextFactoryProvider);
      list.add(executorFactoryProvider);
      list.add(holderFactoryProvider);
      list.add(bundleProvider);

      MergedSetProvider firstProviderSet = new MergedSetProvider(list, l1);
      // GraphProvider, FactoryProvider2 and ValueFactory receive this graph while its constructor
      // is still running. Fields assigned after this point, such as setProvider or apiProvider,
      // are still null if those objects read them during construction.
      GraphProvider graphProvider = new GraphProvider(this);
      DependencyProvider selfProvider = DependencyProvider.of(new SelfProviderFactory(4, graphProvider));
      FactoryProvider2 factoryProvider = new FactoryProvider2(this);
      DependencyProvider factoryHolderProvider = DependencyProvider.of(new FactoryProviderFactory(2, factoryProvider));
      ValueFactory valueFactory = new ValueFactory(this);
      DependencyProvider valueProvider = DependencyProvider.of(new ValueProviderFactory(5, valueFactory));
      this.contextValueProvider = DependencyProvider.of(
            new ContextValueFactory(this.defaultsProvider, this.bundleProvider, 1));
      DependencyProvider compositeProvider = DependencyProvider.of(
            new CompositeFactory(selfProvider,
                  factoryHolderProvider,
                  valueProvider,
                  this.contextValueProvider,
                  this.executorProvider));
      DependencyProvider resolverProvider = DependencyProvider.of(
            new ResolverFactory(this.wrapperProvider, compositeProvider, this.bundleProvider, this.executorProvider, this.contextValueProvider, 1));

      // setProvider comes before scopedProvider and routeProvider, which both take it.
      this.setProvider = DependencyProvider.of(new SetProvider(4, this.executorProvider));
      DependencyProvider scopedProvider = DependencyProvider.of(
            new ScopedFactory(this.contextValueProvider, this.setProvider, this.contextProvider, this.wrapperProvider));
      DependencyProvider routeProvider = DependencyProvider.of(
            new RouteFactory(this.contextValueProvider, this.setProvider, this.contextProvider, this.wrapperProvider));
      List list1 = new ArrayList<>(3);
      List l2 = Collections.emptyList();

      // resolverProvider, scopedProvider and routeProvider form the second set; scoped and route
      // also join the third set below.
      list1.add(resolverProvider);
      list1.add(scopedProvider);
      list1.add(routeProvider);
      MergedSetProvider secondProviderSet = new MergedSetProvider(list1, l2);
      DependencyProvider serviceFactoryProvider = DependencyProvider.of(
            new ServiceFactory7(firstProviderSet, secondProviderSet, this.executorProvider, this.contextValueProvider, 1));
      DependencyProvider utilsProvider = DependencyProvider.of(Utils2.instance);
      DependencyProvider typedServiceProvider = DependencyProvider.of(new ServiceProvider3(this.defaultsProvider, 6));
      List list2 = new ArrayList<>(7);
      List l3 = Collections.emptyList();

      // The third set repeats the context, executor and holder factory providers from the first
      // set and the scoped and route providers from the second, alongside the utils and typed
      // service providers.
      list2.add(utilsProvider);
      list2.add(contextFactoryProvider);
      list2.add(executorFactoryProvider);
      list2.add(typedServiceProvider);
      list2.add(holderFactoryProvider);
      list2.add(scopedProvider);
      list2.add(routeProvider);
      MergedSetProvider thirdProviderSet = new MergedSetProvider(list2, l3);

      // utilsProvider is passed both directly and as a member of thirdProviderSet.
      this.providerSetProvider = DependencyProvider.of(new ProviderSetFactory(utilsProvider, thirdProviderSet, 4));
      this.typedProvider = DependencyProvider.of(new TypedProvider(this.contextValueProvider, 3));

      DependencyProvider multiProvider = DependencyProvider.of(
            new MultiProviderFactory(this.contextProvider, this.contextValueProvider, this.typedProvider, this.wrapperProvider, 2));
      this.apiProvider = DependencyProvider.of(
            new ApiFactory(serviceFactoryProvider,
                  resolverProvider,
                  this.providerSetProvider,
                  this.contextValueProvider,
                  this.wrapperFactoryProvider,
                  multiProvider,
                  this.wrapperProvider));

      this.configProvider = DependencyProvider.of(new ConfigFactory(5, this.contextProvider));
      this.serviceProvider = DependencyProvider.of(new ServiceFactoryProvider(this.executorProvider, 1));
   }
}
