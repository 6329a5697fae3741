/*
 * Exposes modality checks and visibility for a classifier.
 */
package unnamed;

public interface MemberModifiers extends Classifier {
    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    VisibilityModel getVisibility();
}
