/*
 * Single-method interface merging two strings into one; its parameters are named
 * timeZoneDesignator and fractionalPart.
 */
package unnamed;

public interface StringMerger {
    String merge(String timeZoneDesignator, String fractionalPart);
}
