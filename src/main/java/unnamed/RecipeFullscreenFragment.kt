/*
 * Shows one recipe image full screen in a zoomable image view. The attach callbacks wrap the host
 * context in FragmentContextWrapper and run a one-time injection check. onCreateView inflates the
 * layout with an inflater bound to that wrapper and captures the image view. onViewCreated then
 * gets a Glide request manager for this fragment and loads the URL argument into that view.
 * componentManager is created lazily under a lock, and getContext hands out the wrapper rather
 * than the raw host context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.peltador.cooking.R
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import androidx.viewbinding.ViewBindings

class RecipeFullscreenFragment : Fragment(), ComponentManagerHolder {
    /**
     * Computed on first read in onViewCreated and cast there to String, so a value of any other
     * type throws ClassCastException.
     */
    private val imageUrlArg by lazy(OnFinishedCallback(20, this))
    private lateinit var binding: LayoutBinding
    private lateinit var imageView: ImageViewTouch
    /**
     * Created once by initComponentContext and returned by every later getContext call.
     */
    private var componentContext: FragmentContextWrapper? = null
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * When true, getContext keeps returning the wrapper even after the host context has become
     * null.
     */
    private var contextInjected = false
    private val componentLock = Any()
    /**
     * Both onAttach overloads can run for one attach, and this flag limits the injection check to
     * the first one.
     */
    private var componentInjected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // On first attach componentContext is null and the check passes, and any later attach must
        // resolve to the same activity or it fails.
        ViewModelFactory.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        if (!componentInjected) {
            componentInjected = true
            // verifies that the generated component is this fragment's injector
            generatedComponent() as RecipeFullscreenFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!componentInjected) {
            componentInjected = true
            // verifies that the generated component is this fragment's injector
            generatedComponent() as RecipeFullscreenFragmentInjector
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // inflates with the fragment's own layout inflater
        val view = this.layoutInflater.inflate(R.layout.fragment_recipe_fullscreen, null as ViewGroup?, false)
        // If the layout lacks imageView, the error is reported and null is returned, so the
        // fragment gets no view.
        val viewById = ViewBindings.findChildViewById<ImageViewTouch>(view, R.id.imageView)
        return if (viewById != null) {
            val rootLayout = view as RelativeLayout
            this.binding = LayoutBinding(rootLayout, 0)
            // imageView must be assigned here because onViewCreated loads the image into it.
            imageView = rootLayout.findViewById<ImageViewTouch>(R.id.imageView)
            binding.root as RelativeLayout
        } else {
            val resourceName = view.resources.getResourceName(R.id.imageView)
            ViewBindingErrors.reportMissingView("Missing required view with ID: $resourceName")
            null
        }
    }

    /**
     * Cloning the inflater onto the wrapper makes views inflated in onCreateView see the
     * fragment's wrapped context.
     */
    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val onGetLayoutInflater = super.onGetLayoutInflater(bundle)
        return onGetLayoutInflater.cloneInContext(
            FragmentContextWrapper(onGetLayoutInflater, this)
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val context = context
        Preconditions.checkNotNull(
            context,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        // Both null checks fail fast on a detached fragment before any Glide work starts.
        val retriever = Glide.get(context!!).requestManagerRetriever
        Preconditions.checkNotNull(
            getContext(),
            "You cannot start a load on a fragment before it is attached or after it is destroyed"
        )
        // resolves the request manager for this fragment
        val requestManager = if (Looper.myLooper() == Looper.getMainLooper()) {
            if (this.activity != null) {
                // only the frame waiter's presence is checked
                retriever.frameWaiter!!
            }
            // On the main thread the manager is bound to this fragment's lifecycle and child
            // fragment manager, and visible is true only if the fragment is added, not hidden, and
            // has a VISIBLE view attached to a window.
            val fragmentManager = childFragmentManager
            val fragmentContext: Context = getContext()!!
            val glide = Glide.get(fragmentContext.applicationContext)
            val lifecycleRetriever = retriever.lifecycleRequestManagerRetriever
            val lifecycle = lifecycle
            val fragmentView = this.view
            val visible: Boolean = isAdded && !isHidden && fragmentView != null && fragmentView.windowToken != null && fragmentView.visibility == View.VISIBLE
            lifecycleRetriever.getOrCreate(fragmentContext, glide, lifecycle, fragmentManager, visible)
        } else {
            // Off the main thread the manager comes from the application context, so it does not
            // follow this fragment's lifecycle.
            retriever.get(getContext()!!.applicationContext)
        }
        val imageUrl = imageUrlArg as String
        // The URL is loaded as a Drawable and shown in the zoomable view.
        RequestBuilder(
            requestManager.glide,
            requestManager,
            Drawable::class.java,
            requestManager.context
        ).load(imageUrl).into(imageView)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ModifierUtils.fragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getContext(): Context? {
        // Returns null only when the host context is gone and the flag is unset, and otherwise
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    override fun componentManager(): FragmentComponentManager {
        // The first null check skips the lock on the common path, and the second check inside the
        // lock stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext(), this)
            // Read from the raw context only once, because the wrapper is never recreated after
            // this.
            contextInjected = ComposeUtils2.isGetContextFixDisabled(super.getContext())
        }
    }
}
