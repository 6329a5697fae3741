/*
 * Holds the seven shared services passed to its constructor and 53 lazyBinding fields. Each field
 * is a ux7 made by StringBuilderHelper.lazyProvider from this registry and an index. Every field
 * is final and set once, in the constructor, so the registry is immutable after construction. Code
 * that needs a binding reads the matching lazyBinding field.
 */
package unnamed;

public final class ResolverRegistry {

    public final TaskScheduler scheduler;
    public final LogSink logger;
    public final SizeConfig memoryCache;
    public final SizeConfig diskCache;
    public final NetworkClient networkClient;
    public final ComposerEmptyMarker tracker;
    public final VideoPlayerFactory settings;
    /**
     * Every lazyBindingN field is built with index N, from lazyBinding0 to lazyBinding52, so a new
     * binding needs a new field and the next unused index, 53.
     */
    public final ux7 lazyBinding0;

    public final ux7 lazyBinding1;

    public final ux7 lazyBinding2;

    public final ux7 lazyBinding3;

    public final ux7 lazyBinding4;

    public final ux7 lazyBinding5;

    public final ux7 lazyBinding6;

    public final ux7 lazyBinding7;

    public final ux7 lazyBinding8;

    public final ux7 lazyBinding9;

    public final ux7 lazyBinding10;

    public final ux7 lazyBinding11;

    public final ux7 lazyBinding12;

    public final ux7 lazyBinding13;

    public final ux7 lazyBinding14;

    public final ux7 lazyBinding15;

    public final ux7 lazyBinding16;

    public final ux7 lazyBinding17;

    public final ux7 lazyBinding18;

    public final ux7 lazyBinding19;

    public final ux7 lazyBinding20;

    public final ux7 lazyBinding21;

    public final ux7 lazyBinding22;

    public final ux7 lazyBinding23;

    public final ux7 lazyBinding24;

    public final ux7 lazyBinding25;

    public final ux7 lazyBinding26;

    public final ux7 lazyBinding27;

    public final ux7 lazyBinding28;

    public final ux7 lazyBinding29;

    public final ux7 lazyBinding30;

    public final ux7 lazyBinding31;

    public final ux7 lazyBinding32;

    public final ux7 lazyBinding33;

    public final ux7 lazyBinding34;

    public final ux7 lazyBinding35;

    public final ux7 lazyBinding36;

    public final ux7 lazyBinding37;

    public final ux7 lazyBinding38;

    public final ux7 lazyBinding39;

    public final ux7 lazyBinding40;

    public final ux7 lazyBinding41;

    public final ux7 lazyBinding42;

    public final ux7 lazyBinding43;

    public final ux7 lazyBinding44;

    public final ux7 lazyBinding45;

    public final ux7 lazyBinding46;

    public final ux7 lazyBinding47;

    public final ux7 lazyBinding48;

    public final ux7 lazyBinding49;

    public final ux7 lazyBinding50;

    public final ux7 lazyBinding51;

    /**
     * lazyBinding52 is the highest index and closes the contiguous range that starts at
     * lazyBinding0.
     */
    public final ux7 lazyBinding52;
    /**
     * The parameter order differs from the field order: diskCache comes first, memoryCache second
     * and logger last. Callers must pass the two SizeConfig values in that order, since both have
     * the same type and a swap would not be caught by the compiler.
     */
    public ResolverRegistry(SizeConfig diskCache,  SizeConfig memoryCache,  TaskScheduler scheduler,  ComposerEmptyMarker tracker,  NetworkClient networkClient,  VideoPlayerFactory settings,  LogSink logger) {

        super();
        // All seven dependency fields are stored before any lazyProvider call receives this, so
        // those calls can already see them set.
        this.scheduler = scheduler;
        this.logger = logger;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.networkClient = networkClient;
        this.tracker = tracker;
        this.settings = settings;


        // The creation order does not follow the numbering. Each call pairs the registry with its
        // own field's index, and every index from 0 to 52 appears exactly once.
        this.lazyBinding2 = StringBuilderHelper.lazyProvider(this, 2);
        this.lazyBinding1 = StringBuilderHelper.lazyProvider(this, 1);
        this.lazyBinding3 = StringBuilderHelper.lazyProvider(this, 3);
        this.lazyBinding0 = StringBuilderHelper.lazyProvider(this, 0);
        this.lazyBinding5 = StringBuilderHelper.lazyProvider(this, 5);
        this.lazyBinding4 = StringBuilderHelper.lazyProvider(this, 4);
        this.lazyBinding11 = StringBuilderHelper.lazyProvider(this, 11);
        this.lazyBinding12 = StringBuilderHelper.lazyProvider(this, 12);
        this.lazyBinding13 = StringBuilderHelper.lazyProvider(this, 13);
        this.lazyBinding17 = StringBuilderHelper.lazyProvider(this, 17);
        this.lazyBinding19 = StringBuilderHelper.lazyProvider(this, 19);
        this.lazyBinding20 = StringBuilderHelper.lazyProvider(this, 20);
        this.lazyBinding18 = StringBuilderHelper.lazyProvider(this, 18);
        this.lazyBinding16 = StringBuilderHelper.lazyProvider(this, 16);
        this.lazyBinding15 = StringBuilderHelper.lazyProvider(this, 15);
        this.lazyBinding14 = StringBuilderHelper.lazyProvider(this, 14);
        this.lazyBinding21 = StringBuilderHelper.lazyProvider(this, 21);
        this.lazyBinding23 = StringBuilderHelper.lazyProvider(this, 23);
        this.lazyBinding24 = StringBuilderHelper.lazyProvider(this, 24);
        this.lazyBinding22 = StringBuilderHelper.lazyProvider(this, 22);
        this.lazyBinding10 = StringBuilderHelper.lazyProvider(this, 10);
        this.lazyBinding25 = StringBuilderHelper.lazyProvider(this, 25);
        this.lazyBinding26 = StringBuilderHelper.lazyProvider(this, 26);
        this.lazyBinding9 = StringBuilderHelper.lazyProvider(this, 9);
        this.lazyBinding27 = StringBuilderHelper.lazyProvider(this, 27);
        this.lazyBinding8 = StringBuilderHelper.lazyProvider(this, 8);
        this.lazyBinding7 = StringBuilderHelper.lazyProvider(this, 7);
        this.lazyBinding28 = StringBuilderHelper.lazyProvider(this, 28);
        this.lazyBinding6 = StringBuilderHelper.lazyProvider(this, 6);
        this.lazyBinding29 = StringBuilderHelper.lazyProvider(this, 29);
        this.lazyBinding31 = StringBuilderHelper.lazyProvider(this, 31);
        this.lazyBinding32 = StringBuilderHelper.lazyProvider(this, 32);
        this.lazyBinding30 = StringBuilderHelper.lazyProvider(this, 30);
        this.lazyBinding33 = StringBuilderHelper.lazyProvider(this, 33);
        this.lazyBinding36 = StringBuilderHelper.lazyProvider(this, 36);
        this.lazyBinding35 = StringBuilderHelper.lazyProvider(this, 35);
        this.lazyBinding37 = StringBuilderHelper.lazyProvider(this, 37);
        this.lazyBinding38 = StringBuilderHelper.lazyProvider(this, 38);
        this.lazyBinding34 = StringBuilderHelper.lazyProvider(this, 34);
        this.lazyBinding40 = StringBuilderHelper.lazyProvider(this, 40);
        this.lazyBinding41 = StringBuilderHelper.lazyProvider(this, 41);
        this.lazyBinding42 = StringBuilderHelper.lazyProvider(this, 42);
        this.lazyBinding39 = StringBuilderHelper.lazyProvider(this, 39);
        this.lazyBinding43 = StringBuilderHelper.lazyProvider(this, 43);
        this.lazyBinding46 = StringBuilderHelper.lazyProvider(this, 46);
        this.lazyBinding47 = StringBuilderHelper.lazyProvider(this, 47);
        this.lazyBinding48 = StringBuilderHelper.lazyProvider(this, 48);
        this.lazyBinding45 = StringBuilderHelper.lazyProvider(this, 45);
        this.lazyBinding49 = StringBuilderHelper.lazyProvider(this, 49);
        this.lazyBinding50 = StringBuilderHelper.lazyProvider(this, 50);
        this.lazyBinding51 = StringBuilderHelper.lazyProvider(this, 51);
        this.lazyBinding52 = StringBuilderHelper.lazyProvider(this, 52);
        // This last call completes the set: 53 providers, one for each field.
        this.lazyBinding44 = StringBuilderHelper.lazyProvider(this, 44);
    }
}
