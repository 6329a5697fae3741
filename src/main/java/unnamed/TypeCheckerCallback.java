/*
 * Function1 with two behaviours chosen by kind. Kind 0 calls d on its argument with the stored
 * TypeCheckerHandle and returns null. Any other kind turns a ClassRequest into a
 * NotFoundClassDescriptor placeholder built by the stored ClassDescriptorFactory.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class TypeCheckerCallback implements Function1 {

    public final int kind;

    public final Object target;

    public TypeCheckerCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                TypeCheckerHandle typeCheckerHandle = (TypeCheckerHandle) obj2;
                ((kotlin.reflect.jvm.internal.impl.types.checker.c) obj).d(typeCheckerHandle);
                return null;
            default:
                ClassDescriptorFactory classDescriptorFactory = (ClassDescriptorFactory) obj2;
                ClassDescriptorFactory.ClassRequest classRequest = (ClassDescriptorFactory.ClassRequest) obj;
                ClassId classId = classRequest.classId;
                List<Integer> list = classRequest.typeParametersCount;
                // Local class ids skip construction and go to throwUnsupportedWith with the
                // message prefix. If that call returns, the result is null.
                if (!classId.isLocal) {
                    ClassId outerClassId = classId.getOuterClassId();
                    // A nested class gets its outer class resolved through resolveClassDescriptor,
                    // using a count list derived by CollectionsKt.G(1, list). A top-level class
                    // takes the package fragment for its package name from the packageFragments
                    // function.
                    ContainerDescriptor resolveClassDescriptor = outerClassId != null ? classDescriptorFactory.resolveClassDescriptor(outerClassId, CollectionsKt.G(1, list)) : (ContainerDescriptor) ((LockBasedStorageManager.k) classDescriptorFactory.packageFragments).invoke(classId.packageFqName);
                    boolean isNestedClass = classId.isNestedClass();
                    ShortName shortClassName = classId.getShortClassName();
                    Integer num = CollectionsKt.firstOrNull(list);
                    // The first entry of typeParametersCount is passed as the count, and an empty
                    // list gives 0. So [2, 1] passes 2 and [] passes 0.
                    return new ClassDescriptorFactory.NotFoundClassDescriptor(classDescriptorFactory.storageManager, resolveClassDescriptor, shortClassName, isNestedClass, num != null ? num.intValue() : 0);
                }
                ComposeUtils3.throwUnsupportedWith(classId, "Unresolved local class: ");
                return null;
        }
    }
}
