/*
 * Classifier contract that exposes its annotations and looks up a single annotation by path node.
 */
package unnamed;

import java.util.Collection;

public interface AnnotatedDescriptor extends Classifier {
    Collection<JavaClassSource> getAnnotations();

    JavaClassSource findAnnotation(PathNode pathNode);
}
