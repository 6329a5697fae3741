/*
 * Tests an f8 value against a primary and a secondary match condition.
 */
package unnamed;

public interface FeatureMatcher {
    boolean isPrimaryMatch(com.google.android.gms.internal.ads.f8 match);

    boolean isSecondaryMatch(com.google.android.gms.internal.ads.f8 match);
}
