package unnamed;

/**
 * Adds no members to BaseSource; a type implementing it carries only BaseSource's contract under
 * the SimpleSource name.
 */
public interface SimpleSource extends BaseSource

{
}
