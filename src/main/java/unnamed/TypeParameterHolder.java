/*
 * A static initializer builds one synthetic class descriptor and publishes it as CLASS_DESCRIPTOR.
 * The descriptor is abstract, has one contravariant type parameter T, takes its name from
 * BuiltInNames.syntheticClass, and is placed in a read-only state over the error module and the
 * built-ins package. It uses LockBasedStorageManager.NO_LOCKS for storage. Modality and visibility
 * are set first, then the type parameters, which also create the type constructor, and then the
 * constructor set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeParameterHolder {
    public static final SyntheticClassDescriptor CLASS_DESCRIPTOR;

    static {
        ErrorEntities errorEntities = ErrorEntities.INSTANCE;
        ErrorModule errorModule = ErrorEntities.errorModule;
        PackageName builtInsPackage = BuiltInNames.builtInsPackage;
        ReadOnlyState readOnlyState = new ReadOnlyState(errorModule, builtInsPackage);
        ClassKind classKind = ClassKind.CLASS;
        SimpleName className = BuiltInNames.syntheticClass.fqName.shortName();
        LockBasedStorageManager NO_LOCKS = LockBasedStorageManager.NO_LOCKS;
        SyntheticClassDescriptor classDescriptor = new SyntheticClassDescriptor(readOnlyState, className, NO_LOCKS);
        classDescriptor.modality = Modality.ABSTRACT;
        VisibilityValue visibility = VisibilityTable.defaultVisibility;
        // A null default visibility goes to reportNull with code 9 instead of being stored.
        if (visibility == null) {
            SyntheticClassDescriptor.reportNull(9);
            throw null;
        }
        classDescriptor.visibility = visibility;
        // T is created at index 0 with IN variance, which makes the class contravariant in T.
        List typeParameters = kotlin.collections.a.b(TypeParameterFactory.create(classDescriptor, Variance.IN_VARIANCE, SimpleName.identifier("T"), 0, NO_LOCKS));
        if (typeParameters == null) {
            SyntheticClassDescriptor.reportNull(14);
            throw null;
        }
        // Type parameters can be set only once. A descriptor that already has them goes to
        // StateErrors.fail, and its type constructor is left as it was.
        if (classDescriptor.typeParameters != null) {
            StateErrors.fail(classDescriptor.getName(), "Type parameters are already set for ");
        } else {
            classDescriptor.typeParameters = new ArrayList(typeParameters);
            // The type constructor is built from the newly copied parameter list, so it has to
            // come after that assignment.
            classDescriptor.typeConstructor = new ClassTypeConstructor(classDescriptor, classDescriptor.typeParameters, classDescriptor.supertypeList, classDescriptor.storage);
            Set set = Collections.EMPTY_SET;
            if (set == null) {
                SyntheticClassDescriptor.reportNull(13);
                throw null;
            }
            // The constructor set is Collections.EMPTY_SET, so this loop sets no return types.
            Iterator it = set.iterator();
            while (it.hasNext()) {
                ((ConstructorNode) ((kotlin.reflect.jvm.internal.impl.descriptors.e) it.next())).setReturnType(classDescriptor.defaultType());
            }
        }
        CLASS_DESCRIPTOR = classDescriptor;
    }
}
