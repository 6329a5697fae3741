/*
 * Bundles many unrelated callback and service roles into one class: a constructor sets the integer
 * kind and a single value object, and each method casts value (and sometimes its argument) to the
 * one type it works with. Only toString and invokeRequest branch on kind; the other methods assume
 * the instance was built with a matching value, and a mismatch fails with ClassCastException at
 * the cast. The roles range from lazy shared-object creation and reactive lookups to bitsliced
 * state updates, JSON event editing, class resolution, service requests and log routing. Neither
 * field changes after construction, so an instance keeps one role for its whole life.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.identitycredentials.CreateCredentialRequest;
import com.google.android.gms.internal.ads.zzguf;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltador.android.comments.data.store.CommentsSummaryFactory;
import com.peltador.android.external.cache3.CacheBuilder;

import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import io.reactivex.internal.operators.maybe.MaybeToObservable;

/**
 * Each implemented interface contributes one or more of the methods below; which of them can be
 * called on a given instance depends on the value stored by the constructor that built it.
 */
public class PrefixVariant implements ServiceCall, BlockProcessor, ResultCallback4, ResultListener, ValueProvider7, Sizer {
  // Selects which of the merged behaviours this instance provides.
  public final int kind;
  /**
   * The one payload all methods share; its runtime type is fixed by the constructor: a String for
   * kind 2, an AtomicBoolean for 15, a MinimalCommentStore for 4, a BinderSubscription for 8, a
   * SessionControllerProvider for 7 and a cached provider for 18, while other methods cast it to
   * Context, CircuitState, TelemetrySink, DescriptorInfo, PackageProvider, AdResponseHolder or a
   * request type.
   */
  public final Object value;

  /**
   * Kind 2 instances carry their own name as value, so toString returns exactly "TINK"; the other
   * three constants follow the same pattern with their own names.
   */
  public static final PrefixVariant TINK = new PrefixVariant(2, "TINK");

  public static final PrefixVariant CRUNCHY = new PrefixVariant(2, "CRUNCHY");

  public static final PrefixVariant LEGACY = new PrefixVariant(2, "LEGACY");

  public static final PrefixVariant NO_PREFIX = new PrefixVariant(2, "NO_PREFIX");

  /**
   * General constructor: nothing ties kind to the value's type, so the caller must pass a value
   * matching the methods it will call; for example kind 5 with a PackageRequest is what the first
   * branch of invokeRequest expects.
   */
  public PrefixVariant(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  /**
   * Kind 15 with a fresh AtomicBoolean starting at false, so each instance gets its own flag.
   */
  public PrefixVariant() {
    this.kind = 15;
    this.value = new AtomicBoolean(false);
  }

  /**
   * Kind 4: builds the MinimalCommentStore that fetch casts value to; its factory, mapper, two
   * caches and update subject are all set before value is assigned, so the store is complete when
   * it is published.
   */
  public PrefixVariant(CommentsSummaryFactory commentsSummaryFactory) {
    kind = 4;
    final CommentsRepository commentsRepositoryImpl = new CommentsRepository();
    final IndexedTransform transform = new IndexedTransform(14);
    // The ScoreMapper is built over an IndexedTransform created with 14 and becomes the store's
    // scoreMapper.
    final ScoreMapper scoreMapper = new ScoreMapper(transform);
    new CacheStrategy(commentsRepositoryImpl);
    final MinimalCommentStore fsMinimalCommentRepository = new MinimalCommentStore();
    new PublishSubject();
    fsMinimalCommentRepository.summaryFactory = commentsSummaryFactory;
    fsMinimalCommentRepository.scoreMapper = scoreMapper;
    final CacheBuilder cacheBuilder = new CacheBuilder();
    // The long-lived cache gets the setting 100 and a duration of 24 * 60 * 60 = 86400 seconds,
    // one day, before a() builds it.
    cacheBuilder.c(100);
    cacheBuilder.b(24 * 60 * 60, TimeUnit.SECONDS);
    fsMinimalCommentRepository.longCache = cacheBuilder.a();
    final CacheBuilder cacheBuilder2 = new CacheBuilder();
    cacheBuilder2.b(60, TimeUnit.SECONDS); // 1 minute
    // The short cache only gets the 60-second duration, with no counterpart to the 100 given to
    // the long cache.
    fsMinimalCommentRepository.shortCache = cacheBuilder2.a();
    fsMinimalCommentRepository.updates = new PublishSubject();
    value = fsMinimalCommentRepository;
  }

  /**
   * Kind 8: only saveableState is kept, and onSuccess and onError both pass it to o4.l.remove;
   * savedStateManager is not stored.
   */
  public PrefixVariant(
          com.google.android.gms.internal.ads.o4 savedStateManager,
          BinderSubscription saveableState
  ) {
    kind = 8;
    value = saveableState;
  }

  /**
   * Kind 7: keeps the provider whose sink onResult feeds; jsUtils is only null-checked, so a null
   * jsUtils makes the constructor throw NullPointerException.
   */
  public PrefixVariant(JsUtils jsUtils, SessionControllerProvider sessionControllerProvider) {
    kind = 7;
    value = sessionControllerProvider;
    Objects.requireNonNull(jsUtils);
  }

  /**
   * Kind 18: wires a small graph of providers around one ModuleFactory created with 10, and stores
   * the cached ServiceModule built on top of it as value.
   */
  public PrefixVariant(ServiceModule module) {
    kind = 18;
    ModuleFactory moduleFactory = new ModuleFactory(10, module);
    final CachedProvider firstProvider = Providers.cached(new ModuleValueFactory(moduleFactory,
            1));
    // Build order follows the dependencies: the value factories for indices 1 and 0 use
    // moduleFactory directly, the PairFactory needs firstProvider, and CombinedFactory needs both
    // the gateway and second providers, so these statements cannot be freely reordered.
    final CachedProvider gatewayProvider = Providers.cached(new PairFactory(6, moduleFactory,
            firstProvider));
    final CachedProvider secondProvider = Providers.cached(new ModuleValueFactory(moduleFactory,
            0));
    final CachedProvider combinedProvider = Providers.cached(new CombinedFactory(gatewayProvider,
            secondProvider,
            moduleFactory));
    value = Providers.cached(new ServiceModule(combinedProvider));
  }

  @Override
  public String toString() {
    // Only kind 2 has its own text, the stored name; every other kind falls back to Object's
    // class-and-hash form, and a kind 2 instance built with a non-String value would throw
    // ClassCastException here.
    switch (kind) {
      case 2:
        return (String) value;
      default:
        return super.toString();
    }
  }

  @Override
  public Object get() {
    // value must be a Context or null; get ignores kind, so calling it on an instance holding
    // anything else throws ClassCastException.
    Context context = (Context) value;
    zzguf zf = com.google.android.gms.internal.ads.c.W;
    // The null check and the creation share one lock on the class, so concurrent first callers
    // create at most one instance and every later call returns the stored one; value is only used
    // during that first creation.
    synchronized (com.google.android.gms.internal.ads.c.class) {
      if (com.google.android.gms.internal.ads.c.c0 == null) {
        // A null context is allowed and passes null on instead of throwing.
        Context appContext = context == null ? null : context.getApplicationContext();
        // Eight entries with Integer keys 0, 2, 3, 4, 5, 10, 9 and 7 and Long values; 8 is only
        // the initial capacity of the HashMap.
        HashMap map = new HashMap<>(8);
        map.put(0, 1000000L);
        // -9223372036854775807 is Long.MIN_VALUE + 1; this one boxed value is shared by the seven
        // keys other than 0.
        Long unset = -9223372036854775807L;
        map.put(2, unset);
        map.put(3, unset);
        map.put(4, unset);
        map.put(5, unset);
        map.put(10, unset);
        map.put(9, unset);
        map.put(7, unset);
        com.google.android.gms.internal.ads.c.c0 = new com.google.android.gms.internal.ads.c(appContext, map);
      }
      return com.google.android.gms.internal.ads.c.c0;
    }
  }

  /**
   * value must be the MinimalCommentStore from the kind 4 constructor; this method itself only
   * constructs wrappers around MemoryLookup and StoreFetch and returns the combined observable.
   */
  public Observable2 fetch(Object key) {
    MinimalCommentStore store = (MinimalCommentStore) value;
    // Try the local lookup first and switch to the fetch when it yields nothing.
    MemoryLookup memoryLookup = new MemoryLookup(store, key);
    CallableMaybe memoryMaybe = new CallableMaybe<>(memoryLookup);
    EmptyMaybe empty = EmptyMaybe.INSTANCE;
    NullChecks.requireNonNull(empty, "next is null");
    // A function that always yields the empty Maybe: any error from the memory lookup becomes an
    // empty result, so a failing lookup falls through to the fetch instead of ending the stream
    // with an error.
    ConstantFunctions.Constant fallback = new ConstantFunctions.Constant<>(empty);
    MaybeOnErrorNext memoryOrEmpty = new MaybeOnErrorNext<>(memoryMaybe, fallback);
    StoreFetch lookup = new StoreFetch(0, store, key);
    CallableObservable remote = new CallableObservable<>(lookup);
    MaybeInput other;
    // Use the observable's own Maybe form when it offers one; otherwise take only its first
    // element, so at most one fetched item reaches the result.
    if ((Object) remote instanceof MaybeConvertible) {
      other = ((MaybeConvertible) (Object) remote).toMaybe();
    } else {
      other = new FirstElementMaybe<>(remote);
    }
    NullChecks.requireNonNull(other, "other is null");
    // The fetch is subscribed only if the memory side completes empty: a hit emits the stored item
    // and skips the fetch, while a miss or a lookup error runs StoreFetch.
    MaybeSwitchIfEmpty switched = new MaybeSwitchIfEmpty<>(memoryOrEmpty, other);
    // The returned observable emits at most one item and then completes.
    return new MaybeToObservable<>(switched);
  }

  // Advances the bitsliced state held in the circuit state; the byte arrays are not read.
  @Override
  public void processBlock(byte[] input, byte[] output) {
    // value must be a CircuitState; all inputs and outputs of this step are its int fields, and
    // only &, |, ^ and ~ are used, so each of the 32 bit positions is an independent lane and
    // nothing can overflow.
    CircuitState state = (CircuitState) value;
    // Field values are copied into locals as they are needed; several copied fields, among them w,
    // y2, h2, p2 and z0, are overwritten later in this step while the expressions keep using the
    // copies, so moving a field read after its write would change the result.
    int g = state.g;
    int i = state.W;
    // Worked per-lane example: g = 1100 and i = 1010 give i1 = g ^ i = 0110, and further down i8 =
    // ~i & g = 0100.
    int i1 = g ^ i;
    int w = state.w;
    int i2 = w | i1;
    int i3 = state.y1 ^ i1;
    int i4 = g | i;
    int i5 = w | i4;
    int i6 = i4 ^ w;
    int i7 = i4 ^ state.T0;
    int i8 = ~i & g;
    int i9 = i8 ^ w;
    int i10 = ~w & g;
    int i11 = state.E2 ^ state.z1 ^ state.Q;
    int i12 = state.D;
    int i13 = state.f1 ^ i12;
    int i14 = state.r1 ^ i13 ^ state.B0 ^ state.b;
    // b is read into this sum and then replaced by it, so the next call starts from the updated b.
    state.b = i14;
    int y2 = state.y2;
    int i15 = i14 & y2;
    int s0 = state.s0;
    int i16 = i15 & s0;
    int i17 = state.a1 ^ i12;
    int i18 = state.Z;
    int i19 = ~i18;
    int h0 = state.h0;
    int i20 = i17 & i19;
    int f = state.f;
    int i21 = state.H2 ^ (h0 ^ i20) & ~f;
    int i22 = state.S1;
    int i23 = ~i22;
    int i24 = state.C ^ i21 & i23;
    int i25 = state.U;
    // f1 was already read into i13 above, so the new f1 only takes effect in the next call.
    int i26 = state.f1 = i24 ^ i25;
    int i27 = (state.X1 ^ i20 ^ (f | (state.e1 ^ i12) & i19 ^ state.W1)) & i23 ^ i11 ^ state.u;
    state.u = i27;
    int r2 = state.r2;
    int i28 = ~state.Y1 & r2;
    int i29 = state.m0 ^ i28 ^ state.O0;
    state.O0 = i29;
    int i30 = state.K1;
    int i31 = i29 | i30;
    int c1 = state.c1;
    int i32 = ~i30;
    int i33 = i30 & i29;
    int i34 = ~c1;
    int i35 = i29 | c1;
    // X1 was consumed earlier in this step, so this write only feeds the next call; H2 just below
    // is handled the same way.
    state.X1 = i35;
    int i36 = c1 & i29;
    int i37 = ~i29;
    int i38 = c1 & i37;
    state.H2 = i38;
    int i39 = i30 ^ i29;
    int i40 = c1 ^ i29;
    int i41 = ~y2;
    int i42 = state.F0 | r2;
    int i43 = state.A1 ^ i42;
    int k0 = state.k0;
    int i44 = i29 | i38;
    int i45 = i43 ^ k0;
    state.F0 = i45;
    int n1 = state.n1;
    int i46 = state.o2 ^ n1;
    int i47 = state.s2 ^ n1;
    int c0 = state.c0;
    int i48 = i46 ^ ~i47 & c0 ^ state.a2 ^ state.G2 ^ state.j;
    int n = state.n;
    int i49 = i48 & n;
    int l1 = state.l1;
    int p2 = state.p2;
    int i50 = state.G0;
    int h2 = state.h2;
    int i51 = ~(~p2 & i48 ^ i50) & h2;
    int i52 = state.H;
    int i53 = i52 & (i48 ^ i51);
    int i54 = l1 ^ i48;
    int i55 = h2 & ~i48;
    int i56 = i48 & ~l1 ^ state.R1;
    int z0 = state.z0;
    int i57 = h2 | i50 ^ ~state.r & i48;
    int i58 = i48 & p2;
    int i59 = l1 ^ i58;
    int i60 = i52 & (h2 | i59);
    int i61 = n ^ i48;
    int i62 = z0 | i49 ^ i57 ^ i52 & ~(i49 ^ h2 & i61);
    int i63 = state.U0;
    int i64 = ~h2;
    int i65 = (i61 ^ h2 & ~(i63 ^ i58) ^ i52 & ~(l1 ^ i49 ^ i51)) & z0;
    int k2 = state.k2;
    // I0 is XORed with its own previous value, accumulating across calls; T, N, m and S below
    // update the same way.
    int i66 = state.I0 = k2 ^ i48 ^ state.g0 ^ i52 & (i59 ^ h2 & ~(p2 ^ i58)) ^ z0 & ~(i56 ^ i52 & i56) ^ state.I0;
    int i67 = l1 ^ i48 & i63;
    int i68 = k2 ^ i58;
    int i69 = h2 & ~(i63 ^ i48);
    int i70 = state.E;
    int i71 = i29 & i34;
    int i72 = ~i33;
    int i73 = i44 & i41;
    int i74 = ~i71;
    int i75 = i29 & i72;
    int i77 = i29 & i32;
    int i78 = i29 & i74;
    int i79 = i31 & i37;
    int i80 = i68 ^ i54 & i64 ^ i60;
    int i81 = i80 ^ i65 ^ i70;
    state.E = i81;
    int i82 = i26 & i81;
    int i83 = i14 & ~i38;
    int t0 = state.t0;
    int i84 = t0 | i82;
    int i85 = i80 ^ i62 ^ state.v0;
    state.v0 = i85;
    int i86 = i30 ^ i85 & i32;
    int i87 = i85 & i33;
    int i88 = i85 & i29;
    int i89 = i30 ^ i88;
    int i90 = i85 & i39;
    int i91 = i85 & ~i75;
    int i92 = i33 ^ i91;
    int i93 = i85 & ~i78;
    int i94 = i14 & (i44 ^ i93);
    int i95 = i85 & i44;
    int i96 = state.D2 = i35 ^ i95;
    int i97 = state.j2 = i29 ^ i88;
    int i98 = i38 ^ i93;
    int i99 = i85 & ~i35;
    int i100 = i85 & i37;
    int i101 = i39 ^ i100;
    int i102 = i33 ^ i85 & i31;
    int i103 = i40 ^ i99;
    int i104 = i14 & i103;
    int i105 = (i38 ^ (i103 | i14)) & i41;
    int i106 = i39 ^ i88;
    int i107 = i33 ^ i85 & ~i79;
    int i108 = state.w2 = i40 ^ i85 ^ i14 & ~i99 ^ (y2 | i71 ^ i14 & i99);
    int i109 = i30 ^ i91;
    int i110 = i85 & i72;
    int i111 = i39 ^ i110;
    int i112 = state.E2 = i98 ^ i14 & ~(i35 ^ i85 & i38) ^ i73;
    int i113 = i29 ^ i85 & i30;
    int i114 = state.i2 = i96 ^ i14 & ~(i35 ^ i99);
    int i115 = state.P1;
    // Uses the p2 copied on entry, not the value being written, so the old p2 is folded into the
    // new one.
    int i116 = state.p2 = i108 ^ (i115 | i114 ^ (i36 ^ i88 ^ i14 & (i29 ^ i85)) & i41) ^ p2;
    int i117 = i71 ^ i93;
    int i118 = state.G0 = i117 ^ i94;
    // Two fields are set in one statement: l0 gets the inner expression and S1 that value XORed
    // with the S1 copied on entry as i22; u2 is assigned inside the same expression.
    state.S1 = (state.l0 = i112 ^ ((state.u2 = i97 ^ i14 & (i38 ^ i85 & i40)) ^ (y2 | i97 ^ i14 & (i71 ^ i88)) | i115))
            ^ i22;
    int i119 = i38 ^ i85 & i74;
    int i120 = state.J1 = (state.D1 = i119 ^ i104) ^ i105;
    int i121 = state.z1 = i117 ^ i83 ^ (y2 | i119 ^ i14 & ~i95);
    int i122 = i31 ^ i88;
    state.Y1 = i100;
    int i123 = state.T = (state.e1 = i121 ^ (y2 | i97 ^ (i14 | i100)) & ~i115) ^ state.T;
    int i124 = (state.Q = (i118 ^ (i100 ^ i14 & (c1 ^ i100)) & i41 | i115) ^ i120) ^ state.N;
    state.N = i124;
    int i125 = state.Q0 = i67 ^ i55 ^ i52 & ~(i68 & h2);
    int i126 = (state.a2 = z0 & ((state.A1 = (state.o2 = i63 ^ i48 & ~i63) ^ i69) ^ i53) ^ i125) ^ state.m;
    state.m = i126;
    int y0 = state.y0;
    int i127 = ~i126;
    // The new y0 is the F2 left by the previous call XORed with the old y0 on the lanes where the
    // new m is 0.
    int i128 = state.y0 = state.F2 ^ y0 & i127;
    int o = state.o;
    int i129 = state.p0 ^ o & i127 | i27;
    int i130 = state.V0 = i128 ^ (i126 & ~state.V0 ^ o | i27);
    int i131 = state.z = (i126 | state.z) ^ o;
    int q0 = state.q0;
    int i132 = state.l2 ^ (i126 | q0);
    int i133 = ~i27;
    int i134 = state.b0 & i127 ^ q0;
    int i135 = state.I & i127;
    int i136 = state.O1 ^ i135 ^ i132 & i133;
    int i137 = (state.I = i130 ^ i30 & i136) ^ z0;
    state.z0 = i137;
    int i138 = (state.o = i130 ^ (i136 | i30)) ^ state.f2;
    state.f2 = i138;
    int i139 = state.C1 & i127 ^ state.J0 ^ i129;
    int i140 = state.S0;
    int i141 = i131 ^ i134 & i133;
    state.S0 = i140 ^ (i141 ^ (i139 | i30));
    int i142 = i141 ^ i30 & i139 ^ state.J;
    state.J = i142;
    int i143 = state.M;
    int i144 = state.i1 ^ (~n1 & i143 | k0);
    int i145 = i144 ^ state.T1 | i25;
    int i146 = state.e0 ^ i145;
    int i147 = ~k0 & n1 ^ n1;
    int i148 = state.A2 ^ i147;
    int i149 = state.a & ~(i144 ^ c0 & i147 ^ i148 & ~i25) ^ i146 ^ state.l;
    int i150 = ~state.M0 & i149 ^ state.d1;
    int d1 = state.d;
    int x1 = state.x1;
    int i151 = state.f0 ^ i149 & x1 | d1;
    int i152 = ~state.Z1;
    int i153 = state.e2 ^ i149 & i152;
    int i154 = ~state.o0;
    int i155 = state.x0 ^ i149 & i154;
    int i156 = state.y ^ (i155 ^ (i150 | d1));
    state.y = i156;
    int i157 = i156 ^ y2;
    int i158 = ~i157 & s0;
    int i159 = i157 ^ i14;
    int i160 = i14 & i157;
    int i161 = y2 ^ i160;
    int i162 = i156 & i41;
    int i163 = ~s0;
    int i164 = i14 & i162 & s0;
    int i165 = i14 & i156;
    int i166 = state.v1 | i156;
    int i167 = state.k ^ i166 | i45;
    int i168 = state.u0 | i156;
    int i169 = state.E0 ^ i168;
    int i170 = i156 ^ i15;
    int i171 = i66 & (i170 ^ i162 & i163);
    int i172 = i66 & ~(i161 ^ (s0 | i170));
    int i173 = state.V;
    int i174 = ~i156;
    int i175 = state.L0 ^ i173 & i174;
    int i176 = state.H0 | i156;
    int i177 = state.A ^ i176;
    int i178 = i177 ^ i167 ^ state.F;
    state.F = i178;
    int i179 = ~i178;
    int i180 = i124 & i179;
    int i181 = i178 | i124;
    state.L0 = i124 ^ i178;
    int i182 = i156 | state.v2;
    int i183 = i177 ^ (state.X ^ i182) & i45 ^ state.B;
    state.B = i183;
    int i184 = i156 | y2;
    int i185 = ~i184;
    int i186 = i184 ^ i14 & i185;
    int i187 = state.G;
    int i188 = i156 & y2;
    state.t = i159 ^ s0 & i184 ^ i66 & ~(i165 ^ s0 & ~i186)
            ^ i187 & (i162 ^ i14 & i188 & s0 ^ i66 & (i161 ^ s0 & i185)) ^ state.t;
    int i189 = y2 & ~i188;
    int i190 = ~i189;
    int i191 = i14 & i190;
    int i192 = state.L = i184 ^ i160 ^ s0 & ~(i188 ^ i191) ^ i172 ^ ~(i66 & ~(i186 ^ i158)) & i187 ^ state.L;
    int i193 = s0 & i190;
    int i194 = ~i138;
    int i195 = i170 ^ s0 & ~(i157 ^ i14 & i184) ^ i66 & ~(i188 ^ i14 ^ i164) ^ ~(i188 ^ i16 ^ i171) & i187 ^ h2;
    // h2 is replaced by a value that XORs in the h2 copied on entry; i195 then drives a, x0 and
    // the fields after them.
    state.h2 = i195;
    int i196 = i137 ^ i195;
    int i197 = ~i195;
    int i198 = state.a = i137 & i197;
    int i199 = i137 & i195;
    int i200 = ~i199;
    int i201 = i124 & i200;
    int i202 = i137 | i195;
    int i203 = state.x0 = i202 & i197;
    int i204 = ~i137;
    int i205 = state.B2 & i174;
    int i206 = state.V1;
    int i207 = i77 ^ i85 & i77;
    int i208 = i75 ^ i85;
    int i209 = i75 ^ i91;
    state.P = i175 ^ (i206 ^ i205 | i45) ^ state.P;
    int i210 = state.w1 & i174;
    int i211 = i169 ^ (state.D0 ^ i210) & ~i45 ^ state.I1;
    state.I1 = i211;
    int i212 = y2 & i174;
    int i213 = i189 ^ i14 & i212;
    int i214 = state.p = i157 ^ (i212 ^ i191) & i163 ^ i66 & ~i213 ^ ~(i213 ^ (i184 ^ i14 & i174 ^ i193) & i66) & i187
            ^ state.p;
    int i215 = i153 ^ (i149 & state.d2 ^ state.o1 | d1) ^ state.Z0;
    state.Z0 = i215;
    int i216 = i106 ^ ~i89 & i215;
    int i217 = ~i215;
    int e = state.e;
    int i218 = e | i79 ^ i111 & i217;
    int i219 = i106 ^ i215 & i102;
    int i220 = e | i90 ^ (i39 | i215);
    int i221 = state.Y;
    int i222 = ~e;
    int i223 = ~i221;
    int i224 = state.k1 ^ (i111 ^ ~i110 & i215 ^ (i208 ^ i207 & i217) & i222 ^ (i33 ^ (e | i209 ^ i90 & i217)) & i223);
    state.k1 = i224;
    int i225 = ~i224;
    int i226 = i183 & i225;
    int i227 = i142 | i226;
    int i228 = ~i142;
    // This group derives fields from i183, i224 and i142, the new B, k1 and J; most of them were
    // already read earlier in this step, so they only shape the next call.
    state.r0 = i226 ^ i227;
    state.g0 = i227;
    int i229 = ~i226 & i183;
    int i230 = i142 | i229;
    state.w0 = i229 ^ i227;
    int i231 = i183 & i224;
    state.o1 = i231 ^ i230;
    int i232 = ~i183;
    int i233 = i224 & i232;
    state.E0 = i233;
    state.H0 = i233 ^ i233 & i228;
    int i234 = i233 | i183;
    state.W1 = i234 ^ i226 & i228;
    int i235 = i203 ^ i201;
    state.b1 = i234 ^ i227;
    int i236 = i234 & i228;
    state.X = i233 ^ i236;
    int i237 = i219 ^ i218;
    state.w1 = i234 ^ i142;
    int i238 = i224 & i228;
    state.M0 = i233 ^ i238;
    state.u0 = i224 | i116;
    state.D0 = i238;
    int i239 = i224 ^ i183;
    int i240 = i142 | i239;
    state.V = i231 ^ i240;
    state.n0 = i239 ^ i142;
    state.V1 = i233 ^ i240;
    state.B2 = i226 ^ i240;
    int i241 = i224 | i183;
    state.m0 = i241 ^ i230;
    state.k0 = i142 | i241;
    state.v2 = i241 ^ i236;
    state.m2 = i116 & i225;
    // The compound ^= folds the new expression into x2 and also yields the updated x2 as i242.
    int i242 = state.x2 ^= ((i109 ^ (i215 | i89)) & i222 ^ (i92 ^ i30 & i217)) & i223
            ^ (i208 ^ (i215 | i87) ^ (e | i122 ^ (i122 | i215)));
    int i243 = ((i29 ^ (i113 | i215)) & i222 ^ i216 | i221) ^ ((i101 | i215) & i222 ^ (i113 ^ i215 & i86)) ^ state.v;
    state.v = i243;
    int i244 = i237 ^ (i221 | i107 ^ (i106 | i215) ^ i220) ^ state.H1;
    state.H1 = i244;
    state.h = i244 ^ i178;
    int i245 = i178 | i244;
    int i246 = i244 | i124;
    int i247 = i246 & i179;
    int i248 = ~i235;
    int i249 = ~i124;
    state.L1 = i246 & i249 ^ i178;
    int i250 = i178 | i246;
    state.s1 = i124 ^ i250;
    state.C = i250 ^ i244;
    int i251 = ~i244;
    state.t1 = i124 & i251 & i179 ^ i244;
    int i252 = i124 & i244;
    state.R1 = i252;
    int i253 = i252 & i179;
    int i254 = i178 | i252;
    state.q1 = i124 ^ i254;
    state.h0 = i244 ^ i253;
    int i255 = i8 ^ i10;
    int i256 = i1 ^ i5;
    state.D = i254;
    state.A = i252 ^ i181;
    state.P0 = (state.n = ~i252 & i124) ^ i247;
    int i257 = (state.d2 = i244 ^ i124) & i179;
    int i258 = i244 & i249;
    int i259 = state.v1 = i258 ^ i180;
    int i260 = i149 & state.W0;
    int i261 = state.N0 ^ i260;
    int i262 = i149 & ~state.z2;
    int i263 = state.X0 ^ i262 ^ i261 & ~d1 ^ i143;
    state.M = i263;
    int i264 = i263 ^ i82;
    int i265 = i9 ^ ~state.j0 & i263;
    // R is read here, but its new value is only written near the end as the complement of y2, so
    // this call still sees the previous one.
    int i266 = state.R;
    int i267 = i255 & i263;
    int i268 = i266 ^ i267 | i81;
    int i269 = ~i81;
    int i270 = i263 & i269;
    int i271 = state.z2 = ~i270 & i263;
    int i272 = (i270 ^ i82) & t0;
    int i273 = i26 ^ i272;
    int b2 = state.b2;
    int i274 = ~b2;
    int i275 = i26 & i270;
    int i276 = i263 ^ i275;
    int i277 = i81 ^ i263;
    int i278 = b2 | i276 ^ i276 & ~t0;
    int i279 = i26 & ~i277;
    int i280 = i26 & i277;
    int i281 = state.e0 = i263 ^ i279;
    int i282 = state.g1 ^ (i ^ i267) & i269;
    int i0 = state.i0;
    int i283 = i81 & i263;
    int i284 = i26 & i283;
    int i285 = t0 | i263 ^ i284;
    int i286 = ~(t0 & (i283 ^ i279) ^ i273 & i274) & i45;
    int i287 = i283 ^ i26 & ~(i81 | i263);
    int i288 = state.g1 = i281 ^ t0 & i287;
    int i289 = state.M1 & i263;
    int i290 = i6 ^ (i263 | i256);
    int i291 = i6 ^ ~i7 & i263;
    int i292 = i1 ^ i263 ^ i268 ^ ~i282 & i0 ^ i52;
    state.H = i292;
    int i293 = ~g;
    int i294 = ~i263;
    int i295 = i81 & i294;
    state.W0 = i295;
    int i296 = i252 ^ i253;
    int i297 = i244 ^ i245;
    int i298 = i263 | i295;
    int i299 = state.p1 = i298 ^ i26;
    int i300 = (i295 ^ i82) & t0;
    int i301 = b2 | i264 ^ i300;
    int i302 = i26 & i295;
    int i303 = i299 ^ t0 & ~(i295 ^ i302) ^ (i276 ^ (i295 ^ i275) & t0) & i274 ^ i45 & (i288 ^ (b2 | i81 ^ i300))
            ^ r2;
    state.r2 = i303;
    int i304 = i277 ^ i280;
    int i305 = i304 ^ t0 & (i298 ^ i284) ^ i278;
    int i306 = i258 ^ i257;
    int i307 = i263 & ~state.F1;
    int j1 = state.j1;
    int i308 = i0 & ~(j1 ^ i307 ^ (i255 ^ state.u1 & i263 | i81));
    int i309 = i298 ^ i26 & i294;
    int i310 = i309 ^ i84 ^ (b2 | i271 ^ i302 & t0) ^ ~(i280 ^ t0 & ~i309 ^ (i270 ^ i272) & i274) & i45 ^ i48;
    state.j = i310;
    // i311 holds the lanes where the new j is 1 and the new h2 is 0; it becomes both G2 and c0,
    // and k2, l1, G2 and c0 had all been read earlier in this step.
    int i311 = i310 & i197;
    int i312 = i310 ^ i311;
    state.k2 = i292 | i312;
    state.l1 = i312 & ~i292;
    state.G2 = i311;
    state.c0 = i311;
    state.h1 = i292 | i310 ^ (state.J2 = i195 | i310);
    int i313 = t0 & i309;
    int i314 = (i304 ^ i313) & i274 ^ (i287 ^ i313) ^ i286 ^ state.R0;
    state.R0 = i314;
    state.a1 = i214 | i314 & i296 ^ i297;
    int i315 = (i192 & i314 ^ i314) & i194;
    state.k = i214 | i259 ^ i314 & i306;
    state.s2 = i305 ^ (i309 ^ i285 ^ i301) & i45 ^ i149;
    int i316 = state.C0;
    int i317 = i192 & i194;
    int i318 = i ^ (i263 | i316) ^ (i255 ^ i263 & i293) & i269 ^ i308 ^ i18;
    state.Z = i318;
    int i319 = i318 & i232;
    state.i1 = i318 & i142;
    int i320 = i138 | i314;
    int i321 = state.g2 ^ (i0 & (i289 ^ (w ^ i263 & ~i9 | i81)) ^ (i265 ^ (i ^ j1 & i294) & i269));
    state.g2 = i321;
    int i322 = ~i321;
    int i323 = i192 & i322;
    int i324 = i314 ^ i323;
    int i325 = i324 & i194;
    int i326 = i321 ^ i314;
    state.C0 = i326;
    int i327 = i138 & ~i324 & i251;
    int i328 = i192 & ~i326 ^ i314;
    int i329 = i326 ^ i192;
    int i330 = state.b0 = i326 ^ i192 & i326;
    int i331 = i192 & i321;
    int i332 = ~i314;
    int i333 = state.C1 = i243 & i322;
    int i334 = i321 | i314;
    int i335 = i334 & i332;
    int i336 = i244 | i335 ^ i192 & (i321 & i332) ^ i315;
    int i337 = i334 | i138;
    int i338 = i314 & i321;
    int i339 = i192 & i338;
    int i340 = i326 ^ i339 ^ i325;
    int i341 = ~i338;
    int i342 = i314 ^ i339;
    int i343 = state.N0 = i342 ^ (i334 ^ i192 & ~i335) & i194;
    int i344 = i338 ^ i331;
    state.F1 = i344;
    // e and its complement are stored in one statement, so after each call j0 and e hold opposite
    // bits in every lane.
    state.j0 = ~(state.e = i123 & (i344 ^ i320 ^ i327) ^ (i343 ^ (i244 | i138 & ~(i334 ^ i192 & i341))) ^ e);
    int i345 = i192 & ~(i314 & i341);
    // Same pairing: y2 gets the new expression, folded with the y2 copied on entry, and R its
    // complement.
    state.R = ~(state.y2 = i329 ^ i138 & ~i342 ^ (i244 | i339) ^ i123 & ~(i340 ^ (i244 | i340)) ^ y2);
    int q = state.q;
    int i346 = i242 & i248;
    int i347 = i195 & i204;
    int i348 = i195 & i200;
    state.q = i123 & ((i244 | (i138 | i338 ^ i323) ^ (i338 ^ i345)) ^ (i330 ^ i344 & i194))
            ^ (i345 ^ i138 ^ ((i138 | i338 ^ i192) ^ i328) & i251) ^ q;
    // w and o0 are written as a complementary pair, and the w copied on entry is folded into the
    // new w.
    state.o0 = ~(state.w = i123 & ~(i192 ^ (i321 ^ i192 ^ i337) & i251) ^ (i329 ^ i317 ^ i336) ^ w);
    int i349 = i0 & (g ^ i3 & i294 ^ i291 & i269) ^ (i290 ^ (i263 & ~i2 | i81)) ^ state.d0;
    state.d0 = i349;
    int i350 = ~i349;
    int i351 = i198 & i350;
    int i352 = state.K = i348 ^ i349;
    int i353 = i349 | i202;
    int i354 = i124 & i353;
    int i355 = i199 ^ (i349 | i196);
    int i356 = i195 & i350;
    int i357 = i198 ^ i356;
    int i358 = i349 | i195;
    int i359 = state.j1 = i198 ^ (i349 | i137) ^ i124 & i355;
    int i360 = i199 & i350;
    int i361 = state.F2 = i349 | i203;
    int i362 = (i242 & ~((state.y1 = i199 ^ i360) ^ ~(i199 ^ i358) & i124) ^ (i348 ^ i351 | i124)) & i178;
    // T0 is assigned inside the new i0, which folds in the i0 copied earlier in this step, and U
    // gets the complement of that new i0.
    state.U = ~(state.i0 = (state.T0 = i137 ^ ~(i203 ^ i202 & i350) & i124) ^ i242 & (i355 ^ i124 & i357)
            ^ i178 & ~(i361 ^ i353 & i249 ^ i242 & ~(i361 ^ i124)) ^ i0);
    int i363 = i195 ^ i358;
    state.P1 = i362 ^ (i359 ^ i242 & (i363 ^ (i196 ^ i358 | i124))) ^ i115;
    state.i = i178 & ~(i203 ^ ~(i137 ^ (i349 | i199)) & i124 ^ i242 & (i124 & i363 ^ (i199 ^ i353)))
            ^ (i352 ^ ~(i137 ^ i360) & i124 ^ i346) ^ state.i;
    state.A2 = ~(state.K1 = i195 ^ i137 & i350 ^ ~(i137 ^ i349) & i124 ^ i242 & ~(i199 ^ i124 & (i347 ^ i356))
            ^ (i199 ^ (i349 | i348) ^ i354 ^ i242 & ~(~i357 & i124 ^ (i196 ^ i351))) & i178 ^ i30);
    // S accumulates like I0, and its complement then drives the d1, Q1 and f updates that follow.
    int i364 = state.S = i149 & ~x1 ^ state.n2 ^ i151 ^ state.S;
    int i365 = state.U1;
    int i366 = ~i364;
    state.d1 = g & ~(i365 & i366 ^ state.N1);
    // Q1 keeps its own lanes only where the new S is 0 and then XORs in the q2 left by the
    // previous call, because q2 is rewritten further down.
    state.Q1 = state.Q1 & i366 ^ state.q2;
    int i367 = g & ~(state.I2 & i366 ^ state.c2);
    int i368 = i366 & state.K0 ^ state.t2 ^ i367 ^ f;
    state.f = i368;
    int i369 = i243 ^ i368;
    int i370 = i369 & i322;
    int i371 = i243 ^ i370 | i211;
    int i372 = ~i211;
    int i373 = (i321 | i369) ^ i369;
    int i374 = i373 & i211;
    state.G1 = (i369 ^ i333) & i372;
    int i375 = ~i368;
    int i376 = i183 ^ i318 & i375;
    int i377 = i183 & i368;
    state.N1 = i377;
    int i378 = ~i377;
    int i379 = i318 & i378;
    state.n2 = i318 & i377;
    int i380 = i368 & i378;
    state.l = i380;
    state.x1 = i142 | i380 ^ i379;
    state.T1 = i142 | i380;
    state.c = i379;
    state.r1 = i142 | i377;
    state.u1 = i368 ^ i319 | i142;
    int i381 = i368 & ~i243;
    state.f0 = i381 ^ i321;
    int i382 = i368 & i243;
    state.B0 = i382;
    int i383 = i368 & ~i382;
    state.t2 = i192 & ~(i383 ^ i374);
    state.M1 = (i142 | i368 ^ i318 & i368) ^ i376;
    state.e2 = i192 & ~(i243 & i375 & i322 ^ (i211 | i383));
    int i384 = i243 | i368;
    state.q2 = i384;
    int i385 = i375 & i384;
    state.n1 = i385;
    int i386 = i382 ^ (i321 | i385) ^ i371 ^ i192 & ((state.X0 = i381 & i322 ^ i385) ^ (i211 | i385));
    // K0 and Z1 split i386 by the new r2: K0 takes the lanes where i386 is 0 and r2 is 1, and Z1
    // the lanes where i386 is 1 and r2 is 0.
    state.K0 = ~i386 & i303;
    state.Z1 = i386 & ~i303;
    state.c2 = i192 & ~(i385 ^ i373 & i372);
    state.I2 = i211 | i384 ^ i370;
  }

  /**
   * Enriches a telemetry event with common metadata.
   *
   * @param event The telemetry event to enrich. Must be a JSON object.
   * @param serverRumContext the application and session ids to set, or null to leave them unchanged
   * @param timeOffset the offset added to {@code event.date}
   * @param hasReplay whether replay data is kept on the event
   * @param longAnonymousUserId the anonymous user id to set, or null
   * @param rulePsr the sampling rate in percent, or null
   * @throws ClassCastException      if object is not a JSON object.
   * @throws IllegalStateException   if {@code event} is an array or is a primitive which raw value cannot be
   *                                 interpreted as a `long` raw value.
   * @throws NumberFormatException   if the raw value of {@code event.date} is not the textual representation of a
   *                                 `long` number.
   */
  public void enrichEvent(
          JsonObject event,
          RumContext serverRumContext,
          long timeOffset,
          boolean hasReplay,
          String longAnonymousUserId,
          Float rulePsr
  ) throws ClassCastException, IllegalStateException, NumberFormatException {

    // Enrich event
    final JsonObject enrichedEvent = event;

    // Throws NullPointerException for a null event before anything is built; enrichedEvent is the
    // same object as event, so every change below edits the caller's JSON in place.
    event.getClass();
    final JsonObject containerJson = new JsonObject();
    // The container always gets source android, even when the event has no date.
    containerJson.addProperty("source", "android");

    JsonElement dateElement = event.get("date");
    if (dateElement != null) {
      long date = dateElement.getAsLong();
      // value must be a TelemetrySink; the view id is taken from the date before the offset is
      // added, and a null id leaves the container without a view.
      final String viewId = ((TelemetrySink) value).formatTimestamp(date);
      if (viewId != null) {
        final JsonObject viewJson = new JsonObject();
        viewJson.addProperty("id", viewId);
        containerJson.add("view", viewJson);
      }
      // Example: date 1000 with timeOffset 250 is stored as 1250; an event without a date is left
      // without one.
      event.addProperty("date", date + timeOffset);
    }
    // Adding replaces any container already on the event.
    enrichedEvent.add("container", containerJson);

    JsonElement dictionaryElement = event.get("_dd");
    JsonObject dictionary = null;
    if (dictionaryElement != null) {
      // A _dd that is not a JSON object makes getAsJsonObject throw IllegalStateException.
      dictionary = dictionaryElement.getAsJsonObject();
    }
    if (dictionary != null) {
      JsonElement session = dictionary.get("session");
      JsonObject sessionJson = null;
      if (session != null) {
        sessionJson = session.getAsJsonObject();
      }
      if (sessionJson == null) {
        sessionJson = new JsonObject();
      }
      // Guarantees that _dd.session exists as an object; an existing one is put back unchanged, so
      // its entries survive.
      dictionary.add("session", sessionJson);
      if (!hasReplay) {
        // Without replay, the replay statistics are dropped from _dd; with replay they are left as
        // they are.
        dictionary.remove("replay_stats");
      }
      if (rulePsr != null && dictionary.has("rule_psr")) {
        // Only an existing rule_psr is rewritten, from percent to fraction: rulePsr 25 becomes
        // 0.25, while a null rulePsr or an absent key leaves _dd untouched.
        float modified = rulePsr / 100f;
        dictionary.addProperty("rule_psr", modified);
      }
    }
    if (serverRumContext != null) {
      // JsonObject.getAsJsonObject returns null when the member is absent and throws
      // ClassCastException when it is not an object.
      JsonElement applicationElement = enrichedEvent.getAsJsonObject("application");
      JsonObject applicationJson = null;
      if (applicationElement != null) {
        applicationJson = applicationElement.getAsJsonObject();
      }
      if (applicationJson == null) {
        applicationJson = new JsonObject();
      }
      JsonElement sessionElement = enrichedEvent.getAsJsonObject("session");
      JsonObject sessionJson = null;
      if (sessionElement != null) {
        sessionJson = sessionElement.getAsJsonObject();
      }
      if (sessionJson == null) {
        sessionJson = new JsonObject();
      }
      // The server context ids overwrite any existing application.id and session.id, while the
      // other members of both objects are kept.
      applicationJson.addProperty("id", serverRumContext.applicationId);
      sessionJson.addProperty("id", serverRumContext.sessionId);
      if (!hasReplay) {
        // has_replay is removed only on this server-context path; without a server context the
        // session object is not touched.
        sessionJson.remove("has_replay");
      }
      enrichedEvent.add("application", applicationJson);
      enrichedEvent.add("session", sessionJson);
    }
    // Without an anonymous id the method ends here, and everything above has already been applied.
    if (longAnonymousUserId == null) {
      return;
    }
    // An existing usr object is reused so its other members stay; only anonymous_id is set or
    // replaced.
    JsonObject usr = enrichedEvent.getAsJsonObject("usr");
    if (usr == null) {
      usr = new JsonObject();
    }
    usr.addProperty("anonymous_id", longAnonymousUserId);
    event.add("usr", usr);
  }

  @Override
  public int sizeOf(Object item) {
    // Returns 1 when the feature applies to the descriptor and 0 otherwise; item must be a
    // FeatureRequirement and value a DescriptorInfo, and a null feature name throws
    // NullPointerException at the first equals.
    FeatureRequirement feature = (FeatureRequirement) item;

    HashMap lookupTable = com.google.android.gms.internal.ads.kg.a;
    DescriptorInfo descriptor = (DescriptorInfo) value;

    String str = feature.name;
    // The name may match either the descriptor's identifier or the string from kg.c(descriptor); a
    // feature matching neither is rejected before the other checks run.
    if (!str.equals(descriptor.identifier) && !str.equals(
            com.google.android.gms.internal.ads.kg.c(descriptor))
    ) {
      return 0;
    }
    // The checks run in order and stop at the first failure, so isCompatibleWith is only called
    // for a feature that passed isSupportedBy with false.
    if (!feature.isSupportedBy(descriptor, false)) {
      return 0;
    }
    if (!feature.isCompatibleWith(descriptor)) {
      return 0;
    }
    return 1;
  }

  /**
   * Resolves a class reflected at run time: a nested class through its outer class, a top-level
   * one through the package fragments of its parent name; a null at any step yields null.
   */
  public ResolvedClass resolveClass(ReflectClassInfo javaClass) {
    QualifiedName fqNameToMatch = javaClass.qualifiedName();
    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a outer = javaClass.outerClass();

    if (outer != null) {
      // Recurses once per nesting level, so for A.B.C it resolves A first, then B in A's inner
      // scope, then C in B's.
      ResolvedClass owner = resolveClass(outer);
      MemberLookup memberScope = owner == null ? null : owner.innerScope();
      ClassifierInfo next = memberScope == null ? null : memberScope.findClassifier(javaClass.getName(),
              NoLookupLocation.FROM_JAVA_LOADER
      );
      // A classifier found under the name that is not a ResolvedClass counts as not found.
      ResolvedClass ans = next instanceof ResolvedClass ? (ResolvedClass) next : null;
      return ans;
    }

    // Only reached for top-level classes; one without a qualified name cannot be looked up.
    if (fqNameToMatch == null) {
      return null;
    }
    PackageProvider dataProvider = (PackageProvider) this.value;
    List<PackageFragment> headers = kotlin.collections.a.b(dataProvider.packagesFor(fqNameToMatch.parent()));
    // Only the first fragment is consulted and an empty list gives null; its resolver gets both
    // the simple name and the reflected class.
    PackageFragment first = CollectionsKt.firstOrNull(headers);

    if (first != null) {
      ClassResolver resolver = first.context.resolver;
      return resolver.resolve(javaClass.getName(), javaClass);
    }
    return null;

  }

  @Override
  public void invokeRequest(ServiceApi.Client client, TaskCompleter completer) {
    try {
      // Kind 5 sends a package request and every other kind is treated as a credential request, so
      // value must match the branch its kind selects.
      switch (kind) {
        case 5: {
          PackageRequest request = (PackageRequest) value;
          com.google.android.gms.common.internal.b serviceBroker = (ServiceClient) client;
          ResultBinder callback = new ResultBinder(completer);
          BaseProxy service = (ServiceProxy) serviceBroker.w();
          String packageName = request.packageName;
          Parcel packet = service.obtainParcel();
          int marker = ParcelCodec.initMarker;
          // The callback binder is written before the package name and the parcel is then sent
          // with service.call and the argument 2; a parcel is read back in write order, so
          // swapping these writes would change the request.
          packet.writeStrongBinder(callback);
          packet.writeString(packageName);
          service.call(packet, 2);
          return;
        }
        default: {
          CreateCredentialRequest request = (CreateCredentialRequest) value;
          com.google.android.gms.common.internal.b serviceBroker = (CredentialClient) client;
          // The completer reaches the service only through this callback; this method returns
          // without completing it.
          CreateCredentialCallback callback = new CreateCredentialCallback(completer);
          ((CredentialService) serviceBroker.w()).createCredential(callback, request, CallMetadata.create());
          return;
        }
      }
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves through rethrow, which throws it itself, so the
      // outer throw is never reached and only marks that this path ends.
      throw rethrow(thrown);
    }
  }

  /**
   * Routes a message to one of the logger's writers by a one-based level code and two flags, then
   * writes it with up to three arguments; value must be an AdResponseHolder whose value is a
   * MeasurementApp.
   */
  public void logEvent(int descriptor, String str, List list, boolean monitored, boolean internal) {
    LogWriter target;
    MeasurementApp measurementApp = (MeasurementApp) ((AdResponseHolder) value).value;
    // Codes: 1 goes to errors, 2 to warnings, 4 to infos and 5 to debugs, while 3, 0, negatives
    // and anything above 5 go to verbose. Example: descriptor 5 with monitored false and internal
    // true gives i = 4 and selects internalDebugs.
    int i = descriptor - 1;
    if (i == 0) {
      MeasurementLogger log = measurementApp.logger;
      // The logger is checked before its field is read, whichever branch is taken.
      MeasurementApp.checkInitialized(log);
      target = log.errors;
    } else if (i == 1) {
      // monitored takes precedence over internal: a monitored warning goes to warningMonitor
      // whatever internal is.
      if (monitored) {
        MeasurementLogger log = measurementApp.logger;
        MeasurementApp.checkInitialized(log);
        target = log.warningMonitor;
      } else if (!internal) {
        MeasurementLogger log = measurementApp.logger;
        MeasurementApp.checkInitialized(log);
        target = log.warnings;
      } else {
        MeasurementLogger log = measurementApp.logger;
        MeasurementApp.checkInitialized(log);
        target = log.internalWarnings;
      }
    } else if (i == 3) {
      MeasurementLogger log = measurementApp.logger;
      MeasurementApp.checkInitialized(log);
      target = log.infos;
    } else if (i != 4) {
      MeasurementLogger log = measurementApp.logger;
      MeasurementApp.checkInitialized(log);
      target = log.verbose;
    } else if (monitored) {
      MeasurementLogger log = measurementApp.logger;
      MeasurementApp.checkInitialized(log);
      target = log.debugMonitor;
    } else if (!internal) {
      MeasurementLogger log = measurementApp.logger;
      MeasurementApp.checkInitialized(log);
      target = log.debugs;
    } else {
      MeasurementLogger log = measurementApp.logger;
      MeasurementApp.checkInitialized(log);
      target = log.internalDebugs;
    }
    // A null list throws NullPointerException. Lists of one to three items pass their elements on;
    // an empty list, or one with four or more items, writes only str and drops the elements.
    int size = list.size();
    if (size == 1) {
      target.writeWithArg(list.get(0), str);
    } else if (size == 2) {
      target.writeWithArgs(list.get(0), list.get(1), str);
    } else if (size != 3) {
      target.write(str);
    } else {
      // Unlike the one- and two-argument forms, this writer takes str first.
      target.writeFormatted(str, list.get(0), list.get(1), list.get(2));
    }
  }

  @Override
  public void onResult(Object obj) {
    // obj must be a SessionController and value the provider from the kind 7 constructor; each
    // result creates a fresh session and passes it to the provider's sink.
    SessionController sessionController = (SessionController) obj;
    EngineLog.info("Getting a new session for JS Engine.");
    JsSession session = sessionController.newSession();
    ((SessionSink) ((SessionControllerProvider) value).sink).accept(session);
  }

  @Override
  public void onSuccess(Object obj) {
    // The result is ignored; success and failure both make the same o4.l.remove call with the
    // saved subscription, so the task's outcome does not change what happens.
    Void voidR = (Void) obj;

    com.google.android.gms.internal.ads.o4.l.remove((BinderSubscription) value);
  }

  @Override
  public void onError(Throwable error) {
    com.google.android.gms.internal.ads.o4.l.remove((BinderSubscription) value);
  }

  // Passes checked exceptions from the service calls through unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable passed in is thrown as it is, with no
    // wrapping.
    throw (T) thrown;
  }
}
