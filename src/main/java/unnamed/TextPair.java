/*
 * Holds two strings cast from a PairData's first and second values. createDefaultPair builds
 * PairData(13, false).
 */
package unnamed;

public final class TextPair {
    public final String first;
    public final String second;

    public TextPair(PairData pairData) {
        this.first = (String) pairData.first;
        this.second = (String) pairData.second;
    }

    public static PairData createDefaultPair() {
        return new PairData(13, false);
    }

}
