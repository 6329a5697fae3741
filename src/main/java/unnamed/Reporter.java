package unnamed;

/**
 * Receives report messages and exposes the associated tracker.
 */
public interface Reporter {

  void report(String message);

  UserInfo getTracker();
}
