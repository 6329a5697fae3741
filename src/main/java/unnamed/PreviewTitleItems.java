/*
 * Class initialization sets the preview version to 0. It then builds title previews from four
 * relay graph definitions, passing that list and an empty option list twice each.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PreviewTitleItems {
  public static final int PREVIEW_VERSION;
  
  static {
    PREVIEW_VERSION = 0;
    EmptyList menuOptions = EmptyList.INSTANCE;
    List relayGraphDefinitions = ListFactory.listOf(new RelayGraphDefinition[] {FirstRelayGraph.DEFINITION, SecondRelayGraph.DEFINITION, ThirdRelayGraph.DEFINITION, FourthRelayGraph.DEFINITION});
    TitlePreviews.create(relayGraphDefinitions, "Title", menuOptions, relayGraphDefinitions, menuOptions);
  }
}
