/*
 * Routes each observed value to one of three handlers chosen by kind. Kind 0 handles newsletter
 * subscription results, kind 1 handles a subscription update, and any other kind rebuilds the
 * grocery list screen from a loaded result. target is cast to the matching receiver on every call,
 * so kind and target must agree or the cast throws. equals and hashCode both go through the bound
 * member reference from getFunctionReference.
 */
package unnamed

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.features.newsletter.NewsletterSubscriptionObserver
import com.peltador.cooking.features.newsletter.NewsletterSubscriptionsViewModel
import com.peltador.cooking.models.GroceryListIngredientItemViewModel
import com.peltador.cooking.navigation.fragments.GroceryListFragment
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption

// Observer that forwards each value to a bound member function; equality follows that function reference
class CallbackAdapter2(
    val kind: Int,
    val target: Any?
) :
    ValueObserver,
    FunctionReferenceHolder {

    /**
     * Every kind other than 0 or 1 maps to the same reference, so kinds 2 and 7 with the same
     * fragment compare equal.
     */
    override fun getFunctionReference() =
        when (kind) {
            0 -> (target as NewsletterSubscriptionObserver)::onNLSubsReceived
            1 -> (target as NewsletterSubscriptionObserver)::onNLSubsUpdated
            else -> (target as GroceryListFragment)::onGroceryListResultReceived
        }

    override fun accept(
        value: Any?
    ) {
        when (kind) {
            0 -> {
                // A null value or a non-success type falls through to the empty branch and changes
                // nothing.
                val result: DataResult? = value as DataResult?
                val viewModel: NewsletterSubscriptionsViewModel = (target as NewsletterSubscriptionObserver)
                    .viewModel

                when (result?.type) {
                    ResultType.SUCCESS -> {
                        // A success with null data returns early without touching the view model.
                        val upsellItems: UpsellItems = result?.data as UpsellItems? ?: return
                        // The user is marked opted in only when all four upsell subscriptions are
                        // active; otherwise subscriptionsState is set to the view model's
                        // currentRequest.
                        if (upsellItems.first.isSubscribed && upsellItems.second.isSubscribed &&
                            upsellItems.third.isSubscribed && upsellItems.fourth.isSubscribed
                        ) {
                            viewModel.isOptedIn.value = true
                        } else {
                            viewModel.subscriptionsState.value = viewModel.currentRequest
                        }
                    }

                    else -> { }
                }
            }
            1 -> {
                val result: DataResult? = value as DataResult?
                val observer: NewsletterSubscriptionObserver = target as NewsletterSubscriptionObserver

                // Only a success marks the user opted in; any other result leaves isOptedIn as it
                // was.
                if (result?.type == ResultType.SUCCESS) {
                    observer.viewModel.isOptedIn.value = true
                }
            }
            else -> {
                // Here value must be a non-null DataResult, since this cast is non-nullable.
                val result: DataResult = value as DataResult
                val fragment: GroceryListFragment = target as GroceryListFragment

                when (result.type) {
                    ResultType.ERROR, ResultType.IDLE -> {
                        fragment.setBusyViewVisible(false)
                        // The recycler view update runs only while the fragment still has one.
                        fragment.recyclerView?.let { updateRecyclerView(null, it) }
                    }

                    else -> {
                        when (result.type) {
                            ResultType.LOADING -> {
                                fragment.updateErrorState()
                                fragment.setBusyViewVisible(true)
                            }

                            ResultType.SUCCESS -> {
                                fragment.setBusyViewVisible(false)
                                fragment.updateErrorState()
                                // A success without GroceryListData stops here, after the busy
                                // view has already been hidden and the error state refreshed.
                                val data: GroceryListData = result.data as GroceryListData? ?: return
                                val recipeScaleSessionManager: RecipeScaleSessionManager =
                                    fragment.recipeScaleSessionManager
                                val list = ArrayList<GroceryListItem>()
                                // Each sorted recipe adds, in order, a ScaleNoticeItem when its
                                // scale option is not ORIGINAL, then a header, then one row per
                                // ingredient. For example, a scaled recipe with 3 ingredients
                                // followed by an unscaled one with 2 gives 1 + 1 + 3 + 1 + 2 = 8
                                // rows.
                                for (recipe in data.recipes.sortedWith(
                                    LambdaComparator(
                                        1, ResourceLambdaBlock(
                                            18
                                        )
                                    )
                                )) {
                                    // Name and subtitle are trimmed, and an empty subtitle or
                                    // image URL becomes null.
                                    val header = RecipeHeaderItem(
                                        recipe.recipeUri,
                                        recipe.recipeId,
                                        recipe.name.trim(),
                                        recipe.subtitle?.takeIf { it.isNotEmpty() }?.trim(),
                                        recipe.imageUrl?.takeIf { it.isNotEmpty() }
                                    )
                                    val ingredientItems = recipe.ingredients.map {
                                        GroceryListIngredientItemViewModel(
                                            false, false, recipe.recipeUri, it.ingredientId, it.text.trim()
                                        )
                                    }
                                    // The scale option is looked up by the trimmed header name,
                                    // not by recipe id or URI.
                                    list += (if (recipeScaleSessionManager.getScaleOption(header.name) !=
                                        RecipeScaleOption.ORIGINAL
                                    ) listOf<GroceryListItem>(ScaleNoticeItem) else emptyList()) +
                                            listOf(header) + ingredientItems
                                }
                                // When there are no recipes, the list is a single
                                // EmptyGroceryListItem row instead of being empty.
                                val items: List<GroceryListItem> = list.ifEmpty { listOf(EmptyGroceryListItem) }
                                val content = GroceryListContent(items, recipeScaleSessionManager, 2)
                                val current = fragment.adapter.content
                                val adapter: MultiTypeListAdapter = fragment.adapter
                                val selections: List<GroceryListIngredientItemViewModel> =
                                    fragment.ingredientSelections ?: emptyList()
                                // Editing mode must be copied before the loop below, because that
                                // loop pushes content.isEditing into each ingredient row.
                                content.isEditing = current.isEditing
                                // Current rows come before pending selections, so firstOrNull
                                // prefers the checked state already on screen. An ingredient
                                // matched by neither on both ingredientId and recipeUri starts
                                // unchecked.
                                val previous = current.ingredientItems() + selections
                                // carry the checked state over from the previous items and pending selections
                                for (model in content.ingredientItems()) {
                                    val match = previous.firstOrNull {
                                        it.ingredientId == model.ingredientId && it.recipeUri == model.recipeUri
                                    }
                                    model.isChecked = match?.isChecked ?: false
                                    model.isEditing = content.isEditing
                                }
                                adapter.submitContent(content)
                                // Pending selections are applied once and then cleared, so a later
                                // success relies on the adapter's rows alone.
                                fragment.ingredientSelections = null
                                // This is read from the adapter after submitContent rather than
                                // from the local content.
                                fragment.selectedItems.value = fragment
                                    .adapter
                                    .content
                                    .selectedIngredients()
                                val list2: List<Any?> = fragment.adapter.content.items
                                if (list2.isNotEmpty()) {
                                    val it: kotlin.collections.Iterator<Any?> =
                                        list2.iterator()
                                    while (it.hasNext()) {
                                        if ((it.next() as GroceryListItem) !is GroceryListInfoItem) {
                                            break
                                        }
                                    }
                                }
                            }
                            else -> {
                                Unreachable.noWhenBranchMatched()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun equals(
        other: Any?
    ): Boolean = other is ValueObserver &&
            other is FunctionReferenceHolder &&
            getFunctionReference() == other.getFunctionReference()

    override fun hashCode(): Int = getFunctionReference().hashCode()
}
