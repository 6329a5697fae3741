package unnamed;

/**
 * Receives report messages and exposes the associated tracker.
 */
public interface Reporter {

  void report(String message);

  UserInfo getTracker();

  /** Logs a warning that the app goes on from; [tag] names it in the log. */
  static void warn(String message, String tag) {
    Logger.INSTANCE.warn(tag + ": " + message);
  }
}
