/*
 * Holds the state behind a search results list: a mutable list of items (cards, ad cards, a search
 * header, an empty-state item) plus an optional rbHeader/rbViewModel pair for a separate group of
 * selected recipe cards. Search responses replace or extend the item list. loadRbSearchResponse,
 * showSingleCard and clearRbState rebuild or drop the rb pair, while addCard and removeCard keep
 * the header count equal to the rb view model's card count. reset and resetWithQuery put the list
 * back to initialState or to one empty-state item and drop the rb pair. Equality, hashing and
 * toString use the constructor-derived fields but never the current cards list.
 */
package com.peltador.cooking.search

import com.peltador.cooking.restmodels.models.RBSearchResponse
import com.peltador.cooking.restmodels.models.SearchResponse
import com.peltador.cooking.restmodels.models.savedresponse.RecipeCollectable
import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy
import com.peltador.cooking.restmodels.modelslegacy.ContentAttribution
import com.peltador.cooking.restmodels.modelslegacy.CropLegacy
import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.peltador.cooking.restmodels.modelslegacy.PrimaryByline
import com.peltador.cooking.restmodels.modelslegacy.RecipeLegacy
import com.peltador.cooking.restmodels.modelslegacy.RecipeNugget
import com.peltador.cooking.restmodels.modelslegacy.SecondaryByline
import com.peltador.cooking.restmodels.modelslegacy.TopNoteSignerLegacy
import unnamed.AdCard
import unnamed.AdState
import unnamed.Card
import unnamed.CardMapper
import unnamed.EmptyStateItem
import kotlinx.coroutines.flow.Flow
import unnamed.Item
import unnamed.RbViewModel
import unnamed.SearchCardMapper
import unnamed.SearchHeader

/**
 * emptyState builds, from a query string, the item that resetWithQuery leaves as the only entry in
 * cards.
 */
class SearchResultsViewModel(
    query: String,
    rbHeader: RbHeader?,
    rbViewModel: RbViewModel?,
    private val initialState: List<Item>,
    private val emptyState: (queryString: String) -> EmptyStateItem
) {
    var query = query
        private set
    var rbHeader = rbHeader
        private set
    /**
     * Unlike query and rbHeader this has a public setter, so outside code can replace it without
     * rbHeader's count being updated.
     */
    var rbViewModel = rbViewModel

    // Starts as a copy of `initialState`; later updates modify this one list in place
    var cards = initialState.toMutableList()
        private set

    private fun singleCardViewModel(newCard: Card) = RbViewModel(listOf(newCard))

    /**
     * The header always takes the current query, so callers that change query must do so before
     * building it, as loadRbSearchResponse does.
     */
    private fun newRbHeader(itemCount: Int) = RbHeader(query, itemCount, null)

    /**
     * Secondary byline survives only when it exists and both its prefix and names are non-null.
     * The image survives only when both the image and its crop list are non-null. promotionType is
     * always null.
     */
    private fun toCard(collectable: RecipeCollectable): Card =
        RecipeNugget(
            id = collectable.id,
            name = collectable.name,
            byline = collectable.byline,
            contentAttribution = collectable.contentAttribution.let { contentAttribution ->
                ContentAttribution(
                    primaryByline = contentAttribution.primaryByline.let { primaryByline ->
                        PrimaryByline(
                            prefix = primaryByline.prefix, names = primaryByline.names
                        )
                    },
                    secondaryByline = contentAttribution.secondaryByline?.let { secondaryByline ->
                        secondaryByline.prefix?.let { prefix ->
                            secondaryByline.names?.let { names ->
                                SecondaryByline(
                                    prefix = prefix, names = names
                                )
                            }
                        }
                    },
                    topNoteSigner = contentAttribution.topNoteSigner
                )
            },
            topNoteSigner = with(collectable.contentAttribution.topNoteSigner) {
                // A null signer string stays null; otherwise it is wrapped in TopNoteSignerLegacy.
                this?.let { topNoteSigner ->
                    TopNoteSignerLegacy(
                        name = topNoteSigner
                    )
                }
            },
            hasVideo = collectable.hasVideo,
            url = collectable.url,
            imageLegacy = with(collectable.image) {
                this?.let { image ->
                    with(image.crops) {
                        this?.let { crops ->
                            ImageLegacy(
                                caption = collectable.image?.caption,
                                credit = collectable.image?.credit,
                                crops = crops.map { crop ->
                                    CropLegacy(
                                        height = crop.height,
                                        name = crop.name,
                                        url = crop.url,
                                        width = crop.width
                                    )
                                }
                            )
                        }
                    }
                }
            },
            avgRating = collectable.avgRating,
            numRatings = collectable.numRatings,
            promotionType = null,
            cookingTime = collectable.cookingTime
        ).let { recipe ->
            CollectableLegacy.RecipeCollectable(
                recipe = recipe
            )
        }.let { recipe ->
            Card(
                collectable = recipe
            )
        }

    /**
     * Touches only the rb group, not cards; with no rbViewModel it does nothing. The header count
     * is read after the add, so a group of 2 becomes 3.
     */
    fun addCard(newCard: Card) {
        rbViewModel?.let { rbVm ->
            rbVm.addCard(newCard)
            rbHeader?.updateCount(rbVm.cards.size)
        }
    }

    fun addSearchResults(searchResponse: SearchResponse) {
        // Appends to the end without a header; setSearchResponse calls this after clearing and
        // adding its own header.
        cards.addAll(SearchCardMapper.toItems(searchResponse.collectables))
    }

    /**
     * An existing AdCard at the slot is replaced rather than pushed down, so repeated calls for
     * one position never stack ads. With 5 items and an AdCard at 3, the size stays 5. At position
     * 5 the size check fails and the ad is appended, giving 6. A position past the size makes add
     * throw.
     */
    fun insertAdCard(position: Int, adPosition: String, adFlow: Flow<AdState>) {
        if (cards.size > position && cards[position] is AdCard) {
            cards[position] = AdCard(adPosition, adFlow)
        } else {
            cards.add(position, AdCard(adPosition, adFlow))
        }
    }

    /**
     * Replaces both rb fields with a one-card group whose header count is 1; query and cards are
     * left as they are.
     */
    fun showSingleCard(newCard: Card) {
        newRbHeader(itemCount = 1).let {
            rbHeader = it
        }
        singleCardViewModel(newCard = newCard).let {
            rbViewModel = it
        }
    }

    /**
     * cards is not compared, so two instances holding different loaded results can still be equal.
     * emptyState is a function value and matches only under its own equals, which for a lambda
     * means the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultsViewModel) return false

        if (query != other.query) return false
        if (rbHeader != other.rbHeader) return false
        if (rbViewModel != other.rbViewModel) return false
        if (initialState != other.initialState) return false
        if (emptyState != other.emptyState) return false

        return true
    }

    /**
     * The sequence is lazy, so it reads cards when consumed, not when this is called.
     */
    fun collectables(): Sequence<CollectableLegacy> {
        return cards.asSequence().map { card ->
            CardMapper.collectableOf(card)
        }
    }

    fun findRecipeCard(recipeId: Long): Card? {
        // Non-Card items such as headers and ads are skipped; returns the first card with that id,
        // or null.
        return cards.filterIsInstance<Card>()
            .firstOrNull { card ->
                card.id == recipeId
            }
    }

    /**
     * Uses the same fields as equals, with 0 standing in for a null rb field, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + (rbHeader?.hashCode() ?: 0)
        result = 31 * result + (rbViewModel?.hashCode() ?: 0)
        result = 31 * result + initialState.hashCode()
        result = 31 * result + emptyState.hashCode()
        return result
    }

    /**
     * With an rb view model present the index is shifted by 2. A card not in the list gives -1
     * whether or not rbViewModel is null.
     */
    fun indexOfCollectable(recipeCollectable: CollectableLegacy.RecipeCollectable): Int {
        // Lookup builds a fresh Card around the collectable, so a match depends on Card equality,
        // not identity. Found at 4 with rbViewModel present gives 6.
        return rbViewModel?.let {
            cards.indexOf(
                Card(
                    collectable = recipeCollectable
                )
            ).let { index -> if (index == -1) -1 else index + 2 }
        } ?: cards.indexOf(
            Card(
                collectable = recipeCollectable
            )
        )
    }

    /**
     * query is replaced by the slug even when no collectables come back.
     */
    fun loadRbSearchResponse(rbSearchResponse: RBSearchResponse) {
        rbSearchResponse.collectables.map { rbCard ->
            toCard(rbCard)
        }.let { cards ->
            rbSearchResponse.slug.let { refreshedQuery ->
                query = refreshedQuery
            }

            // Inside this block `cards` is the mapped list, which shadows the property, so
            // this.cards is not changed here.
            if (cards.isEmpty()) {
                rbHeader = null
                rbViewModel = null
            } else {
                newRbHeader(itemCount = cards.size).let {
                    rbHeader = it
                }
                RbViewModel(cards).apply {
                    // Here `this.cards` is the new RbViewModel's list, and every card in it starts
                    // out selected.
                    this.cards.forEach {
                        it.selected = true
                    }
                }.let {
                    rbViewModel = it
                }
            }
        }
    }

    /**
     * contentAttribution ends up null unless the primary byline has both a prefix and names. The
     * top note signer name is taken from recipe.topnote.
     */
    fun addRecipe(recipe: RecipeLegacy) {
        CollectableLegacy.RecipeCollectable(
            recipe = RecipeNugget(
                id = recipe.id,
                name = recipe.name,
                byline = recipe.byline,
                contentAttribution = with(recipe.contentAttribution) {
                    this?.primaryByline
                        ?.prefix
                        ?.let { prefix ->
                            with(recipe.contentAttribution) {
                                this?.primaryByline
                                    ?.names
                            }?.let { names ->
                                PrimaryByline(
                                    prefix = prefix,
                                    names = names
                                )
                            }
                        }
                        ?.let { primaryByline ->
                            ContentAttribution(
                                primaryByline = primaryByline,
                                secondaryByline = this?.secondaryByline
                                    ?.prefix
                                    ?.let { prefix ->
                                        recipe.contentAttribution?.secondaryByline
                                            ?.names
                                            ?.let { names ->
                                                SecondaryByline(
                                                    prefix = prefix,
                                                    names = names
                                                )
                                            }
                                    },
                                topNoteSigner = recipe.topnote.name
                            )
                        }
                },
                topNoteSigner = TopNoteSignerLegacy(
                    name = recipe.topnote.name
                ),
                hasVideo = recipe.hasVideo,
                url = recipe.url,
                imageLegacy = recipe.image,
                promotionType = null,
                avgRating = recipe.averageRating,
                numRatings = recipe.numberOfRatings,
                cookingTime = recipe.cookingTime
            )
        ).let { recipeCollectable ->
            CardMapper.cardFrom(collectable = recipeCollectable)
                .also { newRecipe ->
                    newRecipe.selected = true
                    // The same selected Card instance goes into the rb group (updating its header
                    // count) when one exists, and into the main cards list in every case.
                    if (rbViewModel != null) {
                        addCard(newRecipe)
                    }
                    cards.add(newRecipe)
                }
        }
    }

    /**
     * Affects only the rb group; cards is untouched and nothing happens without rbViewModel.
     */
    fun removeCard(itemToBeRemoved: Card) {
        rbViewModel?.let { rbVm ->
            if (rbVm.cards.size == 1) {
                // When the group holds one card the whole pair is set to null instead of being
                // emptied, so no header with count 0 remains.
                clearRbState()
            } else {
                rbVm.removeCard(itemToBeRemoved)
                rbHeader?.updateCount(rbVm.cards.size)
            }
        }
    }

    fun clearRbState() {
        rbHeader = null
        rbViewModel = null
    }

    /**
     * The header count comes from the response's collectablesCount, not from how many items were
     * mapped. The rb pair is left as it is.
     */
    fun setSearchResponse(searchResponse: SearchResponse) {
        cards.clear()
        cards.add(
            SearchHeader(
                title = searchResponse.name,
                count = searchResponse.collectablesCount
            )
        )
        addSearchResults(searchResponse)
    }

    /**
     * Unlike reset, this keeps a query and shows the empty-state item built from it instead of
     * initialState.
     */
    fun resetWithQuery(query: String) {
        this.query = query

        cards.clear()
        cards.add(emptyState(query))
        rbHeader = null
        rbViewModel = null
    }

    /**
     * Restores the same initialState elements given at construction and drops the rb pair.
     */
    fun reset() {
        query = ""
        cards.clear()
        rbHeader = null
        rbViewModel = null
        cards.addAll(initialState)
    }

    /**
     * Like equals, this leaves out the current cards list.
     */
    override fun toString(): String {
        return "SearchResultsViewModel(query=$query, rbHeader=$rbHeader, rbViewModel=$rbViewModel, initialState=$initialState, emptyState=$emptyState)"
    }
}
