/*
 * Function that takes a composer and change bits and calls a Material composable with the stored
 * elevation, shape, content and flag values, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper
  implements Function2
{
  public final Function2 content;
  public final int changed;
  public final int flags;
  public final long elevation;
  public final TextAppearance shape;
  
  public ComposableWrapper(long paramLong, TextAppearance paramTextStyle, Function2 paramFunction2, int paramInt1, int paramInt2)
  {
    this.elevation = paramLong;
    this.shape = paramTextStyle;
    this.content = paramFunction2;
    this.flags = paramInt1;
    this.changed = paramInt2;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    ComposerHandle handle = (ComposerHandle)paramObject1;
    ((Integer)paramObject2).intValue();
    // Bit 0 is set on the stored flags before adjustment. The incoming change-bits argument is
    // unboxed but has no effect on the call.
    int updatedFlags = ComposeCompat.adjustChangedFlags(this.flags | 0x1);
    androidx.compose.material.b.c(this.elevation, this.shape, this.content, handle, updatedFlags, this.changed);
    return Unit.INSTANCE;
  }
}
