/*
 * Builds the annotation list for the Java class in the KClassImpl's c field, dropping any
 * annotation whose class name is in KClassImpl.e. If getAnnotations and getDeclaredAnnotations
 * have the same length, it filters the plain annotation array. Otherwise it walks the superclass
 * chain itself to collect inherited annotations. Either list then goes through
 * TypeUtils.unwrapRepeatableAnnotations. The data constructor argument is not stored.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public final class ClassAnnotationsProvider implements Function0 {
    public final KClassImpl this$0;

    public ClassAnnotationsProvider(KClassImpl.a data, KClassImpl kClassImpl) {
        this.this$0 = kClassImpl;
    }

    @Override
    public final Object invoke() {
        Class jClass = this.this$0.c;
        Annotation[] annotations = jClass.getAnnotations();
        Annotation[] declaredAnnotations = jClass.getDeclaredAnnotations();
        List list;
        // Equal lengths are taken to mean no annotation is inherited, so the superclass walk is
        // skipped.
        if (annotations.length != declaredAnnotations.length) {
            // walk up the superclasses, keeping the first class that declares each annotation
            ArrayList arrayList = new ArrayList();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Class cls2 = jClass;
            do {
                Annotation[] declaredAnnotations2 = cls2.getDeclaredAnnotations();
                // Within each class, declared annotations are read from last to first.
                for (int length = declaredAnnotations2.length - 1; length >= 0; length--) {
                    Annotation annotation = declaredAnnotations2[length];
                    // The class itself contributes every annotation that survives the name filter.
                    // A superclass contributes only annotations that TypeUtils marks as inherited
                    // and that are not repeatable containers.
                    if (!KClassImpl.e.contains(MiscUtils2.toJavaClass(MiscUtils2.annotationToKClass(annotation)).getName())
                            && (cls2 == jClass || (TypeUtils.isInheritedAnnotation(annotation) && !TypeUtils.isRepeatableContainer(annotation)))) {
                        KClassRef key = TypeUtils.annotationKey(annotation);
                        Class cls3 = (Class) linkedHashMap.get(key);
                        // The first class to record a key owns it. Further annotations with that
                        // key from the same class are still added, but one found higher up the
                        // chain is skipped, so the subclass shadows it.
                        if (cls3 == null) {
                            linkedHashMap.put(key, cls2);
                        }
                        if (cls3 == null || cls3.equals(cls2)) {
                            arrayList.add(annotation);
                        }
                    }
                }
                cls2 = cls2.getSuperclass();
            } while (cls2 != null);
            list = CollectionsKt.d0(arrayList);
        } else {
            ArrayList arrayList = new ArrayList();
            list = arrayList;
            for (Annotation annotation2 : annotations) {
                if (!KClassImpl.e.contains(MiscUtils2.toJavaClass(MiscUtils2.annotationToKClass(annotation2)).getName())) {
                    arrayList.add(annotation2);
                }
            }
        }
        return TypeUtils.unwrapRepeatableAnnotations(list);
    }
}
