package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltador.android.comments.data.graphql.CommentsFetcher;
import com.peltador.android.comments.data.graphql.UserQueryClient;
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetUserDataSource;
import com.peltador.android.logging.remote.stream.RemoteLogStream;
import com.peltador.android.subauth.core.api.setup.SubauthConfig;
import com.peltador.cooking.Secrets;
import com.peltador.cooking.features.recentlyviewed.rest.RecentlyViewedService;
import com.peltador.cooking.integrations.localstorage.AppDatabase;
import com.peltador.cooking.integrations.localstorage.dao.LocalStorageDao;
import com.peltador.cooking.schema.di.GraphqlModule;

import kotlin.Pair;

/**
 * Object graph for the app. It holds the module instances passed in and one provider per binding
 * id. The integer id, not the field name, decides what a provider yields, so a field's name and
 * its id must be kept in agreement when bindings are added or renumbered.
 */
public final class DependencyContainer extends BaseComponent {
    /**
     * Set by the field initializer, so it already refers to this container before the constructor
     * body creates any provider.
     */
    public final DependencyContainer self = this;
    public final NetworkClient networkClient1;
    public final AppContextModule appContextModule;
    public final RootModule rootModule;
    public final SizeConfig sizeConfig1;
    public final VideoPlayerFactory videoPlayerFactory1;
    public final VideoPlayerFactory videoPlayerFactory2;
    public final ComposerEmptyMarker composerEmptyMarker1;
    public final ComposerEmptyMarker composerEmptyMarker2;
    public final SizeConfig sizeConfig2;
    public final SizeConfig sizeConfig3;
    public final VideoPlayerFactory videoPlayerFactory3;
    public final NetworkClient networkClient2;
    public final VideoPlayerFactory videoPlayerFactory4;
    public final NetworkClient networkClient3;
    public final AuxiliaryModule auxiliaryModule;
    public final SizeConfig sizeConfig4;
    public final SizeConfig sizeConfig5;
    public final NetworkClient networkClient4;
    public final VideoPlayerFactory videoPlayerFactory5;
    public final SizeConfig sizeConfig6;
    public final SupportModule supportModule;
    public final VideoPlayerFactory videoPlayerFactory6;
    public final SizeConfig sizeConfig7;
    public final SizeConfig sizeConfig8;
    public final NetworkClient networkClient5;
    public final NetworkClient networkClient6;
    public final VideoPlayerFactory videoPlayerFactory7;
    /**
     * For each providerN field, N is the binding id passed in the constructor. Named fields map to
     * ids as follows: contextProvider 5, deviceConfigProvider 4, subauthConfigProvider 14,
     * graphqlTransportProvider 16, graphqlCacheProvider 18, interceptorProvider 19,
     * logStreamProvider 22, serviceScopeProvider 48, appDatabaseProvider 107,
     * graphqlClientProvider 124, schemaEndpointProvider 125, apiUrlProvider 146,
     * cacheConfigProvider 147, authSessionProvider 148, commentMapperProvider 208.
     */
    public final Provider3 provider1;
    public final Provider3 contextProvider;
    public final Provider3 provider8;
    public final Provider3 provider7;
    public final Provider3 provider9;
    public final Provider3 provider6;
    public final Provider3 deviceConfigProvider;
    public final Provider3 provider3;
    public final Provider3 provider15;
    public final Provider3 provider17;
    public final Provider3 graphqlTransportProvider;
    public final Provider3 graphqlCacheProvider;
    public final Provider3 interceptorProvider;
    public final Provider3 provider21;
    public final Provider3 provider20;
    public final Provider3 provider25;
    public final Provider3 provider24;
    public final Provider3 provider23;
    public final Provider3 provider27;
    public final Provider3 provider26;
    public final Provider3 provider28;
    public final Provider3 provider29;
    public final Provider3 logStreamProvider;
    public final Provider3 provider30;
    public final Provider3 subauthConfigProvider;
    public final Provider3 provider13;
    public final Provider3 provider34;
    public final Provider3 provider33;
    public final Provider3 provider35;
    public final Provider3 provider36;
    public final Provider3 provider37;
    public final Provider3 provider39;
    public final Provider3 provider41;
    public final Provider3 provider40;
    public final Provider3 provider42;
    public final Provider3 provider38;
    public final Provider3 provider43;
    /**
     * Id 32 is held as a bare SwitchingProvider2, not a cachedProvider result like the fields
     * around it.
     */
    public final SwitchingProvider2 switchingProvider32;
    public final Provider3 provider31;
    public final Provider3 provider44;
    public final Provider3 provider12;
    public final Provider3 provider11;
    public final Provider3 provider10;
    public final Provider3 provider2;
    public final Provider3 provider0;
    public final Provider3 provider46;
    public final Provider3 serviceScopeProvider;
    public final Provider3 provider49;
    public final Provider3 provider47;
    public final Provider3 provider45;
    public final Provider3 provider52;
    public final Provider3 provider53;
    public final Provider3 provider55;
    public final Provider3 provider54;
    public final Provider3 provider58;
    public final Provider3 provider57;
    public final Provider3 provider59;
    public final Provider3 provider60;
    public final Provider3 provider56;
    public final Provider3 provider51;
    public final Provider3 provider61;
    public final Provider3 provider62;
    public final Provider3 provider63;
    public final Provider3 provider64;
    public final Provider3 provider50;
    public final Provider3 provider66;
    public final Provider3 provider65;
    public final Provider3 provider68;
    public final Provider3 provider69;
    public final Provider3 provider67;
    public final Provider3 provider71;
    public final Provider3 provider73;
    public final Provider3 provider74;
    public final Provider3 provider75;
    public final Provider3 provider76;
    public final Provider3 provider72;
    public final Provider3 provider77;
    public final Provider3 provider78;
    public final Provider3 provider79;
    public final Provider3 provider70;
    public final Provider3 provider81;
    public final Provider3 provider80;
    public final Provider3 provider82;
    public final Provider3 provider83;
    public final Provider3 provider85;
    public final Provider3 provider84;
    public final Provider3 provider87;
    public final Provider3 provider86;
    public final Provider3 provider90;
    public final Provider3 provider91;
    public final Provider3 provider93;
    public final Provider3 provider95;
    public final Provider3 provider94;
    public final Provider3 provider92;
    public final Provider3 provider96;
    public final Provider3 provider89;
    public final Provider3 provider88;
    public final Provider3 provider98;
    public final Provider3 provider97;
    public final Provider3 provider100;
    public final Provider3 provider101;
    public final Provider3 provider99;
    public final Provider3 provider103;
    public final Provider3 provider104;
    public final Provider3 provider102;
    public final Provider3 provider105;
    public final Provider3 appDatabaseProvider;
    public final Provider3 provider106;
    public final Provider3 provider111;
    public final Provider3 provider110;
    public final Provider3 provider112;
    public final Provider3 provider109;
    public final Provider3 provider108;
    public final Provider3 provider115;
    public final Provider3 provider114;
    public final Provider3 provider116;
    public final Provider3 provider113;
    public final Provider3 provider117;
    public final Provider3 provider119;
    public final Provider3 provider120;
    public final Provider3 provider118;
    public final Provider3 schemaEndpointProvider;
    public final Provider3 graphqlClientProvider;
    public final Provider3 provider123;
    public final Provider3 provider122;
    public final Provider3 provider126;
    public final Provider3 provider121;
    public final Provider3 provider130;
    public final Provider3 provider129;
    public final Provider3 provider131;
    public final Provider3 provider128;
    public final Provider3 provider132;
    public final Provider3 provider133;
    public final Provider3 provider127;
    public final Provider3 provider134;
    public final Provider3 provider135;
    public final Provider3 provider136;
    public final Provider3 provider137;
    public final Provider3 provider138;
    public final Provider3 provider139;
    public final Provider3 provider142;
    public final Provider3 provider143;
    public final Provider3 provider141;
    public final Provider3 provider145;
    public final Provider3 provider144;
    public final Provider3 provider140;
    public final Provider3 apiUrlProvider;
    public final Provider3 cacheConfigProvider;
    public final Provider3 authSessionProvider;
    public final Provider3 provider149;
    public final Provider3 provider150;
    public final Provider3 provider151;
    public final Provider3 provider152;
    public final Provider3 provider156;
    public final Provider3 provider157;
    public final Provider3 provider155;
    public final Provider3 provider154;
    public final Provider3 provider158;
    public final Provider3 provider153;
    public final Provider3 provider160;
    public final Provider3 provider159;
    public final Provider3 provider162;
    public final Provider3 provider161;
    public final Provider3 provider163;
    public final Provider3 provider164;
    public final Provider3 provider165;
    public final Provider3 provider166;
    public final Provider3 provider167;
    public final Provider3 provider169;
    public final Provider3 provider168;
    public final Provider3 provider170;
    public final Provider3 provider171;
    public final Provider3 provider172;
    public final Provider3 provider175;
    public final Provider3 provider174;
    public final Provider3 provider173;
    public final Provider3 provider176;
    public final Provider3 provider177;
    public final Provider3 provider179;
    public final Provider3 provider180;
    public final Provider3 provider178;
    public final Provider3 provider181;
    public final Provider3 provider182;
    public final Provider3 provider185;
    public final Provider3 provider184;
    public final Provider3 provider183;
    public final Provider3 provider187;
    public final Provider3 provider186;
    public final Provider3 provider188;
    public final Provider3 provider191;
    public final Provider3 provider190;
    public final Provider3 provider195;
    public final Provider3 provider194;
    public final Provider3 provider197;
    public final Provider3 provider196;
    public final Provider3 provider193;
    public final Provider3 provider192;
    public final Provider3 provider189;
    public final Provider3 provider198;
    public final Provider3 provider200;
    public final Provider3 provider199;
    public final Provider3 provider201;
    public final Provider3 provider202;
    public final Provider3 provider203;
    public final Provider3 provider204;
    public final Provider3 provider205;
    /**
     * Ids 209 and 210 are bare SwitchingProvider2 instances, typed differently from the Provider3
     * fields.
     */
    public final SwitchingProvider2 switchingProvider209;
    public final SwitchingProvider2 switchingProvider210;
    public final Provider3 commentMapperProvider;
    public final Provider3 provider207;
    public final Provider3 provider211;
    public final Provider3 provider212;
    public final Provider3 provider213;
    public final Provider3 provider206;
    public final Provider3 provider214;
    public final Provider3 provider215;
    public final Provider3 provider216;
    public final Provider3 provider218;
    public final Provider3 provider217;
    public final Provider3 provider220;
    public final Provider3 provider219;
    public final Provider3 provider222;
    public final Provider3 provider221;
    public final Provider3 provider223;
    public final Provider3 provider224;
    public final Provider3 provider225;
    public final Provider3 provider226;
    public final Provider3 provider228;
    public final Provider3 provider229;
    public final Provider3 provider227;
    public final Provider3 provider230;
    public final Provider3 provider231;
    public final Provider3 provider233;
    public final Provider3 provider232;
    public final Provider3 provider234;
    public final Provider3 provider235;
    public final Provider3 provider236;
    public final Provider3 provider237;
    public final Provider3 provider240;
    public final Provider3 provider239;
    public final Provider3 provider238;
    public final Provider3 provider241;
    public final Provider3 provider243;
    public final Provider3 provider244;
    public final Provider3 provider242;
    public final Provider3 provider245;
    public final Provider3 provider246;
    public final Provider3 provider247;
    public final Provider3 provider249;
    public final Provider3 provider248;
    public final Provider3 provider250;
    public final Provider3 provider252;
    public final Provider3 provider251;
    public final Provider3 provider253;
    public final Provider3 provider254;
    public final Provider3 provider257;
    public final Provider3 provider258;
    public final Provider3 provider256;
    public final Provider3 provider255;
    public final Provider3 provider259;
    public final Provider3 provider260;
    public final Provider3 provider261;
    public final Provider3 provider262;
    public final Provider3 provider264;
    public final Provider3 provider263;
    public final Provider3 provider265;

    /**
     * Static accessor for the app context module. It returns the same instance the constructor
     * stored.
     */
    public static AppContextModule getAppContextModule(DependencyContainer container) {
        return container.appContextModule;
    }

    /**
     * Builds a new CallEventListener on every call; nothing here keeps it. Interceptors are added
     * in a fixed order: the shared interceptor (id 19) first, then the cooking API header from
     * Secrets, then User-Agent, then NYT-App-Type.
     */
    public final CallEventListener createApiClient() {
        DeviceConfig deviceConfig = (DeviceConfig) this.deviceConfigProvider.get();
        RemoteLogStream logStream = (RemoteLogStream) this.logStreamProvider.get();
        Interceptor2 interceptor2 = (Interceptor2) this.interceptorProvider.get();
        // Each getClass() call only forces a NullPointerException when a provider yielded null.
        // Any missing binding therefore fails before the builder is created.
        deviceConfig.getClass();
        logStream.getClass();
        interceptor2.getClass();
        CallEventListenerBuilder builder = new CallEventListenerBuilder();
        builder.interceptors.add(interceptor2);
        // The header name and value must stay identical to the pair built in
        // createRemoteDataSource. Both read the same two Secrets entries.
        final Pair pair = new Pair(Secrets.COOKING_API_HEADER_NAME.value(), Secrets.COOKING_API_HEADER_VALUE.value());
        builder.interceptors.add(new HeaderInterceptor(pair, 0));
        // A null userAgent or appType is not rejected here. The header pair is built with whatever
        // DeviceConfig holds.
        final String str = deviceConfig.userAgent;
        final Pair pair2 = new Pair("User-Agent", str);
        builder.interceptors.add(new HeaderInterceptor(pair2, 0));
        final String str2 = deviceConfig.appType;
        final Pair pair3 = new Pair("NYT-App-Type", str2);
        builder.interceptors.add(new HeaderInterceptor(pair3, 0));
        return new CallEventListener(builder);
    }

    /**
     * Builds a CacheClient from the current CacheConfig (id 147) on every call. The config is
     * null-checked first.
     */
    public final CacheClient createCacheClient() {
        CacheConfig cacheConfig = (CacheConfig) this.cacheConfigProvider.get();
        cacheConfig.getClass();
        return CacheClient.create(cacheConfig);
    }

    /**
     * Shares the GraphqlClient binding (id 124) with createCommentsFetcher. The data source is
     * given the background dispatcher.
     */
    public final GetUserDataSource createGetUserDataSource() {
        return new GetUserDataSource(new UserQueryClient((GraphqlClient) this.graphqlClientProvider.get()),
                DispatcherProvider.background());
    }

    /**
     * Every call creates a new ApiClient with a fresh createCacheClient() call. A caller that
     * needs one shared client must keep the returned instance.
     */
    public final ApiClient createRemoteDataSource() {
        String str = (String) this.apiUrlProvider.get();
        CacheClient cacheClient = createCacheClient();
        DeviceConfig deviceConfig = (DeviceConfig) this.deviceConfigProvider.get();
        RemoteLogStream logStream = (RemoteLogStream) this.logStreamProvider.get();
        AuthSession authSession = (AuthSession) this.authSessionProvider.get();
        Context context = (Context) this.contextProvider.get();
        Interceptor2 interceptor2 = (Interceptor2) this.interceptorProvider.get();
        // Every injected value except the cache client is null-checked here. A missing binding
        // therefore fails before the ApiClient constructor runs.
        str.getClass();
        deviceConfig.getClass();
        logStream.getClass();
        authSession.getClass();
        context.getClass();
        interceptor2.getClass();
        // Same Secrets header pair as in createApiClient; change both together.
        final Pair pair = new Pair(Secrets.COOKING_API_HEADER_NAME.value(), Secrets.COOKING_API_HEADER_VALUE.value());
        // Arguments are positional and follow the ApiClient constructor. str is the apiUrlProvider
        // value (id 146).
        return new ApiClient(cacheClient, str, deviceConfig, pair, logStream, authSession, context, interceptor2);
    }

    /**
     * Returns the DAO of the database bound at id 107. The database is null-checked with
     * getClass(), and the DAO is passed through ProvisionChecks.checkNotNull before it is
     * returned.
     */
    public final LocalStorageDao createDao() {
        AppDatabase appDatabase = (AppDatabase) this.appDatabaseProvider.get();
        appDatabase.getClass();
        LocalStorageDao dao = appDatabase.localStorageDao();
        ProvisionChecks.checkNotNull(dao);
        return dao;
    }

    /**
     * Each call builds a new ApiClient through createRemoteDataSource. Only the ServiceScope (id
     * 48) comes from a provider.
     */
    public final RecentlyViewedService createRecentlyViewedService() {
        return new RecentlyViewedService(createRemoteDataSource(), (ServiceScope) this.serviceScopeProvider.get());
    }

    /**
     * Takes the application context from appContextModule directly, not from contextProvider.
     * Provider values are passed without null checks, and argument order must match
     * provideSamizdatApolloBuilder.
     */
    public final SamizdatApolloBuilder createSchema() {
        return GraphqlModule.provideSamizdatApolloBuilder(ContextHelper.application(appContextModule.applicationContext), (GraphqlCache) this.graphqlCacheProvider.get(), (GraphqlTransport) this.graphqlTransportProvider.get(), (Interceptor2) this.interceptorProvider.get(), (SubauthConfig) this.subauthConfigProvider.get(), (String) this.schemaEndpointProvider.get());
    }

    /**
     * Uses the same GraphqlClient binding (id 124) as createGetUserDataSource.
     */
    public final CommentsFetcher createCommentsFetcher() {
        return new CommentsFetcher((GraphqlClient) this.graphqlClientProvider.get(), (CommentMapper) this.commentMapperProvider.get());
    }

    /**
     * Looks up the default preferences on every call. Both the context and the result are
     * null-checked with getClass().
     */
    public final SharedPreferences getSharedPreferences() {
        Context context = (Context) this.contextProvider.get();
        context.getClass();
        SharedPreferences sharedPreferences = PreferencesHelper.getDefaultSharedPreferences(context);
        sharedPreferences.getClass();
        return sharedPreferences;
    }

    // Some module instances are accepted but not retained.
    public DependencyContainer(RootModule rootModule, NetworkClient unusedNetworkClient, AppContextModule appContextModule,
            ComposerEmptyMarker composerEmptyMarker2, ComposerEmptyMarker composerEmptyMarker1, NetworkClient networkClient1,
            NetworkClient networkClient4, NetworkClient networkClient2, NetworkClient networkClient3, NetworkClient networkClient5,
            NetworkClient networkClient6, VideoPlayerFactory videoPlayerFactory4, VideoPlayerFactory videoPlayerFactory1,
            VideoPlayerFactory videoPlayerFactory2, VideoPlayerFactory videoPlayerFactory6, VideoPlayerFactory videoPlayerFactory7,
            VideoPlayerFactory videoPlayerFactory5, VideoPlayerFactory videoPlayerFactory3, VideoPlayerFactory unusedVideoPlayerFactory,
            SizeConfig sizeConfig3, SizeConfig sizeConfig7, SizeConfig sizeConfig4, SizeConfig sizeConfig8,
            SizeConfig unusedSizeConfig1, SizeConfig sizeConfig5, SizeConfig sizeConfig1, SupportModule supportModule,
            SizeConfig sizeConfig6, SizeConfig unusedSizeConfig2, SizeConfig sizeConfig2, AuxiliaryModule auxiliaryModule) {
        // Parameter order differs from field order. For example, composerEmptyMarker2 comes before
        // composerEmptyMarker1, and networkClient1 is the sixth parameter. Because many parameters
        // share a type, swapping two at the call site compiles without error. Every module field
        // is assigned before the first provider below is created.
        this.networkClient1 = networkClient1;
        this.appContextModule = appContextModule;
        this.rootModule = rootModule;
        this.sizeConfig1 = sizeConfig1;
        this.videoPlayerFactory1 = videoPlayerFactory1;
        this.videoPlayerFactory2 = videoPlayerFactory2;
        this.composerEmptyMarker1 = composerEmptyMarker1;
        this.composerEmptyMarker2 = composerEmptyMarker2;
        this.sizeConfig2 = sizeConfig2;
        this.sizeConfig3 = sizeConfig3;
        this.videoPlayerFactory3 = videoPlayerFactory3;
        this.networkClient2 = networkClient2;
        this.videoPlayerFactory4 = videoPlayerFactory4;
        this.networkClient3 = networkClient3;
        this.auxiliaryModule = auxiliaryModule;
        this.sizeConfig4 = sizeConfig4;
        this.sizeConfig5 = sizeConfig5;
        this.networkClient4 = networkClient4;
        this.videoPlayerFactory5 = videoPlayerFactory5;
        this.sizeConfig6 = sizeConfig6;
        this.supportModule = supportModule;
        this.videoPlayerFactory6 = videoPlayerFactory6;
        this.sizeConfig7 = sizeConfig7;
        this.sizeConfig8 = sizeConfig8;
        this.networkClient5 = networkClient5;
        this.networkClient6 = networkClient6;
        this.videoPlayerFactory7 = videoPlayerFactory7;
        // Each binding is resolved by its id through a switching provider.
        provider1 = StringBuilderHelper.cachedProvider(this, 1);
        // Provider fields are final and assigned in this order, not by id. Any code that reads a
        // provider field while the constructor is still running sees null for fields assigned
        // further down. A new entry therefore belongs below every field it reads.
        contextProvider = StringBuilderHelper.cachedProvider(this, 5);
        provider8 = StringBuilderHelper.cachedProvider(this, 8);
        provider7 = StringBuilderHelper.cachedProvider(this, 7);
        provider9 = StringBuilderHelper.cachedProvider(this, 9);
        provider6 = StringBuilderHelper.cachedProvider(this, 6);
        deviceConfigProvider = StringBuilderHelper.cachedProvider(this, 4);
        provider3 = StringBuilderHelper.cachedProvider(this, 3);
        provider15 = StringBuilderHelper.cachedProvider(this, 15);
        provider17 = StringBuilderHelper.cachedProvider(this, 17);
        graphqlTransportProvider = StringBuilderHelper.cachedProvider(this, 16);
        graphqlCacheProvider = StringBuilderHelper.cachedProvider(this, 18);
        interceptorProvider = StringBuilderHelper.cachedProvider(this, 19);
        provider21 = StringBuilderHelper.cachedProvider(this, 21);
        provider20 = StringBuilderHelper.cachedProvider(this, 20);
        provider25 = StringBuilderHelper.cachedProvider(this, 25);
        provider24 = StringBuilderHelper.cachedProvider(this, 24);
        provider23 = StringBuilderHelper.cachedProvider(this, 23);
        provider27 = StringBuilderHelper.cachedProvider(this, 27);
        provider26 = StringBuilderHelper.cachedProvider(this, 26);
        provider28 = StringBuilderHelper.cachedProvider(this, 28);
        provider29 = StringBuilderHelper.cachedProvider(this, 29);
        logStreamProvider = StringBuilderHelper.cachedProvider(this, 22);
        provider30 = StringBuilderHelper.cachedProvider(this, 30);
        subauthConfigProvider = StringBuilderHelper.cachedProvider(this, 14);
        provider13 = StringBuilderHelper.cachedProvider(this, 13);
        provider34 = StringBuilderHelper.cachedProvider(this, 34);
        provider33 = StringBuilderHelper.cachedProvider(this, 33);
        provider35 = StringBuilderHelper.cachedProvider(this, 35);
        provider36 = StringBuilderHelper.cachedProvider(this, 36);
        provider37 = StringBuilderHelper.cachedProvider(this, 37);
        provider39 = StringBuilderHelper.cachedProvider(this, 39);
        provider41 = StringBuilderHelper.cachedProvider(this, 41);
        provider40 = StringBuilderHelper.cachedProvider(this, 40);
        provider42 = StringBuilderHelper.cachedProvider(this, 42);
        provider38 = StringBuilderHelper.cachedProvider(this, 38);
        provider43 = StringBuilderHelper.cachedProvider(this, 43);
        // The third argument, 2, is the same for every SwitchingProvider2 built in this
        // constructor.
        switchingProvider32 = new SwitchingProvider2(this, 32, 2);
        provider31 = StringBuilderHelper.cachedProvider(this, 31);
        provider44 = StringBuilderHelper.cachedProvider(this, 44);
        provider12 = StringBuilderHelper.cachedProvider(this, 12);
        provider11 = StringBuilderHelper.cachedProvider(this, 11);
        provider10 = StringBuilderHelper.cachedProvider(this, 10);
        provider2 = StringBuilderHelper.cachedProvider(this, 2);
        provider0 = StringBuilderHelper.cachedProvider(this, 0);
        provider46 = StringBuilderHelper.cachedProvider(this, 46);
        serviceScopeProvider = StringBuilderHelper.cachedProvider(this, 48);
        provider49 = StringBuilderHelper.cachedProvider(this, 49);
        provider47 = StringBuilderHelper.cachedProvider(this, 47);
        provider45 = StringBuilderHelper.cachedProvider(this, 45);
        provider52 = StringBuilderHelper.cachedProvider(this, 52);
        provider53 = StringBuilderHelper.cachedProvider(this, 53);
        provider55 = StringBuilderHelper.cachedProvider(this, 55);
        provider54 = StringBuilderHelper.cachedProvider(this, 54);
        provider58 = StringBuilderHelper.cachedProvider(this, 58);
        provider57 = StringBuilderHelper.cachedProvider(this, 57);
        provider59 = StringBuilderHelper.cachedProvider(this, 59);
        provider60 = StringBuilderHelper.cachedProvider(this, 60);
        provider56 = StringBuilderHelper.cachedProvider(this, 56);
        provider51 = StringBuilderHelper.cachedProvider(this, 51);
        provider61 = StringBuilderHelper.cachedProvider(this, 61);
        provider62 = StringBuilderHelper.cachedProvider(this, 62);
        provider63 = StringBuilderHelper.cachedProvider(this, 63);
        provider64 = StringBuilderHelper.cachedProvider(this, 64);
        provider50 = StringBuilderHelper.cachedProvider(this, 50);
        provider66 = StringBuilderHelper.cachedProvider(this, 66);
        provider65 = StringBuilderHelper.cachedProvider(this, 65);
        provider68 = StringBuilderHelper.cachedProvider(this, 68);
        provider69 = StringBuilderHelper.cachedProvider(this, 69);
        provider67 = StringBuilderHelper.cachedProvider(this, 67);
        provider71 = StringBuilderHelper.cachedProvider(this, 71);
        provider73 = StringBuilderHelper.cachedProvider(this, 73);
        provider74 = StringBuilderHelper.cachedProvider(this, 74);
        provider75 = StringBuilderHelper.cachedProvider(this, 75);
        provider76 = StringBuilderHelper.cachedProvider(this, 76);
        provider72 = StringBuilderHelper.cachedProvider(this, 72);
        provider77 = StringBuilderHelper.cachedProvider(this, 77);
        provider78 = StringBuilderHelper.cachedProvider(this, 78);
        provider79 = StringBuilderHelper.cachedProvider(this, 79);
        provider70 = StringBuilderHelper.cachedProvider(this, 70);
        provider81 = StringBuilderHelper.cachedProvider(this, 81);
        provider80 = StringBuilderHelper.cachedProvider(this, 80);
        provider82 = StringBuilderHelper.cachedProvider(this, 82);
        provider83 = StringBuilderHelper.cachedProvider(this, 83);
        provider85 = StringBuilderHelper.cachedProvider(this, 85);
        provider84 = StringBuilderHelper.cachedProvider(this, 84);
        provider87 = StringBuilderHelper.cachedProvider(this, 87);
        provider86 = StringBuilderHelper.cachedProvider(this, 86);
        provider90 = StringBuilderHelper.cachedProvider(this, 90);
        provider91 = StringBuilderHelper.cachedProvider(this, 91);
        provider93 = StringBuilderHelper.cachedProvider(this, 93);
        provider95 = StringBuilderHelper.cachedProvider(this, 95);
        provider94 = StringBuilderHelper.cachedProvider(this, 94);
        provider92 = StringBuilderHelper.cachedProvider(this, 92);
        provider96 = StringBuilderHelper.cachedProvider(this, 96);
        provider89 = StringBuilderHelper.cachedProvider(this, 89);
        provider88 = StringBuilderHelper.cachedProvider(this, 88);
        provider98 = StringBuilderHelper.cachedProvider(this, 98);
        provider97 = StringBuilderHelper.cachedProvider(this, 97);
        provider100 = StringBuilderHelper.cachedProvider(this, 100);
        provider101 = StringBuilderHelper.cachedProvider(this, 101);
        provider99 = StringBuilderHelper.cachedProvider(this, 99);
        provider103 = StringBuilderHelper.cachedProvider(this, 103);
        provider104 = StringBuilderHelper.cachedProvider(this, 104);
        provider102 = StringBuilderHelper.cachedProvider(this, 102);
        provider105 = StringBuilderHelper.cachedProvider(this, 105);
        appDatabaseProvider = StringBuilderHelper.cachedProvider(this, 107);
        provider106 = StringBuilderHelper.cachedProvider(this, 106);
        provider111 = StringBuilderHelper.cachedProvider(this, 111);
        provider110 = StringBuilderHelper.cachedProvider(this, 110);
        provider112 = StringBuilderHelper.cachedProvider(this, 112);
        provider109 = StringBuilderHelper.cachedProvider(this, 109);
        provider108 = StringBuilderHelper.cachedProvider(this, 108);
        provider115 = StringBuilderHelper.cachedProvider(this, 115);
        provider114 = StringBuilderHelper.cachedProvider(this, 114);
        provider116 = StringBuilderHelper.cachedProvider(this, 116);
        provider113 = StringBuilderHelper.cachedProvider(this, 113);
        provider117 = StringBuilderHelper.cachedProvider(this, 117);
        provider119 = StringBuilderHelper.cachedProvider(this, 119);
        provider120 = StringBuilderHelper.cachedProvider(this, 120);
        provider118 = StringBuilderHelper.cachedProvider(this, 118);
        schemaEndpointProvider = StringBuilderHelper.cachedProvider(this, 125);
        graphqlClientProvider = StringBuilderHelper.cachedProvider(this, 124);
        provider123 = StringBuilderHelper.cachedProvider(this, 123);
        provider122 = StringBuilderHelper.cachedProvider(this, 122);
        provider126 = StringBuilderHelper.cachedProvider(this, 126);
        provider121 = StringBuilderHelper.cachedProvider(this, 121);
        provider130 = StringBuilderHelper.cachedProvider(this, 130);
        provider129 = StringBuilderHelper.cachedProvider(this, 129);
        provider131 = StringBuilderHelper.cachedProvider(this, 131);
        provider128 = StringBuilderHelper.cachedProvider(this, 128);
        provider132 = StringBuilderHelper.cachedProvider(this, 132);
        provider133 = StringBuilderHelper.cachedProvider(this, 133);
        provider127 = StringBuilderHelper.cachedProvider(this, 127);
        provider134 = StringBuilderHelper.cachedProvider(this, 134);
        provider135 = StringBuilderHelper.cachedProvider(this, 135);
        provider136 = StringBuilderHelper.cachedProvider(this, 136);
        provider137 = StringBuilderHelper.cachedProvider(this, 137);
        provider138 = StringBuilderHelper.cachedProvider(this, 138);
        provider139 = StringBuilderHelper.cachedProvider(this, 139);
        provider142 = StringBuilderHelper.cachedProvider(this, 142);
        provider143 = StringBuilderHelper.cachedProvider(this, 143);
        provider141 = StringBuilderHelper.cachedProvider(this, 141);
        provider145 = StringBuilderHelper.cachedProvider(this, 145);
        provider144 = StringBuilderHelper.cachedProvider(this, 144);
        provider140 = StringBuilderHelper.cachedProvider(this, 140);
        apiUrlProvider = StringBuilderHelper.cachedProvider(this, 146);
        cacheConfigProvider = StringBuilderHelper.cachedProvider(this, 147);
        authSessionProvider = StringBuilderHelper.cachedProvider(this, 148);
        provider149 = StringBuilderHelper.cachedProvider(this, 149);
        provider150 = StringBuilderHelper.cachedProvider(this, 150);
        provider151 = StringBuilderHelper.cachedProvider(this, 151);
        provider152 = StringBuilderHelper.cachedProvider(this, 152);
        provider156 = StringBuilderHelper.cachedProvider(this, 156);
        provider157 = StringBuilderHelper.cachedProvider(this, 157);
        provider155 = StringBuilderHelper.cachedProvider(this, 155);
        provider154 = StringBuilderHelper.cachedProvider(this, 154);
        provider158 = StringBuilderHelper.cachedProvider(this, 158);
        provider153 = StringBuilderHelper.cachedProvider(this, 153);
        provider160 = StringBuilderHelper.cachedProvider(this, 160);
        provider159 = StringBuilderHelper.cachedProvider(this, 159);
        provider162 = StringBuilderHelper.cachedProvider(this, 162);
        provider161 = StringBuilderHelper.cachedProvider(this, 161);
        provider163 = StringBuilderHelper.cachedProvider(this, 163);
        provider164 = StringBuilderHelper.cachedProvider(this, 164);
        provider165 = StringBuilderHelper.cachedProvider(this, 165);
        provider166 = StringBuilderHelper.cachedProvider(this, 166);
        provider167 = StringBuilderHelper.cachedProvider(this, 167);
        provider169 = StringBuilderHelper.cachedProvider(this, 169);
        provider168 = StringBuilderHelper.cachedProvider(this, 168);
        provider170 = StringBuilderHelper.cachedProvider(this, 170);
        provider171 = StringBuilderHelper.cachedProvider(this, 171);
        provider172 = StringBuilderHelper.cachedProvider(this, 172);
        provider175 = StringBuilderHelper.cachedProvider(this, 175);
        provider174 = StringBuilderHelper.cachedProvider(this, 174);
        provider173 = StringBuilderHelper.cachedProvider(this, 173);
        provider176 = StringBuilderHelper.cachedProvider(this, 176);
        provider177 = StringBuilderHelper.cachedProvider(this, 177);
        provider179 = StringBuilderHelper.cachedProvider(this, 179);
        provider180 = StringBuilderHelper.cachedProvider(this, 180);
        provider178 = StringBuilderHelper.cachedProvider(this, 178);
        provider181 = StringBuilderHelper.cachedProvider(this, 181);
        provider182 = StringBuilderHelper.cachedProvider(this, 182);
        provider185 = StringBuilderHelper.cachedProvider(this, 185);
        provider184 = StringBuilderHelper.cachedProvider(this, 184);
        provider183 = StringBuilderHelper.cachedProvider(this, 183);
        provider187 = StringBuilderHelper.cachedProvider(this, 187);
        provider186 = StringBuilderHelper.cachedProvider(this, 186);
        provider188 = StringBuilderHelper.cachedProvider(this, 188);
        provider191 = StringBuilderHelper.cachedProvider(this, 191);
        provider190 = StringBuilderHelper.cachedProvider(this, 190);
        provider195 = StringBuilderHelper.cachedProvider(this, 195);
        provider194 = StringBuilderHelper.cachedProvider(this, 194);
        provider197 = StringBuilderHelper.cachedProvider(this, 197);
        provider196 = StringBuilderHelper.cachedProvider(this, 196);
        provider193 = StringBuilderHelper.cachedProvider(this, 193);
        provider192 = StringBuilderHelper.cachedProvider(this, 192);
        provider189 = StringBuilderHelper.cachedProvider(this, 189);
        provider198 = StringBuilderHelper.cachedProvider(this, 198);
        provider200 = StringBuilderHelper.cachedProvider(this, 200);
        provider199 = StringBuilderHelper.cachedProvider(this, 199);
        provider201 = StringBuilderHelper.cachedProvider(this, 201);
        provider202 = StringBuilderHelper.cachedProvider(this, 202);
        provider203 = StringBuilderHelper.cachedProvider(this, 203);
        provider204 = StringBuilderHelper.cachedProvider(this, 204);
        provider205 = StringBuilderHelper.cachedProvider(this, 205);
        // Ids 209 and 210 stay bare, and ids 207 and 211 to 213 are wrapped by
        // ProviderWrappers.wrap. Together with id 32, these seven are the only bindings not
        // created through StringBuilderHelper.cachedProvider.
        switchingProvider209 = new SwitchingProvider2(this, 209, 2);
        switchingProvider210 = new SwitchingProvider2(this, 210, 2);
        commentMapperProvider = StringBuilderHelper.cachedProvider(this, 208);
        provider207 = ProviderWrappers.wrap(new SwitchingProvider2(this, 207, 2));
        provider211 = ProviderWrappers.wrap(new SwitchingProvider2(this, 211, 2));
        provider212 = ProviderWrappers.wrap(new SwitchingProvider2(this, 212, 2));
        provider213 = ProviderWrappers.wrap(new SwitchingProvider2(this, 213, 2));
        provider206 = StringBuilderHelper.cachedProvider(this, 206);
        provider214 = StringBuilderHelper.cachedProvider(this, 214);
        provider215 = StringBuilderHelper.cachedProvider(this, 215);
        provider216 = StringBuilderHelper.cachedProvider(this, 216);
        provider218 = StringBuilderHelper.cachedProvider(this, 218);
        provider217 = StringBuilderHelper.cachedProvider(this, 217);
        provider220 = StringBuilderHelper.cachedProvider(this, 220);
        provider219 = StringBuilderHelper.cachedProvider(this, 219);
        provider222 = StringBuilderHelper.cachedProvider(this, 222);
        provider221 = StringBuilderHelper.cachedProvider(this, 221);
        provider223 = StringBuilderHelper.cachedProvider(this, 223);
        provider224 = StringBuilderHelper.cachedProvider(this, 224);
        provider225 = StringBuilderHelper.cachedProvider(this, 225);
        provider226 = StringBuilderHelper.cachedProvider(this, 226);
        provider228 = StringBuilderHelper.cachedProvider(this, 228);
        provider229 = StringBuilderHelper.cachedProvider(this, 229);
        provider227 = StringBuilderHelper.cachedProvider(this, 227);
        provider230 = StringBuilderHelper.cachedProvider(this, 230);
        provider231 = StringBuilderHelper.cachedProvider(this, 231);
        provider233 = StringBuilderHelper.cachedProvider(this, 233);
        provider232 = StringBuilderHelper.cachedProvider(this, 232);
        provider234 = StringBuilderHelper.cachedProvider(this, 234);
        provider235 = StringBuilderHelper.cachedProvider(this, 235);
        provider236 = StringBuilderHelper.cachedProvider(this, 236);
        provider237 = StringBuilderHelper.cachedProvider(this, 237);
        provider240 = StringBuilderHelper.cachedProvider(this, 240);
        provider239 = StringBuilderHelper.cachedProvider(this, 239);
        provider238 = StringBuilderHelper.cachedProvider(this, 238);
        provider241 = StringBuilderHelper.cachedProvider(this, 241);
        provider243 = StringBuilderHelper.cachedProvider(this, 243);
        provider244 = StringBuilderHelper.cachedProvider(this, 244);
        provider242 = StringBuilderHelper.cachedProvider(this, 242);
        provider245 = StringBuilderHelper.cachedProvider(this, 245);
        provider246 = StringBuilderHelper.cachedProvider(this, 246);
        provider247 = StringBuilderHelper.cachedProvider(this, 247);
        provider249 = StringBuilderHelper.cachedProvider(this, 249);
        provider248 = StringBuilderHelper.cachedProvider(this, 248);
        provider250 = StringBuilderHelper.cachedProvider(this, 250);
        provider252 = StringBuilderHelper.cachedProvider(this, 252);
        provider251 = StringBuilderHelper.cachedProvider(this, 251);
        provider253 = StringBuilderHelper.cachedProvider(this, 253);
        provider254 = StringBuilderHelper.cachedProvider(this, 254);
        provider257 = StringBuilderHelper.cachedProvider(this, 257);
        provider258 = StringBuilderHelper.cachedProvider(this, 258);
        provider256 = StringBuilderHelper.cachedProvider(this, 256);
        provider255 = StringBuilderHelper.cachedProvider(this, 255);
        provider259 = StringBuilderHelper.cachedProvider(this, 259);
        provider260 = StringBuilderHelper.cachedProvider(this, 260);
        provider261 = StringBuilderHelper.cachedProvider(this, 261);
        provider262 = StringBuilderHelper.cachedProvider(this, 262);
        provider264 = StringBuilderHelper.cachedProvider(this, 264);
        provider263 = StringBuilderHelper.cachedProvider(this, 263);
        provider265 = StringBuilderHelper.cachedProvider(this, 265);
    }
}
