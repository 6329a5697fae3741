/*
 * Exposes kotlin.suspend as a PathNode constant built when the class loads.
 */
package unnamed;

public final class SuspendMarkers {
   public static final PathNode suspendFqName = new PathNode("kotlin.suspend");

   static {
      new QualifiedId(BuiltinNames.COROUTINES_PACKAGE, ModuleSource.identifier("suspend"));
   }
}
