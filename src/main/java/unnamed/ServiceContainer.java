/*
 * Builds, once per instance, a fixed set of app-wide services and exposes them as public final
 * fields, with INSTANCE as the shared copy. Every service is constructed before any field is
 * assigned, and none is handed to another, so their creation order carries no dependency. Only the
 * WallClock is not created here; it is the library's shared singleton.
 */
package unnamed;
import com.google.firebase.sessions.WallClock;

public final class ServiceContainer {
    /**
     * Created during class initialization; the public constructor still allows further independent
     * containers.
     */
    public static final ServiceContainer INSTANCE = new ServiceContainer();
    public final AppTimer timer;
    public final TaskQueue queue;
    public final EventDispatcher dispatcher;
    public final AppLogger logger;
    public final ConfigurableInitializer cache;
    public final NetworkTypeProvider encoder;
    public final PayloadDecoder decoder;
    public final NetworkState session;
    public final SyncFlagHolder viewport;
    public final FrameClock frameClock;
    public final WallClock clockSource;
    public final MetricsRecorder metrics;
    public final SharedHelpers counter;
    public final RequestRouter router;
    public final ResponseParser parser;
    public final ServiceRegistry registry;
    public final ViewRenderer renderer;
    public final TaskScheduler scheduler;
    public final LocalStorage storage;
    public final ConfigState config;
    public final KeyTypeHandler listener;
    public final Utils policy;
    public final UsageTracker tracker;
    public final OmidSessionManager resolver;
    public final ExecutorConfig buffer;
    public final DataProvider provider;
    public final InputValidator validator;
    public final ComponentFactory factory;

    /**
     * Field names do not match their types (cache holds a ConfigurableInitializer, encoder a
     * NetworkTypeProvider), so look up a service by its type, not its field name.
     */
    public ServiceContainer() {
        AppTimer appTimer = new AppTimer();
        TaskQueue taskQueue = new TaskQueue(4);
        EventDispatcher eventDispatcher = new EventDispatcher();
        AppLogger appLogger = new AppLogger();
        ConfigurableInitializer configurableInitializer = new ConfigurableInitializer();
        NetworkTypeProvider networkTypeProvider = new NetworkTypeProvider();
        PayloadDecoder payloadDecoder = new PayloadDecoder();
        NetworkState networkState = new NetworkState();
        SyncFlagHolder syncFlagHolder = new SyncFlagHolder();
        // The flag starts off and the factor starts at the neutral 1.0f before the holder is
        // published.
        syncFlagHolder.flag = false;
        syncFlagHolder.factor = 1.0f;
        FrameClock frameClockInstance = new FrameClock();
        MetricsRecorder metricsRecorder = new MetricsRecorder();
        // The recorder starts with no timestamp recorded (0).
        metricsRecorder.timestamp = 0L;
        SharedHelpers sharedHelpers = new SharedHelpers(0);
        RequestRouter requestRouter = new RequestRouter();
        ResponseParser responseParser = new ResponseParser();
        ServiceRegistry serviceRegistry = new ServiceRegistry(3);
        ViewRenderer viewRenderer = new ViewRenderer();
        TaskScheduler taskScheduler = new TaskScheduler();
        ConfigState configState = new ConfigState();
        // All ConfigState slots start empty and disabled.
        configState.pending = null;
        configState.enabled = false;
        configState.current = null;
        configState.extra = null;
        configState.previous = null;
        LocalStorage localStorage = new LocalStorage();
        KeyTypeHandler keyTypeHandler = new KeyTypeHandler(1);
        Utils utils = new Utils();
        UsageTracker usageTracker = new UsageTracker(6);
        OmidSessionManager omidSessionManager = new OmidSessionManager();
        ExecutorConfig executorConfig = new ExecutorConfig();
        DataProvider dataProvider = new DataProvider();
        InputValidator inputValidator = new InputValidator();
        ComponentFactory componentFactory = new ComponentFactory();
        this.timer = appTimer;
        this.queue = taskQueue;
        this.dispatcher = eventDispatcher;
        this.logger = appLogger;
        this.cache = configurableInitializer;
        this.encoder = networkTypeProvider;
        this.decoder = payloadDecoder;
        this.session = networkState;
        this.viewport = syncFlagHolder;
        this.frameClock = frameClockInstance;
        // Shared with any other user of WallClock.INSTANCE, unlike the services above.
        this.clockSource = WallClock.INSTANCE;
        this.metrics = metricsRecorder;
        this.counter = sharedHelpers;
        this.router = requestRouter;
        this.parser = responseParser;
        this.registry = serviceRegistry;
        this.renderer = viewRenderer;
        this.scheduler = taskScheduler;
        this.storage = localStorage;
        this.config = configState;
        this.listener = keyTypeHandler;
        this.policy = utils;
        this.tracker = usageTracker;
        this.resolver = omidSessionManager;
        this.buffer = executorConfig;
        this.provider = dataProvider;
        this.validator = inputValidator;
        this.factory = componentFactory;
    }
}
