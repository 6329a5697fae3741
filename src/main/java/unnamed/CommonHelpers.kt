/*
 * Groups unrelated static helpers in the companion of an abstract base class. Subclasses of the
 * class supply load, store and compare-and-set primitives, and its `kind` value selects how
 * hashCode and toString behave. The helpers cover script-value conversion and arithmetic (integer
 * checks, strict equality, 32-bit wrapping, truncation, an instruction counter) and reflection
 * over inline classes. They also classify telemetry and ad requests, parse JSON leniently by
 * logging and returning null on the caught exceptions, and run precondition checks that report
 * failures through helper objects. The four composables build an article row, a section of rows, a
 * card and an action button on a GapComposer; each stores a restart block holding its arguments on
 * the scope that composer.t returns, when there is one.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.compose.runtime.GapComposer
import com.datadog.android.rum.model.ViewEvent
import com.datadog.android.telemetry.internal.TelemetryType
import com.google.android.gms.ads.internal.client.zzm
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.internal.ads.zzfot
import com.google.android.gms.internal.measurement.zzbl
import com.google.gson.JsonObject
import com.peltador.cooking.R
import java.lang.reflect.Method
import java.util.Date
import java.util.Objects
import kotlin.math.abs
import kotlin.math.floor
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import com.google.android.material.elevation.SurfaceColors

abstract class CommonHelpers(@JvmField val kind: Int) {

    /**
     * Not implemented here: each subclass decides how values, nodes and threads are read from and
     * written to ExpressionNode, UpdatableHolder and SettableState, and what the Boolean results
     * of the three compareAndSet methods mean.
     */
    abstract fun loadValue(node: ExpressionNode): UndefinedValue
    abstract fun loadNode(node: ExpressionNode): UpdatableHolder

    abstract fun storeNode(node: UpdatableHolder, newNode: UpdatableHolder)
    abstract fun storeThread(node: UpdatableHolder, newThread: Thread?)

    abstract fun compareAndSetValue(
        node: ExpressionNode,
        expect: UndefinedValue?, update: UndefinedValue?
    ): Boolean

    abstract fun compareAndSetState(node: SettableState, expect: Any?, update: Any?): Boolean
    abstract fun compareAndSetNode(node: SettableState, expect: UpdatableHolder, update: UpdatableHolder): Boolean

    companion object {
        @JvmStatic
        fun decodePolymorphic(
            json: JsonConfig,
            discriminator: String,
            element: JsonObjectNode,
            deserializer: ValueDeserializer
        ): Any? {
            // Builds a new TreeDecoder on each call from the config, the element, the
            // discriminator and the deserializer's own descriptor, then decodes with that same
            // deserializer, so the descriptor and the decoding logic always come from one object.
            return TreeDecoder(json, element, discriminator, deserializer.descriptor).decodeValue(deserializer)
        }

        @JvmStatic
        fun inlineClassOf(type: KotlinTypeRef?): Class<*>? {
            // Yields a Java class only for value classes. A non-nullable value-class type maps
            // directly, while a nullable one maps only when its underlying type is non-nullable
            // and hasNonVoidJavaClass is false for it. Any other case returns null, including a
            // null type or a classifier that is not a ClassRef.
            val classifier = if (type != null) type.classifier() else null
            val classRef = classifier as? ClassRef
            if (type != null && classRef != null && classRef.isValueClass()) {
                if (!TypeChecks.isNullable(type)) {
                    return ClassMapping.inlineJavaClass(classRef)
                }
                val underlying = TypeChecks.underlyingType(type)
                if (underlying != null && !TypeChecks.isNullable(underlying) && !underlying.hasNonVoidJavaClass()) {
                    return ClassMapping.inlineJavaClass(classRef)
                }
            }
            return null
        }

        @JvmStatic
        fun isNonNegativeInteger(number: ScriptValue?): Boolean {
            if (number == null) {
                return false
            }
            val f = number.numberValue()
            // Example: 3.0 passes; 2.5 fails because floor gives 2.0; -1.0 fails the sign test;
            // NaN is rejected before any comparison, and a null argument gives false.
            return !f.isNaN() && f >= 0.0 && f.equals(floor(f))
        }

        @JvmStatic
        fun strictEquals(first: ScriptValue, second: ScriptValue): Boolean {
            // Values of different runtime classes are never equal, so a NumberValue and a
            // StringValue compare false before either value is read.
            if (first.javaClass != second.javaClass) {
                return false
            }
            // Two VoidValue instances, or two EmptyValue instances, are always equal, because the
            // class check has already matched.
            if (first !is VoidValue && first !is EmptyValue) {
                if (first is NumberValue) {
                    // NaN on either side makes the numbers unequal, even when both sides are NaN;
                    // other numbers are compared with Double.equals.
                    if (!first.numberValue().isNaN() && !second.numberValue().isNaN()) {
                        return first.numberValue().equals(second.numberValue())
                    }
                    return false
                }
                if (first is StringValue) {
                    return first.stringValue() == second.stringValue()
                }
                if (first is BooleanValue) {
                    return first.booleanValue() == second.booleanValue()
                }
                // Any other class falls back to reference identity, so two distinct objects with
                // equal contents compare as different.
                return first === second
            }
            return true
        }

        @JvmStatic
        fun toTelemetryEvent(telemetry: InternalTelemetryEvent): TelemetryPayload {
            // Picks the payload by subtype: an error carries its message and the throwable's class
            // name, a debug event carries its message, and every other event gets an empty message
            // and no class name.
            val event = when (telemetry) {
                is ErrorTelemetry -> {
                    val type = toTelemetryType(telemetry)
                    val stack = telemetry.throwable
                    // The class name uses canonicalName and falls back to simpleName when
                    // canonicalName is null, as it is for anonymous and local classes; a null
                    // throwable gives a null name.
                    TelemetryPayload(
                        type,
                        telemetry.message,
                        stack?.javaClass?.canonicalName ?: stack?.javaClass?.simpleName
                    )
                }
                is DebugTelemetry -> {
                    TelemetryPayload(
                        toTelemetryType(telemetry),
                        telemetry.message,
                        null
                    )
                }

                else -> {
                    TelemetryPayload(
                        toTelemetryType(telemetry),
                        "",
                        null
                    )
                }
            }
            return event
        }

        @JvmStatic
        fun normalizeRequesterType(requesterType: String?): String? {
            // TextUtils.isEmpty treats null like an empty string, so null never reaches the when,
            // and this function never returns null despite its nullable return type.
            if (TextUtils.isEmpty(requesterType)) {
                return "unspecified"
            }
            // Each known token collapses to its trailing digit, so requester_type_5 becomes 5; any
            // other non-empty string is returned unchanged.
            return when (requesterType) {
                "requester_type_0" -> "0"
                "requester_type_1" -> "1"
                "requester_type_2" -> "2"
                "requester_type_3" -> "3"
                "requester_type_4" -> "4"
                "requester_type_5" -> "5"
                "requester_type_6" -> "6"
                "requester_type_7" -> "7"
                "requester_type_8" -> "8"
                else -> requesterType
            }
        }

        @JvmStatic
        fun getQueryInfoType(queryInfo: zzm?): String? {
            // A null queryInfo or a null zzc bundle gives unspecified, but a bundle without the
            // key gives null from Bundle.getString, so callers can receive either result.
            val extras = queryInfo?.zzc
            return if (extras != null) extras.getString("query_info_type") else "unspecified"
        }

        @JvmStatic
        fun Double.toInt32(): Int {
            // NaN, both infinities and both zeros map to 0 before any arithmetic is done.
            if (this.isNaN() || this.isInfinite() || this == 0.0) {
                return 0
            }
            val sign = if (this > 0.0) 1 else -1
            val absNumber = floor(abs(this))
            // Takes the truncated magnitude with its sign, reduces it modulo 2^32, and wraps the
            // result to a signed 32-bit Int through Long. Example: 4294967297.9 floors to
            // 4294967297, leaves 1 and gives 1; 3000000000.0 stays 3000000000 and wraps to
            // -1294967296; -1.5 gives -1.
            val modNumber = sign * absNumber % 4.294967296E9
            return modNumber.toLong().toInt()
        }

        @JvmStatic
        fun getCommandById(id: String?): zzbl? {
            val command: zzbl?
            if (id != null && !id.isEmpty()) {
                // A non-numeric id makes Integer.parseInt throw NumberFormatException, which is
                // not caught here; a null or empty id skips the lookup and goes straight to the
                // report below.
                val parsedId = Integer.parseInt(id)
                command = zzbl.U0.get(parsedId) as zzbl?
            } else {
                command = null
            }
            // When the id was null or empty, or the zzbl.U0 lookup produced null, "Unsupported
            // commandId " followed by the id is reported and null is returned.
            if (command != null) {
                return command
            } else {
                CheckHelpers.reportArgument(StringConcat.join("Unsupported commandId ", id))
                return null
            }
        }

        @JvmStatic
        fun getAdRequestType(request: AdRequestConfig): Int = when {
            // Branch order matters. Prefetched requests give 2 whatever the fields hold.
            // Otherwise, zzs and zzx both set gives 5, only zzs gives 3, neither gives 1, and only
            // zzx gives 4.
            request.isPrefetched -> 2
            request.adRequest.zzs != null && request.adRequest.zzx != null -> 5
            request.adRequest.zzs != null -> 3
            request.adRequest.zzx == null -> 1
            else -> 4
        }

        @JvmStatic
        fun sendEventIfEnabled(
            sink: EventSink,
            eventName: String,
            vararg parameters: Pair<*, *>
        ) {
            val flag = FlagKeys.EVENT_REPORTING
            // The flag value is cast to Boolean, so a null or non-Boolean value makes the cast
            // throw; a false flag returns without creating any task.
            if (!(FlagProvider.instance.flags.read(flag) as Boolean)) {
                return
            }
            // The event name, the parameter pairs and the value 5 go into an EventTask. This
            // method passes the task to s2.a.execute and does not run it itself.
            com.google.android.gms.internal.ads.s2.a.execute(EventTask(sink, eventName, parameters, 5))
        }

        @JvmStatic
        fun toTelemetryType(type: InternalTelemetryEvent): TelemetryType? = when (type) {
            is DebugTelemetry -> TelemetryType.DEBUG
            is ErrorTelemetry -> TelemetryType.ERROR
            is ConfigurationTelemetry -> TelemetryType.CONFIGURATION
            is MetricTelemetry -> TelemetryType.METRIC
            is ApiUsageTelemetry -> TelemetryType.API_USAGE
            is InterceptorSetupTelemetry -> TelemetryType.INTERCEPTOR_SETUP
            is ResourceHeadersSetupTelemetry -> TelemetryType.RESOURCE_HEADERS_SETUP
            else -> {
                // An unknown subtype calls KotlinErrors.noWhenBranchMatched; null is returned only
                // if that call comes back normally.
                KotlinErrors.noWhenBranchMatched()
                null
            }
        }

        @JvmStatic
        fun createIndexedWrapper(endpoint: StreamEndpoint): IndexedWrapper = IndexedWrapper(endpoint, 1)

        @JvmStatic
        fun createBufferedWrapper(endpoint: StreamEndpoint): BufferedWrapper = BufferedWrapper(endpoint)

        @JvmStatic
        fun ScriptValue.toJavaObject(): Any? {
            // Values that are neither undefined, null, objects nor arrays become their
            // numberValue, unless that is NaN, in which case their stringValue is used.
            return when {
                // UNDEFINED converts to null, which the array and map converters then drop. NULL
                // converts to an empty string, which they keep.
                ScriptValue.UNDEFINED == this -> null
                ScriptValue.NULL == this -> ""
                this is ObjectValue -> this.toJavaMap()
                this is ArrayValue -> {
                    val list = ArrayList<Any>()
                    var index = 0
                    // Elements that convert to null are skipped, so the list can be shorter than
                    // the source and later elements move down; for example, a three-element array
                    // whose middle element is undefined gives a list of two items.
                    while (index < this.length()) {
                        if (index >= this.length()) {
                            FailureSignals.raiseWithMessage(
                                AccessibilityDelegateAdapter.formatWithIndex(index, "Out of bounds index: ")
                            )
                            return null
                        }
                        val next = index + 1
                        val item = this.get(index).toJavaObject()
                        if (item != null) {
                            list.add(item)
                        }
                        index = next
                    }
                    list
                }

                else -> if (!this.numberValue().isNaN()) this.numberValue() else this.stringValue()
            }
        }

        @JvmStatic
        fun ObjectValue.toJavaMap(): HashMap<String, Any> {
            val map = HashMap<String, Any>()
            // The keys are copied into a list first, so the loop does not iterate the live
            // properties key set while get and the recursive conversion run.
            val keys = ArrayList(properties.keys)
            for (key in keys) {
                val value = get(key).toJavaObject()
                // Properties whose value converts to null, such as undefined ones, are omitted,
                // because the map only holds non-null values.
                if (value != null) {
                    map[key] = value
                }
            }
            return map
        }

        @JvmStatic
        fun KotlinTypeRef.hasNonVoidJavaClass(): Boolean {
            // True only for a non-nullable type whose classifier is a ClassRef that maps to a Java
            // class other than void; a nullable type always gives false.
            if (!isMarkedNullable()) {
                val classRef = classifier() as? ClassRef
                val javaClass = if (classRef != null) ClassMapping.javaClassOf(classRef) else null
                if (javaClass != null && javaClass != Void.TYPE) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getUnboxMethod(inlineClass: Class<*>, callable: CallableRef): Method? {
            return try {
                // getDeclaredMethod looks only at methods declared on the class itself, so an
                // inherited unbox-impl is not found. When the method is missing, the inline class
                // and the callable are reported and null is returned.
                inlineClass.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                ReflectionErrors.reportMissing(
                    "No unbox method found in inline class: ", inlineClass, " (calling ", callable
                )
                null
            }
        }

        @JvmStatic
        fun FunctionRef.matchesBackingField(): Boolean {
            // Any parameter other than the instance receiver makes this false, so only functions
            // whose parameters are all receivers, or that have no parameters at all, can match.
            for (parameter in parameterList()) {
                if (parameter.kind() != KParameter.Kind.INSTANCE) {
                    return false
                }
            }
            // The function name is compared with the className taken from the container when the
            // container is a kotlin.reflect.jvm.internal.c; any other container gives null, which
            // no name equals.
            val ownerName = (container() as? kotlin.reflect.jvm.internal.c)?.Q()?.className
            return name == ownerName
        }

        @JvmStatic
        fun CallerRef.createInlineWrapper(
            callable: CallableRef,
            arguments: List<*>,
            isBoundCall: Boolean
        ): CallerRef {
            // Wraps the caller in InlineAwareCaller when any parameter type or the return type is
            // an inline class type; otherwise the receiver itself is returned, not a copy.
            val hasInlineParameter = callable.parameters.any { TypeChecks.isInlineClassType(it.type()) }
            return if (hasInlineParameter || TypeChecks.isInlineClassType(callable.returnType)) {
                InlineAwareCaller(this, callable, arguments, isBoundCall)
            } else {
                this
            }
        }

        @JvmStatic
        fun unmarshalParcelable(bytes: ByteArray, creator: Parcelable.Creator<*>): SafeParcelable {
            checkNotNull(creator)
            // Parcel.obtain takes a parcel from the platform pool. After unmarshall copies the
            // bytes in, the read position is reset to 0 so the creator reads from the start of the
            // data.
            val obtain = Parcel.obtain()
            obtain.unmarshall(bytes, 0, bytes.size)
            obtain.setDataPosition(0)
            // The result is cast to SafeParcelable, so a creator that produces any other type
            // makes the cast throw.
            val invoke = creator.createFromParcel(obtain) as SafeParcelable
            // The parcel goes back to the pool once the object has been built; the returned object
            // holds no reference to it.
            obtain.recycle()
            return invoke
        }

        @JvmStatic
        fun JsonObject.parseViewport(): Viewport? {
            return try {
                // A missing width or height key makes get return null, and the asNumber call then
                // throws NullPointerException. That exception is caught like the other two listed
                // types; any other exception type propagates to the caller.
                val width = get("width").asNumber
                val height = get("height").asNumber
                Viewport(
                    Objects.requireNonNull(width),
                    Objects.requireNonNull(height)
                )
            } catch (exception: IllegalStateException) {
                ParseErrorLog.log("Unable to parse json into type Viewport", exception)
                return null
            } catch (exception: NumberFormatException) {
                ParseErrorLog.log("Unable to parse json into type Viewport", exception)
                return null
            } catch (exception: NullPointerException) {
                ParseErrorLog.log("Unable to parse json into type Viewport", exception)
                return null
            }
        }

        @JvmStatic
        fun JsonObject.parseDdSession(): RumViewLoading? {
            return try {
                // Both fields are optional, and an absent key leaves the field null. A present
                // value must match one enum entry's string form; otherwise first throws
                // NoSuchElementException, which is caught and turns the whole result into null.
                val plan = get("plan")?.asString?.let { jsonString ->
                    ViewEvent.Plan.values().first { ViewEvent.Plan.a(it).toString() == jsonString }
                }
                // The plan is compared through toString of ViewEvent.Plan.a, while the
                // precondition compares the result of ViewEvent.SessionPrecondition.a directly
                // with the JSON string.
                val sessionPrecondition = get("session_precondition")?.asString?.let { jsonString ->
                    ViewEvent.SessionPrecondition.values()
                        .first { ViewEvent.SessionPrecondition.a(it) == jsonString }
                }
                return RumViewLoading(plan, sessionPrecondition)
            } catch (exception: IllegalStateException) {
                ParseErrorLog.log("Unable to parse json into type DdSession", exception)
                return null
            } catch (exception: NumberFormatException) {
                ParseErrorLog.log("Unable to parse json into type DdSession", exception)
                return null
            } catch (exception: NullPointerException) {
                ParseErrorLog.log("Unable to parse json into type DdSession", exception)
                return null
            } catch (exception: NoSuchElementException) {
                ParseErrorLog.log("Unable to parse json into type DdSession", exception)
                return null
            }
        }

        @JvmStatic
        fun JsonObject.parseRequestHeaders(): RequestHeaders? {
            return try {
                // Every header value must be readable with asString. associate builds the map in
                // the JSON object's entry order and keeps its keys as given.
                RequestHeaders(
                    entrySet().associate { (key, value) ->
                       key to value.asString
                    }
                )
            } catch (exception: IllegalStateException) {
                ParseErrorLog.log("Unable to parse json into type RequestHeaders", exception)
                return null
            } catch (exception: NumberFormatException) {
                ParseErrorLog.log("Unable to parse json into type RequestHeaders", exception)
                return null
            } catch (exception: NullPointerException) {
                ParseErrorLog.log("Unable to parse json into type RequestHeaders", exception)
                return null
            }
        }

        @JvmStatic
        fun incrementRuntimeCounter(scope: Scope2) {
            // Reads the counter, adds 1 and wraps the sum to Int with toInt32 before the limit
            // check. Example: a stored 999999 becomes 1000000 and is saved. A stored 1000000
            // becomes 1000001, the state is reported, and the stored value stays 1000000.
            val newCounter = (scope.lookup("runtime.counter").numberValue() + 1.0).toInt32()
            if (newCounter > 1_000_000) {
                CheckHelpers.reportState("Instructions allowed exceeded")
            } else {
                scope.assign(
                    "runtime.counter",
                    NumberValue(newCounter.toDouble())
                )
            }
        }

        // Converts seconds counted from 1904-01-01 into a Date.
        @JvmStatic
        fun Long.toDate(): Date {
            // Shifts the input by -2,082,844,800 seconds and then scales to milliseconds. For
            // example, an input of 2,082,844,800 gives 0 ms, which is the Java epoch, and an input
            // of 0 gives a Date 2,082,844,800,000 ms before it.
            val millis = (this + -2_082_844_800L) * 1_000L
            return Date(millis)
        }

        @JvmStatic
        fun getRequestType(adapterExtras: Bundle): zzfot {
            // The nested bundle stored under the AdMob adapter key takes precedence;
            // query_info_type is read from adapterExtras itself only when that nested bundle is
            // absent.
            val adMobExtras = adapterExtras.getBundle("com.google.ads.mediation.admob.AdMobAdapter")
            val queryInfoType = (adMobExtras ?: adapterExtras).getString("query_info_type")
            val type = TextUtils.isEmpty(queryInfoType)
            // Unspecified is the default result. It is returned at once for a null or empty type,
            // and also for unmatched strings, because the else branch leaves the default
            // unchanged.
            var requestType = zzfot.SCAR_REQUEST_TYPE_UNSPECIFIED
            if (type) return requestType
            // The same nine requester_type_N tokens that normalizeRequesterType recognises are
            // mapped here to zzfot constants instead of digits.
            when (queryInfoType) {
                "requester_type_0" -> {
                    requestType = zzfot.SCAR_REQUEST_TYPE_ADMOB
                }

                "requester_type_1" -> {
                    requestType = zzfot.SCAR_REQUEST_TYPE_INBOUND_MEDIATION
                }

                "requester_type_2" -> {
                    requestType = zzfot.SCAR_REQUEST_TYPE_GBID
                }

                "requester_type_3" -> {
                    requestType = zzfot.SCAR_REQUEST_TYPE_GOLDENEYE
                }

                "requester_type_4" -> {
                    requestType = zzfot.SCAR_REQUEST_TYPE_YAVIN
                }

                "requester_type_5" -> {
                    requestType = zzfot.SCAR_REQUEST_TYPE_UNITY
                }

                "requester_type_6" -> {
                    requestType = zzfot.SCAR_REQUEST_TYPE_PAW
                }

                "requester_type_7" -> {
                    requestType = zzfot.SCAR_REQUEST_TYPE_GUILDER
                }

                "requester_type_8" -> {
                    requestType = zzfot.SCAR_REQUEST_TYPE_GAM_S2S
                }

                else -> {}
            }
            return requestType
        }

        @JvmStatic
        fun Context.getResourcePackageName2(): String? {
            return try {
                // Asks the resources for the package that owns a known string resource id; if that
                // id cannot be resolved, the context's own packageName is returned instead.
                resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            } catch (nameNotFoundException: Resources.NotFoundException) {
                packageName
            }
        }

        @JvmStatic
        fun logWarning(s: String) {
            // Priority 5 is Log.WARN and priority 2 is Log.VERBOSE, so each message is written
            // only when the InstallReferrerClient tag is loggable at that level.
            if (Log.isLoggable("InstallReferrerClient", 5)) {
                Log.w("InstallReferrerClient", s)
            }
        }

        @JvmStatic
        fun logVerbose(s: String) {
            if (Log.isLoggable("InstallReferrerClient", 2)) {
                Log.v("InstallReferrerClient", s)
            }
        }

        @JvmStatic
        fun Double.truncate(): Double {
            // Truncates toward zero. NaN gives 0.0; both infinities and both zeros come back
            // unchanged, so -0.0 keeps its sign. For example, 3.7 gives 3.0 and -3.7 gives -3.0.
            if (this.isNaN()) return 0.0
            if (this.isInfinite() || this == 0.0) return this
            val sign = if (this > 0) 1.0 else -1.0
            val absNumber = floor(abs(this))
            return sign * absNumber
        }

        /**
         * The check helpers return nothing: each one calls its reporting helper only when the
         * condition fails. Whether execution then stops depends on VerboseLog, CheckHelpers or
         * FailureSignals. Some helpers report an argument problem and others a state problem.
         */
        @JvmStatic
        fun checkConditionOrAbort(condition: Boolean) {
            if (!condition) {
                VerboseLog.reportState()
            }
        }

        @JvmStatic
        fun checkStateWithMessage(message: String, condition: Boolean) {
            if (!condition) {
                CheckHelpers.reportState(message)
            }
        }

        @JvmStatic
        fun checkState(condition: Boolean) {
            if (!condition) {
                FailureSignals.raise()
            }
        }

        @JvmStatic
        fun checkConditionWithMessage(message: String, condition: Boolean) {
            if (!condition) {
                CheckHelpers.reportArgument(message)
            }
        }

        /**
         * On a thread without a Looper, myLooper is null and never equals the main looper, so
         * checkOnMainThread reports there and checkNotOnMainThread passes.
         */
        @JvmStatic
        fun checkOnMainThread(errorMessage: String) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                CheckHelpers.reportState(errorMessage)
            }
        }

        @JvmStatic
        fun checkNotOnMainThread(errorMessage: String) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                CheckHelpers.reportState(errorMessage)
            }
        }

        @JvmStatic
        fun checkLooperThread(handler: Handler) {
            // Compares the current thread's Looper with the handler's. A thread without a Looper
            // is named null current looper in the message, which reads "Must be called on X
            // thread, but got Y" followed by a period.
            val looper = Looper.myLooper()
            if (looper != handler.looper) {
                val currentThreadName: String
                if (looper != null) {
                    currentThreadName = looper.thread.name
                } else {
                    currentThreadName = "null current looper"
                }
                val handlerThreadName = handler.looper.thread.name
                val builder = StringBuilder()
                StringConcat.appendAll(builder, "Must be called on ", handlerThreadName, " thread, but got ", currentThreadName)
                VerboseLog.reportWithSuffix(builder, ".")
            }
        }

        @JvmStatic
        fun Handler.createHandlerExecutor(): LooperExecutor = LooperExecutor(this, 0)

        @JvmStatic
        fun checkNotNullWithMessage(arg: Any?, message: String) {
            if (arg == null) {
                VerboseLog.reportNull(message)
            }
        }

        /**
         * Only a null argument is reported; this variant always uses the fixed text null
         * reference.
         */
        @JvmStatic
        fun checkNotNull(arg: Any?) {
            if (arg == null) {
                VerboseLog.reportNull("null reference")
            }
        }

        @JvmStatic
        fun checkNotEmptyWithMessage(string: String?, message: String) {
            // TextUtils.isEmpty fails null and zero-length strings but lets whitespace-only
            // strings through, such as a single space.
            if (TextUtils.isEmpty(string)) {
                CheckHelpers.reportArgument(message)
            }
        }

        @JvmStatic
        fun checkNotEmpty(string: String?) {
            if (TextUtils.isEmpty(string)) {
                CheckHelpers.reportArgument("Given String is empty or null")
            }
        }

        @JvmStatic
        fun checkArgCountEquals(n: Int, operation: String, args: List<*>) {
            // The three argument-count checks differ only in the comparison and the wording. For
            // example, checkArgCountAtLeast(2, op, a one-element list) reports with 2 and 1, while
            // a three-element list passes.
            if (args.size != n) {
                ArgCountErrors.report(
                    n, args.size, operation, " operation requires ", " parameters found "
                )
            }
        }

        @JvmStatic
        fun checkArgCountAtLeast(n: Int, operation: String, args: List<*>) {
            if (args.size < n) {
                ArgCountErrors.report(
                    n, args.size, operation, " operation requires at least ", " parameters found "
                )
            }
        }

        /**
         * This check takes an ArrayList, while the other two accept any List.
         */
        @JvmStatic
        fun checkArgCountAtMost(n: Int, operation: String, args: ArrayList<*>) {
            if (args.size > n) {
                ArgCountErrors.report(
                    n, args.size, operation, " operation requires at most ", " parameters found "
                )
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ArticleRow(
            modifier: UiModifier?,
            holder: Holder,
            index: Int,
            onClick: (Holder) -> Unit,
            composerApi: ComposerApi,
            changed: Int
        ) {
            // The composer is cast to GapComposer, so any other ComposerApi implementation makes
            // the cast throw.
            val composer = composerApi as GapComposer
            composer.c0(-2137991494)
            // The first (modifier) slot gets bits 6 without asking the composer. Each later slot
            // whose incoming bits are zero is filled from the composer: holder gets 32 when
            // composer.h(holder) is true and 16 otherwise, index gets 256 or 128, and onClick gets
            // 2048 or 1024.
            var flags = changed or 6
            if (changed and 0x30 == 0) {
                flags = flags or if (composer.h(holder)) 32 else 16
            }
            if (changed and 0x180 == 0) {
                flags = flags or if (composer.d(index)) 256 else 128
            }
            if (changed and 0xc00 == 0) {
                flags = flags or if (composer.h(onClick)) 2048 else 1024
            }
            val restartModifier: UiModifier?
            if (composer.R(flags and 1, (flags and 0x493) != 1170)) {
                val base = ModifierCompanion.instance
                val fullWidth = SizeModifierFactory.fillWidth(base, 1.0f)
                SpacingProvider.current(composer)
                SpacingProvider.current(composer)
                val padded = PaddingSpec.paddingSymmetric(fullWidth, 16.0f, 8.0f)
                val label = ComposeUtils.string(R.string.open_article, composer)
                val role = RoleValue(0)
                // The cached click callback is rebuilt when the onClick slot equals 2048, when
                // composer.h(holder) is true, or when composer.O returns EMPTY. Otherwise the
                // stored callback is reused. For example, SectionContent passing 2048 for onClick
                // forces a new ClickCallback even when holder is unchanged.
                val invalid = ((flags and 0x1c00) == 2048) or composer.h(holder)
                var clickHandler = composer.O()
                if (invalid || clickHandler == ComposerConstants.EMPTY) {
                    clickHandler = ClickCallback(11, onClick, holder)
                    composer.k0(clickHandler)
                }
                val clickable = ClickModifiers.clickable(
                    padded, false, label, role, clickHandler as () -> Unit, 9
                )
                SpacingProvider.current(composer)
                // Row children are spaced 8 apart. The node steps that follow (constructor when
                // composer.S, otherwise n0, then measure policy, locals, key hash, check and
                // modifier) are repeated for the inner column and in SectionContent and
                // ActionButton, so edits should keep the same order in every copy.
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(8.0f, true, CheckHelpers(11)),
                    AlignmentDefaults.articleRowAlignment,
                    composer,
                    48
                )
                val keyHash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val rowModifier = androidx.compose.ui.b.d(composer, clickable)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                ComposeSetter.update(composer, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d.e
                ComposeSetter.update(composer, locals, setLocals)
                val setKeyHash = androidx.compose.ui.node.d.g
                ComposeSetter.update(composer, keyHash, setKeyHash)
                val nodeCheck = androidx.compose.ui.node.d.h
                ComposeSetter.runCheck(composer, nodeCheck)
                val setModifier = androidx.compose.ui.node.d.d
                // Applies the row's modifier through setModifier and returns the modifier the
                // inner column is built with; the column's layout depends on the 1.0f and true
                // passed here.
                val weighted = LayoutSupport.applyWeightedModifier(composer, rowModifier, setModifier, 1.0f, true)
                SpacingProvider.current(composer)
                val columnPolicy = ColumnPolicies.measurePolicy(
                    SpacedArrangement(8.0f, true, CheckHelpers(11)),
                    AlignmentDefaults.columnAlignment,
                    composer,
                    0
                )
                val columnKeyHash = java.lang.Long.hashCode(composer.T)
                val columnLocals = composer.l()
                val columnModifier = androidx.compose.ui.b.d(composer, weighted)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                ComposeSetter.update(composer, columnPolicy, setMeasurePolicy)
                ComposeSetter.update(composer, columnLocals, setLocals)
                AccessibilityDelegateAdapter.setKeyHashAndCheck(columnKeyHash, composer, setKeyHash, composer, nodeCheck)
                LayoutSupport.applyModifier(composer, columnModifier, setModifier, composer)
                val titlePadding = PaddingSpec.paddingEdges(base, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                // The title uses the theme's articleTitle style, copied with
                // FontWeightSpec.strong, and padding that is built from base alone rather than
                // from the clickable chain.
                TextLabel.text(
                    holder.title, titlePadding, ThemeProvider.colors(composer).textPrimary, null, 0L, null, null, 0L,
                    null, null, 0L, 2, false, 3, 0, null,
                    TextStyleSpec.copy(
                        ThemeProvider.typography(composer).articleTitle, 0L, 0L, FontWeightSpec.strong, null, 0L, 0,
                        0L, null, null, 16777211
                    ),
                    composer, 0, 24960, 110584
                )
                val readTimeMinutes = holder.readTimeMinutes
                // Both branches make a matching composer.a0 and composer.p(false) pair, with
                // different keys, so the null and non-null read times follow distinct paths; keep
                // these calls paired when editing.
                if (readTimeMinutes == null) {
                    composer.a0(1081234899)
                    composer.p(false)
                } else {
                    composer.a0(1081234900)
                    // The same integer serves as the plural quantity and as the single format
                    // argument of recent_article_read_time.
                    val minutes = readTimeMinutes.toInt()
                    TextLabel.text(
                        ComposeUtils.pluralString(
                            R.plurals.recent_article_read_time, minutes, arrayOf<Any>(minutes), composer
                        ),
                        null,
                        ThemeProvider.colors(composer).textPrimary,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyleSpec.copy(
                            ThemeProvider.typography(composer).caption,
                            0L,
                            SecondaryPalette.current(composer).muted,
                            null,
                            null,
                            0L,
                            0,
                            0L,
                            null,
                            null,
                            16777213
                        ),
                        composer,
                        0,
                        0,
                        131066
                    )
                    composer.p(false)
                }
                composer.p(true)
                val imageLocal = ImageLocals.local
                composer.j(imageLocal)
                // The image is sized to 94 from base, then clipped with a RoundedShapes.of(4.0f)
                // shape; the local is read through composer.j before both steps.
                val sized = SizeModifierFactory.size(base, 94.0f)
                composer.j(imageLocal)
                val clipped = ClipModifiers.clip(sized, RoundedShapes.of(4.0f))
                val imageUri = holder.imageUri
                // The painter is chosen in two stages: a URI is turned into a painter by
                // ComposeSetter.painterFor, and if there is no URI, or that call yields null, a
                // placeholder picked by the row index is loaded instead.
                val uriPainter = if (imageUri == null) {
                    composer.a0(-893840766)
                    composer.p(false)
                    null
                } else {
                    composer.a0(-893840765)
                    val loaded = ComposeSetter.painterFor(imageUri, composer, 0)
                    composer.p(false)
                    loaded
                }
                val painter = if (uriPainter == null) {
                    composer.a0(109715977)
                    PainterResources.load(PlaceholderImages.forIndex(index), 0, composer)
                } else {
                    composer.a0(109713280)
                    uriPainter
                }
                composer.p(false)
                ImageComposable.image(
                    painter,
                    null,
                    clipped,
                    null,
                    ScaleModes.defaultMode,
                    0.0f,
                    null,
                    composer,
                    24632,
                    104
                )
                composer.p(true)
                // When the body has run, the restart block receives base instead of the caller's
                // modifier; when it was skipped, the caller's modifier is passed on.
                restartModifier = base
            } else {
                composer.U()
                restartModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart block keeps the original changed value, not the computed flags, so a
                // replay recomputes the flags the same way.
                val block = ArticleRowRestarter(
                    restartModifier,
                    holder,
                    index,
                    onClick,
                    changed
                )
                scope.block = block
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun SectionContent(
            modifier: UiModifier?,
            section: TopicItem,
            onClick: (Holder) -> Unit,
            composerApi: ComposerApi,
            changed: Int
        ) {
            val title = section.title
            val composer = composerApi as GapComposer
            composer.c0(-1348589203)
            // Unlike ArticleRow, every slot here is filled from the composer regardless of the
            // incoming bits: section gets 32 or 16 via composer.h, and onClick gets 256 or 128.
            val flags = changed or 6 or (if (composer.h(section)) 32 else 16) or (if (composer.h(onClick)) 256 else 128)
            val restartModifier: UiModifier?
            if (composer.R(flags and 1, (flags and 0x93) != 146)) {
                val base = ModifierCompanion.instance
                val fullWidth = SizeModifierFactory.fillWidth(base, 1.0f)
                val columnPolicy = ColumnPolicies.measurePolicy(
                    PaddingSpec.topArrangement,
                    AlignmentDefaults.columnAlignment,
                    composer,
                    0
                )
                val keyHash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val columnModifier = androidx.compose.ui.b.d(composer, fullWidth)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                ComposeSetter.update(composer, columnPolicy, androidx.compose.ui.node.d.f)
                ComposeSetter.update(composer, locals, androidx.compose.ui.node.d.e)
                ComposeSetter.update(composer, keyHash, androidx.compose.ui.node.d.g)
                ComposeSetter.runCheck(composer, androidx.compose.ui.node.d.h)
                ComposeSetter.update(composer, columnModifier, androidx.compose.ui.node.d.d)
                val items = section.items
                // Blank titles, including whitespace-only ones, get no header text at all, though
                // the else branch still makes its own a0 and p(false) pair.
                if (!title.isBlank()) {
                    composer.a0(-1205608252)
                    val titleWidth = SizeModifierFactory.fillWidth(base, 1.0f)
                    SpacingProvider.current(composer)
                    SpacingProvider.current(composer)
                    val titlePadding = PaddingSpec.paddingSymmetric(titleWidth, 16.0f, 8.0f)
                    // The semantics block takes no inputs, so it is created once when composer.O
                    // returns EMPTY and reused on later passes.
                    var semanticsBlock = composer.O()
                    if (semanticsBlock == ComposerConstants.EMPTY) {
                        semanticsBlock = TitleSemantics(19)
                        composer.k0(semanticsBlock)
                    }
                    TextLabel.text(
                        title,
                        SemanticsModifiers.semantics(titlePadding, false, semanticsBlock as (Any?) -> Unit),
                        ThemeProvider.colors(composer).textPrimary, null, 0L, null, null, 0L, null, null, 0L, 2, false,
                        2, 0, null, ThemeProvider.typography(composer).sectionTitle, composer, 0, 24960, 110584
                    )
                    composer.p(false)
                } else {
                    composer.a0(-1205161077)
                    composer.p(false)
                }
                composer.a0(-1285800881)
                // Each item is cast to Holder, so a list element of another type throws
                // ClassCastException. onClick's bits 7-9 are shifted into ArticleRow's bits 10-12:
                // 256 becomes 2048 and 128 becomes 1024, while the holder and index slots stay
                // zero for ArticleRow to compute.
                items.forEachIndexed { index, item ->
                    ArticleRow(
                        null,
                        item as Holder,
                        index,
                        onClick,
                        composer,
                        (flags shl 3) and 0x1C00
                    )
                    // Dividers appear only between rows: three items draw rows 0, 1 and 2, with
                    // dividers after rows 0 and 1 and none after the last.
                    if (index < items.size - 1) {
                        AccessibilityDelegateAdapter.startGroup(composer, 846932492, composer)
                        val dividerPadding = PaddingSpec.paddingHorizontal(
                            base,
                            20.0f,
                            0.0f,
                            2
                        )
                        DividerComposable.divider(
                            0.0f,
                            0,
                            2,
                            (composer.j(PaletteLocals.local) as ColorPalette).dividerColor,
                            composer,
                            dividerPadding
                        )
                        composer.p(false)
                    } else {
                        composer.a0(847127575)
                        composer.p(false)
                    }
                }
                composer.p(false)
                composer.p(true)
                restartModifier = base
            } else {
                composer.U()
                restartModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart block captures changed, the modifier chosen above, section and
                // onClick, with 26 as its fixed second argument.
                val block = ComposableRestarter(changed, 26, restartModifier, section, onClick)
                scope.block = block
            }
        }

        @JvmStatic
        fun ContentCard(
            modifier: UiModifier,
            item: CardItem,
            isSelected: Boolean,
            composerApi: ComposerApi,
            changed: Int
        ) {
            val composer = composerApi as GapComposer
            composer.c0(686591855)
            // Here the modifier slot is checked too, giving 4 or 2 via composer.f, because the
            // modifier is a required input. The item also uses composer.f, while isSelected uses
            // composer.g.
            var flags = if (changed and 6 == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else changed
            if (changed and 0x30 == 0) {
                flags = flags or if (composer.f(item)) 32 else 16
            }
            if (changed and 0x180 == 0) {
                flags = flags or if (composer.g(isSelected)) 256 else 128
            }
            if (composer.R(flags and 1, (flags and 0x93) != 146)) {
                SpacingProvider.current(composer)
                SpacingProvider.current(composer)
                val shape = RoundedShapes.of(8.0f)
                // The card background is read from SurfaceLocals through composer.j and cast to
                // SurfaceColors; a value of another type makes the cast throw.
                val background = (composer.j(SurfaceLocals.local) as SurfaceColors).cardBackground
                // The surface fills the caller's modifier to full width with an 8-rounded shape.
                // Its content is a remembered lambda with a fixed key, built from CardContent
                // holding item and isSelected.
                SurfaceComposable.surface(
                    SizeModifierFactory.fillWidth(modifier, 1.0f),
                    shape,
                    background,
                    0L,
                    6.0f,
                    0.0f,
                    null,
                    ComposableLambdas.remember(1203856372, composer, CardContent(6, item, isSelected)),
                    composer,
                    12582912,
                    104
                )
            } else {
                composer.U()
            }
            // Unlike the other composables, this restart block always carries the caller's
            // modifier, because no default ever replaces it.
            val scope = composer.t()
            if (scope != null) {
                val block = CardRestarter(
                    modifier,
                    item,
                    isSelected,
                    changed,
                    3
                )
                scope.block = block
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ActionButton(
            changed: Int,
            composerApi: ComposerApi,
            modifier: UiModifier?,
            label: String,
            onClick: () -> Unit
        ) {
            val composer = composerApi as GapComposer
            composer.c0(-373030202)
            // The slots follow the modifier, label and onClick order even though changed and
            // composerApi come first in the parameter list. label is compared with composer.f and
            // onClick with composer.h.
            val flags = changed or 6 or (if (composer.f(label)) 32 else 16) or (if (composer.h(onClick)) 256 else 128)
            val restartModifier: UiModifier?
            if (composer.R(flags and 1, (flags and 0x93) != 146)) {
                val base = ModifierCompanion.instance
                val fullWidth = SizeModifierFactory.fillWidth(base, 1.0f)
                val alignment = AlignmentDefaults.buttonRowAlignment
                val rowPolicy = RowPolicies.measurePolicy(
                    PaddingSpec.startArrangement,
                    alignment,
                    composer,
                    48
                )
                val keyHash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val rowModifier = androidx.compose.ui.b.d(composer, fullWidth)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                ComposeSetter.update(composer, rowPolicy, androidx.compose.ui.node.d.f)
                ComposeSetter.update(composer, locals, androidx.compose.ui.node.d.e)
                ComposeSetter.update(composer, keyHash, androidx.compose.ui.node.d.g)
                ComposeSetter.runCheck(composer, androidx.compose.ui.node.d.h)
                ComposeSetter.update(composer, rowModifier, androidx.compose.ui.node.d.d)
                // Shifting right by 6 and masking with 0xE moves onClick's bits 7-9 down to bits
                // 1-3, the first slot of iconButton; for example, 256 becomes 4. The fixed bits
                // are then ORed in unchanged.
                IconButtons.iconButton(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    ButtonIcons.iconContent,
                    composer,
                    ((flags shr 6) and 0xE) or 0x180000,
                    62
                )
                // Like the title block in SectionContent, the label semantics block is created
                // once when composer.O returns EMPTY and reused afterwards.
                var semanticsBlock = composer.O()
                if (semanticsBlock == ComposerConstants.EMPTY) {
                    semanticsBlock = LabelSemantics(14)
                    composer.k0(semanticsBlock)
                }
                val labelModifier = SemanticsModifiers.semantics(base, false, semanticsBlock as (Any?) -> Unit)
                val style = TextStyleSpec.copy(
                    ThemeProvider.typography(composer).label,
                    0L,
                    SecondaryPalette.current(composer).accent,
                    null,
                    null,
                    TextUnits.fromDouble(0.4),
                    0,
                    0L,
                    null,
                    null,
                    16777085
                )
                // Shifting right by 3 and masking with 0xE moves label's bits 4-6 into the first
                // slot of TextLabel.text, so 32 becomes 4 and 16 becomes 2.
                TextLabel.text(
                    label, labelModifier, TextColors.instance.primary(composer), null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, composer, (flags shr 3) and 0xE, 0, 131064
                )
                composer.p(true)
                restartModifier = base
            } else {
                composer.U()
                restartModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                val block = ButtonRestarter(
                    restartModifier,
                    label,
                    onClick,
                    changed,
                    4
                )
                scope.block = block
            }
        }
    }

    /**
     * Kind 6 hashes its toString text, which keeps hashCode consistent with the name-based
     * toString below; every other kind uses Any's identity hash.
     */
    override fun hashCode(): Int {
        return when (kind) {
            6 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Kind 6 returns the display name of the runtime class, looked up through ReflectionBridge;
     * every other kind falls back to Any.toString.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> ReflectionBridge.factory.kotlinClassOf(this.javaClass).displayName()
            else -> super.toString()
        }
    }
}
