/*
 * Comparator with three orderings chosen by mode: 0 ranks type elements by kind and then by name,
 * 1 orders keyed items by key name through NullSafeComparator, and any other value orders
 * prioritized items by priority, then timestamp. DEFAULT uses mode 0.
 */
package unnamed;

import java.util.Comparator;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public final class DescriptorComparator implements Comparator {
    public static final DescriptorComparator DEFAULT = new DescriptorComparator(0);
    public final int mode;

    public DescriptorComparator(int mode) {
        this.mode = mode;
    }

    public static int getDescriptorSortOrder(TypeElement typeElement) {
        // A null element is reported to DescriptorHelper with code 36, then throw null raises
        // NullPointerException.
        if (typeElement == null) {
            DescriptorHelper.reportNull(36);
            throw null;
        }
        // Ranks run from 8 down to 0 and the first matching check wins, so an enum entry gets 8
        // whatever else it is.
        if (DescriptorHelper.isKind(typeElement, ClassKind.ENUM_ENTRY)) {
            return 8;
        }
        if (typeElement instanceof kotlin.reflect.jvm.internal.impl.descriptors.c) {
            return 7;
        }
        if (typeElement instanceof ClassifierId) {
            return ((ClassifierId) typeElement).getReceiver() == null ? 6 : 5;
        }
        if (typeElement instanceof kotlin.reflect.jvm.internal.impl.descriptors.e) {
            return ((kotlin.reflect.jvm.internal.impl.descriptors.e) typeElement).R() == null ? 4 : 3;
        }
        if (typeElement instanceof ClassLikeDescriptor) {
            return 2;
        }
        return typeElement instanceof AliasDescriptor ? 1 : 0;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.mode;
        switch (i) {
            case 0: {
                TypeElement typeElement = (TypeElement) obj;
                TypeElement typeElement2 = (TypeElement) obj2;
                // Subtracting in reverse puts higher ranks first: an enum entry (8) against an
                // alias (1) gives 1 - 8 = -7.
                int descriptorSortOrder = getDescriptorSortOrder(typeElement2) - getDescriptorSortOrder(typeElement);
                Integer num = null;
                if (descriptorSortOrder != 0) {
                    num = Integer.valueOf(descriptorSortOrder);
                } else {
                    ClassKind classKind = ClassKind.ENUM_ENTRY;
                    // Two enum entries of equal rank compare equal and are never ordered by name.
                    if (DescriptorHelper.isKind(typeElement, classKind) && DescriptorHelper.isKind(typeElement2, classKind)) {
                        num = 0;
                    } else {
                        DescriptorName name = typeElement.getName();
                        DescriptorName name2 = typeElement2.getName();
                        int nameOrder = name.value.compareTo(name2.value);
                        if (nameOrder != 0) {
                            num = Integer.valueOf(nameOrder);
                        }
                    }
                }
                // num stays null when the names are equal, which means 0.
                return num != null ? num.intValue() : 0;
            }
            case 1: {
                ItemKey key = ((KeyedItem) obj).getKey();
                String str = key != null ? key.name : null;
                ItemKey key2 = ((KeyedItem) obj2).getKey();
                return NullSafeComparator.compareValues(str, key2 != null ? key2.name : null);
            }
            default: {
                PrioritizedItem first = (PrioritizedItem) obj;
                PrioritizedItem second = (PrioritizedItem) obj2;
                // Lower priority sorts first; equal priorities fall back to the earlier timestamp.
                int order = first.priority - second.priority;
                if (order == 0) {
                    order = Long.compare(first.timestamp, second.timestamp);
                }
                return order;
            }
        }
    }
}
