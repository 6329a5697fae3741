/*
 * Gathers unrelated callbacks in one class. The instance side writes ByteBuffers to files, parses
 * ChaCha20Poly1305 key parameters, builds an ECDSA signer from a private key, and issues an app
 * set ID request as a raw Binder transaction, while kind only steers call. The companion holds
 * process-wide state used by its static helpers: a mutable service slot, a wake lock created once
 * under serviceLock, and prebuilt instances per kind. It also maps video cards to player state,
 * times animators to play together, wraps annotations and injects dependencies into activities.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.RemoteException
import android.util.Log

import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.google.android.gms.internal.ads.zzhww
import com.google.android.gms.internal.ads.zzhwx
import com.google.android.gms.internal.ads.zzhxn
import com.google.android.gms.internal.ads.zzian
import com.google.android.gms.internal.ads.zzicg
import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity
import com.peltador.cooking.activity.SettingsActivity
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.network.modelslegacy.SimplifiedIngredient

import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Provider
import java.security.interfaces.ECPrivateKey
import java.security.spec.ECParameterSpec
import java.security.spec.ECPrivateKeySpec

/**
 * kind is read only by call, where 12 selects PendingAction handling and any other value selects
 * listener handling.
 */
class MultiHelper(@JvmField val kind: Int) : ValueSupplier, FileProcessor, ThrowingConsumer, ParametersReader, PrimitiveFactory3, RemoteServiceCall {

    /**
     * The argument is ignored; instances made this way have kind 16 and take the listener branch
     * of call.
     */
    constructor(argument: FactoryArgument) : this(16)

    /**
     * The result is the value() of the MeasurementFlags instance the flag holder returns; a holder
     * of another type throws ClassCastException.
     */
    override fun getKeysetHandle(): Any? {
        val flags = FlagRegistry.flags
        return (com.google.android.gms.internal.measurement.y0.c.a.a() as MeasurementFlags).value()
    }

    /**
     * Returns true once ByteBuffers.writeToFile completes; an IOException yields false and is
     * logged only when the ByteBufferEncoder tag is loggable at level 3, Log.DEBUG.
     */
    override fun writeFile(o: Any, file: File, options: EncoderOptions): Boolean {
        val buffer = o as ByteBuffer
        try {
            ByteBuffers.writeToFile(buffer, file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            return false
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun parseParameters(serialization: SerializedParameters): KeyParameters? {
        val template = ChaChaProtoSerialization.chaCha20KeyTemplate
        val keyTemplate = serialization.adapter

        // Only a template whose D() string equals the ChaCha20Poly1305Key type URL is handled; any
        // other string is appended to the message passed to SecurityErrors.fail, and null is
        // returned if that call returns.
        if (keyTemplate.D() == "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            try {
                // A zzicg thrown while handling the value is rethrown as GeneralSecurityException,
                // keeping it as the cause.
                val value: zzian = keyTemplate.E()

                val registry = ProtoExtensionRegistry.defaultRegistry
                val runtimeMarker = ProtoRuntime.marker
                com.google.android.gms.internal.ads.ac.D(value, ProtoExtensionRegistry.emptyRegistry)
            } catch (parseError: zzicg) {
                throw GeneralSecurityException(
                    """Parsing ChaCha20Poly1305Parameters failed: """,
                    parseError
                )
            }
            val variant = ChaChaProtoSerialization.outputPrefixToVariant(keyTemplate.F())
            return ChaChaParameters(
                variant
            )
        } else {
            SecurityErrors.fail("""Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: """ + keyTemplate.D())
            return null
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun createPrivateKey(lc: CryptoKey): Any? {
        val signingKey: EcdsaSigningKey = lc as EcdsaSigningKey
        val ecPrivateKey: ECPrivateKey
        val ecParameterSpec: ECParameterSpec
        val encoding: zzhwx
        val ecPrivateKeySpec: ECPrivateKeySpec
        val provider: Provider? = ConscryptProviders.provider()
        val hashType: zzhxn = EcdsaProtoConverters.hashTypeConverter.toProtoEnum(signingKey.publicKey.parameters.hashType) as zzhxn
        val encodingConverter = EcdsaProtoConverters.encodingConverter
        val publicKey = signingKey.publicKey
        encoding = encodingConverter.toProtoEnum(publicKey.parameters.signatureEncoding) as zzhwx
        val curve: zzhww = EcdsaProtoConverters.curveConverter.toProtoEnum(publicKey.parameters.curveType) as zzhww
        ecParameterSpec = CurveSpecs.forCurve(curve)
        val c: BigInteger = signingKey.privateValue.value as BigInteger
        ecPrivateKeySpec = ECPrivateKeySpec(c, ecParameterSpec)
        // The Conscrypt provider is used when ConscryptProviders returns one; otherwise the EC
        // KeyFactory comes from EngineFactories.keyFactory.policy.
        ecPrivateKey = if (provider != null) {
            KeyFactory.getInstance("EC", provider)
        } else {
            EngineFactories.keyFactory.policy.getInstance("EC") as KeyFactory
        }.generatePrivate(
            ecPrivateKeySpec
        ) as ECPrivateKey
        publicKey.outputPrefix.toBytes()
        val signer = EcdsaSigner()
        // A signer is returned only when FipsCompat.isCompatible(2) holds; otherwise
        // CryptoErrors.unsupported is called, and null is returned if it returns.
        if (FipsCompat.isCompatible(2)) {
            HashNames.nameOf(hashType)
            hashType.toString().plus("withECDSA")
            return signer
        }
        CryptoErrors.unsupported("""Can not use ECDSA in FIPS-mode, as BoringCrypto is not available.""")
        return null
    }


    /**
     * Dispatches on kind: 12 runs PendingAction.execute, and every other kind calls
     * Listener.onEvent. An argument of the wrong type throws ClassCastException, and a null
     * argument also throws at the cast to a non-null type.
     */
    override fun call(o: Any?) {
        when (kind) {
            12 -> {
                val action = o as PendingAction
                action.execute()
            }

            else -> {
                val listener = o as ListenerRegistry.Listener
                listener.onEvent()
            }
        }
    }

    @Throws(RemoteException::class)
    override fun fetchAppSetId(client: ApiClients.AnyClient, completer: TaskCompleter) {
        val appSetClient = client as AppSetClientImpl
        val service: AppSetServiceProxy = appSetClient.getService() as AppSetServiceProxy

        val request = com.google.android.gms.appset.zza(null, null)
        val callback = AppSetCallback(completer)
        val obtain = Parcel.obtain()
        obtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")

        val parcelMarker = ParcelHelper.marker

        obtain.writeInt(1)
        request.writeToParcel(obtain, 0)
        obtain.writeStrongBinder(callback)
        val obtain2 = Parcel.obtain()

        try {
            // Transaction code 1 with flags 0 is a blocking two-way call; readException rethrows
            // any exception the service wrote back, and finally recycles both parcels on success
            // and on failure.
            service.remote.transact(1, obtain, obtain2, 0)
            obtain2.readException()
        } finally {
            obtain.recycle()
            obtain2.recycle()
        }
    }

    companion object {
        @JvmField
        val headerComposable: ComposableLambdaImpl = ComposableLambdaImpl(-659319533, false, ComposableLambdaDispatcher(1))

        @JvmField
        val iconComposable: ComposableLambdaImpl = ComposableLambdaImpl(865513541, false, ComposableLambdaDispatcher(4))

        /**
         * Mutable process-wide slot; it starts as null.
         */
        @JvmField
        var sharedService: SharedService? = null

        /**
         * Tolerates a null card: Kotlin's toString on null gives "null", so videoId, recipeName,
         * recipeAuthor, cookTime, videoUrl and thumbnailUrl become that text, while recipeId,
         * averageRating, numRatings and the ingredient list stay null.
         */
        @JvmStatic
        fun toVideoGridItem(y: VideoCard?): VideoPlayerState {
            val recipeId = y?.getRecipeId()
            val videoId = y?.getVideoId().toString()
            val recipeName = y?.getRecipeName().toString()
            val recipeAuthor = y?.getByLine().toString()
            val cookTime = y?.getCookTime().toString()
            val videoUrl = y?.getVideoUrl().toString()
            var ingredientsItemStates: ArrayList<VideoCardIngredient>? = null

            val iterable = y?.getSimplifiedIngredients()
            if (iterable != null) {
                val arrayList = ArrayList<VideoCardIngredient>(ListHashCombiner.sizeOrDefault(iterable, 10))
                for (ingredient in iterable as Iterable<SimplifiedIngredient>) {
                    arrayList.add(VideoCardIngredient(ingredient.getName()))
                }
                ingredientsItemStates = arrayList
            }

            val thumbnailUrl = y?.getThumbnailUrl().toString()
            val averageRating = y?.getAverageRating()
            val numRatings = y?.getNumRatings()
            // Unlike thumbnailUrl, imageUrl falls back to the empty string when the card or its
            // URL is null.
            val imageUrl = y?.getThumbnailUrl() ?: ""
            val type = VideoPlayerType.VIDEO_IN_GRID
            // Fields the card does not supply are filled with nulls, zeros and fixed flags, with
            // type VIDEO_IN_GRID.
            return VideoPlayerState(
                videoId, recipeId, null, null, thumbnailUrl, recipeName, videoUrl, null, null, null, imageUrl, null,
                recipeAuthor, 0, true, false, false, true, false, 0.0f, type, 0.0f, 0.0f, 0, 0L, false,
                averageRating, numRatings, cookTime, ingredientsItemStates, -55858292, 41663
            )
        }

        /**
         * Assigns the callback straight to the activity field, with no check on whether one is
         * already set.
         */
        @JvmStatic
        fun setEt2Callback(activity: ET2EventViewerActivity, fn: EventTrackerCallback) {
            activity.et2Callback = fn;
        }

        @JvmStatic
        fun setFcmTokenStringProvider(activity: SettingsActivity, fn: TokenStringProvider) {
            activity.fcmTokenStringProvider = fn;
        }

        @JvmStatic
        fun setPurrManagerClient(activity: SettingsActivity, fn: PrivacyConfigSource) {
            activity.purrManagerClient = fn;
        }

        @JvmStatic
        fun setRemoteConfig(activity: SettingsActivity, fn: FeatureFlags) {
            activity.remoteConfig = fn
        }

        @JvmStatic
        fun setSubAuthClient(activity: SettingsActivity, fn: CookingSubAuthClient) {
            activity.subAuthClient = fn;
        }

        /**
         * Plays all animators together, led by a value animator whose duration equals the latest
         * end time, startDelay plus duration; for (delay 100, duration 200) and (0, 250) it lasts
         * 300 ms, and for an empty list 0.
         */
        @JvmStatic
        fun playAnimatorsTogether(set: AnimatorSet, list: ArrayList<Animator>) {
            val sizeOfAnimationList: Int = list.size
            var maxDuration: Long = 0
            for (i in 0 until sizeOfAnimationList) {
                val animation = list[i]
                val currentAnimationDuration: Long = animation.startDelay + animation.duration
                maxDuration = Math.max(maxDuration, currentAnimationDuration)
            }

            // Prepends a no-op animator that lasts as long as the longest animator in the list.
            val dummyAnim: ValueAnimator = ValueAnimator.ofInt(0, 0)
            dummyAnim.setDuration(maxDuration)
            // The caller's list is mutated: the extra animator sits at index 0 afterwards, so a
            // second call adds another one.
            list.add(0, dummyAnim)

            set.playTogether(list)
        }

        /**
         * Created once under serviceLock on the first startWakefulService call and shared after
         * that.
         */
        @JvmField
        var wakeLock: ServiceWakeLock? = null

        @JvmField
        val serviceLock = Any()

        /**
         * Under serviceLock the intent is marked with the wakeful extra before the service starts.
         * The wake lock is acquired only when the service started and the intent was not already
         * marked, so a resent intent does not acquire again, and a null start returns null with no
         * acquire.
         */
        @JvmStatic
        fun startWakefulService(context: Context, intent: Intent): ComponentName? {
            synchronized(serviceLock) {
                if (wakeLock == null) {
                    val wakeLockHolder = ServiceWakeLock(context)
                    wakeLock = wakeLockHolder
                    synchronized(wakeLockHolder.lock) {
                        wakeLockHolder.referenceCounted = true
                    }
                }
                // The previous flag is read before the put overwrites it with true.
                val booleanExtra: Boolean = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                val startService: ComponentName? = context.startService(intent)
                if (startService == null) {
                    return null
                } else if (!booleanExtra) {
                    wakeLock!!.acquire()
                    return startService
                } else {
                    return startService
                }
            }
        }


        /**
         * Shared instances for kinds 4 and 12 to 15; of these, only kind 12 changes the branch
         * call takes.
         */
        @JvmField
        val sizeFourInstance = MultiHelper(4)

        @JvmField
        val sizeTwelveInstance = MultiHelper(12)

        @JvmField
        val sizeThirteenInstance = MultiHelper(13)

        @JvmField
        val sizeFourteenInstance = MultiHelper(14)

        @JvmField
        val sizeFifteenInstance = MultiHelper(15)

        /**
         * Returns the first annotation whose class maps to fqName, wrapped; it returns null when
         * none matches, including for an empty array.
         */
        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: QualifiedName): AnnotationWrapper? {
            for (annotation in annotations) {
                if (ReflectClassUtil.classIdOf(ClassMapping.javaClass(ClassMapping.annotationClass(annotation))).asFqName() == fqName) {
                    return AnnotationWrapper(annotation)
                }
            }
            return null
        }

        /**
         * Wraps every annotation in array order into a list presized to the array length.
         */
        @JvmStatic
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<AnnotationWrapper> {
            val wrappedAnnotations = ArrayList<AnnotationWrapper>(annotations.size)
            for (annotation in annotations) {
                wrappedAnnotations.add(AnnotationWrapper(annotation))
            }
            return wrappedAnnotations
        }
    }
}
