/*
 * Supplies a lazily computed value chosen by an integer index. invoke switches on switchIndex and
 * returns a fresh object, a shared constant, a serializer, Unit or null. The index is fixed at
 * construction. The CookingApplication constructor always picks case 17, which publishes the
 * TO_BACKGROUND lifecycle event, and indices outside 0 to 28 fall through to Unit.
 */
package unnamed;

import com.peltador.cooking.CookingApplication;
import com.peltador.cooking.common.models.ArticleUri;
import com.peltador.cooking.common.models.CookingUri;
import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.common.models.FreshLaunchReferringSource;
import com.peltador.cooking.features.home.model.ApplicationLifecycleEvents;
import com.peltador.cooking.navigation.BrowseScreen;
import com.peltador.cooking.navigation.CollectionScreen;
import com.peltador.cooking.navigation.CookingScreen;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import kotlinx.coroutines.channels.BufferOverflow;
import androidx.compose.ui.graphics.SolidColor;

public final class DefaultValueProvider implements Function0 {
   /**
    * Selects the branch in invoke; the int constructor stores any value without checks.
    */
   public final int switchIndex;

   public DefaultValueProvider(int i) {
      this.switchIndex = i;
   }

   // Used by the application to move the lifecycle state to the background (case 17)
   public DefaultValueProvider(CookingApplication application) {
      // The application argument is ignored; only the branch index is kept.
      this.switchIndex = 17;
   }

   @Override
   public final Object invoke() {
      switch(this.switchIndex) {
      case 0:
         Random.a.getClass();
         // Adds 65536 to a random int below 2147418112, so results run from 65536 to 2147483647
         // and never overflow. For example, a draw of 0 yields 65536.
         return Random.c.a().nextInt(2147418112) + 65536;
      case 1:
         return Unit.INSTANCE;
      case 2:
         return Unit.INSTANCE;
      case 3:
         return ArticleUri.uuidSerializer();
      case 4:
         return new SolidColor(CoroutineUtils.color(1308617531));
      case 5: {
         ProvidedLocal local = NullableLocals.local;
         return null;
      }
      case 6:
         return BrowseScreen.referringSourceSerializer();
      case 7:
         return CollectionScreen.collectionSerializer();
      case 8:
         return DefaultColors.value;
      case 9:
         return ColorSchemes.colorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
               0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
      case 10: {
         ProvidedLocal local = ColorSchemes.local;
         return Boolean.TRUE;
      }
      case 11:
         return ColorSets.create(0L, 0L, 0L, 0L, 4095);
      case 12:
         return NoneValue.INSTANCE;
      case 13:
         return Unit.INSTANCE;
      case 14: {
         ProvidedLocal local = ComposerLocals.local;
         return null;
      }
      case 15:
         // This branch never returns a value: if fail itself returns, the exception is thrown.
         ComposeErrors.fail("Unexpected call to default provider");
         throw new KotlinNothingValueException(0);
      case 16: {
         DynamicLocal local = FloatLocals.local;
         return 1.0F;
      }
      case 17: {
         kotlinx.coroutines.flow.b0 lifecycleFlow = AppLifecycleState.events;
         ApplicationLifecycleEvents events = ApplicationLifecycleEvents.TO_BACKGROUND;
         kotlinx.coroutines.flow.b0 flow = AppLifecycleState.events;
         Object current;
         // Retry loop that rereads the flow's value and repeats until flow.j(current,
         // TO_BACKGROUND) returns true, so a change between the read and the call only costs
         // another pass.
         do {
            Object value;
            current = value = flow.getValue();
            ApplicationLifecycleEvents previous = (ApplicationLifecycleEvents)value;
         } while(!flow.j(current, events));
         return Unit.INSTANCE;
      }
      case 18:
         return CookingScreen.serializer();
      case 19:
         return Unit.INSTANCE;
      case 20:
         return CookingUri.childSerializer();
      case 21:
         return CookingUrl.uriSerializer();
      case 22: {
         float f = androidx.compose.foundation.gestures.e.a;
         return Boolean.TRUE;
      }
      case 23:
         return Unit.INSTANCE;
      case 24:
         return null;
      case 25: {
         ProvidedLocal local = FallbackLocals.local;
         return FallbackValue.INSTANCE;
      }
      case 26:
         // Builds a new FloatHolder on every call, unlike the cases that return shared instances.
         return new FloatHolder(0.0F);
      case 27:
         return SharedFlowFactory.create(1, 0, BufferOverflow.DROP_OLDEST, 2);
      case 28:
         return FreshLaunchReferringSource.createSerializer();
      // Covers every index without its own case, including negative ones.
      default:
         return Unit.INSTANCE;
      }
   }
}
