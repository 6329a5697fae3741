/*
 * Gathers several unrelated callbacks behind one class, and the constructor's kind number picks
 * the behaviour wherever a method has more than one branch. get reads a value from one of two
 * sources, and accept runs a pending action. onPostMigrate rewrites one database column, and
 * serialize turns one event subtype into a string. getPrimitive parses serialized Tink keys into
 * key objects after checking the type URL and version fields. The companion object holds shared
 * instances for kinds 4, 5, 13, 14 and 16, type-capture helpers, field setters for a recipe detail
 * fragment, and snackbar and AEAD configuration helpers.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.google.android.gms.internal.ads.zzicg
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.peltador.cooking.R
import com.peltador.cooking.common.models.SharedFolderReferringSource
import com.peltador.cooking.groceryList.GroceryViewModel
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.HomeScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.SharedFolderScreen
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment

import java.math.BigInteger
import java.security.GeneralSecurityException

import kotlin.Pair
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * kind is read only by get and getPrimitive. In get, 4 picks its own branch; in getPrimitive, 14
 * does. Every other value takes the else branch of each.
 */
class TinkKeyAdapter(@JvmField val kind: Int) : ValueSupplier, MigrationCallback, EventSerializer, DeferredCallback, ThrowingConsumer, PrimitiveFactory2 {

    override fun get(): Any? {
        // Kind 4 converts its source's result to Int. Every other kind casts the second source's
        // result to FlagValueSource and returns its value.
        return when (kind) {
            4 -> {
                com.google.android.gms.internal.measurement.q0.c.a().b().toInt()
            }
            else -> {
                (com.google.android.gms.internal.measurement.g1.c.a.a() as FlagValueSource).value()
            }
        }
    }

    /**
     * Any argument that is not a PendingAction, including null, makes the cast throw before
     * anything runs.
     */
    override fun accept(o: Any?) {
        (o as PendingAction).run()
    }

    override fun onPostMigrate(db: SqlDatabase) {
        // Resets only rows whose last_enqueue_time is exactly 0, setting them to -1; rows with any
        // other value are left untouched.
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    /**
     * Only events of the nested subtype b produce a string, taken from their b() result. Any other
     * event goes to ErrorHelper.unexpectedEvent, and null is returned if that call returns.
     */
    override fun serialize(o: Any?): String? {
        val event = o as com.datadog.android.rum.internal.domain.event.c
        if (event is com.datadog.android.rum.internal.domain.event.c.b) {
            return event.b().toString()
        }
        ErrorHelper.unexpectedEvent()
        return null
    }

    @Throws(GeneralSecurityException::class)
    override fun getPrimitive(serialization: KeyParams): AbstractDecoder? {
        var key: AbstractDecoder? = null
        when (kind) {
            14 -> {
                if (serialization.id == "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey") {
                    try {
                        val keyProto = com.google.android.gms.internal.ads.uc.F(serialization.value, ExtensionRegistryLite.emptyRegistry)
                        // A nonzero D() value is rejected with the version message before any key
                        // is built.
                        if (keyProto.D() != 0) {
                            throw GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got $keyProto")
                        }
                        // The serialization's variant goes into the parameters, and its
                        // idRequirement is carried into the new key.
                        key = KmsEnvelopeKeys.createKey(LegacyKmsEnvelopeSerialization.toParameters(keyProto.E(), serialization.variant), serialization.idRequirement)
                    } catch (e: zzicg) {
                        throw GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e)
                    }
                } else {
                    ArgumentErrors.raise("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey")
                }
            }
            else -> {
                val typeUrl = serialization.id
                if (typeUrl == "type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey") {
                    try {
                        val privateKeyProto = com.google.android.gms.internal.ads.dd.L(serialization.value, ExtensionRegistryLite.emptyRegistry)
                        // Both the private key and its nested public key must report 0 from D(); a
                        // nonzero value in either aborts parsing.
                        if (privateKeyProto.D() != 0) {
                            throw GeneralSecurityException("Only version 0 keys are accepted")
                        }
                        val publicKeyProto = privateKeyProto.E()
                        if (publicKeyProto.D() != 0) {
                            throw GeneralSecurityException("Only version 0 keys are accepted")
                        }
                        val modulusBytes = publicKeyProto.F().O()
                        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a high
                        // first byte cannot make the value negative. For example, the single byte
                        // 0xFF gives 255, not -1.
                        val modulus = BigInteger(1, modulusBytes)
                        // The modulus size comes from the parsed value itself. bitLength ignores
                        // leading zero bytes, so a 2048-bit modulus stored with an extra 0x00
                        // prefix still reports 2048.
                        val bitLength = modulus.bitLength()
                        val exponentBytes = publicKeyProto.G().O()
                        val publicExponent = BigInteger(1, exponentBytes)
                        val parametersBuilder = RsaPssParametersBuilder()
                        val hashTypeMapper = RsaSsaPssSerialization.hashTypeMapper
                        // Both hash types come from the same mapper applied to two fields of the
                        // nested parameters; a value the mapper cannot turn into a PssHashType
                        // makes the cast fail.
                        parametersBuilder.sigHashType = hashTypeMapper.map(publicKeyProto.E().D()) as PssHashType
                        parametersBuilder.mgf1HashType = hashTypeMapper.map(publicKeyProto.E().E()) as PssHashType
                        parametersBuilder.publicExponent = publicExponent
                        parametersBuilder.setModulusSize(bitLength)
                        parametersBuilder.setSaltLength(publicKeyProto.E().F())
                        parametersBuilder.variant = RsaSsaPssSerialization.variantMapper.map(serialization.variant) as PssVariant
                        // Parameters are built first because the public key builder takes them.
                        // The finished public key is in turn set on the private key builder.
                        val parameters = parametersBuilder.build()
                        val publicKeyBuilder = RsaPssPublicKeyBuilder()
                        publicKeyBuilder.parameters = parameters
                        publicKeyBuilder.modulus = modulus
                        publicKeyBuilder.idRequirement = serialization.idRequirement
                        val publicKey = publicKeyBuilder.build()
                        val privateKeyBuilder = RsaPssPrivateKeyBuilder()
                        privateKeyBuilder.publicKey = publicKey
                        // All six secret values pass through toSecretBigInteger before reaching
                        // the private key builder.
                        val primeP = RsaSsaPssSerialization.toSecretBigInteger(privateKeyProto.G())
                        val primeQ = RsaSsaPssSerialization.toSecretBigInteger(privateKeyProto.H())
                        privateKeyBuilder.primeP = primeP
                        privateKeyBuilder.primeQ = primeQ
                        privateKeyBuilder.privateExponent = RsaSsaPssSerialization.toSecretBigInteger(privateKeyProto.F())
                        val primeExponentP = RsaSsaPssSerialization.toSecretBigInteger(privateKeyProto.I())
                        val primeExponentQ = RsaSsaPssSerialization.toSecretBigInteger(privateKeyProto.J())
                        privateKeyBuilder.primeExponentP = primeExponentP
                        privateKeyBuilder.primeExponentQ = primeExponentQ
                        privateKeyBuilder.crtCoefficient = RsaSsaPssSerialization.toSecretBigInteger(privateKeyProto.K())
                        key = privateKeyBuilder.build()
                    } catch (e: zzicg) {
                        // A zzicg from parsing and an IllegalArgumentException from anywhere in
                        // the try block are reported with the same message and no cause attached.
                        SecurityErrors.raise("Parsing RsaSsaPssPrivateKey failed")
                    } catch (e: IllegalArgumentException) {
                        SecurityErrors.raise("Parsing RsaSsaPssPrivateKey failed")
                    }
                } else {
                    ArgumentErrors.raise("Wrong type URL in call to RsaSsaPssProtoSerialization.parsePrivateKey: $typeUrl")
                }
            }
        }
        return key
    }

    companion object {
        @JvmField
        var cachedEntry: CachedEntry? = null

        @JvmField
        val snackbarTextLambda: ComposableLambdaImpl = ComposableLambdaImpl(2043730659, false, ContentLambdas(0))

        @JvmField
        val previewLambda: ComposableLambdaImpl = ComposableLambdaImpl(-577049048, false, PreviewLambdas(2, 0.toByte()))

        @JvmField
        val lock = Any()

        /**
         * Shared instances, one per kind. Kinds 5, 13 and 16 all take the else branches of get and
         * getPrimitive, so they behave alike in both.
         */
        @JvmField
        val typeFourInstance: TinkKeyAdapter = TinkKeyAdapter(4)

        @JvmField
        val typeFiveInstance: TinkKeyAdapter = TinkKeyAdapter(5)

        @JvmField
        val typeThirteenInstance: TinkKeyAdapter = TinkKeyAdapter(13)

        @JvmField
        val typeFourteenInstance: TinkKeyAdapter = TinkKeyAdapter(14)

        @JvmField
        val typeSixteenInstance: TinkKeyAdapter = TinkKeyAdapter(16)

        /**
         * Returns the projection unchanged when there is no type argument or the projection is
         * invariant. Matching variances unwrap the projection, and mismatched variances wrap it in
         * a captured type built from the projection itself.
         */
        @JvmStatic
        fun captureTypeArgument(projection: TypeProjection, typeArgument: TypeArgument?): TypeProjection {

            return if (typeArgument != null && projection.getVariance() !== Variance.INVARIANT) {
                if (typeArgument.getVariance() === projection.getVariance()) {
                    if (projection.isStarProjection) {
                        // A star projection gets a lazily computed type, and
                        // LockBasedStorageManager.NO_LOCKS means that computation runs without
                        // taking a lock.
                        TypeProjection2(LazyType(LockBasedStorageManager.NO_LOCKS, DispatchingFunction1(1, projection)))
                    } else {
                        TypeProjection2(projection.getType())
                    }
                } else {
                    TypeProjection2(CapturedType(projection, CapturedTypeConstructor(projection), false, TypeAttributes.empty))
                }
            } else {
                projection
            }
        }

        /**
         * Each setter writes one field of RecipeDetailFragment with no checks, so calling a setter
         * again replaces the earlier value.
         */
        @JvmStatic
        fun setCookingPreferences(fragment: RecipeDetailFragment, cookingPreferences: com.peltador.cooking.models.CookingPreferences) {
            fragment.cookingPreferences = cookingPreferences
        }

        @JvmStatic
        fun setRecipeShareHelper(fragment: RecipeDetailFragment, recipeShareHelper: ShareIngredientHelper) {
            fragment.recipeShareHelper = recipeShareHelper
        }

        @JvmStatic
        fun setTimerScreenTracker(fragment: RecipeDetailFragment, timerScreenTracker: TimerScreenTracker) {
            fragment.timerScreenTracker = timerScreenTracker
        }

        @JvmStatic
        fun setTimerNotificationLauncher(fragment: RecipeDetailFragment, timerNotificationLauncher: TimerNotificationLauncher) {
            fragment.timerNotificationLauncher = timerNotificationLauncher
        }

        @JvmStatic
        fun setPushManager(fragment: RecipeDetailFragment, pushManager: PushManager) {
            fragment.pushManager = pushManager
        }

        @JvmStatic
        fun setCookModeTimersFlag(fragment: RecipeDetailFragment, cookModeTimersFlag: CookModeTimersFlag) {
            fragment.cookModeTimersFlag = cookModeTimersFlag
        }

        @JvmStatic
        fun setFcmTokenStringProvider(fragment: RecipeDetailFragment, fcmTokenStringProvider: SuspendStringSource) {
            fragment.fcmTokenStringProvider = fcmTokenStringProvider
        }

        @JvmStatic
        fun setGroceryViewModel(fragment: RecipeDetailFragment, groceryViewModel: GroceryViewModel) {
            fragment.groceryViewModel = groceryViewModel
        }

        @JvmStatic
        fun setTagPagesFlag(fragment: RecipeDetailFragment, tagPagesFlag: TagPagesFlag) {
            fragment.tagPagesFlag = tagPagesFlag
        }

        @JvmStatic
        fun setTopicPagesFlag(fragment: RecipeDetailFragment, topicPagesFlag: TopicPagesFlag) {
            fragment.topicPagesFlag = topicPagesFlag
        }

        @JvmStatic
        fun setEt2Scope(fragment: RecipeDetailFragment, et2Scope: PageTrackingProvider) {
            fragment.et2Scope = et2Scope
        }

        @JvmStatic
        fun setIterateSurveyReporter(fragment: RecipeDetailFragment, iterateSurveyReporter: ScreenViewTracker) {
            fragment.iterateSurveyReporter = iterateSurveyReporter
        }

        @JvmStatic
        fun setRemoteConfig(fragment: RecipeDetailFragment, remoteConfig: FeatureFlags2) {
            fragment.remoteConfig = remoteConfig
        }

        @JvmStatic
        fun setRumSessionIdProvider(fragment: RecipeDetailFragment, rumSessionIdProvider: RumSessionIdProvider) {
            fragment.rumSessionIdProvider = rumSessionIdProvider
        }

        @JvmStatic
        fun setSubAuthClient(fragment: RecipeDetailFragment, subAuthClient: CookingSubAuthClient) {
            fragment.subAuthClient = subAuthClient
        }

        @JvmStatic
        fun setConnectivityObserver(fragment: RecipeDetailFragment, connectivityObserver: SubscriptionRepository) {
            fragment.connectivityObserver = connectivityObserver
        }

        @JvmStatic
        fun setSupportEmailHelperFactory(fragment: RecipeDetailFragment, supportEmailHelperFactory: SupportEmailHelperFactory) {
            fragment.supportEmailHelperFactory = supportEmailHelperFactory
        }

        /**
         * TypeIntersection substitutions are rebuilt by pairing each projection with the type
         * argument at the same index and capturing each pair. Because zip stops at the shorter
         * list, 3 projections with 2 arguments give a captured array of 2. Any other substitution
         * is wrapped unchanged.
         */
        @JvmStatic
        fun substituteArguments(substitution: TypeSource): TypeSource {
            return if (substitution is TypeIntersection) {
                TypeIntersection(substitution.typeArguments, substitution.projections.zip(substitution.typeArguments).map { p: Pair<TypeProjection, TypeArgument?> -> captureTypeArgument(p.first, p.second) }.toTypedArray(), true)
            } else {
                TypeWrapper(substitution)
            }
        }

        @JvmStatic
        fun styleSnackbar(snackbar: Snackbar) {
            // Relies on the snackbar view being a ViewGroup whose first child is a
            // SnackbarContentLayout; any other layout makes a cast throw.
            val snackbarLayout = snackbar.view as ViewGroup
            val context = snackbarLayout.context
            val cornerRadius = context.resources.getDimension(R.dimen.snackbar_corner_radius)
            // A new rounded rectangle, sized from a dimension resource and colored from a color
            // resource, replaces whatever background the view had.
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                this.cornerRadius = cornerRadius
                setColor(context.getColor(R.color.snackbar_background))
            }
            snackbarLayout.background = drawable
            val contentLayout = snackbarLayout.getChildAt(0) as SnackbarContentLayout
            contentLayout.messageView.setTextColor(context.getColor(R.color.white))
            contentLayout.actionView.setTextColor(context.getColor(R.color.white))
        }

        @JvmStatic
        fun getAeadConfigV1(): PrimitiveConfiguration? {
            // In FIPS-only mode the thrown exception goes straight to ExceptionUtil.propagate.
            // Null is returned only if that call returns instead of throwing.
            try {
                return if (FipsStatus.useOnlyFips()) {
                    throw GeneralSecurityException("Cannot use non-FIPS-compliant AeadConfigurationV1 in FIPS mode")
                } else {
                    AeadConfigV1Holder.configuration
                }
            } catch (e: GeneralSecurityException) {
                ExceptionUtil.propagate(e)
            }

            return null
        }

        @JvmStatic
        fun isSharedFolderScreen(screen: HomeScreen): Boolean {
            return screen is SharedFolderScreen
        }

    }
}
