/*
 * Bundles fixed settings for running work: two executor services, a default dispatcher, clock and
 * logger, a UI state, a queue factory, numeric limits and a calendar item style, all set when the
 * object is built.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorConfig {
   /**
    * Both executors come from ExecutorFactory.create and differ only in the flag passed, false
    * here and true for taskExecutor.
    */
   public final ExecutorService executor = ExecutorFactory.create(false);
   public final Dispatcher dispatcher = DispatcherDefaults.DEFAULT;
   public final ExecutorService taskExecutor = ExecutorFactory.create(true);
   public final UiState uiState = new UiState(1);
   public final Clock clock = Clock.DEFAULT;
   public final Logger logger = Logger.DEFAULT;
   public final int level;
   public final QueueFactory queueFactory = new QueueFactory(6);
   public final int maxId;
   public final int maxCount;
   public final int batchLimit;
   public final boolean enabled;
   public final CalendarItemStyle style;

   public ExecutorConfig(SubtitleFactory subtitleFactory) {
      this.level = 4;
      this.maxId = Integer.MAX_VALUE;
      this.maxCount = 20;
      this.batchLimit = 8;
      this.enabled = true;
      this.style = new CalendarItemStyle(18);
   }
}
