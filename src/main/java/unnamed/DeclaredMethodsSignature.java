/*
 * Builds a label from one class's declared methods, sorted once with NoteComparator(21) because
 * reflection returns them in no fixed order.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DeclaredMethodsSignature extends SharedHelpers2 {
    public final List declaredMethods;

    public DeclaredMethodsSignature(Class<?> cls) {
        super();
        Method[] declaredMethods = cls.getDeclaredMethods();
        this.declaredMethods = ArrayUtils.sortedWith(declaredMethods, new NoteComparator(21));
    }

    @Override
    public final String getLabel() {
        // Each method goes through MethodToDescriptor, with the strings <init>( and )V passed
        // alongside.
        return CollectionsKt.Q(declaredMethods, "", "<init>(", ")V", MethodToDescriptor.INSTANCE, 24);
    }
}
