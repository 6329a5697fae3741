/*
 * Produces the class data holder for a given ClassId.
 */
package unnamed;

public interface QueryFactory {
   ClassDataHolder createQuery(ClassId classId);
}
