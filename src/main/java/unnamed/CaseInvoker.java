/*
 * Runs one of several small actions, chosen by caseId, against a single target object, as a Kotlin
 * function with no arguments. invoke casts target to the type the selected case expects, so the
 * pair given to the constructor must match, or a ClassCastException is thrown. Cases either return
 * their own value or leave the switch and return Unit.INSTANCE. Any throwable, checked ones
 * included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.extensions.HomeVideoPlayerUtils;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.home.HomeActivity;
import com.peltador.cooking.recipeDetail.RecipeDetailAction;
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CaseInvoker implements Function0
{
   /**
    * Picks the branch in invoke; values 0 to 12 have their own cases, and any other value
    * refreshes the target as a Refreshable.
    */
   public final int caseId;

   public CaseInvoker(int caseId, Object target)
   {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      try {
         int case_id = this.caseId;
         Object obj = this.target;
         // Starts true and is only ever cleared, so cases 0 and 10 report true unless a check
         // fails.
         boolean result = true;
         switch (case_id) {
            default: {
               ((Refreshable) obj).refresh();
               break;
            }
            // Returns false when the packed value matches the masked pattern, true otherwise.
            case 0: {
               PackedSizeSource sizeSource = (PackedSizeSource) obj;
               // both packed float halves hold the canonical NaN
               if ((sizeSource.packedValue() & 9223372034707292159L) == 9205357640488583168L) {
                  result = false;
               }
               return Boolean.valueOf(result);
            }
            // Double-checked creation: the unlocked read skips the lock once the static instance
            // exists, and the second read inside the lock stops two racing threads from each
            // creating one.
            case 1: {
               com.skydoves.balloon.a this_apply = (com.skydoves.balloon.a) obj;
               com.skydoves.balloon.c.a lock = com.skydoves.balloon.c.a;
               Context context = this_apply.a;
               com.skydoves.balloon.c instance = com.skydoves.balloon.c.b;
               if (instance == null) {
                  synchronized (lock) {
                     instance = com.skydoves.balloon.c.b;
                     if (instance == null) {
                        instance = new com.skydoves.balloon.c();
                        com.skydoves.balloon.c.b = instance;
                        // Runs only on the call that creates the instance; the returned
                        // preferences object is not kept here.
                        context.getSharedPreferences("com.skydoves.balloon", 0);
                     }
                  }
               }
               return instance;
            }
            case 2: {
               return CookingUrl.resolve((CookingUrl) obj);
            }
            // Always returns TRUE. A hidden state dismisses, while a visible one calls onReady
            // only when callbacks are not suppressed and a callback is set.
            case 3: {
               DismissRequestOwner owner = (DismissRequestOwner) obj;
               VisibilityState visibilityState = owner.visibilityState;
               DismissController dismissController = owner.dismissController;
               boolean suppressCallback = owner.suppressCallback;
               if (!visibilityState.isVisible()) {
                  DismissController.dismiss(dismissController);
               } else if (!suppressCallback) {
                  Callbacks2 callback = visibilityState.callback;
                  if (callback != null) {
                     callback.onReady();
                  }
               }
               return Boolean.TRUE;
            }
            // The observer gets its sub-auth client and subscription store assigned before it is
            // wrapped, so the returned handle never holds it without them.
            case 4: {
               Fragment fragment = (FranchiseLandingFragment) obj;
               CollectionSection collectionSection = CollectionSection.COLLECTION;
               PageTracker pageTracker = new PageTracker(fragment, null);
               Context applicationContext = fragment.e0().getApplicationContext();
               AppComponent appComponent = (AppComponent) ky4.e(applicationContext, AppComponent.class);
               SubAuthLifecycleObserver observer = new SubAuthLifecycleObserver(pageTracker, appComponent.analyticsEventSink());
               CookingSubAuthClient subAuthClient = appComponent.subAuthClient();
               observer.subAuthClient = subAuthClient;
               observer.subscriptionStore = appComponent.subscriptionStore();
               return new TrackerHandle(new DelegatingAnalyticsTracker(collectionSection, observer));
            }
            case 5: {
               // getDimension returns a float and the cast truncates toward zero, so 7.9 pixels
               // becomes 7.
               int dimension = (int) ((View) obj).getResources().getDimension(com.peltador.cooking.R.dimen.grocery_list_item_image_corner_radius);
               return Integer.valueOf(dimension);
            }
            case 6: {
               HomeActivity activity = (HomeActivity) obj;
               int stability = HomeActivity.stability;
               // The player is released before the progress is read. get(0) throws if the state
               // list is empty, and the listener, when set, receives the first entry's current
               // time.
               HomeVideoPlayerUtils.releasePlayer(activity);
               VideoProgressState progressState = (VideoProgressState) ((List) activity.getHomeViewModel().videoProgressStore.states.getValue()).get(0);
               Function1 function1 = activity.videoProgressListener;
               if (function1 != null) {
                  function1.invoke(progressState.currentTimeInMilis);
               }
               return Unit.INSTANCE;
            }
            case 7: {
               ((RecipeDetailViewModel) obj).dispatch(new RecipeDetailAction.UpdateState(false, null));
               return Unit.INSTANCE;
            }
            // Falls back to the shared empty array when there is no provider or it returns null,
            // so this case never returns null.
            case 8: {
               ChildSerializerProvider serializerProvider = ((GeneratedDescriptor) obj).serializerProvider;
               TypedRequest[] typedRequestArr = serializerProvider != null ? serializerProvider.childSerializers() : null;
               return typedRequestArr == null ? BundleExtensions.emptyTypedRequests : typedRequestArr;
            }
            case 9: {
               ((androidx.paging.compose.b) obj).f();
               return Unit.INSTANCE;
            }
            // Reports true only if the loaded class has a public getType returning int, plus
            // public hasProperty and hasProperties returning boolean; a missing class or method
            // throws instead of returning false.
            case 10: {
               Class<?> loadClass = ((WindowExtensionsValidator) obj).classLoader.loadClass("androidx.window.extensions.layout.DisplayFoldFeature");
               // These getClass() calls serve only as null checks.
               loadClass.getClass();
               Method method = loadClass.getMethod("getType", null);
               Method method2 = loadClass.getMethod("hasProperty", Integer.TYPE);
               Method method3 = loadClass.getMethod("hasProperties", int[].class);
               method.getClass();
               if (!Modifier.isPublic(method.getModifiers())) {
                  result = false;
               }
               if (!Integer.TYPE.equals(method.getReturnType()))
                  result = false;
               method2.getClass();
               if (!Modifier.isPublic(method2.getModifiers())) {
                  result = false;
               }
               if (!Boolean.TYPE.equals(method2.getReturnType()))
                  result = false;
               method3.getClass();
               if (!Modifier.isPublic(method3.getModifiers())) {
                  result = false;
               }
               if (!Boolean.TYPE.equals(method3.getReturnType()))
                  result = false;
               return Boolean.valueOf(result);
            }
            case 11: {
               ((CallbackHolder) obj).setEnabled(false);
               return Unit.INSTANCE;
            }
            case 12: {
               // The hash comes from DescriptorHashing applied to the descriptor together with its
               // own k field.
               wc9 descriptor = (wc9) obj;
               return DescriptorHashing.hashCodeOf(descriptor, descriptor.k);
            }
         }
         return Unit.INSTANCE;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * The type parameter is erased, so the cast does nothing at runtime and the original throwable
    * propagates as is, without invoke having to declare checked exceptions; the RuntimeException
    * return type only lets callers write throw, since the method never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }

   /**
    * Must be of the type the chosen case casts to.
    */
   public final Object target;
}
