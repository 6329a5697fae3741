/*
 * Implements hhg with methods that all throw NullPointerException through throw null, so no call
 * returns normally.
 */
package unnamed;

public final class NullSource implements hhg {
    @Override
    public final qhg a() {
        throw null;
    }

    @Override
    public final boolean b() {
        throw null;
    }

    @Override
    public final int d() {
        throw null;
    }
}
