/*
 * Bundles a kind-switched callback object with a set of standalone static helpers. An Int kind,
 * fixed at construction, picks the branch taken by call and createValue, and the companion holds
 * one shared instance per kind that is used. The only instance field is kind, so those shared
 * instances can be reused freely. The helpers cover checked numeric narrowing, JVM-descriptor
 * method lookup (findMethod builds descriptors through appendTypeDescriptor), L* and sRGB color
 * math scaled by WHITE_POINT, stream copying, permission plus app-op checks, executor-backed
 * futures and security provider lookup.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Process
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.datastore.core.CorruptionException
import androidx.work.DirectExecutor
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.security.Provider
import java.security.Security
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0

class DelegatingTask2(@JvmField val kind: Int) : ResultListener<Any?>, ValueSupplier, CorruptionExceptionHandler, ExtractorConstructorProvider, ThrowingConsumer<Any?> {

    /**
     * Only this no-argument path runs LibraryInitializer.initialize; instances built with an
     * explicit kind, including every companion KIND_ instance, skip it.
     */
    constructor() : this(23) {
        LibraryInitializer.initialize()
    }

    companion object {

        const val DEFAULT_KIND = 0

        @JvmField
        val BASE_TASK = DelegatingTask(0)

        @JvmField
        val XYZ_TO_CAM16_RGB = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val CAM16_RGB_TO_XYZ = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * Reference white that lstarToArgb multiplies its normalized x, y and z by, so Y lands on
         * a 0 to 100 scale.
         */
        @JvmField
        val WHITE_POINT = floatArrayOf(95.047f, 100.0f, 108.883f)

        @JvmField
        val SRGB_TO_XYZ = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        @JvmField
        val COMPOSABLE_LAMBDA = ComposableLambdaImpl(565688455, false, ComposableSlots(4))

        @JvmField
        val KIND_4 = DelegatingTask2(4)

        @JvmField
        val KIND_5 = DelegatingTask2(5)

        @JvmField
        val KIND_6 = DelegatingTask2(6)

        @JvmField
        val KIND_7 = DelegatingTask2(7)

        @JvmField
        val ADS_INSTANCE = com.google.android.gms.internal.ads.f5()

        @JvmField
        val OBJECT_SUPPLIER = ObjectSupplier()

        @JvmField
        val KIND_10 = DelegatingTask2(10)

        @JvmField
        val KIND_11 = DelegatingTask2(11)

        /**
         * Order is the preference order used by getSecurityProvider: an earlier name wins whenever
         * its provider is registered.
         */
        @JvmField
        val PROVIDER_NAMES = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")

        @JvmField
        val KIND_25 = DelegatingTask2(25)

        @JvmField
        val KIND_27 = DelegatingTask2(27)

        @JvmField
        val KIND_28 = DelegatingTask2(28)

        /**
         * Round-trip check: the value is accepted only if truncating it and widening back gives
         * the same number, e.g. 3.0 returns 3 while 3.5 truncates to 3, compares 3.0 != 3.5 and
         * throws.
         */
        @JvmStatic
        fun doubleToInt(l: Double): Int = if (l.toInt().toDouble() == l) l.toInt() else throw IllegalStateException("$l cannot be converted to Int")

        @JvmStatic
        fun doubleToLong(l: Double): Long = if (l.toLong().toDouble() == l) l.toLong() else throw IllegalStateException("$l cannot be converted to Long")

        /**
         * Large longs can lose precision as doubles, e.g. 9007199254740993 becomes
         * 9007199254740992.0, which converts back to a different long, so it throws.
         */
        @JvmStatic
        fun longToDouble(l: Long): Double = if (l.toDouble().toLong() == l) l.toDouble() else throw IllegalStateException("$l cannot be converted to Double")

        /**
         * e.g. 4294967296 narrows to 0, and 0 != 4294967296, so it throws instead of silently
         * wrapping.
         */
        @JvmStatic
        fun longToInt(l: Long): Int = if (l.toInt().toLong() == l) l.toInt() else throw IllegalStateException("$l cannot be converted to Int")

        @JvmStatic
        fun runAsync(executor: Executor, function: Function0<*>): CompleterFuture<Any?> {
            val completer = androidx.concurrent.futures.a<Any?>()
            val future = CompleterFuture<Any?>(completer)
            completer.b = future
            completer.a = AsyncTaskTag::class.java
            try {
                val cancelled = AtomicBoolean(false)
                completer.a(FlagRunnable(3, cancelled), DirectExecutor.INSTANCE)
                executor.execute(CompleterRunnable(cancelled, completer, function, 2))
                completer.a = Unit
            } catch (e: Exception) {
                future.setException(e)
            }
            return future
        }

        @JvmStatic
        fun appendTypeDescriptor(builder: StringBuilder, type: Class<*>) {
            var c = type
            while (c.isArray) {
                builder.append("[")
                c = c.componentType
            }
            when (c) {
                Void.TYPE -> builder.append("V")
                Int::class.javaPrimitiveType -> builder.append("I")
                Long::class.javaPrimitiveType -> builder.append("J")
                Short::class.javaPrimitiveType -> builder.append("S")
                Byte::class.javaPrimitiveType -> builder.append("B")
                Boolean::class.javaPrimitiveType -> builder.append("Z")
                Char::class.javaPrimitiveType -> builder.append("C")
                Float::class.javaPrimitiveType -> builder.append("F")
                Double::class.javaPrimitiveType -> builder.append("D")
                else -> {
                    builder.append("L")
                    builder.append(c.name.replace('.', '/'))
                    builder.append(";")
                }
            }
        }

        // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
        @JvmStatic
        fun checkPermissionAndOp(context: Context, p: String): Int {
            var packageName: String?
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            val packageName2 = context.packageName
            // A denied runtime permission short-circuits before any app-op work.
            if (context.checkPermission(p, myPid, myUid) == -1) {
                return -1
            }
            // A permission with no app op attached counts as granted.
            val permissionToOp = AppOpsManager.permissionToOp(p) ?: return 0
            packageName = packageName2
            // Without a context package name, the first package sharing this uid is used.
            if (packageName == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                if (packagesForUid != null && packagesForUid.size > 0) {
                    packageName = packagesForUid[0]
                } else {
                    // Missing application package.
                    // We cannot verify the permission, assume it was denied.
                    return -1
                }
            }
            // myUid came from Process.myUid, so this branch hinges on whether the resolved package
            // is the context's own package.
            if (Process.myUid() == myUid && context.packageName == packageName) {
                val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                // A missing AppOpsManager yields 1, which is not 0 and so counts as denied. The op
                // must be allowed both for the calling uid and for this uid with opPackageName to
                // return 0; a non-zero first result falls through to -2.
                var checkOpNoThrow = if (appOpsManager != null) appOpsManager.checkOpNoThrow(
                    permissionToOp, Binder.getCallingUid(), packageName
                ) else 1
                if (checkOpNoThrow == 0) {
                    val opPackageName = context.opPackageName
                    checkOpNoThrow = appOpsManager?.checkOpNoThrow(permissionToOp, myUid, opPackageName) ?: 1
                    return if (checkOpNoThrow == 0) {
                        // AppOpsManager says we have the required permission for this app.
                        0
                    } else -2
                }
            } else {
                // Verify the attribution tag assuming that the caller is the proxy (not the
                // attributed source).
                val noteProxyOpNoThrow = context
                    .getSystemService(AppOpsManager::class.java)
                    .noteProxyOpNoThrow(permissionToOp, packageName)


                if (noteProxyOpNoThrow == 0) {
                    // AppOpsManager says we have the required permission for this app.
                    return 0
                }
            }

            return -2
        }

        @JvmStatic
        fun emptyCopy(cc: ColorGroup): ColorGroup {
            return ColorGroup(null, null, null, null, null, false)
        }

        @JvmStatic
        fun copyStream(`in`: InputStream, out: OutputStream): Long {
            val buf = ByteArray(8 * 1024)
            var totalBytes = 0.toByte().toLong()
            var read = `in`.read(buf)
            while (0 <= read) {
                out.write(buf, 0, read)
                totalBytes += read
                read = `in`.read(buf)
            }
            return totalBytes
        }

        @JvmStatic
        fun findMethod(p: DeclarationContainer, o: String): Method? {
            if (p !is ClassBasedContainer) return null

            val methodName = o.substringBefore('(')
            if (methodName == "<init>") throw UnsupportedOperationException("Generic Java constructors are not supported: $p/$o")
            return p.jClass().declaredMethods.find { method ->
                if (method.name != methodName) {
                    false
                } else {
                    val builder = StringBuilder()
                    builder.append(method.name)
                    builder.append("(")
                    for (type in method.parameterTypes) {
                        appendTypeDescriptor(builder, type)
                    }
                    builder.append(")")
                    appendTypeDescriptor(builder, method.returnType)
                    builder.toString() == o
                }
            }
        }

        @JvmStatic
        fun findDeserializerOrThrow(l: PolymorphicSerializerBase, c: StructureDecoder, p: String): DecodingStrategy {
            // When no deserializer matches p, the result comes from
            // BrandProvider.byDefaultNotFound with the base class and the requested name.
            return c.let { l.findDeserializer(it, p) } ?: BrandProvider.byDefaultNotFound(l.baseClass(), p)
        }

        @JvmStatic
        fun findSerializerOrThrow(l: PolymorphicSerializerBase, u: ValueEncoder, o: Any): EncodingStrategy {
            // On a miss, the lookup key reported is the runtime class's simple name, or its
            // toString when the simple name is null.
            return l.findSerializer(u, o) ?: run {
                val subClass = ClassResolver.DEFAULT.kotlinClassOf(o.javaClass)
                BrandProvider.byDefaultNotFound(l.baseClass(), subClass.simpleName() ?: subClass.toString())
            }
        }

        @JvmStatic
        fun lstarToArgb(f: Float): Int {
            if (f < 1.0f) {
                return -16777216
            }
            if (f > 99.0f) {
                return -1
            }
            val fy = (f + 16.0f) / 116.0f
            val y = if (f > 8.0f) fy * fy * fy else f / 903.2963f
            val cubed = fy * fy * fy
            // Below this cube threshold, the linear segment (116·fy − 16)/903.2963 replaces the
            // cube for x and z.
            val aboveEpsilon = cubed > 0.008856452f
            val x = if (aboveEpsilon) cubed else ((fy * 116.0f) - 16.0f) / 903.2963f
            val z = if (!aboveEpsilon) ((fy * 116.0f) - 16.0f) / 903.2963f else cubed
            return ColorMath.argbFromXyz(x * WHITE_POINT[0], y * WHITE_POINT[1], z * WHITE_POINT[2])
        }

        @JvmStatic
        fun isMetricConversionEnabled(jr: FeatureFlags2): Boolean = jr.isEnabled("android_metric_conversion_enabled")

        @JvmStatic
        fun linearized(i: Int): Float {
            val l = i / 255.0f
            return 100.0f * if (l <= 0.04045f) l / 12.92f else (Math.pow(((l + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat())
        }

        @JvmStatic
        fun scaled(modifier: androidx.compose.ui.b, s: Float): androidx.compose.ui.b {
            // A scale of 1 returns the same modifier object; any other value passes s as both axis
            // factors.
            if (s == 1.0f && s == 1.0f) {
                return modifier
            }
            return androidx.compose.ui.graphics.e.c(modifier, s, s, 0.0f, 0.0f, null, 524284)
        }

        /**
         * Same Y that lstarToArgb produces for L* 50, since 0.5689655 is (50 + 16)/116; the result
         * is about 18.42.
         */
        @JvmStatic
        fun midGrayY(): Float = Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f

        @JvmStatic
        fun getSecurityProvider(): Provider? {
            for (i in 0 until PROVIDER_NAMES.size) {
                Security.getProvider(PROVIDER_NAMES[i])?.let { return it }
            }
            return null
        }
    }

    override fun call(result: Any?) {
        // Kind 27 expects an EventCallback. Any other kind casts to VideoLifecycleCallbacks, so
        // passing the wrong type throws ClassCastException.
        when (kind) {
            27 -> (result as EventCallback).onEvent()
            else -> (result as VideoControllerWrapper.VideoLifecycleCallbacks).onVideoEnd()
        }
    }

    override fun createValue(): Any? {
        // Each branch reads FlagRegistry.FLAGS first, so FlagRegistry is initialized before the
        // lookup. Kinds 4, 5, 6, 7 and 10 have their own sources; every other kind, including 11,
        // 23, 25 and 28, falls to the last one.
        when (kind) {
            4 -> {
                FlagRegistry.FLAGS
                return com.google.android.gms.internal.measurement.q0.c.a().l()
            }
            5 -> {
                FlagRegistry.FLAGS
                return com.google.android.gms.internal.measurement.q0.c.a().i()
            }
            6 -> {
                FlagRegistry.FLAGS
                return (com.google.android.gms.internal.measurement.v0.c.a.a() as ViewStateQuery).currentValue()
            }
            7 -> {
                FlagRegistry.FLAGS
                return (com.google.android.gms.internal.measurement.n0.c.a.a() as FlagReader).read()
            }
            10 -> {
                FlagRegistry.FLAGS
                return com.google.android.gms.internal.measurement.d1.c.a().g()
            }
            else -> {
                FlagRegistry.FLAGS
                return (com.google.android.gms.internal.measurement.w0.c.a.a() as FlagValueSource).value()
            }
        }
    }

    override fun handleCorruption(ex: CorruptionException): Any? {
        // Rethrows, so a corrupt file surfaces to the DataStore caller instead of being replaced
        // by a default value.
        throw ex
    }

    override fun onSuccess(result: Any?) {
        // The cast fails for any non-null result that is not a Void.
        result as Void?
        AdsLogger.logVerbose("Notification of cache hit successful.")
    }

    override fun onFailure(t: Throwable) {
        AdsLogger.logVerbose("Notification of cache hit failed.")
    }

    /**
     * FlacLibrary.isAvailable is invoked statically through a null receiver. Only a Boolean true
     * yields the Int-taking FlacExtractor constructor; false or any other result returns null.
     * Class.forName failures are not caught and propagate to the caller.
     */
    override fun loadFlacExtractorConstructor(): Constructor<*>? {
        com.google.android.gms.internal.ads.h.d
        val available = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
            .getMethod("isAvailable").invoke(null)
        if (true == available) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(com.google.android.gms.internal.ads.i::class.java)
                .getConstructor(Int::class.java)
        }
        return null
    }
}
