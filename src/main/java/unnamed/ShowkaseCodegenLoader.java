/*
 * Composable lambda with two modes chosen by the constructor. Kind 0 renders the stored class name
 * through ContentHost with default arguments, unless the composer lets it skip. Kind 1 looks up a
 * class named by adding "Codegen" to the stored name. When no such class exists, it remembers a
 * browser state and shows a message that there are no annotated elements. Checked exceptions
 * escape unwrapped through rethrowUnchecked.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class ShowkaseCodegenLoader
  implements Function2
{
  public final String className;
  public final int kind;
  
  public ShowkaseCodegenLoader(ShowkaseBrowserActivity paramShowkaseBrowserActivity, String paramString)
  {
    this.kind = 1;
    this.className = paramString;
  }
  
  public ShowkaseCodegenLoader(String className)
  {
    this.kind = 0;
    this.className = className;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    try
    {
      switch (this.kind)
      {
      case 0: 
      {
        ComposerHandle handle = (ComposerHandle)paramObject1;
        int changed = ((Number)paramObject2).intValue();
        // If the low two bits are 2, nothing changed, so skipping is possible. For example,
        // changed 6 gives 6 & 3 = 2, so shouldExecute is false and R decides whether to skip.
        boolean shouldExecute = (changed & 0x3) != 2;
        GapComposer localComposer = (GapComposer)handle;
        if (localComposer.R(changed & 0x1, shouldExecute)) {
          ContentHost.render(this.className, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, localComposer, 0, 0, 262142);
        } else {
          localComposer.U();
        }
        return Unit.INSTANCE;
      }
      default: 
      {
        ComposerHandle handle = (ComposerHandle)paramObject1;
        GapComposer localComposer;
        // The body is skipped only when the change bits equal 2 and D agrees. In every other case
        // the lookup runs.
        if (((((Number)paramObject2).intValue() & 0x3) == 2) && ((localComposer = (GapComposer)handle).D()))
        {
          localComposer.U();
        }
        else
        {
          String name = this.className;
          int companion = ShowkaseBrowserActivity.a;
          try
          {
            Class.forName(name.concat("Codegen")).getDeclaredConstructor().newInstance().getClass();
            throw new ClassCastException();
          }
          catch (ClassNotFoundException localClassNotFoundException)
          {
            EmptyList.a.getClass();
            GapComposer fallbackComposer = (GapComposer)handle;
            // Each b0 group start is closed by a later p(false). The pairs must stay balanced, or
            // the composer's group structure breaks.
            fallbackComposer.b0(1849434622);
            Object state = fallbackComposer.O();
            // On first composition the slot holds ComposeDefaults2.EMPTY. The new state is then
            // stored with k0, so recompositions reuse the same object.
            if (state == ComposeDefaults2.EMPTY)
            {
              state = androidx.compose.runtime.e.k(new BrowserScreenState(null, null, null, false));
              fallbackComposer.k0(state);
            }
            MutableValueHolder browserState = (MutableValueHolder)state;
            fallbackComposer.p(false);
            fallbackComposer.b0(-581799742);
            RecipeDetailFieldsHelper.NoAnnotatedElementsMessage(0, fallbackComposer);
            fallbackComposer.p(false);
          }
        }
        return Unit.INSTANCE;
      }
      }
    }
    catch (Throwable thrown)
    {
      // Any throwable, checked or not, is rethrown unchanged and not wrapped.
      throw rethrowUnchecked(thrown);
    }
  }
  
  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // The cast to the type parameter erases to Throwable, so the original exception object is
    // thrown. The RuntimeException return type only lets the caller write throw.
    throw (T)thrown;
  }
}
