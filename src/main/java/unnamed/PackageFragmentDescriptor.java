/*
 * Base descriptor for a package fragment inside a module, dispatched to visitors through
 * visitPackageFragment. Its name is the short name of fqName's path, or FilterPath.ROOT_NAME when
 * that path is the root.
 */
package unnamed;

public abstract class PackageFragmentDescriptor extends DescriptorBase implements PackageFragment {
    public final FilterContext fqName;
    public final String description;

    public PackageFragmentDescriptor(OperationInput module, FilterContext fqName) {
        super(module, AnnotationDefaults.EMPTY, fqName.path.isRoot() ? FilterPath.ROOT_NAME : fqName.path.shortName(), Visibility.DEFAULT);
        this.fqName = fqName;
        // Built once from the string forms of fqName and module, and returned unchanged by
        // toString.
        this.description = "package " + fqName + " of " + module;
    }

    @Override
    public final Object accept(Visitor visitor, Object data) {
        return visitor.visitPackageFragment(this, data);
    }

    @Override
    public final OperationInput getContainingDeclaration() {

        Node node = super.getContainingDeclaration();
        // The base class's containing declaration must be non-null and is cast to OperationInput,
        // so any other node type throws ClassCastException.
        node.getClass();

        OperationInput module = (OperationInput) node;

        return module;
    }

    @Override
    public String toString() {

        return this.description;
    }

    @Override
    public Visibility getVisibility() {

        return Visibility.DEFAULT;
    }
}
