/*
 * A Callable whose mode picks one of three jobs over the payload. Mode 0 builds a per-adapter
 * Bundle of SDK and adapter versions and wraps it in an AdapterVersionSignal. Mode 1 resolves the
 * cache files for stored program 1 into a CachedFileBytes. Any other mode runs certificate
 * verification under the verifier's lock and stores the resulting pending value. The payload must
 * be the type its mode expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbwh;
import com.google.android.gms.internal.ads.zzfjr;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class SignalTask implements Callable {
   public final Object payload;
   public final int mode;


   public SignalTask(int mode, Object payload) {
      this.mode = mode;
      this.payload = payload;
   }

   public final Object call() {
      Object result;
      switch (this.mode) {
         case 0:
            // collects the SDK and adapter versions of every configured adapter
            AdapterVersionSource source = (AdapterVersionSource) this.payload;
            // Adapter names come from one flag value split on semicolons, so "a;b" gives entries a
            // and b.
            List<String> list = Arrays.asList(((String) Settings2.instance.reader.get(ExperimentFlags.adapterNames)).split(";"));
            Bundle bundle = new Bundle();
            for (String str : list) {
               SafeFlagAccessor accessor;
               boolean sdkVersionEnabled;
               Bundle versions;
               boolean cachingEnabled;
               // A zzfjr thrown anywhere in this block ends the work for that name, so it gets no
               // entry in bundle.
               try {
                  accessor = source.adapterFactory.create(str, new JSONObject());
                  accessor.isEnabled();
                  sdkVersionEnabled = source.requestConfig.sdkVersionEnabled;
                  versions = new Bundle();
                  cachingEnabled = (Boolean) Settings2.instance.reader.get(ExperimentFlags.adapterSignalCaching);
               } catch (zzfjr e) {
                  // adapters that cannot be created are skipped
                  continue;
               }
               // The SDK version is read when caching is off, or when the request config enables
               // it while caching is on.
               if (!cachingEnabled || sdkVersionEnabled) {
                  try {
                     zzbwh sdkVersion;
                     try {
                        sdkVersion = accessor.adapter.getSdkVersionInfo();
                     } catch (Throwable th) {
                        // Any Throwable from the adapter is wrapped in zzfjr so the catch just
                        // below handles it.
                        throw new zzfjr(th);
                     }
                     if (sdkVersion != null) {
                        bundle2PutString(versions, "sdk_version", sdkVersion);
                     }
                  } catch (zzfjr e) {
                     // a failing adapter only leaves out its SDK version
                  }
               }
               try {
                  zzbwh adapterVersion;
                  try {
                     // The adapter version is requested for every created adapter, whatever the
                     // flags say.
                     adapterVersion = accessor.adapter.getAdapterVersionInfo();
                  } catch (Throwable th) {
                     throw new zzfjr(th);
                  }
                  if (adapterVersion != null) {
                     bundle2PutString(versions, "adapter_version", adapterVersion);
                  }
               } catch (zzfjr e) {
                  // a failing adapter only leaves out its adapter version
               }
               // An adapter whose two reads both fail still gets an empty Bundle under its name.
               bundle.putBundle(str, versions);
            }
            AdapterVersionSignal versionSignal = new AdapterVersionSignal(bundle);
            // The caching flag is read again here. When it is on, the new signal replaces the one
            // held in the source's signal cache.
            if (((Boolean) Settings2.instance.reader.get(ExperimentFlags.adapterSignalCaching)).booleanValue()) {
               source.signalCache.signal = versionSignal;
            }
            result = versionSignal;
            break;
         case 1:
            ProgramStore store = ((ProgramLoadTask) this.payload).store;
            com.google.android.gms.internal.ads.f8 program = store.getProgram(1);
            // When program 1 is missing, error code 15315 is logged and null is returned.
            if (program == null) {
                store.logger.logError(15315);
                result = null;
            } else {
                String name = program.D().D();
                // The pcam.jar file is preferred. If it does not exist, the pcam file is taken in
                // its place.
                File classFile = FileUtils2.resolveFile(store.getCacheDir(), name, "pcam.jar");
                // getClass acts as a null check on each resolved file.
                classFile.getClass();
                if (!classFile.exists()) {
                    File fallbackFile = FileUtils2.resolveFile(store.getCacheDir(), name, "pcam");
                    fallbackFile.getClass();
                    classFile = fallbackFile;
                }
                File optFile = FileUtils2.resolveFile(store.getCacheDir(), name, "pcopt");
                optFile.getClass();
                File bytecodeFile = FileUtils2.resolveFile(store.getCacheDir(), name, "pcbc");
                bytecodeFile.getClass();
                result = new CachedFileBytes(program.D(), classFile, bytecodeFile, optFile);
            }
            break;
         default:
            SigningCertVerifier verifier = (SigningCertVerifier) this.payload;
            SignalTransform transform = new SignalTransform(2, verifier);
            // Holding the verifier's lock keeps the reads of its fields and the write of
            // signalFuture in one step against other threads that lock the verifier.
            synchronized (verifier) {
               com.google.android.gms.internal.ads.e9 clientConfig = verifier.clientConfig;
               Context context = verifier.context;
               com.google.android.gms.internal.ads.w7 appSettings = verifier.appSettings;
               androidx.concurrent.futures.a completer = new androidx.concurrent.futures.a();
               // The completer and its future are linked before verification runs, so a failure
               // can be set on the future.
               CompleterFuture future = new CompleterFuture(completer);
               completer.b = future;
               completer.a = AppUtils.class;
               try {
                  SigningCertVerifier.verifyCertificates(context, appSettings, completer);
                  completer.a = "";
               } catch (Exception e5) {
                  // An exception from verification is set on the future instead of thrown, so call
                  // still returns normally.
                  future.setException(e5);
               }
               AsyncResult pending = com.google.android.gms.internal.ads.ab.K(future, transform, verifier.executor);
               clientConfig.e(52, pending);
               // The same pending value handed to the client config is kept as the verifier's
               // signalFuture.
               verifier.signalFuture = pending;
               result = "";
            }
      }
      return result;
   }

   /**
    * Stores the version's toString under the given key.
    */
   private static void bundle2PutString(Bundle versions, String key, zzbwh version) {
      versions.putString(key, version.toString());
   }
}
