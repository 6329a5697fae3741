/*
 * Launches an activity-result request for one registered key against a shared
 * ActivityResultRegistry, and can remove that key again. launch3 looks up the key's request code
 * in the registry's keyToRequestCode map. It then hands that code, the contract, the input and the
 * options to the registry's onLaunch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncherWrapper extends ResultLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    @Override
    public final void launch3(Object obj, AppUtils options) {
        ArrayList arrayList = this.registry.launchedKeys;
        LinkedHashMap linkedHashMap = this.registry.keyToRequestCode;
        String str = this.key;
        Object code = linkedHashMap.get(str);
        if (code != null) {
            int requestCode = ((Number) code).intValue();
            // The key is added to launchedKeys before onLaunch runs and removed again if onLaunch
            // throws, so a failed launch leaves no stale entry.
            arrayList.add(str);
            try {
                this.registry.onLaunch(requestCode, this.contract, obj, options);
                return;
            } catch (Exception e) {
                arrayList.remove(str);
                throw e;
            }
        }

        // Reached only when keyToRequestCode has no code for this key; the message names both the
        // contract and the input.
        StateErrors.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", this.contract,
                " and input ", obj,
                ". You must ensure the ActivityResultLauncher is registered before calling launch().");

    }

    public final void unregister() {
        this.registry.unregister(this.key);
    }

    public ActivityResultLauncherWrapper(ActivityResultRegistry activityResultRegistry, String str, ResultContract resultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.contract = resultContract;
    }
}
