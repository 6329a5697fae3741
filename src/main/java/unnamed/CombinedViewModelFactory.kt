/*
 * Creates a view model in one of three ways, chosen by kind. Kind 0 builds a retained component
 * from the application component and wraps it with a saved-state holder. Kind 1 builds a fresh
 * view model component, then takes the requested class's provider from a map keyed by class name,
 * or hands an assisted factory to a creation callback. It registers a Closeable on the result that
 * dispatches onCleared to a RetainedLifecycle. Any other kind searches an initializer array
 * carried in payload. Each call builds its own components, map and lifecycle, so no state is
 * shared between calls.
 */
package unnamed

import android.content.Context
import com.google.common.collect.ImmutableMap
import java.io.Closeable

/** One of three view model factories, chosen by [kind]; [payload] holds what that factory needs. */
class CombinedViewModelFactory(
  @JvmField val kind: Int,
  @JvmField val payload: Any?,
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    when (kind) {
      // Kind 0 never looks at modelClass and always returns a RetainedComponentViewModel, so it
      // only suits requests for that class.
      0 -> {
        val holder = SavedStateHandleHolder(extras)
        // Here payload must be a Context; a null or non-Context payload throws at the cast, as
        // does an entry point that is not an AppComponent.
        val appComponent =
          (ContentHelper.applicationEntryPoint(payload as Context, RetainedComponentEntryPoint::class.java)
            as AppComponent).appComponent
        val retainedComponent = RetainedComponent(appComponent)
        return RetainedComponentViewModel(retainedComponent, holder) as T
      }
      // Here payload must be a ViewModelComponentBuilder whose appComponent and retainedComponent
      // have the types they are cast to below.
      1 -> {
        // The lifecycle is created per call and reached only through the Closeable built after the
        // model exists.
        val lifecycle = RetainedLifecycle()
        val entryPointClass = ViewModelFactoriesEntryPoint::class.java
        val builder = payload as ViewModelComponentBuilder
        // The handle comes from this request's extras and is passed into the component, so each
        // model gets its own saved state.
        val handle = SavedStateSupport.createSavedStateHandle(extras)
        val component =
          ViewModelComponent(
            builder.appComponent as AppComponent,
            builder.retainedComponent as RetainedComponent,
            IndexedFactory(20),
            IndexedCallback(2),
            IndexedAction(12),
            handle,
          )
        // The provider properties of this entry point fill the name-keyed map below.
        val entryPoint = EntryPointCasts.get(entryPointClass, component) as ViewModelComponent
        // Keys are class names, looked up by the requested class's name.
        val factories = ImmutableMap.builder<String, Any>()
        factories.put("com.peltador.cooking.recipebox.domain.mvi.a", entryPoint.recipeboxMviAProvider)
        factories.put("com.peltador.android.comments.mvi.commentsstatus.viewmodel.b", entryPoint.commentsStatusBProvider)
        factories.put("com.peltador.cooking.features.autocomplete.viewmodel.b", entryPoint.autocompleteBProvider)
        factories.put("com.peltador.android.bugreporting.data.a", entryPoint.bugReportingAProvider)
        factories.put("com.peltador.cooking.viewmodel.collectionFolder.a", entryPoint.collectionFolderAProvider)
        factories.put("com.peltador.android.comments.mvi.agreement.viewmodel.a", entryPoint.commentsAgreementAProvider)
        factories.put("com.peltador.android.comments.mvi.comments.viewmodel.i", entryPoint.commentsIProvider)
        factories.put("tl1", entryPoint.tl1Provider)
        factories.put("com.peltador.cooking.navigation.home.a", entryPoint.navigationHomeAProvider)
        factories.put("vc3", entryPoint.vc3Provider)
        factories.put("com.peltador.cooking.features.franchise.viewmodel.a", entryPoint.franchiseAProvider)
        factories.put("ed4", entryPoint.ed4Provider)
        factories.put("com.peltador.cooking.features.home.viewmodels.b", entryPoint.homeBProvider)
        factories.put("rt4", entryPoint.rt4Provider)
        factories.put("com.peltador.cooking.models.a", entryPoint.modelsAProvider)
        factories.put("hr6", entryPoint.hr6Provider)
        factories.put("com.peltador.cooking.navigation.home.o", entryPoint.navigationHomeOProvider)
        factories.put("com.peltador.cooking.organize.data.mvi.a", entryPoint.organizeAProvider)
        factories.put("com.peltador.cooking.activity.launchpad.h", entryPoint.launchpadHProvider)
        factories.put("com.peltador.cooking.features.inspiration.viewmodel.a", entryPoint.inspirationAProvider)
        factories.put("com.peltador.subauth.ui.purr.privacysettings.a", entryPoint.privacySettingsAProvider)
        factories.put("xv7", entryPoint.xv7Provider)
        factories.put("com.peltador.cooking.features.recent.viewmodel.a", entryPoint.recentAProvider)
        factories.put("d78", entryPoint.d78Provider)
        factories.put("com.peltador.cooking.viewmodel.recentlyviewed.a", entryPoint.recentlyViewedAProvider)
        factories.put("com.peltador.cooking.recipebox.search.domain.mvi.a", entryPoint.recipeboxSearchAProvider)
        factories.put("com.peltador.cooking.features.share.viewmodel.a", entryPoint.shareAProvider)
        factories.put("com.peltador.cooking.recipeDetail.b", entryPoint.recipeDetailBProvider)
        factories.put("com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.a", entryPoint.reelVideoPlayerAProvider)
        factories.put("en8", entryPoint.en8Provider)
        factories.put("com.peltador.cooking.features.reviewprompt.b", entryPoint.reviewPromptBProvider)
        factories.put("e19", entryPoint.e19Provider)
        factories.put("com.peltador.cooking.recipebox.domain.mvi.b", entryPoint.recipeboxMviBProvider)
        factories.put("com.peltador.android.comments.mvi.search.viewmodel.d", entryPoint.commentsSearchDProvider)
        factories.put("com.peltador.cooking.search.d", entryPoint.searchDProvider)
        factories.put("me9", entryPoint.me9Provider)
        factories.put("com.peltador.cooking.features.share.viewmodel.b", entryPoint.shareBProvider)
        factories.put("com.peltador.cooking.recipebox.domain.mvi.c", entryPoint.recipeboxMviCProvider)
        factories.put("com.peltador.subauth.ui.purr.tcf.TCFViewModel", entryPoint.tcfViewModelProvider)
        factories.put("y9a", entryPoint.y9aProvider)
        factories.put("com.peltador.cooking.features.topics.tag.d", entryPoint.topicsTagDProvider)
        factories.put("com.peltador.subauth.ui.purr.termsofsale.b", entryPoint.termsOfSaleBProvider)
        factories.put("com.peltador.cooking.features.topics.viewmodel.a", entryPoint.topicsAProvider)
        factories.put("com.peltador.cooking.features.videos.viewmodel.player.a", entryPoint.videoPlayerAProvider)
        factories.put("com.peltador.android.comments.mvi.newcomment.viewmodel.b", entryPoint.newCommentBProvider)
        // The lookup uses modelClass.name, so a class not in the map gives a null provider. For
        // example, a request for the class named tl1 gets entryPoint.tl1Provider.
        val provider = factories.build()[modelClass.name] as Provider?
        val callbackKey = HiltViewModelFactory.CREATION_CALLBACK_KEY
        // The callback is optional; when extras has no entry under CREATION_CALLBACK_KEY, it is
        // null.
        val creationCallback = extras.map[callbackKey] as Function1<Any?, Any?>?
        // Resolved again only for its non-null check.
        EntryPointCasts.get(ViewModelFactoriesEntryPoint::class.java, component) as ViewModelComponent
        // Unlike the provider map, this map is keyed by the Class object itself.
        val assistedFactory = ImmutableMap.of<Class<*>, Any>()[modelClass]
        val created: ViewModel
        // A provider and an assisted factory exclude each other. Without a factory, the model must
        // come from the provider and no callback may be given. With a factory, the callback builds
        // the model and no provider may exist.
        if (assistedFactory == null) {
          // A callback was given but no assisted factory exists, so the mismatch is reported
          // through LogUtil.errorWithClass and no model is built.
          if (creationCallback != null) {
            LogUtil.errorWithClass(
              modelClass.name,
              " does not have an assisted factory specified in @HiltViewModel.",
              "Found creation callback but class ",
            )
            return null as T
          }
          // The requested name has no provider; this is reported the same way.
          if (provider == null) {
            LogUtil.errorWithClass(
              modelClass.name,
              " to be available in the multi-binding of @HiltViewModelMap but none was found.",
              "Expected the @HiltViewModel-annotated class ",
            )
            return null as T
          }
          // The provider's result must be a ViewModel, or the cast throws.
          created = provider.get() as ViewModel
        } else {
          // The class has both an assisted factory and a provider, which is reported through
          // BindingErrors.fail.
          if (provider != null) {
            BindingErrors.fail(
              modelClass.name,
              " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.",
              "Found the @HiltViewModel-annotated class ",
            )
            return null as T
          }
          if (creationCallback == null) {
            LogUtil.errorWithClass(
              modelClass.name,
              " using @AssistedInject but no creation callback was provided in CreationExtras.",
              "Found @HiltViewModel-annotated class ",
            )
            return null as T
          }
          // The callback receives the assisted factory and must return the ViewModel.
          created = creationCallback.invoke(assistedFactory) as ViewModel
        }
        // Closing this runs lifecycle.dispatchOnCleared, which tells the lifecycle that the model
        // was cleared.
        val closeable = Closeable(lifecycle::dispatchOnCleared)
        val impl = created.impl
        // If a model has no impl, the closeable is never registered, so dispatchOnCleared never
        // runs for that model.
        if (impl != null) {
          // The model is already cleared, so the closeable is handed to
          // ViewModelImpl.closeWithRuntimeException instead of being added to the list.
          if (impl.isCleared) {
            ViewModelImpl.closeWithRuntimeException(closeable)
          } else {
            // The add happens under impl.lock, the same lock that guards closeables.
            synchronized(impl.lock) {
              impl.closeables.add(closeable)
            }
          }
        }
        return created as T
      }
      else -> {
        val kClass = modelClass.kotlin
        // Here payload must be an array of ViewModelInitializer. copyOf is a shallow copy, so the
        // search runs over the same initializer objects.
        val array = payload as Array<ViewModelInitializer<*>>
        val initializers = array.copyOf()
        // The first initializer whose clazz equals the requested KClass wins. For example, with
        // initializers for A, B and a second A, a request for A runs the first A.
        val match = initializers.firstOrNull { it.clazz == kClass }
        // The matched initializer receives this request's extras.
        val created = match?.initializer?.invoke(extras) as ViewModel?
        if (created == null) {
          // This covers both no match and an initializer that returned null. qualifiedName is null
          // for local or anonymous classes, which gives the text "null" in the message.
          ArgumentErrors.fail("No initializer set for given class " + kClass.qualifiedName)
        }
        return created as T
      }
    }
  }
}
