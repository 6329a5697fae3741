/*
 * Lets a type hand out its annotations as one AnnotationSet.
 */
package unnamed;

public interface Annotatable {
    AnnotationSet getAnnotations();
}
