/*
 * Classifier contract that adds type parameters as a raw ArrayList, annotations and source.
 */
package unnamed;

import java.util.ArrayList;

public interface JavaClassSource extends Classifier {
    ArrayList getParameters();

    ClassIdentifier getAnnotations();

    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a getSource();
}
