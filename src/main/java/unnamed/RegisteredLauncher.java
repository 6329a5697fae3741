/*
 * Launcher bound to a registry, a key and a contract. launch2 turns the key into its request code
 * and asks the registry to launch; when the key has no code, it reports an unregistered launcher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RegisteredLauncher extends LauncherBase {

    public final ActivityResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public RegisteredLauncher(
        ActivityResultRegistry activityResultRegistry, String str, ResultContract resultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.contract = resultContract;
    }

    @Override
    public final void launch2(Object obj, AppUtils appUtils) {
        ActivityResultRegistry activityResultRegistry = this.registry;
        LinkedHashMap keyToRequestCode = activityResultRegistry.keyToRequestCode;
        ArrayList launchedKeys = activityResultRegistry.launchedKeys;
        String str = this.key;
        Object requestCodeValue = keyToRequestCode.get(str);
        ResultContract resultContract = this.contract;
        if (requestCodeValue != null) {
            int requestCode = ((Number) requestCodeValue).intValue();
            // The key is listed before doLaunch and taken out again if doLaunch throws, so a
            // failed launch leaves launchedKeys as before. remove drops the first equal entry,
            // which keeps the count right when the key is already listed.
            launchedKeys.add(str);
            try {
                activityResultRegistry.doLaunch(requestCode, resultContract, obj, appUtils);
                return;
            } catch (Exception e) {
                launchedKeys.remove(str);
                throw e;
            }
        } else {
            // Nothing is launched in this branch.
            ViewBindingErrors.reportUnregisteredLauncher(
                "Attempting to launch an unregistered ActivityResultLauncher with contract ",
                resultContract,
                " and input ",
                obj,
                ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
    }
}
