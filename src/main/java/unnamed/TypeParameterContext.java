/*
 * Scoped lookup from type-parameter ids to indices, read from Kotlin metadata protobufs. Each
 * withTypeParameters call creates a child that shares the parent's tables and type arguments,
 * records its own id-to-index pairs and links back to the parent. findIndex therefore searches the
 * innermost scope first and walks outward.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;

public final class TypeParameterContext {
   public final boolean isInheritedScope;
   public final StringTable components;
   public final TypeTableHolder typeTable;
   public final VersionRequirements nameResolver;
   public final List<Object> typeArguments;
   public final LinkedHashMap parameterIndexMap;
   public final TypeParameterContext outer;
   public final List<AnnotationHolder> annotations;

   public TypeParameterContext(StringTable components, TypeTableHolder typeTable, VersionRequirements nameResolver, boolean isInheritedScope, List typeArguments, int defaultsMask) {
      // Bit 0x20 of the mask selects an empty argument list instead of the one given, and the
      // outer scope is always null, so this builds a root context. E.g. mask 0x20 ignores
      // typeArguments, while mask 0 keeps them.
      this(components, typeTable, nameResolver, isInheritedScope, (TypeParameterContext)null, (defaultsMask & 0x20) != 0 ? EmptyList.a : typeArguments);
   }

   public TypeParameterContext(StringTable components, TypeTableHolder typeTable, VersionRequirements nameResolver, boolean isInheritedScope, TypeParameterContext outer, List<? extends Object> typeArguments) {
      super();
      this.components = components;
      this.typeTable = typeTable;
      this.nameResolver = nameResolver;
      this.isInheritedScope = isInheritedScope;
      this.outer = outer;
      this.typeArguments = (List<Object>)typeArguments;
      // Starts empty; only withTypeParameters fills it, on the child it creates.
      this.parameterIndexMap = new LinkedHashMap();
      this.annotations = AnnotationHolder.Companion.getAnnotations();
   }

   public final Integer findIndex(int id) {
      // An id missing here is looked up in each outer scope in turn, and null comes back only when
      // no scope up to the root has it. An inner entry shadows the same id in an outer scope.
      Integer found = (Integer)this.parameterIndexMap.get(Integer.valueOf(id));
      Integer result = found;
      if(found == null) {
         TypeParameterContext outer = this.outer;
         if(outer != null) {
            result = outer.findIndex(id);
         } else {
            result = null;
         }
      }

      return result;
   }

   public final TypeParameterContext withTypeParameters(List<ProtoBuf$TypeParameter> typeParameterProtos) {
      boolean inheritedScope = this.isInheritedScope;
      List<Object> arguments = this.typeArguments;
      // The child reuses this context's tables and type arguments and points back to it as outer.
      TypeParameterContext child = new TypeParameterContext(this.components, this.typeTable, this.nameResolver, inheritedScope, this, arguments);
      Iterator<ProtoBuf$TypeParameter> iterator = typeParameterProtos.iterator();

      while(iterator.hasNext()) {
         ProtoBuf$TypeParameter parameter = iterator.next();
         // H and G of each proto become the key and the value. If an id repeats in the list, the
         // later entry overwrites the earlier one.
         Integer id = Integer.valueOf(parameter.H());
         Integer index = Integer.valueOf(parameter.G());
         child.parameterIndexMap.put(id, index);
      }

      return child;
   }
}
