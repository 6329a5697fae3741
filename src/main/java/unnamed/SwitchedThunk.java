/*
 * One Function0 class that serves several lazily evaluated values, chosen by kind at construction:
 * kinds 0 to 4 return reflection data built from target, and any other kind reloads and refreshes
 * a recipe detail screen. Target must be of the type its kind's branch casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedThunk implements Function0 {
  public final int kind;
  public final Object target;

  public SwitchedThunk(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ((Type) target);
      case 1:
        return ((kotlin.reflect.jvm.internal.a) target).F(true);
      case 2: {
        kotlin.reflect.jvm.internal.h callable = (kotlin.reflect.jvm.internal.i) target;
        return kotlin.reflect.jvm.internal.k0.a(callable, callable.K());
      }
      case 3: {
        kotlin.reflect.jvm.internal.f0 property = (kotlin.reflect.jvm.internal.f0) target;
        boolean skipLookup = kotlin.reflect.jvm.internal.k0.b(property);
        Field field = null;
        // Returns null without lookup when k0.b(property) is true, when no field signature is
        // resolved, or when the declared field is absent.
        if (!skipLookup) {
          PropertyMetadata metadata = property.g;
          JvmFieldSignature signature = PropertySignatures.resolve(metadata).fieldSignature;
          if (signature != null) {
            kotlin.reflect.jvm.internal.z container = property.c;
            if (container instanceof kotlin.reflect.jvm.internal.a0) {
              Class<?> ownerClass = ((kotlin.reflect.jvm.internal.a0) container).c;
              try {
                field = ownerClass.getDeclaredField(signature.name);
              } catch (NoSuchFieldException e) {
              }
            } else {
              // For any other container the field stays null after ReflectionErrors.unsupported is
              // called.
              ReflectionErrors.unsupported(property, "javaField is only supported for top-level properties for now: ");
            }
          }
        }
        return field;
      }
      case 4: {
        ResolvedType type = (ResolvedType) ((Function0) target).invoke();
        // Unwraps one DelegatingType level; other types are returned as is.
        return type instanceof DelegatingType ? ((DelegatingType) type).unwrap() : type;
      }
      default: {
        RecipeDetailFragment fragment = (RecipeDetailFragment) target;
        fragment.getViewModel().loadRecipe(fragment.getArgs().getRecipeId());
        fragment.refreshContent();
        return Unit.INSTANCE;
      }
    }
  }
}
