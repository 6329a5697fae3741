package unnamed;

import androidx.work.Data;

import com.peltador.cooking.features.recentlyviewed.rest.MarkRecipeViewedWorker;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class RecentlyViewedScheduler {
   public final WorkContinuation workManager;

   public RecentlyViewedScheduler(WorkContinuation workManager) {
      this.workManager = workManager;
   }

   /**
    * Enqueues a one-time MarkRecipeViewedWorker with recipe_id as input, requiring network, after
    * 10000 ms (10 s). Each call enqueues a separate request; nothing here removes duplicates.
    */
   public final void enqueueMarkViewed(long recipeId) {
      WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(MarkRecipeViewedWorker.class);
      Pair[] pairs = new Pair[1];
      Long id = recipeId;
      pairs[0] = new Pair<>("recipe_id", id);
      Data.Builder dataBuilder = new Data.Builder();
      Pair pair = pairs[0];
      String key = (String) pair.c();
      dataBuilder.b(pair.d(), key);
      WorkRequest.Builder withData = (OneTimeWorkRequest.Builder) builder.setInputData(dataBuilder.a());
      Constraints.Builder constraints = new Constraints.Builder();
      constraints.requireNetwork();
      OneTimeWorkRequest request = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) withData.setConstraints(constraints.build())).setInitialDelay(10000L, TimeUnit.MILLISECONDS)).build();
      this.workManager.enqueueWorkRequest(request);
   }
}
