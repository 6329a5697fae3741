/*
 * Encouragement type with one predefined constant, "encourage save tooltip" at ordinal 4, built
 * through the base constructor.
 */
package unnamed;

public final class TooltipEncouragementType extends EncouragementTypeBase {
   public static final TooltipEncouragementType ENCOURAGE_SAVE_TOOLTIP = new TooltipEncouragementType("encourage save tooltip", 4);

   public TooltipEncouragementType(String name, int ordinal) {
      super(name, ordinal);
   }
}
