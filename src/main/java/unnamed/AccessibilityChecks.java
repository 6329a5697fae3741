/*
 * Reports whether a member passes every reflective accessibility check. It looks up
 * AccessibleObject handles for the member itself and for its owner class, and for ObservableValue
 * members also for the class of createObserver()'s result. The first non-null handle whose
 * isAccessible() is false makes the answer false. Null handles are skipped, so a member with no
 * handles at all counts as accessible.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibilityChecks {
    public static final boolean isAccessible(Member2 member) {
        if (member instanceof ObservableValue) {
            AccessibleObject accessibleObject = ReflectionUtils.getMemberObject(member);
            if (accessibleObject != null && !accessibleObject.isAccessible()) {
                return false;
            }
            AccessibleObject accessibleObject2 = ReflectionUtils.getClassObject(member.getOwner());
            if (accessibleObject2 != null && !accessibleObject2.isAccessible()) {
                return false;
            }
            AccessibleObject accessibleObject3 = ReflectionUtils.getClassObject(((ObservableValue) member).createObserver());
            if (accessibleObject3 != null && !accessibleObject3.isAccessible()) {
                return false;
            }
        } else {
            AccessibleObject accessibleObject4 = ReflectionUtils.getMemberObject(member);
            if (accessibleObject4 != null && !accessibleObject4.isAccessible()) {
                return false;
            }
            AccessibleObject accessibleObject5 = ReflectionUtils.getClassObject(member.getOwner());
            if (accessibleObject5 != null && !accessibleObject5.isAccessible()) {
                return false;
            }
        }
        return true;
    }
}
