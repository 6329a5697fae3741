/*
 * Wraps a class-literal constant and turns it into a non-null KClass type within a module. The
 * wrapped value is either a local class with a ready type, or a class id plus an array dimension
 * count. For the second kind, resolution looks the class up across module dependencies,
 * star-projects its default type and wraps it in one Array per dimension. A lookup that finds
 * nothing yields an error type instead of throwing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl

class KClassConstantValue : ValueWrapper<KClassConstantValue.KClassValue> {
  /**
   * Class-id constructor: always stores a NormalClassValue.
   */
  constructor(classId: ClassId, arrayDimensions: Int) : super(KClassValue.NormalClassValue(ClassLiteralValue(classId, arrayDimensions)))

  /**
   * The result has exactly one type argument, so the KClass descriptor's single parameter is
   * always filled.
   */
  override fun resolve(module: ModuleDescriptor): KotlinType {
    val attributes = Annotations.Empty
    val kClass = module.builtIns.getBuiltInClassByFqName(StandardNames.FqNames.kClass.toSafe())
    val classValue = value
    val argumentType: KotlinType
    when (classValue) {
      is KClassValue.LocalClassValue -> argumentType = classValue.type
      is KClassValue.NormalClassValue -> {
        val classLiteral = classValue.value
        val classId = classLiteral.classId
        val arrayDimensions = classLiteral.arrayDimensions
        val descriptor = FindClassInModuleKt.findClassAcrossModuleDependencies(module, classId)
        // A missing class becomes an error type that records the class id and dimension count, so
        // callers still get a KClass type back.
        if (descriptor == null) {
          argumentType = ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, classId.toString(), arrayDimensions.toString())
        } else {
          // The literal holds no type arguments, so generic parameters become stars, e.g. a class
          // Box<T> resolves to Box<*>.
          var type: KotlinType = TypeUtils.replaceArgumentsWithStarProjections(descriptor.defaultType)
          var dimension = 0
          // Worked case: arrayDimensions 2 on Box gives Array<Array<Box<*>>>, and 0 leaves Box<*>
          // unchanged.
          while (dimension < arrayDimensions) {
            // wrap the element type once per array dimension
            type = module.builtIns.getArrayType(Variance.INVARIANT, type)
            dimension += 1
          }
          argumentType = type
        }
      }
      else -> throwNoWhenBranch()
    }
    return KotlinTypeFactory.simpleNotNullType(attributes, kClass, listOf(TypeProjectionImpl(argumentType)))
  }

  constructor(value: KClassValue) : super(value)

  /**
   * Both variants compare and hash only by their wrapped field, so equal literals or equal types
   * count as the same value.
   */
  abstract class KClassValue {
    class LocalClassValue(
      val type: KotlinType
    ) : KClassValue() {
      override fun equals(other: Any?): Boolean {
        when {
          this === other -> return true
          other !is LocalClassValue -> return false
          type != other.type -> return false
          else -> return true
        }
      }

      override fun hashCode(): Int {
        return type.hashCode()
      }

      override fun toString(): String {
        return "LocalClass(type=" + type + ')'
      }
    }

    class NormalClassValue(
      val value: ClassLiteralValue
    ) : KClassValue() {
      override fun equals(other: Any?): Boolean {
        when {
          this === other -> return true
          other !is NormalClassValue -> return false
          value != other.value -> return false
          else -> return true
        }
      }

      override fun hashCode(): Int {
        return value.hashCode()
      }

      override fun toString(): String {
        return "NormalClass(value=" + value + ')'
      }
    }
  }
}
