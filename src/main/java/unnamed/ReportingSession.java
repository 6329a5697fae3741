/*
 * Session contract for recording a start time and timestamped labels, and for creating timestamped
 * report event builders.
 */
package unnamed;

public interface ReportingSession extends SessionHandle {
   void recordStart(long timestamp);

   ReportEvent.Builder createEvent(String name, long timestamp, boolean flag);

   void recordLabel(long timestamp, String label);
}
