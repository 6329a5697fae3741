/*
 * Registers five audio container format definitions with VariantRegistry under the name
 * "AudioContainer", once, when the class is initialized; the constant stable is fixed at 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AudioContainerRegistry {
   public static final int stable;

   static {
      stable = 0;
      EmptyList empty = EmptyList.INSTANCE;
      List formats = ListHelpers.listOf(new AudioFormatDefinition[]{AudioContainerAlpha.INSTANCE, AudioContainerBeta.INSTANCE, AudioContainerGamma.INSTANCE, AudioContainerDelta.INSTANCE, AudioContainerEpsilon.INSTANCE});
      VariantRegistry.register(formats, "AudioContainer", empty, formats, empty);
   }
}
