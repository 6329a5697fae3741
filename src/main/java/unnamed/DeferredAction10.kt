/*
 * Packs several unrelated deferred jobs into one function object. The constructor fixes a kind
 * number and a target, and invoke casts the target to the type that kind expects and runs that
 * job. A target of the wrong type throws ClassCastException, and jobs run only for their effect
 * return Unit.
 */
package unnamed

import android.net.Uri
import android.view.inputmethod.BaseInputConnection

import com.peltador.android.devsettings.queryparam.NytSubBrand
import com.peltador.cooking.activity.WebViewActivity
import com.peltador.cooking.features.topics.tag.TagAction
import com.peltador.cooking.features.topics.tag.TagViewModel
import com.peltador.cooking.features.topics.viewmodel.TopicAction
import com.peltador.cooking.features.topics.viewmodel.TopicViewModel
import com.peltador.cooking.navigation.fragments.CollectionFolderFragment
import com.peltador.cooking.navigation.fragments.TagFragment
import com.peltador.cooking.navigation.fragments.TopicFragment
import com.peltador.cooking.search.landing.ui.getLastItemTrailingSpace

import java.util.ArrayList

/** Runs one of several deferred computations on [target], selected by [kind]. */
class DeferredAction10(
    @JvmField
    val kind: Int,
    @JvmField
    val target: Any?
) : () -> Any? {

    /**
     * Any kind outside 0 to 10, negative values included, falls through to the WebViewActivity
     * branch at the end.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return with(target as androidx.compose.material3.internal.b) {
                    Pair(e(), h.value)
                }
            }
            1 -> {
                // toLongOrNull turns a non-numeric id into a null id instead of throwing: "42"
                // gives 42 and "abc" gives null.
                val collectionId = (target as CollectionFolderFragment).args.collectionId
                return CollectionParams.ArticleIdMappable(collectionId.toLongOrNull())
            }
            2 -> {
                // Keeps the ripple delegate in step with LocalRippleConfig. With no config, any
                // existing ripple is undelegated and dropped. With a config but no ripple, a new
                // one is created and delegated. With a config and an existing ripple, nothing
                // changes.
                with(target as IndicationNode) {
                    val configuration = currentValueOf(LocalRippleConfig)
                    val currentRipple = rippleNode
                    if (configuration == null) {
                        if (currentRipple != null) undelegate(currentRipple)
                        rippleNode = null
                    } else if (currentRipple == null) {
                        val colorProducer = RippleColorProducer(this)
                        val alphaProducer = SwitchFunction0(2, this)
                        val source = interactionSource
                        val isBounded = bounded
                        val rippleRadius = radius
                        val defaultSpec = DefaultRippleSpec
                        // bounded and radius are passed as values, so the new node keeps the
                        // values they had at creation time.
                        val newDisposableHandle = RippleNode(source, isBounded, rippleRadius, colorProducer, alphaProducer)
                        delegate(newDisposableHandle)
                        rippleNode = newDisposableHandle
                    }
                    return Unit
                }
            }
            // The stored value is read as a Number and truncated to Int by toInt.
            3 -> return ((target as androidx.compose.foundation.pager.f).s.value as Number).toInt()
            4 -> {
                // The false argument is BaseInputConnection's fullEditor flag, so this connection
                // is not a full editor.
                return BaseInputConnection((target as androidx.compose.foundation.text.input.internal.e).a, false)
            }
            5 -> {
                val url = (target as DeepLink2).url
                // Yields null when the URL is null or has no fragment. Otherwise
                // DeepLink2.parseFragment fills the list and the builder, and the result is a Pair
                // of the collected params and the built fragment text.
                return if (url != null) {
                    Uri.parse(url).fragment?.let {
                        val queryParams = ArrayList<Any>()
                        val sanitizedFragment = StringBuilder()
                        DeepLink2.parseFragment(Uri.parse(url).fragment.let { it!! }, queryParams, sanitizedFragment)
                        queryParams to sanitizedFragment.toString()
                    }
                } else {
                    null
                }
            }
            6 -> {
                (target as Runnable).run()
                return Unit
            }
            7 -> {
                return getLastItemTrailingSpace(target as androidx.compose.foundation.lazy.b)
            }
            8 -> {
                (target as ItemData).clear()
                return Unit
            }
            9 -> {
                ((target as TagFragment).viewModel as TagViewModel).dispatch(TagAction.Refresh)
                return Unit
            }
            10 -> {
                ((target as TopicFragment).viewModel as TopicViewModel).dispatch(TopicAction.LoadMoreTopRated)
                return Unit
            }
            else -> {
                // Encodes the URL of the current screen and returns whatever the query-param
                // override resolves it to.
                with(target as WebViewActivity) {
                    val queryParamOverride = webViewQueryParamOverride
                    val paramUseCase = nativeBridgeWebViewParamUseCase
                    val url = encode(webViewScreen.value.url.toString())
                    val subBrand = NytSubBrand.COOKING
                    return queryParamOverride.resolve(url)
                }
            }
        }

    }

}
