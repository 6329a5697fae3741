/*
 * Hands out one PreloadedAdLoader per zzfld format, creating it on the first request and reusing
 * it afterwards. On a miss for Rewarded, Interstitial or AppOpen, it reads that format's integer
 * and string experiment flags from Settings2 and builds a zzflg from them. It wraps the zzflg in
 * an x6 and gives that same x6 to both a new PreloadScheduler and the new loader before caching
 * the loader. Flags are read only at creation, so later flag changes do not reach a loader that is
 * already cached.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzflg;

import java.util.HashMap;

public final class AdLoaderCache {
    /**
     * Maps each zzfld key to its PreloadedAdLoader. Entries are added by getOrCreateLoader and are
     * never removed here.
     */
    public final HashMap loaders = new HashMap();

    /**
     * On a cache hit the context, esdHolder and outputPrefixType arguments are not used, so the
     * loader keeps the values from the first caller.
     */
    public final PreloadedAdLoader getOrCreateLoader(zzfld zzfldVar, Context context, EsdHolder esdHolder, OutputPrefixType outputPrefixType) {
        HashMap map = this.loaders;
        PreloadedAdLoader cachedLoader = (PreloadedAdLoader) map.get(zzfldVar);
        if (cachedLoader == null) {
            zzflg zzflgVar = null;
            // The key is compared by identity against the three known formats. Any other key
            // leaves zzflgVar null, and that null is what x6 receives.
            if (zzfldVar == zzfld.Rewarded) {
                Flag rewardedFlag = ExperimentFlags.rewardedFirstIntFlag;
                FlagReader flagReader = Settings2.instance.flags;
                int intValue = (Integer) flagReader.get(rewardedFlag);
                int intValue2 = (Integer) flagReader.get(ExperimentFlags.rewardedSecondIntFlag);
                int intValue3 = (Integer) flagReader.get(ExperimentFlags.rewardedThirdIntFlag);
                String str = (String) flagReader.get(ExperimentFlags.rewardedFirstStringFlag);
                String str2 = (String) flagReader.get(ExperimentFlags.rewardedSecondStringFlag);
                String str3 = (String) flagReader.get(ExperimentFlags.rewardedThirdStringFlag);
                zzflgVar = new zzflg(context, zzfldVar, intValue, intValue2, intValue3, str, str2);
            } else if (zzfldVar == zzfld.Interstitial) {
                Flag interstitialFlag = ExperimentFlags.interstitialFirstIntFlag;
                FlagReader flagReader2 = Settings2.instance.flags;
                int intValue4 = (Integer) flagReader2.get(interstitialFlag);
                int intValue5 = (Integer) flagReader2.get(ExperimentFlags.interstitialSecondIntFlag);
                int intValue6 = (Integer) flagReader2.get(ExperimentFlags.interstitialThirdIntFlag);
                String str4 = (String) flagReader2.get(ExperimentFlags.interstitialFirstStringFlag);
                String str5 = (String) flagReader2.get(ExperimentFlags.interstitialSecondStringFlag);
                String str6 = (String) flagReader2.get(ExperimentFlags.interstitialThirdStringFlag);
                zzflgVar = new zzflg(context, zzfldVar, intValue4, intValue5, intValue6, str4, str5);
            } else if (zzfldVar == zzfld.AppOpen) {
                Flag appOpenFlag = ExperimentFlags.appOpenFirstIntFlag;
                FlagReader flagReader3 = Settings2.instance.flags;
                int intValue7 = (Integer) flagReader3.get(appOpenFlag);
                int intValue8 = (Integer) flagReader3.get(ExperimentFlags.appOpenSecondIntFlag);
                int intValue9 = (Integer) flagReader3.get(ExperimentFlags.appOpenThirdIntFlag);
                String str7 = (String) flagReader3.get(ExperimentFlags.appOpenFirstStringFlag);
                String str8 = (String) flagReader3.get(ExperimentFlags.appOpenSecondStringFlag);
                String str9 = (String) flagReader3.get(ExperimentFlags.appOpenThirdStringFlag);
                zzflgVar = new zzflg(context, zzfldVar, intValue7, intValue8, intValue9, str7, str8);
            }
            // The one x6 instance is held by both the scheduler and the loader.
            com.google.android.gms.internal.ads.x6 x6Instance = new com.google.android.gms.internal.ads.x6(zzflgVar);
            PreloadScheduler preloadScheduler = new PreloadScheduler(x6Instance, esdHolder, outputPrefixType);
            PreloadedAdLoader newLoader = new PreloadedAdLoader(x6Instance, preloadScheduler);
            // The loader is stored before it is returned, so the next call with the same key takes
            // the cached branch.
            map.put(zzfldVar, newLoader);
            return newLoader;
        }
        return cachedLoader;
    }
}
