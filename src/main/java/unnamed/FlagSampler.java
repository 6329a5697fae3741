/*
 * An object whose kind number picks its behaviour in supply and toString, while each other
 * interface method behaves the same for every kind. The static block creates eight shared
 * instances with kinds 0 to 7. For those, supply reads measurement flag values: a Boolean for
 * kinds 0 to 4, a String for kind 5 and a Long for any other kind. The remaining members give
 * fixed answers: a sampler that accepts every span, a byte-array-to-InputStream converter, node
 * and list factories, and menu callbacks. The static buildAdRequest does not use kind; it turns
 * AdRequestData into a zzm request.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzm;
import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.common.models.RecipeCollectionUri;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class FlagSampler implements ContentSource, TypedFactory, SamplerRule, ListFactory, FlagSupplier, NodeFactory, kotlin.coroutines.f, NodeProvider, SchemaUpdater, ValueProvider2 {
    public static final FlagSampler ZERO_PROVIDER;
    public static final FlagSampler ONE_PROVIDER;
    public static final FlagSampler TWO_PROVIDER;
    public static final FlagSampler THREE_PROVIDER;
    public static final FlagSampler FOUR_PROVIDER;
    public static final FlagSampler FIVE_PROVIDER;
    public static final FlagSampler SIX_PROVIDER;
    public static final FlagSampler SEVEN_PROVIDER;
    /**
     * The static block sets kinds 0 to 7, the two multi-argument constructors set 16 and 12, and
     * the public int constructor accepts any value.
     */
    public final int kind;

    public FlagSampler(int choice) {
        this.kind = choice;
    }

    /**
     * Sets kind 16, which takes the default Long branch of supply and the default toString.
     */
    public FlagSampler(RecipeCollectionUri recipeCollectionUri, String text, CookingUrl cookingUrl, String label, String extra) {
        this.kind = 16;
    }

    /**
     * Sets kind 12, which, like 16, takes the default branches of supply and toString.
     */
    public FlagSampler(FlagValueProvider flagValueProvider, CoroutineDispatcher searchScope) {
        this.kind = 12;
    }

    /**
     * Copies keywords, computes the test-device flag, fetches the AdMob network-extras bundle,
     * finds which class outside the app's package prefix called loadAd, clamps the child-directed
     * treatment and copies the list fields into a new zzm.
     */
    public static zzm buildAdRequest(Context context, AdRequestData requestData) {
        Bundle bundle;
        String mediationAdapterClassName;
        Context applicationContext;
        String phoneType = requestData.contentUrl;
        Set<String> contentUrls = requestData.keywords;
        // An empty keyword set becomes null rather than an empty list; otherwise an unmodifiable
        // copy is stored, so later changes to requestData.keywords do not reach the request.
        List keywords = !contentUrls.isEmpty() ? Collections.unmodifiableList(new ArrayList(contentUrls)) : null;
        AdRequestSettings settings = AdsRuntime.get().settings;
        DensityUtils deviceInfo = AdsGlobals.shared.deviceUtils;
        Set<String> testDevices = requestData.testDevices;
        String packageName = DensityUtils.deviceId(context);
        String callerClassName = null;
        boolean connected;
        // connected is true if the device id is in requestData.testDevices or, failing that, in
        // the runtime settings' testDeviceIds; settings.getClass() throws NullPointerException
        // first if settings is null.
        if (!testDevices.contains(packageName)) {
            settings.getClass();
            if (!new ArrayList(settings.testDeviceIds).contains(packageName)) {
                connected = false;
            } else {
                connected = true;
            }
        } else {
            connected = true;
        }
        // Bundle.getBundle returns null when networkExtras has no entry under the AdMob adapter
        // class name, and that null is passed on to the request.
        bundle = requestData.networkExtras.getBundle(AdMobAdapter.class.getName());
        mediationAdapterClassName = requestData.publisherProvidedId;
        applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            String resultString = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int index = 0;
            // Find the class that called loadAd on one of the ad loader classes.
            while (true) {
                // The loop stops when next reaches the stack length, so the last frame is never
                // tested and stackTrace[next] is always in range; with no match, callerClassName
                // stays null.
                int next = index + 1;
                if (next >= stackTrace.length) {
                    break;
                }
                StackTraceElement stackTraceElement = stackTrace[index];
                String className = stackTraceElement.getClassName();
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (DensityUtils.adViewClassName.equalsIgnoreCase(className) || DensityUtils.adManagerAdViewClassName.equalsIgnoreCase(className) || DensityUtils.interstitialAdClassName.equalsIgnoreCase(className) || DensityUtils.rewardedAdClassName.equalsIgnoreCase(className) || DensityUtils.appOpenAdClassName.equalsIgnoreCase(className) || DensityUtils.adLoaderClassName.equalsIgnoreCase(className))) {
                    callerClassName = stackTrace[next].getClassName();
                    break;
                }
                index = next;
            }
            if (resultString != null) {
                // Keep at most the first three segments of the package name.
                StringTokenizer stringTokenizer = new StringTokenizer(resultString, ".");
                StringBuilder sb = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    sb.append(stringTokenizer.nextToken());
                    int i = 2;
                    while (true) {
                        int current = i;
                        i--;
                        // i counts the extra tokens still allowed: for "org.sample.app.beta" the
                        // first token is appended, then i=2 and i=1 append "sample" and "app", and
                        // i=0 stops the loop, giving "org.sample.app".
                        if (current <= 0 || !stringTokenizer.hasMoreElements()) {
                            break;
                        }
                        sb.append(".");
                        sb.append(stringTokenizer.nextToken());
                    }
                    resultString = sb.toString();
                }
                // A caller whose class name contains the trimmed package prefix is dropped, so
                // only loadAd callers outside that prefix are passed on; a null caller stays null.
                if (callerClassName == null || callerClassName.contains(resultString)) {
                    callerClassName = null;
                }
            } else {
                callerClassName = null;
            }
        }
        boolean isGoogleAdWhiteListed = requestData.designedForFamilies;
        AdRequestSettings builtInAdExperiment = AdsRuntime.get().settings;
        int availableMemorySinceLastCheck = requestData.childDirectedTreatment;
        builtInAdExperiment.getClass();
        // A childDirectedTreatment below -1 is raised to -1; values of -1 and above pass through
        // unchanged.
        int treatment = Math.max(availableMemorySinceLastCheck, -1);
        String[] servedStateArray = new String[]{null, ""};
        Comparator<String> comparator = CachedFunctionHolder.stringOrder;
        // The result depends entirely on stringOrder, which Collections.max calls with the null
        // element.
        String highest = Collections.max(Arrays.asList(servedStateArray), comparator);
        ArrayList urlList = new ArrayList(requestData.neighboringContentUrls);
        // The list fields go in as fresh copies, so later changes to requestData do not reach the
        // request, and the privacy state is always the DEFAULT personalization value.
        zzm request = new zzm(8, -1L, bundle, -1, keywords, connected, treatment, false, mediationAdapterClassName, null, null, phoneType, requestData.networkExtras, requestData.customTargeting, Collections.unmodifiableList(new ArrayList(requestData.categoryExclusions)), requestData.requestAgent, callerClassName, isGoogleAdWhiteListed, null, -1, highest, urlList, requestData.httpTimeoutMillis, null, RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT.getValue(), requestData.requestSequence, 0L);
        return request;
    }

    @Override
    public Object supply() {
        // Each case reads a flag through MeasurementFlags and its holder, then calls getClass() so
        // that a null value throws NullPointerException before the cast. Kinds 0 to 4 give
        // Boolean; kind 5 gives a String without that check; any other kind, including 6, 7, 12
        // and 16, gives Long.
        switch (this.kind) {
            case 0: {
                List registered = MeasurementFlags.registered;
                com.google.android.gms.internal.measurement.r0.c.a().getClass();
                Object value = ClientFlagValues.enabled.get();
                value.getClass();
                return (Boolean) value;
            }
            case 1: {
                List registered = MeasurementFlags.registered;
                ((CollectionFlagValues) com.google.android.gms.internal.measurement.s0.c.a.a()).getClass();
                Object value = CollectionFlagValues.enabled.get();
                value.getClass();
                return (Boolean) value;
            }
            case 2: {
                List registered = MeasurementFlags.registered;
                com.google.android.gms.internal.measurement.c1.c.a().getClass();
                Object value = ConfigFlagValues.primaryEnabled.get();
                value.getClass();
                return (Boolean) value;
            }
            case 3: {
                List registered = MeasurementFlags.registered;
                ((ServiceFlagValues) com.google.android.gms.internal.measurement.e1.c.a.a()).getClass();
                Object value = ServiceFlagValues.enabled.get();
                value.getClass();
                return (Boolean) value;
            }
            case 4: {
                List registered = MeasurementFlags.registered;
                com.google.android.gms.internal.measurement.c1.c.a().getClass();
                Object value = ConfigFlagValues.secondaryEnabled.get();
                value.getClass();
                return (Boolean) value;
            }
            case 5: {
                List registered = MeasurementFlags.registered;
                com.google.android.gms.internal.measurement.p0.c.a().getClass();
                return (String) SettingsFlagValues.stringValue.get();
            }
            default: {
                List registered = MeasurementFlags.registered;
                com.google.android.gms.internal.measurement.p0.c.a().getClass();
                Object value = SettingsFlagValues.longValue.get();
                value.getClass();
                return (Long) value;
            }
        }
    }

    @Override
    public boolean sample(com.datadog.trace.core.a span) {
        // Accepts every span, whatever the kind.
        return true;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object convert(byte[] bytes) {
        // Matches getDataClass: the bytes are wrapped in an InputStream without copying, so the
        // stream reads the caller's array directly.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public NodeHandle create(EntryKind entryKind, EntryData entryData) {
        // Each call returns a new NodeEntry holding the given kind and data; createDefault below
        // uses EntryKind.DEFAULT with null data.
        return new NodeEntry(entryKind, entryData);
    }

    @Override
    public ElementType getType() {
        // Calling getType on this class always throws IllegalStateException.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void onClosed(MenuModel menu, boolean allClosed) {
    }

    @Override
    public Object newInstance() {
        // Returns a fresh ArrayList on each call, so callers never share one list.
        return new ArrayList();
    }

    @Override
    public boolean onOpened(MenuModel menu) {
        // onOpened always returns false and onClosed does nothing, whatever the kind.
        return false;
    }

    @Override
    public NodeHandle createDefault() {
        return new NodeEntry(EntryKind.DEFAULT, null);
    }

    public String toString() {
        // Only kind 9 has its own text; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 9:
                return "AllSampler { sample=true }";
            default:
                return super.toString();
        }
    }

    static {
        // Eight shared instances with kinds 0 to 7; 6 and 7 both reach the default Long branch of
        // supply.
        FlagSampler flagSampler = new FlagSampler(0);
        ZERO_PROVIDER = flagSampler;
        FlagSampler flagSampler2 = new FlagSampler(1);
        ONE_PROVIDER = flagSampler2;
        FlagSampler flagSampler3 = new FlagSampler(2);
        TWO_PROVIDER = flagSampler3;
        FlagSampler flagSampler4 = new FlagSampler(3);
        THREE_PROVIDER = flagSampler4;
        FlagSampler flagSampler5 = new FlagSampler(4);
        FOUR_PROVIDER = flagSampler5;
        FlagSampler flagSampler6 = new FlagSampler(5);
        FIVE_PROVIDER = flagSampler6;
        FlagSampler flagSampler7 = new FlagSampler(6);
        SIX_PROVIDER = flagSampler7;
        FlagSampler flagSampler8 = new FlagSampler(7);
        SEVEN_PROVIDER = flagSampler8;
    }
}
