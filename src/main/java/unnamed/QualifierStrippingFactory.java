/*
 * Builds a WrappedResponseAdapter around the registry's adapter for the same type with the
 * WrappedBaseResponse annotation removed, and returns null for requests without that annotation.
 */
package unnamed;

import com.peltador.android.comments.data.remote.WrappedBaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class QualifierStrippingFactory implements JsonAdapterFactory {
   public static final QualifierStrippingFactory instance = new QualifierStrippingFactory();

   // Only handles requests carrying the WrappedBaseResponse qualifier; it is stripped before delegating
   @Override
   public final JsonAdapter2 create(Type type, Set annotations, AdapterRegistry registry) {
      type.getClass();
      // Checked on every call, before the annotations are looked at: WrappedBaseResponse must
      // itself carry JsonQualifierMarker, or an IllegalArgumentException is thrown.
      if (!WrappedBaseResponse.class.isAnnotationPresent(JsonQualifierMarker.class)) {
         throw new IllegalArgumentException(String.valueOf(WrappedBaseResponse.class) + " is not a JsonQualifier.");
      } else {
         Set remaining = null;
         if (!annotations.isEmpty()) {
            Iterator iterator = annotations.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  break;
               }

               Annotation annotation = (Annotation)iterator.next();
               if (WrappedBaseResponse.class.equals(annotation.annotationType())) {
                  // The copy leaves the caller's set unchanged and removes only the matching
                  // annotation; for a set holding it plus one other, remaining holds just the
                  // other.
                  LinkedHashSet copy = new LinkedHashSet(annotations);
                  copy.remove(annotation);
                  remaining = Collections.unmodifiableSet(copy);
                  break;
               }
            }
         }

         if (remaining == null) {
            return null;
         }

         // remaining no longer holds the qualifier, so if the lookup reaches this factory again,
         // create returns null.
         JsonAdapter2 delegate = registry.nextAdapter(this, type, remaining);
         return new WrappedResponseAdapter(delegate, 0);
      }
   }
}
