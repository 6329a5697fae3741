/*
 * Schedules a background MarkRecipeViewedWorker for one recipe, passing the recipe id as input
 * data and waiting for a connected network and an initial delay.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.peltador.cooking.features.recentlyviewed.rest.MarkRecipeViewedWorker;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class RecentlyViewedScheduler {
   public final WorkManager workManager;

   public RecentlyViewedScheduler(WorkManager workManager) {
      this.workManager = workManager;
   }

   public final void enqueueMarkViewed(long recipeId) {
      OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(MarkRecipeViewedWorker.class);
      Pair[] pairs = new Pair[1];
      Long id = recipeId;
      // The id is boxed to Long and stored under the key "recipe_id" in the request's input Data.
      pairs[0] = new Pair<>("recipe_id", id);
      Data.Builder dataBuilder = new Data.Builder();
      Pair pair = pairs[0];
      String key = (String) pair.getFirst();
      dataBuilder.put(key, pair.getSecond());
      OneTimeWorkRequest.Builder withData = builder.setInputData(dataBuilder.build());
      Constraints.Builder constraints = new Constraints.Builder();
      constraints.setRequiredNetworkType(NetworkType.CONNECTED);
      // The delay is 10000 ms, 10 seconds, before the network constraint is even considered.
      OneTimeWorkRequest request = withData.setConstraints(constraints.build()).setInitialDelay(10000L, TimeUnit.MILLISECONDS).build();
      // Each call enqueues a separate request, so two calls for the same recipe schedule two
      // workers.
      this.workManager.enqueue(request);
   }
}
