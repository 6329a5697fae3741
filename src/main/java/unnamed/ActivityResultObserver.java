/*
 * Connects one registry key to a lifecycle owner's state. On ON_START it records the contract and
 * callback in keyToEntry, then delivers what arrived while the key had no entry: first a value
 * already kept in pendingResults, then a raw ActivityResult from the savedState bundle, parsed by
 * the contract. ON_STOP only removes the keyToEntry entry, and ON_DESTROY calls unregister for the
 * key.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityResultObserver implements LifecycleObserver3 {

   public final ActivityResultRegistry registry;
   public final String key;
   public final ResultCallbackStub callback;
   public final ResultContract contract;

   public ActivityResultObserver(ActivityResultRegistry registry, String key, ResultCallbackStub callback, ResultContract contract) {
      this.registry = registry;
      this.key = key;
      this.callback = callback;
      this.contract = contract;
   }

   @Override
   public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
      Lifecycle.Event onStart = Lifecycle.Event.ON_START;
      ActivityResultRegistry registry = this.registry;
      String key = this.key;
      if (onStart == event) {
         Map lookupMap = registry.keyToEntry;
         Bundle storageBundle = registry.savedState;
         LinkedHashMap parsedResults = registry.pendingResults;
         ResultContract parser = this.contract;
         ResultCallbackStub callback = this.callback;
         lookupMap.put(key, new ResultEntry(parser, callback));
         if (parsedResults.containsKey(key)) {
            Object result = parsedResults.get(key);
            // The value is removed before the callback runs, so it is delivered once even if a
            // later ON_START occurs.
            parsedResults.remove(key);
            callback.onResult(result);
         }
         ActivityResult resultCallback = (ActivityResult) BundleUtils.getParcelable(storageBundle, key, ActivityResult.class);
         if (resultCallback != null) {
            // Dropping the saved copy keeps the next ON_START from delivering it again.
            storageBundle.remove(key);
            int resultCode = resultCallback.getResultCode();
            // The contract converts the raw data and result code into the value the callback
            // receives.
            Object typedResult = parser.parseResult(resultCallback.getData(), resultCode);
            callback.onResult(typedResult);
         }
      } else {
         if (Lifecycle.Event.ON_STOP == event) {
            registry.keyToEntry.remove(key);
         } else {
            if (Lifecycle.Event.ON_DESTROY == event) {
               registry.unregister(key);
            }
         }
      }
   }
}
