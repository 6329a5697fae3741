/*
 * Wraps one property descriptor, built in the constructor for an error property, and answers
 * property queries by forwarding to it. Most methods return the delegate's getter result or read
 * its fields directly. A few answer on their own: isActual and isExpect are fixed at false,
 * getOverriddenDescriptors always returns an empty list, and getUserData throws. The one mutator,
 * setOverriddenDescriptors, writes straight into the delegate, so
 * getOverriddenDescriptorsCollection reflects it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

public final class DelegatingPropertyDescriptor implements ClassifierId {

  /**
   * Assigned once in the constructor; every forwarding method below reads from this single
   * instance.
   */
  public final PropertyDescriptorImpl delegate;

  public DelegatingPropertyDescriptor() {
    ErrorUtils errorUtils = ErrorUtils.INSTANCE;

    // The owner is ErrorUtils.errorClass, the modality is OPEN, and the kind is DECLARATION with
    // no source element; the name is made with ModuleSource.special from the error property's
    // debug text.
    PropertyDescriptorImpl descriptor = PropertyDescriptorImpl.create(
        ErrorUtils.errorClass,
        Modality.OPEN,
        TypeFactory.PUBLIC,
        true,
        ModuleSource.special(ErrorEntity.ERROR_PROPERTY.getDebugText()),
        CallableMemberDescriptor.Kind.DECLARATION,
        SourceElement.NO_SOURCE
    );
    // Runs right after create and before the descriptor is stored, so the delegate already has the
    // error property type and empty lists when any forwarding method reads it. Both nullable
    // arguments are left null.
    descriptor.initialize(
        ErrorUtils.errorPropertyType,
        EmptyList.INSTANCE,
        null,
        null,
        EmptyList.INSTANCE
    );
    this.delegate = descriptor;
  }

  @Override
  public ArrayList getValueParameters() {
    return this.delegate.getValueParameters();
  }

  @Override
  public ReceiverParameterDescriptor getDispatchReceiverParameter() {
    // Reads the delegate's field directly instead of calling a getter; the other field-backed
    // accessors below do the same.
    return this.delegate.dispatchReceiverParameter;
  }

  @Override
  public List<SubstitutableValue> getContextReceiverParameters() {
    return this.delegate.getContextReceiverParameters();
  }

  @Override
  public boolean isConst() {
    return this.delegate.isConst;
  }

  @Override
  public boolean isLateInit() {
    return this.delegate.isLateInit;
  }

  @Override
  public void setOverriddenDescriptors(Collection<? extends CallableMemberDescriptor> collection) {
    // The collection is cast and stored as given, with no copy, so later changes by the caller are
    // visible through the delegate.
    this.delegate.overriddenDescriptors = (Collection<? extends ClassifierId>) collection;
  }

  @Override
  public SubstitutableValue getSetter() {
    return this.delegate.setter;
  }

  @Override
  public boolean isSuspend() {
    return this.delegate.isSuspend;
  }

  @Override
  public SubstitutableValue getGetter() {
    return this.delegate.getter;
  }

  @Override
  public ReceiverParameterDescriptor getExtensionReceiverParameter() {
    return this.delegate.extensionReceiverParameter;
  }

  @Override
  public ClassifierId getOriginal() {
    return this.delegate.getOriginal();
  }

  /**
   * A constant, not taken from the delegate; isExpect below behaves the same way.
   */
  @Override
  public boolean isActual() {
    return false;
  }

  @Override
  public ClassifierId substitute(TypeSubstitutor substitutor) {
    return this.delegate.substitute(substitutor);
  }

  @Override
  public boolean isVar() {
    return this.delegate.isVar;
  }

  @Override
  public ScriptDescriptor getBackingField() {
    return this.delegate.backingField;
  }

  @Override
  public AnnotationList getAnnotations() {
    return this.delegate.getAnnotations();
  }

  @Override
  public ModuleSource getName() {
    return this.delegate.getName();
  }

  @Override
  public KotlinType getReturnType() {
    return this.delegate.getReturnType();
  }

  @Override
  public KotlinType getType() {
    return this.delegate.getType();
  }

  @Override
  public List<TypeArgument> getTypeParameters() {
    return this.delegate.getTypeParameters();
  }

  @Override
  public StringableDescriptor getVisibility() {
    return this.delegate.getVisibility();
  }

  @Override
  public TypeElement getCopyableDeclaration() {
    return this.delegate.getCopyableDeclaration();
  }

  @Override
  public CallableMemberDescriptor newCopyBuilder(DeclarationOwner declarationOwner, Modality modality, VisibilityBase visibilityBase) {
    // The owner and visibility are cast to the delegate's parameter types, so passing other
    // implementations fails with ClassCastException.
    return this.delegate.newCopyBuilder(
        (TypeElement) declarationOwner,
        modality,
        (StringableDescriptor) visibilityBase
    );
  }

  @Override
  public DelegateFieldDescriptor getDelegateField() {
    return this.delegate.delegateField;
  }

  @Override
  public boolean isExternal() {
    return this.delegate.isExternal();
  }

  @Override
  public CallableMemberDescriptor.Kind getKind() {
    return this.delegate.getKind();
  }

  @Override
  public boolean isExpect() {
    return false;
  }

  @Override
  public List<CallableDescriptor> getOverriddenDescriptors() {
    // The delegate's result is discarded, so this returns an empty list even after
    // setOverriddenDescriptors has stored a collection.
    this.delegate.getOverriddenDescriptors();
    return Collections.EMPTY_LIST;
  }

  @Override
  public SourceElement getSource() {
    return this.delegate.getSource();
  }

  @Override
  public boolean isInline() {
    return this.delegate.isInline;
  }

  @Override
  public ValueWrapper<?> getCompileTimeInitializer() {
    return this.delegate.getCompileTimeInitializer();
  }

  @Override
  public <R, D> R accept(DescriptorVisitor<R, D> descriptorVisitor, D data) {
    // The visitor receives the delegate rather than this wrapper, and the result is cast to R
    // without a check.
    return (R) descriptorVisitor.visitEnumEntry(this.delegate, data);
  }

  @Override
  public <V> V getUserData(kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<V> userDataKey) {
    // Throwing null raises a NullPointerException for every key.
    throw null;
  }

  @Override
  public Collection<? extends ClassifierId> getOverriddenDescriptorsCollection() {
    return this.delegate.getOverriddenDescriptorsCollection();
  }

  @Override
  public Modality getModality() {
    return this.delegate.getModality();
  }
}
