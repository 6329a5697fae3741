/*
 * Mutable holder for one SessionState reference, null until assigned.
 */
package unnamed;

public final class SessionHolder {
    public SessionState session;
}
