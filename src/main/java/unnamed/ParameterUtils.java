/*
 * Keeps only parameters of kind VALUE, dropping instance and extension receivers, in their
 * original order; the list is empty when none match.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.KParameter;

public final class ParameterUtils {
    public static final ArrayList valueParameters(CallableDescriptor callable) {
        Iterable parameters = callable.getParameters();
        ArrayList arrayList = new ArrayList();
        for (Object obj : parameters) {
            if (((KParameter) obj).getKind() == KParameter.Kind.VALUE) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
