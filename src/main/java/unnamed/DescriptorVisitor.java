/*
 * Declares a visitor over declarations, with one method for each kind, from classes and modules to
 * type parameters, accessors and receiver parameters. Each method takes the declaration and a data
 * value supplied by the caller. Only visitClass is typed with the R result and D data parameters.
 * Every other method takes and returns Object, so its implementations need casts.
 */
package unnamed;

public interface DescriptorVisitor<R, D>
{
    R visitClass(final kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, final D data);
    
    Object visitEnumEntry(final EnumEntryDeclaration descriptor, final Object data);
    
    Object visitModule(final ModuleDeclaration descriptor, final Object data);
    
    Object visitPackage(final PackageDeclaration descriptor, final Object data);
    
    Object visitPackageFragment(final PackageFragmentDeclaration descriptor, final Object data);
    
    Object visitConstructor(final ConstructorDeclaration descriptor, final Object data);
    
    Object visitTypeAlias(final TypeAliasDeclaration descriptor, final Object data);
    
    Object visitTypeParameter(final TypeParameterDeclaration descriptor, final Object data);
    
    Object visitPropertyGetter(final PropertyGetterDeclaration descriptor, final Object data);
    
    Object visitPropertySetter(final PropertySetterDeclaration descriptor, final Object data);
    
    Object visitValueParameter(final ValueParameterDeclaration descriptor, final Object data);
    
    Object visitScript(final ScriptDeclaration descriptor, final Object data);
    
    Object visitReceiverParameter(final ReceiverParameterDeclaration descriptor, final Object data);
}
