/*
 * Contract for a declaration node that checks subtyping against another node, lists its
 * supertypes, accepts a Variant visitor, and looks up members and functions by PathNode name.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ModuleNode extends DeclarationNode {
    boolean isSubtypeOf(ModuleNode other);

    List<ModuleNode> getSupertypes();

    <T> T accept(Variant visitor);

    MemberResult findMember(PathNode name);

    PrimitiveTypeMapper getContainingModule();

    Collection<PathNode> getFunctions(PathNode name, Function1<? super SimpleName, Boolean> location);
}
