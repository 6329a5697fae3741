/*
 * Comparable whose compareTo always throws NullPointerException, through throw null, for any
 * argument.
 */
package unnamed;

public final class UnsupportedComparable implements Comparable {
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        throw null;
    }
}
