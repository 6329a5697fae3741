/*
 * Declares a paired acquire and release. Nothing in the interface says whether an implementation
 * is reentrant or what happens on an unmatched unlock.
 */
package unnamed;

public interface Lock {
    void lock();

    void unlock();
}
