/*
 * Sets up a GraphqlClient.Builder with a normalized cache. The cache is an in-memory SizedChunk
 * sized from the CacheConfig, with a SQLite-backed SqlCacheFactory behind it. invoke first works
 * out the database file name from whether url equals expectedUrl, then turns that name into an
 * absolute path. It then builds the driver and store and assigns builder.store. Last, it adds two
 * interceptors to the builder and one to its HTTP client. The constructor's four values are read
 * only inside invoke.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.apollographql.cache.normalized.api.CacheKey;
import com.peltador.cooking.schema.di.GraphqlModule;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Used as a one-argument callback; the argument must be a GraphqlClient.Builder, or the cast at
 * the start of invoke throws ClassCastException.
 */
public final class CacheConfigInitializer implements Function1 {

   /**
    * Supplies both the memory cache size and the base of the database file name.
    */
   public final GraphqlModule.CacheConfig config;
   public final Context context;
   /**
    * Compared with expectedUrl to decide whether the file name gets a host suffix.
    */
   public final String url;
   public final String expectedUrl;

   public CacheConfigInitializer(GraphqlModule.CacheConfig config, Context context, String url, String expectedUrl) {
      super();
      this.config = config;
      this.context = context;
      this.url = url;
      this.expectedUrl = expectedUrl;
   }

   @Override
   public final Object invoke(Object config) {
      GraphqlClient.Builder builder = (GraphqlClient.Builder) config;
      // getClass() on the argument throws NullPointerException for a null builder before any cache
      // objects are built.
      builder.getClass();
      GraphqlModule.CacheConfig cacheConfig = this.config;
      int size = cacheConfig.getMemoryCacheSize();
      SizedChunk sizedChunk = new SizedChunk(size);
      String url1 = this.url;
      url1.getClass();
      String expectedUrl1 = this.expectedUrl;
      expectedUrl1.getClass();
      // An equal url keeps the plain config name. Any other url adds a suffix derived from its
      // text, so different endpoints end up with different file names.
      boolean equals = url1.equals(expectedUrl1);
      String fileName;
      if (equals) {
         fileName = cacheConfig.name();
      } else {
         String host = StringsKt.V(StringsKt.S(url1, "://"), '/');
         StringBuilder builder1 = new StringBuilder();
         int length = host.length();
         // Only letters, digits, '.' and '-' survive, so for example "my-host:80" becomes
         // "my-host80".
         for (int i = 0; i < length; i++) {
            char charAt = host.charAt(i);
            if (Character.isLetterOrDigit(charAt) || charAt == '.' || charAt == '-') {
               builder1.append(charAt);
            }
         }
         String hostForFileName = builder1.toString();
         String name = cacheConfig.name();
         // For example, name "Main" and host part "my-host80" give "Main-my-host80".
         fileName = StringHelpers.concat(name, "-", hostForFileName);
      }
      KClassProvider.instance.classFor(SqlCacheDatabase.class);
      app.cash.sqldelight.async.coroutines.b callback = new app.cash.sqldelight.async.coroutines.b();
      Context context1 = this.context;
      if (fileName == null) {
         fileName = null;
      } else if (!kotlin.text.b.r(fileName, "/", false)) {
         // Relative names resolve to an existing database file, else to a file under the cache directory
         File databasePath = context1.getDatabasePath(fileName);
         if (!databasePath.exists()) {
            databasePath = null;
         }
         if (databasePath == null) {
            File cacheDir = context1.getCacheDir();
            cacheDir.getClass();
            // The bare name is checked below for a leading root prefix; only a name judged to have
            // none is joined under cacheDir.
            databasePath = new File(fileName);
            String path = databasePath.getPath();
            path.getClass();
            char separatorChar = File.separatorChar;
            int index = StringsKt.F(path, separatorChar, 0, false, 4);
            // When index is 0, a doubled separator at the start moves index past the next two
            // separators, or to the end of the path if the second is absent. Otherwise index
            // becomes 1.
            if (index == 0) {
               if (path.length() > 1 && path.charAt(1) == separatorChar) {
                  int next = StringsKt.F(path, separatorChar, 2, false, 4);
                  if (next >= 0) {
                     next = StringsKt.F(path, separatorChar, next + 1, false, 4);
                     index = next >= 0 ? next + 1 : path.length();
                  } else {
                     index = 1;
                  }
               } else {
                  index = 1;
               }
            } else {
               // A separator right after ':' moves index one further. When index is -1 and
               // StringsKt.C(path, ':') holds, index becomes path.length(); otherwise it becomes
               // 0.
               if (index > 0 && path.charAt(index - 1) == ':') {
                  index++;
               } else {
                  index = index == -1 && StringsKt.C(path, ':') ? path.length() : 0;
               }
            }
             // Only an index of 0 or below joins the name under cacheDir; any positive index keeps
             // databasePath as given.
             if (index <= 0) {
                String cacheDirPath = cacheDir.toString();
                cacheDirPath.getClass();
                // A separator goes between the two parts only when cacheDirPath is non-empty and
                // StringsKt.C(cacheDirPath, separatorChar) is false; otherwise they are
                // concatenated directly.
                if (cacheDirPath.length() != 0 && !StringsKt.C(cacheDirPath, separatorChar)) {
                   String joined = cacheDirPath + separatorChar + databasePath;
                   databasePath = new File(joined);
                } else {
                   String joined = cacheDirPath + databasePath;
                   databasePath = new File(joined);
                }
             }
          }
         // The absolute path is used both by the open helper and by SqlCacheFactory, so both refer
         // to the same file.
         fileName = databasePath.getAbsolutePath();
      }
      {
         Context applicationContext = context1.getApplicationContext();
         applicationContext.getClass();
         SchemaCallback callback1 = new SchemaCallback(callback, new SchemaMigration[0]);
         Long l = 4194304L;
         FrameworkSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelper(
                 applicationContext,
                 fileName,
                 callback1,
                 false,
                 false
         );
         FrameworkSqlDriver driver = new FrameworkSqlDriver(helper, null, 20, l);
         // The SQL factory hangs off sizedChunk.next, and sizedChunk itself is what the store
         // builder below receives.
         sizedChunk.next = new SqlCacheFactory(driver, fileName);
      }
      {
         String[] keyFields = { "uri" };
         CacheKey.Scope[] scopes = CacheKey.Scope.values();
         com.apollographql.cache.normalized.api.d fetchPolicyRouter = new com.apollographql.cache.normalized.api.d(keyFields);
         com.apollographql.cache.normalized.api.a cacheKeyGenerator = new com.apollographql.cache.normalized.api.a(GraphqlModule.cacheKeyTypePolicies);
         CacheOptions cacheOptions = CacheOptions.defaultOptions;
         LayoutUtils metadataGenerator = LayoutUtils.INSTANCE;
         FieldResolver cacheResolver = com.apollographql.cache.normalized.api.f.a;
         NoOpStoreInterceptor storeReadInterceptors = NoOpStoreInterceptor.INSTANCE;
         CacheRecordMerger recordMerger = CacheRecordMerger.INSTANCE;
         com.apollographql.cache.normalized.internal.c storeBuilder = new com.apollographql.cache.normalized.internal.c(
                 sizedChunk,
                 fetchPolicyRouter,
                 storeReadInterceptors,
                 cacheOptions,
                 cacheKeyGenerator,
                 recordMerger,
                 metadataGenerator,
                 cacheResolver
         );
         // The wrapped store replaces whatever store the builder held before.
         builder.store = new CacheStoreWrapper(storeBuilder);
      }
      // Interceptors are added in order: CacheFlagInterceptor first, then the normalized-cache
      // interceptor below.
      CacheFlagInterceptor dataVersionInterceptor = new CacheFlagInterceptor(0);
      builder.addInterceptor(dataVersionInterceptor);
      CachingHttpInterceptor httpCacheInterceptor = new CachingHttpInterceptor();
      // builder.httpClient is reassigned to the value withInterceptor returns.
      builder.httpClient = builder.httpClient.withInterceptor(httpCacheInterceptor);
      com.apollographql.cache.normalized.a dateMonitoringInterceptor = new com.apollographql.cache.normalized.a(0);
      builder.addInterceptor(dateMonitoringInterceptor);
      return Unit.INSTANCE;
   }
}
