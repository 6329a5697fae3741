/*
 * A resource handle that can also report whether it is currently available.
 */
package unnamed;

public interface AvailabilityCheck extends ResourceHandle {
    boolean isAvailable();
}
