/*
 * Converts between JVM type descriptor strings and JvmDescriptorType values. descriptorToType
 * branches on the first character: a primitive's letter, 'V', '[' (recursing on the rest) or an
 * object form. typeToDescriptor inverts this, recursing for arrays and wrapping object names in
 * 'L' and ';'.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.text.StringsKt;

public final class JvmTypeSignatureKt {
    /**
     * An empty string throws StringIndexOutOfBoundsException at charAt(0); only the first
     * character picks the branch, so anything after a primitive letter is ignored.
     */
    public static JvmDescriptorType descriptorToType(String str) {
        JvmPrimitiveType jvmPrimitiveType;
        char firstChar = str.charAt(0);
        int i = 0;
        JvmPrimitiveType[] primitiveTypes = JvmPrimitiveType.values();
        int length = primitiveTypes.length;
        while (true) {
            if (i >= length) {
                jvmPrimitiveType = null;
                break;
            }
            jvmPrimitiveType = primitiveTypes[i];
            // The first primitive whose h() string starts with firstChar wins, and primitives are
            // checked before 'V', 'L' and '['.
            if (jvmPrimitiveType.h().charAt(0) == firstChar) {
                break;
            }
            i++;
        }
        if (jvmPrimitiveType != null) {
            return new JvmDescriptorType.PrimitiveType(jvmPrimitiveType);
        }
        if (firstChar == 'V') {
            // A null primitive stands for void, matching the "V" fallback in typeToDescriptor.
            return new JvmDescriptorType.PrimitiveType(null);
        }
        if (firstChar != 'L') {
            if (firstChar == '[') {
                String elementDescriptor = str.substring(1);
                // Recurses on the element descriptor, so each leading '[' adds one ArrayType
                // level.
                return new JvmDescriptorType.ArrayType(descriptorToType(elementDescriptor));
            }
            // Any first character other than a primitive letter, 'V', 'L' or '[' is handled like
            // 'L', minus the StringsKt.C call.
            return new JvmDescriptorType.ObjectType(StringSlices.dropChars(1, 1, str));
        }
        StringsKt.C(str, ';');
        return new JvmDescriptorType.ObjectType(StringSlices.dropChars(1, 1, str));
    }

    public static String typeToDescriptor(JvmDescriptorType type) {
        if (type instanceof JvmDescriptorType.ArrayType) {
            StringBuilder sb = new StringBuilder();
            JvmDescriptorType.ArrayType arrayType = (JvmDescriptorType.ArrayType) type;
            sb.append('[');
            // For example, ArrayType of an ObjectType with internalName "a/B" gives "[" + "La/B;"
            // = "[La/B;".
            sb.append(typeToDescriptor(arrayType.elementType));
            return sb.toString();
        }
        if (type instanceof JvmDescriptorType.PrimitiveType) {
            JvmPrimitiveType jvmPrimitiveType = ((JvmDescriptorType.PrimitiveType) type).primitive;
            String descriptor = jvmPrimitiveType != null ? jvmPrimitiveType.h() : null;
            return descriptor == null ? "V" : descriptor;
        }
        if (!(type instanceof JvmDescriptorType.ObjectType)) {
            // Reached only for a JvmDescriptorType subtype other than the three handled above.
            WhenErrors.noBranchMatched();
            return null;
        }
        StringBuilder sb2 = new StringBuilder();
        JvmDescriptorType.ObjectType objectType = (JvmDescriptorType.ObjectType) type;
        sb2.append('L');
        sb2.append(objectType.internalName);
        sb2.append(';');
        return sb2.toString();
    }
}
