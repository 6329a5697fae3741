/*
 * Builds dev settings entries in the EXTRAS category. The Firebase environment, remote config
 * timeout and meter environment choice lists and the crash action are made once as static fields.
 * The session id, config refresh and review reset entries are built on each call around the object
 * passed in. Each choice list maps every enum constant to an option, then is built with a fixed
 * string and a default option.
 */
package com.peltador.cooking.debugging;

import com.peltador.android.devsettings.common.DevSettingChoiceListItem;
import com.peltador.android.devsettings.common.DevSettingTextItem;
import com.peltador.android.devsettings.common.DevSettingTextItems;
import com.peltador.cooking.debugging.utils.FirebaseConfigEnvironment;
import com.peltador.cooking.debugging.utils.RemoteConfigLaunchTimeoutOption;
import com.peltador.cooking.models.MeterEndpointEnv;

import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.DevSettingActionItem;
import unnamed.DevSettingExpandableItem;
import unnamed.DevSettingOption;
import unnamed.FeatureFlags;
import unnamed.FunctionCategory;
import unnamed.MeterEndpointEnvCompanion;
import unnamed.SessionIdProvider;
import unnamed.q0;
import unnamed.q11;
import unnamed.t0;
import unnamed.vu2;

public abstract class CoreDevSettings {
    public static final DevSettingExpandableItem firebaseEnvDevSetting;
    public static final DevSettingExpandableItem meterEnvDevSetting;
    /**
     * Initialized before the static block, since static initializers run in textual order.
     */
    public static final DevSettingActionItem forceCrashDevSetting = new DevSettingActionItem("Force a Crash", "Throw an Exception and crash the App", new CoreDevSettings$forceCrashDevSetting$1(2, null), FunctionCategory.EXTRAS, "2", false, 152);
    public static final DevSettingExpandableItem remoteConfigTimeoutDevSetting;

    static {
        FirebaseConfigEnvironment[] environments = FirebaseConfigEnvironment.values();
        // Sized to the constant count; options keep declaration order.
        final ArrayList list = new ArrayList<>(environments.length);
        for (FirebaseConfigEnvironment environment : environments) {
            list.add(environment.toOption());
        }
        firebaseEnvDevSetting = new DevSettingChoiceListItem("Toggle Firebase Environment", "FIREBASE_ENV", list, FirebaseConfigEnvironment.Staging.toOption(), null, FunctionCategory.EXTRAS, "4", 144).build(null);
        vu2 timeoutOptions = RemoteConfigLaunchTimeoutOption.entries;
        final ArrayList arrayList2 = new ArrayList<>(q11.o(timeoutOptions, 10));
        q0 timeoutIterator = new q0((t0) timeoutOptions);
        while (timeoutIterator.hasNext()) {
            // Each timeout constant supplies its own option, as the environments did above.
            arrayList2.add(((RemoteConfigLaunchTimeoutOption) timeoutIterator.next()).toOption());
        }
        remoteConfigTimeoutDevSetting = new DevSettingChoiceListItem("Remote Config splash timeout", "REMOTE_CONFIG_LAUNCH_TIMEOUT", arrayList2, RemoteConfigLaunchTimeoutOption.DEFAULT.toOption(), null, FunctionCategory.EXTRAS, "5", 144).build(null);
        vu2 meterEnvs = MeterEndpointEnv.entries;
        final ArrayList arrayList3 = new ArrayList<>(q11.o(meterEnvs, 10));
        q0 meterIterator = new q0((t0) meterEnvs);
        while (meterIterator.hasNext()) {
            MeterEndpointEnv env = (MeterEndpointEnv) meterIterator.next();
            // Here the constant name fills both text arguments of the option, instead of the
            // option coming from the enum itself.
            arrayList3.add(new DevSettingOption(env.name(), 12, env.name(), false));
        }
        MeterEndpointEnvCompanion companion = MeterEndpointEnv.Companion;
        // The default is built by hand from the name STAGING, so it matches an entry only while a
        // constant of that exact name exists.
        meterEnvDevSetting = new DevSettingChoiceListItem("Toggle Meter Environment", "METER_ENV", arrayList3, new DevSettingOption("STAGING", 12, "STAGING", false), null, FunctionCategory.EXTRAS, "6", 144).build(null);
    }

    public static DevSettingTextItem datadogSessionIdDevSetting(final SessionIdProvider datadogSessionIdProvider) {
        // Shows the text labelled Datadog-Session-Id through a callback holding the given
        // provider; each call makes a new item.
        return DevSettingTextItems.textItem("Datadog-Session-Id", new CoreDevSettings$datadogSessionIdDevSetting$1(datadogSessionIdProvider, null), FunctionCategory.EXTRAS, "1", 4);
    }

    public static DevSettingActionItem forceRefreshFirebaseConfigDevSetting(final FeatureFlags remoteFlagsForceUpdater) {
        // Each call builds a new action around the given flags object; title and description are
        // fixed here.
        return new DevSettingActionItem("Re-fetch firebase configuration", "Forces re-fetching FirebaseRemoteConfig from remote bypassing cache", new CoreDevSettings$forceRefreshFirebaseRemoteConfig$1(remoteFlagsForceUpdater, null), FunctionCategory.EXTRAS, "5", false, 152);
    }

    public static DevSettingActionItem resetReviewPromptDevSetting(final AppSettings appSettings) {
        // Same shape as the refresh action, with the settings object captured in its callback.
        return new DevSettingActionItem("Reset App Review Prompt", "Clears saved/dismiss counters, hasRated, and last-shown timestamp", new CoreDevSettings$resetReviewPrompt$1(appSettings, null), FunctionCategory.EXTRAS, "8", false, 152);
    }
}
