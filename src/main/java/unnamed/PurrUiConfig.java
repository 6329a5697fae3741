/*
 * Default UI configuration holding a ColorSettings(0). Every instance equals every other, and the
 * constant hash code of 0 is consistent with that.
 */
package unnamed;

public final class PurrUiConfig {
  public final ColorSettings colors = new ColorSettings(0);

  /**
   * The int argument is ignored.
   */
  public PurrUiConfig(int i) {}

  public ColorSettings getColors() {
    return colors;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PurrUiConfig)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "DefaultPurrUIConfig(tcfDarkModeColors=null, tcfLightModeColors=null, "
        + "termsOfSaleDarkModeColors=null, termsOfSaleLightModeColors=null, termsOfSaleText=null)";
  }
}
